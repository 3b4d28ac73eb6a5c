/*
 * Supplies categories two ways: as plain category responses and as entries pairing each category
 * with an image.
 */
package app.walkthrough;

import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.pelvilin.session.CategoryImage;

import java.util.List;

public interface CategoriesSource {

    List<PelvilinCategory> getCategories();

    List<CategoryImage> getItems();
}
