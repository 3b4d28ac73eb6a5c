/*
 * Stores a Medal in Realm and rebuilds it. updateDAO copies the model's position, date and total
 * into the fields. toModel hands this object to Medal's companion fromRealm, which reads the
 * values back through the getters.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.user.responses.Medal;

import io.realm.Realm;
import io.realm.RealmObject;

import dao.RealmConvertible;

/**
 * Stored form of a Medal: leaderboard position, date in epoch seconds and recognitions total.
 */
public class RealmMedal extends RealmObject implements RealmConvertible<Medal> {
    /**
     * Boxed, so a medal without a position keeps null here, while total is a primitive that reads
     * 0 until updateDAO sets it.
     */
    private Integer position;
    /**
     * Boxed as well, so an absent date stays null instead of becoming epoch 0.
     */
    private Long date;
    private int total;

    @Override public Medal toModel() {
        return Medal.Companion.fromRealm(this);
    }

    @Override public void updateDAO(Medal model, Realm realm) {
        position = model.getPosition();
        date = model.getDate();
        total = model.getTotal();
    }

    public Integer getPosition() {
        return position;
    }

    public Long getDate() {
        return date;
    }

    public int getTotal() {
        return total;
    }
}
