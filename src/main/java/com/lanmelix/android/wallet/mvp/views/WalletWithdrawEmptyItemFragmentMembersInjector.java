/*
 * Static helper that sets the given ShopOnlineRouter directly on a
 * WalletWithdrawEmptyItemFragment's package-visible shopOnlineRouter field.
 */
package com.lanmelix.android.wallet.mvp.views;

import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;

public final class WalletWithdrawEmptyItemFragmentMembersInjector {
  public static void injectShopOnlineRouter(WalletWithdrawEmptyItemFragment instance,
      ShopOnlineRouter shopOnlineRouter) {
    instance.shopOnlineRouter = shopOnlineRouter;
  }
}
