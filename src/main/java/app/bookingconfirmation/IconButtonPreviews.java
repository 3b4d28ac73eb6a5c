/*
 * Holds four composable preview blocks, each a singleton lambda wrapped once into a static
 * Function2<Composer, Integer, Unit> by composableLambdaInstance and guarded by the same skip test
 * on the changed mask. The first passes the Strings.primaryText resource to TextKt.c. The second
 * passes the Images.icon painter and Strings.dividerText to IconKt.a. The third emits a Spacer
 * whose modifier comes from SizeKt.n and Dp.j(200). The fourth assembles a sample BookingDetails,
 * wraps it in an error state and passes it, with three no-op callbacks, to
 * ReviewAppointmentScreenKt.ReviewAppointmentContentEntry. Getters exist for the first three
 * blocks only.
 */
package app.bookingconfirmation;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import booking.BookingDetails;

import app.graphql.FetchTimeSlotSuggestionsQuery;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import resources.Images;
import resources.Strings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

// Composable preview content held as singletons.
public final class IconButtonPreviews {
  public static final IconButtonPreviews INSTANCE = new IconButtonPreviews();

  /**
   * The fields are initialised in declaration order while the class loads; each wrapper gets its
   * own integer key, and tracking is off.
   */
  public static Function2<Composer, Integer, Unit> firstPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985532372, false, FirstPreviewLambda.INSTANCE);

  public static Function2<Composer, Integer, Unit> secondPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985531408, false, SecondPreviewLambda.INSTANCE);

  public static Function2<Composer, Integer, Unit> thirdPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985537207, false, ThirdPreviewLambda.INSTANCE);

  public static Function2<Composer, Integer, Unit> fourthPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985535671, false, FourthPreviewLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getFirstPreview() {
    return firstPreview;
  }

  public final Function2<Composer, Integer, Unit> getSecondPreview() {
    return secondPreview;
  }

  public final Function2<Composer, Integer, Unit> getThirdPreview() {
    return thirdPreview;
  }

  static final class FirstPreviewLambda extends Lambda implements Function2 {
    public static final FirstPreviewLambda INSTANCE = new FirstPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      // A mask of 2 (2 & 0xB = 2) lets a skipping composer jump to the group end. Masks such as 0,
      // 1 or 4 give 0, 1 or 0, so the body runs.
      if ((changed & 0xB) != 2 || !composer.getSkipping()) {
        TextKt.c(StringResources_androidKt.stringResource(Strings.primaryText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            null, composer, 0, 64, 65534);
      } else {
        composer.skipToGroupEnd();
      }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    FirstPreviewLambda() {
      super(2);
    }
  }

  static final class SecondPreviewLambda extends Lambda implements Function2 {
    public static final SecondPreviewLambda INSTANCE = new SecondPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xB) != 2 || !composer.getSkipping()) {
        // The painter and the string are both resolved through the composer before IconKt.a is
        // called.
        IconKt.a(PainterResources_androidKt.painterResource(Images.icon, composer, 0), StringResources_androidKt.stringResource(Strings.dividerText, composer, 0), null, 0L, composer, 8, 12);
      } else {
        composer.skipToGroupEnd();
      }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    SecondPreviewLambda() {
      super(2);
    }
  }

  static final class ThirdPreviewLambda extends Lambda implements Function2 {
    public static final ThirdPreviewLambda INSTANCE = new ThirdPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xB) != 2 || !composer.getSkipping()) {
        // Spacer emits no visible content; its modifier is Modifier.Companion passed to SizeKt.n
        // together with Dp.j(200).
        SpacerKt.Spacer(SizeKt.n(Modifier.Companion, androidx.compose.ui.unit.Dp.j(200)), composer, 6);
      } else {
        composer.skipToGroupEnd();
      }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    ThirdPreviewLambda() {
      super(2);
    }
  }

  static final class FourthPreviewLambda extends Lambda implements Function2 {
    public static final FourthPreviewLambda INSTANCE = new FourthPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xB) != 2 || !composer.getSkipping()) {
        // The sample counsellor has a fixed id, names, a two-item language list and a pronoun
        // string, and is built fresh on every non-skipped run.
        FetchTimeSlotSuggestionsQuery.Counsellor counsellor = new FetchTimeSlotSuggestionsQuery.Counsellor("", "id", "Alex", "Morgan", kotlin.collections.CollectionsKt.listOf(new String[] { "En", "Fr" }), "She/Her");
        Date startDate = new Date();
        // The sample appointment lasts one hour.
        Date endDate = new Date();
        // At 09:15 the end becomes 10:15; at 23:45 the lenient Date stores 00:45 on the following
        // day.
        endDate.setHours(endDate.getHours() + 1);
        Unit unit = Unit.INSTANCE;
        BookingDetails bookingDetails = new BookingDetails("1", counsellor, startDate, endDate, false, 16, null);
        // ErrorState wraps the booking with a null second argument. Together with the false flag
        // and three distinct no-op callbacks, this means no interaction in the preview reaches app
        // logic.
        ReviewAppointmentScreenKt.ReviewAppointmentContentEntry(new ReviewAppointmentUiState.ErrorState(bookingDetails, null), false, FirstCallback.INSTANCE, SecondCallback.INSTANCE, ThirdCallback.INSTANCE, composer, 56);
      } else {
        composer.skipToGroupEnd();
      }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    FourthPreviewLambda() {
      super(2);
    }

    /**
     * All three callbacks share this shape: invoke runs an empty onInvoke and returns
     * Unit.INSTANCE.
     */
    static final class FirstCallback extends Lambda implements Function0 {
      public static final FirstCallback INSTANCE = new FirstCallback();

      @Override
      public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
      }

      FirstCallback() {
        super(0);
      }

      public final void onInvoke() {}
    }

    static final class SecondCallback extends Lambda implements Function0 {
      public static final SecondCallback INSTANCE = new SecondCallback();

      @Override
      public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
      }

      SecondCallback() {
        super(0);
      }

      public final void onInvoke() {}
    }

    static final class ThirdCallback extends Lambda implements Function0 {
      public static final ThirdCallback INSTANCE = new ThirdCallback();

      @Override
      public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
      }

      ThirdCallback() {
        super(0);
      }

      public final void onInvoke() {}
    }
  }
}
