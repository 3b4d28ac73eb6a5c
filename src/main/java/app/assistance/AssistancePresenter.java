/*
 * Picks what the landing view shows once attached: Norri content when the employee-assistance flag
 * is on, otherwise the HWR article when that flag is on, otherwise nothing. The article URL is
 * read only at attach time, so setSpecificHwrUrl must be called before attach.
 */
package app.assistance;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifehome.mvp.views.LifeLandingView;

import app.presenter.BasePresenter;

import app.errors.ErrorPresenter;

import feature.FeatureFlag;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class AssistancePresenter extends BasePresenter<LifeLandingView> {
	private String specificHwrUrl;

	@Inject
	public AssistancePresenter(CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
		super(compositeDisposable, errorHandler);
	}

	@Override
	public void onAttach() {
		this.routeAssistance();
	}

	private void routeAssistance() {
		// Employee assistance wins: when both flags are on, the HWR URL is never read.
		if (FeatureFlag.EMPLOYEE_ASSISTANCE.isEnabled()) {
			this.getView().showNorriToContent();
		} else if (FeatureFlag.HWR.isEnabled()) {
			LifeLandingView view = this.getView();
			String url = this.specificHwrUrl;
			// A null URL goes to the Kotlin uninitialized-property helper, which throws, so
			// showHwrArticle never gets null.
			if (url == null) {
				Intrinsics.throwUninitializedPropertyAccessException("specificHwrUrl");
				url = null;
			}

			view.showHwrArticle(url);
		}

	}

	@Override
	public AnalyticScreen getAnalyticsScreen() {
		return AnalyticScreen.Ignore.INSTANCE;
	}

	public final void setSpecificHwrUrl(String specificHwrUrl) {
		this.specificHwrUrl = specificHwrUrl;
	}
}
