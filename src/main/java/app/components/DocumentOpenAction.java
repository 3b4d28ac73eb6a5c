/*
 * Opens an AttachedDocumentComponent's URL as a no-argument function that is handed to
 * PermissionRequester next to the download action.
 */
package app.components;

import android.content.Context;

import browser.UrlLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 implementation to be used in the permission requester.
 */
final class DocumentOpenAction extends Lambda implements Function0 {
   final Context context;
   final AttachedDocumentComponent component;

   /**
    * The URL is read from the component when the action runs, and it is opened in the context
    * captured at bind time.
    */
   public final void openDocument() {
      Context openContext = this.context;
      Intrinsics.checkNotNullExpressionValue(openContext, "context");
      UrlLauncher.openUrl(openContext, this.component.getUrl());
   }

   @Override
   public Object invoke() {
      this.openDocument();
      return Unit.INSTANCE;
   }

   DocumentOpenAction(Context context, AttachedDocumentComponent component) {
      super(0);
      this.context = context;
      this.component = component;
   }
}
