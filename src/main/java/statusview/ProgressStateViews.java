/*
 * Supplies lazily built state views for a screen that fills them in later. Both ErrorViews start
 * without data and receive it through showErrorView and showNoResultsView. The loading view is a
 * surface-colored background whose image setBackground can replace. Each view is built once on
 * first use and then reused.
 */
package statusview;

import android.content.Context;
import android.view.View;

import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;

import app.errorview.ErrorViewData;
import app.ui2.PlaceholderViews;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProgressStateViews implements StateViews {
    private final Context context;

    public ProgressStateViews(Context mContext) {
        this.context = mContext;
        this.errorView$delegate = LazyKt.lazy(() -> new ErrorView(context));
        this.noResultsView$delegate = LazyKt.lazy(() -> new ErrorView(context));
        this.loadingView$delegate = LazyKt.lazy(() -> PlaceholderViews.INSTANCE.createBackground(context, new com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes(com.lanmelix.android.R.color.background_color_surface)));
    }

    private final Lazy<ErrorView> errorView$delegate;

    private final ErrorView getErrorView2() {
        return errorView$delegate.getValue();
    }

    private final Lazy<ErrorView> noResultsView$delegate;

    private final ErrorView getNoResultsView2() {
        return noResultsView$delegate.getValue();
    }

    private final Lazy<View> loadingView$delegate;

    private final View getLoadingView() {
        return loadingView$delegate.getValue();
    }

    @Override
    public View getNoResultsView() {
        return this.getNoResultsView2();
    }

    @Override
    public View getProgressView() {
        return this.getLoadingView();
    }

    @Override
    public View getErrorView() {
        return this.getErrorView2();
    }

    public final void setBackground(AndroidImage androidImage) {
        // Calling this builds the loading view if needed. getProgressView returns that same
        // instance, so the applied image stays when the view is shown.
        androidImage.applyToView(this.getLoadingView());
    }

    public final void showErrorView(ErrorViewData errorViewData) {
        // Binding data here creates the view if no getter has created it yet.
        ErrorView view = this.getNoResultsView2();
        view.bindData(errorViewData);
    }

    public final void showNoResultsView(ErrorViewData errorViewData) {
        ErrorView view = this.getErrorView2();
        view.bindData(errorViewData);
    }
}
