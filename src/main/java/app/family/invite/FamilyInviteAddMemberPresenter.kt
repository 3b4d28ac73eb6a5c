/*
 * Builds a form for inviting a family member by email and sends the invite. loadData composes
 * spacers, an email card, a yes/no over-18 card, a checkbox card and a stateful button. Each
 * builder reads the presenter's fields, so a rebuilt screen shows the current answers. The email,
 * age and checkbox callbacks write those fields and call updateButtonState, which pushes ENABLE or
 * DISABLE to the button through buttonStateSubject. Pressing the button fetches the profile and
 * then sends the invite with its id and the stored email; on success the presenter routes to a
 * success page and closes, and on failure it shows a warning.
 */
package app.family.invite

import android.text.InputType
import android.view.Gravity
import app.cards.CardGroup
import app.components.CompoundDrawables
import app.components.DividerComponent
import app.components2.ComponentHolder
import app.image.NorriToCallback
import app.image.StateBinding
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.CheckBoxComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextInputEntryComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.invitefamily.routing.FamilyRouter
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.user.responses.FamilyMemberProfile
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import io.reactivex.subjects.PublishSubject
import user.UserDataManager
import javax.inject.Inject
import spacing.Margin
import spacing.Padding
import validation.EmailValidator

class FamilyInviteAddMemberPresenter : NorriToPresenter<HubView>() {

    /**
     * Filled by handleAction through the injector; being lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var familyRouter: FamilyRouter
    @Inject lateinit var userDataManager: UserDataManager
    /**
     * Together with approvalChecked, consentChecked and over18Answer, this decides whether the
     * invite button is enabled; see updateButtonState.
     */
    private var emailValid = false
    private var consentChecked = false
    private var approvalChecked = false
    /**
     * Null means neither row has been picked yet, and the button then stays disabled whatever the
     * other flags hold.
     */
    private var over18Answer: Boolean? = null
    /**
     * A PublishSubject does not replay, so states emitted before the button subscribes are lost.
     * That is why the button also starts with isEnabled taken from the current fields.
     */
    private val buttonStateSubject = PublishSubject.create<StatefulButtonComponent.State>()
    /**
     * Written only by the email field's validation callback; submitInvite sends whatever value it
     * holds at press time.
     */
    private var email: String = ""

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }
    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.FamilyInviteAddMember.INSTANCE

    override fun loadData() {

        // Every getter is called fresh here, so each item captures the field values as they are at
        // this moment.
        val norritoItems = listOf(
            getStartingSpacing(),
            getEmailSaveItem(),
            getMiddleSpacing(),
            getOver18Item(),
            getEndSpacing(),
            getTermsConditionsItem(),
            getInviteFamilyMemberItem()
        )

        // The items are handed to the composer in the order listed.
        val norritoArrangement = NorriToComposer().compose(norritoItems)
        renderNorriToComposer(norritoArrangement, true)
    }

    private fun getStartingSpacing() =
        SpacingComponent("StartSpacing", height = DimenRes(R.dimen.smallmedium))

    private fun getMiddleSpacing() = SpacingComponent("MiddleSpacing", height = DimenRes(R.dimen.small))

    private fun getEndSpacing() = SpacingComponent("EndSpacing", height = DimenRes(R.dimen.small))

    /**
     * The card puts the instruction text above the email input, with bottom padding on the text to
     * separate the two.
     */
    private fun getEmailSaveItem() = CardGroup(
        "EmailCard",
        Margin.Horizontal(DimenRes(R.dimen.xsmall)),
        Padding.Horizontal(DimenRes(R.dimen.xsmall)),
        ZeroPx.INSTANCE, null, null, true, 0x30, null
    ).apply {
        addComponents(
            listOf(
                TextComponent(
                    "InstructionsText",
                    StringRes(R.string.family_invite_form_title),
                    TextStyleModel(
                        R.style.Text_Body_Regular,
                        R.color.label_color_mk1,
                        Gravity.START
                    ),
                    Padding.Only(R.dimen.zero, R.dimen.zero, R.dimen.zero, R.dimen.xsmall)
                ),
                getEmailInputField()
            ), null, false
        )
    }

    /**
     * The label joins the email prompt and "*" with a space, and input is checked by
     * EmailValidator through a StateBinding. The stored email is passed into the input model, so a
     * rebuilt field receives the address captured so far.
     */
    private fun getEmailInputField() = TextInputEntryComponent(
        "EmailInputField",
        MultipleAndroidString(
            " ",
            listOf(StringRes(R.string.prompt_email), BasicString("*"))
        ),
        null, null, true,
        ImageColorRes(ColorRes(R.color.background_color_base)),
        Padding.Only(
            R.dimen.xsmall, R.dimen.zero,
            R.dimen.xsmall,
            R.dimen.xsmall
        ),
        StateBinding(EmailValidator()),
        true,
        StringRes(R.string.error_invalid_email),
        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        NorriToCallback("ValidEvent") { status, email ->
            emailValid = status
            // Stored even when status is false, so email can hold an invalid address; the button
            // stays disabled in that case because emailValid is false.
            this.email = email
            // Called on every validation event, so the button follows each change to the email's
            // validity.
            updateButtonState()
        },
        false, null, null, TextInputEntryComponent.InputModel(email, false, null, 4, null)
    )

    /**
     * A question title and two selectable rows, Yes and No, separated by a divider; the tick on
     * each row depends on over18Answer when the card is built.
     */
    private fun getOver18Item() = CardGroup(
        "Over18Card",
        Margin.Horizontal(DimenRes(R.dimen.xsmall)),
        Padding.Horizontal(DimenRes(R.dimen.xsmall)),
        ZeroPx.INSTANCE, null, null, true, 0x30, null
    ).apply {
        addComponents(
            listOf(
                TextComponent(
                    "Over18Title",
                    StringRes(R.string.family_invite_over_18_question),
                    TextStyleModel(
                        R.style.Text_Subhead_SemiBold,
                        R.color.mk1,
                        Gravity.START
                    )
                ),
                TextComponent(
                    "Over18AgeYes",
                    StringRes(R.string.dictionary_yes),
                    TextStyleModel(
                        R.style.Text_Body_SemiBold,
                        R.color.mk1,
                        Gravity.START
                    ),
                    MatchParent.INSTANCE, buildTickIcon(over18Answer == true), null,
                    DimenRes(R.dimen.small),
                    ImageColorRes(ColorRes( R.color.background_color_base)),
                    Padding.All(R.dimen.xsmall), null, false, null, null, null, null, null, null, 0,
                    NorriToCallback("Over18AgeYesClickEvent")
                    { context ->
                        over18Answer = true
                        // The subject gets the new state before the rebuild; after the rebuild the
                        // new button also starts enabled or disabled from the same fields.
                        updateButtonState()
                        // Rebuilding the screen moves the tick to the chosen row and adds or
                        // removes the consent checkbox. The rebuilt button starts from the current
                        // fields, so it reflects the new answer.
                        refreshHub(false, true)
                    }
                ),
                DividerComponent("Over18Divider", null, null, null, 0xE, null),
                TextComponent(
                    "Over18AgeNo",
                    StringRes(R.string.dictionary_no),
                    TextStyleModel(
                        R.style.Text_Body_SemiBold,
                        R.color.mk1,
                        Gravity.START
                    ),
                    MatchParent.INSTANCE, buildTickIcon(over18Answer == false), null,
                    DimenRes(R.dimen.small),
                    ImageColorRes(ColorRes( R.color.background_color_base)),
                    Padding.All(R.dimen.xsmall), null, false, null, null, null, null, null, null, 0,
                    NorriToCallback("Over18AgeNoClickEvent")
                    { context ->
                        over18Answer = false
                        // Mirrors the Yes row; picking No makes the consent checkbox appear when
                        // the screen is rebuilt.
                        updateButtonState()
                        // Switching from Yes to No rebuilds the consent checkbox with isChecked =
                        // consentChecked, so an earlier tick is shown again.
                        refreshHub(false, true)
                    }
                )
            ), null, false
        )
    }

    /**
     * listOfNotNull drops the null branch, so with no answer or a Yes answer the card holds only
     * the approval checkbox.
     */
    private fun getTermsConditionsItem(): CardGroup {
        return CardGroup(
            "ApprovalConsentCard",
            Margin.Horizontal(DimenRes(R.dimen.xsmall)),
            Padding.Horizontal(DimenRes(R.dimen.xsmall)),
            ZeroPx.INSTANCE, null, null, true, 0x30, null
        ).apply {
            // The approval checkbox is always present, and approvalChecked is required for
            // enabling in every case.
            addComponents(
                listOfNotNull(
                    CheckBoxComponent(
                        "ApprovalCheckBox",
                        title = StringRes(R.string.family_invite_approval_confirmation),
                        isChecked = approvalChecked,
                        titleTextStyle = TextStyleModel(
                            R.style.Text_Subhead_Regular,
                            R.color.label_color_mk1,
                            Gravity.START
                        ),
                        checkboxStyle = CheckBoxComponent.CheckBoxPlacement.CHECKBOX_AT_START,
                        onCheckedChangeEvent = NorriToCallback(approvalChecked)
                        { _, status, _ ->
                            approvalChecked = status
                            // Each toggle re-evaluates the whole enable rule, not just this flag.
                            updateButtonState()
                        }
                    ),
                    // The consent checkbox is only shown for members under 18
                    if (over18Answer == false)
                        CheckBoxComponent(
                            "ConsentCheckBox",
                            title = StringRes(R.string.family_invite_consent_confirmation),
                            isChecked = consentChecked,
                            titleTextStyle = TextStyleModel(
                                R.style.Text_Subhead_Regular,
                                R.color.label_color_mk1,
                                Gravity.START
                            ),
                            checkboxStyle = CheckBoxComponent.CheckBoxPlacement.CHECKBOX_AT_START,
                            onCheckedChangeEvent = NorriToCallback(consentChecked)
                            { _, status, _ ->
                                consentChecked = status
                                // consentChecked is never cleared when the answer changes to Yes;
                                // it is simply ignored then and comes back into effect if No is
                                // chosen again.
                                updateButtonState()
                            },
                            itemViewPadding = Padding.Only(R.dimen.zero, R.dimen.xsmall, R.dimen.zero, R.dimen.zero)
                        )
                    else null
                ), null, false
            )
        }
    }

    /**
     * Both age rows always get the same tick drawable; the only difference is the last ImageRes
     * argument, 255 for the selected row and 0 for the other.
     */
    private fun buildTickIcon(isSelected: Boolean) = CompoundDrawables(ImageRes(
        R.drawable.ic_tick, ColorRes(R.color.primary), false, AndroidDrawableSize.Intrinsic.INSTANCE,
        if (isSelected) 255 else 0
        ), null, null, null
    )

    /**
     * isEnabled uses the same rule as updateButtonState, because the subject does not replay; a
     * change to one rule must be made in both places.
     */
    private fun getInviteFamilyMemberItem() =
        ComponentHolder(StatefulButtonComponent(
            "InviteFamilyMemberButton",
            title = StringRes(R.string.family_invite_form_button),
            compositeDisposable = StateBinding(compositeDisposable),
            stateHandler = StateBinding(buttonStateSubject),
            margin = Margin.Only(
                DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE,
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xsmall)
            ),
            isEnabled = emailValid && approvalChecked && (over18Answer == true
                    || (over18Answer == false && consentChecked)),
            clickEvent = NorriToCallback(Unit) { submitInvite() }
        ))

    /**
     * The button's click callback is the only caller.
     */
    private fun submitInvite() {
        // The content is cleared before the request starts.
        view?.clearContent()
        // Emitted before the network call, so the button shows loading while the profile and
        // invite requests run.
        buttonStateSubject.onNext(StatefulButtonComponent.State.START_LOADING)
        // The subscription is added to compositeDisposable, which the button also receives, and
        // the two requests run in order: the invite needs the profile id from the first one.
        compositeDisposable.add(userDataManager.getProfile()
            .flatMap { profile -> inviteMember(profile) }
            .subscribe(::onInviteSucceeded, ::onInviteFailed))
    }

    /**
     * Sends the profile's id together with the email stored from the input callback.
     */
    private fun inviteMember(profile: Profile) =
        userDataManager.inviteFamilyMember(
            profile.id,
            email
        )

    /**
     * The response body is cast to FamilyMemberProfile; its email goes to the success page and the
     * whole profile goes into the result.
     */
    private fun onInviteSucceeded(response: LifeWorksResponse<FamilyMemberProfile>) {
        val invitedFamilyProfile = response.body as FamilyMemberProfile
        // Loading is stopped before the screen hands over and closes.
        buttonStateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
        // The routing is deferred to a context action, and the success page gets the invited
        // email, or an empty string when the profile has none.
        view?.setContextAction {
            familyRouter.goToFamilyMemberInvitedSuccessfullyPage(
                it,
                mapOf(
                    "ARG_FAMILY_SUCCESS_INVITATION_EMAIL" to (invitedFamilyProfile.email ?: "")
                )
            )
        }

        // The title is replaced with the success text taken from the accessibility string.
        view?.setTitle(StringRes(R.string.family_success_text_for_accessibility))

        // The result carries the invited profile under the ADDED_MEMBER key, with result code
        // 1234.
        view?.setResult(
            1234, mapOf(
                "com.lanmelix.android.family.FamilyHomeCompositor;ADDED_MEMBER" to invitedFamilyProfile
            )
        )

        // The screen closes last, after the context action, title and result have been set.
        view?.close()
    }

    /**
     * Loading is stopped first, so the button leaves its loading state whatever message follows.
     */
    private fun onInviteFailed(throwable: Throwable) {
        buttonStateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
        // The error body may be null, and in that case showInviteError receives a null message and
        // shows the generic text.
        val exception = throwable as LifeWorksThrowable
        val error = exception.errorBody

        showInviteError(error?.message)
    }

    /**
     * Example: emailValid and approvalChecked true with over18Answer false and consentChecked
     * false gives DISABLE, and ticking consent then gives ENABLE. With over18Answer true, consent
     * is not checked at all.
     */
    private fun updateButtonState() =
        if (emailValid && approvalChecked && (over18Answer == true
                    || (over18Answer == false && consentChecked))
        ) {
            buttonStateSubject.onNext(StatefulButtonComponent.State.ENABLE)
        } else {
            buttonStateSubject.onNext(StatefulButtonComponent.State.DISABLE)
        }

    /**
     * The match is case-insensitive; a message containing USER_ALREADY_EXISTS in any case selects
     * the already-exists text, and any other or null message selects the generic one.
     */
    private fun showInviteError(message: String?) {
        view?.showWarning(
            StringRes(
                if (message?.contains("USER_ALREADY_EXISTS", true) == true)
                    R.string.dictionary_user_already_exists_error_message
                else
                    R.string.dictionary_generic_error_message_to_user
            )
        )
    }
}
