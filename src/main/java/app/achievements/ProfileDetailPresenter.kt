/*
 * Shows a user's profile page. The stored profile and the cached company are loaded together, and
 * the detail id from the hub data decides whether the page is the signed-in user's own profile or
 * someone else's. The result becomes a list of profile items that is composed and rendered once.
 * The shouldRefresh flag is set by refresh and cleared after each load, and it makes the next
 * own-profile load fetch from the network.
 */
package app.achievements

import app.company.CompanyRepository
import app.profile.FieldVisibilityMap
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.invitefamily.routing.FamilyRouter
import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.android.lifeworksdata.user.responses.User
import com.lanmelix.android.userprofile.routing.ProfileRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import formatting.HtmlFormatter
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import profile.ProfileComponentBuilder
import user.UserDataManager

internal class ProfileDetailPresenter : NorriToPresenter<HubView>() {

	@Inject lateinit var profileRouter: ProfileRouter
	@Inject lateinit var userDataManager: UserDataManager
	@Inject lateinit var companyDataManager: CompanyRepository
	@Inject lateinit var familyRouter: FamilyRouter

	private var shouldRefresh = false

	/**
	 * Carries data from loadProfileData to loadData. fromCache is true on both own-profile
	 * branches, even after a network fetch, and false only for another user. In that case
	 * secondaryEmail stays null.
	 */
	internal class ProfileDetailData(
		val user: User,
		val company: Company,
		val fromCache: Boolean,
		val secondaryEmail: String? = null
	) {
		/**
		 * Built from the company's visibility settings on first access and then reused by every
		 * builder that takes fields.
		 */
		val fields: FieldVisibilityMap by lazy {
			FieldVisibilityMap.fromMap(company.profileFieldsVisibility)
		}
	}

	override fun handleAction(injector: ComponentVisitor) {
		injector.visit(this)
	}

	/**
	 * zip waits for both cached sources and fails if either one fails. doOnEvent then clears
	 * shouldRefresh on success or error, so one refresh forces at most one fetch.
	 */
	private fun loadProfileData(): Single<ProfileDetailData> =
			Single
				.zip(
						userDataManager.storedProfile,
						companyDataManager.cachedCompany,
						BiFunction<Profile, Company, Pair<Profile, Company>>
						{ profile, company -> Pair(profile, company) }
				)
				.flatMap { pair ->
					val detailProfileId = hubData["com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"] as String

					when {
						pair.first.id == detailProfileId ->
							if (shouldRefresh) {
								userDataManager
										.fetchProfile()
										.flatMap {
											Single.just(ProfileDetailData(User(it.body),
													pair.second, true, it.body.secondaryEmailAddress))
										}
							} else {
								Single.just(ProfileDetailData(User(pair.first), pair.second, true, pair.first.secondaryEmailAddress))
							}

						else ->
							userDataManager
									.getUser(detailProfileId)
									.map { ProfileDetailData(it.body, pair.second, false) }
					}
				}.doOnEvent { _, _ -> shouldRefresh = false }


	override fun loadData() {
		compositeDisposable.add(loadProfileData()
				.doOnSuccess { profile -> view?.showMessage(HtmlFormatter.format(profile.user.fullName)) }
				.map {
					// The builders return nullable items, so any of these may be absent.
					// filterNotNull at the end drops them and keeps this order.
					val list = mutableListOf<ListItem?>(
							ProfileComponentBuilder.INSTANCE.profileImageItem(it.user, it.fromCache, profileRouter),
							ProfileComponentBuilder.INSTANCE.nameItem(it.user),
							ProfileComponentBuilder.INSTANCE.jobTitleItem(it.user, it.fields),
							ProfileComponentBuilder.INSTANCE.bioItem(it.user, it.fields),
							ProfileComponentBuilder.INSTANCE.joinedDateItem(it.user, it.company, it.fields),
							ProfileComponentBuilder.INSTANCE.recognitionStatsItem(it.user, it.fromCache, profileRouter),
							ProfileComponentBuilder.INSTANCE.editProfileButton(it.fromCache, profileRouter),
							ProfileComponentBuilder.INSTANCE.inviteFamilyButton(it.fromCache, familyRouter),
							ProfileComponentBuilder.INSTANCE.giveRecognitionButton(it.fromCache, it.user, profileRouter)
					)

					// Optional sections are appended only when their builder returns a list, and
					// the bottom spacing is always the last item.
					ProfileComponentBuilder.INSTANCE.recognitionsSection(it.user, it.company)?.let { recognitions -> list.addAll(recognitions) }

					ProfileComponentBuilder.INSTANCE.detailsItems(it.user, it.company, it.fields, it.secondaryEmail)?.let { details -> list.addAll(details) }
					list.add(SpacingComponent("ProfileDetailsBottomSpace", DimenRes(R.dimen.xxsmall)))

					list.filterNotNull()
				}
				.subscribe(
						{
							renderNorriToComposer(NorriToComposer().compose(it), true)
						},
						this::onError
				)
		)
	}

	override fun refresh() {
		// Set before delegating so that the next load fetches the own profile fresh;
		// loadProfileData clears it again.
		shouldRefresh = true
		super.refresh()
	}

	override fun getAnalyticsScreen(): AnalyticScreen {
		return AnalyticScreen.ProfileDetail.INSTANCE
	}
}
