/*
 * Holds two composable preview blocks, each a singleton lambda wrapped once into a static
 * Function2<Composer, Integer, Unit> and guarded by the usual skip test. The primary block joins
 * the sequence from LoremIpsum(40).a() into one string. It passes that string to TextKt.c with a
 * padding modifier and the colour taken from AppThemeProvider's text styles. The secondary block
 * passes a sample counsellor and two no-op callbacks to ChallengeProgressView.showProfile; one
 * callback takes no argument and the other takes a z_2.
 */
package app.bookingconfirmation;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.coroutines.z_2;

import app.graphql.FetchTimeSlotSuggestionsQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeProvider;

import androidx.compose.foundation.layout.PaddingKt;

// Composable preview content held as singletons.
public final class TextPreviews {
  public static final TextPreviews INSTANCE = new TextPreviews();

  /**
   * Only the primary block has a getter; the secondary block is read through its static field.
   */
  public static Function2<Composer, Integer, Unit> primaryPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985530934, false, PrimaryPreviewLambda.INSTANCE);

  public static Function2<Composer, Integer, Unit> secondaryPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985530764, false, SecondaryPreviewLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getPrimaryPreview() {
    return primaryPreview;
  }

  static final class PrimaryPreviewLambda extends Lambda implements Function2 {
    public static final PrimaryPreviewLambda INSTANCE = new PrimaryPreviewLambda();

    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xB) != 2 || !composer.getSkipping()) {
        // The sample text is rebuilt on every non-skipped run, so the block keeps no stored state.
        String text = kotlin.sequences.SequencesKt.joinToString(new androidx.compose.ui.tooling.preview.datasource.LoremIpsum(40).a(), null, null, null, 0, null, null, 63, null);
        Modifier.Companion companion = Modifier.Companion;
        // The plain float 16 is passed through Dp.j for each padded side.
        float padding = 16;
        // Padded on start, end and bottom; top keeps its default.
        TextKt.c(text, PaddingKt.k(companion, androidx.compose.ui.unit.Dp.j(padding), 0.0F, androidx.compose.ui.unit.Dp.j(padding), androidx.compose.ui.unit.Dp.j(padding), 2, null), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, null, AppThemeProvider.INSTANCE.textStyles(composer, 8).getColor(), composer, 48, 64, 32764);
      } else {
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
        // Same sample counsellor shape as the review preview: a fixed id, names, the languages En
        // and Fr, and a pronoun string.
        ChallengeProgressView.showProfile(new FetchTimeSlotSuggestionsQuery.Counsellor("", "id", "Alex", "Morgan", kotlin.collections.CollectionsKt.listOf(new String[] { "En", "Fr" }), "She/Her"), EmptyCallback.INSTANCE,
            EmptyValueCallback.INSTANCE, composer, 8);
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
     * No-argument action; invoking it runs an empty body and returns Unit.INSTANCE.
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

    /**
     * Single-argument callback. The bridge casts its argument to z_2, which throws
     * ClassCastException for any other non-null type, then ignores the value and returns
     * Unit.INSTANCE.
     */
    static final class EmptyValueCallback extends Lambda implements Function1 {
      public static final EmptyValueCallback INSTANCE = new EmptyValueCallback();

      @Override
      public Object invoke(Object it) {
        invoke((z_2) it);
        return Unit.INSTANCE;
      }

      EmptyValueCallback() {
        super(1);
      }

      public final void invoke(z_2 it) {}
    }
  }
}
