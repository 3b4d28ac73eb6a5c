/*
 * Built from a Context whose package name the constructor reads; a zzag tagged with the class name
 * is created when the class loads.
 */
package splitinstall;

import android.content.Context;

import com.google.android.play.core.internal.zzag;

public final class SplitInstallInfoProvider {

  static {
    new zzag("SplitInstallInfoProvider");
  }

  SplitInstallInfoProvider(Context context) {
    context.getPackageName();
  }
}
