/*
 * Stores one EAP category as a Realm object. Its subcategories are held in a list of the same
 * type, so categories nest to any depth. updateDAO copies the four scalar fields and then hands
 * the model's subcategories to RealmManager.upsertList with this class. toModel rebuilds the model
 * through ZenteTixCategory.fromRealm.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixCategory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.RealmManager;

import dao.RealmConvertible;

public class RealmEapCategory extends RealmObject implements RealmConvertible<ZenteTixCategory> {

    private String id;
    private String categoryName;
    private String summary;
    private String url;
    /**
     * Self-typed list, making each category the root of its own subtree.
     */
    private RealmList<RealmEapCategory> subCategories;

    public RealmEapCategory() {
    }

    /**
     * The category argument is stored in the categoryName field.
     */
    public RealmEapCategory(String id, String category, String summary, String url, RealmList<RealmEapCategory> subCategories) {
        this.id = id;
        this.categoryName = category;
        this.summary = summary;
        this.url = url;
        this.subCategories = subCategories;
    }

    @Override
    public ZenteTixCategory toModel() {
        return ZenteTixCategory.Companion.fromRealm(this);
    }

    @Override
    public void updateDAO(ZenteTixCategory model, Realm realm) {
        setId(model.getId());
        setCategoryName(model.getCategoryName());
        setUrl(model.getUrl());
        setSummary(model.getSummary());
        // Subcategories go through upsertList with RealmEapCategory.class, so nested levels are
        // stored as the same type as this one. The field itself is never reassigned; only the list
        // from getSubCategories is passed.
        RealmManager.Companion.upsertList(model.getSubCategories(), RealmEapCategory.class, getSubCategories(), realm);
    }

    public final String getId() {
        return this.id;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getUrl() {
        return this.url;
    }

    public final RealmList<RealmEapCategory> getSubCategories() {
        return this.subCategories;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setSubCategories(RealmList<RealmEapCategory> subCategories) {
        this.subCategories = subCategories;
    }
}
