/*
 * Runs a document download for an AttachedDocumentComponent. The component builds it when the view
 * button is tapped and passes it to PermissionRequester as a no-argument function. The action
 * keeps the bind-time context and reads the URL, title and format from the component.
 */
package app.components;

import android.content.Context;

import com.lanmelix.android.commonutils.MediaDownloader;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This class is one of the Function0 to be used with the permission requester on the view button click.
 */
final class DocumentDownloadAction extends Lambda implements Function0 {
   final Context context;
   final AttachedDocumentComponent component;

   /**
    * The title is resolved to plain text with the stored context. The download receives that text,
    * the URL and the format.
    */
   public final void performDownload() {
      MediaDownloader downloader = MediaDownloader.INSTANCE;
      Context downloadContext = this.context;
      Intrinsics.checkNotNullExpressionValue(downloadContext, "context");
      String url = this.component.getUrl();
      AndroidString title = this.component.getTitle();
      Context titleContext = this.context;
      Intrinsics.checkNotNullExpressionValue(titleContext, "context");
      String titleText = title.resolve(titleContext).toString();
      String format = this.component.getDocumentFormat();
      // Throws if the format is null. The component only builds this action after the format
      // passed a not-null-or-empty check, so the check holds on that path.
      Intrinsics.checkNotNull(format);
      downloader.downloadDocument(downloadContext, url, titleText, format);
   }

   @Override
   public Object invoke() {
      this.performDownload();
      return Unit.INSTANCE;
   }

   DocumentDownloadAction(Context context, AttachedDocumentComponent component) {
      super(0);
      this.context = context;
      this.component = component;
   }
}
