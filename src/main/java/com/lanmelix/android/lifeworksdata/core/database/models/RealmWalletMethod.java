/*
 * Realm row holding one wallet method. updateDAO copies currency, type, amount and withdraw fee
 * from a WalletMethod response into the stored fields, and toModel builds a WalletMethod back from
 * this row.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethod;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Locale;

import dao.RealmConvertible;

public class RealmWalletMethod extends RealmObject implements RealmConvertible<WalletMethod>{

  private String currency;

  private String type;

  private double amount;

  private double withdrawFee;

  public double getAmount() {
    return amount;
  }

  public String getCurrency() {
    return currency;
  }

  public String getType() {
    return type;
  }

  public double getWithdrawFee() {
    return withdrawFee;
  }

  @Override public WalletMethod toModel() {
    return new WalletMethod(RealmWalletMethod.this);
  }

  @Override public void updateDAO(WalletMethod dto, Realm realm) {
    currency = dto.getCurrency().name();
    // Both enum values are stored by name. The type name is also lowercased with Locale.ROOT, so
    // the stored text is the same whatever the device language is.
    type = dto.getType().name().toLowerCase(Locale.ROOT);
    amount = dto.getAmount();
    withdrawFee = dto.getWithdrawFee();
  }
}
