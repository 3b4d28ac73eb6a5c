/*
 * Fragment that composes a recognition message: the user writes text with user suggestions, sees
 * the chosen colleagues and badge, and attaches images in a child DynamicImageListFragment.
 * newInstance puts a badge and a user list into the arguments, and getPresenter later reads them
 * back to build a RecognitionComposePresenter from those values and the injected fields. User
 * actions go to the presenter, and the presenter calls the view methods below to update widgets or
 * to tell the host activity, which must implement ComposeRecognitionMessageListener. Posting hides
 * the post item and shows a progress item until showNoNetwork swaps them back.
 */
package com.lanmelix.android.recognitions.mvp.views

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.ViewCompat
import com.google.android.material.chip.Chip
import com.lanmelix.android.R
import com.lanmelix.android.commonui.imagepicker.ImagePickerLauncher
import com.lanmelix.android.commonui.imagepreview.mvp.views.DynamicImageListFragment
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.widgets.InsetsMarginHelper
import com.lanmelix.android.commonui.widgets.TooltipPopupWindow
import com.lanmelix.android.commonui.widgets.UserSuggestionsEditText
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge
import com.lanmelix.android.lifeworksdata.user.responses.User
import io.reactivex.disposables.CompositeDisposable
import user.UserDataManager
import javax.inject.Inject
import analytics.AnalyticsEventTracker
import app.errors.ErrorPresenter
import app.fragments.FragmentQuery
import app.recognition.BadgeDialog
import app.recognition.ComposeMessageHelper
import app.recognition.compose.RecognitionComposePresenter
import app.ui2.ViewUtils
import logging.LogTags
import app.di.Injector
import recognition.RecognitionRepository
import paging.Paginator
import validation.NotEmptyValidator

class GiveRecognitionFragment :
        MvpFragmentCompat<RecognitionsView, RecognitionComposePresenter>(),
        RecognitionsView,
        UserSuggestionsEditText.OnDataEndApproachingListener {

    // DI INJECTION

    @Inject
    lateinit var errorHandler: ErrorPresenter

    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker

    @Inject
    lateinit var composeRecognitionMessageHelper: ComposeMessageHelper

    /**
     * Set in onAttach by casting the host activity, so it is available to every view callback that
     * reports to the host.
     */
    private lateinit var mComposeRecognitionMessageListener: ComposeRecognitionMessageListener

    // WIDGETS
    private lateinit var mUserSuggestionsEditText: UserSuggestionsEditText

    private lateinit var mChooseBadge: ImageView

    private lateinit var mBadgeImage: ApiImageView

    private lateinit var mChooseColleagues: ImageView

    private lateinit var mMentionsTextView: TextView

    private lateinit var mHashTagView: Chip

    private lateinit var mUserCountTextView: TextView

    private lateinit var mChooseColleaguesContainer: RelativeLayout

    /**
     * Nullable because presenter callbacks such as setRefreshing can arrive before
     * onCreateOptionsMenu has run; the safe calls turn those into no-ops.
     */
    private var postItem: MenuItem? = null

    /**
     * Assigned only in onCreateOptionsMenu, so onOptionsItemSelected and showNoNetwork rely on the
     * menu already being built.
     */
    private lateinit var mLoading: MenuItem

    /**
     * Built lazily by getPresenter and reused afterwards; the view code reads it directly.
     */
    lateinit var mPresenter: RecognitionComposePresenter

    // Data Manager
    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var recognitionDataManager: RecognitionRepository

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Hands the picked image URI to the child image list fragment as if it were an image result
     * with RESULT_OK, packed in a Bundle under that fragment's URI key.
     */
    override fun showTitle(imageUri: String) {
        LogTags.WHOLESOME.d("Picture chosen: %s", imageUri)
        FragmentQuery.create(DynamicImageListFragment::class.java).forFragment(this).mapFirst { fragment ->
            val bundle = Bundle()
            bundle.putString("com.lanmelix.android.commonui.imagepreview.mvp.views.DynamicImageListFragment;KEY_IMAGE_URI", imageUri)
            fragment.onImageUriResult(DynamicImageListFragment.REQUEST_IMAGE_URI, Activity.RESULT_OK, bundle)
        }
    }

    /**
     * Puts the given text on the hashtag chip below the badge.
     */
    override fun showErrorMessage(hashtag: String) {
        mHashTagView.text = hashtag
    }

    override fun hideProgress() {
        // Reports the end of composing to the host activity.
        mComposeRecognitionMessageListener.onFinishCompose()
    }

    override fun showEmptyState() {
        // Shows the app's generic error text as a long toast.
        Toast.makeText(context, R.string.dictionary_generic_error_message_to_user, Toast.LENGTH_LONG).show()
    }

    override fun showBadge(badge: Badge) {
        BadgeDialog.show(requireContext(), badge)
    }

    override fun showCategories(userIds: ArrayList<String>) {
        // Announces success for accessibility before handing the recognised user ids to the host.
        view?.announceForAccessibility(getString(R.string.fragment_give_recognition_new_recognition_success))
        mComposeRecognitionMessageListener.onRecognitionPosted(userIds)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The post item's enabled state follows the flag, so true enables posting and false
        // disables it.
        postItem?.isEnabled = refreshing
    }

    override fun showContent() {
        mComposeRecognitionMessageListener.onCancelCompose()
    }

    override fun hideContent() {
        mUserSuggestionsEditText.clearSuggestions()
    }

    override fun showSnackbar(mentions: String) {
        mMentionsTextView.text = mentions
        mMentionsTextView.contentDescription = getString(R.string.fragment_give_recognition_users_to_be_recognised_label, mentions)
    }

    override fun onDataEndApproaching() {
        // The whole text length is the position passed to extractQuery; if the text is null, no
        // extra page of users is requested.
        mUserSuggestionsEditText.text?.length?.let {
            mPresenter.searchUsers(mUserSuggestionsEditText.extractQuery(it))
        }
    }

    override fun showUsers(users: List<User>) {
        mUserSuggestionsEditText.setSuggestions(users)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // ComposeRecognitionMessageListener.
        mComposeRecognitionMessageListener = context as ComposeRecognitionMessageListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so getPresenter, which reads the injected fields,
        // finds them set if the base class asks for the presenter during creation.
        Injector.componentFor(this).inject(this)
        setHasOptionsMenu(true)
        // let the content extend behind the system bars
        requireActivity().window?.let {
            // Drawing behind the system bars is why InsetsMarginHelper is attached to the edit
            // text in onViewCreated.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_compose, menu)
        // the post action starts disabled
        menu.findItem(R.id.action_selection_post).apply {
            // Posting stays disabled until the presenter calls setRefreshing(true).
            isEnabled = false
            postItem = this
        }
        menu.findItem(R.id.action_loading).apply {
            // The loading item shows a circular progress view instead of an icon.
            actionView = createLoadingView()
            mLoading = this
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_compose_recognition_message, container, false)
        setupToolbar(view)
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home button is shown as a close icon by setupToolbar and acts like a back
                // press.
                activity?.onBackPressed()
            }

            R.id.action_selection_post -> {
                // Swapping the post item for the progress item blocks a second send; showNoNetwork
                // swaps them back.
                mLoading.isVisible = true
                postItem?.isVisible = false
                // Sends the formatted text from the edit text along with the image URLs held by
                // the child image list fragment.
                mPresenter.sendMessage(mUserSuggestionsEditText.getFormattedText().toString(), getImageList())
            }
        }
        // Every item, including ones not handled above, is reported as consumed.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Waits for layout because positionUserCount needs the measured sizes of the colleague
        // views.
        ViewUtils.runWhenLaidOut(mUserCountTextView) { positionUserCount() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBadgeImage = view.findViewById(R.id.fragment_give_recognition_badge_image)
        mUserSuggestionsEditText = view.findViewById(R.id.fragment_give_recognition_usersuggestion)
        mUserSuggestionsEditText.setOnDataEndApproachingListener(this)
        // The fragment's root view is passed as the suggestion-selected listener.
        mUserSuggestionsEditText.setOnSuggestionSelectedListener(view)
        InsetsMarginHelper.attachInsetsListener(view, mUserSuggestionsEditText)
        mMentionsTextView = view.findViewById(R.id.fragment_give_recognition_colleages_text)
        mHashTagView = view.findViewById(R.id.fragment_give_recognition_badge_hash)
        mHashTagView.setOnClickListener { _ -> mPresenter.showBadgeDetail() }
        mUserCountTextView = view.findViewById(R.id.fragment_compose_message_action_edit_colleague_number)
        mChooseColleaguesContainer = view.findViewById(R.id.fragment_compose_message_action_edit_colleague_container)
        mChooseColleaguesContainer.setOnClickListener { mPresenter.onDoneClicked() }

        mChooseColleagues = view.findViewById(R.id.fragment_compose_message_action_edit_colleague)
        mChooseBadge = view.findViewById(R.id.fragment_compose_message_action_edit_badge)
        mChooseBadge.setOnClickListener { _ -> mPresenter.onAttachClicked() }
        view.findViewById<View>(R.id.fragment_compose_message_action_edit_image).setOnClickListener { mPresenter.pickImage() }
        // After recreation the fragment manager restores the child image list itself, so a new one
        // is added only when the container is empty; otherwise there would be two.
        if (childFragmentManager.findFragmentById(R.id.fragment_recognition_image_list_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fragment_recognition_image_list_container, DynamicImageListFragment.newInstance(1)).commit()
        }
        // The text watcher is attached only after the edit text is laid out.
        ViewUtils.runWhenLaidOut(mUserSuggestionsEditText) { setupTextWatcher() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showNoNetwork() {
        // Restores the post item after a send attempt so the user can try again.
        mLoading.isVisible = false
        postItem?.isVisible = true
    }

    override fun showEmptyList() {
        // Waits for layout so the badge button's measured height is known when createTooltip pads
        // the popup.
        ViewUtils.runWhenLaidOut(mChooseBadge) {
            openBadgeTooltip()
        }
    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.fragment_give_recognition_title)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_m)

        // Converts a 5dp elevation to pixels for the toolbar shadow.
        ViewCompat.setElevation(toolbar, ViewUtils.dpToPx(5f, context))
    }

    override fun showImage(image: AndroidImage) {
        image.applyToImageView(mBadgeImage)
    }

    private fun setupTextWatcher() {
        mUserSuggestionsEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // Every edit passes the full text to the presenter, then filters
                        // suggestions with the query extracted up to the end of the text.
                        mPresenter.onQueryChanged(s);
                        mPresenter.filterUsers(mUserSuggestionsEditText.extractQuery(s.length).toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
        )

        // Reports the text already present once, such as text set by setMessage, because the
        // watcher did not see it.
        mPresenter.onQueryChanged(mUserSuggestionsEditText.text.toString());
    }

    /**
     * Shows the number of selected users and updates the accessibility description of the colleague picker.
     */
    override fun showStatusMessage(quantity: Int, countToDisplay: String) {
        mUserCountTextView.text = countToDisplay
        // The quantity is passed twice: once to choose the plural form and once as the format
        // argument.
        mChooseColleaguesContainer.contentDescription = resources.getQuantityString(R.plurals.accessibility_generic_select_people, quantity,quantity)
    }


    private fun getImageList(): List<String> {
        // The non-null cast relies on onViewCreated having placed a DynamicImageListFragment in
        // this container.
        val imageListFragment = childFragmentManager.findFragmentById(R.id.fragment_recognition_image_list_container) as DynamicImageListFragment
        return imageListFragment.imageUrls
    }

    fun onBadgeSelected(badge: Badge) {
        mPresenter.setBadge(badge)
    }

    fun onUsersSelected(users: ArrayList<User>) {
        mPresenter.setUsers(users)
    }

    fun hideBadgeChooser() {
        // INVISIBLE hides the badge button but keeps its space in the layout.
        mChooseBadge.visibility = View.INVISIBLE
    }

    fun setMessage(message: String) {
        mUserSuggestionsEditText.setText(message)
    }

    private fun positionUserCount() {
        // Offsets the count label from the colleague container's top-start corner using sizes
        // measured after layout.
        var params = mUserCountTextView.layoutParams as RelativeLayout.LayoutParams
        val marginEnd = (mChooseColleaguesContainer.width / 2)
        // Integer division; for example, a container of 120x80 px and an icon 24 px high give
        // marginStart 60 and topMargin 40 - 24 = 16, and a width of 121 still gives 60.
        val marginTop = (mChooseColleaguesContainer.height / 2) - mChooseColleagues.height
        params.marginStart = marginEnd
        params.topMargin = marginTop
        params.marginEnd = 0
        params.bottomMargin = 0
        mUserCountTextView.layoutParams = params
        mUserCountTextView.visibility = View.VISIBLE
    }

    /**
     * Inflates the progress view shown by the loading action bar item (called from onCreateOptionsMenu above)
     *
     * @return A circular progress view
     */
    private fun createLoadingView(): View {
        // Inflated with no parent, so the view takes no layout params from a container.
        return View.inflate(activity, R.layout.view_circular_progress, null);
    }

    private fun openBadgeTooltip() {
        val popup = createTooltip(mChooseBadge, requireContext())
        // Shows the popup at the bottom of the window, centered horizontally and raised by 10dp
        // converted to pixels.
        popup.showAtLocation(
                mChooseBadge,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                ViewUtils.dpToPx(10f, requireContext()).toInt())
    }

    private fun createTooltip(view: View, context: Context): TooltipPopupWindow {
        val container = FrameLayout(context)
        // Bottom padding equal to the badge button's measured height keeps the tooltip above the
        // button.
        container.setPadding(0, 0, 0, view.measuredHeight)
        val inflater = LayoutInflater.from(context)
        // Attached directly to the container, so the returned layout is the container itself and
        // tooltip_message is looked up inside it.
        val layout = inflater.inflate(R.layout.tooltip_recognition_post, container, true)
        val popup = TooltipPopupWindow(
                container,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                TooltipPopupWindow.Duration.LENGTH_LONG.getDuration().toLong()
        )
        // Touches outside can reach the popup while it never takes focus from the edit text;
        // tapping the tooltip itself dismisses it.
        popup.isOutsideTouchable = true
        popup.isFocusable = false
        val text = layout.findViewById<TextView>(R.id.tooltip_message)
        text.text = context.getString(R.string.fragment_give_recognition_tooltip_button_bar_single_badge)
        // The same text is passed to setAccessibilityText so it can be read to screen readers.
        popup.setAccessibilityText(context.getString(R.string.fragment_give_recognition_tooltip_button_bar_single_badge))
        container.setOnClickListener { dismissPopup(popup) }
        popup.animationStyle = R.style.PopupAnimation
        return popup
    }

    private fun dismissPopup(popup: TooltipPopupWindow) {
        popup.dismiss()
    }

    /**
     * Callback implemented by the host activity.
     */
    interface ComposeRecognitionMessageListener {
        /**
         * Receives the recognised user ids after a successful post.
         */
        fun onRecognitionPosted(userIds: ArrayList<String>)

        fun onCancelCompose()

        fun onFinishCompose()
    }

    companion object {
        /**
         * The argument keys must match the ones getPresenter reads; both the badge and the user
         * list are required.
         */
        fun newInstance(badge: Badge, users: ArrayList<User>): GiveRecognitionFragment {
            val bundle = Bundle()
            bundle.putParcelable("com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_BADGE", badge)
            bundle.putParcelableArrayList("com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_USERS", users)
            val fragment = GiveRecognitionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // Override (View)
    override fun getMvpView(): GiveRecognitionFragment =
        this
    override fun getPresenter(): RecognitionComposePresenter {
            // Builds the presenter on first call only, after injection, so the injected helpers
            // and the arguments are all available.
            if (!this::mPresenter.isInitialized) {
                mPresenter = RecognitionComposePresenter(
                        composeRecognitionMessageHelper,
                        ImagePickerLauncher(requireActivity()),
                        userDataManager,
                        recognitionDataManager,
                        Paginator(),
                        requireArguments().getParcelableArrayList("com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_USERS")!!,
                        requireArguments().getParcelable<Badge>("com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_BADGE")!!,
                        NotEmptyValidator(),
                        analyticsEventTracker,
                        compositeDisposable,
                        errorHandler
                )
            }

            return mPresenter
    }
}
