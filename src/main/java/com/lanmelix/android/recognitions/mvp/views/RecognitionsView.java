package com.lanmelix.android.recognitions.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.ArrayList;
import java.util.List;

/**
 * View contract for the recognitions screen. All loading, content, empty and error states are set
 * through these calls.
 */
public interface RecognitionsView extends MvpView {

	//region Members

	/**
	 * Show a snackbar message
	 */
	void showSnackbar(String message);

	void showErrorMessage(String message);

	/**
	 * @param title   Title for the list
	 */
	void showTitle(String title);

	/**
	 * Show the given badge
	 */
	void showBadge(Badge badge);

	void showImage(AndroidImage image);

	/**
	 * Show/Hide progress status
	 */
	void setRefreshing(boolean show);

	/**
	 * Hide the progress bar
	 */
	void hideProgress();

	/**
	 * Populate the list with data items
	 */
	void showUsers(List<User> data);

	/**
	 * Populate the list with categories
	 */
	void showCategories(ArrayList<String> categories);

	/**
	 * Show recognition content
	 */
	void showContent();

	/**
	 * Hide recognition content
	 */
	void hideContent();

	/**
	 * Show empty state: no data related to the criteria
	 */
	void showEmptyState();

	/**
	 * Show empty state: empty list
	 */
	void showEmptyList();

	/**
	 * Show an error message when there is no network connection
	 */
	void showNoNetwork();

	/**
	 * Takes both a string resource id and a message string.
	 */
	void showStatusMessage(int resId, String message);

	//endregion
}
