/*
 * Holds a web screen's configuration in mutable fields that setters write and subclasses read
 * through getters, and answers web view callbacks by choosing which view method to call.
 * attachView records the impression and hides loading. loadUrl either passes the URL to the view
 * or, for an empty URL, shows an error state whose retry action resets the toolbar and calls
 * onAttach again. Most view calls are wrapped in getView() null checks, so callbacks that arrive
 * while no view is attached are skipped.
 */
package app.webview;

import app.errorview.ErrorViewData;
import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;
import app.webview.routing.WebViewContract;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BaseWebPresenter extends BasePresenter<WebViewContract> {

    /**
     * Stays Unknown until setScreen runs; UrlWebPresenter reports it unless query auth is on.
     */
    private AnalyticScreen screen = AnalyticScreen.Unknown.INSTANCE;
    private boolean usesCookieAuth;
    private boolean reloadOnEmpty;
    private boolean showsBackButton;
    private String initialUrl;
    private boolean showsHeader;
    private String urlPattern;
    /**
     * Starts as an empty list; setAllowedUrls stores the given list reference as it is.
     */
    private List<String> allowedUrls = CollectionsKt.emptyList();
    private boolean usesQueryAuth;
    private boolean sendsCookies;
    private AndroidString title;
    private String placeholder = "";
    private boolean interceptsLinks;
    private boolean keepsQuery;

    /**
     * Retry action of createErrorState: it brings the content back, shows the loading title, and
     * then restarts loading through onAttach, which subclasses override to resolve the URL again.
     */
    private static void retryLoading(BaseWebPresenter presenter) {

        if (presenter.getView() != null) {
            presenter.getView().showContent();
        }

        if (presenter.getView() != null) {
            WebViewContract view = presenter.getView();
            StringRes loadingTitle = new StringRes(R.string.dictionary_loading);
            view.setToolbarTitle(loadingTitle);
        }

        presenter.onAttach();
    }

    public BaseWebPresenter(CompositeDisposable compositeDisposable,
                            ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
    }

    /**
     * Builds the error screen data, with the flag choosing whether a title is used, a
     * surface-coloured background, and retryLoading as the retry callback; loadUrl passes false.
     */
    protected final ErrorViewData createErrorState(boolean useTitle) {
        return new ErrorViewData(

            null,
            null,
            null,
            null,
            null,
            null,

            useTitle,
            null,
            null,
            new ImageColorRes(
                new ColorRes(R.color.background_color_surface)
            ),
            () -> retryLoading(
                this
            ),

            false,

            2495,
            null);
    }

    public final AnalyticScreen getScreen() {
        return this.screen;
    }

    public final boolean isUsesCookieAuth() {
        return this.usesCookieAuth;
    }

    public final boolean isShowsBackButton() {
        return this.showsBackButton;
    }

    public final boolean isShowsHeader() {
        return this.showsHeader;
    }

    public final String getUrlPattern() {
        return this.urlPattern;
    }

    public final List<String> getAllowedUrls() {
        return this.allowedUrls;
    }

    public final boolean isUsesQueryAuth() {
        return this.usesQueryAuth;
    }

    public final boolean isSendsCookies() {
        return this.sendsCookies;
    }

    public final AndroidString getTitle() {
        return this.title;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }

    public final boolean isInterceptsLinks() {
        return this.interceptsLinks;
    }

    public final boolean isKeepsQuery() {
        return this.keepsQuery;
    }

    /**
     * Runs after super.attachView, so getView() is already set; when the back button flag is on,
     * the initial URL is passed to showToast.
     */
    @Override
    public void attachView(WebViewContract mvpView) {
        super.attachView(mvpView);

        if (this.getView() != null) {
            this.getView().trackImpression();
        }
        if (this.getView() != null) {
            this.getView().hideLoading();
        }
        if (this.showsBackButton) {
            if (this.getView() != null) {
                this.getView().showToast(this.initialUrl);
            }
        }
    }

    protected void loadUrl(String url) {
        // The URL must not be null. An empty URL means there is nothing to load: the error state
        // replaces the page and the toolbar title is cleared. Any other URL goes to showMessage,
        // and when reloadOnEmpty is on the dialog is dismissed afterwards.
        if (url.length() == 0) {
            if (this.getView() != null) {
                this.getView()
                    .openWebTarget(this.createErrorState(false));
            }
            if (this.getView() != null) {
                WebViewContract view = this.getView();
                EmptyString emptyTitle = EmptyString.EMPTY;
                view.setToolbarTitle(emptyTitle);
            }
        } else {
            this.getView().showMessage(url);
            if (this.reloadOnEmpty) {
                this.getView().dismissDialog();
            }
        }
    }

    /**
     * A failed navigation reloads the page when the back button flag is on, and otherwise shows a
     * snackbar with a null argument.
     */
    public void onNavigationResult(boolean success, String url) {
        if (!success) {
            if (this.showsBackButton) {
                if (this.getView() != null) {
                    this.getView().reloadPage();
                }
            } else {
                if (this.getView() != null) {
                    this.getView().showSnackbar(null);
                }
            }
        } else {
            // A successful navigation goes back in the web view.
            if (this.getView() != null) {
                this.getView().goBackInWebView();
            }
        }
    }

    public void onNavigationFinished() {
        if (this.getView() != null) {
            this.getView().showSnackbar(null);
        }
    }

    public void onRefresh() {
        if (this.getView() != null) {
            this.getView().showSkeleton();
        }
    }

    /**
     * Uses the same branching as a failed navigation: reload when the back button flag is on,
     * snackbar otherwise.
     */
    public void onUrlLoaded(String url) {
        if (this.showsBackButton) {
            if (this.getView() != null) {
                this.getView().reloadPage();
            }
        } else {
            if (this.getView() != null) {
                this.getView().showSnackbar(null);
            }
        }
    }

    public void onUrlStarted(String url) {
        if (this.getView() != null) {
            this.getView().navigateBack();
        }
    }

    public void onUrlFinished(String url) {
        if (this.getView() != null) {
            this.getView().finishScreen();
        }
    }

    /**
     * Only exactly 100 finishes the screen; any other value, such as 40, is forwarded as
     * showTitleResource(40).
     */
    public void onProgressChanged(int progress) {

        if (progress == 100) {

            if (this.getView() != null) {
                this.getView().finishScreen();
            }

        } else {

            if (this.getView() != null) {
                this.getView().showTitleResource(progress);
            }

        }

    }

    // A preset title wins over the one reported by the page.
    public void onPageError(String title) {
        if (this.getView() != null) {

            AndroidString s = this.title;

            // A null page title becomes an empty BasicString, so the toolbar always receives a
            // value.
            if (s == null) {
                s = new BasicString(title == null ? "" : title);
            }

            this.getView().setToolbarTitle(s);
        }

    }

    /**
     * The default never intercepts a URL; UrlWebPresenter overrides this to open external links
     * outside the web view.
     */
    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    public final void setScreen(AnalyticScreen screen) {
        this.screen = screen;
    }

    public final void setUsesCookieAuth(boolean usesCookieAuth) {
        this.usesCookieAuth = usesCookieAuth;
    }

    public final void setReloadOnEmpty(boolean reloadOnEmpty) {
        this.reloadOnEmpty = reloadOnEmpty;
    }

    public final void setShowsBackButton(boolean showsBackButton) {
        this.showsBackButton = showsBackButton;
    }

    public final void setInitialUrl(String initialUrl) {
        this.initialUrl = initialUrl;
    }

    public final void setShowsHeader(boolean showsHeader) {
        this.showsHeader = showsHeader;
    }

    public final void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public final void setAllowedUrls(List<String> allowedUrls) {
        this.allowedUrls = allowedUrls;
    }

    public final void setUsesQueryAuth(boolean usesQueryAuth) {
        this.usesQueryAuth = usesQueryAuth;
    }

    public final void setSendsCookies(boolean sendsCookies) {
        this.sendsCookies = sendsCookies;
    }

    public final void setTitle(AndroidString title) {
        this.title = title;
    }

    public final void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public final void setInterceptsLinks(boolean interceptsLinks) {
        this.interceptsLinks = interceptsLinks;
    }

    public final void setKeepsQuery(boolean keepsQuery) {
        this.keepsQuery = keepsQuery;
    }
}
