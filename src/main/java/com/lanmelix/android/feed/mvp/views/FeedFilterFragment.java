/*
 * Lets the user pick one feed filter from a radio list and returns it to the calling activity.
 * FeedFilterPresenterImpl is created with the filter stored under KEY_INITIAL_FILTER in the
 * arguments and builds the list through addOption. Check changes go back to it through
 * setFilterSelected. The presenter ends the screen with returnSelectedFilter, which sets RESULT_OK
 * with the new filter, or with close, which sets RESULT_CANCELED. Both finish the host activity,
 * and callers read the chosen filter with getNewFilterFromIntent.
 */
package com.lanmelix.android.feed.mvp.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;

import app.feed.presenter.FeedFilterPresenter;
import app.feed.presenter.FeedFilterPresenterImpl;
import app.recycler.BundleWrapper;
import app.ui.views.ToolbarKt;
import app.ui2.ViewUtils;
import feed.messages.FeedFilter;

public class FeedFilterFragment
    extends BaseMvpFragment<FeedFilterView, BundleWrapper, FeedFilterPresenter>
    implements FeedFilterView {

  /**
   * Callers put a serializable FeedFilter in the arguments under this key; getInitialFilter casts
   * it back.
   */
  public static final String KEY_INITIAL_FILTER = "com.lanmelix.android.feed.FeedFilterFragment;KEY_INITIAL_FILTER";
  /**
   * This key is private, so getNewFilterFromIntent is the shown way to read the result back.
   */
  private static final String KEY_EXTRA_NEW_FILTER =
      "com.lanmelix.android.feed.FeedFilterFragment;KEY_EXTRA_NEW_FILTER";

  private Toolbar toolbar;
  private RadioGroup filterOptions;

  @Override
  protected View createView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_feed_filter, container, false);
  }

  @Override
  protected FeedFilterPresenter createPresenter() {
    return new FeedFilterPresenterImpl(getInitialFilter());
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The lookups run only when the base class returned a view; otherwise toolbar and
    // filterOptions stay null.
    if (view != null) {
      toolbar = view.findViewById(R.id.fragment_feed_filter_toolbar);
      setupToolbar();
      filterOptions = view.findViewById(R.id.fragment_feed_filter_options);
    }
    return view;
  }

  /**
   * The host must be an AppCompatActivity because of the cast. The close icon asks the presenter
   * to close, and the toolbar gets 5 dp of elevation converted to pixels.
   */
  public void setupToolbar() {
    ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    toolbar.setTitle(R.string.fragment_feed_filter_title);
    ToolbarKt.setNavigationIconRes(
        toolbar, R.drawable.ic_close_m, false, R.color.surface);
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
    toolbar.setNavigationContentDescription(R.string.dictionary_close);
    ViewCompat.setElevation(toolbar, ViewUtils.dpToPx(5f, requireActivity()));
  }

  @Override
  public void close() {
    requireActivity().setResult(Activity.RESULT_CANCELED);
    finishActivity();
  }

  @Override
  public void returnSelectedFilter(FeedFilter filter) {
    Intent intent = new Intent();
    intent.putExtra(KEY_EXTRA_NEW_FILTER, filter);
    requireActivity().setResult(Activity.RESULT_OK, intent);
    finishActivity();
  }

  @Override
  public void disableRadioButtons() {
    // Only RadioButton children are made unclickable; any other child of the group is left as it
    // is.
    for (int i = 0, count = filterOptions.getChildCount(); i < count; i++) {
      View view = filterOptions.getChildAt(i);
      if (view instanceof RadioButton) {
        view.setClickable(false);
      }
    }
  }

  public static FeedFilter getNewFilterFromIntent(Intent data) {
    return (FeedFilter) data.getSerializableExtra(KEY_EXTRA_NEW_FILTER);
  }

  private FeedFilter getInitialFilter() {
    return ((FeedFilter) getArguments().getSerializable(KEY_INITIAL_FILTER));
  }

  @Override
  public void addOption(FeedFilter filter, boolean isSelected) {
    AppCompatRadioButton radioButton = new AppCompatRadioButton(requireContext());
    radioButton.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    radioButton.setGravity(Gravity.CENTER_VERTICAL);
    radioButton.setPaddingRelative(
        getResources().getDimensionPixelSize(R.dimen.smallmedium),
        getResources().getDimensionPixelSize(R.dimen.xsmall),
        getResources().getDimensionPixelSize(R.dimen.smallmedium),
        getResources().getDimensionPixelSize(R.dimen.xsmall));
    radioButton.setTextSize(
        TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title));
    radioButton.setText(filter.getTitleRes());
    // The listener is attached before the button is added and checked, so an option added as
    // selected already calls setFilterSelected(filter, true). Checking another button later also
    // reports the previously checked one with false.
    radioButton.setOnCheckedChangeListener(
        (button, isChecked) -> onFilterChecked(filter, button, isChecked));
    // RadioGroup.check works by view id, so each button gets a freshly generated id.
    radioButton.setId(View.generateViewId());
    radioButton.setTextDirection(View.TEXT_DIRECTION_LOCALE);
    radioButton.setTextColor(
        ContextCompat.getColor(getContext(), R.color.label_color_mk1));
    filterOptions.addView(radioButton);
    if (isSelected) {
      filterOptions.check(radioButton.getId());
    }
  }

  @Override
  protected FeedFilterView getMvpView() {
    return this;
  }

  private void finishActivity() {
    requireActivity().finish();
  }

  private void onFilterChecked(FeedFilter filter, CompoundButton view, boolean isChecked) {
    // Accessibility services announce the filter's API name when it is checked and an empty string
    // when it is unchecked.
    view.announceForAccessibility(isChecked ? filter.getApiName() : "");
    getPresenter().setFilterSelected(filter, isChecked);
  }

  private void onNavigationClick(View view) {
    getPresenter().closeFilter();
  }

  @Override
  protected BundleWrapper createState(Bundle state) {
    return new BundleWrapper(state);
  }
}
