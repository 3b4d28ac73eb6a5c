/*
 * Accessors of a company record, one getter and one setter per field. Most fields are text (id,
 * names, contact details, subdomain, profile field rules). Three fields are image records, two are
 * price records, one is a nested settings record, and one is a start date. Two flags mark demo and
 * internal companies, and an integer caps dependant accounts.
 */
package io.realm;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmApiImage;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmPrice;

import java.util.Date;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxyInterface {
    public String realmGet$companyId();
    public RealmApiImage realmGet$coverImage();
    public String realmGet$name();
    public String realmGet$nickName();
    public String realmGet$email();
    public String realmGet$phone();
    /**
     * startedOn is a java.util.Date, unlike the progression item, whose date is a long.
     */
    public Date realmGet$startedOn();
    /**
     * The dependant account limit is a plain int, so an unset value reads as 0, not as null.
     */
    public int realmGet$dependantAccountsLimit();
    public String realmGet$subdomain();
    public RealmApiImage realmGet$logoImage();
    public RealmApiImage realmGet$squareLogo();
    /**
     * The spending cap and the minimum withdrawal are price records rather than numbers, so their
     * amounts sit in those linked records.
     */
    public RealmPrice realmGet$maximumSpendablePerMonth();
    public RealmPrice realmGet$minimumWithdrawAmount();
    public boolean realmGet$isDemo();
    public boolean realmGet$isInternal();
    /**
     * Profile field visibility and editability are each held as one text value, not as a list.
     */
    public String realmGet$profileFieldsVisibility();
    public String realmGet$profileFieldsEditablity();
    /**
     * The company's settings are a single linked record whose own accessors lead on to grouping
     * and notification records.
     */
    public RealmCompanySettings realmGet$companySettings();
    public void realmSet$companyId(String value);
    public void realmSet$coverImage(RealmApiImage value);
    public void realmSet$name(String value);
    public void realmSet$nickName(String value);
    public void realmSet$email(String value);
    public void realmSet$phone(String value);
    public void realmSet$startedOn(Date value);
    public void realmSet$dependantAccountsLimit(int value);
    public void realmSet$subdomain(String value);
    public void realmSet$logoImage(RealmApiImage value);
    public void realmSet$squareLogo(RealmApiImage value);
    public void realmSet$maximumSpendablePerMonth(RealmPrice value);
    public void realmSet$minimumWithdrawAmount(RealmPrice value);
    public void realmSet$isDemo(boolean value);
    public void realmSet$isInternal(boolean value);
    public void realmSet$profileFieldsVisibility(String value);
    public void realmSet$profileFieldsEditablity(String value);
    public void realmSet$companySettings(RealmCompanySettings value);
}
