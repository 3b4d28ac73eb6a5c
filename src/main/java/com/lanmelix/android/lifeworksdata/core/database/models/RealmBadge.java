/*
 * Persists a recognition badge summary as a Realm row that links to two image rows, one normal and
 * one disabled. updateDAO fills the row from a BadgeSummary and its nested Badge, and toModel
 * wraps the row back into a BadgeSummary. deleteInCascade removes the row together with the image
 * rows it links to. The public getters read through the realmGet$ accessors, which a managed Realm
 * proxy overrides to read stored data instead of the Java fields.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.recognition.responses.BadgeSummary;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.RealmManager;

import dao.CascadeDeletable;
import dao.RealmConvertible;

public class RealmBadge extends RealmObject implements RealmConvertible<BadgeSummary>, CascadeDeletable, com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxyInterface {

    private String id;
    /**
     * image and disabledImage link to separate RealmApiImage rows that belong to this badge, and
     * deleteInCascade removes them along with it.
     */
    private RealmApiImage image;
    private RealmApiImage disabledImage;
    private String tag;
    private String name;
    private String description;
    private int total;

    public RealmBadge() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescription() {
        return realmGet$description();
    }

    public RealmApiImage getDisabledImage() {
        return realmGet$disabledImage();
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmApiImage getImage() {
        return realmGet$image();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public int getTotal() {
        return realmGet$total();
    }

    /**
     * Both image links are read and deleted before the badge itself, because a deleted managed
     * badge can no longer be read. Deleting the badge first would leave its image rows with no way
     * to reach them from here. A null link is skipped.
     */
    @Override public void deleteInCascade() {
        if (realmGet$image() != null) {
            realmGet$image().deleteFromRealm();
        }
        if (realmGet$disabledImage() != null) {
            realmGet$disabledImage().deleteFromRealm();
        }

        deleteFromRealm();
    }

    @Override public BadgeSummary toModel() {
        // The BadgeSummary constructor receives this row itself and builds the model from it.
        return new BadgeSummary(this);
    }

    /**
     * id, images, tag, name and description come from the nested Badge; only total comes from the
     * summary. Each image passes its current row to upsertObject along with the new data, and the
     * link is set to whatever that returns.
     */
    @Override public void updateDAO(BadgeSummary badgeSummary, Realm realm) {
        // badgeSummary and its nested Badge are dereferenced without checks, so both must be
        // non-null.
        Badge badge = badgeSummary.getBadge();
        realmSet$id(badge.getId());
        realmSet$image(RealmManager.upsertObject(realmGet$image(), RealmApiImage.class, badge.getImage(), realm));
        realmSet$disabledImage(RealmManager.upsertObject(realmGet$disabledImage(), RealmApiImage.class, badge.getDisabledImage(), realm));
        realmSet$tag(badge.getTag());
        realmSet$name(badge.getName());
        realmSet$description(badge.getDescription());
        realmSet$total(badgeSummary.getTotal());
    }

    @Override public String realmGet$description() {
        return description;
    }

    @Override public RealmApiImage realmGet$disabledImage() {
        return disabledImage;
    }

    @Override public String realmGet$id() {
        return id;
    }

    @Override public RealmApiImage realmGet$image() {
        return image;
    }

    @Override public String realmGet$name() {
        return name;
    }

    @Override public String realmGet$tag() {
        return tag;
    }

    @Override public int realmGet$total() {
        return total;
    }

    @Override public void realmSet$description(String description) {
        this.description = description;
    }

    @Override public void realmSet$disabledImage(RealmApiImage disabledImage) {
        this.disabledImage = disabledImage;
    }

    @Override public void realmSet$id(String id) {
        this.id = id;
    }

    @Override public void realmSet$image(RealmApiImage image) {
        this.image = image;
    }

    @Override public void realmSet$name(String name) {
        this.name = name;
    }

    @Override public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override public void realmSet$total(int total) {
        this.total = total;
    }
}
