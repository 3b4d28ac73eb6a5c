/*
 * Shows a feedback prompt for a finished wellbeing session and forwards the user's thumbs-up or
 * thumbs-down choice to the host screen. The session arrives as a parcelable argument set by
 * newInstance, and onCreateView reads it to build a title with the session title in bold. A click
 * on either thumb goes to the presenter's setSelected. The presenter reports back through
 * onFeedbackSelected, which hands the choice to the PlanListener captured in onAttach. The host
 * context therefore has to implement PlanListener, and the fragment has to be created through
 * newInstance so its arguments hold the session.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.lifeworksdata.feed.responses.MediaType;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinAuthor;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;

import java.util.List;

import javax.inject.Inject;

import app.di.Injector;
import app.pelvilin.presenters.PelvilinFeedbackPresenter;
import app.text3.StringUtilsKt;
import app.ui2.DrawableTintUtils;
import app.walkthrough.PlanListener;

public class WellbeingFeedbackFragment
  extends MvpFragmentCompat<ChallengeDetailView, PelvilinFeedbackPresenter>
  implements ChallengeDetailView
{
  /**
   * Bundle key under which newInstance stores the session and setUpTitle reads it back.
   */
  private static final String WELLNESS_SESSION_EXTRA_KEY = "com.lanmelix.android.wellbeing.WellbeingFeedbackFragment;EXTRA_WELLNESS_SESSION_DATA";

  /**
   * Package-private so FeedbackFragmentInjector, in the same package, can assign it directly.
   */
  @Inject
  PelvilinFeedbackPresenter presenter;

  /**
   * Host context cast in onAttach; it receives the final feedback choice.
   */
  private PlanListener feedbackListener;

  private void setThumbIcon(ImageView imageView, boolean thumbsUp) {
    int iconDrawable = thumbsUp ? R.drawable.ic_thumb_up_filled : R.drawable.ic_thumb_down_filled;
    int color = thumbsUp ? R.color.verified : R.color.alert;

    Drawable pressedDrawable = DrawableTintUtils.loadDrawableWithColorRes(requireContext(), iconDrawable, R.color.surface, false);
    Drawable unpressedDrawable = DrawableTintUtils.loadDrawableWithColorRes(requireContext(), iconDrawable, color, false);

    // Pressed state shows the icon tinted with the surface colour, and every other state shows it
    // in the verified or alert colour.
    StateListDrawable selectionDrawable = new StateListDrawable();
    selectionDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
    // The empty state set matches any state, so it has to be added after the pressed entry.
    // StateListDrawable picks the first entry that matches, and added first it would hide the
    // pressed look.
    selectionDrawable.addState(new int[]{}, unpressedDrawable);

    imageView.setImageDrawable(selectionDrawable);
  }

  private String formatAuthors(List<PelvilinAuthor> authors) {
    String names = "";

    // With null or no authors the method returns an empty string, so the title gets no "by" phrase
    // at all.
    if (authors == null || authors.isEmpty()) {
      return names;
    }

    // The first name goes in as is and each later one is joined with ", ". For authors A and B the
    // result is "A, B", which is then placed into the dictionary_by string.
    for (PelvilinAuthor author : authors) {
      if (names.isEmpty()) {
        names = author.getName();
        continue;
      }

      names = names.concat(", " + author.getName());
    }

    return getString(R.string.dictionary_by, names);
  }

  private String getFeedbackText(MediaType mediaType) {
    String text = "";
    // ARTICLE gets the "after reading" text and AUDIO or VIDEO the "after watching" text. Any
    // other type leaves the empty string.
    switch (mediaType) {
      case ARTICLE:
        text = getString(R.string.fragment_wellness_feedback_after_reading);
        break;
      case AUDIO:
      case VIDEO:
        text = getString(R.string.fragment_wellness_feedback_after_watching);
        break;
    }

    return text;
  }

  private void setUpThumbs(View view) {
    View thumbsUp = view.findViewById(R.id.wellbeing_btn_thumbs_up_container);
    View thumbsDown = view.findViewById(R.id.wellbeing_btn_thumbs_down_container);

    thumbsUp.setOnClickListener(this::onThumbsUpClicked);
    thumbsDown.setOnClickListener(this::onThumbsDownClicked);

    ImageView thumbsUpImage = view.findViewById(R.id.wellbeing_btn_thumbs_up);
    ImageView thumbsDownImage = view.findViewById(R.id.wellbeing_btn_thumbs_down);

    setThumbIcon(thumbsUpImage, true);
    setThumbIcon(thumbsDownImage, false);
  }

  /**
   * Only the presenter is told here; the listener is notified later, when the presenter calls
   * onFeedbackSelected.
   */
  private void onThumbsUpClicked(View v) {
    getPresenter().setSelected(true);
  }

  private void onThumbsDownClicked(View v) {
    getPresenter().setSelected(false);
  }

  public static WellbeingFeedbackFragment newInstance(PelvilinSessionDataPost dataPost) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(WELLNESS_SESSION_EXTRA_KEY, dataPost);

    WellbeingFeedbackFragment fragment = new WellbeingFeedbackFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  private void setUpTitle(View view) {
    TextView titleView = view.findViewById(R.id.wellbeing_feedback_title);
    // Relies on the arguments set in newInstance.
    PelvilinSessionDataPost dataPost = getArguments().getParcelable(WELLNESS_SESSION_EXTRA_KEY);

    String text = getFeedbackText(dataPost.getDataPostType()) + " '"
        + dataPost.getSessionTitle() + "' "
        + formatAuthors(dataPost.getAuthors());

    SpannableString itemText = new SpannableString(text);

    // Searches the full text for the quoted title with its surrounding spaces, so only that
    // segment is made bold.
    highlightTitle(" '" + dataPost.getSessionTitle() + "' ", itemText);

    titleView.setText(itemText);
  }

  @Override
  public void onFeedbackSelected(boolean selected) {
    // Passes the presenter's result to the host through the listener set in onAttach.
    feedbackListener.onToggle(selected);
  }

  @Override
  protected PelvilinFeedbackPresenter getPresenter() {
    return presenter;
  }

  public void highlightTitle(String wordsToHighlight, SpannableString itemText) {
    Pair<Integer, Integer> range = StringUtilsKt.findWordRange(itemText, wordsToHighlight);
    itemText.setSpan(new StyleSpan(Typeface.BOLD), range.first, range.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host does not implement PlanListener.
    feedbackListener = (PlanListener) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the presenter field is already set when the base
    // class's onCreate runs.
    Injector.get(this).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wellbeing_feedback, container, false);
    setUpTitle(view);
    setUpThumbs(view);
    return view;
  }

  @Override
  protected ChallengeDetailView getMvpView() {
    return this;
  }
}
