/*
 * View contract for a full-screen video player that can show a text message.
 */
package app.mediaplayer.inject;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface FullScreenVideoPlayerView extends MvpView {
  void showMessage(String message);
}
