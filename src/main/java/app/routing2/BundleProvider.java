/*
 * Supplies an argument Bundle; ScreenConfig instantiates implementations by class.
 */
package app.routing2;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getArgs();
}
