/*
 * Supplies the divider builder that GroupsPresenter passes to DividerItems.withDividers. Each call
 * turns a String into a new DividerComponent with fixed surface and divider colours and Dp(80) as
 * the first Margin.Only argument.
 */
package app.feed.group;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;

import app.components.DividerComponent;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class GroupCardFactory extends Lambda<DividerComponent> implements
    Function1<String, DividerComponent> {
  /**
   * Shared instance; invoke reads no fields, so one object serves every call.
   */
  public static final GroupCardFactory INSTANCE = new GroupCardFactory();

  @Override public final DividerComponent invoke(String it) {
    return new DividerComponent(it,
        new ImageColorRes(new ColorRes(R.color.surface)),
        new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
        new Margin.Only(new Dp(80), null, null, null,
        14, null));
  }

  GroupCardFactory() {
    // Gives Kotlin's Lambda base the arity 1, matching invoke's single String parameter.
    super(1);
  }
}
