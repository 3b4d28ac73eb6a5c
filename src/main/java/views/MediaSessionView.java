package views;

import android.net.Uri;
import android.os.Bundle;

import app.fitness.FitnessSyncManager;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.commonutils.ReviewPrompter;

import java.util.Map;

/**
 * Represents the view rendering a media session.
 */
public interface MediaSessionView extends MvpView {
  /**
   * Shows Title
   *
   * @param title
   */
  void showTitle(String title);

  /**
   * Shows media imageUrl
   *
   * @param imageUrl
   */
  void showImage(Uri imageUrl);

  /**
   * Same signature as in ActionableView, but this interface does not extend it.
   */
  void setActionEnabled(boolean enabled);

  void showError();

  void showEmpty();

  /**
   * The final modifier on this parameter has no effect on implementations.
   */
  void restoreState(final Bundle state);

  void showParams(Map<String, Object> map);

  void showContent();

  void showItem(FitnessSyncManager next);

  void showOption(ReviewPrompter.ReviewData review);
}
