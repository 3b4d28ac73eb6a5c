package app.brilanix;

import android.view.Gravity;

import app.animation.HeightAnimator;
import app.survey.model.StepStatus;
import app.wellbeing.Program;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenDivide;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenMinus;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ScreenHeight;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import norrito.factory.ListItem;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import spacing.Padding;

/**
 * A composer for the end of module composition.
 */
public final class BrilaNixComposer {
    /**
     * Shared instance; the private constructor keeps this the only one.
     */
    public static final BrilaNixComposer INSTANCE = new BrilaNixComposer();

    private BrilaNixComposer() {
    }

    /**
     * Returns the dimen to center our content on the screen, based on the height of the screen and
     * all the content that needs to be centered.
     */
    private AndroidDimen getCenteredOffsetDimen() {
        // Half the screen height left after the image, title and copy, so equal space goes above
        // and below. For example, an 800dp screen with a 224dp image, a 32dp title and a 24dp copy
        // gives (800 - 224 - 32 - 24) / 2 = 260dp.
        return new DimenDivide(
                new DimenMinus(
                        CollectionsKt.listOf(
                                ScreenHeight.INSTANCE,
                                new Dp(224), // image size
                                new DimenRes(R.dimen.title), // title height
                                new DimenRes(R.dimen.subhead) // copy height
                        )
                ),
                2
        );
    }

    /**
     * Returns a bottom spacing that centers the content from this screen if [animated]. Otherwise
     * returns spacing of forty at the bottom.
     */
    public final ListItem createBottomSpacing(boolean animated) {
        // When animated, the spacing starts at the centering offset and animates to forty, which
        // moves the content from the screen center towards the bottom layout.
        AndroidDimen offsetDimen = getCenteredOffsetDimen();

        return animated ?
                new SpacingComponent(
                        "AnimatedBottomSpacing",
                        offsetDimen,
                        new ColorRes(android.R.color.transparent),
                        new HeightAnimator(offsetDimen, new DimenRes(R.dimen.forty),
                                700L,
                                1500L
                        )
                ) : new SpacingComponent(
                "BottomSpacing",
                new DimenRes(R.dimen.forty));
    }

    /**
     * Returns a top spacing that centers the content from this screen if [animated]. Otherwise
     * returns spacing of xsmall at the top.
     */
    public final ListItem createTopSpacing(boolean animated) {
        // Mirrors createBottomSpacing: when animated, the spacing starts at the centering offset
        // and animates to xsmall.
        AndroidDimen offsetDimen = getCenteredOffsetDimen();

        return animated ?
                new SpacingComponent(
                        "AnimatedTopSpacing",
                        offsetDimen,
                        new ColorRes(android.R.color.transparent),
                        new HeightAnimator(offsetDimen, new DimenRes(R.dimen.xsmall),
                                700L,
                                1500L
                        )
                ) : new SpacingComponent(
                "TopSpacing",
                new DimenRes(R.dimen.xsmall));
    }

    /**
     * Returns the end of module image at 224dp square. When animated, its height goes from 224dp
     * to 184dp with the same timing as the spacings.
     */
    public final ListItem createHeroImage(boolean animated) {
        final Dp imageSize = new Dp(224);

        return new ImageComponent(
                "HeroImage",
                new ImageRes(R.drawable.end_of_module),
                imageSize,
                imageSize,
                Gravity.CENTER,
                new Dp(0),
                new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                Padding.ZERO,
                app.components.ImageComponent.AngleImage.INSTANCE,
                null,
                com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY,
                android.widget.ImageView.ScaleType.FIT_CENTER,
                null,
                animated ? new HeightAnimator(new Dp(224), new Dp(184),
                       700L,
                       1500L
                ) : null
        );
    }

    /**
     * Returns the dimen to center our content on the screen, based on the height of the screen and
     * all the content that needs to be centered.
     */
    public final AndroidDimen getImageSpacingDimen(boolean animated) {
        // Same 224dp as the hero image and the centering offset.
        final Dp imageSize = new Dp(224);

        return new DimenDivide(
                new DimenMinus(
                        CollectionsKt.listOf(
                                ScreenHeight.INSTANCE,
                                imageSize, // image size
                                new DimenRes(R.dimen.title), // title height
                                new DimenRes(R.dimen.subhead), // copy height
                                new DimenRes(R.dimen.medium), // spacing under copy
                                // check the animation is active. if so, add another medium to dimen.
                                animated ? new DimenRes(R.dimen.medium) : ZeroPx.INSTANCE
                        )
                ),
                2
        );
    }

    /**
     * Returns the first incomplete module.
     */
    public final Program.Module getCurrentModule(List<Program.Module> modules) {
        // Returns the first module in list order whose status is not COMPLETED. If every module is
        // completed, the first module is returned. An empty list reaches modules.get(0) and throws
        // IndexOutOfBoundsException.
        Program.Module current = null;
        Iterator<Program.Module> modulesIterator = modules.iterator();

        while (modulesIterator.hasNext()) {
            Program.Module module = modulesIterator.next();
            if (module.status() != StepStatus.COMPLETED) {
                current = module;
                break;
            }
        }

        if (current == null) {
            current = modules.get(0); // all modules are completed, fall back to the first module.
        }

        return current;
    }

    /**
     * Returns the copy saying that the given module is complete.
     */
    public final ListItem createModulesCompletedText(String moduleTitle) {
        // The module title fills the placeholder of the module complete string.
        return new TextComponent(
                "ModulesCompletedText",
                new StringRes(
                        R.string.composition_end_of_module_module_complete,
                        CollectionsKt.listOf(moduleTitle)
                ),
                new TextStyleModel(
                        R.style.Text_Subhead_Regular,
                        R.color.label_color_mk2,
                        1
                ),
                null,
                null,
                null,
                null,
                new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                new Padding.Only(
                        R.dimen.xsmall,
                        R.dimen.xxsmall,
                        R.dimen.xsmall,
                        0, 8, null
                ),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null
        );
    }

    /**
     * Returns the great job text.
     */
    public final ListItem createGreatJobText() {
        // Uses the title style and the primary label colour, while the module complete copy uses
        // the subhead style.
        return new TextComponent(
                "GreatJobText",
                new StringRes(R.string.composition_end_of_module_great_job),
                new TextStyleModel(
                        R.style.Text_Title_SemiBold,
                        R.color.label_color_mk1,
                        1
                ),
                null,
                null,
                null,
                null,
                new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                new Padding.Only(
                        R.dimen.xsmall,
                        R.dimen.xxsmall,
                        R.dimen.xsmall,
                        0, 8, null
                ),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null
        );
    }
}
