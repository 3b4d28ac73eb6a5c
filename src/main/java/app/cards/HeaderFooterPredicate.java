/*
 * Singleton predicate that is true for spacing and divider view holders, false for any other
 * holder, and throws on null; CardGroup uses it to leave those rows' padding unchanged.
 */
package app.cards;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.hubkitcomponents.SpacingComponent;

import app.components.DividerComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderFooterPredicate extends Lambda<Boolean> implements Function1<RecyclerView.ViewHolder, Boolean> {
    public static final HeaderFooterPredicate INSTANCE = new HeaderFooterPredicate();

    HeaderFooterPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(RecyclerView.ViewHolder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof SpacingComponent.SpacingViewHolder
                || it instanceof DividerComponent.DividerViewHolder;
    }
}
