/*
 * Binds one perks category row in a RecyclerView. The component holds an optional icon, a name, a
 * divider flag and a click callback, and onBindViewHolder pushes them into a CategoryViewHolder
 * whose view binding is made once per row view. getLayoutId tells the list which layout to
 * inflate, and getComponentId identifies the row. The holder passed in must be a
 * CategoryViewHolder, because it is cast without a check. equals, hashCode and toString cover all
 * five constructor values.
 */
package app.perks.category;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryItemBinding;
import app.image.NorriToCallback;
import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerksCategoryComponent extends BaseComponent {
  public static final PerksCategoryComponent.Companion Companion =
      new PerksCategoryComponent.Companion(null);

  /**
   * Only icon may be null: onBindViewHolder and hashCode call methods on componentId, name and
   * clickEvent directly.
   */
  public PerksCategoryComponent(
      String componentId,
      AndroidImage icon,
      AndroidString name,
      boolean showListDivider,
      NorriToCallback<Function1<Context, Unit>> clickEvent) {
    this.componentId = componentId;
    this.icon = icon;
    this.name = name;
    this.showListDivider = showListDivider;
    this.clickEvent = clickEvent;
  }

  private final String componentId;

  private final AndroidImage icon;

  private final AndroidString name;

  private final boolean showListDivider;

  /**
   * getValue is read inside the click handler, so the function is looked up only when a click
   * happens, not at bind time.
   */
  private final NorriToCallback<Function1<Context, Unit>> clickEvent;

  public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final CategoryViewHolder.Companion Companion =
        new CategoryViewHolder.Companion(null);

    private final CategoryItemBinding binding;

    public CategoryViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      // Binding once per holder lets every later bind reuse the same child view references instead
      // of finding them again.
      CategoryItemBinding binding = CategoryItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      this.binding = binding;
    }

    public final CategoryItemBinding getBinding() {
      return this.binding;
    }

    public static final class Companion {
      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    // A holder of any other type throws ClassCastException here.
    final PerksCategoryComponent.CategoryViewHolder holder =
        (PerksCategoryComponent.CategoryViewHolder) viewHolder;
    // Captured for resolving strings and passed to the click function, so a click uses the context
    // from the most recent bind.
    final Context context = holder.itemView.getContext();
    AndroidImage icon = this.icon;
    if (icon != null)
      icon.applyToImageView(
          holder.getBinding().categoryIcon);
    ImageView iconView = holder.getBinding().categoryIcon;
    Intrinsics.checkNotNullExpressionValue(iconView, "holder.binding.categoryIcon");
    // When icon is null, applyToImageView is skipped and a recycled row may still hold an old
    // image, so hiding the view keeps it from showing.
    ViewExtensionsKt.setVisibleWhen(iconView, this.icon != null);
    holder.getBinding().categoryName.setText(this.name.resolve(context));
    TextView nameView = holder.getBinding().categoryName;
    Intrinsics.checkNotNullExpressionValue(nameView, "holder.binding.categoryName");
    CharSequence nameText = holder.getBinding().categoryName.getText();
    Intrinsics.checkNotNullExpressionValue(nameText, "holder.binding.categoryName.text");
    // Checks the text as resolved, so a name that resolves to an empty string hides the view.
    ViewExtensionsKt.setVisibleWhen(nameView, nameText.length() > 0);
    View dividerView = holder.getBinding().categoryDivider;
    Intrinsics.checkNotNullExpressionValue(dividerView, "holder.binding.categoryDivider");
    ViewExtensionsKt.setVisibleWhen(dividerView, this.showListDivider);
    View itemView = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
    // The handler ignores the View it is given and calls the click event's function with the bound
    // context.
    AccessibilityViewKt.ensureMinTouchTarget(
        itemView,
        (Function1) (new Function1() {
          public Object invoke(Object param) {
            this.invoke((View) param);
            return Unit.INSTANCE;
          }

          public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ((Function1) PerksCategoryComponent.this.getClickEvent().getValue()).invoke(context);
          }
        }));
    // Reads back the text just set, so the spoken label matches the shown name and is its only
    // format argument.
    holder
        .getBinding()
        .categorySelect
        .setContentDescription(
            new StringRes(
                    R.string.categories_go_to_category_list,
                    CollectionsKt.listOf(holder.getBinding().categoryName.getText()))
                .resolve(context));
  }

  @Override
  public String getComponentId() {
    return this.componentId;
  }

  public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
    return this.clickEvent;
  }

  @Override
  public int getLayoutId() {
    return R.layout.component_shop_online_category;
  }

  @Override
  public boolean equals(Object other) {
    // Checks run in field order and stop at the first difference.
    if (this == other) {
      return true;
    }
    if (!(other instanceof PerksCategoryComponent)) {
      return false;
    }
    PerksCategoryComponent that = (PerksCategoryComponent) other;
    if (!Intrinsics.areEqual(getComponentId(), that.getComponentId())) {
      return false;
    }
    if (!Intrinsics.areEqual(this.icon, that.icon)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name)) {
      return false;
    }
    if (this.showListDivider != that.showListDivider) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clickEvent, that.clickEvent)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = getComponentId().hashCode() * 31;
    AndroidImage icon = this.icon;
    // Folds fields in constructor order with factor 31, and a null icon counts as 0. For example,
    // id hash 2 and a null icon give (62 * 31 + name hash) * 31.
    int withName = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + this.name.hashCode()) * 31;
    int divider = this.showListDivider ? 1 : 0;
    // A true divider adds 1 and a false one adds 0 before the final fold with the click event's
    // hash.
    return (withName + (divider != 0 ? 1 : divider)) * 31 + this.clickEvent.hashCode();
  }

  @Override
  public String toString() {
    return "PerksCategoryComponent(componentId=" + getComponentId() + ", icon=" + this.icon
        + ", name=" + this.name + ", showListDivider=" + this.showListDivider
        + ", clickEvent=" + this.clickEvent + ")";
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
