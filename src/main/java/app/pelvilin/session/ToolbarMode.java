/*
 * Maps each screen state of a session flow to a ToolbarConfiguration strategy. The strategy sets
 * the action bar title and up indicator, shows or hides one menu item, and builds the fragment for
 * that state. A caller picks a constant, gets its configuration through getToolbarConfiguration,
 * and calls the three methods on it. The shared setupToolbar helper does the action bar work for
 * every mode that changes the toolbar. GENERIC_REFLECTION and MEDIA_SESSION leave the toolbar and
 * menu item untouched and return null from createFragment, so a caller gets no fragment for them.
 */
package app.pelvilin.session;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;
import com.lanmelix.android.pelvilin.mvp.views.ArticleFragment;
import com.lanmelix.android.pelvilin.mvp.views.EndOfSeriesGenericFragment;
import com.lanmelix.android.pelvilin.mvp.views.EndOfCategoryOthersSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingEndOfSeriesNoOtherSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpdateSessionProgressFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingUpsellFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingEndOfSeriesOthersSelectedFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingFeedbackFragment;

import java.util.List;

public enum ToolbarMode {

    /**
     * Article screen. It is titled with the article string and uses the second drawable argument
     * as the up indicator.
     */
    ARTICLE(new ToolbarConfiguration() {

        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {
            setupToolbar(actionBar, context.getString(R.string.fragment_wellness_article_title), articleDrawable);
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
            // ARTICLE is the only constant that makes the menu item visible. Every other constant
            // hides it or leaves it as it was.
            menuItem.setVisible(true);
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite,
                                       boolean hasOtherEnabledCategories) {

            // Reads only the session snapshot; the categories, progress and both flags are
            // ignored.
            return ArticleFragment.newInstance(currentSessionDataSnapshot);
        }
    }),
    /**
     * Upsell screen. Unlike ARTICLE, it uses the third drawable argument as the up indicator.
     */
    UPSELL(new ToolbarConfiguration() {

        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {
            setupToolbar(actionBar, context.getString(R.string.fragment_wellness_upsell_title), upsellDrawable);
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
            // Hidden here, so moving from ARTICLE to UPSELL removes the item that ARTICLE showed.
            menuItem.setVisible(false);
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite,
                                       boolean hasOtherEnabledCategories) {

            // Built from the session snapshot alone, like ARTICLE.
            return WellbeingUpsellFragment.newInstance(currentSessionDataSnapshot);
        }
    }),
    /**
     * Feedback screen. It uses the same third drawable as UPSELL but its own title string.
     */
    FEEDBACK(new ToolbarConfiguration() {

        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {
            setupToolbar(actionBar, context.getString(R.string.fragment_wellness_feedback_title), upsellDrawable);
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
            menuItem.setVisible(false);
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite,
                                       boolean hasOtherEnabledCategories) {

            // Only the session snapshot reaches this fragment.
            return WellbeingFeedbackFragment.newInstance(currentSessionDataSnapshot);
        }
    }),
    /**
     * Progress-update screen. It shows the up arrow with the second drawable but no title text.
     */
    UPDATE_PROGRESS(new ToolbarConfiguration() {
        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable,
                                     Drawable upsellDrawable, Context context) {
            // An empty string replaces any title set by a previous mode, leaving the bar blank.
            setupToolbar(actionBar, "", articleDrawable);
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
            menuItem.setVisible(false);
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite,
                                       boolean hasOtherEnabledCategories) {

            // The only mode that uses progressPercentage and isFavorite. It ignores the snapshot
            // and the categories, so callers must pass real progress values when choosing it.
            return WellbeingUpdateSessionProgressFragment.newInstance(progressPercentage, isFavorite);
        }
    }),
    /**
     * Every method is a no-op. The title, up indicator and menu item keep whatever the previous
     * mode set.
     */
    GENERIC_REFLECTION(new ToolbarConfiguration() {
        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite, boolean hasOtherEnabledCategories) {
            // No fragment is built for this mode.
            return null;
        }
    }),
    /**
     * First of four reflection modes. All four share the reselection title, the second drawable
     * and a hidden menu item, and differ only in the fragment class created.
     */
    REFLECTION_NO_OTHER_CATEGORIES_END_OF_CURRENT_CATEGORY(new ToolbarConfiguration() {
        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {
            setupToolbar(actionBar, context.getString(R.string.fragment_wellness_reselection_category_title), articleDrawable);
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
            menuItem.setVisible(false);
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite, boolean hasOtherEnabledCategories) {
            // Each reflection mode passes the active category list and the
            // hasOtherEnabledCategories flag; the snapshot, progress and favourite values are
            // unused.
            return EndOfSeriesGenericFragment.newInstance(currentActiveCategories, hasOtherEnabledCategories);
        }

    }),
    /**
     * Same toolbar as the previous mode; it differs only in the fragment returned.
     */
    REFLECTION_OTHER_CATEGORIES_END_OF_CURRENT_CATEGORY(new ToolbarConfiguration() {
        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {
            setupToolbar(actionBar, context.getString(R.string.fragment_wellness_reselection_category_title), articleDrawable);
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
            menuItem.setVisible(false);
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite, boolean hasOtherEnabledCategories) {
            return EndOfCategoryOthersSelectedFragment.newInstance(currentActiveCategories, hasOtherEnabledCategories);
        }

    }),
    /**
     * Same toolbar as the other reflection modes; only the fragment class differs.
     */
    REFLECTION_NO_OTHER_CATEGORIES_END_OF_CURRENT_SERIES(new ToolbarConfiguration() {
        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {
            setupToolbar(actionBar, context.getString(R.string.fragment_wellness_reselection_category_title), articleDrawable);
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
            menuItem.setVisible(false);
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite, boolean hasOtherEnabledCategories) {
            return WellbeingEndOfSeriesNoOtherSelectedFragment.newInstance(currentActiveCategories, hasOtherEnabledCategories);
        }


    }),
    /**
     * Last reflection mode; same toolbar setup and argument subset as the other three.
     */
    REFLECTION_OTHER_CATEGORIES_END_OF_CURRENT_SERIES(new ToolbarConfiguration() {
        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {
            setupToolbar(actionBar, context.getString(R.string.fragment_wellness_reselection_category_title), articleDrawable);
        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {
            menuItem.setVisible(false);
        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot,
                                       List<PelvilinCategory> currentActiveCategories,
                                       float progressPercentage, boolean isFavorite, boolean hasOtherEnabledCategories) {
            return WellbeingEndOfSeriesOthersSelectedFragment.newInstance(currentActiveCategories, hasOtherEnabledCategories);
        }

    }),
    /**
     * All methods are empty, like GENERIC_REFLECTION. The toolbar is left untouched and
     * createFragment yields null.
     */
    MEDIA_SESSION(new ToolbarConfiguration() {

        @Override
        public void configureToolbar(ActionBar actionBar, Drawable articleDrawable, Drawable upsellDrawable, Context context) {

        }

        @Override
        public void applyMenuItemVisibility(MenuItem menuItem) {

        }

        @Override
        public Fragment createFragment(PelvilinSessionDataPost currentSessionDataSnapshot, List<PelvilinCategory> currentActiveCategories, float progressPercentage, boolean isFavorite, boolean hasOtherEnabledCategories) {
            return null;
        }
    });

    /**
     * Sets the title, turns on the home-as-up button, then installs the given drawable as its
     * indicator. A null actionBar fails with NullPointerException at the first call.
     */
    private static void setupToolbar(ActionBar actionBar, String title, Drawable drawable) {
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(drawable);
    }

    /**
     * Assigned only in the constructor. Each constant keeps the anonymous configuration it was
     * declared with.
     */
    private ToolbarConfiguration mToolbarConfiguration;

    ToolbarMode(ToolbarConfiguration toolbarConfiguration) {
        this.mToolbarConfiguration = toolbarConfiguration;
    }

    public ToolbarConfiguration getToolbarConfiguration() {
        return mToolbarConfiguration;
    }

    /**
     * Strategy each constant implements. Implementations name the second and third drawable
     * parameters articleDrawable and upsellDrawable; arguments are matched by position, not by
     * name.
     */
    public interface ToolbarConfiguration {
        void configureToolbar(ActionBar actionBar, Drawable upArrowIconDrawable, Drawable closeDrawable, Context context);

        void applyMenuItemVisibility(MenuItem menuItem);

        /**
         * Takes every input any mode might need. Each implementation reads only its own subset, as
         * traced above, so unused arguments may carry any value.
         */
        Fragment createFragment(
                PelvilinSessionDataPost currentSessionDataSnapshot,
                List<PelvilinCategory> currentActiveCategories,
                float progressPercentage,
                boolean isFavorite,
                boolean hasOtherEnabledCategories
        );
    }
}
