package splitinstall;

import android.content.Context;

import ld.a_2;

public final class SplitInstallInfoProvider {

  static {
    new a_2("SplitInstallInfoProvider");
  }

  SplitInstallInfoProvider(Context context) {
    // The result is discarded, but a null context still throws NullPointerException here.
    context.getPackageName();
  }
}
