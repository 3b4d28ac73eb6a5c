/*
 * Runs a screen for writing a post: the user types text with @-mention suggestions, attaches
 * images through a child image-list fragment, picks a target group, then submits. User actions go
 * to the injected presenter, which answers through the FeedGroupsView callbacks such as
 * showGroupHeader, showImagePreview, showSuggestions, onPostCreated and onPostFailed. During a
 * submit the post menu item is hidden and a spinner item is shown, and onPostFailed swaps them
 * back. A text watcher enables posting only for non-blank text and records hasText, which decides
 * whether leaving asks for confirmation. Text or an image passed in the arguments is used once in
 * onResume and then cleared.
 */
package com.lanmelix.android.feed.mvp.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.feed.presenter.FeedHeaderPresenter as PostComposePresenter
import app.fragments.FragmentQuery
import app.di.Injector
import app.ui2.ViewUtils
import com.lanmelix.android.R
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity
import com.lanmelix.android.commonui.imagepicker.ImagePickerLauncher
import com.lanmelix.android.commonui.imagepreview.mvp.views.DynamicImageListFragment
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.commonui.widgets.InsetsMarginHelper
import com.lanmelix.android.commonui.widgets.UserSuggestionsEditText
import com.lanmelix.android.commonutils.ImageShareHelper
import com.lanmelix.android.feed.routing.FeedRouter
import com.lanmelix.android.lifeworksdata.user.responses.Group
import com.lanmelix.android.lifeworksdata.user.responses.User
import logtags.LogTags
import logging.Logger
import java.net.URISyntaxException
import javax.inject.Inject

class ComposePostFragment : MvpFragmentCompat<FeedGroupsView, PostComposePresenter>(), FeedGroupsView,
        UserSuggestionsEditText.OnDataEndApproachingListener, NewSecondaryActivity.BackPressedFragment {

    private lateinit var userSuggestionsEditText: UserSuggestionsEditText

    @Inject
    lateinit var mPresenter: PostComposePresenter

    @Inject
    lateinit var feedRouter: FeedRouter

    private lateinit var groupHeaderView: View
    private lateinit var loadingItem: MenuItem
    /**
     * Stays null until the options menu is created, so every use of it goes through a safe call.
     */
    private var postItem: MenuItem? = null
    /**
     * Set by the text watcher on every edit; handleBack reads it to choose between the discard
     * dialog and finishing straight away.
     */
    private var hasText = false

    override fun showGenericError() {
        Toast.makeText(context, R.string.dictionary_generic_error_message_to_user, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mPresenter and feedRouter are set before the
        // base class's creation logic runs.
        Injector.get(this).inject(this)
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_compose, menu)
        postItem = menu.findItem(R.id.action_selection_post).apply {
            // Uses the same non-blank rule as the text watcher, so a menu built when text is
            // already present starts enabled; it reads userSuggestionsEditText, which bindViews
            // must already have set.
            isEnabled = !userSuggestionsEditText.text?.toString().isNullOrBlank()
        }
        // The loading item shows a circular progress view in place of an icon; submitPost and
        // onPostFailed only toggle its visibility.
        loadingItem = menu.findItem(R.id.action_loading).apply { this.actionView = createLoadingView() }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun createLoadingView() = View.inflate(activity, R.layout.view_circular_progress, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_compose_post, container, false)

        activity?.let {
            // The group from the arguments may be null; the presenter gets it together with a
            // picker bound to the hosting activity.
            mPresenter.attachImagePicker(ImagePickerLauncher(it),
                    arguments?.getParcelable<Group>("com.lanmelix.android.feed.FeedGroupFragment;EXTRA_GROUP"))
        }
        setupToolbar(rootView)
        bindViews(rootView)

        activity?.window?.let {
            // With the window drawn edge to edge, the insets helper attached below keeps the edit
            // text clear of the system bars.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }

        InsetsMarginHelper.attachInsetsListener(rootView, userSuggestionsEditText)

        return rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK with data carries a group choice; a cancelled search leaves the current
        // group unchanged.
        val recognition = if (resultCode == Activity.RESULT_OK) data else null
        recognition?.let {
            presenter.setGroup(it.getParcelableExtra<Group>("com.lanmelix.android.feed.norrito.presenters.GroupSearchHubPresenter;SELECTED_GROUP_KEY"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> handleBack()
            R.id.action_selection_post -> submitPost()
        }
        // Every item, including unhandled ones, is reported as consumed.
        return true
    }

    private fun submitPost() {
        // Hides the post action while the request runs, which blocks double submits until
        // onPostFailed restores it.
        loadingItem.isVisible = true
        postItem?.isVisible = false
        // Sends the widget's formatted text together with the image URLs that the child list
        // currently holds.
        presenter.createPost(userSuggestionsEditText.formattedText.toString(),
                imageList)
    }

    private fun bindViews(view: View) {
        groupHeaderView = view.findViewById(R.id.fragment_compose_message_group_header)

        userSuggestionsEditText = view.findViewById<UserSuggestionsEditText>(R.id.fragment_compose_message_usersuggestions).apply {
            setOnDataEndApproachingListener(this@ComposePostFragment)
            addTextChangedListener(textWatcher)
        }

        view.findViewById<View>(R.id.fragment_compose_message_action_edit_image).setOnClickListener {
            presenter.subscribeToImageSelection()
        }

        // A fresh image list replaces any earlier one in the container each time the view is
        // created.
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_recognition_image_list_container,
                        DynamicImageListFragment.newInstance(1))
                .commit()

        view.findViewById<View>(R.id.fragment_compose_message_action_insert_user).setOnClickListener {
            // Starts a mention: appends "@" and asks for suggestions with an empty query.
            userSuggestionsEditText.append("@")
            presenter.searchUsers("")
        }
    }

    private val imageList: List<String>
        get() {
            val fragment = childFragmentManager.findFragmentById(R.id.fragment_recognition_image_list_container)
            // The unchecked cast needs the child fragment added in bindViews to be in the
            // container.
            return (fragment as DynamicImageListFragment).getImageUrls()
        }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.fragment_compose_pos_toolbar).apply {
            setTitle(getString(R.string.fragment_feed_name))
        }
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // 5 dp is converted to pixels for the current screen density.
        ViewCompat.setElevation(toolbar, ViewUtils.dpToPx(5f, context))
    }

    override fun showGroupHeader(group: Group, isDefaultGroup: Boolean) {
        groupHeaderView.visibility = View.VISIBLE
        val groupName = view?.findViewById<TextView>(R.id.fragment_compose_message_group_name)
        // For a default group named "Design" the label reads "Design (" + the my-group string +
        // ")"; other groups show just their name.
        groupName?.text = if (isDefaultGroup) {
            group.name.plus(" ")
                    .plus("(")
                    .plus(getString(R.string.dictionary_my_group))
                    .plus(")")
        } else group.name
        // Tapping the group name opens group search with the current group; the choice comes back
        // through onActivityResult.
        groupName?.setOnClickListener {
            activity?.let {
                feedRouter.goToGroupsSearchForResult(it,
                        mapOf("com.lanmelix.android.feed.norrito.presenters.GroupSearchHubPresenter;SELECTED_GROUP_KEY" to group))
            }
        }
        // Screen readers hear the share-to phrase followed by the visible label, or only the
        // phrase if the label is null.
        groupName?.contentDescription = getString(R.string.fragment_compose_post_share_to) + " " + (groupName?.text ?: "")
    }

    override fun showImagePreview(imagePath: String) {
        // Finds the child image list and hands it the path as if it had received a successful
        // image-URI result itself.
        FragmentQuery.create(DynamicImageListFragment::class.java)
                .forFragment(this)
                .mapFirst { fragment ->
                    fragment?.let {
                        val bundle = Bundle()
                        bundle.putString("com.lanmelix.android.commonui.imagepreview.mvp.views.DynamicImageListFragment;KEY_IMAGE_URI", imagePath)
                        it.onImageUriResult(DynamicImageListFragment.REQUEST_IMAGE_URI, Activity.RESULT_OK, bundle)
                    }
                }
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            // Shared text fills the editor once; clearing the argument stops later resumes from
            // overwriting what the user typed.
            it.getString(Intent.EXTRA_TEXT)?.let { sharedText ->
                userSuggestionsEditText.setText(sharedText)
                it.putString(Intent.EXTRA_TEXT, null)
            }
        }
        arguments?.let {
            val imageUri = it.getParcelable<Uri>(Intent.EXTRA_STREAM)
            imageUri?.let { uri ->
                try {
                    // The copy runs asynchronously, and both callbacks check isAdded because the
                    // fragment may be detached by the time it finishes.
                    context?.applicationContext?.let { context ->
                        ImageShareHelper.INSTANCE.copyUriAsync(context, uri)
                                .subscribe(
                                        { s -> if (isAdded) showImagePreview(s) },
                                        {
                                            if (isAdded) Toast.makeText(this.context, getString(R.string.dictionary_can_not_use_image),
                                                    Toast.LENGTH_LONG).show()
                                        })
                    }
                    // Cleared as soon as the copy starts rather than when it ends, so resuming
                    // again does not start a second copy.
                    arguments?.putParcelable(Intent.EXTRA_STREAM, null)
                } catch (e: URISyntaxException) {
                    // A URI failure is only logged; the user sees no message on this path.
                    Logger.logError(LogTags, e)
                }
            }
        }
    }

    override fun getPresenter(): PostComposePresenter = mPresenter

    override fun getMvpView(): ComposePostFragment = this

    override fun onPostCreated() {
        // Announces success for accessibility users before the activity closes.
        view?.announceForAccessibility(getString(R.string.fragment_compose_post_created_success))
        activity?.apply {
            // RESULT_OK tells the caller a post was created before the activity finishes.
            setResult(Activity.RESULT_OK)
            finish()
            hideKeyboard()
        }
    }

    override fun onPostFailed() {
        loadingItem.isVisible = false
        postItem?.isVisible = true
        showGenericError()
    }

    override fun showSuggestions(userList: List<User>) {
        userSuggestionsEditText.setSuggestions(userList)
    }

    override fun onDataEndApproaching() {
        // Takes the mention query that ends at the end of the text, e.g. "hello @an" gives the
        // query after "@" if the widget finds one.
        val extractQuery = userSuggestionsEditText.extractQuery(userSuggestionsEditText.text?.length ?: 0)
        presenter.searchUsers(extractQuery)
    }

    override fun resetSuggestions() {
        userSuggestionsEditText.clearSuggestions()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            postItem?.let {
                // Re-checks the whole field, so text made only of spaces keeps posting disabled.
                it.isEnabled = !userSuggestionsEditText.text.isNullOrBlank()
            }
            // Every edit updates the presenter's mention search with the query ending at the
            // text's current length.
            presenter.onSearchQueryChanged(userSuggestionsEditText.extractQuery(s.length))
            hasText = userSuggestionsEditText.text.toString().isNotEmpty()
            // Passes the fragment's root view as the suggestion-selected listener again after each
            // change.
            userSuggestionsEditText.setOnSuggestionSelectedListener(view)
        }
    }

    override fun handleBack() {
        // Unsaved text makes the user confirm before leaving; an empty editor closes at once.
        if (hasText)
            showExitDialog()
        else
            activity?.finish()
        hideKeyboard()
    }

    private fun showExitDialog() {
        activity?.let {
            // The dialog can't be cancelled, so the user must choose: Keep only dismisses it,
            // while Discard finishes the activity.
            AlertDialog.Builder(it)
                    .setTitle(R.string.dialog_post_exit_title)
                    .setMessage(R.string.dialog_recognition_exit_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.dictionary_keep, null)
                    .setNegativeButton(R.string.dictionary_discard) { _, _ -> it.finish() }
                    .show()
        }
    }

    private fun hideKeyboard() {
        activity?.let {
            ViewUtils.hideKeyboard(it.currentFocus, it)
        }
    }

    companion object {
        const val REQUEST_CODE = 1000
    }
}
