/*
 * Supplies state views built on first request. These are an ErrorView showing the generic
 * no-results message, an ErrorView wired to the retry listener, and a surface-colored background
 * used while loading. Each Lazy builds its view once and then returns the same instance, so
 * repeated getter calls reuse it. The context and listener given to the constructor are used when
 * each view is built.
 */
package statusview;

import android.content.Context;
import android.view.View;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.errorview.ErrorViewData;
import app.ui2.PlaceholderViews;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ErrorStateViews implements StateViews {
    private final Context context;
    private final RetryCallback listener;

    public ErrorStateViews(Context mContext, RetryCallback listener) {
        this.context = mContext;
        this.listener = listener;
        // Nothing is built here; each lambda runs on the first getValue call of its Lazy.
        this.noResultsView$delegate = LazyKt.lazy(() -> {
            ErrorView errorView = new ErrorView(context);
            errorView.bindData(new ErrorViewData(null, null, null, null, new StringRes(R.string.dictionary_generic_no_results_message), null, false, null, null, null, null, false, 4079, null));
            return errorView;
        });
        this.errorView$delegate = LazyKt.lazy(() -> {
            ErrorView errorView = new ErrorView(context);
            // Passing the listener into the bound data is what ties this view to RetryCallback.
            errorView.bindData(new ErrorViewData(null, null, null, null, null, null, false, null, null, null, listener, false, 3071, null));
            return errorView;
        });
        this.progressView$delegate = LazyKt.lazy(() -> PlaceholderViews.INSTANCE.createBackground(context, new com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes(R.color.background_color_surface)));
    }

    private final Lazy<ErrorView> noResultsView$delegate;

    private final ErrorView getNoResultsView2() {
        return noResultsView$delegate.getValue();
    }

    private final Lazy<ErrorView> errorView$delegate;

    private final ErrorView getErrorView2() {
        return errorView$delegate.getValue();
    }

    private final Lazy<View> progressView$delegate;

    private final View getProgressView2() {
        return progressView$delegate.getValue();
    }

    @Override
    public View getNoResultsView() {
        return this.getErrorView2();
    }

    @Override
    public View getProgressView() {
        return this.getProgressView2();
    }

    @Override
    public View getErrorView() {
        return this.getNoResultsView2();
    }
}
