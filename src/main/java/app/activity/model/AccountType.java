package app.activity.model;

import java.util.HashMap;
import java.util.Locale;

 public enum AccountType {

  INDIVIDUAL("individual"),
  CORPORATE("corporate");

  private String type;

  private AccountType(String type) {
    this.type = type;
    // The map lives in a nested holder because an enum constructor cannot read the enum's own
    // static fields. The holder is initialized on first use, during the first constant.
    AccountTypeLookup.lookupMap.put(type, this);
  }

  /**
   * Returns the matching AccountType for the given String, or INDIVIDUAL if there is none
   *
   * @param accountType the account type name, matched case-insensitively
   */
  public static AccountType fromString(String accountType) {
    AccountType defaultAccountType = AccountType.INDIVIDUAL;

    // Null or unknown input returns INDIVIDUAL. Lowercasing here uses the device's default locale.
    if (accountType != null
        && AccountTypeLookup.lookupMap.containsKey(accountType.toLowerCase(Locale.getDefault()))) {
      return AccountTypeLookup.lookupMap.get(accountType.toLowerCase(Locale.getDefault()));
    }

    return defaultAccountType;
  }

  public String getType() {
    return type;
  }

  private static class AccountTypeLookup {
    private static final HashMap<String, AccountType> lookupMap = new HashMap<>();
  }
}
