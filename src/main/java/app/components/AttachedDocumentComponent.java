/*
 * Shows an attached document as a row with a thumbnail, a title, a detail line and a view button.
 * It also defines what happens when the button is tapped. If the document has a non-empty format
 * and the screen is a FragmentActivity, the tap starts a storage-permission request through
 * PermissionRequester. That request is given a DocumentDownloadAction and a DocumentOpenAction,
 * both built from this component. If there is no format, the tap opens the URL directly. Binding
 * also applies the component's padding and background to the whole item view.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ComponentEapDocumentBinding;
import app.text3.StringUtilsKt;
import app.ui.views.AccessibilityViewKt;

import browser.UrlLauncher;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permission.PermissionRequester;

import spacing.Padding;

public final class AttachedDocumentComponent extends BaseComponent {
   private final String componentId;
   private final AndroidString title;
   private final AndroidImage image;
   private final AndroidString detail;
   private final String url;
   /**
    * This is the only nullable field. Whether it is null or empty decides if a tap goes through
    * the permission request or opens the URL directly.
    */
   private final String documentFormat;
   private final Padding itemViewPadding;
   private final AndroidImage itemViewBackground;

   static {
      new AttachedDocumentComponent.AttachedDocumentMarker(null);
   }

   /**
    * Checks every argument except documentFormat for null before storing it.
    */
   public AttachedDocumentComponent(String componentId, AndroidString title, AndroidImage image, AndroidString detail, String url, String documentFormat, Padding itemViewPadding, AndroidImage itemViewBackground) {
      super();
      Intrinsics.checkNotNullParameter(componentId, "componentId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(detail, "detail");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
      Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
      this.componentId = componentId;
      this.title = title;
      this.image = image;
      this.detail = detail;
      this.url = url;
      this.documentFormat = documentFormat;
      this.itemViewPadding = itemViewPadding;
      this.itemViewBackground = itemViewBackground;
   }

   /**
    * These three getters are how DocumentDownloadAction and DocumentOpenAction read the document's
    * URL, title and format after a tap.
    */
   public final String getUrl() {
      return this.url;
   }

   public final AndroidString getTitle() {
      return this.title;
   }

   public final String getDocumentFormat() {
      return this.documentFormat;
   }

   @Override
   public String getComponentId() {
      return this.componentId;
   }

   @Override
   public int getLayoutId() {
      return R.layout.component_eap_document;
   }

   /**
    * The holder must be an AttachedDocumentViewHolder or the cast throws. The context is taken
    * from the item view at bind time, and the click action captures it for later.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      AttachedDocumentComponent.AttachedDocumentViewHolder holder = (AttachedDocumentComponent.AttachedDocumentViewHolder)viewHolder;
      Context context = holder.itemView.getContext();
      Button viewButton = holder.getBinding().viewButton;
      Intrinsics.checkNotNullExpressionValue(viewButton, "holder.viewBinding.viewButton");

      // Downloads the document after the storage permission when a format is known, otherwise opens the url.
      final class ViewButtonClickAction extends Lambda implements Function1 {
         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "view");
            // The format is read from the component when the button is tapped, not when the row is
            // bound.
            if (StringUtilsKt.isNotNullOrEmpty(AttachedDocumentComponent.this.getDocumentFormat())) {
               Context viewContext = it.getContext();
               FragmentActivity activity;
               // Only a FragmentActivity can carry the permission request. With any other context,
               // a tap on a document that has a format does nothing at all.
               if (viewContext instanceof FragmentActivity) {
                  activity = (FragmentActivity)viewContext;
               } else {
                  activity = null;
               }
               if (activity != null) {
                  Context ctx = context;
                  AttachedDocumentComponent component = AttachedDocumentComponent.this;
                  // WRITE_EXTERNAL_STORAGE is wrapped in Left and passed with an explanation
                  // string resource. The download action and the URL-open action are both given to
                  // PermissionRequester, which decides which one runs. Both actions use the
                  // bind-time context, not the clicked view's context.
                  new PermissionRequester(new Left("android.permission.WRITE_EXTERNAL_STORAGE"), new StringRes(R.string.permission_external_storage_explanation), new DocumentDownloadAction(ctx, component), new DocumentOpenAction(ctx, component)).request(activity);
               }
            } else {
               // With no format there is no permission step, and the URL is opened in the
               // bind-time context.
               Context ctx = context;
               Intrinsics.checkNotNullExpressionValue(ctx, "context");
               UrlLauncher.openUrl(ctx, AttachedDocumentComponent.this.getUrl());
            }

         }

         @Override
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }

         ViewButtonClickAction() {
            super(1);
         }
      }

      // The click action reaches the button only through this call, together with the button
      // itself. No setOnClickListener call appears for it in this method.
      AccessibilityViewKt.ensureMinTouchTarget(viewButton, new ViewButtonClickAction());
      TextView titleView = holder.getBinding().titleView;
      AndroidString titleText = this.title;
      Intrinsics.checkNotNullExpressionValue(context, "context");
      titleView.setText(titleText.resolve(context));
      holder.getBinding().detailView.setText(this.detail.resolve(context));
      AndroidImage thumbnail = this.image;
      RoundedApiImageView thumbnailView = holder.getBinding().thumbnailView;
      Intrinsics.checkNotNullExpressionValue(thumbnailView, "holder.viewBinding.thumbnailView");
      // The image wrapper applies itself to the rounded thumbnail view. The padding and background
      // below are applied to the whole item view on every bind.
      thumbnail.applyToImageView(thumbnailView);
      Padding padding = this.itemViewPadding;
      View itemView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      padding.apply(itemView);
      AndroidImage background = this.itemViewBackground;
      View backgroundView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(backgroundView, "holder.itemView");
      background.applyToView(backgroundView);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AttachedDocumentComponent)) {
         return false;
      } else {
         AttachedDocumentComponent other = (AttachedDocumentComponent)o;
         if (!Intrinsics.areEqual(this.getComponentId(), other.getComponentId())) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.documentFormat, other.documentFormat)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemViewPadding, other.itemViewPadding)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.itemViewBackground, other.itemViewBackground);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the same multiply-by-31 fold as equals' field order. A null documentFormat adds 0, so
      // two rows that differ only by a null format versus another format usually hash differently.
      int result = ((((this.getComponentId().hashCode() * 31 + this.title.hashCode()) * 31 + this.image.hashCode()) * 31 + this.detail.hashCode()) * 31 + this.url.hashCode()) * 31;
      String format = this.documentFormat;
      int formatHash = format == null ? 0 : format.hashCode();
      return ((result + formatHash) * 31 + this.itemViewPadding.hashCode()) * 31 + this.itemViewBackground.hashCode();
   }

   @Override
   public String toString() {
      return "AttachedDocumentComponent(componentId=" + this.getComponentId() + ", title=" + this.title + ", image=" + this.image + ", detail=" + this.detail + ", url=" + this.url + ", documentFormat=" + this.documentFormat + ", itemViewPadding=" + this.itemViewPadding + ", itemViewBackground=" + this.itemViewBackground + ')';
   }

   /**
    * Binds the document row views once in the constructor. onBindViewHolder reaches them through
    * getBinding.
    */
   public static final class AttachedDocumentViewHolder extends RecyclerView.ViewHolder {
      private final ComponentEapDocumentBinding binding;

      static {
         new AttachedDocumentComponent.AttachedDocumentViewHolder.AttachedDocumentMarker(null);
      }

      public AttachedDocumentViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         ComponentEapDocumentBinding bind = ComponentEapDocumentBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
         this.binding = bind;
      }

      public final ComponentEapDocumentBinding getBinding() {
         return this.binding;
      }

      public static final class AttachedDocumentMarker {
         private AttachedDocumentMarker() {
         }

         public AttachedDocumentMarker(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   public static final class AttachedDocumentMarker {
      private AttachedDocumentMarker() {
      }

      public AttachedDocumentMarker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
