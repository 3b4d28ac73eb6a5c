/*
 * Binds one user row of a RecyclerView list: avatar, full name, job title, divider, group label
 * and an overflow button that opens a popup menu of contact and recognition actions.
 * onBindViewHolder makes a new PopupLoader for the holder on every bind, and bindActions then
 * fills it with actions that depend on the user's contact fields, the profileFieldsVisibility
 * binding and FeatureFlag.RECOGNITION. Every action callback, and the row tap, reads the nullable
 * interactor binding only when it fires. The row's equals and hashCode cover all seven constructor
 * values.
 */
package app.directory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.company.model.CompanyInfo;
import app.image.StateBinding;
import app.profile.FieldVisibilityMap;
import app.profile3.ProfileActions;
import app.profile3.ProfileGiveActions;
import app.settings.model.NullUtils;
import app.ui2.ViewUtils;

import kotlin.collections.SetsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import feature.FeatureFlag;

import norrito.factory.BaseComponent;

import image.loader.ImageLoaderFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import popup.PopupLoader;

/**
 * A value-style component whose seven constructor values are all final. Every bind rewrites each
 * view, so a recycled holder never keeps content from an earlier row.
 */
public final class ObdeRelUserComponent extends BaseComponent {
    private final String componentId;
    @NotNull
    private final User user;
    @NotNull
    private final User loggedInUser;
    /**
     * One of two conditions for showing the group label. bindGroup also requires the two users'
     * companies to match.
     */
    private final boolean shouldShowGroupInfo;
    /**
     * When true, bindings hide the divider, so the first row of a group is drawn without one.
     */
    private final boolean isFirstInGroup;
    /**
     * getValue() is read again at each bind, so the state at bind time decides which contact
     * actions appear in the menu.
     */
    @NotNull
    private final StateBinding<FieldVisibilityMap> profileFieldsVisibility;
    /**
     * Read when a tap happens, not at bind time, so a value present only after binding still
     * receives taps.
     */
    @Nullable
    private final StateBinding<ProfileGiveActions> interactor;

    static {
        new ComponentCompanion(null);
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder viewHolder, int position) {
        ObdeRelUserComponent.ObdeRelUserViewHolder holder = (ObdeRelUserComponent.ObdeRelUserViewHolder)viewHolder;
        final ObdeRelUserComponent this_ = this;
        // A row tap goes to onItemClick, which does nothing if the interactor binding or its value
        // is null.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ObdeRelUserComponent.onItemClick(this_, viewHolder, it);
            }
        });
        ObdeRelUserComponent.ObdeRelUserViewHolder userViewHolder = (ObdeRelUserComponent.ObdeRelUserViewHolder)viewHolder;
        Context context = viewHolder.itemView.getContext();
        View overflowAnchor = userViewHolder.getOverflowAnchor();

        // The new loader replaces any loader from an earlier bind of this recycled holder. It must
        // be stored before bindActions, which reads it through getPopupLoader, and before any
        // overflow tap, which shows it.
        userViewHolder.setPopupLoader(new PopupLoader(context, overflowAnchor));
        this.bindActions(userViewHolder, this.user);
        View overflowView = userViewHolder.getOverflowView();
        // Throws NullPointerException when the inflated layout has no view with the overflow id.
        Objects.requireNonNull(overflowView);

        overflowView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onOverflowClick(viewHolder, it);
            }
        });
        overflowView = userViewHolder.getOverflowView();
        Objects.requireNonNull(overflowView);

        // The first and last name are the two format arguments of the "more" accessibility string,
        // so each row announces its own user.
        overflowView.setContentDescription(viewHolder.itemView.getContext().getString(R.string.accessibility_directory_more, new Object[]{this.user.getFirstName(), this.user.getLastName()}));
        // The overflow button is hidden only on the logged-in user's own row.
        this.bindOverflow(userViewHolder, this.user, this.loggedInUser);
        this.bindAvatar(userViewHolder, this.user.getProfileImage(), this.user);
        this.bindFullName(userViewHolder, this.user.getFullName());
        this.bindJobTitle(userViewHolder, this.user.getJobTitle());
        this.setDividerVisible(userViewHolder, this.isFirstInGroup);
        // The shown user's group goes in as the ourGroup parameter and the logged-in user's group
        // as group.
        this.bindGroup(userViewHolder, this.user.getGroup(), this.loggedInUser.getGroup(), this.shouldShowGroupInfo);
    }

    /**
     * Builds the menu in a fixed order: mobile call and SMS, work call and SMS, email, then
     * recognize. For example, a user with a mobile number and an email but no work phone, with
     * recognition off, gives three items: call mobile, SMS mobile, send email.
     */
    private final void bindActions(ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, User user) {
        PopupLoader popupLoader = viewHolder.getPopupLoader();
        List<TextComponent> actions = new ArrayList<>();
        // addAll copies the fixed-size or empty lists returned by the create methods into this
        // growable list.
        actions.addAll(this.createMobileActions(viewHolder, user.getMobile()));
        actions.addAll(this.createPhoneActions(viewHolder, user.getWorkPhone()));
        TextComponent emailAction = this.createEmailAction(viewHolder, user.getEmail());
        if (emailAction != null) {
            actions.add(emailAction);
        }

        TextComponent recognizeAction = this.createRecognizeAction(viewHolder, user);
        if (recognizeAction != null) {
            actions.add(recognizeAction);
        }

        // Replaces the loader's items with this list.
        popupLoader.setItems(actions);
    }

    private final void bindJobTitle(ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, String jobTitle) {
        TextView jobView = viewHolder.getJobView();
        Objects.requireNonNull(jobView);

        jobView.setText(jobTitle);
    }

    private final void bindAvatar(ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, ApiImage imageUser, User user) {
        CircleApiImageView avatarView = viewHolder.getAvatarImage();
        Objects.requireNonNull(avatarView);

        // The image is cropped to fill and centred on a face. The placeholder comes from
        // ViewUtils.getAvatarResource(user) and shows until the image loads.
        avatarView.setImageUrlBuilder(new ImageUrlBuilder(imageUser, ImageUrlCropMode.Fill.INSTANCE, SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE), null, null, 24, null)).withSizing(ImageLoaderFactory.create().setPlaceholderRes(ViewUtils.getAvatarResource(user))).load();
    }

    private final void bindOverflow(ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, User user, User loggedInUser) {
        View overflowView = viewHolder.getOverflowView();
        Objects.requireNonNull(overflowView);

        // INVISIBLE keeps the button's space, so the row layout is the same as on other rows.
        // Objects.equals makes two null ids count as equal, which hides the button.
        overflowView.setVisibility(!Objects.equals(user.getId(), loggedInUser.getId()) ? View.VISIBLE : View.INVISIBLE);
    }

    private final void bindFullName(ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, String fullName) {
        TextView nameView = viewHolder.getNameView();
        Objects.requireNonNull(nameView);

        nameView.setText(fullName);
    }

    private final void bindGroup(ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, CompanyInfo ourGroup, CompanyInfo group, boolean shouldShowGroupInfo) {
        // The label becomes visible only when both the flag is set and COMPARATOR reports the same
        // company. Otherwise it is GONE and takes no space.
        if (shouldShowGroupInfo && CompanyInfo.COMPARATOR.isSameCompany(ourGroup, group)) {
            TextView groupView = viewHolder.getGroupView();
            Objects.requireNonNull(groupView);

            groupView.setVisibility(View.VISIBLE);
        } else {
            View groupView = viewHolder.getGroupView();
            Objects.requireNonNull(groupView);

            groupView.setVisibility(View.GONE);
        }

    }

    private final void setDividerVisible(ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, boolean isFirstInGroup) {
        View dividerView = viewHolder.getDividerView();
        Objects.requireNonNull(dividerView);

        dividerView.setVisibility(isFirstInGroup ? View.GONE : View.VISIBLE);
    }

    private final TextComponent createRecognizeAction(final ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, final User user) {
        // The flag is checked at each bind. When it is off the method returns null and bindActions
        // leaves the item out.
        if (FeatureFlag.RECOGNITION.isEnabled()) {
            PopupLoader popupLoader = viewHolder.getPopupLoader();
            StringRes label = new StringRes(R.string.fragment_list_user_item_recognise);
            // Kotlin function object: invoke casts its argument to Context, runs onClick and
            // returns Unit. The Context it receives is ignored, and the row's itemView context is
            // used instead.
            Function1 onClick = new Function1() {
                public Object invoke(Object context) {
                    this.onClick((Context)context);
                    return Unit.INSTANCE;
                }

                public final void onClick(@NotNull Context it) {
                    StateBinding<ProfileGiveActions> interactorBinding = ObdeRelUserComponent.this.getInteractor();
                    if (interactorBinding != null) {
                        ProfileActions profileInteractor = interactorBinding.getValue();
                        if (profileInteractor != null) {
                            Context itemContext = viewHolder.itemView.getContext();
                            // Passes the row's user captured at bind time, not getUser(), though
                            // both come from this component.
                            profileInteractor.giveRecognition(itemContext, user);
                        }
                    }

                }
            };

            return popupLoader.createAction(label, onClick);
        } else {
            return null;
        }
    }

    private final TextComponent createEmailAction(final ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, final String email) {
        // Returns null, so no item is shown, when the email is null or empty or the EMAIL field is
        // disabled in the bound visibility map.
        return !NullUtils.isNullOrEmpty(email) && this.profileFieldsVisibility.getValue().isFieldEnabled(FieldVisibilityMap.ProfileField.EMAIL) ? viewHolder.getPopupLoader().createAction(new StringRes(R.string.fragment_list_user_item_send_email), new Function1() {
            public Object invoke(Object context) {
                this.onClick((Context)context);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull Context it) {
                StateBinding<ProfileGiveActions> interactorBinding = ObdeRelUserComponent.this.getInteractor();
                if (interactorBinding != null) {
                    ProfileActions profileInteractor = interactorBinding.getValue();
                    if (profileInteractor != null) {
                        Context itemContext = viewHolder.itemView.getContext();
                        String address = email;
                        // Only a non-empty email can build this action, so the captured value
                        // passed this check when the action was created.
                        Objects.requireNonNull(address);

                        // The email address is handed to openPrivacy as its string argument.
                        profileInteractor.openPrivacy(itemContext, address);
                    }
                }

            }
        }) : null;
    }

    private final List<TextComponent> createMobileActions(final ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, final String phone) {
        // Gives both mobile actions or neither. Call goes to openSupport and SMS goes to openHelp,
        // each with the captured number. With an empty number or TELEPHONE_MOBILE disabled it
        // returns an empty list.
        return !NullUtils.isNullOrEmpty(phone) && this.profileFieldsVisibility.getValue().isFieldEnabled(FieldVisibilityMap.ProfileField.TELEPHONE_MOBILE) ? Arrays.asList(new TextComponent[]{viewHolder.getPopupLoader().createAction(new StringRes(R.string.fragment_list_user_item_call_mobile), new Function1() {
            public Object invoke(Object context) {
                this.onClick((Context)context);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull Context it) {
                StateBinding<ProfileGiveActions> interactorBinding = ObdeRelUserComponent.this.getInteractor();
                if (interactorBinding != null) {
                    ProfileActions profileInteractor = interactorBinding.getValue();
                    if (profileInteractor != null) {
                        Context itemContext = viewHolder.itemView.getContext();
                        String number = phone;
                        Objects.requireNonNull(number);

                        // The call action passes the mobile number to openSupport.
                        profileInteractor.openSupport(itemContext, number);
                    }
                }

            }
        }), viewHolder.getPopupLoader().createAction(new StringRes(R.string.fragment_list_user_item_sms_mobile), new Function1() {
            public Object invoke(Object context) {
                this.onClick((Context)context);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull Context it) {
                StateBinding<ProfileGiveActions> interactorBinding = ObdeRelUserComponent.this.getInteractor();
                if (interactorBinding != null) {
                    ProfileActions profileInteractor = interactorBinding.getValue();
                    if (profileInteractor != null) {
                        Context itemContext = viewHolder.itemView.getContext();
                        String number = phone;
                        Objects.requireNonNull(number);

                        // The SMS action passes the same number to openHelp.
                        profileInteractor.openHelp(itemContext, number);
                    }
                }

            }
        })}) : Collections.<TextComponent>emptyList();
    }

    private final List<TextComponent> createPhoneActions(final ObdeRelUserComponent.ObdeRelUserViewHolder viewHolder, final String phone) {
        // Same pattern for the work phone, gated by TELEPHONE_WORK: call goes to openPlainLink and
        // SMS goes to openLearnMore.
        return !NullUtils.isNullOrEmpty(phone) && this.profileFieldsVisibility.getValue().isFieldEnabled(FieldVisibilityMap.ProfileField.TELEPHONE_WORK) ? Arrays.asList(new TextComponent[]{viewHolder.getPopupLoader().createAction(new StringRes(R.string.fragment_list_user_item_call_work), new Function1() {
            public Object invoke(Object context) {
                this.onClick((Context)context);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull Context it) {
                StateBinding<ProfileGiveActions> interactorBinding = ObdeRelUserComponent.this.getInteractor();
                if (interactorBinding != null) {
                    ProfileActions profileInteractor = interactorBinding.getValue();
                    if (profileInteractor != null) {
                        Context itemContext = viewHolder.itemView.getContext();
                        String number = phone;
                        Objects.requireNonNull(number);

                        profileInteractor.openPlainLink(itemContext, number);
                    }
                }

            }
        }), viewHolder.getPopupLoader().createAction(new StringRes(R.string.fragment_list_user_item_sms_work), new Function1() {
            public Object invoke(Object context) {
                this.onClick((Context)context);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull Context it) {
                StateBinding<ProfileGiveActions> interactorBinding = ObdeRelUserComponent.this.getInteractor();
                if (interactorBinding != null) {
                    ProfileActions profileInteractor = interactorBinding.getValue();
                    if (profileInteractor != null) {
                        Context itemContext = viewHolder.itemView.getContext();
                        String number = phone;
                        Objects.requireNonNull(number);

                        profileInteractor.openLearnMore(itemContext, number);
                    }
                }

            }
        })}) : Collections.<TextComponent>emptyList();
    }

    /**
     * Like the popup actions, a row tap tolerates a missing interactor. A null binding or a null
     * value makes the tap do nothing.
     */
    private static final void onItemClick(ObdeRelUserComponent component, RecyclerView.ViewHolder viewHolder, View it) {
        StateBinding<ProfileGiveActions> interactorBinding = component.getInteractor();
        if (interactorBinding != null) {
            ProfileGiveActions profileInteractor = interactorBinding.getValue();
            if (profileInteractor != null) {
                Context context = viewHolder.itemView.getContext();
                // Unlike the popup recognize item, the row tap is not gated by
                // FeatureFlag.RECOGNITION. It calls giveRecognitionTo with the component's stored
                // user.
                profileInteractor.giveRecognitionTo(context, component.getUser());
            }
        }
    }

    /**
     * The cast holds because only ObdeRelUserViewHolder instances are bound here. It shows the
     * loader from this holder's most recent bind.
     */
    private static final void onOverflowClick(RecyclerView.ViewHolder viewHolder, View it) {
        ((ObdeRelUserComponent.ObdeRelUserViewHolder)viewHolder).getPopupLoader().show();
    }

    @NotNull
    public final User getUser() {
        return this.user;
    }

    @NotNull
    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Nullable
    public final StateBinding<ProfileGiveActions> getInteractor() {
        return this.interactor;
    }

    /**
     * interactor may be null. Popup actions and row taps then do nothing.
     */
    public ObdeRelUserComponent(@NotNull String componentId, @NotNull User user, @NotNull User loggedInUser, boolean shouldShowGroupInfo, boolean isFirstInGroup, @NotNull StateBinding<FieldVisibilityMap> profileFieldsVisibility, @Nullable StateBinding<ProfileGiveActions> interactor) {
        super();
        this.componentId = componentId;
        this.user = user;
        this.loggedInUser = loggedInUser;
        this.shouldShowGroupInfo = shouldShowGroupInfo;
        this.isFirstInGroup = isFirstInGroup;
        this.profileFieldsVisibility = profileFieldsVisibility;
        this.interactor = interactor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_colleague_directory_user;
    }

    @Override
    public int getViewType() {
        // The view type is the layout id itself, so the two values always match.
        return getLayoutId();
    }

    @NotNull
    @Override
    public String toString() {
        return "ObdeRelUserComponent(componentId=" + this.getComponentId() + ", user=" + this.user + ", loggedInUser=" + this.loggedInUser + ", shouldShowGroupInfo=" + this.shouldShowGroupInfo + ", isFirstInGroup=" + this.isFirstInGroup + ", profileFieldsVisibility=" + this.profileFieldsVisibility + ", interactor=" + this.interactor + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. Booleans count as 1 or 0
        // and a null interactor as 0, so equal components, which equals checks on the same seven
        // fields, hash equally.
        int result = ((this.getComponentId().hashCode() * 31 + this.user.hashCode()) * 31 + this.loggedInUser.hashCode()) * 31;
        result = (result + (this.shouldShowGroupInfo ? 1 : 0)) * 31;
        result = (result + (this.isFirstInGroup ? 1 : 0)) * 31;
        result = (result + this.profileFieldsVisibility.hashCode()) * 31;
        StateBinding<ProfileGiveActions> interactor = this.interactor;
        return result + (interactor == null ? 0 : interactor.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise it requires the same class and equality of
        // every field, with Objects.equals allowing a null interactor on both sides.
        if (this != other) {
            if (other instanceof ObdeRelUserComponent) {
                ObdeRelUserComponent that = (ObdeRelUserComponent)other;
                if (Objects.equals(this.getComponentId(), that.getComponentId()) && Objects.equals(this.user, that.user) && Objects.equals(this.loggedInUser, that.loggedInUser) && this.shouldShowGroupInfo == that.shouldShowGroupInfo && this.isFirstInGroup == that.isFirstInGroup && Objects.equals(this.profileFieldsVisibility, that.profileFieldsVisibility) && Objects.equals(this.interactor, that.interactor)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Looks up every child view once, in the constructor. A missing id leaves a field null, and
     * the component's bind methods then fail through requireNonNull.
     */
    public static final class ObdeRelUserViewHolder extends RecyclerView.ViewHolder {
        private CircleApiImageView avatarImage;
        private TextView nameView;
        private TextView groupView;
        private TextView jobView;
        private View overflowView;
        private View overflowAnchor;
        /**
         * Stays null until setPopupLoader runs, so the NotNull getter holds only after
         * onBindViewHolder has run for this holder.
         */
        public PopupLoader popupLoader;
        private View dividerView;

        static {
            new ViewHolderCompanion(null);
        }

        public final View getDividerView() {
            return this.dividerView;
        }

        public final CircleApiImageView getAvatarImage() {
            return this.avatarImage;
        }

        public final TextView getJobView() {
            return this.jobView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final View getOverflowView() {
            return this.overflowView;
        }

        public final View getOverflowAnchor() {
            return this.overflowAnchor;
        }

        @NotNull
        public final PopupLoader getPopupLoader() {
            return this.popupLoader;
        }

        @Nullable
        public final TextView getGroupView() {
            return this.groupView;
        }

        public final void setPopupLoader(@NotNull PopupLoader popupLoader) {
            this.popupLoader = popupLoader;
        }

        /**
         * Reads view ids from the colleague directory user layout. The casts fail if those ids
         * refer to views of another type.
         */
        private final void bindViews(View view) {
            this.avatarImage = (CircleApiImageView)view.findViewById(R.id.view_colleague_directory_user_image);
            this.nameView = (TextView)view.findViewById(R.id.view_colleague_directory_user_name);
            this.jobView = (TextView)view.findViewById(R.id.view_colleague_directory_user_job);
            this.overflowView = view.findViewById(R.id.view_colleague_directory_user_overflow);
            this.groupView = (TextView)view.findViewById(R.id.view_colleague_directory_user_group);
            this.overflowAnchor = view.findViewById(R.id.view_colleague_directory_user_overflow_anchor);
            this.dividerView = view.findViewById(R.id.view_colleague_directory_user_divider);
        }

        public ObdeRelUserViewHolder(@NotNull View itemView) {
            super(itemView);
            this.bindViews(itemView);
        }

        public static final class ViewHolderCompanion {
            private ViewHolderCompanion() {
            }

            public ViewHolderCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    public static final class ComponentCompanion {
        private ComponentCompanion() {
        }

        public ComponentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
