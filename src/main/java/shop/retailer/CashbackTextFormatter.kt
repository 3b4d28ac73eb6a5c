/*
 * Builds the cashback label for a retailer: it picks the no-cashback, up-to or plain cashback
 * string resource and formats it with the cashback's string form through the injected Context.
 */
package shop.retailer;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.benefit.responses.Cashback;

import javax.inject.Inject;

class CashbackTextFormatter @Inject constructor(
    private val context: Context
) {
    fun formatCashback(cashback: Cashback?): String {
        val target = when {
            cashback == null -> R.string.fragment_shop_online_no_cashback
            cashback.isUpTo -> R.string.view_retailer_product_upto
            else -> R.string.view_retailer_product_cashback
        }
        return context.getString(target, cashback.toString())
    }
}
