/*
 * Static setters that write the injected fields of a NorriToPresenter directly; the @Named
 * qualifiers pick which bound CompositeDisposable and HashMap are supplied. They must run before
 * the presenter's getters, which throw while the fields are unset.
 */
package autoclose;

import com.lanmelix.android.norrito.view.HubView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import javax.inject.Named;

public final class NorriToPresenterInjector<VIEW extends HubView> {
    @Named("HUB_KIT_COMPOSITE_DISPOSABLE")
    public static <VIEW extends HubView> void setCompositeDisposable(NorriToPresenter<VIEW> norriToPresenter, CompositeDisposable compositeDisposable) {
        norriToPresenter.compositeDisposable = compositeDisposable;
    }

    @Named("HUB_KIT_PRESENTER_DATA")
    public static <VIEW extends HubView> void setHubData(NorriToPresenter<VIEW> norriToPresenter, HashMap<String, Object> hashMap) {
        norriToPresenter.hubData = hashMap;
    }
}
