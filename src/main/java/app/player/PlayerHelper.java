package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerHelper {
   public static final PlayerHelper INSTANCE = new PlayerHelper();

   private PlayerHelper() {
   }

   public final void restartIfIdle(Player player) {
      ExoPlayer exoPlayer;
      if (player instanceof ExoPlayer) {
         exoPlayer = (ExoPlayer) player;
      } else {
         exoPlayer = null;
      }

      // Acts only when player is an ExoPlayer and getPlaybackState() returns 1 or 4. Any other player or value is
      // ignored.
      if (exoPlayer != null && (exoPlayer.getPlaybackState() == 1 || exoPlayer.getPlaybackState() == 4)) {
         exoPlayer.prepare();
      }
   }
}
