/*
 * Builds MoreListItem rows for a "more" menu from either a MenuItemType or a bottom navigation
 * item. For a menu type, create picks the icon, title, circle text and extra styling, and wraps a
 * call to the matching MenuInteractor method in a Left. For a navigation item,
 * createFromNavigationItem wraps the destination's scheme URI and the router in a Right instead.
 * Every icon goes through iconImage, so all rows share one tint. Callers reach both builders
 * through the static Companion instance.
 */
package listitems;

import app.navigation.BottomNavigationItem;
import app.routing.UriRouter;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import items.ListItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuFactory {

    public static final class Companion {

        /**
         * circleValue becomes the row's circle text for every type except REWARDS. labelText is
         * read only for PENSION_AND_BENEFITS; every other type uses a fixed string resource.
         */
        public final MoreListItem create(MenuItemType type, MenuInteractor interactor, String circleValue, AndroidString labelText) {
            // Each of these checks throws at once for a null argument, before any item is built.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(circleValue, "circleValue");
            Intrinsics.checkNotNullParameter(labelText, "labelText");

            MoreListItem item;
            switch(type) {
                // The closing 112 is a default mask with one bit per parameter position, the same
                // scheme create$default uses. 112 = 16 + 32 + 64, which flags positions four to
                // six, the three nulls just before it.
                case FAMILY -> item = new MoreListItem(
                        iconImage(R.drawable.ic_user),
                        new StringRes(R.string.navigation_group_title_main_family),
                        circleValue,
                        new Left((Function0<Unit>) () -> {
                            interactor.onFamilyClicked();
                            return Unit.INSTANCE;
                        }),
                        null, null, null, 112, null);
                case WALLET -> item = new MoreListItem(
                        iconImage(R.drawable.ic_wallet),
                        new StringRes(R.string.navigation_group_title_main_wallet),
                        circleValue,
                        new Left((Function0<Unit>) () -> {
                            interactor.onWalletClicked();
                            return Unit.INSTANCE;
                        }),
                        null, null, null, 112, null);
                // Passes an empty string instead of circleValue, so the rewards row never shows
                // the caller's circle text.
                case REWARDS -> item = new MoreListItem(
                        iconImage(R.drawable.ic_gift),
                        new StringRes(R.string.fragment_more_view_my_rewards),
                        "",
                        new Left((Function0<Unit>) () -> {
                            interactor.onRewardsClicked();
                            return Unit.INSTANCE;
                        }),
                        null, null, null, 112, null);
                case APP_SUPPORT -> item = new MoreListItem(
                        iconImage(R.drawable.ic_support_feedback),
                        new StringRes(R.string.fragment_more_view_app_support_and_feedback),
                        circleValue,
                        new Left((Function0<Unit>) () -> {
                            interactor.onAppSupportClicked();
                            return Unit.INSTANCE;
                        }),
                        null, null, null, 112, null);
                // This is the only case that sets the two colours and a content description. The
                // description string takes circleValue as its single format argument.
                case PENSION_AND_BENEFITS -> item = new MoreListItem(
                        iconImage(R.drawable.ic_pension_benefits),
                        labelText,
                        circleValue,
                        new Left((Function0<Unit>) () -> {
                            interactor.onPensionClicked();
                            return Unit.INSTANCE;
                        }),
                        new ColorRes(R.color.alert),
                        new ColorRes(R.color.label_color_surface),
                        new StringRes(R.string.pension_and_benefits_task_content_description,
                                CollectionsKt.listOf(circleValue)));
                case ACCESSIBILITY_TIPS -> item = new MoreListItem(
                        iconImage(R.drawable.ic_accessibility),
                        new StringRes(R.string.more_component_type_accessibility),
                        circleValue,
                        new Left((Function0<Unit>) () -> {
                            interactor.onAccessibilityClicked();
                            return Unit.INSTANCE;
                        }),
                        null, null, null, 112, null);
                // Reached only by a MenuItemType constant that has no case above. All six current
                // constants are covered.
                default -> throw new NoWhenBranchMatchedException();
            }
            return item;
        }

        // Substitutes the default circle value and label for the arguments flagged in mask
        public static MoreListItem create$default(MoreMenuFactory.Companion companion, MoreMenuFactory.MenuItemType menuItemType, MenuInteractor menuInteractor, String circleValue, AndroidString labelText, int mask, Object marker)
        {
            // Bit 4 flags the third parameter, circleValue, and bit 8 the fourth, labelText. For
            // example, mask 12 calls create(type, interactor, "", EmptyString.EMPTY), and mask 4
            // keeps the given labelText.
            return companion.create(menuItemType, menuInteractor,
                    (mask & 4) != 0 ? "" : circleValue,
                    (mask & 8) != 0 ? EmptyString.EMPTY : labelText);
        }

        /**
         * Tints the drawable with the mk1 colour. The mask 24 (8 + 16) flags positions three and
         * four, the null and the 0, to take their defaults.
         */
        private final ImageRes iconImage(int res) {
            return new ImageRes(res, new ColorRes(R.color.mk1), true, null, 0, 24, null);
        }

        /**
         * The row has empty circle text. Tapping it is described by the destination URI and router
         * rather than by an interactor callback.
         */
        public final MoreListItem createFromNavigationItem(BottomNavigationItem navigationItem, UriRouter router) {
            Intrinsics.checkNotNullParameter(navigationItem, "navigationItem");
            Intrinsics.checkNotNullParameter(router, "router");
            return new MoreListItem(
                    iconImage(navigationItem.getIconRes()),
                    new StringRes(navigationItem.getTitleRes()),
                    "",
                    new Right(new Pair<>(navigationItem.getDestination().toSchemeUri(), router)),
                    null, null, null, 112, null);
        }

        private Companion() {
        }

        /**
         * Used only by the static field below to create the single instance.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Every constant needs a case in create, or create throws NoWhenBranchMatchedException.
     */
    public static enum MenuItemType {
        WALLET,
        REWARDS,
        APP_SUPPORT,
        FAMILY,
        PENSION_AND_BENEFITS,
        ACCESSIBILITY_TIPS,
    }

    /**
     * Shared instance through which create and createFromNavigationItem are reached.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

}
