/*
 * Presents a confidential support request form and sends it. loadData fetches the user profile,
 * prefills empty name and phone fields from it unless the account is shared, then builds the form
 * components and renders them. Each text field writes its value into a presenter field and re-runs
 * refreshSubmitButton, which pushes ENABLE or DISABLE on a subject the submit button listens to.
 * Choosing phone contact redraws the form to add the phone field and leave-message switch.
 * Submitting sends every field in one body, pushes spinner states on the same subject, and on
 * success routes to a success page and closes the view.
 */
package app.velvezo;

import android.view.Gravity;
import android.content.Context;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.SelectionComponent;
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent;
import com.lanmelix.android.hubkitcomponents.SwitchComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.parameters.VelveZoBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.base.SealedBase;
import app.base.SealedBaseObject;
import validation.SealedWithText;

import app.components.FormFieldComponent;

import app.image.NorriToCallback;
import app.image.StateBinding;

import app.logout.ObservableExtensionsKt;

import app.text3.CollectionKt;
import app.text3.StringUtilsKt;

import eap.EapRepository;

import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import user.UserDataManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import spacing.Padding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import validation.EmailValidator;
import validation.NotEmptyValidator;

/**
 * Form state lives in plain fields that outlive each redraw. The components built in
 * onProfileLoaded read values back through suppliers at draw time and write them through
 * callbacks, so a rebuilt form shows what the user already entered.
 */
public final class ConfidentialVelveZoPresenter extends NorriToPresenter<HubView> {

    /**
     * False means email contact. It decides which selection is shown, whether the phone-only
     * components are added, whether refreshSubmitButton requires a phone number, and which contact
     * method string is sent.
     */
    private boolean usePhoneContact;
    /**
     * Shared channel to the submit button. refreshSubmitButton pushes ENABLE or DISABLE, and
     * submission pushes START_LOADING or STOP_LOADING. A PublishSubject only delivers to current
     * subscribers, so states pushed before the button subscribes are not replayed.
     */
    private PublishSubject<StatefulButtonComponent.State> stateSubject = PublishSubject.create();
    private final EmailValidator emailValidator;
    private final NotEmptyValidator validator;
    /**
     * These fields start empty rather than null. applyProfileDefaults treats length zero as "not
     * yet filled".
     */
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private String phoneNumber = "";
    private String supportRequest = "";
    /**
     * Starts true, so true is sent when the switch was never shown or touched, including for every
     * email-contact request.
     */
    private boolean leaveMessageEnabled = true;

    /**
     * Injected after construction. getEapRouter throws if this is still null when first used.
     */
    @Inject
    public EapRouter eapRouter;

    @Inject
    public UserDataManager userDataManager;

    @Inject
    public EapRepository eapDataManager;

    static {
        // Creates a Companion and discards it; nothing keeps a reference.
        new Companion(null);
    }

    public ConfidentialVelveZoPresenter() {
        validator = new NotEmptyValidator();
        emailValidator = new EmailValidator();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ConfidentialVelveZo.INSTANCE;
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void onViewCreated() {

        HubView hubView = this.getView();
        // Without a view, no dialog is shown and the call does nothing.
        if (hubView != null) {

            final StringRes dialogTitle = new StringRes(R.string.support_form_leave_dialog_title);

            HubView.ViewDefaults.showDialog$default(
                    hubView,
                    new StringRes(R.string.support_form_leave_dialog_description),
                    dialogTitle,
                    false,
                    new StringRes(R.string.dictionary_leave),
                    new StringRes(R.string.cancel),
                    null,
                    null,
                    null,
                    null,
                    null,
                    new Function1<androidx.appcompat.app.AlertDialog, Unit>() {
                        @Override
                        public final Unit invoke(androidx.appcompat.app.AlertDialog it) {
                            // Reads the view again when the dialog is answered instead of reusing
                            // hubView, because the view may have gone by then.
                            HubView dialogHubView = ConfidentialVelveZoPresenter.this.getView();
                            if (dialogHubView != null) {
                                dialogHubView.close();
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    null,
                    null,
                    7140,
                    null
            );
        }
    }

    @Override
    public void loadData() {

        Disposable disposable = getUserDataManager().getProfile().subscribe(profile -> onProfileLoaded(this, profile), error -> onProfileError(this, error));
        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Prefills from the profile, then adds components in display order. The order is: hero image,
     * headings, name and email fields, the contact selection, the optional phone field and switch,
     * the request field, the submit button and the bottom text. The list is then composed and
     * rendered in one call.
     */
    private static final void onProfileLoaded(ConfidentialVelveZoPresenter presenter, Profile it) {

        // Runs before any component is built, so the field suppliers show the prefilled values on
        // the first draw.
        presenter.applyProfileDefaults(it);

        List components = new ArrayList<>();

        components.add(
                new ImageComponent("ConfidentialVelveZoHeroImage", new ImageRes(R.drawable.feel_supported, null, false, null, 0, 30, null),
                        new Dp(96), new Dp(96), 17, new Dp(0), new com.lanmelix.android.commonui.resourcewrappers.ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), new Padding.All(R.dimen.small))
        );

        components.add(
                new TextComponent("TitleText", new StringRes(R.string.support_form_title), new TextStyleModel(R.style.Text_Headline_SemiBold, 0, Gravity.START, false, null, 26, null),
                        null, null, null, null, null, null, null, false, null, null, null, new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, R.dimen.xsmall, 2, null), null, null,
                        0, null, 507896, null
                )
        );

        components.add(
                new TextComponent("SubtitleText", new StringRes(R.string.support_form_subtitle), new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null),
                        null, null, null, null, null, null, null, false, null, null, null, new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, R.dimen.small, 2, null), null, null,
                        0, null, 507896, null
                )
        );

        components.add(
                new TextComponent("YourDetailsText", new StringRes(R.string.support_form_your_details), new TextStyleModel(R.style.Text_Subhead_SemiBold, 0, Gravity.START, false, null, 26, null),
                        null, null, null, null, null, null, null, false, null, null, null, new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, R.dimen.xsmall, 2, null), null, null, 0, null,
                        507896, null
                )
        );

        // Bound reference to checkFormFieldIsNotEmpty, used as the validator of the mandatory fields
        final class NotEmptyCheckReference extends Lambda<SealedBase> implements Function1<String, SealedBase> {
        /**
         * The presenter whose check is called. Each mandatory field gets its own instance bound to
         * the same presenter.
         */
        private final Object receiver;

            NotEmptyCheckReference(Object target) {
                super(1);
            this.receiver = target;
            }

            @Override
            public final SealedBase invoke(String p0) {
                // Delegates to the presenter, so every mandatory field shares one rule and one
                // message.
                return ((ConfidentialVelveZoPresenter) receiver).checkFormFieldIsNotEmpty(p0);
            }
        }

        components.add(
                new FormFieldComponent("FirstNameField", new Function0<AndroidString>() {
                    @Override
                    public final AndroidString invoke() {
                        // Read when the field is drawn, not when it is built, so a redraw after a
                        // contact change keeps typed text.
                        return new BasicString(presenter.firstName);
                    }
                }, new StateBinding<>(new FormFieldComponent.DefaultInputType()), new StringRes(R.string.support_form_first_name), new Padding.Symmetric(R.dimen.xsmall, R.dimen.xxsmall),
                        true, null,
                        new NorriToCallback<>("FirstNameEvent", new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String it) {

                                // Stores the text, then recomputes button state from all fields,
                                // so clearing any mandatory field disables submit again.
                                presenter.firstName = it;
                                presenter.refreshSubmitButton();
                                return Unit.INSTANCE;
                            }
                        }), null,
                        new NorriToCallback<>(Unit.INSTANCE, new NotEmptyCheckReference(presenter)), false, false, false, 0, null, 32064, null
                )
        );

        components.add(
                new FormFieldComponent("LastNameField", new Function0<AndroidString>() {
                    @Override
                    public final AndroidString invoke() {
                        return new BasicString(presenter.lastName);
                    }
                }, new StateBinding<>(new FormFieldComponent.DefaultInputType()), new StringRes(R.string.support_form_last_name), new Padding.Symmetric(R.dimen.xsmall, R.dimen.xxsmall),
                        true, null,
                        new NorriToCallback<>("LastNameEvent", new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String it) {

                                presenter.lastName = it;
                                presenter.refreshSubmitButton();
                                return Unit.INSTANCE;
                            }
                        }), null,
                        new NorriToCallback<>(Unit.INSTANCE, new NotEmptyCheckReference(presenter)), false, false, false, 0, null, 32064, null
                )
        );

        components.add(
                new FormFieldComponent("EmailField", new Function0<AndroidString>() {
                    @Override
                    public final AndroidString invoke() {
                        // Email is never prefilled from the profile, so this starts empty on the
                        // first draw.
                        return new BasicString(presenter.email);
                    }
                }, new StateBinding<>(new FormFieldComponent.InputType(null, false, 32, 3, null)), new StringRes(R.string.support_form_email_address), new Padding.Symmetric(R.dimen.xsmall, R.dimen.xxsmall),
                        true, null,
                        new NorriToCallback<>("EmailEvent", new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String it) {

                                presenter.email = it;
                                presenter.refreshSubmitButton();
                                return Unit.INSTANCE;
                            }
                        }), null,
                        new NorriToCallback<>(Unit.INSTANCE, new Function1<String, SealedBase>() {
                            @Override
                            public final SealedBase invoke(String it) {
                                // Email uses its own validator but shows the same mandatory-field
                                // message as the empty checks. The button itself only requires the
                                // email to be non-empty.
                                if (presenter.emailValidator.validate(it)) {
                                    return SealedBaseObject.INSTANCE;
                                }
                                return new SealedWithText(new StringRes(R.string.mandatory_field));
                            }
                        }), false, false, false, 0, null, 32064, null
                )
        );

        components.add(
                new TextComponent("ContectMethodText", new StringRes(R.string.support_form_preferred_method_contact), new TextStyleModel(R.style.Text_Body_Regular, 0, Gravity.START, false, null, 26, null),
                        null, null, null, null, null, null, null, false, null, null, null, new Padding.Only(R.dimen.xsmall, R.dimen.small, R.dimen.xsmall, R.dimen.xxsmall), null, null,
                        0, null, 507896, null
                )
        );

        // The current value passed matches the selection values list, so a redrawn form keeps the
        // chosen method. Phone contact gives "telephone", otherwise "email".
        components.add(
                new SelectionComponent("SelectMethodOfContact", presenter.usePhoneContact ? "telephone" : "email", CollectionsKt.listOf(new StringRes[]{new StringRes(R.string.support_form_email), new StringRes(R.string.support_form_phone)}), CollectionsKt.listOf(new String[]{"email", "telephone"}), R.layout.sanjay_scroll_spinner_top_item, R.layout.sanjay_scroll_spinner_dropdown_item,
                        new Padding.All(new DimenRes(R.dimen.xxsmall)), com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY,
                        new NorriToCallback<>(Boolean.valueOf(presenter.usePhoneContact), new Function2<String, Integer, Unit>() {
                            @Override
                            public final Unit invoke(String ignored, Integer selectedIndex) {

                                // The index follows the values list. Picking the second entry,
                                // "telephone" at index 1, sets phone contact; index 0 sets email
                                // contact.
                                presenter.usePhoneContact = selectedIndex == 1;
                                // Rebuild the form so the phone-only components follow the chosen contact method
                                presenter.refreshHub(false, true);
                                return Unit.INSTANCE;
                            }
                        }), new Padding.Symmetric(new DimenRes(R.dimen.xsmall), new Dp(8)))
        );

        // Added only for phone contact. Without it, refreshSubmitButton also stops requiring a
        // phone number.
        CollectionKt.addIf(components, presenter.usePhoneContact,
                new FormFieldComponent("PhoneField", new Function0<AndroidString>() {
                    @Override
                    public final AndroidString invoke() {
                        return new BasicString(presenter.phoneNumber);
                    }
                }, new StateBinding<>(new FormFieldComponent.InputType(null, false, 3, 3, null)), new StringRes(R.string.support_form_phone_number), new Padding.Symmetric(R.dimen.xsmall, R.dimen.xxsmall),
                        true, null,
                        new NorriToCallback<>("PhoneEvent", new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String it) {

                                // Same pattern as the other fields. The value is stored and button
                                // state recomputed, and a non-empty phone is required only while
                                // phone contact is chosen.
                                presenter.phoneNumber = it;
                                presenter.refreshSubmitButton();
                                return Unit.INSTANCE;
                            }
                        }), null,
                        new NorriToCallback<>(Unit.INSTANCE, new NotEmptyCheckReference(presenter)), false, false, false, 0, null, 32064, null
                )
        );

        // The switch shows leaveMessageEnabled, which is what is sent, also when the form is drawn
        // again after a change of contact method. It has no effect on whether the button is enabled.
        CollectionKt.addIf(components, presenter.usePhoneContact,
                new SwitchComponent("LeaveMessageSwitch", new StringRes(R.string.support_form_leave_message), null, presenter.leaveMessageEnabled, new TextStyleModel(R.style.Text_Body_Regular, 0, 16, false, null, 26, null), null, null, new Padding.All(R.dimen.xsmall), false, null, null,
                        new NorriToCallback<>(Unit.INSTANCE, new Function3<Context, String, Boolean, Unit>() {
                            @Override
                            public final Unit invoke(Context ignored, String ignoredValue, Boolean isChecked) {

                                // The context and value arguments are unused; only the checked
                                // state is kept.
                                presenter.leaveMessageEnabled = isChecked;
                                return Unit.INSTANCE;
                            }
                        }), 1892, null
                )
        );

        components.add(
                new TextComponent("YourRequestText", new StringRes(R.string.support_form_your_request), new TextStyleModel(R.style.Text_Subhead_SemiBold, 0, Gravity.START, false, null, 26, null),
                        null, null, null, null, null, null, null, false, null, null, null, new Padding.Only(R.dimen.xsmall, R.dimen.xxsmall, R.dimen.xsmall, R.dimen.xsmall), null, null,
                        0, null, 507896, null
                )
        );

        components.add(
                new FormFieldComponent("SupportRequestField", new Function0<AndroidString>() {
                    @Override
                    public final AndroidString invoke() {
                        // Starts empty because nothing prefills it. Together with the first name,
                        // last name and email, it must be non-empty before submit is enabled.
                        return new BasicString(presenter.supportRequest);
                    }
                }, new StateBinding<>(new FormFieldComponent.CapitalizedInputType(new StringRes(R.string.support_form_support_request_hint))), new StringRes(R.string.support_form_support_request), new Padding.Symmetric(R.dimen.xsmall, R.dimen.xxsmall),
                        true, null,
                        new NorriToCallback<>("SupportRequestEvent", new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String it) {

                                presenter.supportRequest = it;
                                presenter.refreshSubmitButton();
                                return Unit.INSTANCE;
                            }
                        }), null,
                        new NorriToCallback<>(Unit.INSTANCE, new NotEmptyCheckReference(presenter)), false, false, false, 0, null, 32064, null
                )
        );

        components.add(
                new StatefulButtonComponent("SubmitVelveZoButton", new StringRes(R.string.dictionary_submit), new StateBinding<CompositeDisposable>(presenter.getCompositeDisposable()), new StateBinding<PublishSubject<StatefulButtonComponent.State>>(presenter.stateSubject), null, null, new Padding.Only(R.dimen.xsmall, R.dimen.small, R.dimen.xsmall, R.dimen.xsmall), false,
                        new NorriToCallback<>(Unit.INSTANCE, new Function1<Context, Unit>() {

                            // Routes to the success page first, then closes this view if one is
                            // still attached. The response body is unused.
                            private void onSubmitSuccess(ConfidentialVelveZoPresenter presenter, Context context, LifeWorksResponse it) {
                                presenter.getEapRouter().goToVelveZoSuccessfulPage(context);
                                final HubView hubView = presenter.getView();
                                if (hubView != null) {
                                    hubView.close();
                                }
                            }

                            // Stops the spinner so the user can retry. The entered values are
                            // kept, and the error is reported without dismissing the form.
                            private void onSubmitError(ConfidentialVelveZoPresenter presenter, Throwable it) {
                                // Without STOP_LOADING, the button would keep spinning after a
                                // failed request.
                                presenter.stateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING);
                                presenter.reportError(it);
                            }

                            @Override
                            public final Unit invoke(Context context) {

                                // Starts the spinner before sending. Only the error path stops it,
                                // since success leaves the screen.
                                presenter.stateSubject.onNext(StatefulButtonComponent.State.START_LOADING);

                                // Sends the fields as they are at tap time. The phone number is
                                // sent even for email contact and may hold the profile mobile. The
                                // contact string uses the same "email"/"telephone" values as the
                                // selection. The subscription joins the composite disposable, so
                                // disposing it drops a pending result.
                                presenter.getCompositeDisposable().add(presenter.getEapDataManager().sendVelveZo(new VelveZoBody(
                                        presenter.firstName,
                                        presenter.lastName,
                                        presenter.email,
                                        presenter.supportRequest,
                                        presenter.phoneNumber,
                                        presenter.usePhoneContact ? "telephone" : "email",
                                        presenter.leaveMessageEnabled
                                )).subscribe((response) -> onSubmitSuccess(presenter, context, response), (error) -> onSubmitError(presenter, error))
                                );
                                return Unit.INSTANCE;
                            }
                        }), 48, null
                )
        );

        components.add(
                new TextComponent("BottomText", new StyledStringRes(R.string.support_form_support_bottom_text, null, CollectionsKt.listOf(new LocalizedSpannableData(CollectionsKt.listOf(new LwSpanStyle.ClickEvent(true, new Function1<Context, Unit>() {
                    @Override
                    public final Unit invoke(Context it) {
                        // The clickable span re-runs onViewCreated, which shows the leave dialog
                        // again.
                        presenter.onViewCreated();
                        return Unit.INSTANCE;
                    }
                })))), 2, null), new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null), null, null, null, null, null, null, null, false, null, null, null, new Padding.Symmetric(R.dimen.xsmall, 0, 2, null), null, null, 0, null,
                        507896, null
                )
        );

        // Renders the components in the order they were added above.
        presenter.renderNorriToComposer(new NorriToComposer().compose(components), true);
    }

    /**
     * On a profile failure, no form is built and the error goes to the presenter's generic
     * handler.
     */
    private static final void onProfileError(ConfidentialVelveZoPresenter presenter, Throwable it) {
        presenter.onError(it);
    }

    /**
     * Shared accounts get no prefill. Otherwise, only empty fields are filled, so a later profile
     * emission keeps what the user typed, and a null profile value becomes empty. Example:
     * firstName "Ana" stays "Ana" whatever the profile holds, while an empty lastName with a null
     * profile last name stays "".
     */
    private final void applyProfileDefaults(Profile profile) {
        if (!profile.isSharedAccount()) {
            String firstNameValue;
            String lastNameValue;
            String mobile;

            // Length zero marks the field as not yet filled; only then is the profile value taken.
            if ((this.firstName.length() == 0 ? 1 : 0) != 0) {
                firstNameValue = profile.getFirstName();
                if (firstNameValue == null) {
                    firstNameValue = "";
                }
                this.firstName = firstNameValue;
            }
            if ((this.lastName.length() == 0 ? 1 : 0) != 0) {
                lastNameValue = profile.getLastName();
                if (lastNameValue == null) {
                    lastNameValue = "";
                }
                this.lastName = lastNameValue;
            }
            // The mobile is copied even when email contact is chosen, so it is also sent in that
            // case.
            if ((this.phoneNumber.length() == 0 ? 1 : 0) != 0) {
                mobile = profile.getMobile();
                if (mobile == null) {
                    mobile = "";
                }
                this.phoneNumber = mobile;
            }
        }
    }

    /**
     * Used by every mandatory text field. An invalid value yields a SealedWithText with the
     * mandatory-field message.
     */
    private final SealedBase checkFormFieldIsNotEmpty(String text) {
        if (this.validator.validate(text)) {
            return SealedBaseObject.INSTANCE;
        }

        return new SealedWithText(new StringRes(R.string.mandatory_field));
    }

    /**
     * Pushes ENABLE only when first name, last name, email and request are non-empty, plus the
     * phone number under phone contact. Example: all four filled, phone contact, phone empty gives
     * DISABLE. The same values with email contact give ENABLE.
     */
    private final void refreshSubmitButton() {
        if (StringUtilsKt.isNotNullOrEmpty(this.firstName) && StringUtilsKt.isNotNullOrEmpty(this.lastName) && StringUtilsKt.isNotNullOrEmpty(this.email) && StringUtilsKt.isNotNullOrEmpty(this.supportRequest)) {
            // The phone number only counts under phone contact; with email contact this test
            // passes whatever the phone holds.
            if (this.usePhoneContact && StringUtilsKt.isNotNullOrEmpty(this.phoneNumber) || !this.usePhoneContact) {
                this.stateSubject.onNext(StatefulButtonComponent.State.ENABLE);
                return;
            }
        }

        // Reached whenever any required field is empty, so the button falls back to disabled.
        this.stateSubject.onNext(StatefulButtonComponent.State.DISABLE);
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not set the field. The return
     * after the throw is never reached.
     */
    public final EapRouter getEapRouter() {
        EapRouter eapRouter = this.eapRouter;
        if (eapRouter != null) {
            return eapRouter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("eapRouter");
        return null;
    }

    /**
     * Same rule as getEapRouter. loadData calls this first, so injection must have happened before
     * data loads.
     */
    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }

        Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
        return null;
    }

    /**
     * Same rule as getEapRouter. It is called only when the submit button is tapped.
     */
    public final EapRepository getEapDataManager() {
        EapRepository eapRepository = this.eapDataManager;
        if (eapRepository != null) {
            return eapRepository;
        }

        Intrinsics.throwUninitializedPropertyAccessException("eapDataManager");
        return null;
    }


    /**
     * Has no members; the static block creates one instance and discards it.
     */
    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
