package app.challenge.countdown;

import android.content.Context;

/** Provides countdown messages and tells whether a challenge state applies. */
 public interface CountdownState {

   /**
    * Date strings use the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ, because every implementation parses
    * them that way.
    */
   abstract String getMessage(Context context, int duration, String startDate, String selectedDate);

   abstract String getDetailMessage(Context context, int duration);

   abstract boolean isActive(int duration, String startDate, String endDate, String selectedDate);
}
