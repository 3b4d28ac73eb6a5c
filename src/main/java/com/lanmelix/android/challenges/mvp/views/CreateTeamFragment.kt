/*
 * Shows a form where the user names a team and picks its image, then hands both to
 * CreateTeamPresenter to create a team for the challenge id passed in the arguments. onCreateView
 * inflates the layout and builds the toolbar with a Done item. It also wires up the name field and
 * image and fills a list with three numbered steps. The presenter reports back through the
 * CreateTeamView callbacks: showTeamImage stores the path that saveTeamName later reads, the error
 * methods flag the name field or show a message, and onTeamCreated finishes the activity with
 * RESULT_OK.
 */
package com.lanmelix.android.challenges.mvp.views

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.lanmelix.android.R
import com.lanmelix.android.challenges.models.NumberedTimeline
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.commonui.widgets.LwTextInputLayout
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView
import com.lanmelix.android.commonui.imagepicker.ImagePickerLauncher
import com.lanmelix.android.commonutils.ImageShareHelper
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode

import app.challenges2.AdapterViewHolderFactory
import app.challenges2.ItemSpacingDecoration
import app.challenges2.NumberedTimelineItem
import app.di.Injector
import image.loader.ImageLoaderFactory
import items.ListItem
import app.challenges.teamdetail.CreateTeamPresenter
import ui.toolbar.LoadingToolbarItem
import ui.toolbar.NavigationBackItem
import ui.toolbar.TitleToolbarItem
import ui.toolbar.ToolbarBuilder
import app.ui2.EmptyTextWatcher

import javax.inject.Inject

/**
 * Create Team screen, this is where you get to pick a name and an image for the team.
 */
class CreateTeamFragment : MvpFragmentCompat<CreateTeamView, CreateTeamPresenter>(),
        CreateTeamView {

    /**
     * getPresenter returns this same object, so the field and getPresenter() are interchangeable.
     */
    @Inject
    lateinit var mPresenterChallenge: CreateTeamPresenter

    /**
     * Built in setupToolbar, so setProgressVisible and setLoading must not be called before
     * onCreateView has run.
     */
    private lateinit var mLoadingRightMenuFeature: LoadingToolbarItem

    private lateinit var mTeamNameInputLayout: LwTextInputLayout

    private lateinit var mTeamImageView: CircleApiImageView

    /**
     * Set only by showTeamImage. It stays null until an image is picked and is passed unchanged to
     * loadImageFile when Done is tapped.
     */
    private var imagePath: String? = null

    /**
     * OnCreate for Fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenter is already set by then;
        // reading it any earlier would throw UninitializedPropertyAccessException.
        Injector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Create and set up the view for user choosing a name and picture.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_create_team, container, false)

        setupToolbar(view)
        setupViews(view)

        // The key must match createArguments. If the arguments or the string are absent, the
        // presenter never receives the challenge id or the image picker launcher.
        arguments?.getString("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID")?.let {
            getPresenter().setChallengeArgs(it, ImagePickerLauncher(requireActivity()))
        }

        return view
    }

    private fun createNameFilters(): Array<InputFilter> {
        // Caps the team name at 30 characters; longer input, including pasted text, is cut by the
        // filter.
        return arrayOf(InputFilter.LengthFilter(30))
    }

    /**
     * Fixed content: three items, numbered 1 to 3, each pairing a title and a subtitle string
     * resource id; nothing here depends on presenter state.
     */
    private fun getSteps(): List<ListItem<*>> {
        return listOf(NumberedTimelineItem(
                NumberedTimeline(
                        1, R.string.view_create_team_create_your_team, R.string
                        .view_create_team_personalise_the_team)), NumberedTimelineItem(
                NumberedTimeline(
                        2, R.string.view_create_team_get_some_team_mate, R.string
                        .view_create_team_let_your_peers_know)), NumberedTimelineItem(
                NumberedTimeline(
                        3,
                        R.string.view_create_team_get_your_peers_to_join,
                        R.string.view_create_team_click_join_and_get_stepping)))
    }

    /**
     * Reads the name and the image file at the moment Done is tapped. It returns true whatever the
     * outcome, because success or failure arrives later through onTeamCreated or the error
     * callbacks.
     */
    private fun saveTeamName(): Boolean {
        getPresenter().createTeam(mTeamNameInputLayout.getText(),
                                  ImageShareHelper.INSTANCE.loadImageFile(requireContext(), imagePath))

        return true
    }

    /**
     * Set up the Toolbar for using in this View
     */
    private fun setupToolbar(v: View) {
        setHasOptionsMenu(true)

        val toolbar = v.findViewById<View>(R.id.toolbar) as Toolbar

        mLoadingRightMenuFeature = LoadingToolbarItem(R.string.dictionary_done, { onDoneAction() }, false)

        // Items are added in this order: title, back navigation, then the Done item. applyTo then
        // renders them onto the layout's toolbar.
        ToolbarBuilder().addItem(TitleToolbarItem(context, R.string.view_create_team_title))
                .addItem(
                        NavigationBackItem(R.drawable.ic_back_arrow,
                                           R.string.dictionary_back,
                                           true,
                                           this::onBackClicked))
                .addItem(mLoadingRightMenuFeature)
                .applyTo(requireContext(), toolbar)
    }

    private fun onDoneAction(): Boolean {
        return saveTeamName()
    }

    private fun onBackClicked() {
        close()
    }

    /**
     * Finishes the host activity without setting a result, unlike onTeamCreated.
     */
    fun close() {
        activity?.finish()
    }

    /**
     * Translate clicks on the team image to calls to presenter to start image picker.
     */
    private fun onImageClicked(view: View) {
        // Only asks the presenter to start listening for a picked image; the chosen path comes
        // back later through showTeamImage.
        mPresenterChallenge.subscribeToImagePicker()
    }

    private fun setupViews(view: View) {
        mTeamImageView = view.requireViewById(R.id.fragment_create_team_picture)
        mTeamImageView.setOnClickListener(this::onImageClicked)

        mTeamNameInputLayout = view.requireViewById(R.id.fragment_create_team_name)

        mTeamNameInputLayout.editText?.filters = createNameFilters()

        // On every edit the presenter receives the new name and any name-exists error is cleared.
        // An error from showNameExistsError therefore lasts only until the user types again.
        mTeamNameInputLayout.editText?.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)

                getPresenter().onTeamNameChanged(s.toString())

                mTeamNameInputLayout.setErrorText("")
                mTeamNameInputLayout.hideError()
            }

        })

        view.requireViewById<TextView>(R.id.view_simple_header_title).apply {
            this.text = context?.getString(R.string.view_create_team_what_happens_next)
        }

        val view_recyclerview =
                view.findViewById<View>(R.id.fragment_create_team_recyclerview) as LoadingRecyclerView

        // This adapter is local, so the step list is set once here and is not updated later.
        val adapter = LoadingRecyclerAdapter(AdapterViewHolderFactory())
        view_recyclerview.newBuilder(adapter)
                .build()

        view_recyclerview.recyclerView?.addItemDecoration(
                ItemSpacingDecoration(requireContext(),
                                      R.drawable.drawable_divider_rounded_corners,
                                      R.drawable.divider_light))

        adapter.setItems(getSteps(), true)
    }

    /**
     * The flag enables or disables the Done item; it does not show or hide anything.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        mLoadingRightMenuFeature.setItemEnabled(isVisible)
    }

    override fun setLoading(isLoading: Boolean) {
        mLoadingRightMenuFeature.showLoading(!isLoading, isLoading)
    }

    override fun showNameExistsError() {
        mTeamNameInputLayout.setErrorText(context?.getString(R.string.fragment_create_team_team_already_exist_error))
        mTeamNameInputLayout.showError()
    }

    override fun showImageUploadError() {
        showMessage(R.string.challenge_error_uploading_image)
    }

    /**
     * Loads the picked image with fill cropping and a loading placeholder, then stores the path
     * for saveTeamName.
     */
    override fun showTeamImage(path: String) {
        mTeamImageView.setImageUrlBuilder(ImageUrlBuilder(path, ImageUrlCropMode.Fill.INSTANCE))
                .withSizing(ImageLoaderFactory.getDefaultImageLoader()
                                    .setPlaceholderRes(R.drawable.illu_generic_loading_placeholder)
                                    .centerInside())
                .load()

        imagePath = path
    }

    /**
     * RESULT_OK tells the caller that a team now exists; close() finishes without it.
     */
    override fun onTeamCreated() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun getMvpView(): CreateTeamView {
        return this
    }

    override fun getPresenter(): CreateTeamPresenter {
        return mPresenterChallenge
    }

    companion object {

        /**
         * Builds the bundle that onCreateView reads; the key string must stay identical in both
         * places.
         */
        fun createArguments(challengeId: String): Bundle {
            val arguments = Bundle()
            arguments.putString("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID", challengeId)
            return arguments
        }
    }
}
