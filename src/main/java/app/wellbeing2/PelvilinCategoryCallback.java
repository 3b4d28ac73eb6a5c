/*
 * Declares three callback types. One shows a category with its list position and selected state. A
 * second does the same for a category with an ApiImage. The third is the confirm or cancel
 * callback that both of them receive.
 */
package app.wellbeing2;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

public interface PelvilinCategoryCallback {
   void showCategory(PelvilinCategory category, int position, boolean selected, PelvilinCategoryCallback.ActionCallback callback);

   public interface ImagePelvilinCallback {
      void onImageCategory(ApiImage image, PelvilinCategory category, int position, boolean selected, PelvilinCategoryCallback.ActionCallback callback);
   }

   /**
    * Passed with each category so the implementer can report confirm or cancel back to the caller.
    */
   public interface ActionCallback {
      void onConfirm();

      void onCancel();
   }
}
