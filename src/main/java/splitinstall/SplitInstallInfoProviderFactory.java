/*
 * Supplies a new SplitInstallInfoProvider on each zza call, taking the Context from the wrapped
 * zzcs provider at that moment, so each call builds a separate instance.
 */
package splitinstall;

import android.content.Context;

import com.google.android.play.core.internal.zzcs;

public final class SplitInstallInfoProviderFactory implements zzcs {
  private final zzcs<Context> contextProvider;

  @Override
  public final Object zza() {
    return new SplitInstallInfoProvider(contextProvider.zza());
  }

  public SplitInstallInfoProviderFactory(zzcs<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
