/*
 * Calls the filter presenter makes on its screen: add options, return a filter or cancel, and lock
 * the choices.
 */
package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

import feed.messages.FeedFilter;

public interface FeedFilterView extends MvpView {
  void addOption(FeedFilter filter, boolean isSelected);

  void returnSelectedFilter(FeedFilter newFilter);

  void close();

  void disableRadioButtons();
}
