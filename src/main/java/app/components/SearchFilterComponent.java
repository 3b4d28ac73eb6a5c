/*
 * Shows a search header with a result count and an optional filter label. The label shows the
 * number of active filters and can call back when tapped. Binding sets the filter label's
 * visibility from showFilterOption and chooses plain or counted filter text. It then sets the
 * result count through a plural resource, applies the margin and installs the filter click
 * listener. A tap calls the optional callback with the view's context and does nothing when the
 * callback or its value is null.
 */
package app.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FilterResultBinding;
import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Margin;

public final class SearchFilterComponent extends BaseComponent {
   private final String componentId;
   /**
    * resultCount and filterCount are also used as the quantity arguments for plural resources, so
    * they choose the grammatical form as well as the number shown.
    */
   private final int resultCount;
   private final int filterCount;
   private final Margin itemViewMargin;
   private final boolean showFilterOption;
   private final NorriToCallback<Function1<Context, Unit>> clickEvent;

   static {
      new SearchFilterComponent.SearchFilterMarker(null);
   }

   /**
    * Only componentId and itemViewMargin are checked for null. The click callback may be null.
    */
   public SearchFilterComponent(String componentId, int resultCount, int filterCount, Margin itemViewMargin, boolean showFilterOption, NorriToCallback<Function1<Context, Unit>> clickEvent) {
      super();
      Intrinsics.checkNotNullParameter(componentId, "componentId");
      Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");
      this.componentId = componentId;
      this.resultCount = resultCount;
      this.filterCount = filterCount;
      this.itemViewMargin = itemViewMargin;
      this.showFilterOption = showFilterOption;
      this.clickEvent = clickEvent;
   }

   /**
    * Both the event and its value are checked for null, so a tap on a filter label that has no
    * callback is ignored instead of throwing.
    */
   private static final void onFilterClick(SearchFilterComponent this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      NorriToCallback<Function1<Context, Unit>> event = this$0.getClickEvent();
      if (event != null) {
         Function1<Context, Unit> action = event.getValue();
         if (action != null) {
            Context context = it.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            action.invoke(context);
         }
      }

   }

   public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
      return this.clickEvent;
   }

   @Override
   public String getComponentId() {
      return this.componentId;
   }

   @Override
   public int getLayoutId() {
      return R.layout.component_eap_search_filter;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      Context context = viewHolder.itemView.getContext();
      SearchFilterComponent.SearchFilterViewHolder holder = (SearchFilterComponent.SearchFilterViewHolder)viewHolder;
      CompatCompoundDrawableTextView filterView = holder.getBinding().filterTextView;
      Intrinsics.checkNotNullExpressionValue(filterView, "holder.viewBinding.filterTextView");
      // Visibility is set first and on every bind, so a recycled holder cannot keep a filter label
      // that showFilterOption turns off.
      ViewExtensionsKt.setVisibilityOr(filterView, this.showFilterOption);
      // Zero filters shows the plain filter label. Any other count uses the plural resource; for
      // example, a filterCount of 3 selects the quantity form for 3 and passes 3 as the format
      // argument.
      if (this.filterCount == 0) {
         holder.getBinding().filterTextView.setText(R.string.dictionary_filter);
      } else {
         holder.getBinding().filterTextView.setText(context.getResources().getQuantityString(R.plurals.dictionary_search_filter, this.filterCount, Integer.valueOf(this.filterCount)));
      }

      TextView resultView = holder.getBinding().resultTextView;
      Resources resources = context.getResources();
      int results = this.resultCount;
      // The result line always goes through the plural resource, even for 0, so zero results use
      // whatever form the locale gives for 0.
      resultView.setText(resources.getQuantityString(R.plurals.dictionary_search_results, results, Integer.valueOf(results)));
      Margin margin = this.itemViewMargin;
      View itemView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      margin.apply(itemView);
      // The listener is installed even when the filter label is hidden or clickEvent is null.
      // onFilterClick handles the null case.
      holder.getBinding().filterTextView.setOnClickListener(view -> onFilterClick(this, view));
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SearchFilterComponent)) {
         return false;
      } else {
         SearchFilterComponent other = (SearchFilterComponent)o;
         if (!Intrinsics.areEqual(this.getComponentId(), other.getComponentId())) {
            return false;
         } else if (this.resultCount != other.resultCount) {
            return false;
         } else if (this.filterCount != other.filterCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemViewMargin, other.itemViewMargin)) {
            return false;
         } else if (this.showFilterOption != other.showFilterOption) {
            return false;
         } else {
            return Intrinsics.areEqual(this.clickEvent, other.clickEvent);
         }
      }
   }

   @Override
   public int hashCode() {
      // The counts use Integer.hashCode, the boolean adds 1 or 0 and a null callback adds 0. Every
      // field is folded with 31, in the same order that equals compares them.
      int result = (((this.getComponentId().hashCode() * 31 + Integer.hashCode(this.resultCount)) * 31 + Integer.hashCode(this.filterCount)) * 31 + this.itemViewMargin.hashCode()) * 31;
      int showFilterHash = this.showFilterOption ? 1 : 0;
      result = (result + showFilterHash) * 31;
      NorriToCallback<Function1<Context, Unit>> event = this.clickEvent;
      return result + (event == null ? 0 : event.hashCode());
   }

   @Override
   public String toString() {
      return "SearchFilterComponent(componentId=" + this.getComponentId() + ", resultCount=" + this.resultCount + ", filterCount=" + this.filterCount + ", itemViewMargin=" + this.itemViewMargin + ", showFilterOption=" + this.showFilterOption + ", clickEvent=" + this.clickEvent + ')';
   }

   /**
    * Looks up the filter and result views once, when the holder is created.
    */
   public static final class SearchFilterViewHolder extends RecyclerView.ViewHolder {
      private final FilterResultBinding binding;

      static {
         new SearchFilterComponent.SearchFilterViewHolder.SearchFilterMarker(null);
      }

      public SearchFilterViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         FilterResultBinding bind = FilterResultBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
         this.binding = bind;
      }

      public final FilterResultBinding getBinding() {
         return this.binding;
      }

      public static final class SearchFilterMarker {
         private SearchFilterMarker() {
         }

         public SearchFilterMarker(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   public static final class SearchFilterMarker {
      private SearchFilterMarker() {
      }

      public SearchFilterMarker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
