/*
 * View contract the upsell presenter drives: fill the card with upsell data, open an unlocked
 * product URL, or set the action state.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.feed.responses.Upsell;

public interface WellbeingUpsellView extends MvpView {
    void setActionEnabled(boolean enabled);
    void showProductUnlocked(String callToAction, boolean disableBackButton);
    void showUpsell(Upsell upsell);
}
