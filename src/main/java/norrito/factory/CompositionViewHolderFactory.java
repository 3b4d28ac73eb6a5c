/*
 * Turns a RecyclerView view type into a ViewHolder. The view type is itself a layout resource id:
 * createViewHolder inflates that layout into the parent's context, then tests the id against a
 * long if/else chain of known layouts. Each matching branch either wraps the raw inflated View in
 * a holder, or first binds it into a generated binding object and wraps that. The factory keeps no
 * state, so one injected instance can serve any number of lists. A layout with no branch ends in
 * an undeclared checked exception raised through sneakyThrow.
 */
package norrito.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.ArticleComponent;
import com.lanmelix.android.hubkitcomponents.AudioPlayerComponent;
import com.lanmelix.android.hubkitcomponents.BannerComponent;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.CheckBoxComponent;
import com.lanmelix.android.hubkitcomponents.ChipComponent;
import com.lanmelix.android.hubkitcomponents.CircleNavigationComponent;
import com.lanmelix.android.hubkitcomponents.FeaturedArticleComponent;
import com.lanmelix.android.hubkitcomponents.FeaturedCardNotStartedComponent;
import com.lanmelix.android.hubkitcomponents.FeaturedCardStartedComponent;
import com.lanmelix.android.hubkitcomponents.FeaturedPercentageCardComponent;
import com.lanmelix.android.hubkitcomponents.FullScreenSuccessComponent;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaHeaderComponent;
import com.lanmelix.android.hubkitcomponents.LocalContentWebComponent;
import com.lanmelix.android.hubkitcomponents.PillImageComponent;
import com.lanmelix.android.hubkitcomponents.ProgressImageDescriptionCTAComponent;
import com.lanmelix.android.hubkitcomponents.ScaleQuestionComponent;
import com.lanmelix.android.hubkitcomponents.SearchFilterButtonsComponent;
import com.lanmelix.android.hubkitcomponents.SelectionComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.StarRatingComponent;
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent;
import com.lanmelix.android.hubkitcomponents.SwitchComponent;
import com.lanmelix.android.hubkitcomponents.TabsAndContentComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextInputEntryComponent;
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent;
import com.lanmelix.android.hubkitcomponents.ToggleableFullScreenCarouselComponent;
import com.lanmelix.android.hubkitcomponents.VideoThumbnailComponent;

import com.lanmelix.android.tiering.norrito.components.RegressionPointsComponent;
import com.lanmelix.android.tiering.norrito.components.TierProgressComponent;
import com.lanmelix.android.tiering.norrito.components.TieringPointsComponent;
import com.lanmelix.android.tiering.norrito.components.TieringPointsOldComponent;

import app.binding.ImageBinding;
import app.binding.BackgroundCardBinding;
import app.binding.BannerCardBinding;
import app.binding.BarcodeBinding;
import app.binding.BarcodeCardBinding;
import app.binding.CheckboxBinding;
import app.binding.CheckboxItemBinding;
import app.binding.CircleBackgroundItemBinding;
import app.binding.CircleImageBinding;
import app.binding.CodeBinding;
import app.binding.CodeCardBinding;
import app.binding.CompositionCtaItemBinding;
import app.binding.CompoundTitleBinding;
import app.binding.CtaBinding;
import app.binding.ComponentFeaturedCardOnlyDescriptionBinding;
import app.binding.EapCompositionBinding;
import app.binding.FabImageBinding;
import app.binding.FeaturedCardBinding;
import app.binding.FooterCardBinding;
import app.binding.GroupMemberCardBinding;
import app.binding.GroupMemberItemBinding;
import app.binding.HabitCounterBinding;
import app.binding.HelpInfoBinding;
import app.binding.IconTitleBinding;
import app.binding.ImageFrameBinding;
import app.binding.ImageTextBinding;
import app.binding.ItemCardBinding;
import app.binding.ComponentImageDescriptionCtaNoProgressBinding;
import app.binding.ItemCardWithTypeBinding;
import app.binding.ItemDetailBinding;
import app.binding.MonthPointsBinding;
import app.binding.PagerTabBinding;
import app.binding.ProgressBarBinding;
import app.binding.ProgressItemBinding;
import app.binding.ProgressTickBinding;
import app.binding.ScoreCardBinding;
import app.binding.SectionHeaderBinding;
import app.binding.AlraNixSummaryBinding;
import app.binding.SuccessBinding;
import app.binding.TabbedPagerBinding;
import app.binding.ThumbnailCardBinding;
import app.binding.TierMonthBinding;
import app.binding.TierProgressBinding;
import app.binding.TierProgressViewBinding;
import app.binding.TieringPointsItemBinding;
import app.binding.TieringPointsRibbonBinding;
import app.binding.ToggleItemBinding;

import carousel.InnerCarouselComponent;
import carousel.InnerCarouselPagerComponent;
import carousel.InnerCarouselWithMaxVisibleComponent;
import carousel.InnerFlexBoxComponent;
import carousel.InnerGridCarouselPagerComponent;
import carousel.InnerSnapCarouselComponent;

import app.components.AchievementComponent;
import app.components.ActionableFullscreenCarouselComponent;
import app.components.AttachedDocumentComponent;
import app.components.AudioPlayListComponent;
import app.components.AuthorComponent;
import app.components.CardFooterComponent;
import app.components.CardHeaderComponent;
import app.components.CardWithNextIconComponent;
import app.components.DiscontinuedColoredProgressBarComponent;
import app.components.DividerComponent;
import app.components.ErrorViewComponent;
import app.components.FeaturedCardOnlyDescriptionComponent;
import app.components.FeaturedImageCardComponent;
import app.components.FormFieldComponent;
import app.components.FullScreenCarouselComponent;
import app.components.ImageDescriptionCtaComponent;
import app.components.LanguageBannerComponent;
import app.components.ProgramModuleComponent;
import app.components.SearchFilterComponent;
import app.components.SectionHeaderComponent;
import app.components.SelectorAndInputFieldsComponent;
import app.components.TopStatsComponent;
import app.components.UserChoiceEntryComponent;
import app.components.UserSuggestionViewModel;

import app.scroll.ScrollPageComponent;
import app.directory.ObdeRelUserComponent;
import app.family.FamilyInfoComponent;
import app.family.FamilyMemberComponent;
import app.habit.HabitInputCounterComponent;
import app.velvatia.VelvaTiaNotificationCardComponent;
import app.velvatia.VelvaTiaPlanComponent;
import app.components3.InformationalCardComponent;
import app.components3.PhoneComponent;
import app.perks.category.PerksCategoryComponent;
import app.perks.banner.CurrencyComponent;
import app.perks.banner.OrderCodeComponent;
import app.perks.banner.PerksIntroBannerComponent;
import app.commerce.ui.BarcodeComponent;
import app.commerce.ui.CodeComponent;
import app.commerce.ui.CommerceComponent;
import app.commerce.ui.ExpandableTitleComponent;
import app.commerce.ui.PerksCallToActionCardComponent;
import app.commerce.ui.PerksCardComponent;
import app.commerce.ui.PerksSingleCallToActionCardComponent;
import app.eap.vertical.EapQuickLinksComponent;
import app.eap.vertical.EapVerticalComponent;
import app.eap.vertical.RemoteContentWebComponent;
import app.ui.counter.CounterComponent;
import bmi.BmiCalculatorComponent;
import checkout.components.PaymentMethodComponent;
import checkout.components.SettingsComponent;
import obteza.programinput.ProgramTextInputEntryComponent;

import feed.AnniversaryFeedComponent;
import feed.BirthdayCompanyFeedPost;
import feed.BirthdayUserFeedPost;
import feed.CompanyPostItem;
import feed.EapPostItem;
import feed.FeedPostRecognitionComponent;
import feed.GroupHeaderImageComponent;
import feed.GroupSubscribeCard;
import feed.MilestonePostCard;
import feed.MostRecognizedPostCard;
import feed.NewUserFeedPost;
import feed.OriginatorFeedPost;
import feed.PerksFeedPost;
import feed.PromotedWellbeingComponent;
import feed.RecognitionPostItem;
import feed.TwitterFeedComponent;
import feed.UserPostFeedComponent;

import profile.timeline.AverageRecognitionItem;
import profile.timeline.EmptyMonthItem;
import profile.timeline.ProgressionBarItem;
import profile.timeline.TimelineYearItem;

import javax.inject.Inject;

import loadinglist.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, so the result of createViewHolder depends only on its two arguments. Supporting
 * a new layout in this class means adding one branch to the chain, because there is no lookup
 * table here to register it in.
 */
public final class CompositionViewHolderFactory implements ViewHolderFactory {

    /**
     * Empty constructor marked for javax.inject so a dependency-injection container can build the
     * factory. With no fields, every instance behaves the same as every other.
     */
    @Inject
    public CompositionViewHolderFactory() {

    }

    /**
     * Inflation happens before any branch is tested, so viewType must be a layout resource id and
     * not an arbitrary tag. Branches are tested top to bottom and the first equal id wins. If two
     * expressions ever produced the same id, only the earlier branch could run. For example,
     * viewType equal to R.layout.component_code inflates that layout, binds it with CodeBinding
     * and returns a CodeComponent.CodeViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Left unassigned on purpose. Every branch below either assigns it exactly once or throws,
        // and that is what lets the final return compile with no default value.
        RecyclerView.ViewHolder holder;
        // Kotlin runtime check that fails at once, naming "parent", if a null parent arrives.
        // Without it, the failure would come later from parent.getContext().
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent with attachToRoot false lets the root's layout params be generated
        // for the parent's layout type, while leaving the attachment itself to RecyclerView. If
        // the view were attached here, RecyclerView's own add would fail because the child already
        // has a parent. An id that is not a layout resource fails inside inflate, so such a value
        // never reaches the unsupported-layout branch at the end.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType,
                parent,
                false);
        // A constant message that is read only in the final else, where it becomes the text of the
        // thrown exception when no branch matches.
        String exceptionText = "ViewHolder for layout not supported. Please add to the CompositionViewHolderFactory.";

        if (viewType == R.layout.component_section_header) {
            // Binding pattern used by many branches: bind(view) wraps the view inflated above in
            // that layout's generated binding class. The following check guards the returned
            // reference before the holder constructor takes it. The binding class is chosen to
            // match the layout of its branch, so the two must change together.
            SectionHeaderBinding binding = SectionHeaderBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // The first branch compares against a plain R.layout field. Other branches compare
            // against ids returned by enum or singleton getters, which a switch could not use as
            // case labels.
            holder = new SectionHeaderComponent.SectionHeaderViewHolder(binding);
        } else if (viewType == R.layout.component_image_description_cta) {
            CompositionCtaItemBinding binding = CompositionCtaItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // ImageDescriptionCtaComponent.ImageDescriptionViewHolder is built here and in the
            // next four branches, from five different binding types. Its constructor must accept
            // each of them, so each visual variant differs only in which layout and binding reach
            // the holder.
            holder = new ImageDescriptionCtaComponent.ImageDescriptionViewHolder(binding);
        } else if (viewType == R.layout.component_image_description_cta_progress_tooltip) {
            ProgressItemBinding binding = ProgressItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // Same holder as the branch above, but built from ProgressItemBinding. The layout
            // variant alone decides which binding the holder receives.
            holder = new ImageDescriptionCtaComponent.ImageDescriptionViewHolder(binding);
        } else if (viewType == R.layout.component_image_description_cta_no_progress) {
            ComponentImageDescriptionCtaNoProgressBinding binding = ComponentImageDescriptionCtaNoProgressBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new ImageDescriptionCtaComponent.ImageDescriptionViewHolder(binding);
        } else if (viewType == R.layout.component_image_description_cta_card) {
            ItemCardBinding binding = ItemCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new ImageDescriptionCtaComponent.ImageDescriptionViewHolder(binding);
        } else if (viewType == R.layout.component_image_description_cta_card_no_progress) {
            ItemCardWithTypeBinding binding = ItemCardWithTypeBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // The fifth binding type for the same holder. Removing any one of these five branches
            // makes its layout fall through to the unsupported-layout exception.
            holder = new ImageDescriptionCtaComponent.ImageDescriptionViewHolder(binding);
        } else if (viewType == R.layout.component_image_description_card_cta) {
            ItemDetailBinding binding = ItemDetailBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // A different holder class from the five branches above, despite the similar layout
            // name. What is created here follows the branch, not the resemblance of the names.
            holder = new ImageDescriptionCtaCardComponent.CardViewHolder(binding);
        } else if (viewType == R.layout.component_image_description_header_cta) {
            IconTitleBinding binding = IconTitleBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new ImageDescriptionCtaHeaderComponent.ImageDescriptionViewHolder(binding);
        } else if (viewType == R.layout.component_featured_card_not_started) {
            BannerCardBinding binding = BannerCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new FeaturedCardNotStartedComponent.NotStartedCardViewHolder(binding);
        } else if (viewType == R.layout.component_featured_card_started) {
            FeaturedCardBinding binding = FeaturedCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new FeaturedCardStartedComponent.ViewHolder(binding);
        } else if (viewType == R.layout.component_featured_percentage_card) {
            FooterCardBinding binding = FooterCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new FeaturedPercentageCardComponent.ViewHolder(binding);
        } else if (viewType == R.layout.component_sanjay_scroll_page) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Raw-view pattern: no binding object is created. The inflated View is checked for
            // null under the label "view" and handed to the holder as is.
            holder = new ScrollPageComponent.RecyclerHolder(view);
        } else if (viewType == R.layout.component_featured_image_card) {
            BackgroundCardBinding binding = BackgroundCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new FeaturedImageCardComponent.FeaturedImageViewHolder(binding);
        } else if (viewType == R.layout.component_spacing) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Trace: viewType R.layout.component_spacing inflates the spacing layout. It fails
            // every earlier comparison, matches here and returns a
            // SpacingComponent.SpacingViewHolder wrapping the unmodified view.
            holder = new SpacingComponent.SpacingViewHolder(view);
        } else if (viewType == R.layout.component_list_phone) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new PhoneComponent.PhoneViewHolder(view);
        } else if (viewType == R.layout.component_card_header) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new CardHeaderComponent.CardHeaderViewHolder(view);
        } else if (viewType == R.layout.component_card_footer) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new CardFooterComponent.CardFooterViewHolder(view);
        } else if (viewType == R.layout.component_text) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new TextComponent.TextViewHolder(view);
        } else if (viewType == R.layout.component_progress_image_description_cta) {
            CtaBinding binding = CtaBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new ProgressImageDescriptionCTAComponent.ProgressImageDescriptionViewHolder(binding);
        } else if (viewType == R.layout.component_chip) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ChipComponent.ChipViewHolder(view);
        } else if (viewType == R.layout.component_program_module) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ProgramModuleComponent.ProgramModuleViewHolder(view);
        } else if (viewType == R.layout.component_circle_navigation) {
            CircleBackgroundItemBinding binding = CircleBackgroundItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new CircleNavigationComponent.CircleNavigationViewHolder(binding);
        } else if (viewType == R.layout.component_card_with_next_icon) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new CardWithNextIconComponent.CardWithNextIconViewHolder(view);
        } else if (viewType == R.layout.component_divider) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new DividerComponent.DividerViewHolder(view);
        } else if (viewType == R.layout.component_eap_let_us_help_informational) {
            EapCompositionBinding binding = EapCompositionBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // InformationalCardComponent.InformationalCardViewHolder is built here from
            // EapCompositionBinding and in the next branch from HelpInfoBinding. Two layouts share
            // one holder class.
            holder = new InformationalCardComponent.InformationalCardViewHolder(binding);
        } else if (viewType == R.layout.component_informational_card_full_width) {
            HelpInfoBinding binding = HelpInfoBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new InformationalCardComponent.InformationalCardViewHolder(binding);
        } else if (viewType == R.layout.component_inner_horizontal_carousel_pager) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // The five carousel layouts starting here each map to a different holder class from
            // the carousel package, and all of them receive the raw view.
            holder = new InnerCarouselPagerComponent.ViewHolder(view);
        } else if (viewType == R.layout.component_inner_horizontal_carousel) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new InnerCarouselComponent.CarouselViewHolder(view);
        } else if (viewType == R.layout.component_inner_horizontal_carousel_with_max_visible) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new InnerCarouselWithMaxVisibleComponent.ViewHolder(view);
        } else if (viewType == R.layout.component_inner_horizontal_grid_carousel_pager) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new InnerGridCarouselPagerComponent.ViewHolder(view);
        } else if (viewType == R.layout.component_inner_flexbox_carousel) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new InnerFlexBoxComponent.ViewHolder(view);
        } else if (viewType == app.components.ImageComponent.RoundedImage.INSTANCE.getLayoutId()) {
            ImageFrameBinding binding = ImageFrameBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // ImageComponent in this statement is the class imported from hubkitcomponents. The
            // condition reads its id from app.components.ImageComponent, written fully qualified
            // because the short name is already taken by that import. The id comes from a
            // singleton INSTANCE at call time rather than from a constant.
            holder = new ImageComponent.ImageViewHolder(binding);
        } else if (viewType == app.components.ImageComponent.CircleImage.INSTANCE.getLayoutId()) {
            CircleImageBinding binding = CircleImageBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // Second of six binding types passed to ImageComponent.ImageViewHolder. The others are
            // ImageFrameBinding, ImageBinding, FabImageBinding, ImageTextBinding and
            // ProgressTickBinding, so the holder's constructor must accept all six.
            holder = new ImageComponent.ImageViewHolder(binding);
        } else if (viewType == R.layout.component_pill_image) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new PillImageComponent.PillImageViewHolder(view);
        } else if (viewType == R.layout.component_pill_progress_image) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // The plain pill layout and the progress pill layout both produce PillImageViewHolder
            // over the raw view.
            holder = new PillImageComponent.PillImageViewHolder(view);
        } else if (viewType == app.components.ImageComponent.AngleImage.INSTANCE.getLayoutId()) {
            ImageBinding binding = ImageBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new ImageComponent.ImageViewHolder(binding);
        } else if (viewType == R.layout.component_fab_circle_image) {
            FabImageBinding binding = FabImageBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new ImageComponent.ImageViewHolder(binding);
        } else if (viewType == StatefulButtonComponent.ButtonStyle.PRIMARY.getLayoutRes()) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // StatefulButtonComponent.ButtonStyle exposes its layout through getLayoutRes, and
            // only its PRIMARY and LIGHT layouts are matched. A layout returned by any other style
            // of that enum would reach the unsupported-layout exception.
            holder = new StatefulButtonComponent.StatefulButtonViewHolder(view);
        } else if (viewType == StatefulButtonComponent.ButtonStyle.LIGHT.getLayoutRes()) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new StatefulButtonComponent.StatefulButtonViewHolder(view);
        } else if (viewType == CheckBoxComponent.CheckBoxPlacement.CHECKBOX_AT_START.getLayout()) {
            CheckboxItemBinding binding = CheckboxItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // CheckBoxPlacement decides the layout: CHECKBOX_AT_START pairs with
            // CheckboxItemBinding here, and CHECKBOX_AT_END with CheckboxBinding in the next
            // branch. Both feed the same CheckBoxViewHolder.
            holder = new CheckBoxComponent.CheckBoxViewHolder(binding);
        } else if (viewType == CheckBoxComponent.CheckBoxPlacement.CHECKBOX_AT_END.getLayout()) {
            CheckboxBinding binding = CheckboxBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new CheckBoxComponent.CheckBoxViewHolder(binding);
        } else if (viewType == R.layout.component_banner) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new BannerComponent.ViewHolder(view);
        } else if (viewType == R.layout.component_banner_16dp_cta) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Both banner layouts, the default one and the component_banner_16dp_cta variant,
            // produce the same BannerComponent.ViewHolder.
            holder = new BannerComponent.ViewHolder(view);
        } else if (viewType == R.layout.component_switch) {
            ToggleItemBinding binding = ToggleItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new SwitchComponent.SwitchViewHolder(binding);
        } else if (viewType == R.layout.component_error) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ErrorViewComponent.ErrorViewHolder(view);
        } else if (viewType == R.layout.component_form_field) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new FormFieldComponent.FormFieldViewHolder(view);
        } else if (viewType == R.layout.component_inner_horizontal_snap_carousel) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new InnerSnapCarouselComponent.SnapCarouselViewHolder(view);
        } else if (viewType == R.layout.component_full_screen_success) {
            SuccessBinding binding = SuccessBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // The full-screen success layout is one of the binding branches, so SuccessBinding
            // must match component_full_screen_success.
            holder = new FullScreenSuccessComponent.FullScreenSuccessViewHolder(binding);
        } else if (viewType == R.layout.component_toggleable_full_screen_carousel) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ToggleableFullScreenCarouselComponent.ToggleableViewHolder(view);
        } else if (viewType == R.layout.component_text_image) {
            ImageTextBinding binding = ImageTextBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // ImageComponent.ImageViewHolder is built again from the text-image layout here and
            // the progress-image layout next. These sit far from the other image branches, so the
            // whole chain has to be searched before adding another image layout.
            holder = new ImageComponent.ImageViewHolder(binding);
        } else if (viewType == R.layout.component_progress_image) {
            ProgressTickBinding binding = ProgressTickBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new ImageComponent.ImageViewHolder(binding);
        } else if (viewType == R.layout.component_full_screen_carousel) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new FullScreenCarouselComponent.FullScreenCarouselViewHolder(view);
        } else if (viewType == R.layout.component_actionable_full_screen_carousel) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ActionableFullscreenCarouselComponent.ActionableCarouselViewHolder(view);
        } else if (viewType == R.layout.viewitem_payment_method) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new PaymentMethodComponent.PaymentMethodViewHolder(view);
        } else if (viewType == R.layout.component_settings) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new SettingsComponent.SettingsViewHolder(view);
        } else if (viewType == R.layout.component_commerce) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new CommerceComponent.CommerceViewHolder(view);
        } else if (viewType == ButtonComponent.ButtonStyle.PRIMARY.getLayout()) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // This ButtonStyle is ButtonComponent's own nested enum, separate from
            // StatefulButtonComponent.ButtonStyle above, and its accessor is getLayout. Four of
            // its styles are matched here and below, and all of them produce
            // ButtonComponent.ButtonViewHolder.
            holder = new ButtonComponent.ButtonViewHolder(view);
        } else if (viewType == ButtonComponent.ButtonStyle.LIGHT.getLayout()) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ButtonComponent.ButtonViewHolder(view);
        } else if (viewType == ButtonComponent.ButtonStyle.SMALL_LIGHT.getLayout()) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ButtonComponent.ButtonViewHolder(view);
        } else if (viewType == ButtonComponent.ButtonStyle.SMALL_LIGHT_TRANSPARENT_BORDERLESS.getLayout()) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ButtonComponent.ButtonViewHolder(view);
        } else if (viewType == R.layout.component_barcode) {
            BarcodeBinding binding = BarcodeBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // BarcodeComponent.BarcodeViewHolder accepts BarcodeBinding here and
            // BarcodeCardBinding for the expandable layout next.
            holder = new BarcodeComponent.BarcodeViewHolder(binding);
        } else if (viewType == R.layout.component_expandable_barcode) {
            BarcodeCardBinding binding = BarcodeCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new BarcodeComponent.BarcodeViewHolder(binding);
        } else if (viewType == R.layout.component_card_perks) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new PerksCardComponent.PerksCardViewHolder(view);
        } else if (viewType == R.layout.component_square_card_perks) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // The regular and square perks card layouts both produce
            // PerksCardComponent.PerksCardViewHolder from the raw view.
            holder = new PerksCardComponent.PerksCardViewHolder(view);
        } else if (viewType == R.layout.component_card_call_to_action) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new PerksCallToActionCardComponent.CallToActionViewHolder(view);
        } else if (viewType == R.layout.component_card_single_call_to_action) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new PerksSingleCallToActionCardComponent.SingleCallToActionViewHolder(view);
        } else if (viewType == R.layout.component_shop_online_category) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new PerksCategoryComponent.CategoryViewHolder(view);
        } else if (viewType == R.layout.component_codes_order) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new OrderCodeComponent.OrderCodeViewHolder(view);
        } else if (viewType == R.layout.component_code) {
            CodeBinding binding = CodeBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // Trace: component_code binds with CodeBinding, while component_expandable_code binds
            // with CodeCardBinding in the next branch. Both end in CodeComponent.CodeViewHolder.
            holder = new CodeComponent.CodeViewHolder(binding);
        } else if (viewType == R.layout.component_expandable_code) {
            CodeCardBinding binding = CodeCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new CodeComponent.CodeViewHolder(binding);
        } else if (viewType == R.layout.component_expandable_title) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ExpandableTitleComponent.ExpandableTitleViewHolder(view);
        } else if (viewType == R.layout.component_perks_intro_banner) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new PerksIntroBannerComponent.PerksIntroBannerViewHolder(view);
        } else if (viewType == R.layout.component_selection) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new SelectionComponent.SelectionViewHolder(view);
        } else if (viewType == R.layout.component_currency) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new CurrencyComponent.CurrencyViewHolder(view);
        } else if (viewType == R.layout.component_counter) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new CounterComponent.CounterViewHolder(view);
        } else if (viewType == R.layout.component_tiering_points) {
            TieringPointsItemBinding binding = TieringPointsItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // The two tiering-points layouts go to two distinct holder classes, each with its own
            // binding: TieringPointsItemBinding here and TieringPointsRibbonBinding next.
            holder = new TieringPointsComponent.TieringPointsViewHolder(binding);
        } else if (viewType == R.layout.component_tiering_points_old) {
            TieringPointsRibbonBinding binding = TieringPointsRibbonBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new TieringPointsOldComponent.TieringPointsOldViewHolder(binding);
        } else if (viewType == R.layout.component_tier_progress) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new TierProgressComponent.TierProgressViewHolder(view);
        } else if (viewType == R.layout.component_eap_featured_card) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new FeaturedArticleComponent.FeaturedArticleViewHolder(view);
        } else if (viewType == R.layout.component_eap_article_card) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ArticleComponent.ArticleViewHolder(view);
        } else if (viewType == R.layout.component_eap_quick_links) {
            CompoundTitleBinding binding = CompoundTitleBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // EapQuickLinksViewHolder takes CompoundTitleBinding for the quick-links layout and
            // ThumbnailCardBinding for the featured one in the next branch.
            holder = new EapQuickLinksComponent.EapQuickLinksViewHolder(binding);
        } else if (viewType == R.layout.component_featured_eap_quick_links) {
            ThumbnailCardBinding binding = ThumbnailCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new EapQuickLinksComponent.EapQuickLinksViewHolder(binding);
        } else if (viewType == R.layout.component_eap_vertical) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new EapVerticalComponent.EapViewHolder(view);
        } else if (viewType == R.layout.component_eap_document) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new AttachedDocumentComponent.AttachedDocumentViewHolder(view);
        } else if (viewType == R.layout.component_eap_search_filter) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new SearchFilterComponent.SearchFilterViewHolder(view);
        } else if (viewType == R.layout.component_eap_search_filter_buttons) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new SearchFilterButtonsComponent.SearchFilterButtonsViewHolder(view);
        } else if (viewType == R.layout.component_language_banner) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new LanguageBannerComponent.LanguageBannerViewHolder(view);
        } else if (viewType == R.layout.component_title_and_description) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new TitleAndDescriptionComponent.TitleAndDescriptionViewHolder(view);
        } else if (viewType == R.layout.component_program_text_input_entry) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ProgramTextInputEntryComponent.ProgramTextInputViewHolder(view);
        } else if (viewType == R.layout.component_audio_player) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new AudioPlayerComponent.AudioPlayerViewHolder(view);
        } else if (viewType == R.layout.component_audio_list) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new AudioPlayListComponent.AudioViewHolder(view);
        } else if (viewType == R.layout.component_video_thumbnail) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new VideoThumbnailComponent.ThumbnailViewHolder(view);
        } else if (viewType == R.layout.component_author) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new AuthorComponent.AuthorViewHolder(view);
        } else if (viewType == R.layout.component_local_content_web) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new LocalContentWebComponent.LocalContentWebViewHolder(view);
        } else if (viewType == R.layout.component_remote_content_web) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new RemoteContentWebComponent.RemoteContentWebViewHolder(view);
        } else if (viewType == R.layout.component_text_input_entry) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new TextInputEntryComponent.TextInputEntryViewHolder(view);
        } else if (viewType == R.layout.component_user_choice_entry) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new UserChoiceEntryComponent.UserChoiceViewHolder(view);
        } else if (viewType == R.layout.component_scale_question) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ScaleQuestionComponent.ScaleViewHolder(view);
        } else if (viewType == R.layout.component_star_rating) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new StarRatingComponent.StarViewHolder(view);
        } else if (viewType == R.layout.component_selector_input_field) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new SelectorAndInputFieldsComponent.SelectorAndInputFieldsViewHolder(view);
        } else if (viewType == R.layout.component_discontinued_colored_progress_bar) {
            ProgressBarBinding binding = ProgressBarBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new DiscontinuedColoredProgressBarComponent.ProgressBarViewHolder(binding);
        } else if (viewType == R.layout.component_bmi_calculator) {
            ScoreCardBinding binding = ScoreCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new BmiCalculatorComponent.BmiViewHolder(binding);
        } else if (viewType == TabsAndContentComponent.TabsStyle.ASSESSMENT.getLayout()) {
            PagerTabBinding binding = PagerTabBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // TabsAndContentComponent.TabsStyle supplies the ids. ASSESSMENT binds with
            // PagerTabBinding and CHALLENGE with TabbedPagerBinding, and both end in the same
            // TabsViewHolder.
            holder = new TabsAndContentComponent.TabsViewHolder(binding);
        } else if (viewType == TabsAndContentComponent.TabsStyle.CHALLENGE.getLayout()) {
            TabbedPagerBinding binding = TabbedPagerBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new TabsAndContentComponent.TabsViewHolder(binding);
        } else if (viewType == R.layout.component_habit_counter) {
            HabitCounterBinding binding = HabitCounterBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // Trace: component_habit_counter binds with HabitCounterBinding and returns
            // HabitInputCounterComponent.HabitInputCounterViewHolder.
            holder = new HabitInputCounterComponent.HabitInputCounterViewHolder(binding);
        } else if (viewType == R.layout.component_family_info) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new FamilyInfoComponent.FamilyInfoViewHolder(view);
        } else if (viewType == R.layout.component_family_member) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new FamilyMemberComponent.FamilyMemberViewHolder(view);
        } else if (viewType == R.layout.component_pension_benefits_notification_card) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new VelvaTiaNotificationCardComponent.NotificationCardViewHolder(view);
        } else if (viewType == R.layout.component_pension_benefits_plan) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new VelvaTiaPlanComponent.PlanViewHolder(view);
        } else if (viewType == R.layout.component_top_stats) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new TopStatsComponent.TopStatsViewHolder(view);
        } else if (viewType == R.layout.component_timeline_average) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new AverageRecognitionItem.AverageViewHolder(view);
        } else if (viewType == R.layout.component_timeline_year) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new TimelineYearItem.YearViewHolder(view);
        } else if (viewType == R.layout.component_timeline_bar) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ProgressionBarItem.BarViewHolder(view);
        } else if (viewType == R.layout.component_timeline_empty) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new EmptyMonthItem.EmptyMonthViewHolder(view);
        } else if (viewType == R.layout.component_profile_recognition) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Written fully qualified because the simple name RecognitionPostItem is imported from
            // the feed package and used by the feed recognition branches below. This timeline
            // class is a different type.
            holder = new profile.timeline.RecognitionPostItem.RecognitionViewHolder(view);
        } else if (viewType == R.layout.component_achievement) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new AchievementComponent.AchievementViewHolder(view);
        } else if (viewType == R.layout.component_feed_originator_post) {
            // From here through PerksFeedPost, the view goes to the holder without the
            // checkNotNullExpressionValue step the other branches use. Seven feed holders here
            // each serve both a layout and its no_image counterpart: originator, twitter, multiple
            // recognition, recognition, company post, user post and EAP post.
            holder = new OriginatorFeedPost.OriginatorViewHolder(view);
        } else if (viewType == R.layout.component_feed_originator_post_no_image) {
            holder = new OriginatorFeedPost.OriginatorViewHolder(view);
        } else if (viewType == R.layout.component_feed_twitter) {
            holder = new TwitterFeedComponent.TwitterViewHolder(view);
        } else if (viewType == R.layout.component_feed_twitter_no_image) {
            holder = new TwitterFeedComponent.TwitterViewHolder(view);
        } else if (viewType == R.layout.component_feed_milestone) {
            holder = new MilestonePostCard.MilestoneViewHolder(view);
        } else if (viewType == R.layout.component_feed_new_user) {
            holder = new NewUserFeedPost.NewUserViewHolder(view);
        } else if (viewType == R.layout.component_feed_birthday_company) {
            holder = new BirthdayCompanyFeedPost.BirthdayCompanyViewHolder(view);
        } else if (viewType == R.layout.component_feed_birthday_user) {
            holder = new BirthdayUserFeedPost.BirthdayUserViewHolder(view);
        } else if (viewType == R.layout.component_feed_anniversary) {
            holder = new AnniversaryFeedComponent.AnniversaryViewHolder(view);
        } else if (viewType == R.layout.component_feed_multiple_recognition) {
            holder = new FeedPostRecognitionComponent.MultipleRecognitionViewHolder(view);
        } else if (viewType == R.layout.component_feed_multiple_recognition_no_image) {
            holder = new FeedPostRecognitionComponent.MultipleRecognitionViewHolder(view);
        } else if (viewType == R.layout.component_feed_recognition_no_image) {
            // Here the no_image layout is tested before its counterpart, unlike the neighbouring
            // pairs. The order only matters if two ids were ever equal.
            holder = new RecognitionPostItem.RecognitionPostViewHolder(view);
        } else if (viewType == R.layout.component_feed_recognition) {
            holder = new RecognitionPostItem.RecognitionPostViewHolder(view);
        } else if (viewType == R.layout.component_feed_company_post) {
            holder = new CompanyPostItem.CompanyPostViewHolder(view);
        } else if (viewType == R.layout.component_feed_company_post_no_image) {
            holder = new CompanyPostItem.CompanyPostViewHolder(view);
        } else if (viewType == R.layout.component_feed_user_post) {
            holder = new UserPostFeedComponent.UserPostViewHolder(view);
        } else if (viewType == R.layout.component_feed_user_post_no_image) {
            holder = new UserPostFeedComponent.UserPostViewHolder(view);
        } else if (viewType == R.layout.component_feed_most_recognized) {
            holder = new MostRecognizedPostCard.MostRecognizedViewHolder(view);
        } else if (viewType == R.layout.component_feed_eap) {
            holder = new EapPostItem.EapPostViewHolder(view);
        } else if (viewType == R.layout.component_feed_eap_no_image) {
            holder = new EapPostItem.EapPostViewHolder(view);
        } else if (viewType == R.layout.component_feed_perks_post) {
            holder = new PerksFeedPost.PerksViewHolder(view);
        } else if (viewType == R.layout.component_feed_promoted_wellbeing_post) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // The promoted wellbeing branch goes back to checking the view for null before
            // building its holder.
            holder = new PromotedWellbeingComponent.PromotedWellbeingViewHolder(view);
        } else if (viewType == RegressionPointsComponent.RegressionPointsStyle.CARD_FULL_DESCRIPTION.getLayoutRes()) {
            AlraNixSummaryBinding binding = AlraNixSummaryBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // RegressionPointsComponent.RegressionPointsStyle supplies five layouts, each paired
            // with its own binding: AlraNixSummaryBinding, TierProgressViewBinding,
            // MonthPointsBinding, TierProgressBinding and TierMonthBinding. All five feed one
            // RegressionPointsViewHolder.
            holder = new RegressionPointsComponent.RegressionPointsViewHolder(binding);
        } else if (viewType == RegressionPointsComponent.RegressionPointsStyle.BORDER_CURRENT_MONTH.getLayoutRes()) {
            TierProgressViewBinding binding = TierProgressViewBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new RegressionPointsComponent.RegressionPointsViewHolder(binding);
        } else if (viewType == RegressionPointsComponent.RegressionPointsStyle.BORDER_FUTURE_MONTH.getLayoutRes()) {
            MonthPointsBinding binding = MonthPointsBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new RegressionPointsComponent.RegressionPointsViewHolder(binding);
        } else if (viewType == RegressionPointsComponent.RegressionPointsStyle.CARD_PAST_MONTH.getLayoutRes()) {
            TierProgressBinding binding = TierProgressBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new RegressionPointsComponent.RegressionPointsViewHolder(binding);
        } else if (viewType == RegressionPointsComponent.RegressionPointsStyle.BORDER_TARGET_REACHED_MONTH.getLayoutRes()) {
            // Trace: the id returned by BORDER_TARGET_REACHED_MONTH.getLayoutRes() is inflated,
            // bound with TierMonthBinding and returned as a RegressionPointsViewHolder.
            TierMonthBinding binding = TierMonthBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new RegressionPointsComponent.RegressionPointsViewHolder(binding);
        } else if (viewType == R.layout.view_user_suggestions_list_item) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // The holder is nested in a class named UserSuggestionViewModel. It is built from the
            // raw view like the other view-only branches.
            holder = new UserSuggestionViewModel.UserSuggestionsViewHolder(view);
        } else if (viewType == R.layout.component_group_subscribe) {
            GroupMemberItemBinding binding = GroupMemberItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // GroupSubscribeCard.GroupSubscribeViewHolder accepts GroupMemberItemBinding here and
            // GroupMemberCardBinding for the card layout in the next branch.
            holder = new GroupSubscribeCard.GroupSubscribeViewHolder(binding);
        } else if (viewType == R.layout.component_group_subscribe_card) {
            GroupMemberCardBinding binding = GroupMemberCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            holder = new GroupSubscribeCard.GroupSubscribeViewHolder(binding);
        } else if (viewType == R.layout.component_feed_group_header_image) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new GroupHeaderImageComponent.GroupHeaderImageViewHolder(view);
        } else if (viewType == R.layout.component_colleague_directory_user) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ObdeRelUserComponent.ObdeRelUserViewHolder(view);
        } else if (viewType == R.layout.component_featured_card_only_description) {
            ComponentFeaturedCardOnlyDescriptionBinding binding = ComponentFeaturedCardOnlyDescriptionBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            // The last supported layout. A new branch belongs above the final else, or its layout
            // will always raise the unsupported exception.
            holder = new FeaturedCardOnlyDescriptionComponent.FeaturedCardViewHolder(binding);
        } else {
            // sneakyThrow never returns normally. Writing throw before the call tells the compiler
            // this branch ends here, which keeps holder definitely assigned at the return. What
            // escapes is a plain java.lang.Exception carrying exceptionText, which
            // createViewHolder does not declare, so a caller catching only RuntimeException will
            // not intercept it.
            throw sneakyThrow(new Exception(exceptionText));
        }

        // Reached only after a branch matched. holder then refers to the object that branch just
        // constructed.
        return holder;
    }

    // Throws a checked exception without declaring it in the method signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs and the original Throwable is
        // thrown as it is. At the call site T is inferred as RuntimeException, so the compiler
        // requires no throws clause there.
        throw (T) thrown;
    }
}
