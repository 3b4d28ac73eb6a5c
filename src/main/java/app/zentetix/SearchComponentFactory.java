/*
 * Builds the parts of a search filter sheet as RxJava observables of NorriTo items: a flex box of
 * category chips, a divided list of filter-type checkboxes, a title text and a footer with done
 * and clear-all buttons. Chips and checkboxes start checked only when their name equals the
 * currently filtered value. Each one binds a PublishSubject taken from the caller's map under its
 * name, so the caller can later push checked state to an item by that key. The caller's
 * CompositeDisposable reaches every reactive item through a StateBinding.
 */
package app.zentetix;

import android.content.Context;
import android.view.Gravity;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.hubkitcomponents.CheckBoxComponent;
import com.lanmelix.android.hubkitcomponents.ChipComponent;
import com.lanmelix.android.hubkitcomponents.SearchFilterButtonsComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchFilterType;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.components2.ComponentHolder;
import app.image.NorriToCallback;
import app.image.StateBinding;
import app.tracking.DividerItems;
import carousel.InnerFlexBoxComponent;

import norrito.factory.BaseComponent;
import norrito.factory.ListItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import spacing.Margin;
import spacing.Padding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that builds the reactive NorriTo items for the EAP search filter sheet.
 */
public final class SearchComponentFactory {

    public static final SearchComponentFactory INSTANCE = new SearchComponentFactory();

    private SearchComponentFactory() {
    }

    /**
     * Emits at most one item, because all chips are collected into one list and wrapped in a
     * single flex box; an empty categories list is filtered out and the observable completes
     * without emitting. Chips are built only on subscription, and each build may add entries to
     * checkedStateHandlerMap. Example: categories [A, B] with filteredCategory B give one flex box
     * holding chip A unchecked and chip B checked.
     */
    public Observable<ListItem> categoryItems(List<String> categories,
                                              String filteredCategory,
                                              Function4<? super Context, ? super String, ? super String, ? super Boolean, Unit> clickEvent,
                                              CompositeDisposable compositeDisposable,
                                              HashMap<String, PublishSubject<Boolean>> checkedStateHandlerMap) {
        Observable<ListItem> categoryItems = Observable
                .fromIterable(categories)
                .map(category -> createCategoryFilter(
                        filteredCategory,
                        compositeDisposable,
                        checkedStateHandlerMap,
                        clickEvent,
                        category
                ))
                .toList()
                .filter(SearchComponentFactory::isNotEmpty)
                .map(SearchComponentFactory::createCategoriesFlexBox)
                .toObservable();

        return categoryItems;
    }

    public Observable<ListItem> footerItems(String componentId,
                                            CompositeDisposable compositeDisposable,
                                            Observable<SearchFilterButtonsComponent.State> stateHandler,
                                            SearchFilterButtonsComponent.State initialState,
                                            NorriToCallback<Function1<Context, Unit>> doneClickEvent,
                                            NorriToCallback<Function1<Context, Unit>> clearAllClickEvent
    ) {
        // Emits exactly one ComponentHolder around the buttons component, which starts from
        // initialState and follows later states pushed through stateHandler.
        return Observable.just(
                new SearchFilterButtonsComponent(
                        componentId,
                        new StateBinding<>(compositeDisposable),
                        new Margin.Symmetric(
                                new DimenRes(R.dimen.xxxsmall),
                                new DimenRes(R.dimen.xsmall)
                        ),
                        null,
                        new StateBinding<>(stateHandler),
                        doneClickEvent,
                        clearAllClickEvent,
                        initialState
                )
        ).map(SearchComponentFactory::createFooter);
    }

    public Observable<TextComponent> titleText(
            String componentId,
            AndroidString title,
            Padding padding
    ) {
        // Emits a single start-aligned semibold text on the surface background; the caller chooses
        // the id, the string and the padding.
        return Observable.just(
                new TextComponent(
                        componentId,
                        title,
                        new TextStyleModel(R.style.Text_Body_SemiBold, 0, Gravity.START, false, null),
                        null, null, null, null,
                        new ImageColorRes(
                                new ColorRes(R.color.background_color_surface)
                        ),
                        padding,
                        null,
                        false, null, null, null, null, null, null, 0, null
                )
        );
    }

    /**
     * Unlike categoryItems, this emits the list items one at a time rather than one wrapping
     * component, and there is no empty-list filter here.
     */
    public Observable<ListItem> filterItems(
            List<EapSearchFilterType> types,
            String filteredType,
            Function3<? super Context, ? super Boolean, ? super String, Unit> clickEvent,
            CompositeDisposable compositeDisposable,
            HashMap<String, PublishSubject<Boolean>> checkedStateHandlerMap
    ) {
        Observable<BaseComponent> filterItems = Observable
                .fromIterable(types)
                .map(type -> createFilterItem(
                        filteredType,
                        compositeDisposable,
                        checkedStateHandlerMap,
                        clickEvent,
                        type
                ));
        return toItemsObservable(filterItems);
    }

    /**
     * The type's name serves as both the checkbox id and the subject key, so two types with the
     * same name share one subject. The label fills a string resource with the name and the count.
     * The box starts checked only when filteredType equals the name; areEqual also counts two
     * nulls as equal. The raw Function3 cast lets the wildcard-typed handler fit the callback's
     * type parameter, so its argument types go unchecked, and the callback payload is filteredType
     * rather than this type's name.
     */
    private static BaseComponent createFilterItem(
            String filteredType,
            CompositeDisposable compositeDisposable,
            HashMap<String, PublishSubject<Boolean>> checkedStateHandlerMap,
            Function3<? super Context, ? super Boolean, ? super String, Unit> clickEvent,
            EapSearchFilterType type
    ) {

        // Reuse the checked state subject for this type, creating and storing it on first use
        PublishSubject<Boolean> checkedStateHandler = checkedStateHandlerMap.get(type.getName());
        if (checkedStateHandler == null) {
            checkedStateHandler = PublishSubject.create();
            checkedStateHandlerMap.put(type.getName(), checkedStateHandler);
        }

        CheckBoxComponent checkBoxComponent = new CheckBoxComponent(
                type.getName(),
                new StringRes(
                        R.string.eap_search_filter_type_and_amount,
                        CollectionsKt.listOf(type.getName(), type.getCount())
                ),
                Intrinsics.areEqual(filteredType, type.getName()),
                new TextStyleModel(
                        R.style.Text_Body_SemiBold,
                        0,
                        Gravity.START,
                        false, null),
                new ImageColorRes(
                        new ColorRes(R.color.background_color_surface)
                ),
                new Padding.All(R.dimen.xsmall),
                null,
                new StateBinding<>(
                        compositeDisposable
                ),
                new StateBinding<>(checkedStateHandler),
                null,
                new NorriToCallback<>(filteredType, (Function3) clickEvent)
        );

        return checkBoxComponent;
    }

    /**
     * Keeps categoryItems from emitting an empty flex box.
     */
    private static boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }

    private Observable<ListItem> toItemsObservable(Observable<BaseComponent> components) {


        DividerItems dividerItems = DividerItems.INSTANCE;

        // toList waits for the source to complete, then DividerItems transforms the whole list
        // using CategoryItemMapper as its divider factory, and flatMapObservable re-emits the
        // result one item at a time.
        Observable<ListItem> items = components
                .toList()
                .map(dividerItems.toFunction(false,
                        false,
                        0,
                        0,
                        CategoryItemMapper.INSTANCE))
                .flatMapObservable(Observable::fromIterable);
        return items;
    }

    private static ListItem createCategoriesFlexBox(List categoriesFilters) {
        // Every emission uses the same fixed id; padding is xsmall in three slots and zero in the
        // fourth.
        return new InnerFlexBoxComponent(
                "CategoriesInnerFlexBox",
                categoriesFilters,
                new Padding.Only(
                        R.dimen.xsmall,
                        R.dimen.xsmall,
                        R.dimen.xsmall,
                        R.dimen.zero
                ),
                new ImageColorRes(
                        new ColorRes(R.color.background_color_surface)
                )
        );
    }

    private static ListItem createFooter(SearchFilterButtonsComponent it) {
        // ComponentHolder is the ListItem form of a component, which the return type requires.
        return new ComponentHolder(it);
    }

    /**
     * The category string is at once the chip id, its display text and its subject key. The chip
     * starts checked only when the string equals filteredCategory; with filteredCategory null, no
     * non-null category is checked. The click callback's payload is filteredCategory, and the raw
     * Function4 cast skips generic checks on the handler's arguments.
     */
    private static ChipComponent createCategoryFilter(String filteredCategory,
                                                      CompositeDisposable compositeDisposable,
                                                      HashMap<String, PublishSubject<Boolean>> checkedStateHandlerMap,
                                                      Function4<? super Context, ? super String, ? super String, ? super Boolean, Unit> clickEvent,
                                                      String category
    ) {
        BasicString categoryName = new BasicString(category);
        boolean checked = Intrinsics.areEqual(filteredCategory, category);
        StateBinding<CompositeDisposable> disposableBinding = new StateBinding<>(compositeDisposable);

        // Reuse the checked state subject for this category, creating and storing it on first use
        PublishSubject<Boolean> checkedStateHandler = checkedStateHandlerMap.get(category);
        if (checkedStateHandler == null) {
            checkedStateHandler = PublishSubject.create();
            checkedStateHandlerMap.put(category, checkedStateHandler);
        }

        ChipComponent categoryChip = new ChipComponent(
                category,
                categoryName,
                null,
                new NorriToCallback<>(filteredCategory,
                        (Function4) clickEvent),
                true,
                checked,
                disposableBinding,
                new StateBinding<>(checkedStateHandler)
        );

        return categoryChip;
    }

}
