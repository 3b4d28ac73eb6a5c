/*
 * Describes the pages shown when the wallet is empty and picks which of them to show. Each
 * constant bundles a title, description, button text, instructions text and image, with
 * EmptyString.EMPTY filling any slot a page doesn't use. computeVisibleStates reads the WALLET and
 * ONLINE_SHOP feature flags on every call, and getStates exposes that list to callers such as the
 * pager adapter.
 */
package com.lanmelix.android.wallet.mvp.views;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import feature.FeatureFlag;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum WalletEmptyState {
    WALLET_ONLY(new StringRes(R.string. fragment_wallet_empty_wallet_title_wallet), EmptyString.EMPTY, EmptyString.EMPTY, EmptyString.EMPTY, new ImageRes(R.drawable.illu_empty_wallet)),
    /**
     * The wallet's button-text resource is passed in the fourth slot, so it lands in
     * instructionsText while buttonText stays empty; SHOP_ONLINE fills buttonText and leaves
     * instructionsText empty.
     */
    WALLET(new StringRes(R.string. fragment_wallet_empty_wallet_title_wallet), new StringRes(R.string. fragment_wallet_empty_wallet_description_wallet), EmptyString.EMPTY, new StringRes(R.string. fragment_wallet_empty_wallet_button_text_wallet), new ImageRes(R.drawable.illu_empty_wallet)),
    SHOP_ONLINE(new StringRes(R.string. fragment_wallet_empty_wallet_title_shop_online), new StringRes(R.string. fragment_wallet_empty_wallet_description_shop_online), new StringRes(R.string. fragment_wallet_empty_wallet_button_text_shop_online), EmptyString.EMPTY, new ImageRes(R.drawable.illu_shop_online));

    /**
     * Single shared Companion that holds the selection logic; getStates delegates to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    
    private final AndroidString buttonText;
    private final AndroidString description;
    private final AndroidImage image;
    private final AndroidString instructionsText;
    private final AndroidString title;

    WalletEmptyState(AndroidString title, AndroidString description, AndroidString buttonText, AndroidString instructionsText, AndroidImage image) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.instructionsText = instructionsText;
        this.image = image;
    }

    public final AndroidString getButtonText() {
        return this.buttonText;
    }

    public final AndroidString getDescription() {
        return this.description;
    }

    public final AndroidImage getImage() {
        return this.image;
    }

    public final AndroidString getInstructionsText() {
        return this.instructionsText;
    }

    public final AndroidString getTitle() {
        return this.title;
    }

    /**
     * Nothing is cached: the flags are read again on each call, so two calls can return different
     * lists if a flag changes in between.
     */
    public static final List<WalletEmptyState> getStates() {
        return Companion.computeVisibleStates();
    }

    public static final class Companion {

        // With only the wallet enabled a single wallet-only page is shown; otherwise one page per enabled feature.
        public final List<WalletEmptyState> computeVisibleStates() {
            List<WalletEmptyState> states;

                // Worked cases: wallet on and shop off gives [WALLET_ONLY]; both on gives [WALLET,
                // SHOP_ONLINE]; wallet off and shop on gives [SHOP_ONLINE]; both off gives an
                // empty list.
                if (!FeatureFlag.WALLET.isEnabled() || FeatureFlag.ONLINE_SHOP.isEnabled()) {

                    ArrayList<WalletEmptyState> enabledStates = new ArrayList<>();
                    // The order of the adds sets the page order, so the wallet page always comes
                    // before the shop page.
                    if (FeatureFlag.WALLET.isEnabled()) {
                        enabledStates.add(WalletEmptyState.WALLET);
                    }

                    if (FeatureFlag.ONLINE_SHOP.isEnabled()) {
                        enabledStates.add(WalletEmptyState.SHOP_ONLINE);
                    }

                    states = enabledStates;

                } else {
                    states = CollectionsKt.listOf(WalletEmptyState.WALLET_ONLY);
                }

            return states;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
