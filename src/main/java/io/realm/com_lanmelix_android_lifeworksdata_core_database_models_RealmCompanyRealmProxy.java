/*
 * Stores RealmCompany objects as rows in a Realm database table. Each accessor reads or writes one
 * column of the row its proxy is bound to, and static helpers describe the table's schema, import
 * JSON, copy objects into and out of a Realm, and bulk-insert rows. A proxy is bound in two steps:
 * newProxyInstance puts the Realm, row and column keys into a thread-local object context, and
 * realm$injectObjectContext moves them into proxyState before the constructor marks construction
 * finished. Setters take one branch during construction, where the acceptDefaultValue flag and
 * exclude list apply, and another afterwards, where the Realm is checked first. Copy, insert and
 * JSON paths recurse into the RealmApiImage, RealmPrice and RealmCompanySettings proxies for the
 * six link columns, sharing a per-call cache so a source object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmApiImage;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmPrice;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every realmGet$/realmSet$ accessor of RealmCompany so that values live in the bound
 * database row rather than in the Java object; columnInfo supplies the key for each column and
 * proxyState supplies the Realm and row.
 */
@SuppressWarnings("all")
public class com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy extends RealmCompany
    implements RealmObjectProxy {

    /**
     * Holds one column key for each of the 18 persisted RealmCompany fields. The keys are looked
     * up by name in the schema the Realm was opened with, so code here never relies on a column's
     * position. Adding a field means adding a key here, registering it in the schema constructor,
     * copying it in copy(src, dst), and adding a matching property in
     * createExpectedObjectSchemaInfo.
     */
    static final class RealmCompanyColumnInfo extends ColumnInfo {
        /**
         * Each key is only passed back to Row, Table and OsObjectBuilder calls in this class to
         * address a column; the class never does arithmetic on its value.
         */
        long companyIdColKey;
        long nameColKey;
        long nickNameColKey;
        long emailColKey;
        long phoneColKey;
        long coverImageColKey;
        long logoImageColKey;
        long squareLogoColKey;
        long startedOnColKey;
        long profileFieldsVisibilityColKey;
        long profileFieldsEditablityColKey;
        long maximumSpendablePerMonthColKey;
        long minimumWithdrawAmountColKey;
        long companySettingsColKey;
        long dependantAccountsLimitColKey;
        long subdomainColKey;
        long isInternalColKey;
        long isDemoColKey;

        /**
         * Resolves every column key against the RealmCompany entry of the given schema. The 18
         * passed to super sizes the base class for the 18 columns registered below.
         */
        RealmCompanyColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The class is looked up by its internal name, the same string that
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName hold.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCompany");
            // addColumnDetails takes the Java field name and the stored column name, which are the
            // same for every field here, and returns that column's key.
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.nickNameColKey = addColumnDetails("nickName", "nickName", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.coverImageColKey = addColumnDetails("coverImage", "coverImage", objectSchemaInfo);
            this.logoImageColKey = addColumnDetails("logoImage", "logoImage", objectSchemaInfo);
            this.squareLogoColKey = addColumnDetails("squareLogo", "squareLogo", objectSchemaInfo);
            this.startedOnColKey = addColumnDetails("startedOn", "startedOn", objectSchemaInfo);
            this.profileFieldsVisibilityColKey = addColumnDetails("profileFieldsVisibility", "profileFieldsVisibility", objectSchemaInfo);
            this.profileFieldsEditablityColKey = addColumnDetails("profileFieldsEditablity", "profileFieldsEditablity", objectSchemaInfo);
            this.maximumSpendablePerMonthColKey = addColumnDetails("maximumSpendablePerMonth", "maximumSpendablePerMonth", objectSchemaInfo);
            this.minimumWithdrawAmountColKey = addColumnDetails("minimumWithdrawAmount", "minimumWithdrawAmount", objectSchemaInfo);
            this.companySettingsColKey = addColumnDetails("companySettings", "companySettings", objectSchemaInfo);
            this.dependantAccountsLimitColKey = addColumnDetails("dependantAccountsLimit", "dependantAccountsLimit", objectSchemaInfo);
            this.subdomainColKey = addColumnDetails("subdomain", "subdomain", objectSchemaInfo);
            this.isInternalColKey = addColumnDetails("isInternal", "isInternal", objectSchemaInfo);
            this.isDemoColKey = addColumnDetails("isDemo", "isDemo", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean). The base constructor handles the base-class
         * state from src, and copy(src, this) then brings over the 18 key fields, which the base
         * class does not know about.
         */
        RealmCompanyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same keys and the requested mutability. A key left
         * out of copy(src, dst) would stay 0 in every snapshot made this way.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCompanyColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RealmCompanyColumnInfo, so a column info for another class
         * throws ClassCastException; the keys are then copied field by field.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCompanyColumnInfo src = (RealmCompanyColumnInfo) rawSrc;
            final RealmCompanyColumnInfo dst = (RealmCompanyColumnInfo) rawDst;
            dst.companyIdColKey = src.companyIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.nickNameColKey = src.nickNameColKey;
            dst.emailColKey = src.emailColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.coverImageColKey = src.coverImageColKey;
            dst.logoImageColKey = src.logoImageColKey;
            dst.squareLogoColKey = src.squareLogoColKey;
            dst.startedOnColKey = src.startedOnColKey;
            dst.profileFieldsVisibilityColKey = src.profileFieldsVisibilityColKey;
            dst.profileFieldsEditablityColKey = src.profileFieldsEditablityColKey;
            dst.maximumSpendablePerMonthColKey = src.maximumSpendablePerMonthColKey;
            dst.minimumWithdrawAmountColKey = src.minimumWithdrawAmountColKey;
            dst.companySettingsColKey = src.companySettingsColKey;
            dst.dependantAccountsLimitColKey = src.dependantAccountsLimitColKey;
            dst.subdomainColKey = src.subdomainColKey;
            dst.isInternalColKey = src.isInternalColKey;
            dst.isDemoColKey = src.isDemoColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * the schema description is not rebuilt on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, taken from the thread's object context in
     * realm$injectObjectContext; null until that method runs.
     */
    private RealmCompanyColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and Row and records whether construction is still in progress.
     * It is assigned only in realm$injectObjectContext and has no field initializer, and every
     * accessor dereferences it.
     */
    private ProxyState<RealmCompany> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by this
     * point. Any setter called between injection and this line still sees isUnderConstruction as
     * true and takes the construction branch.
     */
    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy() {
        // After this call, setters stop looking at acceptDefaultValue and the exclude list and
        // write straight to the row after checking the Realm.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from this
     * thread's object context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once. A second call keeps the original Realm and row instead of
        // reading whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so the values read here are the ones set on this
        // thread just before construction, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCompanyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmCompany>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and exclude list are captured now because setters consult them
        // only while construction is still running.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm is closed or is used from a thread other than the one that
     * opened it; after that the string cell is read, and a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
    }

    /**
     * There are two paths. During construction, a false acceptDefaultValue drops the value, so
     * values assigned by the RealmCompany constructor never overwrite a stored row; otherwise the
     * value is written through the Table with the default-value flag set. After construction the
     * Realm is checked first, then null clears the cell and any other string is stored.
     */
    @Override
    public void realmSet$companyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false for proxies made by newProxyInstance, which wrap rows
            // that already hold data, and true for objects created by
            // createOrUpdateUsingJsonObject.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own setNull call. The column accepts null because the schema does not
            // mark companyId as required.
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, a closed Realm or a call from the wrong thread throws here, before
        // anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
        }
    }

    /**
     * Same read path as realmGet$companyId, on the name column; it may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-branch pattern as realmSet$companyId, on the name column, which is also optional in
     * the schema.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Reads the nickName string cell after the usual validity check; it may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickNameColKey);
    }

    /**
     * Follows the realmSet$companyId pattern: values are ignored during construction unless
     * defaults are accepted, and null clears the cell afterwards.
     */
    @Override
    public void realmSet$nickName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nickNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nickNameColKey, value);
        }
    }

    /**
     * Reads the email string cell after the validity check; it may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Same two-branch write as the other string setters, on the email column.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * Reads the phone string cell after the validity check; it may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Same two-branch write as the other string setters, on the phone column.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
        }
    }

    /**
     * A null link returns null without touching the target table. Otherwise Realm.get builds a
     * RealmApiImage proxy for the linked row key, with defaults not accepted and no excluded
     * fields, so the target's constructor defaults do not overwrite its stored values.
     */
    @Override
    public RealmApiImage realmGet$coverImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.coverImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmApiImage.class, proxyState.getRow$realm().getLink(columnInfo.coverImageColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the link is skipped if defaults are not accepted or if coverImage is on
     * the exclude list. createOrUpdateUsingJsonObject puts link fields that appear in the JSON on
     * that list, so a default value is not written only to be replaced. An unmanaged value is
     * copied into this Realm first so it has a row key. After construction no copy is made, and
     * checkValidObject rejects a value that is not a valid managed object of this Realm.
     */
    @Override
    public void realmSet$coverImage(RealmApiImage value) {
        // The cast to Realm is needed for copyToRealm in the construction branch; it runs on every
        // call, before the branch is chosen.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("coverImage")) {
                return;
            }
            if (value != null) {
                // isStandaloneObject holds the result of RealmObject.isManaged, so the copy runs
                // only when the value is not yet managed.
                boolean isStandaloneObject = RealmObject.isManaged(value);
                if (!isStandaloneObject) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link and returns, since there is no target row key to
                // read.
                row.nullifyLink(columnInfo.coverImageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The target row key is read from the value's own proxy state, and the final true
            // marks the write as a default value.
            row.getTable().setLink(columnInfo.coverImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.coverImageColKey);
        } else {
            proxyState.checkValidObject(value);
            // Only the target's row key is stored, so later changes to that RealmApiImage row are
            // visible through this link.
            proxyState.getRow$realm().setLink(columnInfo.coverImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same link read as realmGet$coverImage, on the logoImage column; it returns null when no
     * image is linked.
     */
    @Override
    public RealmApiImage realmGet$logoImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.logoImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmApiImage.class, proxyState.getRow$realm().getLink(columnInfo.logoImageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$coverImage, keyed on logoImage in the exclude list and on the logoImage
     * column.
     */
    @Override
    public void realmSet$logoImage(RealmApiImage value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("logoImage")) {
                return;
            }
            if (value != null) {
                boolean isStandaloneObject = RealmObject.isManaged(value);
                if (!isStandaloneObject) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.logoImageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.logoImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.logoImageColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.logoImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same link read as realmGet$coverImage, on the squareLogo column.
     */
    @Override
    public RealmApiImage realmGet$squareLogo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.squareLogoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmApiImage.class, proxyState.getRow$realm().getLink(columnInfo.squareLogoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$coverImage for the squareLogo column. A managed value must belong to this
     * Realm once construction has finished.
     */
    @Override
    public void realmSet$squareLogo(RealmApiImage value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("squareLogo")) {
                return;
            }
            if (value != null) {
                boolean isStandaloneObject = RealmObject.isManaged(value);
                if (!isStandaloneObject) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.squareLogoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.squareLogoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.squareLogoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.squareLogoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * isNull is checked before getDate so that an empty cell returns null rather than a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$startedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startedOnColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startedOnColKey);
    }

    /**
     * Same two-branch pattern as the string setters. The Date goes through setDate, and null
     * clears the cell, since the schema leaves startedOn optional.
     */
    @Override
    public void realmSet$startedOn(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startedOnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.startedOnColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startedOnColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startedOnColKey, value);
        }
    }

    /**
     * Reads the profileFieldsVisibility string after the validity check; it may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileFieldsVisibility() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileFieldsVisibilityColKey);
    }

    /**
     * Same two-branch write as realmSet$companyId, on the profileFieldsVisibility column.
     */
    @Override
    public void realmSet$profileFieldsVisibility(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileFieldsVisibilityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileFieldsVisibilityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileFieldsVisibilityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileFieldsVisibilityColKey, value);
        }
    }

    /**
     * Reads the profileFieldsEditablity string after the validity check; it may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileFieldsEditablity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileFieldsEditablityColKey);
    }

    /**
     * Same two-branch write as realmSet$companyId, on the profileFieldsEditablity column.
     */
    @Override
    public void realmSet$profileFieldsEditablity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileFieldsEditablityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileFieldsEditablityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileFieldsEditablityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileFieldsEditablityColKey, value);
        }
    }

    /**
     * Returns the linked RealmPrice proxy, or null when the link is empty. The target row is
     * looked up by the key stored in this row.
     */
    @Override
    public RealmPrice realmGet$maximumSpendablePerMonth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.maximumSpendablePerMonthColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPrice.class, proxyState.getRow$realm().getLink(columnInfo.maximumSpendablePerMonthColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as realmSet$coverImage, for a RealmPrice: it is copied in if unmanaged
     * during construction, and checked as a managed object of this Realm afterwards.
     */
    @Override
    public void realmSet$maximumSpendablePerMonth(RealmPrice value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("maximumSpendablePerMonth")) {
                return;
            }
            if (value != null) {
                boolean isStandaloneObject = RealmObject.isManaged(value);
                if (!isStandaloneObject) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.maximumSpendablePerMonthColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.maximumSpendablePerMonthColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.maximumSpendablePerMonthColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.maximumSpendablePerMonthColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked RealmPrice proxy for minimumWithdrawAmount, or null.
     */
    @Override
    public RealmPrice realmGet$minimumWithdrawAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.minimumWithdrawAmountColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPrice.class, proxyState.getRow$realm().getLink(columnInfo.minimumWithdrawAmountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as realmSet$maximumSpendablePerMonth, on the minimumWithdrawAmount column.
     */
    @Override
    public void realmSet$minimumWithdrawAmount(RealmPrice value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("minimumWithdrawAmount")) {
                return;
            }
            if (value != null) {
                boolean isStandaloneObject = RealmObject.isManaged(value);
                if (!isStandaloneObject) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.minimumWithdrawAmountColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.minimumWithdrawAmountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.minimumWithdrawAmountColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.minimumWithdrawAmountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked RealmCompanySettings proxy, or null when no settings row is linked.
     */
    @Override
    public RealmCompanySettings realmGet$companySettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companySettingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmCompanySettings.class, proxyState.getRow$realm().getLink(columnInfo.companySettingsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as the other link setters. The exclude-list check uses the companySettings
     * name, which createOrUpdateUsingJsonObject adds when the JSON carries that key.
     */
    @Override
    public void realmSet$companySettings(RealmCompanySettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("companySettings")) {
                return;
            }
            if (value != null) {
                boolean isStandaloneObject = RealmObject.isManaged(value);
                if (!isStandaloneObject) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.companySettingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.companySettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.companySettingsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.companySettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The column holds a 64-bit integer and the cast keeps the low 32 bits. A stored 4294967301
     * (2^32 + 5) would read as 5, while values written through the int setter always fit.
     */
    @Override
    public int realmGet$dependantAccountsLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dependantAccountsLimitColKey);
    }

    /**
     * There is no null branch: the value is a primitive int, and the schema marks the column as
     * required.
     */
    @Override
    public void realmSet$dependantAccountsLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction with defaults accepted, the int is widened to long and written
            // with the default-value flag.
            row.getTable().setLong(columnInfo.dependantAccountsLimitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dependantAccountsLimitColKey, value);
    }

    /**
     * Reads the subdomain string after the validity check; it may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subdomain() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subdomainColKey);
    }

    /**
     * Same two-branch write as realmSet$companyId, on the subdomain column.
     */
    @Override
    public void realmSet$subdomain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subdomainColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subdomainColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subdomainColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subdomainColKey, value);
        }
    }

    /**
     * Reads the required boolean column; there is no null case to handle.
     */
    @Override
    public boolean realmGet$isInternal() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInternalColKey);
    }

    /**
     * Boolean counterpart of realmSet$dependantAccountsLimit: there is no null branch, and during
     * construction the value is written only if defaults are accepted.
     */
    @Override
    public void realmSet$isInternal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInternalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInternalColKey, value);
    }

    /**
     * Reads the required isDemo boolean column.
     */
    @Override
    public boolean realmGet$isDemo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDemoColKey);
    }

    /**
     * Same pattern as realmSet$isInternal, on the isDemo column.
     */
    @Override
    public void realmSet$isDemo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDemoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDemoColKey, value);
    }

    /**
     * Returns the shared schema description built when the class was initialised; every call gets
     * the same instance.
     */
    @SuppressWarnings("unused")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the RealmCompany table this code expects: 18 persisted properties, made up of 12
     * value columns and 6 object links, in the same order as the column keys. The builder is sized
     * for those 18 and for no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmCompany", false, 18, 0);
        // The three flags after the type are primary key, indexed and required. All three are
        // false for the strings, so every string may be null and no property serves as a key.
        builder.addPersistedProperty(NO_ALIAS, "companyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nickName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "phone", RealmFieldType.STRING, false, false, false);
        // A link names its target class by internal name and has no required flag, so it may be
        // empty; the link getters handle that case through isNullLink.
        builder.addPersistedLinkProperty(NO_ALIAS, "coverImage", RealmFieldType.OBJECT, "RealmApiImage");
        builder.addPersistedLinkProperty(NO_ALIAS, "logoImage", RealmFieldType.OBJECT, "RealmApiImage");
        builder.addPersistedLinkProperty(NO_ALIAS, "squareLogo", RealmFieldType.OBJECT, "RealmApiImage");
        builder.addPersistedProperty(NO_ALIAS, "startedOn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "profileFieldsVisibility", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "profileFieldsEditablity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "maximumSpendablePerMonth", RealmFieldType.OBJECT, "RealmPrice");
        builder.addPersistedLinkProperty(NO_ALIAS, "minimumWithdrawAmount", RealmFieldType.OBJECT, "RealmPrice");
        builder.addPersistedLinkProperty(NO_ALIAS, "companySettings", RealmFieldType.OBJECT, "RealmCompanySettings");
        // Required is true only for this int and the two booleans, which map to Java primitives
        // that cannot hold null.
        builder.addPersistedProperty(NO_ALIAS, "dependantAccountsLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "subdomain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isInternal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isDemo", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Resolves column keys against the given schema. Keys resolved for one schema describe that
     * schema's columns only.
     */
    public static RealmCompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCompanyColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and the JSON error messages' class.
     */
    public static String getSimpleClassName() {
        return "RealmCompany";
    }

    /**
     * Exposes the internal class name as a compile-time constant, matching the name given to the
     * schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmCompany";
    }

    /**
     * Creates one managed RealmCompany and copies each key present in the JSON into it. Absent
     * keys keep whatever the row got at creation, null clears optional fields, and nested objects
     * are created through their own proxies. The update flag is only passed on to those nested
     * calls; the company row itself is always newly created, as the class has no primary key. Like
     * any Realm write, this needs an active write transaction.
     */
    @SuppressWarnings("cast")
    public static RealmCompany createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names every link field the JSON contains, even with a null value, so that the link
        // setters skip those fields while the new object is constructed. The capacity of 6 matches
        // the six link fields.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("coverImage")) {
            excludeFields.add("coverImage");
        }
        if (json.has("logoImage")) {
            excludeFields.add("logoImage");
        }
        if (json.has("squareLogo")) {
            excludeFields.add("squareLogo");
        }
        if (json.has("maximumSpendablePerMonth")) {
            excludeFields.add("maximumSpendablePerMonth");
        }
        if (json.has("minimumWithdrawAmount")) {
            excludeFields.add("minimumWithdrawAmount");
        }
        if (json.has("companySettings")) {
            excludeFields.add("companySettings");
        }
        // Defaults are accepted here, so values assigned by the RealmCompany constructor are
        // written to the row, except for the excluded links.
        RealmCompany obj = realm.createObjectInternal(RealmCompany.class, true, excludeFields);

        // A key that is missing from the JSON leaves its field untouched, while a key with a null
        // value clears it.
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                obj.realmSet$companyId(null);
            } else {
                obj.realmSet$companyId((String) json.getString("companyId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                obj.realmSet$nickName(null);
            } else {
                obj.realmSet$nickName((String) json.getString("nickName"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.realmSet$phone(null);
            } else {
                obj.realmSet$phone((String) json.getString("phone"));
            }
        }
        // Null clears the link. An object value is turned into a managed RealmApiImage by its
        // proxy and then linked; a non-object value makes getJSONObject throw JSONException.
        if (json.has("coverImage")) {
            if (json.isNull("coverImage")) {
                obj.realmSet$coverImage(null);
            } else {
                RealmApiImage coverImageObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("coverImage"), update);
                obj.realmSet$coverImage(coverImageObj);
            }
        }
        if (json.has("logoImage")) {
            if (json.isNull("logoImage")) {
                obj.realmSet$logoImage(null);
            } else {
                RealmApiImage logoImageObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("logoImage"), update);
                obj.realmSet$logoImage(logoImageObj);
            }
        }
        if (json.has("squareLogo")) {
            if (json.isNull("squareLogo")) {
                obj.realmSet$squareLogo(null);
            } else {
                RealmApiImage squareLogoObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("squareLogo"), update);
                obj.realmSet$squareLogo(squareLogoObj);
            }
        }
        if (json.has("startedOn")) {
            if (json.isNull("startedOn")) {
                obj.realmSet$startedOn(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read as
                // milliseconds since the epoch: 0 gives the epoch itself, and 86400000 gives one
                // day after it.
                Object timestamp = json.get("startedOn");
                if (timestamp instanceof String) {
                    obj.realmSet$startedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // getLong throws JSONException for a value that cannot be read as a number,
                    // such as a boolean.
                    obj.realmSet$startedOn(new Date(json.getLong("startedOn")));
                }
            }
        }
        if (json.has("profileFieldsVisibility")) {
            if (json.isNull("profileFieldsVisibility")) {
                obj.realmSet$profileFieldsVisibility(null);
            } else {
                obj.realmSet$profileFieldsVisibility((String) json.getString("profileFieldsVisibility"));
            }
        }
        if (json.has("profileFieldsEditablity")) {
            if (json.isNull("profileFieldsEditablity")) {
                obj.realmSet$profileFieldsEditablity(null);
            } else {
                obj.realmSet$profileFieldsEditablity((String) json.getString("profileFieldsEditablity"));
            }
        }
        if (json.has("maximumSpendablePerMonth")) {
            if (json.isNull("maximumSpendablePerMonth")) {
                obj.realmSet$maximumSpendablePerMonth(null);
            } else {
                RealmPrice maximumSpendablePerMonthObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("maximumSpendablePerMonth"), update);
                obj.realmSet$maximumSpendablePerMonth(maximumSpendablePerMonthObj);
            }
        }
        if (json.has("minimumWithdrawAmount")) {
            if (json.isNull("minimumWithdrawAmount")) {
                obj.realmSet$minimumWithdrawAmount(null);
            } else {
                RealmPrice minimumWithdrawAmountObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("minimumWithdrawAmount"), update);
                obj.realmSet$minimumWithdrawAmount(minimumWithdrawAmountObj);
            }
        }
        if (json.has("companySettings")) {
            if (json.isNull("companySettings")) {
                obj.realmSet$companySettings(null);
            } else {
                RealmCompanySettings companySettingsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("companySettings"), update);
                obj.realmSet$companySettings(companySettingsObj);
            }
        }
        // A null value for this required primitive throws IllegalArgumentException. The company
        // row and any nested objects created so far remain in the Realm until the transaction is
        // cancelled.
        if (json.has("dependantAccountsLimit")) {
            if (json.isNull("dependantAccountsLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dependantAccountsLimit' to null.");
            } else {
                // getInt truncates a fractional number, so 3.9 is stored as 3.
                obj.realmSet$dependantAccountsLimit((int) json.getInt("dependantAccountsLimit"));
            }
        }
        if (json.has("subdomain")) {
            if (json.isNull("subdomain")) {
                obj.realmSet$subdomain(null);
            } else {
                obj.realmSet$subdomain((String) json.getString("subdomain"));
            }
        }
        if (json.has("isInternal")) {
            if (json.isNull("isInternal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInternal' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any letter case, and
                // throws JSONException for other values.
                obj.realmSet$isInternal((boolean) json.getBoolean("isInternal"));
            }
        }
        if (json.has("isDemo")) {
            if (json.isNull("isDemo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDemo' to null.");
            } else {
                obj.realmSet$isDemo((boolean) json.getBoolean("isDemo"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged RealmCompany, then copies it
     * into the Realm. Keys are taken in stream order, so a key that appears twice keeps its later
     * value, and unknown keys are skipped. android.util.JsonReader exists from API level 11, which
     * the TargetApi annotation records.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmCompany createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain RealmCompany rather than a proxy, so the values stay in the Java object until
        // copyToRealm at the end.
        RealmCompany obj = new RealmCompany();
        // The stream must be positioned at an object start, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companyId")) {
                // peek decides between reading a value and consuming a JSON null with skipValue.
                // nextString also accepts a number token and returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$companyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$companyId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("nickName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nickName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nickName(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phone(null);
                }
            } else if (name.equals("coverImage")) {
                // Null clears the link. Otherwise the nested proxy reads the whole image object
                // from the same reader, leaving it at the next key of the company.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$coverImage(null);
                } else {
                    // The nested reader must consume exactly one value, because the loop reads the
                    // next company key right after this call.
                    RealmApiImage coverImageObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$coverImage(coverImageObj);
                }
            } else if (name.equals("logoImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logoImage(null);
                } else {
                    RealmApiImage logoImageObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$logoImage(logoImageObj);
                }
            } else if (name.equals("squareLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$squareLogo(null);
                } else {
                    RealmApiImage squareLogoObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$squareLogo(squareLogoObj);
                }
            } else if (name.equals("startedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$startedOn(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and parsed by
                    // JsonUtils.stringToDate.
                    obj.realmSet$startedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("profileFieldsVisibility")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$profileFieldsVisibility((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$profileFieldsVisibility(null);
                }
            } else if (name.equals("profileFieldsEditablity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$profileFieldsEditablity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$profileFieldsEditablity(null);
                }
            } else if (name.equals("maximumSpendablePerMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$maximumSpendablePerMonth(null);
                } else {
                    RealmPrice maximumSpendablePerMonthObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$maximumSpendablePerMonth(maximumSpendablePerMonthObj);
                }
            } else if (name.equals("minimumWithdrawAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$minimumWithdrawAmount(null);
                } else {
                    RealmPrice minimumWithdrawAmountObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$minimumWithdrawAmount(minimumWithdrawAmountObj);
                }
            } else if (name.equals("companySettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$companySettings(null);
                } else {
                    RealmCompanySettings companySettingsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$companySettings(companySettingsObj);
                }
            } else if (name.equals("dependantAccountsLimit")) {
                // The null is consumed before the throw. The company itself has not been copied
                // into the Realm yet when this exception leaves the method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dependantAccountsLimit' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number it cannot represent
                    // exactly as an int, such as 3.9, unlike the JSONObject path, which truncates.
                    obj.realmSet$dependantAccountsLimit((int) reader.nextInt());
                }
            } else if (name.equals("subdomain")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subdomain((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subdomain(null);
                }
            } else if (name.equals("isInternal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInternal' to null.");
                } else {
                    obj.realmSet$isInternal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDemo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDemo' to null.");
                } else {
                    obj.realmSet$isDemo((boolean) reader.nextBoolean());
                }
            } else {
                // A key this class does not know is skipped together with its whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left just after this object.
        reader.endObject();
        // Returns a new managed copy made from the unmanaged object and its links; the local obj
        // itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RealmCompany for object in realm. A live proxy from a Realm at the same
     * path is returned unchanged, one from another thread throws, a source already copied in this
     * operation comes from the cache, and anything else goes to copy.
     */
    public static RealmCompany copyOrUpdate(Realm realm, RealmCompanyColumnInfo columnInfo, RealmCompany object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied or taken from the cache, even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so a same-path object from another thread
                // throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made; an object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the copies already made in this operation, so an object
        // reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCompany) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject. The value columns are written in one step through
     * OsObjectBuilder, the row is wrapped in a proxy, and each link is then resolved through the
     * cache or through the target class's copyOrUpdate.
     */
    public static RealmCompany copy(Realm realm, RealmCompanyColumnInfo columnInfo, RealmCompany newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, because copy can be entered directly and not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCompany) cachedRealmObject;
        }

        // Realm writes require an active write transaction, and the row created below needs one.
        Table table = realm.getTable(RealmCompany.class);

        // The caller's import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.nickNameColKey, newObject.realmGet$nickName());
        builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
        builder.addString(columnInfo.phoneColKey, newObject.realmGet$phone());
        builder.addDate(columnInfo.startedOnColKey, newObject.realmGet$startedOn());
        builder.addString(columnInfo.profileFieldsVisibilityColKey, newObject.realmGet$profileFieldsVisibility());
        builder.addString(columnInfo.profileFieldsEditablityColKey, newObject.realmGet$profileFieldsEditablity());
        // The primitive columns are always added, since their getters cannot return null.
        builder.addInteger(columnInfo.dependantAccountsLimitColKey, newObject.realmGet$dependantAccountsLimit());
        builder.addString(columnInfo.subdomainColKey, newObject.realmGet$subdomain());
        builder.addBoolean(columnInfo.isInternalColKey, newObject.realmGet$isInternal());
        builder.addBoolean(columnInfo.isDemoColKey, newObject.realmGet$isDemo());

        // createNewObject inserts the row with every value added above. The link columns are not
        // in the builder, so they start empty and are set below through the managed setters.
        com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before links are followed, so a chain of links leading back to
        // newObject reuses this row instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Links are read from the source through its getters, which works the same for an
        // unmanaged object and for a frozen proxy.
        RealmApiImage coverImageObj = newObject.realmGet$coverImage();
        if (coverImageObj == null) {
            // The copy is past construction, so this runs the setter's managed branch, which
            // clears the link after a validity check.
            realmObjectCopy.realmSet$coverImage(null);
        } else {
            // An image already copied in this operation, for example one shared by coverImage and
            // logoImage on the same source, is linked without a second copy.
            RealmApiImage cachecoverImage = (RealmApiImage) cache.get(coverImageObj);
            if (cachecoverImage != null) {
                realmObjectCopy.realmSet$coverImage(cachecoverImage);
            } else {
                // Column keys for RealmApiImage come from this Realm's schema, because columnInfo
                // only covers RealmCompany.
                com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.RealmApiImageColumnInfo columnInfoRealmApiImage = (com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.RealmApiImageColumnInfo) realm.getSchema().getColumnInfo(RealmApiImage.class);
                // The result must be managed by this Realm: realmSet$coverImage on a finished
                // proxy checks it with checkValidObject and does not copy it.
                RealmApiImage coverImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.copyOrUpdate(realm, columnInfoRealmApiImage, coverImageObj, update, cache, flags);
                realmObjectCopy.realmSet$coverImage(coverImage);
            }
        }

        // Same cache-then-copyOrUpdate resolution as coverImage, for logoImage.
        RealmApiImage logoImageObj = newObject.realmGet$logoImage();
        if (logoImageObj == null) {
            realmObjectCopy.realmSet$logoImage(null);
        } else {
            RealmApiImage cachelogoImage = (RealmApiImage) cache.get(logoImageObj);
            if (cachelogoImage != null) {
                realmObjectCopy.realmSet$logoImage(cachelogoImage);
            } else {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.RealmApiImageColumnInfo columnInfoRealmApiImage = (com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.RealmApiImageColumnInfo) realm.getSchema().getColumnInfo(RealmApiImage.class);
                RealmApiImage logoImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.copyOrUpdate(realm, columnInfoRealmApiImage, logoImageObj, update, cache, flags);
                realmObjectCopy.realmSet$logoImage(logoImage);
            }
        }

        // Same resolution as coverImage, for squareLogo.
        RealmApiImage squareLogoObj = newObject.realmGet$squareLogo();
        if (squareLogoObj == null) {
            realmObjectCopy.realmSet$squareLogo(null);
        } else {
            RealmApiImage cachesquareLogo = (RealmApiImage) cache.get(squareLogoObj);
            if (cachesquareLogo != null) {
                realmObjectCopy.realmSet$squareLogo(cachesquareLogo);
            } else {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.RealmApiImageColumnInfo columnInfoRealmApiImage = (com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.RealmApiImageColumnInfo) realm.getSchema().getColumnInfo(RealmApiImage.class);
                RealmApiImage squareLogo = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.copyOrUpdate(realm, columnInfoRealmApiImage, squareLogoObj, update, cache, flags);
                realmObjectCopy.realmSet$squareLogo(squareLogo);
            }
        }

        // Same resolution for a RealmPrice link, using the RealmPrice column keys from this
        // Realm's schema.
        RealmPrice maximumSpendablePerMonthObj = newObject.realmGet$maximumSpendablePerMonth();
        if (maximumSpendablePerMonthObj == null) {
            realmObjectCopy.realmSet$maximumSpendablePerMonth(null);
        } else {
            RealmPrice cachemaximumSpendablePerMonth = (RealmPrice) cache.get(maximumSpendablePerMonthObj);
            if (cachemaximumSpendablePerMonth != null) {
                realmObjectCopy.realmSet$maximumSpendablePerMonth(cachemaximumSpendablePerMonth);
            } else {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.RealmPriceColumnInfo columnInfoRealmPrice = (com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.RealmPriceColumnInfo) realm.getSchema().getColumnInfo(RealmPrice.class);
                RealmPrice maximumSpendablePerMonth = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.copyOrUpdate(realm, columnInfoRealmPrice, maximumSpendablePerMonthObj, update, cache, flags);
                realmObjectCopy.realmSet$maximumSpendablePerMonth(maximumSpendablePerMonth);
            }
        }

        // Same RealmPrice resolution, for minimumWithdrawAmount.
        RealmPrice minimumWithdrawAmountObj = newObject.realmGet$minimumWithdrawAmount();
        if (minimumWithdrawAmountObj == null) {
            realmObjectCopy.realmSet$minimumWithdrawAmount(null);
        } else {
            RealmPrice cacheminimumWithdrawAmount = (RealmPrice) cache.get(minimumWithdrawAmountObj);
            if (cacheminimumWithdrawAmount != null) {
                realmObjectCopy.realmSet$minimumWithdrawAmount(cacheminimumWithdrawAmount);
            } else {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.RealmPriceColumnInfo columnInfoRealmPrice = (com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.RealmPriceColumnInfo) realm.getSchema().getColumnInfo(RealmPrice.class);
                RealmPrice minimumWithdrawAmount = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.copyOrUpdate(realm, columnInfoRealmPrice, minimumWithdrawAmountObj, update, cache, flags);
                realmObjectCopy.realmSet$minimumWithdrawAmount(minimumWithdrawAmount);
            }
        }

        // Same resolution, for the RealmCompanySettings link.
        RealmCompanySettings companySettingsObj = newObject.realmGet$companySettings();
        if (companySettingsObj == null) {
            realmObjectCopy.realmSet$companySettings(null);
        } else {
            RealmCompanySettings cachecompanySettings = (RealmCompanySettings) cache.get(companySettingsObj);
            if (cachecompanySettings != null) {
                realmObjectCopy.realmSet$companySettings(cachecompanySettings);
            } else {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.RealmCompanySettingsColumnInfo columnInfoRealmCompanySettings = (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.RealmCompanySettingsColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettings.class);
                RealmCompanySettings companySettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.copyOrUpdate(realm, columnInfoRealmCompanySettings, companySettingsObj, update, cache, flags);
                realmObjectCopy.realmSet$companySettings(companySettings);
            }
        }
        // Returns the new managed proxy, not newObject, even when newObject was unmanaged.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged RealmCompany holding the values of a managed one and follows links down
     * to maxDepth. With currentDepth 0 and maxDepth 1, the company and its directly linked images,
     * prices and settings are copied, while the links of those objects come back null. cache maps
     * each source object to its copy and to the shallowest depth at which it was filled.
     */
    public static RealmCompany createDetachedCopy(RealmCompany realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for an empty link, which is how links below the depth
        // limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCompany unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCompany();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // returns the same copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made deeper than the current depth
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCompany) cachedObject.object;
            }
            unmanagedObject = (RealmCompany) cachedObject.object;
            // Reached again at a shallower depth, the same copy is refilled and its depth lowered,
            // so links that were cut off earlier now get copied. For example, with maxDepth 2 an
            // object first reached at depth 2 had null links; reached again at depth 1, its links
            // are copied at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Value fields are read through the managed getters, so each read first checks that the
        // source Realm is still valid.
        unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$nickName(realmObject.realmGet$nickName());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        // Each link is detached one level deeper and shares the same cache, so depth limits and
        // cycle handling carry through the nested classes.
        unmanagedObject.realmSet$coverImage(com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createDetachedCopy(realmObject.realmGet$coverImage(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$logoImage(com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createDetachedCopy(realmObject.realmGet$logoImage(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$squareLogo(com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createDetachedCopy(realmObject.realmGet$squareLogo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$startedOn(realmObject.realmGet$startedOn());
        unmanagedObject.realmSet$profileFieldsVisibility(realmObject.realmGet$profileFieldsVisibility());
        unmanagedObject.realmSet$profileFieldsEditablity(realmObject.realmGet$profileFieldsEditablity());
        unmanagedObject.realmSet$maximumSpendablePerMonth(com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createDetachedCopy(realmObject.realmGet$maximumSpendablePerMonth(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$minimumWithdrawAmount(com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createDetachedCopy(realmObject.realmGet$minimumWithdrawAmount(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$companySettings(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.createDetachedCopy(realmObject.realmGet$companySettings(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$dependantAccountsLimit(realmObject.realmGet$dependantAccountsLimit());
        unmanagedObject.realmSet$subdomain(realmObject.realmGet$subdomain());
        unmanagedObject.realmSet$isInternal(realmObject.realmGet$isInternal());
        unmanagedObject.realmSet$isDemo(realmObject.realmGet$isDemo());
        // The result carries no Realm reference; changes to it are not seen by the database until
        // it is copied back.
        return unmanagedObject;
    }

    /**
     * Writes object as a new row through native table calls, without creating proxies, and returns
     * the new row key. A live object already in a Realm at the same path is not inserted again;
     * its existing key is returned instead.
     */
    public static long insert(Realm realm, RealmCompany object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Only the path decides here, with no thread comparison, and frozen objects skip this
            // check and are inserted as new rows.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column keys are read from the Realm, not passed in, so every
        // insert call looks them up again.
        Table table = realm.getTable(RealmCompany.class);
        long tableNativePtr = table.getNativePtr();
        RealmCompanyColumnInfo columnInfo = (RealmCompanyColumnInfo) realm.getSchema().getColumnInfo(RealmCompany.class);
        // A new row starts with optional cells empty, so null strings, dates and links need no
        // write here; insertOrUpdate writes those nulls explicitly.
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a link cycle back to this object
        // resolves to objKey rather than inserting it again.
        cache.put(object, objKey);
        String realmGet$companyId = object.realmGet$companyId();
        // The final false on each native setter marks the write as an ordinary value, not a
        // default.
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, objKey, realmGet$companyId, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$nickName = object.realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameColKey, objKey, realmGet$nickName, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
        }

        // Links are written only when present; an empty link stays empty in the new row.
        RealmApiImage coverImageObj = object.realmGet$coverImage();
        if (coverImageObj != null) {
            // A linked image inserted earlier in the same call is reused by its key. Otherwise it
            // is inserted first, and the key it returns fills the link.
            Long cachecoverImage = cache.get(coverImageObj);
            if (cachecoverImage == null) {
                cachecoverImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, coverImageObj, cache);
            }
            // The stored link is just the target's row key in the RealmApiImage table.
            Table.nativeSetLink(tableNativePtr, columnInfo.coverImageColKey, objKey, cachecoverImage, false);
        }

        RealmApiImage logoImageObj = object.realmGet$logoImage();
        if (logoImageObj != null) {
            Long cachelogoImage = cache.get(logoImageObj);
            if (cachelogoImage == null) {
                cachelogoImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, logoImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoImageColKey, objKey, cachelogoImage, false);
        }

        RealmApiImage squareLogoObj = object.realmGet$squareLogo();
        if (squareLogoObj != null) {
            Long cachesquareLogo = cache.get(squareLogoObj);
            if (cachesquareLogo == null) {
                cachesquareLogo = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, squareLogoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.squareLogoColKey, objKey, cachesquareLogo, false);
        }

        // The Date is stored as its millisecond value from getTime.
        java.util.Date realmGet$startedOn = object.realmGet$startedOn();
        if (realmGet$startedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedOnColKey, objKey, realmGet$startedOn.getTime(), false);
        }
        String realmGet$profileFieldsVisibility = object.realmGet$profileFieldsVisibility();
        if (realmGet$profileFieldsVisibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileFieldsVisibilityColKey, objKey, realmGet$profileFieldsVisibility, false);
        }
        String realmGet$profileFieldsEditablity = object.realmGet$profileFieldsEditablity();
        if (realmGet$profileFieldsEditablity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileFieldsEditablityColKey, objKey, realmGet$profileFieldsEditablity, false);
        }

        RealmPrice maximumSpendablePerMonthObj = object.realmGet$maximumSpendablePerMonth();
        if (maximumSpendablePerMonthObj != null) {
            Long cachemaximumSpendablePerMonth = cache.get(maximumSpendablePerMonthObj);
            if (cachemaximumSpendablePerMonth == null) {
                cachemaximumSpendablePerMonth = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insert(realm, maximumSpendablePerMonthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.maximumSpendablePerMonthColKey, objKey, cachemaximumSpendablePerMonth, false);
        }

        RealmPrice minimumWithdrawAmountObj = object.realmGet$minimumWithdrawAmount();
        if (minimumWithdrawAmountObj != null) {
            Long cacheminimumWithdrawAmount = cache.get(minimumWithdrawAmountObj);
            if (cacheminimumWithdrawAmount == null) {
                cacheminimumWithdrawAmount = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insert(realm, minimumWithdrawAmountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.minimumWithdrawAmountColKey, objKey, cacheminimumWithdrawAmount, false);
        }

        RealmCompanySettings companySettingsObj = object.realmGet$companySettings();
        if (companySettingsObj != null) {
            Long cachecompanySettings = cache.get(companySettingsObj);
            if (cachecompanySettings == null) {
                cachecompanySettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insert(realm, companySettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsColKey, objKey, cachecompanySettings, false);
        }
        // The primitive columns are always written, so 0 and false are stored like any other
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.dependantAccountsLimitColKey, objKey, (long) object.realmGet$dependantAccountsLimit(), false);
        String realmGet$subdomain = object.realmGet$subdomain();
        if (realmGet$subdomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, realmGet$subdomain, false);
        }
        // Both booleans are written unconditionally, matching their required schema flag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInternalColKey, objKey, (boolean) object.realmGet$isInternal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDemoColKey, objKey, (boolean) object.realmGet$isDemo(), false);
        // Returns the key of the row just created, which callers can use to link other rows to it.
        return objKey;
    }

    /**
     * Inserts every object of the iterator into the RealmCompany table, looking up the table and
     * column keys once for the whole batch. Objects already in the cache, whether repeated in the
     * iterator or inserted earlier through a link, are skipped, so each source object yields at
     * most one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Every element is cast to RealmCompany, so an iterator holding other model types throws
        // ClassCastException.
        Table table = realm.getTable(RealmCompany.class);
        long tableNativePtr = table.getNativePtr();
        RealmCompanyColumnInfo columnInfo = (RealmCompanyColumnInfo) realm.getSchema().getColumnInfo(RealmCompany.class);
        RealmCompany object = null;
        while (objects.hasNext()) {
            object = (RealmCompany) objects.next();
            // Skips duplicates: an object that already has a key in the cache produces no second
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live object already in this Realm is only recorded with its existing key,
                    // so later links to it point at the right row.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object is written exactly as in the single-object insert,
                // including the recursive inserts for links.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$companyId = object.realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, objKey, realmGet$companyId, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$nickName = object.realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameColKey, objKey, realmGet$nickName, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
                }

                RealmApiImage coverImageObj = object.realmGet$coverImage();
                if (coverImageObj != null) {
                    Long cachecoverImage = cache.get(coverImageObj);
                    if (cachecoverImage == null) {
                        cachecoverImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, coverImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coverImageColKey, objKey, cachecoverImage, false);
                }

                RealmApiImage logoImageObj = object.realmGet$logoImage();
                if (logoImageObj != null) {
                    Long cachelogoImage = cache.get(logoImageObj);
                    if (cachelogoImage == null) {
                        cachelogoImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, logoImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logoImageColKey, objKey, cachelogoImage, false);
                }

                RealmApiImage squareLogoObj = object.realmGet$squareLogo();
                if (squareLogoObj != null) {
                    Long cachesquareLogo = cache.get(squareLogoObj);
                    if (cachesquareLogo == null) {
                        cachesquareLogo = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, squareLogoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.squareLogoColKey, objKey, cachesquareLogo, false);
                }

                java.util.Date realmGet$startedOn = object.realmGet$startedOn();
                if (realmGet$startedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedOnColKey, objKey, realmGet$startedOn.getTime(), false);
                }
                String realmGet$profileFieldsVisibility = object.realmGet$profileFieldsVisibility();
                if (realmGet$profileFieldsVisibility != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileFieldsVisibilityColKey, objKey, realmGet$profileFieldsVisibility, false);
                }
                String realmGet$profileFieldsEditablity = object.realmGet$profileFieldsEditablity();
                if (realmGet$profileFieldsEditablity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileFieldsEditablityColKey, objKey, realmGet$profileFieldsEditablity, false);
                }

                RealmPrice maximumSpendablePerMonthObj = object.realmGet$maximumSpendablePerMonth();
                if (maximumSpendablePerMonthObj != null) {
                    Long cachemaximumSpendablePerMonth = cache.get(maximumSpendablePerMonthObj);
                    if (cachemaximumSpendablePerMonth == null) {
                        cachemaximumSpendablePerMonth = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insert(realm, maximumSpendablePerMonthObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.maximumSpendablePerMonthColKey, objKey, cachemaximumSpendablePerMonth, false);
                }

                RealmPrice minimumWithdrawAmountObj = object.realmGet$minimumWithdrawAmount();
                if (minimumWithdrawAmountObj != null) {
                    Long cacheminimumWithdrawAmount = cache.get(minimumWithdrawAmountObj);
                    if (cacheminimumWithdrawAmount == null) {
                        cacheminimumWithdrawAmount = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insert(realm, minimumWithdrawAmountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.minimumWithdrawAmountColKey, objKey, cacheminimumWithdrawAmount, false);
                }

                RealmCompanySettings companySettingsObj = object.realmGet$companySettings();
                if (companySettingsObj != null) {
                    Long cachecompanySettings = cache.get(companySettingsObj);
                    if (cachecompanySettings == null) {
                        cachecompanySettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insert(realm, companySettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsColKey, objKey, cachecompanySettings, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dependantAccountsLimitColKey, objKey, (long) object.realmGet$dependantAccountsLimit(), false);
                String realmGet$subdomain = object.realmGet$subdomain();
                if (realmGet$subdomain != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, realmGet$subdomain, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInternalColKey, objKey, (boolean) object.realmGet$isInternal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDemoColKey, objKey, (boolean) object.realmGet$isDemo(), false);
            }
        }
    }

    /**
     * Works like insert, but every optional column and link is written even when empty, with
     * explicit nulls and nullified links, and nested objects go through their own insertOrUpdate.
     * A new row is created for each object; no existing row is looked up, since RealmCompany has
     * no primary key in its schema.
     */
    public static long insertOrUpdate(Realm realm, RealmCompany object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // As in insert, a live object at the same path returns its existing key and is not
            // written again.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmCompany.class);
        long tableNativePtr = table.getNativePtr();
        RealmCompanyColumnInfo columnInfo = (RealmCompanyColumnInfo) realm.getSchema().getColumnInfo(RealmCompany.class);
        // The row is created and cached before any field is written, so a link cycle resolves to
        // this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$companyId = object.realmGet$companyId();
        // Each optional string is written either way, so the resulting cell depends only on the
        // source object's value.
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, objKey, realmGet$companyId, false);
        } else {
            // Null is written explicitly instead of relying on the new row's empty cell, matching
            // the link columns that are nullified below.
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$nickName = object.realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameColKey, objKey, realmGet$nickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameColKey, objKey, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
        }

        // A present image reuses its cached key or is written through the nested insertOrUpdate;
        // an absent one clears the link.
        RealmApiImage coverImageObj = object.realmGet$coverImage();
        if (coverImageObj != null) {
            Long cachecoverImage = cache.get(coverImageObj);
            if (cachecoverImage == null) {
                cachecoverImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, coverImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coverImageColKey, objKey, cachecoverImage, false);
        } else {
            // nativeNullifyLink clears only the link cell; any row it pointed to stays in its own
            // table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.coverImageColKey, objKey);
        }

        RealmApiImage logoImageObj = object.realmGet$logoImage();
        if (logoImageObj != null) {
            Long cachelogoImage = cache.get(logoImageObj);
            if (cachelogoImage == null) {
                cachelogoImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, logoImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoImageColKey, objKey, cachelogoImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logoImageColKey, objKey);
        }

        RealmApiImage squareLogoObj = object.realmGet$squareLogo();
        if (squareLogoObj != null) {
            Long cachesquareLogo = cache.get(squareLogoObj);
            if (cachesquareLogo == null) {
                cachesquareLogo = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, squareLogoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.squareLogoColKey, objKey, cachesquareLogo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.squareLogoColKey, objKey);
        }

        // The Date is written as milliseconds from getTime; null clears the cell.
        java.util.Date realmGet$startedOn = object.realmGet$startedOn();
        if (realmGet$startedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedOnColKey, objKey, realmGet$startedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedOnColKey, objKey, false);
        }
        String realmGet$profileFieldsVisibility = object.realmGet$profileFieldsVisibility();
        if (realmGet$profileFieldsVisibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileFieldsVisibilityColKey, objKey, realmGet$profileFieldsVisibility, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileFieldsVisibilityColKey, objKey, false);
        }
        String realmGet$profileFieldsEditablity = object.realmGet$profileFieldsEditablity();
        if (realmGet$profileFieldsEditablity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileFieldsEditablityColKey, objKey, realmGet$profileFieldsEditablity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileFieldsEditablityColKey, objKey, false);
        }

        RealmPrice maximumSpendablePerMonthObj = object.realmGet$maximumSpendablePerMonth();
        if (maximumSpendablePerMonthObj != null) {
            Long cachemaximumSpendablePerMonth = cache.get(maximumSpendablePerMonthObj);
            if (cachemaximumSpendablePerMonth == null) {
                cachemaximumSpendablePerMonth = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insertOrUpdate(realm, maximumSpendablePerMonthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.maximumSpendablePerMonthColKey, objKey, cachemaximumSpendablePerMonth, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.maximumSpendablePerMonthColKey, objKey);
        }

        RealmPrice minimumWithdrawAmountObj = object.realmGet$minimumWithdrawAmount();
        if (minimumWithdrawAmountObj != null) {
            Long cacheminimumWithdrawAmount = cache.get(minimumWithdrawAmountObj);
            if (cacheminimumWithdrawAmount == null) {
                cacheminimumWithdrawAmount = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insertOrUpdate(realm, minimumWithdrawAmountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.minimumWithdrawAmountColKey, objKey, cacheminimumWithdrawAmount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.minimumWithdrawAmountColKey, objKey);
        }

        RealmCompanySettings companySettingsObj = object.realmGet$companySettings();
        if (companySettingsObj != null) {
            Long cachecompanySettings = cache.get(companySettingsObj);
            if (cachecompanySettings == null) {
                cachecompanySettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insertOrUpdate(realm, companySettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsColKey, objKey, cachecompanySettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companySettingsColKey, objKey);
        }
        // The primitive columns are always written, with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.dependantAccountsLimitColKey, objKey, (long) object.realmGet$dependantAccountsLimit(), false);
        String realmGet$subdomain = object.realmGet$subdomain();
        if (realmGet$subdomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, realmGet$subdomain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subdomainColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInternalColKey, objKey, (boolean) object.realmGet$isInternal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDemoColKey, objKey, (boolean) object.realmGet$isDemo(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table and keys are looked up once, cached objects are
     * skipped, and live same-path objects are recorded with their existing keys instead of being
     * written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCompany.class);
        long tableNativePtr = table.getNativePtr();
        RealmCompanyColumnInfo columnInfo = (RealmCompanyColumnInfo) realm.getSchema().getColumnInfo(RealmCompany.class);
        RealmCompany object = null;
        while (objects.hasNext()) {
            object = (RealmCompany) objects.next();
            // An object that appears twice in the iterator is written once; later occurrences find
            // it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The rest of the loop body writes the object exactly as the single-object
                // insertOrUpdate does, including explicit nulls and nullified links.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$companyId = object.realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, objKey, realmGet$companyId, false);
                } else {
                    // Null strings are written as explicit nulls here as well, unlike the batch
                    // insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, objKey, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$nickName = object.realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameColKey, objKey, realmGet$nickName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickNameColKey, objKey, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
                }

                RealmApiImage coverImageObj = object.realmGet$coverImage();
                if (coverImageObj != null) {
                    Long cachecoverImage = cache.get(coverImageObj);
                    if (cachecoverImage == null) {
                        cachecoverImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, coverImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coverImageColKey, objKey, cachecoverImage, false);
                } else {
                    // An absent link is cleared on the new row rather than left untouched.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.coverImageColKey, objKey);
                }

                RealmApiImage logoImageObj = object.realmGet$logoImage();
                if (logoImageObj != null) {
                    Long cachelogoImage = cache.get(logoImageObj);
                    if (cachelogoImage == null) {
                        cachelogoImage = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, logoImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logoImageColKey, objKey, cachelogoImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.logoImageColKey, objKey);
                }

                RealmApiImage squareLogoObj = object.realmGet$squareLogo();
                if (squareLogoObj != null) {
                    Long cachesquareLogo = cache.get(squareLogoObj);
                    if (cachesquareLogo == null) {
                        cachesquareLogo = com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, squareLogoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.squareLogoColKey, objKey, cachesquareLogo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.squareLogoColKey, objKey);
                }

                java.util.Date realmGet$startedOn = object.realmGet$startedOn();
                if (realmGet$startedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedOnColKey, objKey, realmGet$startedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startedOnColKey, objKey, false);
                }
                String realmGet$profileFieldsVisibility = object.realmGet$profileFieldsVisibility();
                if (realmGet$profileFieldsVisibility != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileFieldsVisibilityColKey, objKey, realmGet$profileFieldsVisibility, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileFieldsVisibilityColKey, objKey, false);
                }
                String realmGet$profileFieldsEditablity = object.realmGet$profileFieldsEditablity();
                if (realmGet$profileFieldsEditablity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileFieldsEditablityColKey, objKey, realmGet$profileFieldsEditablity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileFieldsEditablityColKey, objKey, false);
                }

                RealmPrice maximumSpendablePerMonthObj = object.realmGet$maximumSpendablePerMonth();
                if (maximumSpendablePerMonthObj != null) {
                    Long cachemaximumSpendablePerMonth = cache.get(maximumSpendablePerMonthObj);
                    if (cachemaximumSpendablePerMonth == null) {
                        cachemaximumSpendablePerMonth = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insertOrUpdate(realm, maximumSpendablePerMonthObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.maximumSpendablePerMonthColKey, objKey, cachemaximumSpendablePerMonth, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.maximumSpendablePerMonthColKey, objKey);
                }

                RealmPrice minimumWithdrawAmountObj = object.realmGet$minimumWithdrawAmount();
                if (minimumWithdrawAmountObj != null) {
                    Long cacheminimumWithdrawAmount = cache.get(minimumWithdrawAmountObj);
                    if (cacheminimumWithdrawAmount == null) {
                        cacheminimumWithdrawAmount = com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insertOrUpdate(realm, minimumWithdrawAmountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.minimumWithdrawAmountColKey, objKey, cacheminimumWithdrawAmount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.minimumWithdrawAmountColKey, objKey);
                }

                RealmCompanySettings companySettingsObj = object.realmGet$companySettings();
                if (companySettingsObj != null) {
                    Long cachecompanySettings = cache.get(companySettingsObj);
                    if (cachecompanySettings == null) {
                        cachecompanySettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insertOrUpdate(realm, companySettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsColKey, objKey, cachecompanySettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.companySettingsColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dependantAccountsLimitColKey, objKey, (long) object.realmGet$dependantAccountsLimit(), false);
                String realmGet$subdomain = object.realmGet$subdomain();
                if (realmGet$subdomain != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, realmGet$subdomain, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subdomainColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInternalColKey, objKey, (boolean) object.realmGet$isInternal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDemoColKey, objKey, (boolean) object.realmGet$isDemo(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The Realm, row and column keys are placed in this
     * thread's object context, which realm$injectObjectContext reads while the proxy is being
     * constructed.
     */
    static com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are not accepted and no fields are excluded, so values assigned by the
        // RealmCompany constructor cannot overwrite the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCompany.class), false, Collections.<String>emptyList());
        // The constructor picks up the context set just above, so nothing may build another Realm
        // object on this thread between these lines.
        com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy obj = new com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy();
        // The context is cleared right after construction, so the next object built on this thread
        // does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the Realm and row binding to other proxies and helpers, for example when this object
     * is the target of a link.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in the same Realm
     * file, with the same frozen state and transaction version. An unmanaged RealmCompany never
     * equals a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only two proxies of exactly this class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy aRealmCompany = (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmCompany.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row read at different versions of the file, for example two frozen
        // snapshots taken at different times, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmCompany.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, like the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once the path, freeze state, version and table name all
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aRealmCompany.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, table name and row key using the usual 31-multiplier scheme. Version and
     * frozen state are left out, which keeps hashCode consistent with equals, since equal proxies
     * always share path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        // The seed of 17 and the multiplier of 31 spread the three parts so that swapping them
        // changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967296 (2^32) gives 2^32
        // ^ 1, whose low 32 bits are 1.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    /**
     * Prints each field in schema order inside "RealmCompany = proxy[...]". Link fields show only
     * the target class name or null, so nested objects are not expanded and link cycles cannot
     * recurse.
     */
    @Override
    public String toString() {
        // An invalid object, such as a deleted row or one from a closed Realm, prints "Invalid
        // object" instead of letting a getter throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCompany = proxy[");
        stringBuilder.append("{companyId:");
        // Each getter runs twice when its value is non-null, once for the test and once for the
        // append.
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickName:");
        stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImage:");
        // Only the presence of the link is shown; the image's own fields are never read here.
        stringBuilder.append(realmGet$coverImage() != null ? "RealmApiImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoImage:");
        stringBuilder.append(realmGet$logoImage() != null ? "RealmApiImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{squareLogo:");
        stringBuilder.append(realmGet$squareLogo() != null ? "RealmApiImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedOn:");
        stringBuilder.append(realmGet$startedOn() != null ? realmGet$startedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileFieldsVisibility:");
        stringBuilder.append(realmGet$profileFieldsVisibility() != null ? realmGet$profileFieldsVisibility() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileFieldsEditablity:");
        stringBuilder.append(realmGet$profileFieldsEditablity() != null ? realmGet$profileFieldsEditablity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximumSpendablePerMonth:");
        stringBuilder.append(realmGet$maximumSpendablePerMonth() != null ? "RealmPrice" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumWithdrawAmount:");
        stringBuilder.append(realmGet$minimumWithdrawAmount() != null ? "RealmPrice" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companySettings:");
        stringBuilder.append(realmGet$companySettings() != null ? "RealmCompanySettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dependantAccountsLimit:");
        // The primitive values are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$dependantAccountsLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subdomain:");
        stringBuilder.append(realmGet$subdomain() != null ? realmGet$subdomain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInternal:");
        stringBuilder.append(realmGet$isInternal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDemo:");
        stringBuilder.append(realmGet$isDemo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
