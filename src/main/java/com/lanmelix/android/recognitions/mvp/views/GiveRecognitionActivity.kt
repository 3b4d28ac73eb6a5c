/*
 * Runs the give-recognition flow in one full-screen container: pick colleagues, pick a badge, then
 * compose the message, with each step swapped in as a fragment. The chosen users and badge live
 * here, are passed into each new fragment and are saved across recreation. Fragments call back
 * through public methods, which either hand new choices to an existing compose screen or move the
 * flow forward. Back presses are intercepted to confirm leaving, and a posted recognition finishes
 * the activity with the ids as its result.
 */
package com.lanmelix.android.recognitions.mvp.views

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lanmelix.android.R
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity
import com.lanmelix.android.leaderboard.mvp.views.SelectBadgeFragment
import com.lanmelix.android.recognitions.mvp.views.GiveRecognitionFragment as ComposeNewRecognitionMessageFragment
import com.lanmelix.android.leaderboard.mvp.views.SelectColleaguesFragment
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge
import com.lanmelix.android.lifeworksdata.user.responses.User
import app.ui2.ViewUtils

/**
 * Holder for the fragments used to give a recognition
 */
class GiveRecognitionActivity :
    TemplateActivity(),
    ComposeNewRecognitionMessageFragment.ComposeRecognitionMessageListener {
    /**
     * Tags let the callbacks find the live compose fragment, and the extra keys serve both the
     * launching intent and the saved-state bundle.
     */
    companion object {
        private const val TAG_COMPOSE_MESSAGE = "TAG_COMPOSE_MESSAGE"

        /**
         * Tag for SelectColleaguesFragment
         */
        private const val TAG_PICK_USERS = "TAG_PICK_USERS"

        /**
         * Tag for SelectBadgeFragment
         */
        private const val TAG_BADGE_SELECTION = "TAG_BADGE_SELECTION"

        /**
         * String key for users selected
         */
        private const val EXTRA_KEY_USERS = "com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_USERS"

        /**
         * String key for skip to badges  selection
         */
        private const val EXTRA_KEY_SKIP_TO_BADGES = "com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_SKIP_TO_BADGES"

        /**
         * String key for badge selected
         */
        private const val EXTRA_KEY_BADGE = "com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;EXTRA_KEY_BADGE"
    }

    /**
     * Seeded from the intent or saved state, and stays empty until colleagues are picked.
     */
    private var selectedUsers: ArrayList<User> = arrayListOf()
    /**
     * Set by onBadgeSelected before the compose screen is built from it.
     */
    private var selectedBadge: Badge? = null

    /**
     * Only with addToBackStack does popBackStack from the new screen return to the one it
     * replaced; an animation id of 0 means no animation.
     */
    private fun replaceFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        tag: String
    ) {
        val trans: FragmentTransaction = supportFragmentManager.beginTransaction()
        trans.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            .replace(R.id.activity_full_screen_fragment_container, fragment, tag)
        if (addToBackStack) {
            trans.addToBackStack(null)
        }
        trans.commit()
    }

    /**
     * Takes the last fragment in the manager's list as the visible one and matches its exact
     * class; an empty list gives false.
     */
    private fun isTopFragment(fragmentClass: Class<out Fragment?>): Boolean {
        return !supportFragmentManager.fragments.isEmpty()
                && supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1].javaClass == fragmentClass
    }

    /**
     * A missing key leaves the field's current value in place.
     */
    private fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState
            .getParcelableArrayList<User>(EXTRA_KEY_USERS)
            ?.let { selectedUsers = it }
        savedInstanceState.getParcelable<Badge>(EXTRA_KEY_BADGE)?.let {
            selectedBadge = it
        }
    }

    /**
     * Keep just closes the dialog; only Discard finishes the activity. The dialog is not
     * cancelable, so a tap outside it cannot dismiss it.
     */
    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_recognition_exit_title)
            .setMessage(R.string.dialog_recognition_exit_message)
            .setCancelable(false)
            .setPositiveButton(R.string.dictionary_keep, null)
            .setNegativeButton(R.string.dictionary_discard) { dialog, _ ->
                finish()
            }
            .show()
    }

    /**
     * Badge selection is pushed over compose on the back stack, so popping it returns to compose
     * with its text kept.
     */
    override fun onCancelCompose() {
        replaceFragment(
            SelectBadgeFragment.newInstance(true),
            true,
            R.anim.slide_in_from_bottom,
            R.anim.fade_out_long,
            0,
            R.anim.slide_out_to_bottom,
            TAG_BADGE_SELECTION
        )
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * The pop removes a badge picker that was pushed over compose. If a compose fragment exists,
     * it only gets the new badge; otherwise compose is built from the badge and users without a
     * back-stack entry.
     */
    fun onBadgeSelected(badge: Badge) {
        selectedBadge = badge
        supportFragmentManager.popBackStack()
        if (supportFragmentManager.findFragmentByTag(TAG_COMPOSE_MESSAGE) != null) {
            (supportFragmentManager.findFragmentByTag(TAG_COMPOSE_MESSAGE) as ComposeNewRecognitionMessageFragment)
                .onBadgeSelected(badge)
        } else {
            replaceFragment(
                ComposeNewRecognitionMessageFragment.newInstance(selectedBadge!!, selectedUsers),
                false,
                R.anim.fade_in,
                R.anim.slide_out_to_bottom,
                R.anim.fade_in,
                R.anim.slide_out_to_bottom,
                TAG_COMPOSE_MESSAGE
            )
        }
    }

    fun dismissComposeMessage() {
        supportFragmentManager.popBackStack()
    }

    fun dismissBadgeSelection() {
        supportFragmentManager.popBackStack()
    }

    fun goBackFromDialog() {
        onBackPressed()
    }

    /**
     * Colleague picking is pushed over compose, and onUsersSelected pops back to it.
     */
    override fun onFinishCompose() {
        replaceFragment(
            SelectColleaguesFragment.newInstance(selectedUsers, true),
            true,
            R.anim.slide_in_from_bottom,
            R.anim.fade_out,
            0,
            R.anim.slide_out_to_bottom,
            TAG_PICK_USERS
        )
    }

    /**
     * When compose is present, the picker was pushed over it, so popping returns there and compose
     * gets the new list; otherwise badge selection replaces the picker as the next step.
     */
    fun onUsersSelected(users: ArrayList<User>) {
        selectedUsers = users
        if (supportFragmentManager.findFragmentByTag(TAG_COMPOSE_MESSAGE) != null) {
            supportFragmentManager.popBackStack()
            (supportFragmentManager.findFragmentByTag(TAG_COMPOSE_MESSAGE) as ComposeNewRecognitionMessageFragment)
                .onUsersSelected(selectedUsers)
        } else {
            replaceFragment(
                SelectBadgeFragment.newInstance(false),
                false,
                R.anim.slide_in_from_right_fast,
                R.anim.slide_out_to_left_fast,
                R.anim.slide_in_from_left_fast,
                R.anim.slide_out_to_right_fast,
                TAG_BADGE_SELECTION
            )
        }
    }

    /**
     * Returns the ids with RESULT_OK under a fixed extra key, then closes.
     */
    override fun onRecognitionPosted(userIds: ArrayList<String>) {
        setResult(
            RESULT_OK,
            Intent().putStringArrayListExtra("com.lanmelix.android.leaderboard.EXTRA_RECOGNITION_IDS", ArrayList(userIds))
        )
        finish()
    }

    /**
     * An empty list, or the colleague picker or compose on top, asks to confirm the exit. With
     * badge selection on top, a fresh picker built from selectedUsers replaces it rather than
     * being popped back to, since onUsersSelected adds badge selection without a back-stack entry.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.fragments
                .isEmpty() || isTopFragment(SelectColleaguesFragment::class.java) || isTopFragment(
                ComposeNewRecognitionMessageFragment::class.java
            )
        ) {
            showExitDialog()
        } else if (isTopFragment(SelectBadgeFragment::class.java)) {
            replaceFragment(
                SelectColleaguesFragment.newInstance(selectedUsers, false),
                false,
                0,
                0,
                R.anim.slide_in_from_left_fast,
                R.anim.slide_out_to_right_fast,
                TAG_PICK_USERS
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Intent users are read first so the picker starts pre-filled. Fragments are added only on a
     * first start; on recreation the fragment manager restores them, and only the two fields are
     * reloaded. The skip extra pushes badge selection over the picker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen)
        if (intent.getParcelableArrayListExtra<User?>(EXTRA_KEY_USERS) != null) {
            selectedUsers = intent.getParcelableArrayListExtra(EXTRA_KEY_USERS) ?: arrayListOf()
        }
        if (savedInstanceState == null) {
            replaceFragment(
                SelectColleaguesFragment.newInstance(selectedUsers, false),
                false,
                0,
                0,
                R.anim.slide_in_from_left_fast,
                R.anim.slide_out_to_right_fast,
                TAG_PICK_USERS
            )
            if (intent.hasExtra(EXTRA_KEY_SKIP_TO_BADGES)) {
                replaceFragment(
                    SelectBadgeFragment.newInstance(false),
                    true,
                    0,
                    0,
                    R.anim.slide_in_from_left_fast,
                    R.anim.slide_out_to_right_fast,
                    TAG_BADGE_SELECTION
                )
            }
        } else {
            restoreState(savedInstanceState)
        }
    }

    /**
     * Uses the same keys restoreState reads; a null badge is skipped on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(EXTRA_KEY_USERS, selectedUsers)
        outState.putParcelable(EXTRA_KEY_BADGE, selectedBadge)
    }

    /**
     * Hides the soft keyboard of the focused view before leaving.
     */
    override fun onPause() {
        ViewUtils.hideKeyboard(currentFocus, this)
        super.onPause()
    }

    override fun isDrawerEnabled(): Boolean =
        true
}
