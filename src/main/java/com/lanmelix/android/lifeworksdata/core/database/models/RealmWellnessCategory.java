/*
 * Persists a tree of wellbeing categories in Realm. updateDAO copies a PelvilinCategory into this
 * row and upserts its icon and subcategory list through RealmManager. toModel converts the row
 * back through PelvilinCategory.Companion.fromRealm. deleteInCascade removes the whole subtree
 * below this row, including each category's icon, before removing the row itself.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.RealmManager;

import dao.CascadeDeletable;
import dao.RealmConvertible;

public class RealmWellnessCategory extends RealmObject
    implements CascadeDeletable, RealmConvertible<PelvilinCategory> {

  private String id;

  private String name;

  private RealmApiImage image;

  private String description;

  private RealmList<RealmWellnessCategory> subcategories;

  public String getId() {
    return id;
  }

  public String getTitle() {
    return name;
  }

  public RealmApiImage getIcon() {
    return image;
  }

  public String getDescription() {
    return description;
  }

  public RealmList<RealmWellnessCategory> getSubcategories() {
    return subcategories;
  }

  @Override
  public void deleteInCascade() {
    // A null list means there are no children to delete.
    if (getSubcategories() != null) {
      // Deleting a child also removes it from this list, so the first element is always the next one.
      while (getSubcategories().size() > 0) {
        RealmWellnessCategory category = getSubcategories().get(0);
        // The recursion goes as deep as the category tree does.
        category.deleteInCascade();
      }
    }
    if (getIcon() != null) {
      getIcon().deleteFromRealm();
    }
    // This row is deleted last because the subcategory list and icon are reached through it, and
    // Realm rejects access to an object once it is deleted.
    this.deleteFromRealm();
  }

  @Override public PelvilinCategory toModel() {
    return PelvilinCategory.Companion.fromRealm(this);
  }

  @Override public void updateDAO(PelvilinCategory dto, Realm realm) {
    this.id = dto.getId();
    this.name = dto.getTitle();
    this.image = RealmManager.upsertObject(this.image, RealmApiImage.class, dto.getIcon(), realm);
    this.description = dto.getDescription();
    RealmManager.upsertList(dto.getSubCategories(), RealmWellnessCategory.class, this.getSubcategories(), realm);
  }
}
