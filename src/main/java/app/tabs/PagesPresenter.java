/*
 * Presenter for a tabbed view. setPages stores the title settings and pairs tab titles with their
 * argument bundles into pages; onAttach later pushes the tabs and title to the view when one is
 * attached. setPages must run before onAttach for tabs or a title to appear, since attaching only
 * reads the stored fields.
 */
package app.tabs;

import android.os.Bundle;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.hubkitsupport.tabbed.view.TabbedView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import app.text3.CollectionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PagesPresenter extends BasePresenter<TabbedView> {

    /**
     * Null until setPages runs, and empty when setPages rejected its inputs.
     */
    private List<? extends Pair<? extends AndroidString, Bundle>> pages;
    private AndroidString title;
    private boolean showTitle;

    @Inject
    public PagesPresenter(CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
    }

    @Override
    public void onAttach() {
        // The callback forwards the list it receives to the view only while a view is attached.
        CollectionKt.consume(pages, new Function1<List<? extends Pair<? extends AndroidString, Bundle>>, Unit>() {

            @Override
            public Unit invoke(List<? extends Pair<? extends AndroidString, Bundle>> pairs) {
                TabbedView tabsView = getView();
                if (tabsView != null) tabsView.setTabs(pairs);
                return Unit.INSTANCE;
            }
        });
        // A title is shown only when setPages stored a non-null one; showTitle is passed through
        // as a flag for the view.
        if (title != null) {
            TabbedView tabsView = getView();
            if (tabsView != null) tabsView.showTitle(title, showTitle);
        }
        // showEmptyState is called on every attach that has a view, after the tabs and title,
        // whatever pages holds.
        final TabbedView tabbedView = getView();
        if (tabbedView != null) tabbedView.showEmptyState();
    }


    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Ignore.INSTANCE;
    }


    // Pairs each tab title with its arguments; both lists must be non-empty and of equal size.
    public final void setPages(AndroidString title,
                        boolean showTitle,
                        List<? extends AndroidString> tabTitles,
                        ArrayList<Bundle> tabArgs) {
        // The title and flag are stored even when the tab lists are rejected below.
        this.title = title;
        this.showTitle = showTitle;
        List<Pair<AndroidString, Bundle>> list;
        // For example, titles [A, B] with args [x, y] give [(A, x), (B, y)], while titles [A, B]
        // with args [x], or either list null or empty, give an empty list. Sizes are compared as
        // boxed values through areEqual.
        if (CollectionKt.isNotEmptyOrNull(tabTitles) && CollectionKt.isNotEmptyOrNull(tabArgs)
                && Intrinsics.areEqual(tabTitles == null ? null : tabTitles.size(), tabArgs != null ? tabArgs.size() : null)) {
            // Pre-sized to the number of titles.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabTitles, 10));
            int i = 0;
            for (Object item : tabTitles) {
                int index = i++;
                // Guards against the index wrapping negative for collections with more than
                // Integer.MAX_VALUE elements.
                if (index < 0) CollectionsKt.throwIndexOverflow();
                AndroidString androidString = (AndroidString) item;
                list.add(
                    new Pair<>(
                        androidString,
                        tabArgs.get(index)));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        this.pages = list;
    }
}
