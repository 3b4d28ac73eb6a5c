/*
 * Holds one composable lambda, built from ContentLambda when the class loads and handed out by
 * getContent. SafeLazyColumn adds it as its loading row, so every list reuses that one instance.
 */
package app.pagination;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CachedComposables {
  public static final CachedComposables INSTANCE = new CachedComposables();

  public static Function2<Composer, Integer, Unit> content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985532158, false, ContentLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getContent() {
    return content;
  }
}
