/*
 * Shows a featured card that has only a description and a call-to-action label. The whole card is
 * tappable. Binding sets both texts from AndroidStrings resolved with the item view's context,
 * applies the margin to the item view and installs a click listener that calls the component's
 * no-argument callback. Its holder is built from a ready-made binding rather than a view, and it
 * marks itself as exempt from dividers.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ComponentFeaturedCardOnlyDescriptionBinding;
import app.challenges2.DividerExempt;
import app.image.NorriToCallback;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Margin;

public final class FeaturedCardOnlyDescriptionComponent extends BaseComponent {
   private final String componentId;
   private final AndroidString description;
   private final AndroidString ctaLabel;
   private final Margin margin;
   private final NorriToCallback<Function0<Unit>> clickEvent;

   static {
      new FeaturedCardOnlyDescriptionComponent.FeaturedCardMarker(null);
   }

   /**
    * All five arguments are required, including the click callback. A null for any of them throws
    * before any field is set.
    */
   public FeaturedCardOnlyDescriptionComponent(String componentId, AndroidString description, AndroidString ctaLabel, Margin margin, NorriToCallback<Function0<Unit>> clickEvent) {
      super();
      Intrinsics.checkNotNullParameter(componentId, "componentId");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(ctaLabel, "ctaLabel");
      Intrinsics.checkNotNullParameter(margin, "margin");
      Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
      this.componentId = componentId;
      this.description = description;
      this.ctaLabel = ctaLabel;
      this.margin = margin;
      this.clickEvent = clickEvent;
   }

   /**
    * The callback's value is read on each tap and cast to a no-argument function. Unlike the other
    * components, no context is passed to it.
    */
   private static final void onCardClick(FeaturedCardOnlyDescriptionComponent this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ((Function0)this$0.clickEvent.getValue()).invoke();
   }

   @Override
   public String getComponentId() {
      return this.componentId;
   }

   @Override
   public int getLayoutId() {
      return R.layout.component_featured_card_only_description;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      FeaturedCardOnlyDescriptionComponent.FeaturedCardViewHolder holder = (FeaturedCardOnlyDescriptionComponent.FeaturedCardViewHolder)viewHolder;
      // The listener captures this component, so binding a recycled holder to a new card replaces
      // the previous card's callback.
      holder.itemView.setOnClickListener(view -> onCardClick(this, view));
      TextView descriptionView = holder.getBinding().description;
      AndroidString descriptionText = this.description;
      Context context = holder.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
      // The description and the label each resolve against the item view's context. That context
      // is fetched twice, and both calls give the same one.
      descriptionView.setText(descriptionText.resolve(context));
      TextView ctaLabelView = holder.getBinding().ctaLabel;
      AndroidString ctaLabelText = this.ctaLabel;
      Context ctaContext = holder.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(ctaContext, "holder.itemView.context");
      ctaLabelView.setText(ctaLabelText.resolve(ctaContext));
      Margin itemMargin = this.margin;
      View view = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
      // The margin is applied on every bind, so a recycled item view takes this card's margin, not
      // its previous one.
      itemMargin.apply(view);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeaturedCardOnlyDescriptionComponent)) {
         return false;
      } else {
         FeaturedCardOnlyDescriptionComponent other = (FeaturedCardOnlyDescriptionComponent)o;
         if (!Intrinsics.areEqual(this.getComponentId(), other.getComponentId())) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ctaLabel, other.ctaLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.margin, other.margin)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.clickEvent, other.clickEvent);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds all five non-null fields with 31, in the same order that equals compares them.
      return (((this.getComponentId().hashCode() * 31 + this.description.hashCode()) * 31 + this.ctaLabel.hashCode()) * 31 + this.margin.hashCode()) * 31 + this.clickEvent.hashCode();
   }

   @Override
   public String toString() {
      return "FeaturedCardOnlyDescriptionComponent(componentId=" + this.getComponentId() + ", description=" + this.description + ", ctaLabel=" + this.ctaLabel + ", margin=" + this.margin + ", clickEvent=" + this.clickEvent + ')';
   }

   /**
    * Its holder takes the binding directly and uses the binding's root as the item view.
    */
   public static final class FeaturedCardViewHolder extends RecyclerView.ViewHolder implements DividerExempt {
      private final ComponentFeaturedCardOnlyDescriptionBinding binding;

      static {
         new FeaturedCardOnlyDescriptionComponent.FeaturedCardViewHolder.FeaturedCardMarker(null);
      }

      public FeaturedCardViewHolder(ComponentFeaturedCardOnlyDescriptionBinding viewBinding) {
         super(viewBinding.getRoot());
         Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
         this.binding = viewBinding;
      }

      public final ComponentFeaturedCardOnlyDescriptionBinding getBinding() {
         return this.binding;
      }

      /**
       * This returns true unconditionally, so any code that checks DividerExempt treats every
       * featured card as exempt.
       */
      @Override
      public boolean isDividerExempt() {
         return true;
      }

      public static final class FeaturedCardMarker {
         private FeaturedCardMarker() {
         }

         public FeaturedCardMarker(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   public static final class FeaturedCardMarker {
      private FeaturedCardMarker() {
      }

      public FeaturedCardMarker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
