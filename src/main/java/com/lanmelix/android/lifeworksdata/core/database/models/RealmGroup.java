/*
 * Converts between Group and its Realm row. updateDAO copies the model's scalar values and links
 * the image rows, and toModel passes this row to the Group constructor.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.user.responses.Group;

import io.realm.Realm;
import io.realm.RealmObject;
import io.RealmManager;

import dao.RealmConvertible;

/**
 * Stored form of the user's Group. The hero and logo images are rows of their own, upserted
 * against the ones already linked.
 */
public class RealmGroup extends RealmObject implements RealmConvertible<Group> {
    private String id;
    private String name;
    private String description;
    private String disclaimer;
    private int totalActiveUsers;
    private int state;
    private RealmApiImage heroImage;
    private RealmApiImage logoImage;
    private boolean isSubscribed;

    @Override public Group toModel() {
        return new Group(this);
    }

    /**
     * Every column is overwritten from the model. On a managed row, this needs an open Realm write
     * transaction.
     */
    @Override public void updateDAO(Group model, Realm realm) {
        id = model.getId();
        name = model.getName();
        description = model.getDescription();
        disclaimer = model.getDisclaimer();
        totalActiveUsers = model.getTotalActiveUsers();
        state = model.getState();
        // The image linked now is read before the field is reassigned. It is handed to
        // upsertObject together with the model's image and the open Realm, and whatever the call
        // returns becomes the new link. The logo image follows the same steps.
        heroImage = RealmManager.upsertObject(heroImage, RealmApiImage.class, model.getHeroImage(), realm);
        logoImage = RealmManager.upsertObject(logoImage, RealmApiImage.class, model.getLogoImage(), realm);
        isSubscribed = model.isSubscribed();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public int getTotalActiveUsers() {
        return totalActiveUsers;
    }

    public int getState() {
        return state;
    }

    public RealmApiImage getHeroImage() {
        return heroImage;
    }

    public RealmApiImage getLogoImage() {
        return logoImage;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }
}
