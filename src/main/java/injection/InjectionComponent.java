package injection;

import autoclose.NorriToPresenter;

import com.jakewharton.rxrelay2.PublishRelay;
import com.lanmelix.android.norrito.view.HubView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import norrito.factory.NorriToComposer;

/**
 * The module of one hub screen's child component: the screen's presenter, its data and its
 * configuration, as the hub hands them over. The disposables and the relay live as long as this
 * module, so everything injected for the same screen shares them.
 */
public final class InjectionComponent {

    /**
     * The key under which mergedMap adds the configuration to the hub data.
     */
    public static final String KEY_CONFIG = "config";

    private final NorriToPresenter<HubView> presenter;

    private final HashMap<String, Object> hubData;

    private final String configString;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final PublishRelay<String> listSubject = PublishRelay.create();

    public InjectionComponent(NorriToPresenter<HubView> presenter, HashMap<String, Object> hubData,
            String configString) {
        this.presenter = presenter;
        this.hubData = hubData;
        this.configString = configString;
    }

    public NorriToPresenter<HubView> norriToPresenter() {
        return presenter;
    }

    public HashMap<String, Object> hashMap() {
        return hubData;
    }

    public String configString() {
        return configString;
    }

    /**
     * A copy of the hub data with the configuration added, leaving the hub's own map unchanged.
     */
    public HashMap<String, Object> mergedMap(String configString, HashMap<String, Object> hashMap) {
        HashMap<String, Object> merged = new HashMap<>(hashMap);
        merged.put(KEY_CONFIG, configString);
        return merged;
    }

    public CompositeDisposable compositeDisposable() {
        return compositeDisposable;
    }

    public NorriToComposer norriToComposer() {
        return new NorriToComposer();
    }

    public PublishRelay<String> listSubject() {
        return listSubject;
    }
}
