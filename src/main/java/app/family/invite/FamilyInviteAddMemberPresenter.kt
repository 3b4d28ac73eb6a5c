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

    @Inject lateinit var familyRouter: FamilyRouter
    @Inject lateinit var userDataManager: UserDataManager
    private var emailValid = false
    private var consentChecked = false
    private var approvalChecked = false
    private var over18Answer: Boolean? = null
    /**
     * A PublishSubject does not replay, so states emitted before the button subscribes are lost.
     * That is why the button also starts with isEnabled = false.
     */
    private val buttonStateSubject = PublishSubject.create<StatefulButtonComponent.State>()
    private var email: String = ""

    override fun handleAction(injector: ComponentVisitor) {
        // The injected fields are lateinit, so this must run before loadData or any click handler
        // reads them.
        injector.inject(this)
    }
    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.FamilyInviteAddMember

    override fun loadData() {

        // The list order sets the top-to-bottom order on screen.
        val norritoItems = listOf(
            getStartingSpacing(),
            getEmailSaveItem(),
            getMiddleSpacing(),
            getOver18Item(),
            getEndSpacing(),
            getTermsConditionsItem(),
            getInviteFamilyMemberItem()
        )

        val norritoArrangement = NorriToComposer().compose(norritoItems)
        renderNorriToComposer(norritoArrangement, shouldHideLoader = true)
    }

    private fun getStartingSpacing() =
        SpacingComponent("StartSpacing", height = DimenRes(R.dimen.smallmedium))

    private fun getMiddleSpacing() = SpacingComponent("MiddleSpacing", height = DimenRes(R.dimen.small))

    private fun getEndSpacing() = SpacingComponent("EndSpacing", height = DimenRes(R.dimen.small))

    private fun getEmailSaveItem() = CardGroup(
        "EmailCard",
        margin = Margin.Horizontal(DimenRes(R.dimen.xsmall)),
        padding = Padding.Horizontal(DimenRes(R.dimen.xsmall)),
        ZeroPx
    ).apply {
        addComponentItems(
            listOf(
                TextComponent(
                    "InstructionsText",
                    title = StringRes(R.string.family_invite_form_title),
                    titleTextStyle = TextStyleModel(
                        textTypeFace = R.style.Text_Body_Regular,
                        textColor = R.color.label_color_mk1,
                        alignment = Gravity.START
                    ),
                    titlePadding = Padding.Only(bottom = R.dimen.xsmall)
                ),
                getEmailInputField()
            )
        )
    }

    private fun getEmailInputField() = TextInputEntryComponent(
        "EmailInputField",
        entryHint = MultipleAndroidString(
            " ",
            listOf(StringRes(R.string.prompt_email), BasicString("*"))
        ),
        required = true,
        backGroundColor = ImageColorRes(ColorRes(R.color.background_color_base)),
        itemViewPadding = Padding.Only(
            start = R.dimen.xsmall,
            end = R.dimen.xsmall,
            bottom = R.dimen.xsmall
        ),
        inputValidator = StateBinding(EmailValidator()),
        singleLine = true,
        errorMessage = StringRes(R.string.error_invalid_email),
        withInputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        controlsActionEvents = NorriToCallback("ValidEvent") { status, email ->
            emailValid = status
            // "this" is needed because the lambda's own email parameter shadows the property.
            this.email = email
            updateButtonState()
        },
        defaultText = TextInputEntryComponent.InitialText(email)
    )

    private fun getOver18Item() = CardGroup(
        "Over18Card",
        margin = Margin.Horizontal(DimenRes(R.dimen.xsmall)),
        padding = Padding.Horizontal(DimenRes(R.dimen.xsmall)),
        ZeroPx
    ).apply {
        addComponentItems(
            listOf(
                TextComponent(
                    "Over18Title",
                    title = StringRes(R.string.family_invite_over_18_question),
                    titleTextStyle = TextStyleModel(
                        textTypeFace = R.style.Text_Subhead_SemiBold,
                        textColor = R.color.mk1,
                        alignment = Gravity.START
                    )
                ),
                TextComponent(
                    "Over18AgeYes",
                    title = StringRes(R.string.dictionary_yes),
                    titleTextCompoundDrawable = buildTickIcon(over18Answer == true),
                    titleHeight = DimenRes(R.dimen.small),
                    titlePadding = Padding.All(R.dimen.xsmall),
                    titleTextStyle = TextStyleModel(
                        textTypeFace = R.style.Text_Body_SemiBold,
                        textColor = R.color.mk1,
                        alignment = Gravity.START
                    ),
                    titleTextBackground = ImageColorRes(ColorRes( R.color.background_color_base)),
                    clickEvent = NorriToCallback("Over18AgeYesClickEvent")
                    { context ->
                        over18Answer = true
                        updateButtonState()
                        // Rebuilding the screen moves the tick to the chosen row and adds or
                        // removes the consent checkbox. The button state is updated first, so it
                        // reflects the new answer.
                        reloadScreen(false)
                    }
                ),
                DividerComponent("Over18Divider"),
                TextComponent(
                    "Over18AgeNo",
                    title = StringRes(R.string.dictionary_no),
                    titleTextCompoundDrawable = buildTickIcon(over18Answer == false),
                    titleHeight = DimenRes(R.dimen.small),
                    titlePadding = Padding.All(R.dimen.xsmall),
                    titleTextStyle = TextStyleModel(
                        textTypeFace = R.style.Text_Body_SemiBold,
                        textColor = R.color.mk1,
                        alignment = Gravity.START
                    ),
                    titleTextBackground = ImageColorRes(ColorRes( R.color.background_color_base)),
                    clickEvent = NorriToCallback("Over18AgeNoClickEvent")
                    { context ->
                        over18Answer = false
                        updateButtonState()
                        reloadScreen(false)
                    }
                )
            )
        )
    }

    private fun getTermsConditionsItem(): CardGroup {
        return CardGroup(
            "ApprovalConsentCard",
            margin = Margin.Horizontal(DimenRes(R.dimen.xsmall)),
            padding = Padding.Horizontal(DimenRes(R.dimen.xsmall)),
            ZeroPx
        ).apply {
            addComponentItems(
                listOfNotNull(
                    CheckBoxComponent(
                        "ApprovalCheckBox",
                        title = StringRes(R.string.family_invite_approval_confirmation),
                        isChecked = false,
                        titleTextStyle = TextStyleModel(
                            textTypeFace = R.style.Text_Subhead_Regular,
                            textColor = R.color.label_color_mk1,
                            alignment = Gravity.START
                        ),
                        checkboxStyle = CheckBoxComponent.CheckBoxPlacement.CHECKBOX_AT_START,
                        onCheckedChangeEvent = NorriToCallback(approvalChecked)
                        { _, status, _ ->
                            approvalChecked = status
                            updateButtonState()
                        }
                    ),
                    // The consent checkbox is only shown for members under 18
                    if (over18Answer == false)
                        CheckBoxComponent(
                            "ConsentCheckBox",
                            title = StringRes(R.string.family_invite_consent_confirmation),
                            isChecked = false,
                            titleTextStyle = TextStyleModel(
                                textTypeFace = R.style.Text_Subhead_Regular,
                                textColor = R.color.label_color_mk1,
                                alignment = Gravity.START
                            ),
                            checkboxStyle = CheckBoxComponent.CheckBoxPlacement.CHECKBOX_AT_START,
                            onCheckedChangeEvent = NorriToCallback(consentChecked)
                            { _, status, _ ->
                                consentChecked = status
                                updateButtonState()
                            },
                            itemViewPadding = Padding.Only(top = R.dimen.xsmall)
                        )
                    else null
                )
            )
        }
    }

    /**
     * The tick is hidden with alpha 0 rather than removed, so both rows keep the same layout and
     * only the selected one shows it (alpha 255).
     */
    private fun buildTickIcon(isSelected: Boolean) = CompoundDrawables(ImageRes(
        id = R.drawable.ic_tick,
        alpha = if (isSelected) 255 else 0,
        tintColor = ColorRes(R.color.primary)
    ))

    private fun getInviteFamilyMemberItem() =
        ComponentHolder(StatefulButtonComponent(
            "InviteFamilyMemberButton",
            title = StringRes(R.string.family_invite_form_button),
            lifecycleCompositeDisposable = StateBinding(compositeDisposable),
            buttonState = StateBinding(buttonStateSubject),
            padding = Margin.Only(
                start = DimenRes(R.dimen.xsmall),
                end = DimenRes(R.dimen.xsmall),
                bottom = DimenRes(R.dimen.xsmall)
            ),
            isEnabled = false,
            clickEvent = NorriToCallback(Unit) { submitInvite() }
        ))

    private fun submitInvite() {
        view?.clearContent()
        // The button shows a spinner until success or failure emits STOP_LOADING.
        buttonStateSubject.onNext(StatefulButtonComponent.State.START_LOADING)
        // The primary user's id comes from the profile, so the invite is chained after it. Any
        // failure in either call goes to onInviteFailed.
        compositeDisposable.add(userDataManager.getProfile()
            .flatMap { profile -> inviteMember(profile) }
            .subscribe(::onInviteSucceeded, ::onInviteFailed))
    }

    private fun inviteMember(profile: Profile) =
        userDataManager.inviteFamilyMember(
            primaryUserID = profile.id,
            emailAddress = email
        )

    private fun onInviteSucceeded(response: LifeWorksResponse) {
        // This expects the response body to be a FamilyMemberProfile. Any other type throws here,
        // before the spinner is stopped.
        val invitedFamilyProfile = response.body as FamilyMemberProfile
        buttonStateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
        // The success page is routed through the context action, and the invited email falls back
        // to "" when the profile has none.
        view?.setContextAction {
            familyRouter.goToFamilyMemberInvitedSuccessfullyPage(
                it,
                mapOf(
                    "ARG_FAMILY_SUCCESS_INVITATION_EMAIL" to (invitedFamilyProfile.email ?: "")
                )
            )
        }

        view?.setTitle(StringRes(R.string.family_success_text_for_accessibility))

        // This hands the new member back to the caller under this key before the screen closes.
        view?.setResult(
            1234, mapOf(
                "com.lanmelix.android.family.FamilyHomeCompositor;ADDED_MEMBER" to invitedFamilyProfile
            )
        )

        view?.close()
    }

    private fun onInviteFailed(throwable: Throwable) {
        buttonStateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
        // This expects every error here to be a LifeWorksThrowable. A missing errorBody gives a
        // null message, which leads to the generic error.
        val exception = throwable as LifeWorksThrowable
        val error = exception.errorBody

        showInviteError(error?.message)
    }

    /**
     * The invite button is enabled only when the email is valid, the approval box is ticked and
     * the age question is answered: a "yes" is enough, while a "no" also needs the consent box.
     * With no answer yet (null), both branches fail and the button stays disabled.
     */
    private fun updateButtonState() =
        if (emailValid && approvalChecked && (over18Answer == true
                    || (over18Answer == false && consentChecked))
        ) {
            buttonStateSubject.onNext(StatefulButtonComponent.State.ENABLE)
        } else {
            buttonStateSubject.onNext(StatefulButtonComponent.State.DISABLE)
        }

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
