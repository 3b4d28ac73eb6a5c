/*
 * Implements TieringRouter without doing any navigation. Each method only checks its non-null
 * reference parameters through Intrinsics.checkNotNullParameter and then returns. A caller given
 * this instance has its navigation requests accepted and dropped, but passing null where a
 * non-null argument is required still throws. The constructor is package-private, so instances
 * come only from this package.
 */
package com.lanmelix.android.tiering.norrito.components;

import android.content.Context;
import android.os.Bundle;

import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;
import java.util.Map;

import app.pelvilin.session.ToolbarMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one instance can serve any number of callers, and the methods can be called
 * in any order.
 */
public final class DummyTieringRouter implements TieringRouter {
    DummyTieringRouter() {
    }

    /**
     * Throws when context is null; otherwise nothing is opened.
     */
    @Override
    public void goToTabbedTierActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Both context and the extraData map must be non-null. The map's contents are never read, so
     * an empty map is accepted.
     */
    @Override
    public void goToTierCustomActivity(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extraData, "extraData");
    }

    @Override
    public void goToTierRegression(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extraData, "extraData");
    }

    @Override
    public void goToTierWellbeingRewards(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void goToWellbeingIntro(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extraData, "extraData");
    }

    @Override
    public void goToAssessment(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void goToAssessmentPointsInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void goToChallenges(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void goToProgramModuleOverview(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extraData, "extraData");
    }

    @Override
    public void goToRegressionTooltip(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * ribbon is a primitive float and so has no null check. The session data must be non-null but
     * is not read.
     */
    @Override
    public void goToPelvilinMediaSession(Context context, PelvilinSessionDataPost pelvilinSessionDataPost, float ribbon) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pelvilinSessionDataPost, "pelvilinSessionDataPost");
    }

    @Override
    public void goToLeaveProgrammmeSuccessScreen(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extraData, "extraData");
    }

    /**
     * Checks all four reference parameters, both ToolbarMode values included, but ignores ribbon
     * and starts no screen.
     */
    @Override
    public void goToPelvilinProcess(Context context, PelvilinSessionDataPost pelvilinSessionDataPost, float ribbon, ToolbarMode processPage, ToolbarMode processOriginPage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pelvilinSessionDataPost, "pelvilinSessionDataPost");
        Intrinsics.checkNotNullParameter(processPage, "processPage");
        Intrinsics.checkNotNullParameter(processOriginPage, "processOriginPage");
    }

    /**
     * targetDays and activePrograms are ints, so only context is checked. Any values, zero or
     * negative included, are accepted and ignored.
     */
    @Override
    public void goToPelvilinWalkthrough(Context context, int targetDays, int activePrograms) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void goToJoinWellbeingProgram(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extraData, "extraData");
    }

    @Override
    public void goToProgramModule(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extraData, "extraData");
    }

    /**
     * flag is a primitive and is not checked. title and both lists must be non-null, but the
     * lists' contents are never read.
     */
    @Override
    public void goToProgramMyPathConnectTabs(Context context, AndroidString title, boolean flag, ArrayList<AndroidString> tabNames, ArrayList<Bundle> tabBundles) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tabNames, "tabNames");
        Intrinsics.checkNotNullParameter(tabBundles, "tabBundles");
    }

    /**
     * uniqueKey and uuid must be non-null, but their values are not inspected; the uri variant
     * below has the same contract.
     */
    @Override
    public void inAppTierCustomActivity(Context context, String uniqueKey, String uuid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uniqueKey, "uniqueKey");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
    }

    @Override
    public void uriTabbedTierActivity(Context context, String uniqueKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uniqueKey, "uniqueKey");
    }

    @Override
    public void uriTierCustomActivity(Context context, String uniqueKey, String uuid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uniqueKey, "uniqueKey");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
    }

    /**
     * Same contract as uriTabbedTierActivity: context and uniqueKey must be non-null, and nothing
     * else happens.
     */
    @Override
    public void uriTorriZo(Context context, String uniqueKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uniqueKey, "uniqueKey");
    }
}
