package com.lanmelix.android.directory.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.List;

import items.DataLoader;
import items.ListItem;

/**
 * Screen contract implemented by ObdeRelFragment: navigation to profiles and links,
 * plus list, loading and refresh updates.
 */
public interface ObdeRelView
        extends MvpView
{

	void openSocialLink( String getNameSpelling);


	void openWebLink( String getWeblink);

	void openUserProfile( User user);

	void openUrl( String link);

	void openChat( String link);

	void updateItem( DataLoader dataLoader);

	void hideLoading();

	void stopRefreshing();

	void openUserChat( final User colleague);

	void openDocument( String getWeblink);

	/**
	 * selected reaches the adapter as its full flag.
	 */
	void showColleagues( List<ListItem> items, boolean selected);
}
