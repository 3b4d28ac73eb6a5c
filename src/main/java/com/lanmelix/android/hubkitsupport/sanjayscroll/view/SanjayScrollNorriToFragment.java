/*
 * Shows a list of pages in a horizontally snapping RecyclerView and keeps a ScrollControls
 * (progress icon, previous and next buttons) in step with the page in view. onCreateView binds the
 * loading view, the error view, the controls and then the list, in that order. The
 * presenter-facing methods (updateItems, scrollUpdate, dismiss, removeItem, hideProgress,
 * showLoading) move between the loading, error and list states. updateItems stores the pages in
 * items and submits them to the lazily built DecoratedAdapter. Every scroll request goes through
 * scrollToPosition, which posts the work to the list, and snap changes come back through
 * onPositionChanged, which updates the controls and marks the visible page loaded.
 */
package com.lanmelix.android.hubkitsupport.sanjayscroll.view;

import norrito.factory.CompositionViewHolderFactory;

import app.errorview.ErrorViewData;
import app.scroll.PageListener;
import app.scroll.ScrollPageComponent;
import app.tracking.ItemHeightDecoration;
import app.tracking.ScrollControls;
import app.tracking.ScrollSnapHelper;
import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;
import app.ui2.ViewUtils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.hubkitcomponents.LocalContentWebComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.factory.ComponentDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import items.ListItem;

/**
 * NorriTo fragment that shows its modules in a horizontally snapping list and drives the scroll
 * controls (progress, previous and next buttons) used to move between them.
 */
public final class SanjayScrollNorriToFragment extends HubFragment implements ScrollSnapHelper.PositionListener, PageListener, ScrollNorriToView {

    /**
     * Its only use is the extra layout space, in pixels as LinearLayoutManager reads it, that
     * getExtraLayoutSpace returns while the snap helper is idle.
     */
    private static final int MAX_SNAP_SCROLL_DURATION = 2000;

    /**
     * Key of the initial scroll position inside the routing data bundle.
     */
    public static final String EXTRA_SCROLL_POSITION_KEY =
            "com.lanmelix.android.torrizo.compositor.WellbeingModuleCompositor;EXTRA_SCROLL_POSITION";

    public static final Companion Companion = new Companion(null);

    /**
     * Pages last given to updateItems. This list is passed to the adapter's submitItems, and its
     * size drives the progress counts and the default start position.
     */
    private final List<ListItem<?>> items = new ArrayList();

    /**
     * The same decoration is added to the list in setupRecyclerView and applied by
     * DecoratedAdapter on every bind. updateItems trims its cache to the new page count.
     */
    private final ItemHeightDecoration itemDecoration = new ItemHeightDecoration();

    /**
     * Bound to the inflated view in onCreateView. All progress, button and navigation updates go
     * through it.
     */
    private final ScrollControls loadingController = new ScrollControls();

    /**
     * Read from the routing bundle nested in the arguments. getInt returns -1 when the key is
     * absent, and -1 maps to null, so a missing key gives null and a stored 3 gives 3. Lazy means
     * the arguments are read once, on first use.
     */
    private final Lazy scrollPosition = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        Integer num = null;
        if (arguments != null) {
            Bundle bundle = arguments.getBundle("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA");
            if (bundle != null) {
                Integer num2 = bundle.getInt(SanjayScrollNorriToFragment.EXTRA_SCROLL_POSITION_KEY, -1);
                if (!(num2 == -1)) {
                    num = num2;
                }
            }
        }
        return num;
    });

    /**
     * Set through setScrollPosition, with -1 meaning unset. It is consulted only when the routing
     * position does not decide the start page.
     */
    private int initialPosition = -1;

    /**
     * Set in readArguments. When true, neither onLayoutCompleted nor onPositionChanged calls
     * loadItemIfVisible, so pages are not marked loaded here.
     */
    private boolean shouldDisableHasBeenSeen;
    /**
     * When true, hideLoadingState, onPositionChanged and updateItems leave the progress icon
     * alone. updateControlsState still updates it.
     */
    private boolean shouldInterceptAutomaticProgress;

    public RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ScrollSnapHelper snapHelper;
    private LinearSmoothScroller smoothScroller;

    private View loadingStateView;
    private ErrorView errorView;
    /**
     * When true, reaching the last page disables the next button and keeps the divider visible
     * instead of hiding them.
     */
    private boolean shouldDisableControlsRatherThanHide;

    /**
     * Built on the first getBodyAdapter call, so the view holder factory is read at that point
     * rather than when the fragment is constructed.
     */
    private final Lazy bodyAdapter = LazyKt.lazy(() -> {
        CompositionViewHolderFactory norriToViewHolderFactory = getNorriToViewHolderFactory();
        return new DecoratedAdapter(this, norriToViewHolderFactory);
    });

    /**
     * The progress click asks the presenter to start over through onViewCreated. The previous and
     * next handlers are installed only when no accessibility service is running.
     */
    private void setupControls() {
        loadingController.setProgressClickListener(() -> {
            getPresenter().onViewCreated();
            return Unit.INSTANCE;
        });
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // With an accessibility service on, the progress is reset and no previous or next click
        // handlers are set.
        if (AccessibilityViewKt.isAccessibilityServiceEnabled(requireContext)) {
            stopScroll();
        } else {
            loadingController.setPreviousModuleClick(R.color.primary, (previous, divider, nextModuleButton) -> {
                Intrinsics.checkNotNullParameter(previous, "previous");
                Intrinsics.checkNotNullParameter(divider, "divider");
                Intrinsics.checkNotNullParameter(nextModuleButton, "next");
                View view = getView();
                if (view != null) {
                    ViewUtils.hideKeyboard(view, getContext());
                }
                // Moves one page back from the first visible item. At page 0 it re-targets 0, so
                // the list cannot scroll below the start.
                if (linearLayoutManager.findFirstVisibleItemPosition() != 0) {
                    scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition() - 1, true);
                } else {
                    scrollToPosition(0, true);
                }
                LinearSmoothScroller scroller = smoothScroller;
                ViewExtensionsKt.setVisibilityOr(previous, scroller.getTargetPosition() != 0);
                ViewExtensionsKt.setVisibilityOr(divider, scroller.getTargetPosition() != 0);
                ViewExtensionsKt.setVisible(nextModuleButton);
                nextModuleButton.setEnabled(true);
                return Unit.INSTANCE;
            });
            loadingController.setNextModuleClick(R.color.surface, (previous, divider, nextModuleButton) -> {
                Intrinsics.checkNotNullParameter(previous, "previous");
                Intrinsics.checkNotNullParameter(divider, "divider");
                Intrinsics.checkNotNullParameter(nextModuleButton, "next");
                View view = getView();
                if (view != null) {
                    ViewUtils.hideKeyboard(view, getContext());
                }
                // Moves one page forward unless the first visible item is the adapter's last. With
                // 5 items, a click at position 4 scrolls nothing.
                if (linearLayoutManager.findFirstVisibleItemPosition() != (getBodyAdapter().getItemCount() - 1)) {
                    scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition() + 1, true);
                }
                ViewExtensionsKt.setVisible(previous);
                // The flag chooses between keeping the divider shown and hiding it once the
                // scroller's target is the last item.
                if (shouldDisableControlsRatherThanHide) {
                    ViewExtensionsKt.setVisible(divider);
                } else {
                    ViewExtensionsKt.setVisibilityOr(divider, smoothScroller.getTargetPosition() != (getBodyAdapter().getItemCount() - 1));
                }
                if (shouldDisableControlsRatherThanHide) {
                    nextModuleButton.setEnabled(!(smoothScroller.getTargetPosition() == (getBodyAdapter().getItemCount() - 1)));
                } else {
                    ViewExtensionsKt.setVisibilityOr(nextModuleButton, !(smoothScroller.getTargetPosition() == (getBodyAdapter().getItemCount() - 1)));
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds the retry action into the error view and keeps the view in errorView, which dismiss,
     * removeItem and updateItems use afterwards.
     */
    private final void bindErrorView(View view) {
        final View findViewById = view.findViewById(R.id.fragment_composition_sanjay_scroll_error_state);
        ErrorView errorView = (ErrorView) findViewById;
        errorView.bindData(new ErrorViewData(null, null, null, null, null, null, false, null, null, null, (() -> this.retryFromError(this)), false, 3071, null));
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<ErrorV…)\n            )\n        }");
        this.errorView = (ErrorView) findViewById;
    }

    /**
     * Retry hides the error view, shows the loading view and asks the presenter to load again.
     * Both views must already be set by onCreateView, or the uninitialized-property exception is
     * thrown.
     */
    private static final void retryFromError(SanjayScrollNorriToFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ErrorView errorView = fragment.errorView;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorView");
            errorView = null;
        }
        ViewExtensionsKt.setGone(errorView);
        View loadingView = fragment.loadingStateView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingState");
            loadingView = null;
        }
        ViewExtensionsKt.setVisible(loadingView);

        fragment.getPresenter().loadData();
    }

    /**
     * Order matters: the snap helper is attached and the decoration, accessibility delegate and
     * layout manager are set before the adapter. The smooth scroller is created, and the list is
     * stored last, so scrollToPosition works only after this runs.
     */
    private void setupRecyclerView(View view) {
        final View findViewById = view.findViewById(R.id.fragment_composition_sanjay_scroll_loading_recycler_view_list);

        RecyclerView list = ((RecyclerView) findViewById);
        // The fragment registers as the position listener, so snap changes reach
        // onPositionChanged.
        snapHelper = new ScrollSnapHelper().setPositionListener(this);
        ScrollSnapHelper scrollSnapHelper = snapHelper;

        if (scrollSnapHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPagedScrollSnapHelper");
            scrollSnapHelper = null;
        }
        scrollSnapHelper.attachToRecyclerView(list);
        list.addItemDecoration(itemDecoration);
        Intrinsics.checkNotNullExpressionValue(list, "this");
        setupAccessibilityDelegate(list);
        // Stored in linearLayoutManager, which the click handlers, the accessibility delegate and
        // performScroll all read.
        list.setLayoutManager(linearLayoutManager = new LinearLayoutManager(list.getContext()) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);

                // Picks the page to mark after each layout. A non-null, non-zero routing position
                // wins. Otherwise initialPosition is clamped to at least 0. For example, a routing
                // value of 2 gives 2, a routing value of 0 with initialPosition 3 gives 3, and no
                // routing value with initialPosition -1 gives 0.
                if (!shouldDisableHasBeenSeen) {
                    int index;
                    if (getScrollPosition() != null) {
                        Integer num = getScrollPosition();
                        index = (num == null || num.intValue() != 0)
                                ? getScrollPosition()
                                : RangesKt.coerceAtLeast(initialPosition, 0);
                    } else {
                        index = RangesKt.coerceAtLeast(initialPosition, 0);
                    }
                    loadItemIfVisible(index);
                }
            }

            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(state, "state");
                ScrollSnapHelper scrollSnapHelper = snapHelper;
                if (scrollSnapHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPagedScrollSnapHelper");
                    scrollSnapHelper = null;
                }

                // While the snap helper is idle, the extra space lets the manager lay out items
                // beyond the viewport. While it is moving, the default is used.
                if (scrollSnapHelper.isIdle()) {
                    return MAX_SNAP_SCROLL_DURATION;
                }

                return super.getExtraLayoutSpace(state);
            }
        });
        // The list is offered focus before its children.
        list.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        list.setAdapter(getBodyAdapter());
        // With no item animator, adapter changes appear without animation.
        list.setItemAnimator(null);
        // Must run before any scroll, since performScroll reads smoothScroller.
        initSmoothScroller();

        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<Recycl\u2026hScroller()\n            }");
        // Stores the same RecyclerView that getRecyclerView returns. Until this runs,
        // getRecyclerView throws.
        setRecyclerView(((RecyclerView) findViewById));
    }

    /**
     * Drives the list from accessibility focus and silences the list's own accessibility events
     * while the controls hold focus.
     */
    private void setupAccessibilityDelegate(RecyclerView view) {
        view.setAccessibilityDelegateCompat(new RecyclerViewAccessibilityDelegate(view) {
            // Scrolls to the module whose child gains accessibility focus, unless the controls hold focus.
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                boolean accessibilityFocused = false;
                if (event != null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    accessibilityFocused = true;
                }
                if (accessibilityFocused && child != null) {
                    // The position of the focused child and the first visible item decide whether
                    // a scroll is needed.
                    int childPosition = SanjayScrollNorriToFragment.this.linearLayoutManager.getPosition(child);
                    int firstVisiblePosition = SanjayScrollNorriToFragment.this.linearLayoutManager.findFirstVisibleItemPosition();
                    ScrollControls loadingController = SanjayScrollNorriToFragment.this.loadingController;
                    SanjayScrollNorriToFragment fragment = SanjayScrollNorriToFragment.this;
                    if (!loadingController.getFocused()) {
                        // A child at the same position as the first visible item causes no scroll. Both other cases
                        // scroll smoothly.
                        if (childPosition > firstVisiblePosition) {
                            fragment.scrollToPosition(childPosition, true);
                        } else if (childPosition < firstVisiblePosition) {
                            fragment.scrollToPosition(childPosition, true);
                        }
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                // Events from the list are dropped while ScrollControls reports focus, so focus on
                // the controls is not disturbed.
                ScrollControls loadingController = SanjayScrollNorriToFragment.this.loadingController;
                if (!loadingController.getFocused()) {
                    super.sendAccessibilityEvent(host, eventType);
                }
            }
        });
    }

    /**
     * Null when the routing bundle has no scroll position.
     */
    private final Integer getScrollPosition() {
        return (Integer) scrollPosition.getValue();
    }

    /**
     * A page is marked only when position lies between findFirstVisibleItemPosition() and findLastVisibleItemPosition() inclusive and the first is not -1.
     * An already loaded page is not marked again, so repeated layouts are harmless.
     */
    private final void loadItemIfVisible(int position) {
        if (linearLayoutManager.findFirstVisibleItemPosition() != -1 && linearLayoutManager.findFirstVisibleItemPosition() <= position && linearLayoutManager.findLastVisibleItemPosition() >= position) {
            // Indexes the adapter's items, so position must fall within them. The visibility check
            // above is what bounds it.
            Object obj = getBodyAdapter().getItems().get(position);

            ScrollPageComponent scrollPageComponent = null;

            // Only ScrollPageComponent pages carry a loaded flag. Any other item is left
            // untouched.
            if (obj instanceof ScrollPageComponent) {
                scrollPageComponent = ((ScrollPageComponent) obj);
            }

            if (scrollPageComponent != null && !scrollPageComponent.getLoaded()) {
                scrollPageComponent.markLoaded();
            }
        }
    }

    /**
     * One SnapSmoothScroller is shared by all smooth scrolls, so each new target replaces the
     * previous one.
     */
    private void initSmoothScroller() {
        final Context context = getContext();
        smoothScroller = new SnapSmoothScroller(context);
    }

    /**
     * There are three modes. A finished progress only animates. Otherwise the icon follows the
     * current page, and the buttons follow the first visible item unless the update came from a progress click.
     * Hidden progress shows both as complete, so 5 pages give 5 of 5.
     */
    private final void updateControlsState(
            int currentPage,
            boolean progressFinished,
            int totalPages,
            boolean hideProgress,
            boolean progressClick) {
        if (progressFinished) {
            loadingController.animateProgress(currentPage, totalPages);
            return;
        }
        if (!hideProgress) {
            loadingController.updateProgressIcon(currentPage, totalPages);
            if (!progressClick) {
                ScrollControls scrollControls = loadingController;
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                List<ListItem<?>> list = items;
                // Button state is counted against items.size(), while onPositionChanged counts
                // against the adapter's item count.
                scrollControls.updateButtons(firstVisiblePosition, list.size(), true, false);
                return;
            }
            return;
        }
        loadingController.updateProgressIcon(totalPages, totalPages);
        loadingController.updateButtons(totalPages, totalPages, true, true);
    }

    /**
     * Returns at once if the loading view is already GONE. Otherwise it jumps to the start page,
     * updates the controls and fades the loading view out.
     */
    private final void hideLoadingState() {
        View view = loadingStateView;
        View view2 = null;

        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingState");
            view = null;
        }
        if (!(view.getVisibility() != View.GONE)) {
            return;
        }
        List<ListItem<?>> list = items;
        // The routing position comes first, then initialPosition when set. Otherwise the result is
        // 0 when there are exactly two items and the last index in every other case. So five items
        // with no positions give 4, and two items give 0.
        int position = getScrollPosition() != null ? ((Number) getScrollPosition()).intValue() :
                initialPosition > -1 ? initialPosition : CollectionsKt.getLastIndex(list) == 1 ? 0 : CollectionsKt.getLastIndex(this.items);

        // A non-smooth jump, so the page is in place before the loading view fades.
        scrollToPosition(position, false);
        if (!shouldInterceptAutomaticProgress) {
            ScrollControls scrollControls = loadingController;
            // The icon is one-based. Position 4 of 5 items shows 5 of 5.
            scrollControls.updateProgressIcon((position + 1), list.size());
        }
        loadingController.updateNavigation(position, this.items.size());
        View view3 = loadingStateView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingState");
        } else {
            view2 = view3;
        }
        // Fades to alpha 0 and sets the view GONE at the end. hideProgress restores alpha 1 before
        // showing it again.
        view2.animate().alpha(0.0f).withEndAction(() -> onLoadingHidden(this)).start();
        // Sends a focus event from the progress view once the list is shown.
        loadingController.getProgress().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private static final void onLoadingHidden(SanjayScrollNorriToFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = this$0.loadingStateView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingState");
            view = null;
        }
        ViewExtensionsKt.setGone(view);
    }

    /**
     * Reports the progress view's bounds as the fragment insets to the floating view safe-area
     * listener. It is posted from onResume so the bounds are read from a laid-out view.
     */
    private static final void updateInsets(SanjayScrollNorriToFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Rect progressBounds = this$0.loadingController.getProgressBounds();
        this$0.getFloatingViewSafeAreaListener().setFragmentInsets(progressBounds.left, progressBounds.top, progressBounds.right, progressBounds.bottom);
    }

    /**
     * Bit 1 of defaultsMask replaces position with the last index of items, and bit 2 forces a
     * smooth scroll. For example, mask 3 with 5 items scrolls smoothly to 4, and mask 0 keeps both
     * arguments.
     */
    public static void scrollToPositionOrDefault(SanjayScrollNorriToFragment fragment, int position, boolean smooth, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            position = CollectionsKt.getLastIndex(fragment.items);
        }
        if ((defaultsMask & 2) != 0) {
            smooth = true;
        }
        fragment.scrollToPosition(position, smooth);
    }

    /**
     * Sets the target on the shared scroller in both branches. A smooth scroll starts it through
     * the layout manager. An instant scroll uses scrollToPositionWithOffset with offset 0, which
     * puts the item at the start edge.
     */
    private static final void performScroll(SanjayScrollNorriToFragment fragment, int position, boolean smooth) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        RecyclerView.SmoothScroller scroller = fragment.smoothScroller;

        LinearSmoothScroller targetScroller = null;
        LinearLayoutManager manager = null;
        if (scroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSmoothScroller");
            scroller = null;
        }
        scroller.setTargetPosition(position);

        if (smooth) {
            RecyclerView.LayoutManager layoutManager = fragment.linearLayoutManager;
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
                layoutManager = null;
            }
            LinearSmoothScroller currentScroller = fragment.smoothScroller;
            if (currentScroller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSmoothScroller");
            } else {
                targetScroller = currentScroller;
            }
            layoutManager.startSmoothScroll(targetScroller);
        } else {
            LinearLayoutManager linearLayoutManager = fragment.linearLayoutManager;
            if (linearLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
            } else {
                manager = linearLayoutManager;
            }
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Posted to the list so the scroll runs on the main thread after the current work, for example
     * after adapter submission and layout. It requires setRecyclerView to have run.
     */
    public final void scrollToPosition(final int position, final boolean smooth) {
        getRecyclerView().post(() -> performScroll(this, position, smooth));
    }

    private static final void onScrollRequested(boolean progressClick, SanjayScrollNorriToFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only a progress click scrolls, smoothly to the last item.
        if (progressClick) {
            this$0.scrollToPosition(CollectionsKt.getLastIndex(this$0.items), true);
        }
    }

    /**
     * Updates matching items inside every page and refreshes each one through that page's own
     * adapter, leaving the outer list unchanged.
     */
    @Override
    public void addScrollEndListener(Function1<? super ListItem<?>, Boolean> shouldUpdateItem, Function1<? super ListItem<?>, Unit> updateItem) {
        Intrinsics.checkNotNullParameter(shouldUpdateItem, "shouldUpdateItem");
        Intrinsics.checkNotNullParameter(updateItem, "updateItem");
        List data = getBodyAdapter().getItems();
        Intrinsics.checkNotNullExpressionValue(data, "mBodyAdapter.data");
        Iterator it = data.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // This guards the page counter against int overflow.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ListItem listItem = (ListItem) it.next();
            ScrollPageComponent scrollPageComponent = listItem instanceof ScrollPageComponent ? (ScrollPageComponent) listItem : null;
            if (scrollPageComponent != null) {
                Iterator<ListItem<?>> it2 = scrollPageComponent.getItems().iterator();
                while (it2.hasNext()) {
                    ListItem<?> listItem2 = it2.next();
                    if (shouldUpdateItem.invoke(listItem2).booleanValue()) {
                        updateItem.invoke(listItem2);
                        // indexOf finds the first equal item, so if a page holds equal items
                        // twice, only the first position is notified.
                        scrollPageComponent.getAdapter().notifyItemChanged(scrollPageComponent.getItems().indexOf(listItem2));
                    }
                }
            }
            i = i2;
        }
    }

    /**
     * Updates matching items in every page but refreshes only one outer row: the last page that
     * had a match. With matches on pages 1 and 3, only row 3 is notified.
     */
    @Override
    public void addScrollListener(Function1<? super ListItem<?>, Boolean> shouldUpdateItem, Function1<? super ListItem<?>, Unit> updateItem) {
        Intrinsics.checkNotNullParameter(shouldUpdateItem, "shouldUpdateItem");
        Intrinsics.checkNotNullParameter(updateItem, "updateItem");
        List data = getBodyAdapter().getItems();
        Intrinsics.checkNotNullExpressionValue(data, "mBodyAdapter.data");
        Iterator<Object> it = data.iterator();
        int pageToUpdate = -1;
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ListItem listItem = (ListItem) it.next();
            ScrollPageComponent scrollPageComponent = listItem instanceof ScrollPageComponent ? (ScrollPageComponent) listItem : null;
            if (scrollPageComponent != null) {
                Iterator<ListItem<?>> it2 = scrollPageComponent.getItems().iterator();
                while (it2.hasNext()) {
                    ListItem<?> listItem2 = it2.next();
                    if (shouldUpdateItem.invoke(listItem2).booleanValue()) {
                        updateItem.invoke(listItem2);
                        pageToUpdate = i;
                    }
                }
            }
            i = i2;
        }
        // -1 means nothing matched, so no refresh is sent.
        if (pageToUpdate != -1) {
            getBodyAdapter().notifyItemChanged(pageToUpdate);
        }
    }

    @Override
    protected LoadingRecyclerAdapter getBodyAdapter() {
        // The lazy creates the adapter on this first call.
        return (LoadingRecyclerAdapter) bodyAdapter.getValue();
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            return recyclerView2;
        }
        // Throws if the list was never stored by setupRecyclerView.
        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
        return null;
    }

    /**
     * Static accessor that DecoratedAdapter uses to reach the shared decoration.
     */
    public static final ItemHeightDecoration getItemDecoration(SanjayScrollNorriToFragment fragment) {
        return fragment.itemDecoration;
    }

    /**
     * Hides the keyboard and shows the loading view at full opacity. The alpha reset undoes the
     * fade left behind by hideLoadingState.
     */
    @Override
    public void hideProgress() {
        View view = getView();
        if (view != null) {
            ViewUtils.hideKeyboard(view, getContext());
        }
        View loadingState = this.loadingStateView;
        if (loadingState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingState");
            loadingState = null;
        }
        loadingState.setAlpha(1.0f);
        View loadingStateView = this.loadingStateView;
        if (loadingStateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingState");
            loadingStateView = null;
        }
        ViewExtensionsKt.setVisible(loadingStateView);
    }

    /**
     * Hands the main container to the transformation, or null when the fragment has no view yet.
     */
    @Override
    public void configureView(Function1<? super ViewGroup, Unit> transformation) {
        Intrinsics.checkNotNullParameter(transformation, "transformation");
        View view = getView();
        transformation.invoke(view == null ? null : (ViewGroup) view.findViewById(R.id.fragment_composition_sanjay_scroll_main_container));
    }

    /**
     * Stops the error view's progress, shows the error view and sets the loading view GONE.
     */
    @Override
    public void dismiss() {
        ErrorView errorView = this.errorView;
        View view = null;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorView");
            errorView = null;
        }
        errorView.stopProgress();

        ErrorView errorView2 = this.errorView;
        if (errorView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorView");
            errorView2 = null;
        }
        ViewExtensionsKt.setVisible(errorView2);

        View loadingState = this.loadingStateView;
        if (loadingState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingState");
        } else {
            view = loadingState;
        }
        ViewExtensionsKt.setGone(view);
    }

    @Override
    public void scrollUpdate(
            int currentPage,
            boolean progressFinished,
            int totalPages,
            boolean hideProgress,
            boolean progressClick) {
        // The controls change at once. The scroll is posted, and only a progress click causes one.
        updateControlsState(currentPage, progressFinished, totalPages, hideProgress, progressClick);
        getRecyclerView().post(() -> onScrollRequested(progressClick, this));
    }

    @Override
    public void stopScroll() {
        // Also reached from setupControls when an accessibility service is on.
        loadingController.resetProgress();
    }

    @Override
    public void onReady() {
    }

    /**
     * Ends the loading state. updateItems skips hideLoadingState when the first two pages hold web
     * content and registers this fragment on those pages.
     */
    @Override
    public void onPageShown() {
        hideLoadingState();
    }

    @Override
    public void onPositionChanged(int position, boolean shouldLoadNext) {

        // Nothing changes while no item is visible. The icon uses position + 1, so position 2 shows as 3.
        if (linearLayoutManager.findFirstVisibleItemPosition() != -1) {
            if (!shouldInterceptAutomaticProgress) {
                loadingController.updateProgressIcon(position + 1f, items.size());
            }
            // shouldLoadNext is passed straight to the buttons, and the count is the adapter's
            // item count.
            loadingController.updateButtons(position, getBodyAdapter().getItemCount(), shouldLoadNext, false);
            if (!shouldDisableHasBeenSeen) {
                loadItemIfVisible(position);
            }
        }
    }

    /**
     * Binds new data into the error view without changing whether it is shown.
     */
    @Override
    public void removeItem(ErrorViewData errorViewData) {
        Intrinsics.checkNotNullParameter(errorViewData, "errorViewData");

        ErrorView errorView = this.errorView;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorView");
            errorView = null;
        }
        errorView.bindData(errorViewData);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The inflated view is not attached to container. The caller attaches it.
        View view = inflater.inflate(R.layout.fragment_composition_sanjay_scroll, container, false);

        View loadingView = view.findViewById(R.id.fragment_composition_sanjay_scroll_loading_state);
        Intrinsics.checkNotNullExpressionValue(loadingView, "view.findViewById(R.id.f\u2026ged_scroll_loading_state)");
        this.loadingStateView = loadingView;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        bindErrorView(view);
        ScrollControls scrollControls = this.loadingController;
        boolean shouldDisableControls = this.shouldDisableControlsRatherThanHide;
        // A null title falls back to EmptyString, so bind always receives a value.
        AndroidString title = this.title;
        if (title == null) {
            title = EmptyString.INSTANCE;
        }
        scrollControls.bind(view, shouldDisableControls, title);
        // Runs before setupRecyclerView, so the click handlers are set before linearLayoutManager
        // exists. They read it only when clicked.
        setupControls();
        setupRecyclerView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();
        if (view != null) {
            // Posted so the progress bounds are read after layout.
            view.post(() -> updateInsets(this));
        }
    }

    public final void setRecyclerView(RecyclerView recyclerView2) {
        Intrinsics.checkNotNullParameter(recyclerView2, "<set-?>");
        this.recyclerView = recyclerView2;
    }

    /**
     * A non-zero routing position still takes priority when the start page is chosen.
     */
    @Override
    public void setScrollPosition(int position) {
        initialPosition = position;
    }

    @Override
    protected void readArguments() {
        super.readArguments();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean gives false for a missing key, so every flag defaults to off.
            // Without arguments, the flags keep their field defaults, which are also false.
            shouldDisableHasBeenSeen = arguments.getBoolean("com.lanmelix.android.components.composition.view.GroupNorriToBundleBuilder;PAGED_SCROLL_HUB_SHOULD_DISABLE_HAS_BEEN_SEEN");
            shouldInterceptAutomaticProgress = arguments.getBoolean("com.lanmelix.android.components.composition.view.GroupNorriToBundleBuilder;PAGED_SCROLL_HUB_SHOULD_INTERCEPT_AUTOMATIC_PROGRESS");
            shouldDisableControlsRatherThanHide = arguments.getBoolean("com.lanmelix.android.components.composition.view.GroupNorriToBundleBuilder;PAGED_SCROLL_SHOULD_DISABLE_CONTROLS_RATHER_THAN_HIDE");
        }
    }

    @Override
    public void updateItems(List<? extends ComponentDefinition<?>> items, boolean isDarkTheme) {
        ScrollPageComponent scrollPageComponent;
        Intrinsics.checkNotNullParameter(items, "items");

        ErrorView errorView = this.errorView;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorView");
            errorView = null;
        }
        // New data always hides the error view first.
        ViewExtensionsKt.setGone(errorView);

        // Only the first two pages are checked for web content; the loading state then stays until it is shown.
        boolean hasWebContent = false;
        // With one item the sublist holds that item, and with five it holds the first two.
        for (ComponentDefinition norriToItem : items.subList(0, items.size() <= 2 ? items.size() : 2)) {

            if (norriToItem instanceof ScrollPageComponent) {
                scrollPageComponent = (ScrollPageComponent) norriToItem;
            } else {
                scrollPageComponent = null;
            }

            if (scrollPageComponent == null) {
                continue;
            }
            for (ListItem<?> listItem : scrollPageComponent.getItems()) {
                if (listItem instanceof LocalContentWebComponent) {
                    hasWebContent = true;
                    ((LocalContentWebComponent) listItem).setPage(scrollPageComponent);
                    // Each page holding web content gets this fragment as its listener.
                    scrollPageComponent.setListener(this);
                }
            }
        }
        // Clearing before adding keeps items equal to the latest call. Earlier pages are dropped.
        this.items.clear();
        this.items.addAll(items);
        // Trimmed to the new count, so cached entries for positions that no longer exist are
        // dropped.
        itemDecoration.trimCache(items.size());
        getBodyAdapter().submitItems((List) this.items, isDarkTheme, null);
        if (!shouldInterceptAutomaticProgress) {
            // Animates the progress with 1.0 against the new page count.
            loadingController.animateProgress(1.0f, this.items.size());
        }
        // Without web content the loading state ends now. With web content it waits for
        // onPageShown.
        if (!hasWebContent) {
            hideLoadingState();
        }
    }

    @Override
    public void showLoading() {
        // Sets the loading view GONE.
        View loadingView = this.loadingStateView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingState");
            loadingView = null;
        }
        ViewExtensionsKt.setGone(loadingView);
    }

    @Override
    public void showPanels(List<? extends ComponentDefinition<?>> items) {
        // Checks the argument for null and does nothing else.
        Intrinsics.checkNotNullParameter(items, "items");
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
