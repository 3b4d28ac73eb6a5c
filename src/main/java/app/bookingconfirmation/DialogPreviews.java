/*
 * Holds three composable preview blocks, each a singleton lambda wrapped once by
 * ComposableLambdaKt.composableLambdaInstance into a static Function2<Composer, Integer, Unit>.
 * Compose calls a block with its Composer and a changed mask, and the block either emits its
 * content or, when the mask and the composer allow it, jumps to the end of its group. The first
 * block passes the Strings.sheetText resource to TextKt.c. The second passes the Images.icon
 * painter and Strings.dividerText to IconKt.a. The third hands three no-op callbacks to
 * ScreenContentKt.showScreenContent. Getters exist for the first two blocks only, so the third is
 * read through its static field.
 */
package app.bookingconfirmation;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import resources.Images;
import resources.Strings;

// Composable preview content held as singletons.
public final class DialogPreviews {
  /**
   * The getters read static fields, so every instance returns the same preview blocks.
   */
  public static final DialogPreviews INSTANCE = new DialogPreviews();

  /**
   * Each block is built once during class initialisation, with its own integer group key and with
   * tracking turned off by the false argument.
   */
  public static Function2<Composer, Integer, Unit> firstPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985531995, false, FirstPreviewLambda.INSTANCE);

  public static Function2<Composer, Integer, Unit> secondPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985531542, false, SecondPreviewLambda.INSTANCE);

  public static Function2<Composer, Integer, Unit> thirdPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985535775, false, ThirdPreviewLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getFirstPreview() {
    return firstPreview;
  }

  public final Function2<Composer, Integer, Unit> getSecondPreview() {
    return secondPreview;
  }

  static final class FirstPreviewLambda extends Lambda implements Function2 {
    public static final FirstPreviewLambda INSTANCE = new FirstPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      // This is the skip test used by every block here. With changed = 2, 2 & 0xB is 2, so a
      // composer reporting getSkipping() true skips the body. With changed = 0 or 3, the result is
      // 0 or 3, so the body always runs.
      if ((changed & 0xB) != 2 || !composer.getSkipping()) {
        TextKt.c(StringResources_androidKt.stringResource(Strings.sheetText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            null, composer, 0, 64, 65534);
      } else {
        // Skipping keeps the previously emitted content and avoids repeating the resource lookup.
        composer.skipToGroupEnd();
      }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    FirstPreviewLambda() {
      // Arity 2 matches the two parameters of Function2.
      super(2);
    }
  }

  static final class SecondPreviewLambda extends Lambda implements Function2 {
    public static final SecondPreviewLambda INSTANCE = new SecondPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xB) != 2 || !composer.getSkipping()) {
        // Both the painter and the string are resolved through the composer before IconKt.a
        // receives them.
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
        // The three callbacks are distinct singletons whose onInvoke bodies are empty, so any
        // action the screen content triggers does nothing in this preview.
        ScreenContentKt.showScreenContent(FirstCallback.INSTANCE, SecondCallback.INSTANCE, ThirdCallback.INSTANCE, composer, 0);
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

    /**
     * Each invocation runs the empty onInvoke and returns Unit.INSTANCE; the other two callbacks
     * have the same shape.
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
