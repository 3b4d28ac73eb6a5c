/*
 * Stores a company's profile in Realm: names and contact details, start date, limits, images,
 * prices, flags, per-field profile rules and a linked settings row. updateDAO fills most fields
 * from a Company model. The two price links and the settings link are written only by
 * updateCompanyInfo and updateCompanySettings, so a full refresh needs those calls as well. The
 * two profile-field maps are kept as JSON strings and parsed by the shared Gson instance on each
 * read.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import app.settings.model.NullUtils;
import appcore.DateUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.company.responses.CompanyExtraWalletInfoImpl;
import com.lanmelix.android.lifeworksdata.company.responses.CompanySettings;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.RealmManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dao.RealmConvertible;

import com.google.gson.reflect.TypeToken;

public class RealmCompany extends RealmObject implements RealmConvertible<Company>, com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxyInterface {

    /**
     * One Gson instance serves every RealmCompany, both for writing and for parsing the
     * profile-field maps; because it is static, Realm does not store it as a field.
     */
    private static Gson sGson = new GsonBuilder().create();

    private String companyId;
    private RealmApiImage coverImage;
    private String name;
    private String nickName;
    private String email;
    private String phone;
    private Date startedOn;
    private int dependantAccountsLimit;
    private String subdomain;
    private RealmApiImage logoImage;
    private RealmApiImage squareLogo;
    private RealmPrice maximumSpendablePerMonth;
    private RealmPrice minimumWithdrawAmount;
    private boolean isDemo;
    private boolean isInternal;
    /**
     * profileFieldsVisibility and profileFieldsEditablity hold JSON objects that map a string key
     * to a list of strings. updateDAO writes them and the matching getters parse them.
     */
    private String profileFieldsVisibility;
    private String profileFieldsEditablity;
    private RealmCompanySettings companySettings;

    public RealmCompany() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmCompanySettings getCompanySettings() {
        return realmGet$companySettings();
    }

    /**
     * Public getter names differ from the stored fields: getContactEmail reads email,
     * getContactPhone reads phone, getId reads companyId and getNickname reads nickName.
     */
    public String getContactEmail() {
        return realmGet$email();
    }

    public String getContactPhone() {
        return realmGet$phone();
    }

    public RealmApiImage getCoverImage() {
        return realmGet$coverImage();
    }

    public int getDependantAccountsLimit() {
        return realmGet$dependantAccountsLimit();
    }

    public String getId() {
        return realmGet$companyId();
    }

    public RealmApiImage getLogoImage() {
        return realmGet$logoImage();
    }

    public RealmPrice getMaximumSpendablePerMonth() {
        return realmGet$maximumSpendablePerMonth();
    }

    public RealmPrice getMinimumWithdrawAmount() {
        return realmGet$minimumWithdrawAmount();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNickname() {
        return realmGet$nickName();
    }

    /**
     * Each call parses the stored JSON anew and returns a new map, so changes to the result are
     * not written back. Gson returns null for a null stored string, for example on a row that
     * updateDAO has never filled, and the fresh empty HashMap is passed to firstNonNull as the
     * fallback. Example: stored {"a":["b","c"]} yields a map from a to [b, c].
     */
    public Map<String, List<String>> getProfileFieldEditability() {
        Type type = new TypeToken<Map<String, ArrayList<String>>>() {}.getType();
        return NullUtils.firstNonNull((Map) sGson.fromJson(realmGet$profileFieldsEditablity(), type), new HashMap<>());
    }

    /**
     * Same parsing as getProfileFieldEditability, applied to the visibility string.
     */
    public Map<String, List<String>> getProfileFieldsVisibility() {
        Type type = new TypeToken<Map<String, ArrayList<String>>>() {}.getType();
        return NullUtils.firstNonNull((Map) sGson.fromJson(realmGet$profileFieldsVisibility(), type), new HashMap<>());
    }

    public RealmApiImage getSquareLogo() {
        return realmGet$squareLogo();
    }

    /**
     * Converts the stored Date with DateUtils.dateToInt, so the Integer form is derived on each
     * call rather than stored.
     */
    public Integer getStartedOnDate() {
        return DateUtils.dateToInt(realmGet$startedOn());
    }

    /**
     * Goes to the Integer form and back through DateUtils.dateIntToDate instead of returning the
     * stored Date directly.
     */
    public Date getStartedOnParsedDate() {
        return DateUtils.dateIntToDate(getStartedOnDate());
    }

    public String getSubdomain() {
        return realmGet$subdomain();
    }

    public boolean isDemo() {
        return realmGet$isDemo();
    }

    public boolean isInternal() {
        return realmGet$isInternal();
    }

    public void setCompanySettings(RealmCompanySettings companySettings) {
        realmSet$companySettings(companySettings);
    }

    /**
     * Only the two price links change here; every other field is left as it is. The current price
     * rows are passed to upsertObject with the new values.
     */
    public void updateCompanyInfo(CompanyExtraWalletInfoImpl companyExtraWalletInfoImpl, Realm realm) {
        // companyExtraWalletInfoImpl must be non-null, since it is dereferenced twice.
        realmSet$maximumSpendablePerMonth(RealmManager.upsertObject(realmGet$maximumSpendablePerMonth(), RealmPrice.class, companyExtraWalletInfoImpl.getMaximumSpendablePerMonth(), realm));
        realmSet$minimumWithdrawAmount(RealmManager.upsertObject(realmGet$minimumWithdrawAmount(), RealmPrice.class, companyExtraWalletInfoImpl.getMinimumWithdrawAmount(), realm));
    }

    /**
     * A null settings model clears the link but does not delete the stored RealmCompanySettings
     * row. Otherwise the current row, possibly null, goes to upsertObject with the new values, and
     * the link takes its result.
     */
    public void updateCompanySettings(CompanySettings companySettings, Realm realm) {
        realmSet$companySettings(companySettings == null
                ? null
                : RealmManager.upsertObject(realmGet$companySettings(), RealmCompanySettings.class, companySettings, realm));
    }

    @Override public Company toModel() {
        // Company.Companion.fromRealm receives the row itself.
        return Company.Companion.fromRealm(this);
    }

    @Override public void updateDAO(Company company, Realm realm) {
        // company must be non-null, since every field is read from it without a check.
        realmSet$companyId(company.getId());
        realmSet$name(company.getName());
        realmSet$nickName(company.getNickname());
        realmSet$email(company.getContactEmail());
        realmSet$phone(company.getContactPhone());
        // The stored Date is the model's getStartedOnParsedDate value, which getStartedOnDate
        // later turns back into an Integer.
        realmSet$startedOn(company.getStartedOnParsedDate());
        realmSet$dependantAccountsLimit(company.getDependantAccountsLimit());
        realmSet$subdomain(company.getSubdomain());
        // Values are written as List<String> but read back as ArrayList<String>; both use the same
        // JSON array form. Gson writes a null map from the model as the string "null", which
        // parses back to null and so becomes an empty map on read.
        Type type = new TypeToken<Map<String, List<String>>>() {}.getType();
        realmSet$profileFieldsVisibility(sGson.toJson(company.getProfileFieldsVisibility(), type));
        realmSet$profileFieldsEditablity(sGson.toJson(company.getProfileFieldEditability(), type));
        // Unlike the settings link, a missing image keeps the existing link: a null cover, logo or
        // square logo in the model leaves the stored image as it was. Example: an update that
        // carries only a logo image replaces the logo data and keeps the old cover and square
        // logo.
        realmSet$coverImage(company.getCoverImage() == null
                ? realmGet$coverImage()
                : RealmManager.upsertObject(realmGet$coverImage(), RealmApiImage.class, company.getCoverImage(), realm));
        realmSet$logoImage(company.getLogoImage() == null
                ? realmGet$logoImage()
                : RealmManager.upsertObject(realmGet$logoImage(), RealmApiImage.class, company.getLogoImage(), realm));
        realmSet$squareLogo(company.getSquareLogo() == null
                ? realmGet$squareLogo()
                : RealmManager.upsertObject(realmGet$squareLogo(), RealmApiImage.class, company.getSquareLogo(), realm));
        realmSet$isDemo(company.isDemo());
        realmSet$isInternal(company.isInternal());
    }

    /**
     * These realmGet$ and realmSet$ accessors read and write the Java fields. A managed Realm
     * proxy overrides them to reach the stored row, which is why the public methods call them
     * instead of the fields.
     */
    @Override public String realmGet$companyId() {
        return companyId;
    }

    @Override public RealmCompanySettings realmGet$companySettings() {
        return companySettings;
    }

    @Override public RealmApiImage realmGet$coverImage() {
        return coverImage;
    }

    @Override public int realmGet$dependantAccountsLimit() {
        return dependantAccountsLimit;
    }

    @Override public String realmGet$email() {
        return email;
    }

    @Override public boolean realmGet$isDemo() {
        return isDemo;
    }

    @Override public boolean realmGet$isInternal() {
        return isInternal;
    }

    @Override public RealmApiImage realmGet$logoImage() {
        return logoImage;
    }

    @Override public RealmPrice realmGet$maximumSpendablePerMonth() {
        return maximumSpendablePerMonth;
    }

    @Override public RealmPrice realmGet$minimumWithdrawAmount() {
        return minimumWithdrawAmount;
    }

    @Override public String realmGet$name() {
        return name;
    }

    @Override public String realmGet$nickName() {
        return nickName;
    }

    @Override public String realmGet$phone() {
        return phone;
    }

    @Override public String realmGet$profileFieldsEditablity() {
        return profileFieldsEditablity;
    }

    @Override public String realmGet$profileFieldsVisibility() {
        return profileFieldsVisibility;
    }

    @Override public RealmApiImage realmGet$squareLogo() {
        return squareLogo;
    }

    @Override public Date realmGet$startedOn() {
        return startedOn;
    }

    @Override public String realmGet$subdomain() {
        return subdomain;
    }

    @Override public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override public void realmSet$companySettings(RealmCompanySettings companySettings) {
        this.companySettings = companySettings;
    }

    @Override public void realmSet$coverImage(RealmApiImage coverImage) {
        this.coverImage = coverImage;
    }

    @Override public void realmSet$dependantAccountsLimit(int dependantAccountsLimit) {
        this.dependantAccountsLimit = dependantAccountsLimit;
    }

    @Override public void realmSet$email(String email) {
        this.email = email;
    }

    @Override public void realmSet$isDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }

    @Override public void realmSet$isInternal(boolean isInternal) {
        this.isInternal = isInternal;
    }

    @Override public void realmSet$logoImage(RealmApiImage logoImage) {
        this.logoImage = logoImage;
    }

    @Override public void realmSet$maximumSpendablePerMonth(RealmPrice maximumSpendablePerMonth) {
        this.maximumSpendablePerMonth = maximumSpendablePerMonth;
    }

    @Override public void realmSet$minimumWithdrawAmount(RealmPrice minimumWithdrawAmount) {
        this.minimumWithdrawAmount = minimumWithdrawAmount;
    }

    @Override public void realmSet$name(String name) {
        this.name = name;
    }

    @Override public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override public void realmSet$profileFieldsEditablity(String profileFieldsEditablity) {
        this.profileFieldsEditablity = profileFieldsEditablity;
    }

    @Override public void realmSet$profileFieldsVisibility(String profileFieldsVisibility) {
        this.profileFieldsVisibility = profileFieldsVisibility;
    }

    @Override public void realmSet$squareLogo(RealmApiImage squareLogo) {
        this.squareLogo = squareLogo;
    }

    @Override public void realmSet$startedOn(Date startedOn) {
        this.startedOn = startedOn;
    }

    @Override public void realmSet$subdomain(String subdomain) {
        this.subdomain = subdomain;
    }
}
