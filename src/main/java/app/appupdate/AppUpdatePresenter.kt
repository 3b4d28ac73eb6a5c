/*
 * Shows an available app update to a CheckForUpdateView. setAppUpdate stores the update and the
 * force flag, turns off the coordinator's update checks and sends the view a list of feature
 * items. showLatestVersion and openStore read the stored update, so setAppUpdate must run before
 * them. detachView turns the checks back on.
 */
package app.appupdate

import app.appupdate.ui.AppUpdateItem
import app.appupdate2.CheckForUpdateView
import app.errors.ErrorPresenter
import app.presenter.BasePresenter
import items.ListItem
import app.update2.AppUpdateCoordinator
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdate
import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdateFeature
import feature.FeatureFlag
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

class AppUpdatePresenter @Inject constructor(
    private val mAppUpdateNotifier: AppUpdateCoordinator,
        compositeDisposable: CompositeDisposable,
        errorHandler: app.errors.ErrorPresenter
) :
        BasePresenter<CheckForUpdateView>(compositeDisposable, errorHandler) {


    /**
     * This is set only by setAppUpdate. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppUpdate: AppUpdate
    private var mForceUpdate = false

    override fun getAnalyticsScreen(): AnalyticScreen
        = AnalyticScreen.AppUpdate.INSTANCE

    override fun onAttach() {

    }

    /**
     * The list holds the newFeature item first, if there is one. After it comes one item for each
     * enabled FeatureFlag, in enum order, whose lowercased featureName is a key in
     * featuresUpdated. For example, an enabled flag named Chat adds an item only when the map has
     * the key "chat".
     */
    private fun buildFeatureList() {
        val items = ArrayList<ListItem<*>>()
        if(mAppUpdate.newFeature != null) {
            val ff: AppUpdateFeature? = mAppUpdate.newFeature
            items.add(AppUpdateItem(AppUpdateItem.Model(ff)))
        }
        for (featureFlag in FeatureFlag.values()) {
            if (mAppUpdate.featuresUpdated != null && featureFlag.isEnabled) {
                // Lowercasing uses the device's default locale, so the map keys must match the
                // lowercased name in that locale.
                val feature = featureFlag.featureName.lowercase(Locale.getDefault())
                if (mAppUpdate.featuresUpdated!!.containsKey(feature)) {
                    val ff = mAppUpdate.featuresUpdated!![feature]
                    items.add(AppUpdateItem(AppUpdateItem.Model(ff)))
                }
            }
        }
        view?.showItems(items)
    }



    fun setAppUpdate(appUpdate: AppUpdate, forceUpdate: Boolean) {
        mAppUpdate = appUpdate
        mForceUpdate = forceUpdate

        // Update checks stay off while this screen shows the update. detachView turns them on
        // again.
        mAppUpdateNotifier.setCheckEnabled(false)

        if (mForceUpdate) {
            view?.hideProgress()
        }

        buildFeatureList()
    }

    fun showLatestVersion() {
        view?.showMessage(mAppUpdate.latestVersion)
    }

    fun openStore() {
        val updateLink = mAppUpdate.storeUrl
        if (updateLink != null && view != null) {
            view?.showError(updateLink)
        } else {
            view?.showProgress()
        }
    }

    override fun detachView() {
        super.detachView()

        // This runs after super.detachView, so checks resume once the view is gone.
        mAppUpdateNotifier.setCheckEnabled(true)
    }
}
