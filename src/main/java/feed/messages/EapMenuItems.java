/*
 * Builds the toolbar menu items for refine, search, community and call. Each item is created on
 * first access through a Kotlin lazy holder and reused afterwards. Each holder wraps an inner
 * factory whose invoke calls back into the outer instance through static accessors. The call item
 * is not built here: it is taken from the injected LetUsHelpProvider and then given its icon,
 * order and show-as-action flags. Order values run 0 for call, 1 for community, 2 for search and 3
 * for refine.
 */
package feed.messages;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import javax.inject.Inject;

import galranor.LetUsHelpProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.toolbar.ToolbarMenuItem;

public final class EapMenuItems {
    private final LetUsHelpProvider modalitiesHelper;
    /**
     * The one-argument LazyKt.lazy uses synchronized initialization, so each item is built at most
     * once even across threads. Every getter returns that same instance, so changes a caller makes
     * to an item persist for later callers.
     */
    private final Lazy communityItem = LazyKt.lazy(new CommunityItemFactory());
    private final Lazy refineItem = LazyKt.lazy(new RefineItemFactory());
    private final Lazy searchItem = LazyKt.lazy(new SearchItemFactory());
    private final Lazy callItem = LazyKt.lazy(new CallItemFactory());

    /**
     * The injected helper is used only when the call item is first built.
     */
    @Inject
    public EapMenuItems(LetUsHelpProvider eapModalitiesMenuItemHelper) {
        this.modalitiesHelper = eapModalitiesMenuItemHelper;
    }


    public final ToolbarMenuItem getRefineItem() {
        // The cast is required because the Lazy fields are raw types.
        return (ToolbarMenuItem)this.refineItem.getValue();
    }


    public final ToolbarMenuItem getSearchItem() {
        return (ToolbarMenuItem)this.searchItem.getValue();
    }


    public final ToolbarMenuItem getCommunityItem() {
        return (ToolbarMenuItem)this.communityItem.getValue();
    }

    private final ToolbarMenuItem createRefineItem() {
        ToolbarMenuItem item = new ToolbarMenuItem(R.id.action_refine, R.string.dictionary_refine);
        item.setIcon(new ImageRes(R.drawable.ic_refine, new ColorRes(R.color.primary), false, null, 0, 24, null));
        item.setContentDescription(new StringRes(R.string.fragment_feed_refine_button_content_description));
        // Refine and search use show-as-action flag 1, while community and call use 2.
        item.setShowAsActionFlags(1);
        item.setOrder(3);
        return item;
    }

    private final ToolbarMenuItem createSearchItem() {
        ToolbarMenuItem item = new ToolbarMenuItem(R.id.action_search, R.string.dictionary_search);
        item.setIcon(new ImageRes(R.drawable.ic_search, new ColorRes(R.color.primary), false, null, 0, 24, null));
        item.setShowAsActionFlags(1);
        item.setOrder(2);
        return item;
    }

    private final ToolbarMenuItem createCommunityItem() {
        ToolbarMenuItem item = new ToolbarMenuItem(R.id.action_work, R.string.menu_bottom_navigation_view_community);
        item.setIcon(new ImageRes(R.drawable.ic_group, new ColorRes(R.color.primary), false, null, 0, 24, null));
        // Community is the only item here created with its visible state off.
        item.setVisibleState(false);
        item.setShowAsActionFlags(2);
        item.setContentDescription(new StringRes(R.string.feed_menu_work_contacts));
        item.setOrder(1);
        return item;
    }

    public final ToolbarMenuItem getCallItem() {
        return (ToolbarMenuItem)this.callItem.getValue();
    }

    /**
     * These static bridges let the inner factory classes reach the private builders. Each call
     * builds a new item, so caching comes only from the lazy fields.
     */
    public static final ToolbarMenuItem provideRefineItem(EapMenuItems menuItems) {
        return menuItems.createRefineItem();
    }

    public static final ToolbarMenuItem provideSearchItem(EapMenuItems menuItems) {
        return menuItems.createSearchItem();
    }

    public static final ToolbarMenuItem provideCommunityItem(EapMenuItems menuItems) {
        return menuItems.createCommunityItem();
    }

    /**
     * This accessor exists for CallItemFactory, which needs the provider to obtain the base call
     * item.
     */
    public static final LetUsHelpProvider getModalitiesHelper(EapMenuItems menuItems) {
        return menuItems.modalitiesHelper;
    }

    /**
     * super(0) declares a zero-argument Kotlin lambda, which matches Function0.
     */
    private final class CommunityItemFactory extends Lambda<ToolbarMenuItem> implements Function0<ToolbarMenuItem> {
        CommunityItemFactory() {
            super(0);
        }


        @Override
        public final ToolbarMenuItem invoke() {
            return EapMenuItems.provideCommunityItem(EapMenuItems.this);
        }
    }


    private final class RefineItemFactory extends Lambda<ToolbarMenuItem> implements Function0<ToolbarMenuItem> {
        RefineItemFactory() {
            super(0);
        }


        @Override
        public final ToolbarMenuItem invoke() {
            return EapMenuItems.provideRefineItem(EapMenuItems.this);
        }
    }


    private final class SearchItemFactory extends Lambda<ToolbarMenuItem> implements Function0<ToolbarMenuItem> {
        SearchItemFactory() {
            super(0);
        }


        @Override
        public final ToolbarMenuItem invoke() {
            return EapMenuItems.provideSearchItem(EapMenuItems.this);
        }
    }


    private final class CallItemFactory extends Lambda<ToolbarMenuItem> implements Function0<ToolbarMenuItem> {
        CallItemFactory() {
            super(0);
        }


        @Override
        public final ToolbarMenuItem invoke() {
            // The flags, order and icon are overwritten on the item the provider returns, so any
            // values the provider set for them are replaced.
            ToolbarMenuItem item = EapMenuItems.getModalitiesHelper(EapMenuItems.this).getLetUsHelpItem();
            item.setShowAsActionFlags(2);
            item.setOrder(0);
            item.setIcon(new ImageRes(R.drawable.ic_call, new ColorRes(R.color.primary), false, null, 0, 24, null));
            return item;
        }
    }
}
