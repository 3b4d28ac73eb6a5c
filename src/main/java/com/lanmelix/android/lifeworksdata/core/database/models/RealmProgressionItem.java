/*
 * Keeps one progression entry as a Realm object: a date in milliseconds, a total, a percentage, a
 * position and a list of type strings wrapped in RealmString. updateDAO fills it from a
 * ProgressionItem, and toModel rebuilds one by unwrapping the type strings. deleteInCascade
 * removes the wrapped strings before the item itself.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.user.responses.ProgressionItem;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.RealmManager;

import java.util.ArrayList;
import java.util.List;

import dao.CascadeDeletable;
import dao.RealmConvertible;

public class RealmProgressionItem extends RealmObject implements RealmConvertible<ProgressionItem>, CascadeDeletable,
        com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxyInterface {

    private long date;

    private int percentage;

    private int position;

    private int total;

    /**
     * Each entry is a separate RealmString object, which is why deleteInCascade must remove them
     * explicitly.
     */
    private RealmList<RealmString> types;

    public RealmProgressionItem() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Unwraps each RealmString through its toModel and keeps the list order. The result is
     * presized to the stored list's length.
     */
    private List<String> getTypes() {
        List<String> types = new ArrayList<>(realmGet$types().size());

        for (RealmString item : realmGet$types()) {
            types.add(item.toModel());
        }

        return types;
    }

    /**
     * The child strings are deleted first because Realm does not cascade deletes, and once this
     * item is deleted its types list can no longer be read. The null check allows for an item
     * whose list was never set.
     */
    public void deleteInCascade() {
        if (realmGet$types() != null) {
            realmGet$types().deleteAllFromRealm();
        }

        deleteFromRealm();
    }

    @Override
    public ProgressionItem toModel() {
        // The ProgressionItem constructor takes date, total, percentage, types, position, which
        // differs from the field order here.
        return new ProgressionItem(realmGet$date(),
                realmGet$total(),
                realmGet$percentage(),
                getTypes(),
                realmGet$position());
    }

    @Override
    public void updateDAO(ProgressionItem model, Realm realm) {
        realmSet$date(model.getDateMillis());
        realmSet$total(model.getTotal());
        realmSet$percentage(model.getPercentage());
        // The model's raw type strings are written into the existing types list in place; the list
        // reference itself is not replaced.
        RealmManager.upsertList(model.getRawTypes(), RealmString.class, realmGet$types(), realm);
        // The stored position comes from the model's leaderboard top value.
        realmSet$position(model.getLeaderboardTop());
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$percentage() {
        return percentage;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public RealmList<RealmString> realmGet$types() {
        return types;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public void realmSet$percentage(int percentage) {
        this.percentage = percentage;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public void realmSet$types(RealmList<RealmString> types) {
        this.types = types;
    }
}
