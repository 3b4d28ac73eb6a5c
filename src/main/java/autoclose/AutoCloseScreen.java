/*
 * Shows a full-screen success component and then closes the screen by itself after three seconds.
 * Subclasses supply the content through getContent; loadData renders it and starts a timer whose
 * disposable joins the presenter's composite disposable, so the pending close is cancelled along
 * with the presenter. The transformer factory is injected through handleAction's visitor, and
 * getRxTransformerFactory throws when it has not been set.
 */
package autoclose;

import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.FullScreenSuccessComponent;

import app.logout.ObservableExtensionsKt;

import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.UninitializedPropertyAccessException;

import app.rx.TransformerFactory;

public abstract class AutoCloseScreen extends NorriToPresenter<HubView> {

    @Inject
    public TransformerFactory rxTransformerFactory;

    public abstract FullScreenSuccessComponent getContent();

    @Override
    public void loadData() {
        HubView view = getView();
        // The view may be detached, so every view access is null-checked.
        if (view != null) {
            view.showLoading();
        }
        renderNorriToComposer(new NorriToComposer().add(getContent()), true
        );

        // Closes the screen on its own after three seconds
        Disposable disposable = Single.timer(3, TimeUnit.SECONDS)
                .compose(getRxTransformerFactory().createFirstTransformer())
                .subscribe(
                        elapsed -> {
                            HubView view1 = getView();
                            // If the view is gone when the timer fires, nothing is closed.
                            if (view1 != null) {
                                view1.close();
                            }
                        },
                        throwable -> {
                            onError((Throwable) throwable);
                        }
                );

        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has run, so loadData must come
     * after injection.
     */
    public final TransformerFactory getRxTransformerFactory() {
        if (rxTransformerFactory != null) {
            return rxTransformerFactory;
        } else {
            throw new UninitializedPropertyAccessException("rxTransformerFactory");
        }
    }
}
