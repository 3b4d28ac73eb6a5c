/*
 * Builds a tabbed screen with a back button and a title, whose two tabs each carry another
 * screen's arguments: the activity tab embeds PlainScreen and the history tab embeds
 * ElevatedScreen. The bundle is built once in the constructor.
 */
package torrizo;

import android.os.Bundle;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import app.tiering.TierActivityHubPresenter;

import kotlin.collections.CollectionsKt;

import briderix.BrideRixFragmentBuilder;

public final class WellbeingDiscoverScreen implements BundleProvider {

    public static final int PRIORITY = 8;
    private final Bundle args;

    public WellbeingDiscoverScreen() {
        this.args = new BrideRixFragmentBuilder(TierActivityHubPresenter.class)
                .enableBackButton()
                .setToolbarTitle(new StringRes(com.lanmelix.android.R.string.wellbeing_hub_discover_lifeworks_wellbeing_tiering))
                .setTabTitles(CollectionsKt.arrayListOf(new AndroidString[]{
                        new StringRes(com.lanmelix.android.R.string.view_wellbeing_activity_selector_activity),
                        new StringRes(com.lanmelix.android.R.string.dictionary_history)
                }))
                .setTabBundles(CollectionsKt.arrayListOf(new Bundle[]{
                        new PlainScreen().getArgs(),
                        new ElevatedScreen().getArgs()
                }))
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.args;
    }
}
