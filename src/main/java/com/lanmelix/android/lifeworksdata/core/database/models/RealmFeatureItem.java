package com.lanmelix.android.lifeworksdata.core.database.models;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.user.responses.FeatureItemNew;

import io.realm.Realm;
import io.realm.RealmObject;

import dao.RealmConvertible;

/**
 * Stored form of one profile feature. Its value may be any JSON value, so it is kept as JSON text
 * and read back with Gson, giving the same types as the value parsed from the server.
 */
public class RealmFeatureItem extends RealmObject implements RealmConvertible<FeatureItemNew> {
    private static final Gson GSON = new Gson();

    private String type;
    private String name;
    private String value;
    private boolean isDegraded;
    private String callToAction;

    @Override public FeatureItemNew toModel() {
        return new FeatureItemNew(type, name, GSON.fromJson(value, Object.class), isDegraded, callToAction);
    }

    @Override public void updateDAO(FeatureItemNew model, Realm realm) {
        type = model.getType();
        name = model.getName();
        value = GSON.toJson(model.getValue());
        isDegraded = model.isDegraded();
        callToAction = model.getCallToAction();
    }
}
