/*
 * Drives a family-invite screen built from list components. loadData fetches the stored profile,
 * the invited members and the cached company, and zips them into one Model. renderHomeData turns
 * that Model into a hero image and title, then either member rows or info tiles, then an invite
 * footer. A Boolean kept in hubData switches the screen into a force-info mode with info tiles and
 * a Got it button. Removing a member updates the list at once, calls the server and then reloads,
 * while the removing and closeAfterRemove flags let a close request wait for a pending removal.
 */
package app.family.invite

import android.content.Context
import android.view.Gravity
import app.company.CompanyRepository
import app.components2.ComponentHolder
import app.family.FamilyInfoComponent
import app.family.FamilyMemberComponent
import app.image.NorriToCallback
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.fragmenttemplates.InfoDialogFragment
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.invitefamily.routing.FamilyRouter
import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.user.responses.FamilyMemberProfile
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import galranor.ComingFromScreen
import galranor.EapTileProvider
import feature.FeatureFlag
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Observable
import javax.inject.Inject
import spacing.Margin
import spacing.Padding
import ui.toolbar.ToolbarMenuItem
import user.UserDataManager

class FamilyHomeCompositor : NorriToPresenter<HubView>() {

    /**
     * Holds the result of one load. members is mutable because removeMember deletes from it and
     * onActivityResult appends to it before the server list is reloaded.
     */
    private data class Model(
        val profile: Profile,
        val members: MutableList<FamilyMemberProfile>,
        val company: Company,
    )

    // Only members with both an id and an e-mail can be listed.
    private object ContactFilter : (FamilyMemberProfile) -> Boolean {
        /**
         * This check is what makes the !! on id and email in createMemberItems hold. A member that
         * fails it is hidden, yet buildItems still counts it in invitesUsed, which is the size of
         * the unfiltered list.
         */
        override fun invoke(it: FamilyMemberProfile): Boolean = with(it) { id != null && email != null }
    }

    /**
     * Its isEligible result decides whether createModalitiesInfoItem returns a tile or null.
     */
    @Inject
    lateinit var eapModalitiesHelper: EapTileProvider

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var companyDataManager: CompanyRepository

    @Inject
    lateinit var familyRouter: FamilyRouter

    /**
     * Set only by onHomeDataLoaded. onActivityResult checks isInitialized, but removeMember,
     * onForceInfoClicked and exitForceInfo read it directly, so they need a finished load.
     */
    private lateinit var data: Model
    /**
     * Set when a close is asked for during a removal, so the remove callbacks close the screen
     * instead of only reloading.
     */
    private var closeAfterRemove = false
    /**
     * True from the start of removeMember until its success or error callback runs.
     */
    private var removing = false

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun onViewCreated() {
        // If force-info mode is on, it is left and the stored data is drawn again; otherwise the
        // screen closes, or first waits for a pending removal.
        if (isForceInfoState()) {
            exitForceInfo()
        } else {
            closeOrWaitForRemoval()
        }
    }

    /**
     * Reads the force-info flag on each call, so the screen reported follows whichever mode is set
     * at that moment.
     */
    override fun getAnalyticsScreen(): AnalyticScreen =
        if (isForceInfoState()) {
            AnalyticScreen.FamilyInviteInfo.INSTANCE
        } else {
            AnalyticScreen.FamilyInviteHome.INSTANCE
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Only resultCode is compared; requestCode is not used.
        if (resultCode == RESULT_FAMILY_INVITE) {
            if (!::data.isInitialized) {
                // With no loaded Model there is nothing to append to, so a full load runs instead.
                loadData()
            } else {
                // The new member comes from hubData under ADDED_MEMBER_KEY and is shown at once.
                // The key is then removed so it is not added again, and loadData replaces the list
                // with the server's copy.
                data.members.add(hubData[ADDED_MEMBER_KEY] as FamilyMemberProfile)
                hubData.remove(ADDED_MEMBER_KEY)
                renderHomeData(data)
                loadData()
            }
        }
    }

    /**
     * An error from storedProfile or from any source of the zip ends in onLoadError.
     */
    override fun loadData() {
        compositeDisposable.add(
            userDataManager.storedProfile.flatMapObservable(::loadHomeData)
                .subscribe(::onHomeDataLoaded, ::onLoadError)
        )
    }

    /**
     * Observable.just emits exactly once, so zip yields at most one Model per load. The list of
     * invites is copied into a MutableList so later edits do not touch the response.
     */
    private fun loadHomeData(profile: Profile): Observable<Model> =
        Observable.zip(
            Observable.just(profile),
            loadFamilyInvites(profile),
            loadCompanyData(),
        ) { profile, familyInvites, company -> Model(profile, familyInvites.toMutableList(), company) }

    private fun onHomeDataLoaded(data: Model) {
        this.data = data
        renderHomeData(this.data)
    }

    private fun onLoadError(throwable: Throwable) {
        onError(throwable)
    }

    /**
     * concat subscribes to buildItems only after createHeroItems completes, so the hero image and
     * title always come first. toList then hands the composer the whole list in one call.
     */
    private fun renderHomeData(data: Model) {
        compositeDisposable.add(
            Observable.concat(
                createHeroItems(),
                buildItems(data)
            ).toList()
                .subscribe(::onItemsRendered, ::onRenderError)
        )
    }

    private fun onItemsRendered(items: List<ListItem>) {
        renderNorriToComposer(NorriToComposer().compose(items), true)
    }

    private fun onRenderError(throwable: Throwable) {
        onError(throwable)
    }

    /**
     * For example, with 2 members and a dependantAccountsLimit of 5, outside force-info mode this
     * yields the member rows, then an enabled invite button and the "with invited" footer text
     * filled with 2 and 5.
     */
    private fun buildItems(data: Model): Observable<ListItem> {
        val userId = data.profile.id
        val invitesUsed = data.members.size
        val totalSlots = data.company.dependantAccountsLimit

        val items = mutableListOf<ListItem?>()

        // Member rows appear only when there is at least one invite and force-info mode is off,
        // and this path also adds the toolbar info action. With 0 invites, or in force-info mode,
        // the two info tiles are offered instead, and each is null when its condition fails.
        if (invitesUsed != 0 && !isForceInfoState()) {
            showForceInfoAction()

            items.addAll(createMemberItems(userId, data.members))
        } else {
            items.addAll(
                listOf(
                    createModalitiesInfoItem(data.profile),
                    createEapInfoItem()
                )
            )
        }

        items.addAll(createInviteFooterItems(invitesUsed, totalSlots))

        // filterNotNull drops the info tiles whose builders returned null.
        return Observable.fromIterable(items.filterNotNull())
    }

    private fun createHeroItems(): Observable<ListItem> =
        Observable.fromIterable(
            listOf(
                ImageComponent(
                    componentId = "HeroImage",
                    image = ImageRes(R.drawable.invite_your_family),
                    padding = Padding.All(R.dimen.xsmall),
                    height = Dp(164),
                    gravity = Gravity.CENTER
                ),
                TextComponent(
                    "TitleText",
                    StringRes(R.string.family_home_header_title),
                    TextStyleModel(
                        R.style.Text_Headline_SemiBold,
                    ),
                    Padding.Only(
                        R.dimen.xsmall,
                        R.dimen.xsmall,
                        R.dimen.zero,
                        R.dimen.xsmall
                    )
                )
            )
        )

    /**
     * removing is cleared first, so that closeOrWaitForRemoval below closes the view instead of
     * showing the wait dialog again.
     */
    private fun onRemoveSuccess(response: LifeWorksResponse<*>) {
        removing = false
        view?.setTitle(StringRes(R.string.family_remove_text_for_accessibility))
        if (closeAfterRemove) {
            closeOrWaitForRemoval()
            closeAfterRemove = false
        } else {
            loadData()
        }
    }

    /**
     * The list was already shortened in removeMember, so loadData always runs here to bring the
     * member back from the server, and then a warning is shown.
     */
    private fun onRemoveError(throwable: Throwable) {
        removing = false
        if (closeAfterRemove) {
            closeOrWaitForRemoval()
            closeAfterRemove = false
        }
        loadData()
        showGenericError()
    }

    /**
     * Null when the EAP feature flag is off; buildItems then leaves the tile out.
     */
    private fun createEapInfoItem(): ListItem? {
        if (FeatureFlag.EAP.isEnabled()) {
            return FamilyInfoComponent(
                    "EAPFamilyInfo",
                    StringRes(R.string.family_home_eap_info_item_title),
                    StringRes(R.string.family_home_eap_info_item_description),
                    ImageRes(R.drawable.access_to_well_being_content),
                    Padding.All(R.dimen.xsmall),
            )
        }

        return null
    }

    /**
     * Eligibility is checked with ComingFromScreen.DEFAULT against the loaded profile.
     */
    private fun createModalitiesInfoItem(profile: Profile): ListItem? {
        if (eapModalitiesHelper.isEligible(profile, ComingFromScreen.DEFAULT)) {
            return FamilyInfoComponent(
                    "LetUsHelpFamilyInfo",
                    StringRes(R.string.family_home_modalities_info_item_title),
                    StringRes(R.string.family_home_modalities_info_item_description),
                    ImageRes(R.drawable.make_them_feel_supported),
                    Padding.All(R.dimen.xsmall),
            )
        }

        return null
    }

    /**
     * Each row's remove event opens a confirmation dialog. One handler calls removeMember with the
     * userId and the member captured when the row was built, and two others only dismiss the
     * dialog. Rows are rebuilt on every render, so a stale member is never reused after a reload.
     */
    private fun createMemberItems(userId: String, members: List<FamilyMemberProfile>): List<ListItem> {
        return members
            .asSequence()
            .filter(ContactFilter)
            .map { member ->
                FamilyMemberComponent(
                        member.id!!,
                        member.email!!,
                        member.state,
                        NorriToCallback("RemoveEvent") { _: String ->
                    view?.showDialog(
                        StringRes(R.string.family_remove_dialog_description),
                        StringRes(R.string.family_remove_dialog_title),
                        true,
                        StringRes(R.string.family_remove_dialog_positive_text),
                        StringRes(R.string.dialog_info_cancel),
                        null, null, null, null,
                        { },
                        { removeMember(userId, member) },
                        { it.dismiss() },
                        { it.dismiss() }
                    )
                })
            }
            .toList()
    }

    /**
     * Outside force-info mode the invite button is enabled only while invitesUsed < totalSlots;
     * with 5 of 5 slots used it is disabled. The footer text shows both counts once an invite
     * exists, and only totalSlots when there are none, for example 5.
     */
    private fun createInviteFooterItems(
        invitesUsed: Int,
        totalSlots: Int
    ): List<ListItem> =
        if (!isForceInfoState()) {
            listOf(
                ComponentHolder(
                    ButtonComponent(
                        componentId = "InviteButton",
                        title = StringRes(R.string.family_home_button_text),
                        enabled = invitesUsed < totalSlots,
                        clickEvent = NorriToCallback("InviteButtonEvent") {
                            familyRouter.goToFamilyInviteMemberPage(it)
                        },
                        margin = Margin.Only(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xxsmall)
                        ),
                    )
                ),
                ComponentHolder(
                    TextComponent(
                        "InvitesSentText",
                        if (invitesUsed > 0)
                            StringRes(R.string.family_home_footer_text_with_invited, listOf(invitesUsed, totalSlots))
                        else
                            StringRes(R.string.family_home_footer_text_no_invited, listOf(totalSlots)),
                        TextStyleModel(
                            R.style.Text_Caption1_Regular,
                            R.color.label_color_mk2
                        ),
                        Padding.Only(
                            R.dimen.xsmall,
                            R.dimen.xsmall,
                            R.dimen.zero,
                            R.dimen.xsmall
                        )
                    )
                )
            )
        } else {
            // In force-info mode the footer is only a Got it button, which leaves the mode through
            // exitForceInfo.
            listOf(
                ComponentHolder(
                    ButtonComponent(
                        componentId = "GotItButton",
                        title = StringRes(R.string.family_home_button_text_got_it),
                        margin = Margin.Only(
                            DimenRes(R.dimen.xsmall),
                            ZeroPx.INSTANCE,
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xsmall)
                        ),
                        clickEvent = NorriToCallback("GotItButtonEvent") {
                            exitForceInfo()
                        },
                    )
                )
            )
        }

    private fun loadCompanyData(): Observable<Company> =
        companyDataManager.cachedCompany.toObservable()

    /**
     * Only the response body is passed on, so the zip receives the plain member list.
     */
    private fun loadFamilyInvites(profile: Profile): Observable<List<FamilyMemberProfile>> {
        return userDataManager.getInvitedMembers(profile.id)
            .map { it.body }
            .toObservable()
    }

    /**
     * Removal is optimistic: the member leaves data.members and the list is redrawn before the
     * server call is made. remove drops the first element equal to member.
     */
    private fun removeMember(userId: String, member: FamilyMemberProfile) {
        removing = true
        data.members.remove(member)
        renderHomeData(data)
        compositeDisposable.add(
            userDataManager.removeFamilyMember(userId, member.id!!)
                .subscribe(::onRemoveSuccess, ::onRemoveError)
        )
    }

    // While a removal is still running, the screen waits for it before closing.
    private fun closeOrWaitForRemoval() {
        // The dialog cannot be cancelled, so the user waits until onRemoveSuccess or onRemoveError
        // clears removing and calls this again, which then closes the view.
        if (removing) {
            closeAfterRemove = true
            view?.showFragment(
                InfoDialogFragment.Builder()
                    .setMessage(StringRes(R.string.family_wait_for_remove_dialog_description))
                    .setHasProgress()
                    .setCancelable(false)
                    .build()
            )
        } else {
            view?.close()
        }
    }

    /**
     * Draws the screen with an empty member list but leaves data itself unchanged, so
     * exitForceInfo can draw the real members again.
     */
    private fun onForceInfoClicked() {
        setForceInfoState(true)
        renderHomeData(Model(data.profile, ArrayList(), data.company))
        view?.trackScreen()
    }

    private fun showForceInfoAction() {
        view?.setMenuItems(
            arrayListOf(
                ToolbarMenuItem(R.id.action_more_info, R.string.family_home_force_info).apply {
                    setIcon(ImageRes(R.drawable.ic_info_outline, ColorRes(R.color.surface), false))
                    // The info action removes itself after the click; buildItems adds it back
                    // after exitForceInfo if there are members.
                    setClickHandler { onForceInfoClicked(); view?.setMenuItems(arrayListOf()) }
                }
            )
        )
    }

    /**
     * The mode flag is changed before rendering because buildItems and createInviteFooterItems
     * read it while the list is built.
     */
    private fun exitForceInfo() {
        setForceInfoState(false)
        renderHomeData(this.data)
        view?.trackScreen()
    }

    /**
     * A missing or non-Boolean value counts as false, so the screen starts in normal mode.
     */
    private fun isForceInfoState(): Boolean =
        hubData[FORCE_INFO_STATE_KEY] as? Boolean ?: false

    private fun setForceInfoState(forceInfoState: Boolean) {
        hubData[FORCE_INFO_STATE_KEY] = forceInfoState
    }

    private fun showGenericError() {
        view?.showWarning(StringRes(R.string.dictionary_generic_error_message_to_user))
    }

    companion object {
        /**
         * Both keys are hubData entries: one holds the force-info flag and the other the member
         * handed back after an invite.
         */
        private const val FORCE_INFO_STATE_KEY = "com.lanmelix.android.family.FamilyHomeCompositor;FORCE_INFO_STATE"
        private const val ADDED_MEMBER_KEY = "com.lanmelix.android.family.FamilyHomeCompositor;ADDED_MEMBER"
        /**
         * The only result code that onActivityResult reacts to.
         */
        private const val RESULT_FAMILY_INVITE = 1234
    }
}
