/*
 * Hosts either a HubFragment or an HwrWebFragment inside fragment_life_container, and acts as its
 * own MVP view for an injected AssistancePresenter. onCreate first injects dependencies. It then
 * hands the presenter an HWR URL, taken from ARTICLE_URL_KEY in the arguments or else from the
 * current environment. The two LifeLandingView methods add a child only while the container is
 * empty, so whichever child is shown first stays.
 */
package com.lanmelix.android.lifehome.mvp.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.assistance.AssistancePresenter;
import app.di.Injector;
import app.pririrel.ZenteTixConfig;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.hwr.mvp.views.HwrWebFragment;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import javax.inject.Inject;

public final class LifeLandingFragment extends MvpFragmentCompat<LifeLandingView, AssistancePresenter>
        implements LifeLandingView {

    /**
     * Argument key for an article URL; EapRouter.uriLifeLandingForHwr names its articleUrl
     * parameter with this same constant, which onCreate reads.
     */
    public static final String ARTICLE_URL_KEY = "com.lanmelix.android.life.container.EapLandingFragment;HWR_CONTAINER_EXTERNAL_HWR_ARTICLE_URL";

    /**
     * Shared instance of the nested Companion class, which has no members and holds no state.
     */
    public static final Companion companion = new Companion();

    /**
     * Set by Injector in onCreate or through setPresenter; it is null until one of those runs.
     */
    @Inject public AssistancePresenter mPresenter;
    /**
     * onCreate dereferences this for the fallback URL, so it must be set by the time the URL is
     * resolved.
     */
    @Inject public LifeWorksEnvironmentManager mLifeWorksEnvironmentManager;

    @Override protected LifeLandingView getMvpView() {
        return this;
    }

    @Override protected AssistancePresenter getPresenter() {
        return mPresenter;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookup below, which dereferences both mLifeWorksEnvironmentManager
        // and mPresenter.
        Injector.getComponent(this).inject(this);
        // Without an article URL in the arguments, the environment's default URL is used.
        Bundle arguments = getArguments();
        // Example: arguments holding ARTICLE_URL_KEY = "a" give "a"; arguments without that key
        // (or mapping it to null) make getString return the environment URL; no arguments at all
        // give null.
        String url = arguments == null
                ? null
                : arguments.getString(ARTICLE_URL_KEY, mLifeWorksEnvironmentManager.getCurrentEnvironment().getHwrUrl());
        // The null check covers the no-arguments case, so the presenter gets the environment URL
        // there too rather than null.
        mPresenter.setSpecificHwrUrl(url == null ? mLifeWorksEnvironmentManager.getCurrentEnvironment().getHwrUrl() : url);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_life_landing, container, false);
    }

    @Override public void showNorriToContent() {
        // Once any child occupies fragment_life_container, this does nothing, so a child restored
        // by the child fragment manager, or one added earlier by showHwrArticle, is kept.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_life_container) == null) {
            Fragment fragment = new HubFragment();
            // The HubFragment's arguments come entirely from a fresh ZenteTixConfig; nothing from
            // this fragment's own arguments is passed on.
            Bundle arguments = new ZenteTixConfig().getArgs();
            fragment.setArguments(arguments);
            // commit() only schedules the transaction, so the child is attached after this method
            // returns, not during it.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_life_container, fragment)
                    .commit();
        }

    }

    @Override public void showHwrArticle(String url) {
        if (getChildFragmentManager().findFragmentById(R.id.fragment_life_container) == null) {
            Fragment fragment = new HwrWebFragment();
            // The url goes only into the child's arguments, and the same empty-container check as
            // in showNorriToContent applies.
            Bundle arguments = HwrWebFragment.Companion.createArguments(url);
            fragment.setArguments(arguments);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_life_container, fragment)
                    .commit();
        }
    }

    public LifeWorksEnvironmentManager getEnvironmentManager() {
        return mLifeWorksEnvironmentManager;
    }

    /**
     * Called by LifeLandingFragmentInjector.injectEnvironmentManager; replaces the manager that
     * onCreate reads for the fallback URL.
     */
    public void setEnvironmentManager(LifeWorksEnvironmentManager lifeWorksEnvironmentManager) {
        this.mLifeWorksEnvironmentManager = lifeWorksEnvironmentManager;
    }

    public AssistancePresenter getMPresenter() {
        return mPresenter;
    }

    /**
     * Called by LifeLandingFragmentInjector.injectPresenter; the value stored here is what
     * getPresenter returns.
     */
    public void setPresenter(AssistancePresenter assistancePresenter) {
        this.mPresenter = assistancePresenter;
    }


    public static final class Companion {
    }
}
