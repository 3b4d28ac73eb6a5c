package injection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanmelix.android.norrito.view.HubView;

import java.util.HashMap;

import app.text3.BundleKt;
import autoclose.NorriToPresenter;

/**
 * Builds the child component of one hub screen from the arguments NorriToBundleBuilder wrote: a
 * new instance of the presenter class named there, the screen's initial data as its hub data, and
 * the application's component factory.
 */
public final class HubInjector {

    private static final String KEY_CLASS = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_CLASS";
    private static final String KEY_INIT_DATA = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INIT_DATA";
    private static final String KEY_ROUTING_DATA = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA";
    private static final String KEY_DETAIL_ID = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID";
    private static final String HUB_DATA_DETAIL_ID = "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID";

    private HubInjector() {
    }

    /**
     * The presenter class needs a public no-argument constructor. Without initial data the hub
     * data starts empty. No configuration string travels in the arguments, so none is given.
     */
    @SuppressWarnings("unchecked")
    public static ComponentVisitor componentFor(Fragment fragment) {
        Bundle arguments = fragment.requireArguments();
        Class<? extends NorriToPresenter<HubView>> presenterClass =
                (Class<? extends NorriToPresenter<HubView>>) arguments.getSerializable(KEY_CLASS);
        NorriToPresenter<HubView> presenter;
        try {
            presenter = presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create hub presenter " + presenterClass, e);
        }
        Bundle initData = arguments.getBundle(KEY_INIT_DATA);
        HashMap<String, Object> hubData = initData == null ? new HashMap<>() : new HashMap<>(BundleKt.toMap(initData));
        // The data a router method passed (e.g. the consent to show) joins the hub data.
        Bundle routingData = arguments.getBundle(KEY_ROUTING_DATA);
        if (routingData != null) {
            hubData.putAll(BundleKt.toMap(routingData));
        }
        // The item a router method named (an article, an assessment, ...) is read by the presenters under the compositor's key.
        if (arguments.get(KEY_DETAIL_ID) != null) {
            hubData.put(HUB_DATA_DETAIL_ID, arguments.get(KEY_DETAIL_ID));
        }
        ComponentFactory factory = (ComponentFactory) fragment.requireContext().getApplicationContext();
        return factory.create(new InjectionComponent(presenter, hubData, null));
    }
}
