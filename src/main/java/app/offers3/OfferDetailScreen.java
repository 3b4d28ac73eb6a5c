/*
 * Supplies a fixed argument Bundle for TermsAndConditionsScreen, configured with up navigation, a
 * generic layout, a surface background colour, and a toolbar with a title and no subtitle.
 */
package app.offers3;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;
import termsconditions.TermsAndConditionsScreen;

public final class OfferDetailScreen implements BundleProvider {
  public static final int LAYOUT_VERSION = 8;

  /**
   * The builder runs once when the instance is constructed, so every getArgs call on one instance
   * returns the same Bundle object.
   */
  private final Bundle arguments = new NorriToBundleBuilder(TermsAndConditionsScreen.class)
      .setHomeUpEnabled(true).setLayout(NorriToBundleBuilder.LayoutType.GENERIC)
      .setBackgroundColour(R.color.background_color_surface)
      .withTitleAndSubtitle(new StringRes(
      R.string.compositor_offer_detail_offer_detail_and_terms_and_conditions),null, R.layout.toolbar).toBundle();

  @Override
  public Bundle getArgs() {
      return arguments;
  }
}
