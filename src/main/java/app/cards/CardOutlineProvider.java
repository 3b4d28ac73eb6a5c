/*
 * Gives card rows an outline covering the view's full width and height, with its top edge moved
 * down by the group's card elevation in pixels. One instance is shared by all middle rows of a
 * group.
 */
package app.cards;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CardOutlineProvider extends ViewOutlineProvider {
    final CardGroup cardGroup;

    CardOutlineProvider(CardGroup cardGroup) {
        super();
        this.cardGroup = cardGroup;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        outline.setRect(0, CardGroup.getCardElevation(cardGroup).resolve(view.getContext()),
                view.getWidth(), view.getHeight());
    }
}
