package com.lanmelix.android.tiering.norrito.components;

import android.content.Context;
import android.os.Bundle;

import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;
import java.util.Map;

import app.pelvilin.session.ToolbarMode;

import uw.Intrinsics;

/**
 * Router whose every method only passes its reference arguments to Intrinsics.f and returns, so no
 * screen is ever opened through it.
 */
public final class DummyTieringRouter implements TieringRouter {
    /**
     * Package-private, so only code in this package can create one.
     */
    DummyTieringRouter() {
    }

    @Override
    public void goToTabbedTierActivity(Context context) {
        Intrinsics.f(context, "context");
    }

    @Override
    public void goToTierCustomActivity(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(extraData, "extraData");
    }

    @Override
    public void goToTierRegression(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(extraData, "extraData");
    }

    @Override
    public void goToTierWellbeingRewards(Context context) {
        Intrinsics.f(context, "context");
    }

    @Override
    public void goToWellbeingIntro(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(extraData, "extraData");
    }

    @Override
    public void goToAssessment(Context context) {
        Intrinsics.f(context, "context");
    }

    @Override
    public void goToAssessmentPointsInfo(Context context) {
        Intrinsics.f(context, "context");
    }

    @Override
    public void goToChallenges(Context context) {
        Intrinsics.f(context, "context");
    }

    @Override
    public void goToProgramModuleOverview(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(extraData, "extraData");
    }

    @Override
    public void goToRegressionTooltip(Context context) {
        Intrinsics.f(context, "context");
    }

    @Override
    public void goToPelvilinMediaSession(Context context, PelvilinSessionDataPost pelvilinSessionDataPost, float ribbon) {
        Intrinsics.f(context, "context");
        Intrinsics.f(pelvilinSessionDataPost, "pelvilinSessionDataPost");
    }

    @Override
    public void goToLeaveProgrammmeSuccessScreen(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(extraData, "extraData");
    }

    @Override
    public void goToPelvilinProcess(Context context, PelvilinSessionDataPost pelvilinSessionDataPost, float ribbon, ToolbarMode processPage, ToolbarMode processOriginPage) {
        Intrinsics.f(context, "context");
        Intrinsics.f(pelvilinSessionDataPost, "pelvilinSessionDataPost");
        Intrinsics.f(processPage, "processPage");
        Intrinsics.f(processOriginPage, "processOriginPage");
    }

    @Override
    public void goToPelvilinWalkthrough(Context context, int targetDays, int activePrograms) {
        Intrinsics.f(context, "context");
    }

    @Override
    public void goToJoinWellbeingProgram(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(extraData, "extraData");
    }

    @Override
    public void goToProgramModule(Context context, Map<String, ? extends Object> extraData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(extraData, "extraData");
    }

    @Override
    public void goToProgramMyPathConnectTabs(Context context, AndroidString title, boolean flag, ArrayList<AndroidString> tabNames, ArrayList<Bundle> tabBundles) {
        Intrinsics.f(context, "context");
        Intrinsics.f(title, "title");
        Intrinsics.f(tabNames, "tabNames");
        Intrinsics.f(tabBundles, "tabBundles");
    }

    @Override
    public void inAppTierCustomActivity(Context context, String uniqueKey, String uuid) {
        Intrinsics.f(context, "context");
        Intrinsics.f(uniqueKey, "uniqueKey");
        Intrinsics.f(uuid, "uuid");
    }

    @Override
    public void uriTabbedTierActivity(Context context, String uniqueKey) {
        Intrinsics.f(context, "context");
        Intrinsics.f(uniqueKey, "uniqueKey");
    }

    @Override
    public void uriTierCustomActivity(Context context, String uniqueKey, String uuid) {
        Intrinsics.f(context, "context");
        Intrinsics.f(uniqueKey, "uniqueKey");
        Intrinsics.f(uuid, "uuid");
    }

    @Override
    public void uriTorriZo(Context context, String uniqueKey) {
        Intrinsics.f(context, "context");
        Intrinsics.f(uniqueKey, "uniqueKey");
    }
}
