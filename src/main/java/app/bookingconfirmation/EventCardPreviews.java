/*
 * Holds two composable preview blocks, each a singleton lambda wrapped once into a static
 * Function2<Composer, Integer, Unit> by composableLambdaInstance. The primary block emits nothing
 * beyond its skip check. The secondary block builds a sample BookAppointmentMutation.Appointment
 * from a fixed counsellor and a start and end Date. It passes that appointment, with a no-op
 * callback, to BookingConfirmationScreenKt.BookingConfirmationContent.
 */
package app.bookingconfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.graphql.BookAppointmentMutation;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Composable preview content held as singletons.
public final class EventCardPreviews {
  public static final EventCardPreviews INSTANCE = new EventCardPreviews();

  /**
   * Built once at class initialisation with tracking off; only this primary block has a getter.
   */
  public static Function2<Composer, Integer, Unit> primaryPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985532168, false, PrimaryPreviewLambda.INSTANCE);

  public static Function2<Composer, Integer, Unit> secondaryPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985535506, false, SecondaryPreviewLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getPrimaryPreview() {
    return primaryPreview;
  }

  // Renders nothing; only honours the skip request.
  static final class PrimaryPreviewLambda extends Lambda implements Function2 {
    public static final PrimaryPreviewLambda INSTANCE = new PrimaryPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      // This is the inverted form of the usual test. Only when changed & 0xB equals 2 and the
      // composer is skipping does it call skipToGroupEnd; in every other case it falls through
      // without emitting anything.
      if ((changed & 0xB) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    PrimaryPreviewLambda() {
      super(2);
    }
  }

  static final class SecondaryPreviewLambda extends Lambda implements Function2 {
    public static final SecondaryPreviewLambda INSTANCE = new SecondaryPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xB) != 2 || !composer.getSkipping()) {
        // The counsellor gets an empty first argument and fixed names, so the preview needs no
        // fetched data.
        BookAppointmentMutation.Counsellor counsellor = new BookAppointmentMutation.Counsellor("", "Alex", "Morgan");
        Date startDate = new Date();
        // The sample appointment lasts one hour.
        Date endDate = new Date();
        // Date is lenient, so the hour can roll over: at 23:30, setHours(24) is stored as 00:30 on
        // the next day. The two Dates are constructed separately, so the gap is one hour plus
        // whatever time passed between the two constructions.
        endDate.setHours(endDate.getHours() + 1);
        Unit unit = Unit.INSTANCE;
        // The appointment is rebuilt on every non-skipped run, so its start time follows the
        // current clock.
        BookingConfirmationScreenKt.BookingConfirmationContent(new BookAppointmentMutation.Appointment("", counsellor, startDate, endDate), EmptyCallback.INSTANCE, composer, 8);
      } else {
        composer.skipToGroupEnd();
      }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    SecondaryPreviewLambda() {
      super(2);
    }

    /**
     * No-op action handed to the content; invoking it returns Unit.INSTANCE and changes nothing.
     */
    static final class EmptyCallback extends Lambda implements Function0 {
      public static final EmptyCallback INSTANCE = new EmptyCallback();

      @Override
      public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
      }

      EmptyCallback() {
        super(0);
      }

      public final void onInvoke() {}
    }
  }
}
