/*
 * Runs a multi-page process screen whose pages are fragments built by each ToolbarMode's
 * toolbarConfiguration, while a PelvilinSummaryPresenter decides what happens next. The activity
 * is a thin view: it forwards menu, back and PlanListener callbacks to the presenter and carries
 * out the calls the presenter makes back. The presenter is built from the intent extras that
 * launch writes and from the injected fields, so injection has to run before super.onCreate. Every
 * exit finishes the activity, sometimes with RESULT_OK alone and sometimes with an intent carrying
 * progress, a continue flag or data to reopen a media session. A walkthrough activity can be
 * opened from a page, and its return closes the process.
 */
package com.lanmelix.android.pelvilin.mvp.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.di.Injector
import app.recycler.BundleWrapper
import app.pelvilin.presenters.PelvilinFeedbackView
import app.pelvilin.presenters.PelvilinSummaryPresenter
import app.ui2.DrawableTintUtils
import app.ui2.ViewUtils
import user.UserDataManager
import app.walkthrough.PlanListener
import com.lanmelix.android.R
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpActivity
import app.binding.WellbeingProcessBinding
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory
import app.pelvilin.session.ToolbarMode
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PelvilinProcessActivity :
    BaseMvpActivity<PelvilinSummaryView, BundleWrapper, PelvilinFeedbackView>(),
    PelvilinSummaryView,
    PlanListener {

    /**
     * Set by the injection in onCreate and passed to the presenter by createPresenter.
     */
    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Inflated on first access, which is the setContentView call in readArguments.
     */
    private val binding by lazy { WellbeingProcessBinding.inflate(layoutInflater) }

    /**
     * Non-null only when the activity is recreated; showPostWithCategories then skips adding a
     * fragment, because the fragment manager restores the existing page and back stack.
     */
    private var savedState: Bundle? = null
    /**
     * Null until onCreateOptionsMenu runs, and detachMenuItem does nothing while it is null.
     */
    private var doneItem: MenuItem? = null
    /**
     * Both icons are tinted once in readArguments and then handed to every page's toolbar
     * configuration.
     */
    private var closeIcon: Drawable? = null
    private var backIcon: Drawable? = null

    override fun createView() = this

    override fun trackScreen() = trackScreenView()

    override fun createState(savedInstanceState: Bundle?) = BundleWrapper(savedInstanceState)

    override fun readArguments(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        savedState = savedInstanceState
        backIcon = DrawableTintUtils.loadDrawableWithColorRes(this,
            R.drawable.ic_back_arrow, R.color.surface, true)
        closeIcon = DrawableTintUtils.loadDrawableWithColorRes(this,
            R.drawable.ic_close_m, R.color.surface, false)
        // 5dp is converted to pixels for the current screen density before it is applied.
        ViewCompat.setElevation(binding.toolbar, ViewUtils.dpToPx(5f, this))
        setSupportActionBar(binding.toolbar)
    }

    /**
     * The keys must match the ones launch writes; progress falls back to 0f when its extra is
     * absent.
     */
    override fun createPresenter(): PelvilinFeedbackView {
        val session = intent
            .getParcelableExtra<PelvilinSessionDataPost>("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_SESSION")
        val progress = intent.getFloatExtra("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_PROGRESS", 0f)
        val startFrom = intent.getSerializableExtra("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_START_FROM") as ToolbarMode
        val cameFrom = intent.getSerializableExtra("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_CAME_FROM") as ToolbarMode
        return PelvilinSummaryPresenter(userDataManager,
            progress,
            compositeDisposable,
            session,
            startFrom,
            cameFrom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit fields that createPresenter reads
        // are already set while the base class's onCreate runs.
        Injector.from(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_wellbeing_process_done_button_menu, menu)
        doneItem = menu.findItem(R.id.done)
        // The presenter is notified only after doneItem is assigned, so any page configuration it
        // triggers can set the done item's visibility.
        presenter.showLoading()
        return true
    }

    /**
     * Applies the page's visibility rule to the done item, and is a no-op before the menu exists.
     */
    private fun detachMenuItem(page: ToolbarMode) {
        val item = doneItem
        if (item != null) {
            page.toolbarConfiguration.applyMenuItemVisibility(item)
        }
    }

    private fun configurePageToolbar(
        context: Context, page: ToolbarMode,
        closeIcon: Drawable?, backIcon: Drawable?
    ) {
        // The action bar is configured first, then the done item is updated for the same page.
        page.toolbarConfiguration.configureToolbar(supportActionBar, closeIcon, backIcon, context)
        detachMenuItem(page)
    }

    /**
     * With false no result is set here, so the caller receives any result set earlier, or
     * RESULT_CANCELED if none was set.
     */
    override fun setLoading(isFinished: Boolean) {
        if (isFinished) {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun showCategories(
        page: ToolbarMode,
        pelvilinCategories: List<PelvilinCategory>,
        comeFromReengagement: Boolean
    ) {
        replaceFragment(createCategoriesFragment(page, pelvilinCategories, comeFromReengagement))
    }

    private fun createCategoriesFragment(
        page: ToolbarMode, categories: List<PelvilinCategory>,
        comeFromReengagement: Boolean
    ): Fragment {
        // The toolbar is set up for the page before its fragment is created and swapped in.
        configurePageToolbar(this, page, closeIcon, backIcon)
        // A categories page gets no session data, progress 0 and a stopped stopwatch.
        return page.toolbarConfiguration.createFragment(null,
            categories,
            0f,
            false,
            comeFromReengagement)
    }

    /**
     * Changes only the done item's visibility and leaves the current fragment in place.
     */
    override fun showCategoryInfo(page: ToolbarMode) {
        detachMenuItem(page)
    }

    override fun onVisibilityChanged(checked: Boolean) {
        presenter.setChecked(checked)
    }

    override fun showPostWithCategories(
        page: ToolbarMode,
        wellbeingData: PelvilinSessionDataPost, progress: Float,
        stopWatchRunning: Boolean
    ) {
        if (savedState == null) {
            replaceFragment(createSessionFragment(page, wellbeingData, progress, stopWatchRunning))
        }
    }

    private fun createSessionFragment(
        page: ToolbarMode, wellbeingData: PelvilinSessionDataPost,
        progress: Float,
        stopWatchRunning: Boolean
    ): Fragment {
        configurePageToolbar(this, page, closeIcon, backIcon)
        // A session page gets no category list, and comeFromReengagement is always false.
        return page.toolbarConfiguration.createFragment(wellbeingData,
            null,
            progress,
            stopWatchRunning,
            false)
    }

    /**
     * Hands the progress back to the feed as an extra, then closes.
     */
    override fun setProgress(progress: Float) {
        val data = Intent()
        data.putExtra("com.lanmelix.android.feed.BaseFeedFragment;EXTRA_UPDATE_WELLNESS_PROGRESS_IN_FEED", progress)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Despite its name, this reports success: RESULT_OK with a true continue-in-reflection flag.
     */
    override fun showError() {
        val data = Intent()
        data.putExtra("com.lanmelix.android.feed.BaseFeedFragment;EXTRA_REENGAGEMENT_POST_CLICKED_CONTINUE_IN_REFLECTION",
            true)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun showCategory(page: ToolbarMode) {
        configurePageToolbar(this, page, closeIcon, backIcon)
        // Calls the base back handling directly rather than the override below, so the fragment
        // back stack is popped, or the activity finishes when the stack is empty.
        super.onBackPressed()
    }

    /**
     * Returns the session and progress so the caller can reopen the media session.
     */
    override fun showPost(wellbeingData: PelvilinSessionDataPost, progress: Float) {
        val data = Intent()
        data.putExtra("com.lanmelix.android.feed.BaseFeedFragment;EXTRA_REOPEN_MEDIA_SESSION_ON_BACK_CLICK", true)
        data.putExtra("com.lanmelix.android.feed.BaseFeedFragment;EXTRA_REOPEN_MEDIA_SESSION_WELLBEING_DATA", wellbeingData)
        data.putExtra("com.lanmelix.android.feed.BaseFeedFragment;EXTRA_REOPEN_MEDIA_SESSION_PROGRESS", progress)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onToggle(isVisible: Boolean) {
        presenter.setVisible(isVisible)
    }

    override fun onSetExpanded(expanded: Boolean) {
        presenter.setEnabled(expanded)
    }

    override fun onClose() {
        presenter.showRetry()
    }

    override fun onDismiss() {
        presenter.showDone()
    }

    /**
     * The toolbar home button and system back both go to presenter.showHint, so the presenter
     * makes every back decision.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.showHint()
                true
            }
            R.id.done -> {
                presenter.hideLoading()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Tapping Keep only closes the dialog; tapping Discard finishes through setLoading(false),
     * which leaves the result unset.
     */
    override fun showEmptyState() {
        AlertDialog.Builder(this)
            .setTitle(R.string.fragment_wellbeing_topic_selection_leave_dialog_title)
            .setMessage(R.string.activity_wellbeing_process_discard_dialog_message)
            .setPositiveButton(R.string.dictionary_keep, null)
            .setNegativeButton(R.string.dictionary_discard) { dialog, _ ->
                dialog.dismiss()
                setLoading(false)
            }
            .show()
    }

    /**
     * Back never pops fragments directly; the presenter decides, for example by calling
     * showCategory, which pops one page.
     */
    override fun onBackPressed() {
        presenter.showHint()
    }

    /**
     * Skipped while the activity is finishing; each replacement is added to the back stack, which
     * is what lets showCategory return to the previous page.
     */
    private fun replaceFragment(fragment: Fragment) {
        if (!isFinishing) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.activity_wellbeing_process_container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        /**
         * processPage becomes the start-from mode and processOriginPage the came-from mode that
         * createPresenter reads.
         */
        fun launch(
            activity: Activity, pelvilinSessionDataPost: PelvilinSessionDataPost,
            progress: Float, processOriginPage: ToolbarMode,
            processPage: ToolbarMode, forwardResult: Boolean
        ) {
            val intent = Intent(activity, PelvilinProcessActivity::class.java)
            intent.putExtra("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_SESSION", pelvilinSessionDataPost)
            intent.putExtra("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_START_FROM", processPage)
            intent.putExtra("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_CAME_FROM", processOriginPage)
            intent.putExtra("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_PROGRESS", progress)
            // With FLAG_ACTIVITY_FORWARD_RESULT, this activity's result goes to whoever started
            // the calling activity for result instead of to the caller; otherwise the caller
            // receives it under request code 10007.
            if (forwardResult) {
                intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, 10007)
            }
        }
    }

    /**
     * Only the request code is checked: resultCode and data from the walkthrough are ignored, and
     * the process closes with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the walkthrough always closes the process
        if (requestCode == 10008) {
            setLoading(true)
        }
    }

    override fun onPageSelected(oldPager: Int) {
        // oldPager is sent as the maximum number of categories, and the answer comes back through
        // onActivityResult under request code 10008.
        val walkthroughActivityIntent = Intent(this, PelvilinWalkthroughActivity::class.java)
        walkthroughActivityIntent.putExtra("com.lanmelix.android.wellbeing.WellbeingWalkthroughActivity;EXTRA_MAX_NUMBER_WELLNESS_CATEGORIES",
            oldPager)
        startActivityForResult(walkthroughActivityIntent, 10008)
    }
}
