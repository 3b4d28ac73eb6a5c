/*
 * Shows an ErrorViewData as a list item by passing it to the ErrorView that forms the holder's
 * root view. The component carries only an id and the data, and bindViewHolder delegates all
 * rendering to ErrorView.bindData. Equality and hashing use both fields.
 */
package app.components;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.errorview.ErrorViewData;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;

import norrito.factory.BaseComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * error view component
 */
public final class ErrorViewComponent extends BaseComponent {

    private final String componentId;
    private final ErrorViewData errorViewData;

    static {
        new Companion(null);
    }

    /**
     * error view component init
     * @param componentId component id
     * @param errorViewData error view data
     */
    public ErrorViewComponent(
            final String componentId,
            final ErrorViewData errorViewData
    ) {
        this.componentId = componentId;
        // hashCode dereferences componentId and errorViewData, so neither may be null.
        this.errorViewData = errorViewData;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    public final ErrorViewData getErrorViewData() {
        return errorViewData;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component_error;
    }

    @Override
    public void bindViewHolder(
            @NonNull final RecyclerView.ViewHolder viewHolder,
            final int i
    ) {
        // Throws ClassCastException unless the holder passed in is an ErrorViewHolder.
        ErrorViewHolder errorViewHolder = (ErrorViewHolder)viewHolder;
        // Rebinding the same data on every call means a recycled ErrorView shows only the current
        // item's data.
        errorViewHolder.getErrorView().bindData(getErrorViewData());
    }

    @Override
    public boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof ErrorViewComponent)) return false;

        final ErrorViewComponent other = (ErrorViewComponent) o;

        if (!Intrinsics.areEqual(getComponentId(), other.getComponentId())) return false;
        if (!Intrinsics.areEqual(errorViewData, other.errorViewData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = getComponentId().hashCode();
        result = 31 * result + errorViewData.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ErrorViewComponent(componentId=" + getComponentId() + ", " +
                                        "errorViewData=" + errorViewData + ')';
    }

    /**
     * ErrorViewHolder
     */
    public static final class ErrorViewHolder extends RecyclerView.ViewHolder {

        private final ErrorView errorView;

        static {
            new Companion(null);
        }

        /**
         * error view holder init
         * @param view view
         */
        public ErrorViewHolder(@NonNull final View view) {
            super(view);
            // The root of the inflated view itself is cast, so the layout's root must be an
            // ErrorView or construction throws ClassCastException.
            errorView = (ErrorView) view;
        }

        public ErrorView getErrorView() {
            return errorView;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
