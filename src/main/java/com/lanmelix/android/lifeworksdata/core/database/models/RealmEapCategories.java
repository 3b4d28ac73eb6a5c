/*
 * Wraps a list of EAP categories in one Realm object. toModel converts each stored category in
 * order, and updateDAO passes the incoming list to RealmManager.upsertList together with the held
 * list.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixCategory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.RealmManager;

import java.util.ArrayList;
import java.util.List;

import dao.RealmConvertible;

public class RealmEapCategories extends RealmObject implements RealmConvertible<List<ZenteTixCategory>> {
    private RealmList<RealmEapCategory> realmEapCategories;

    public RealmEapCategories() {
    }

    @Override
    public List<ZenteTixCategory> toModel() {
        List<ZenteTixCategory> zenteTixCategoryList = new ArrayList<>();
        // Needs realmEapCategories to be set; the output keeps the stored order, one model for
        // each entry.
        for(RealmEapCategory item: realmEapCategories) {
            zenteTixCategoryList.add(item.toModel());
        }
        return zenteTixCategoryList;
    }

    @Override
    public void updateDAO(List<ZenteTixCategory> model, Realm realm) {
        RealmManager.upsertList(model, RealmEapCategory.class, realmEapCategories, realm);
    }
}
