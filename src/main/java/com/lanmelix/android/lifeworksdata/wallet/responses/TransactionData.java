/*
 * Empty marker type so one transaction field can hold either payload class.
 */
package com.lanmelix.android.lifeworksdata.wallet.responses;

public interface TransactionData {
}
