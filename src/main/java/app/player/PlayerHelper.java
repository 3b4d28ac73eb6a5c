package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.k_2;

public final class PlayerHelper {
   public static final PlayerHelper INSTANCE = new PlayerHelper();

   private PlayerHelper() {
   }

   public final void restartIfIdle(Player player) {
      k_2 exoPlayer;
      if (player instanceof k_2) {
         exoPlayer = (k_2) player;
      } else {
         exoPlayer = null;
      }

      // Acts only when player is a k_2 and l() returns 1 or 4. Any other player or value is
      // ignored.
      if (exoPlayer != null && (exoPlayer.l() == 1 || exoPlayer.l() == 4)) {
         exoPlayer.n();
      }
   }
}
