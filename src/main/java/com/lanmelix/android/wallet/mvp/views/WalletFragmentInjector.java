/*
 * Static setters that write WalletFragment's package-visible injected fields, so injection code
 * can assign the tracker and the router without a constructor.
 */
package com.lanmelix.android.wallet.mvp.views;

import app.ui2.ContentInsetsTracker;

import com.lanmelix.android.wallet.routing.WalletRouter;

public final class WalletFragmentInjector {
   public static void injectAnalytics(WalletFragment instance,  ContentInsetsTracker analytics) {
      instance.analytics = analytics;
   }

   public static void injectRouter(WalletFragment instance,  WalletRouter route) {
      instance.walletRouter = route;
   }
}
