/*
 * Fills two fixed item views already inside the parent with a category's title and icon, and hides
 * each item's radio button. It finds existing views rather than creating new ones. The icon loads
 * with a placeholder shown until the image arrives.
 */
package app.walkthrough;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import image.loader.ImageLoaderFactory;

public class PlanItemInflater {

    /**
     * Counts calls to inflateItem. Zero selects the first item; any later value selects the
     * second, so a third call refills the second item.
     */
    private int nextItemIndex = 0;

    public View inflateItem(ViewGroup parent, PelvilinCategory category) {
        View item = parent.findViewById(nextItemIndex == 0 ?
                R.id.wellbeing_other_interests_item_1 :
                R.id.wellbeing_other_interests_item_2);
        ((TextView)item.findViewById(R.id.view_wellbeing_personal_plan_item_title)).setText(category.getTitle());
        CircleApiImageView iconView = item.findViewById(R.id.view_wellbeing_personal_plan_item_icon);
        iconView.setImageUrlBuilder(new ImageUrlBuilder(category.getIcon()))
                .withSizing(ImageLoaderFactory.create().placeholder(R.drawable.ic_wellbeing_placeholder).build()).load();
        // These items show information only and cannot be selected, so the radio button is removed
        // from layout.
        item.findViewById(R.id.view_wellbeing_personal_plan_item_radio_button).setVisibility(View.GONE);
        nextItemIndex++;
        return item;
    }


}
