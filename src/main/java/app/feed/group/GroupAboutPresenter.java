/*
 * Builds the about screen for one group and renders it as a list of components. loadData
 * subscribes to the user's profile stream, and each emitted profile triggers buildAboutItems. That
 * method reads the group from hub data and returns the header image, the name, a member-count line
 * and, when present, the disclaimer plus an about heading with the description. A fresh
 * NorriToComposer turns these items into what renderNorriToComposer shows, and the subscription is
 * tied to the presenter's composite disposable. Both injected fields are read through getters that
 * throw while unset, so they must be filled before loadData runs.
 */
package app.feed.group;

import android.view.Gravity;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.logout.ObservableExtensionsKt;
import app.text3.StringUtilsKt;

import feed.GroupHeaderImageComponent;
import feed.messages.GroupMemberCountFormatter;

import formatting.HtmlFormatter;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import spacing.Padding;

import user.UserDataManager;

/**
 * The base presenter supplies getHubData, renderNorriToComposer, onError and
 * getCompositeDisposable, all used below.
 */
public final class GroupAboutPresenter extends NorriToPresenter<HubView> {

    /**
     * Filled by GroupAboutMembersInjector and read only through getUserDataManager.
     */
    @Inject
    public UserDataManager userDataManager;

    /**
     * Formats the member-count line from the profile and the group.
     */
    @Inject
    public GroupMemberCountFormatter feedGroupHeaderHelper;

    /*
     * MVP methods
     */

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.GroupNewsFeedAbout.INSTANCE;
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        // Passes this presenter to the visitor, which selects its overload for
        // GroupAboutPresenter.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // A new composer is made for each emission and the whole list is rebuilt, so every profile
        // update redraws the screen in full. An error goes to onError and ends the subscription.
        Disposable disposable = getUserDataManager().observeProfile()
                .subscribe(
                        profile -> {
                            NorriToComposer composer = new NorriToComposer();
                            renderNorriToComposer(composer.compose(buildAboutItems(profile)), true);
                        },
                        e -> this.onError(e)
                );
        // Adding the subscription to the composite lets the base presenter dispose it along with
        // its other subscriptions.
        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    /*
     * Model building methods
     */

    private List<ListItem> buildAboutItems(Profile profile) {
        // The group is expected under this hub-data key. A missing key, or a value of any other
        // type, yields null.
        Object extraGroup = getHubData().get("com.lanmelix.android.feed.FeedGroupFragment;EXTRA_GROUP");
        Group group = extraGroup instanceof Group ? (Group) extraGroup : null;
        if (group == null) {
            // Without a group nothing is built, and an empty list is rendered rather than an
            // error.
            return CollectionsKt.emptyList();
        }
        List<ListItem> items = new ArrayList<>();

        // group header
        ApiImage logoImage = group.getLogoImage();
        // A missing logo or hero image passes a null URL template to ImageUrlBuilder instead of
        // dropping the header. The ic_lw_logo and bg_pattern_repeat drawables are passed alongside
        // the logo and hero URLs.
        ApiImage heroImage = group.getHeroImage();
        // Each item id is the group id plus a fixed suffix, so id g7 gives g7FeedGroupAboutHeader,
        // and a null id gives nullFeedGroupAboutHeader. This keeps ids distinct between items and
        // between groups.
        items.add(new GroupHeaderImageComponent(
                Intrinsics.stringPlus(group.getId(), "FeedGroupAboutHeader"),
                new ImageUrl(new ImageUrlBuilder(logoImage == null ? null : logoImage.getUrlTemplate(),
                        ImageUrlCropMode.Fit.INSTANCE, null, null, null, 28, null),
                        com.lanmelix.android.R.drawable.ic_lw_logo,
                        com.lanmelix.android.R.drawable.ic_lw_logo, false, null, 24, null),
                new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(96),
                new spacing.Margin.Only(null, new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(112), null, null, 13, null),
                new ImageUrl(new ImageUrlBuilder(heroImage == null ? null : heroImage.getUrlTemplate(),
                        ImageUrlCropMode.Fit.INSTANCE, null, null, null, 28, null),
                        com.lanmelix.android.R.drawable.bg_pattern_repeat,
                        com.lanmelix.android.R.drawable.bg_pattern_repeat, false, null, 24, null),
                new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(160),
                new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface))));

        // group name
        items.add(new TextComponent(
                Intrinsics.stringPlus(group.getId(), "GroupName"),
                HtmlFormatter.fromText(group.getName()),
                new TextStyleModel(com.lanmelix.android.R.style.Text_Headline_SemiBold,
                        com.lanmelix.android.R.color.label_color_mk1, Gravity.CENTER_HORIZONTAL, false, null, 24, null),
                null, null, null, null,
                new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)),
                new Padding.Only(new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xsmall),
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xxxsmall)),
                null, false, null, null, null, null, null, null, 0, null, 523896, null
        ));

        // group text
        items.add(new TextComponent(
                Intrinsics.stringPlus(group.getId(), "GroupText"),
                getFeedGroupHeaderHelper().getMemberCountText(profile, group),
                new TextStyleModel(com.lanmelix.android.R.style.Text_Caption1_Regular,
                        com.lanmelix.android.R.color.label_color_mk2, Gravity.CENTER_HORIZONTAL, false, null, 24, null),
                null, null, null, null,
                new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)),
                new Padding.Only(new DimenRes(com.lanmelix.android.R.dimen.xsmall), null,
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xsmall), 2, null),
                null, false, null, null, null, null, null, null, 0, null, 523896, null
        ));

        // group disclaimer
        if (StringUtilsKt.isNotNullOrEmpty(group.getDisclaimer())) {
            // The disclaimer, like the description, is parsed as HTML with fromHtml, while the
            // name goes through fromText. This item is added only when the disclaimer is neither
            // null nor empty.
            items.add(new TextComponent(
                    Intrinsics.stringPlus(group.getId(), "GroupDisclaimer"),
                    HtmlFormatter.fromHtml(group.getDisclaimer()),
                    new TextStyleModel(com.lanmelix.android.R.style.Text_Caption1_Regular,
                            com.lanmelix.android.R.color.label_color_mk1, Gravity.START, false, null, 24, null),
                    null, null, null, null,
                    new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)),
                    new Padding.Only(new DimenRes(com.lanmelix.android.R.dimen.xsmall), null,
                            new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xsmall), 2, null),
                    null, false, null, null, null, null, null, null, 0, null, 523896, null
            ));
        }

        // group about text
        if (StringUtilsKt.isNotNullOrEmpty(group.getDescription())) {
            // The about heading and the description are added together, so the heading never shows
            // without text under it.
            items.add(new TextComponent(
                    Intrinsics.stringPlus(group.getId(), "GroupAbout"),
                    new StringRes(com.lanmelix.android.R.string.dictionary_about),
                    new TextStyleModel(com.lanmelix.android.R.style.Text_Body_SemiBold,
                            com.lanmelix.android.R.color.label_color_mk1, Gravity.START, false, null, 24, null),
                    null, null, null, null,
                    new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)),
                    new Padding.Only(new DimenRes(com.lanmelix.android.R.dimen.xsmall), null,
                            new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xxsmall), 2, null),
                    null, false, null, null, null, null, null, null, 0, null, 523896, null
            ));
            // Left-aligned caption text, unlike the centred name and member-count lines above.
            items.add(new TextComponent(
                    Intrinsics.stringPlus(group.getId(), "GroupDescription"),
                    HtmlFormatter.fromHtml(group.getDescription()),
                    new TextStyleModel(com.lanmelix.android.R.style.Text_Caption1_Regular,
                            com.lanmelix.android.R.color.label_color_mk1, Gravity.START, false, null, 24, null),
                    null, null, null, null,
                    new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)),
                    new Padding.Only(new DimenRes(com.lanmelix.android.R.dimen.xsmall), null,
                            new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xsmall), 2, null),
                    null, false, null, null, null, null, null, null, 0, null, 523896, null
            ));
        }

        // The order is fixed: header, name, member count, then the optional disclaimer, heading
        // and description. A group with neither disclaimer nor description yields three items.
        return items;
    }

    /*
     * Getters
     */

    public final UserDataManager getUserDataManager() {
        // Throws Kotlin's UninitializedPropertyAccessException while the field is unset, so the
        // return null below is never reached.
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
        return null;
    }

    public final GroupMemberCountFormatter getFeedGroupHeaderHelper() {
        // Same pattern as getUserDataManager: it fails fast when the field was never filled.
        GroupMemberCountFormatter GroupMemberCountFormatter = this.feedGroupHeaderHelper;
        if (GroupMemberCountFormatter != null) {
            return GroupMemberCountFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feedGroupHeaderHelper");
        return null;
    }
}
