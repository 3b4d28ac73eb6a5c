/*
 * Serves simple text pages to a pager, one per description. Each page is inflated, its TextView is
 * styled with descriptionStyle and filled with the resolved description, and titles supply the
 * page titles. describePage sets a "title. description" content description on a given view.
 * setContext must run before instantiateItem, getPageTitle or describePage, since each resolves
 * strings or inflates with that context.
 */
package app.pager;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class TitleAndDescriptionPagerAdapter extends PagerAdapter implements PageDescriber {

    /**
     * Not set by any constructor, and not part of equals or hashCode.
     */
    private Context context;

    @Override
    public void setContext(@NotNull Context context){
        this.context = context;
    }

    @Override
    public void describePage(@NotNull View view, int position) {
        // Joins the two strings with ". ". For example, title "Tips" and description "Tap to
        // start" give "Tips. Tap to start".
        view.setContentDescription(
                titles.get(position).resolve(context) +
                        ". " +
                        descriptions.get(position).resolve(context)

        );
    }

    private final List<AndroidString> titles;
    private final List<AndroidString> descriptions;
    private final TextStyleModel descriptionStyle;

    public TitleAndDescriptionPagerAdapter(List<? extends AndroidString> titles, List<? extends AndroidString> descriptions) {
        // The default description style is Text_Caption1_Regular in label_color_mk2 with start
        // gravity.
        this(titles, descriptions, new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null));
    }

    public TitleAndDescriptionPagerAdapter(
            List<? extends AndroidString> titles,
            List<? extends AndroidString> descriptions,
            TextStyleModel descriptionTextStyleModel
    ) {
        // The unchecked cast keeps the caller's list objects, so later changes to them show up in
        // this adapter.
        this.titles = (List<AndroidString>)titles;
        this.descriptions = (List<AndroidString>)descriptions;
        this.descriptionStyle = descriptionTextStyleModel;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        // Works because instantiateItem returns the page view itself as the page object.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NotNull  View view, @NotNull  Object object) {
        // Identity check, matching instantiateItem returning the view as its key.
        return view == object;
    }

    @Override
    public int getCount() {
        // The count comes from descriptions only. Positions beyond the end of titles throw
        // IndexOutOfBoundsException in getPageTitle and describePage.
        return descriptions.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).resolve(context);
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated without attaching, then added once below, so the view is never added to the
        // container twice.
        View view = inflater.inflate(R.layout.composition_tabs_and_content_simple_text_view, container, false);

        TextView description = view.findViewById(R.id.composition_tabs_and_context_simple_text);
        descriptionStyle.applyTextStyle(description);

        description.setText(descriptions.get(position).resolve(context));

        container.addView(view);

        // NO marks only the container and the page itself, not their children, which keep their
        // own accessibility settings.
        container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        return view;
    }

    @NotNull
    @Override
    public String toString() {
        return "TitleAndDescriptionPagerAdapter(titles=" + this.titles + ", descriptions=" + this.descriptions + ", descriptionTextStyleModel=" + this.descriptionStyle + ")";
    }

    @Override
    public int hashCode() {
        // Combines titles, descriptions and style with a multiplier of 31. The context is left
        // out, so adapters differing only in context hash alike.
        return (this.titles.hashCode() * 31 + this.descriptions.hashCode()) * 31 + this.descriptionStyle.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the titles, descriptions and style are all equal. The context is ignored,
        // matching hashCode.
        if (this != other) {
            if (other instanceof TitleAndDescriptionPagerAdapter) {
                TitleAndDescriptionPagerAdapter that = (TitleAndDescriptionPagerAdapter)other;
                if (Objects.equals(this.titles, that.titles) && Objects.equals(this.descriptions, that.descriptions) && Objects.equals(this.descriptionStyle, that.descriptionStyle)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        }

        return true;
    }
}
