/*
 * Loads phone numbers for the current company and renders them as a list with divider components.
 * loadData reads the cached company and takes its id. It fetches the phone numbers for that id,
 * converts the response body into items and collects them into one list. DividerItems then adds
 * dividers built by PhoneNumberItemMapper, and the composer renders the result. Both repositories
 * are injected into public fields and read through getters that throw
 * UninitializedPropertyAccessException while unset, so injection must happen before loadData.
 */
package app.velvezo;

import app.company.CompanyRepository;
import app.logout.ObservableExtensionsKt;
import app.tracking.DividerItems;
import app.components.DividerComponent;
import eap.EapRepository;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spacing.Margin;

import java.util.List;

import javax.inject.Inject;

import ui.letushelp.EapResponseConverter;

public final class InternationalPhoneNumbersScreen extends NorriToPresenter<HubView> {

    @Inject
    public EapRepository mEapDataManager;

    @Inject
    public CompanyRepository mCompanyDataManager;


    @Override
    public void handleAction(final ComponentVisitor injector) {
        injector.visit(this);
    }


    /**
     * Each call starts a new subscription. Both repositories must already be injected, or the
     * first getter throws before anything is subscribed.
     */
    @Override
    public void loadData() {
        // toList waits for the converted stream to complete, so the screen renders once, with the
        // whole list. DividerItems receives the two false flags, the two -1 values and
        // PhoneNumberItemMapper as they stand. The raw List cast lets its result reach compose
        // without a generic check. An error at any step skips rendering and goes to onError.
        Disposable disposable = getCompanyDataManager().getCachedCompany()
            .map(company -> company.getId())
            .flatMap(id -> getEapDataManager().getPhoneNumbers(id))
            .flatMap(it -> EapResponseConverter.instance.toObservable(it.getBody()).toList())
            .map(DividerItems.INSTANCE.toFunction(
                false,
                false,
                -1,
                -1,
                PhoneNumberItemMapper.instance))
            .subscribe(
                it -> renderNorriToComposer(
                    new NorriToComposer().compose(
                        (List) it
                    ),
                    true
                ),
                this::onError
            );

        // Adding the subscription to the composite disposable means that disposing the composite
        // also stops this load.
        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Returns the injected repository. If the field is still null, the Kotlin helper throws
     * UninitializedPropertyAccessException, so the null return after it is never reached.
     */
    public final EapRepository getEapDataManager() {
        EapRepository eapRepository = mEapDataManager;
        if (eapRepository != null) {
            return eapRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapDataManager");
        return null;
    }


    /**
     * Same throwing contract as getEapDataManager, for the company repository.
     */
    public final CompanyRepository getCompanyDataManager() {
        CompanyRepository companyRepository = mCompanyDataManager;
        if (companyRepository != null) {
            return companyRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCompanyDataManager");
        return null;
    }


    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.EapInternationalPhoneNumbers.INSTANCE;
    }


    /**
     * Turns one component id into a DividerComponent with the surface background, the contour
     * divider colour and xsmall margins; the one shared instance is handed to DividerItems.
     */
    private static final class PhoneNumberItemMapper extends Lambda<DividerComponent>
        implements Function1<String, DividerComponent> {

        static final PhoneNumberItemMapper instance = new PhoneNumberItemMapper();


        PhoneNumberItemMapper() {
            // Arity 1 for the Kotlin Lambda base, matching the single id argument of invoke.
            super(1);
        }


        @Override
        public final DividerComponent invoke(final String componentId) {
            return new DividerComponent(
                componentId,
                new ImageColorRes(
                    new ColorRes(
                        R.color.background_color_surface
                    )
                ),
                new ImageColorRes(
                    new ColorRes(
                        R.color.divider_color_contour
                    )
                ),
                new Margin.Only(
                    new DimenRes(
                        R.dimen.xsmall
                    ),
                    null,
                    new DimenRes(
                        R.dimen.xsmall
                    ),
                    null,
                    10,
                    null
                )
            );
        }
    }
}
