package splitinstall;

import android.content.Context;

import ld.x_2;

public final class SplitInstallInfoProviderFactory implements x_2 {
  private final x_2<Context> contextProvider;

  @Override
  public final Object zza() {
    return new SplitInstallInfoProvider(contextProvider.zza());
  }

  public SplitInstallInfoProviderFactory(x_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
