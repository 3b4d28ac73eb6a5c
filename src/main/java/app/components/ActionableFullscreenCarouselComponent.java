/*
 * Binds one full-screen carousel page inside a RecyclerView: a title, a body text and up to two
 * action buttons, each button shown only when it has a callback. The RecyclerView calls
 * onBindViewHolder with an ActionableCarouselViewHolder, whose binding gives access to the page
 * views. Binding applies each text style, resolves each AndroidString against the item view's
 * context and then sets the visibility and click listener of each button. A click unwraps the
 * matching NorriToCallback and calls its function with the clicked view's context. Two components
 * are equal only when all seven fields match, callbacks included.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OnboardingPageBinding;
import app.image.NorriToCallback;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionableFullscreenCarouselComponent extends BaseComponent {
   private final String componentId;
   private final AndroidString titleText;
   private final AndroidString bodyText;
   private final TextStyleModel titleTextStyleModel;
   private final TextStyleModel bodyTextStyleModel;
   /**
    * Both callbacks may be null, unlike the five fields above, which the constructor rejects when
    * null. A null callback hides its button when the page is bound; it is never treated as an
    * error.
    */
   private final NorriToCallback<Function1<Context, Unit>> primaryOnClickEvent;
   private final NorriToCallback<Function1<Context, Unit>> secondaryOnClickEvent;

   static {
      new ActionableFullscreenCarouselComponent.ActionableCarouselMarker(null);
   }

   // Applies the default value of every parameter whose bit is set in the mask.
   public ActionableFullscreenCarouselComponent(String componentId, AndroidString titleText, AndroidString bodyText, TextStyleModel titleTextStyleModel, TextStyleModel bodyTextStyleModel, NorriToCallback primaryOnClickEvent, NorriToCallback secondaryOnClickEvent, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is never tested, so componentId has no default. Worked example: mask 34 is 2 + 32,
      // so titleText becomes EmptyString.EMPTY and primaryOnClickEvent becomes null, and the other
      // arguments pass through unchanged. The bit-64 test is written the other way round but works
      // the same way: a set bit gives null. Each default style builds a new TextStyleModel from a
      // style resource and a color resource.
      this(componentId,
         (mask & 2) != 0 ? EmptyString.EMPTY : titleText,
         (mask & 4) != 0 ? EmptyString.EMPTY : bodyText,
         (mask & 8) != 0
            ? new TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1, 0, false, null, 28, null)
            : titleTextStyleModel,
         (mask & 16) != 0
            ? new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 0, false, null, 28, null)
            : bodyTextStyleModel,
         (mask & 32) != 0 ? null : primaryOnClickEvent,
         (mask & 64) == 0 ? secondaryOnClickEvent : null);
   }

   /**
    * Throws before assigning anything if componentId, either text or either style is null. The two
    * callbacks are stored without a check.
    */
   public ActionableFullscreenCarouselComponent(String componentId, AndroidString titleText, AndroidString bodyText, TextStyleModel titleTextStyleModel, TextStyleModel bodyTextStyleModel, NorriToCallback<Function1<Context, Unit>> primaryOnClickEvent, NorriToCallback<Function1<Context, Unit>> secondaryOnClickEvent) {
      super();
      Intrinsics.checkNotNullParameter(componentId, "componentId");
      Intrinsics.checkNotNullParameter(titleText, "titleText");
      Intrinsics.checkNotNullParameter(bodyText, "bodyText");
      Intrinsics.checkNotNullParameter(titleTextStyleModel, "titleTextStyleModel");
      Intrinsics.checkNotNullParameter(bodyTextStyleModel, "bodyTextStyleModel");
      this.componentId = componentId;
      this.titleText = titleText;
      this.bodyText = bodyText;
      this.titleTextStyleModel = titleTextStyleModel;
      this.bodyTextStyleModel = bodyTextStyleModel;
      this.primaryOnClickEvent = primaryOnClickEvent;
      this.secondaryOnClickEvent = secondaryOnClickEvent;
   }

   /**
    * Reads the callback's value at click time, not at bind time, and casts it to a one-argument
    * function. The function runs with the Context of the view that was clicked.
    */
   private static final void onPrimaryClick(NorriToCallback event, View view) {
      Intrinsics.checkNotNullParameter(event, "$it");
      Function1 action = (Function1)event.getValue();
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "view.context");
      action.invoke(context);
   }

   /**
    * Does the same as onPrimaryClick for the skip button's callback. The two are kept as separate
    * methods so that each listener refers to its own event.
    */
   private static final void onSecondaryClick(NorriToCallback event, View view) {
      Intrinsics.checkNotNullParameter(event, "$it");
      Function1 action = (Function1)event.getValue();
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "view.context");
      action.invoke(context);
   }

   @Override
   public String getComponentId() {
      return this.componentId;
   }

   @Override
   public int getLayoutId() {
      return R.layout.component_actionable_full_screen_carousel;
   }

   /**
    * The holder must be an ActionableCarouselViewHolder; any other holder type makes the cast
    * throw a ClassCastException. Each call restyles and resets every view, so a recycled holder
    * keeps nothing from the page it showed before.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      ActionableFullscreenCarouselComponent.ActionableCarouselViewHolder holder = (ActionableFullscreenCarouselComponent.ActionableCarouselViewHolder)viewHolder;
      Context context = holder.itemView.getContext();
      // The style models are applied before the text is set. Both text views get a style on every
      // bind, including the default styles from the masked constructor.
      this.titleTextStyleModel.applyTextStyle(holder.getBinding().titleText);
      this.bodyTextStyleModel.applyTextStyle(holder.getBinding().bodyText);
      holder.getBinding().titleText.setText(this.titleText.resolve(context));
      holder.getBinding().bodyText.setText(this.bodyText.resolve(context));
      // Holders are recycled, so each button's visibility is set on both paths. Without the GONE
      // branch, a holder that showed a button for an earlier page would keep it for a page with no
      // callback.
      NorriToCallback primaryEvent = this.primaryOnClickEvent;
      // The value is Unit only when the visible branch ran. It stays null when there is no
      // callback, and the check below uses that null to hide the button.
      Unit primaryShown;
      if (primaryEvent != null) {
         holder.getBinding().beginButton.setVisibility(View.VISIBLE);
         // The lambda captures the local primaryEvent, not the field, so the listener keeps the
         // callback that was present at bind time.
         holder.getBinding().beginButton.setOnClickListener(view -> onPrimaryClick(primaryEvent, view));
         primaryShown = Unit.INSTANCE;
      } else {
         primaryShown = null;
      }

      if (primaryShown == null) {
         holder.getBinding().beginButton.setVisibility(View.GONE);
      }

      NorriToCallback secondaryEvent = this.secondaryOnClickEvent;
      Unit secondaryShown;
      if (secondaryEvent != null) {
         holder.getBinding().skipButton.setVisibility(View.VISIBLE);
         // Like the primary button, this listener is replaced on each bind that has a callback.
         // When there is no callback, the old listener stays on the hidden button.
         holder.getBinding().skipButton.setOnClickListener(view -> onSecondaryClick(secondaryEvent, view));
         secondaryShown = Unit.INSTANCE;
      } else {
         secondaryShown = null;
      }

      if (secondaryShown == null) {
         holder.getBinding().skipButton.setVisibility(View.GONE);
      }

   }

   /**
    * The fields are compared in declaration order with null-aware equality, so two pages with
    * equal text but different callbacks are not equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ActionableFullscreenCarouselComponent)) {
         return false;
      } else {
         ActionableFullscreenCarouselComponent other = (ActionableFullscreenCarouselComponent)o;
         if (!Intrinsics.areEqual(this.getComponentId(), other.getComponentId())) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleText, other.titleText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bodyText, other.bodyText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleTextStyleModel, other.titleTextStyleModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bodyTextStyleModel, other.bodyTextStyleModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.primaryOnClickEvent, other.primaryOnClickEvent)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.secondaryOnClickEvent, other.secondaryOnClickEvent);
         }
      }
   }

   @Override
   public int hashCode() {
      // This uses the usual multiply-by-31 fold over the five non-null fields. A null callback
      // adds 0 below, which keeps hashCode consistent with equals.
      int result = ((((this.getComponentId().hashCode() * 31 + this.titleText.hashCode()) * 31 + this.bodyText.hashCode()) * 31 + this.titleTextStyleModel.hashCode()) * 31 + this.bodyTextStyleModel.hashCode()) * 31;
      NorriToCallback primaryEvent = this.primaryOnClickEvent;
      result = (result + (primaryEvent == null ? 0 : primaryEvent.hashCode())) * 31;
      NorriToCallback secondaryEvent = this.secondaryOnClickEvent;
      return result + (secondaryEvent != null ? secondaryEvent.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "ActionableFullscreenCarouselComponent(componentId=" + this.getComponentId() + ", titleText=" + this.titleText + ", bodyText=" + this.bodyText + ", titleTextStyleModel=" + this.titleTextStyleModel + ", bodyTextStyleModel=" + this.bodyTextStyleModel + ", primaryOnClickEvent=" + this.primaryOnClickEvent + ", secondaryOnClickEvent=" + this.secondaryOnClickEvent + ')';
   }

   /**
    * Creates the page binding once per holder. Every later onBindViewHolder call reuses that
    * binding instead of looking the views up again.
    */
   public static final class ActionableCarouselViewHolder extends RecyclerView.ViewHolder {
      private final OnboardingPageBinding binding;

      static {
         new ActionableFullscreenCarouselComponent.ActionableCarouselViewHolder.ActionableCarouselMarker(null);
      }

      public ActionableCarouselViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         OnboardingPageBinding bind = OnboardingPageBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
         this.binding = bind;
      }

      public final OnboardingPageBinding getBinding() {
         return this.binding;
      }

      public static final class ActionableCarouselMarker {
         private ActionableCarouselMarker() {
         }

         public ActionableCarouselMarker(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   public static final class ActionableCarouselMarker {
      private ActionableCarouselMarker() {
      }

      public ActionableCarouselMarker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
