/*
 * View side of FeedMessagePresenter: a personalised message and a prompt, each in recognition or
 * new-post form.
 */
package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import app.company.model.CompanyInfo;

interface FeedMessageView extends MvpView {
  void setRecognitionMessage(String name);

  void setNewPostMessage(String name);

  void showRecognitionPrompt();

  void showFeedPost(CompanyInfo companyInfo);
}
