/*
 * Pairs an API image with its category; both are set in the constructor and only read afterwards.
 */
package app.pelvilin.session;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

public class CategoryImage {

    private ApiImage image;
    private PelvilinCategory category;

    public CategoryImage(ApiImage image, PelvilinCategory category) {
        this.image = image;
        this.category = category;
    }

    public PelvilinCategory getCategory() {
        return category;
    }

    public ApiImage getImage() {
        return image;
    }
}
