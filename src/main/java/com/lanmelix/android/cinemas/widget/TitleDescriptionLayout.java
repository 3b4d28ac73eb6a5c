/*
 * Vertical, surface-coloured layout with a title and a description that shows either as a plain
 * text view or as an expandable one, chosen once from XML attributes. Both constructors inflate
 * the same layout and bind the three child views, but only the attribute-taking constructor reads
 * attributes, so the Context-only constructor hides neither description view. The setDescription
 * overloads write to both description views, keeping the text in sync whichever one is shown.
 */
package com.lanmelix.android.cinemas.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.attributes.StyleAttributes;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ExpandableTextView;

public class TitleDescriptionLayout extends LinearLayout {

  private TextView titleView;
  private TextView descriptionView;
  /**
   * Used instead of descriptionView when a positive max-lines attribute is set.
   */
  private ExpandableTextView expandableView;

  public TitleDescriptionLayout(Context context) {
    super(context);

    this.setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_color_surface));
    LayoutInflater.from(getContext()).inflate(R.layout.view_title_description_layout, this);

    this.titleView = (TextView)this.findViewById(R.id.view_title_description_layout_title);
    this.descriptionView = (TextView)this.findViewById(R.id.view_title_description_layout_description);
    this.expandableView = (ExpandableTextView)this.findViewById(R.id.view_title_description_layout_expandable);
  }

  public TitleDescriptionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_color_surface));
    LayoutInflater.from(getContext()).inflate(R.layout.view_title_description_layout, this);

    this.titleView = (TextView)this.findViewById(R.id.view_title_description_layout_title);
    this.descriptionView = (TextView)this.findViewById(R.id.view_title_description_layout_description);
    this.expandableView = (ExpandableTextView)this.findViewById(R.id.view_title_description_layout_expandable);

    this.readAttributes(context, attrs);
  }

  /**
   * Hides the plain view and configures the expandable one; a textStyle of 0 means no style
   * resource was given, so the expandable view keeps its own style.
   */
  private void showExpandableDescription(String description, int maxLines, int textStyle) {
    this.descriptionView.setVisibility(GONE);
    this.expandableView.setText(description);
    this.expandableView.setMaxLines(maxLines);

    if (textStyle != 0) expandableView.setTextStyle(textStyle);
  }

  private void setupDescription(String description) {
    this.expandableView.setVisibility(GONE);
    this.descriptionView.setText(description);
  }

  /**
   * Reads attributes by index; the title colour defaults to label_color_mk2 and the description
   * colour to label_color_mk1, which is applied to the plain view only.
   */
  protected void readAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleAttributes.progressAttrs);

    // Indices refer to positions in StyleAttributes.progressAttrs
    try {
      String elementTitle = attributes.getString(4);
      this.titleView.setText(elementTitle);

      int titleTextColor = attributes.getColor(5,
                                               ContextCompat.getColor(getContext(), R.color.label_color_mk2));
      this.titleView.setTextColor(titleTextColor);

      int descriptionTextColor = attributes.getColor(1,
                                                     ContextCompat.getColor(getContext(), R.color.label_color_mk1));
      this.descriptionView.setTextColor(descriptionTextColor);

      String description = attributes.getString(0);
      // A missing value reads as 0 and falls through to the plain view; a value of 3, for example,
      // shows the expandable view limited to three lines.
      int maximumLines = attributes.getInt(3, 0);

      if (maximumLines > 0) {
        this.showExpandableDescription(description, maximumLines, attributes.getResourceId(2, 0));
      } else {
        this.setupDescription(description);
      }
    } finally {
      // Recycling in finally releases the TypedArray even if a setter throws; it must not be
      // touched afterwards.
      attributes.recycle();
    }
  }

  public CharSequence getTitle() {
    return this.titleView.getText();
  }

  /**
   * Sets both views so the text appears regardless of which one readAttributes left visible.
   */
  public void setDescription(CharSequence description) {
    this.descriptionView.setText(description);
    this.expandableView.setText(description);
  }

  public void setExpandableTextViewListener(ExpandableTextView.ToggleListener listener) {
    this.expandableView.setToggleListener(listener);
  }

  public void setTitle(CharSequence title) {
    this.titleView.setText(title);
  }

  /**
   * Java selects this overload over the CharSequence one only when the argument's static type is
   * SpannableString; link movement is set on the plain view only.
   */
  public void setDescription(SpannableString description) {
    this.descriptionView.setText(description);

    // Makes links in the description clickable
    this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    this.expandableView.setText(description);
  }

}
