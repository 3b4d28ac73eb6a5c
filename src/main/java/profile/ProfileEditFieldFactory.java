/*
 * Builds the list items and toolbar items of a profile edit screen. Free-text fields go through
 * buildTextField, and date or picker fields go through buildField. Both wrap FormFieldComponent,
 * take a title supplier from this package for the current value, and give a locked field a padlock
 * hint from lockedHint. Each field reads whether it is editable from a FieldVisibilityMap entry,
 * and text fields pair a validator from this package with Unit.INSTANCE in a NorriToCallback. No
 * state is kept between calls, so the builders can run in any order.
 */
package profile;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.widgets.formfieldview.FormFieldView;
import com.lanmelix.android.hubkitcomponents.BannerComponent;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.SwitchComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.image.NorriToCallback;
import app.image.StateBinding;
import app.components.FormFieldComponent;
import feature.FeatureFlag;
import norrito.factory.ListItem;
import app.profile.FieldVisibilityMap;
import app.profile.model.ProfileFields;
import icons.IconResource;
import spacing.Margin;
import spacing.Padding;
import app.text.styled.StyledText;
import ui.toolbar.ToolbarMenuItem;
import app.base.SealedBase;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds no fields besides the shared instance, and the private constructor keeps that instance the
 * only object.
 */
public final class ProfileEditFieldFactory {
	public static final ProfileEditFieldFactory instance = new ProfileEditFieldFactory();

	private ProfileEditFieldFactory() {}

	/**
	 * Builds a tap-driven field such as a date or gender picker. No validator is attached, and the
	 * caller chooses the end icon. callback receives view clicks and callback2 receives text
	 * changes; callback2 may be null, as genderField shows.
	 */
	private final ListItem buildField(
		String componentId,
		boolean isEditable,
		Function0<? extends AndroidString> titleSupplier,
		AndroidString fieldTitle,
		FormFieldView.EndIconState endIconState,
		NorriToCallback<Function1<View, Unit>> callback,
		NorriToCallback<Function1<String, Unit>> callback2
	) {
		// The input type is fixed here, unlike buildTextField, where the caller picks it.
		StateBinding defaultInputType2 = new StateBinding(new FormFieldComponent.DefaultInputType());
		Pair hintForLockedField = lockedHint(isEditable);

		// The trailing int is the mask of constructor arguments left at their defaults.
		return new FormFieldComponent(
			componentId,
			titleSupplier,
			defaultInputType2,
			fieldTitle,
			new Padding.Symmetric(com.lanmelix.android.R.dimen.xsmall, com.lanmelix.android.R.dimen.xxsmall),
			isEditable,
			hintForLockedField,
			callback2,
			callback,
			null,
			false,
			false,
			false,
			0,
			endIconState,
			15872,
			null
		);
	}

	// Falls back to the default padding when bit 4 of the mask is set.
	public static ListItem titleTextWithDefaults(ProfileEditFieldFactory profileEditFieldFactory, String componentId, AndroidString text, Padding padding, int mask, Object marker) {
		// Example: a mask of 4 replaces whatever padding was passed with a Padding.Only built from
		// xsmall. A mask of 0 keeps the caller's padding, which titleText then rejects if it is
		// null.
		if ((mask & 4) != 0) {
			padding = new Padding.Only(com.lanmelix.android.R.dimen.xsmall, 0, 0, 0, 14, null);
		}
		return profileEditFieldFactory.titleText(componentId, text, padding);
	}

	// Read-only fields get an explanatory hint with a padlock icon.
	private final Pair<StringRes, ImageRes> lockedHint(boolean isEditable) {
		// Editable fields get no hint pair. buildTextField turns that into no end icon, and
		// buildField passes it on as null.
		if (isEditable) {
			return null;
		}
		return new Pair(new StringRes(com.lanmelix.android.R.string.dictionary_this_field_is_set_by_your_organisation), new ImageRes(com.lanmelix.android.R.drawable.ic_padlock_filled, new ColorRes(com.lanmelix.android.R.color.mk2), false, null, 0, 28, null));
	}

	/**
	 * Builds an editable-text field. A non-null hintSuffix takes precedence over the locked-field
	 * hint; every caller here passes null, so the hint depends only on isEnabled. maxInputLength,
	 * character-count visibility and the isValid validator go straight to FormFieldComponent, and
	 * no click callback is set.
	 */
	private final ListItem buildTextField(
		String name,
		boolean isEnabled,
		Function0<? extends AndroidString> hintTextSupplier,
		FormFieldComponent.InputType inputType,
		AndroidString hintText,
		Pair<? extends AndroidString, ? extends IconResource> hintSuffix,
		boolean hasValidated,
		int maxInputLength,
		boolean isCharacterCountVisible,
		NorriToCallback<Function1<String, Unit>> afterTextChanged,
		NorriToCallback<Function1<String, SealedBase>> isValid
	) {
		Pair hintForLockedField = hintSuffix;
		
		if (hintForLockedField == null) {
			hintForLockedField = lockedHint(isEnabled);
		}
		StateBinding defaultInputType2 = new StateBinding(inputType);
		Padding.Symmetric symmetric = new Padding.Symmetric(com.lanmelix.android.R.dimen.xsmall, com.lanmelix.android.R.dimen.xxsmall);
		// Example: isEnabled true with no hintSuffix gives a null pair and EndIconState.NONE.
		// isEnabled false gives the padlock pair and TOOL_TIP, so the tooltip icon appears only
		// when there is a hint to show.
		FormFieldView.EndIconState endIconState = hintForLockedField != null ? FormFieldView.EndIconState.TOOL_TIP : FormFieldView.EndIconState.NONE;
		return new FormFieldComponent(
			name,
			hintTextSupplier,
			defaultInputType2,
			hintText,
			symmetric,
			isEnabled,
			hintForLockedField,
			afterTextChanged,
			null,
			isValid,
			hasValidated,
			isCharacterCountVisible,
			false,
			maxInputLength,
			endIconState,
			4352,
			null
		);
	}

	/**
	 * Bio field. It is editable when ABOUT is enabled and uses capitalised input with a hint. It
	 * shows a character count, and its input length of 100 matches the BioValidator limit, so the
	 * counter and the error agree.
	 */
	public final ListItem bioField(ProfileFields profile, FieldVisibilityMap profileFieldsManager, boolean hasValidated, NorriToCallback<Function1<String, Unit>> onTextChanged) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
		return buildTextField("BioField", profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.ABOUT), new BioTitleSupplier(profile), new FormFieldComponent.CapitalizedInputType(new StringRes(com.lanmelix.android.R.string.composition_edit_profile_bio_hint)), new StringRes(com.lanmelix.android.R.string.dictionary_bio), null, hasValidated, 100, true, onTextChanged, new NorriToCallback(Unit.INSTANCE, BioValidator.INSTANCE));
	}

	/**
	 * Birth-date field built as a tap field. When DATE_BIRTH is enabled, the end icon is a clear
	 * button; otherwise it is the tooltip that shows the locked-field hint.
	 */
	public final ListItem birthDateField(ProfileFields profileEditItem, FieldVisibilityMap profileFieldsManager, NorriToCallback<Function1<View, Unit>> onClick, NorriToCallback<Function1<String, Unit>> onTextChanged) {
		Intrinsics.checkNotNullParameter(profileEditItem, "profileEditItem");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
		// Read once and used both for editability and for the end-icon choice, so the two always
		// agree.
		boolean isFieldEnabled = profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.DATE_BIRTH);
		return buildField("BirthDateField", isFieldEnabled, new BirthDateTitleSupplier(profileEditItem), new StringRes(com.lanmelix.android.R.string.dictionary_birthday), isFieldEnabled ? FormFieldView.EndIconState.CLEAR_BUTTON : FormFieldView.EndIconState.TOOL_TIP, onClick, onTextChanged);
	}

	/**
	 * Change-photo link: underlined caption text whose tap event, named ChangePhotoEvent, runs the
	 * given function through ChangePhotoClickHandler with the tapped Context.
	 */
	public final ListItem changePhotoField(Function1<? super Context, Unit> onClickChangePhoto) {
		Intrinsics.checkNotNullParameter(onClickChangePhoto, "onClickChangePhoto");
		Span span = new Span();
		span.addSpan(new StyledText.StyledTextOnly(new StringRes(com.lanmelix.android.R.string.composition_edit_profile_change_photo), LwSpanStyle.Underline.INSTANCE));
		return new TextComponent("ChangePhotoText", span, new TextStyleModel(com.lanmelix.android.R.style.Text_Caption1_SemiBold, com.lanmelix.android.R.color.label_color_primary, Gravity.CENTER, true, null, 16, null), null, null, null, null, null, null, null, false, null, null, null, null, null, null, 0, new NorriToCallback("ChangePhotoEvent", new ChangePhotoClickHandler(onClickChangePhoto)), 262136, null);
	}

	/**
	 * Done action for the toolbar. Each call builds a new item and sets the given listener as its
	 * click handler.
	 */
	public final ToolbarMenuItem saveButton(Function1<? super Context, Unit> clickListener) {
		Intrinsics.checkNotNullParameter(clickListener, "clickListener");
		ToolbarMenuItem toolbarMenuItem = new ToolbarMenuItem(com.lanmelix.android.R.id.action_save, com.lanmelix.android.R.string.dictionary_done);
		toolbarMenuItem.setClickHandler(clickListener);
		return toolbarMenuItem;
	}

	/**
	 * Read-only email field. It is always disabled, so it shows the padlock hint and tooltip, and
	 * it has no text-change callback and an accept-all validator.
	 */
	public final ListItem emailField(Profile profile) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		return buildTextField("EmailField", false, new EmailTitleSupplier(profile), new FormFieldComponent.DefaultInputType(), new StringRes(com.lanmelix.android.R.string.dictionary_email), null, false, 0, false, null, new NorriToCallback(Unit.INSTANCE, NoOpValidator.INSTANCE));
	}

	/**
	 * First-name field. It is editable when FIRST_NAME is enabled, for a dependant account, or
	 * when isRenveLor is true. Example: with FIRST_NAME disabled, a dependant account still gets
	 * an editable field with no padlock. Empty input fails FirstNameValidator.
	 */
	public final ListItem firstNameField(Profile profile, ProfileFields profileEditItem, FieldVisibilityMap profileFieldsManager, boolean hasValidated, NorriToCallback<Function1<String, Unit>> afterTextChanged) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		Intrinsics.checkNotNullParameter(profileEditItem, "profileEditItem");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
		return buildTextField("FirstNameField", profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.FIRST_NAME) || profile.isDependantAccount() || profile.isRenveLor(), new FirstNameTitleSupplier(profileEditItem), new FormFieldComponent.DefaultInputType(), new StringRes(com.lanmelix.android.R.string.dictionary_first_name_hint), null, hasValidated, 0, false, afterTextChanged, new NorriToCallback(Unit.INSTANCE, FirstNameValidator.INSTANCE));
	}

	/**
	 * Gender picker, editable per GENDER. It never shows an end icon, even when locked, though the
	 * lock hint pair is still passed, and it has no text-change callback.
	 */
	public final ListItem genderField(String gender, FieldVisibilityMap profileFieldsManager, NorriToCallback<Function1<View, Unit>> onClick) {
		Intrinsics.checkNotNullParameter(gender, "gender");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		return buildField("GenderField", profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.GENDER), new GenderTitleSupplier(gender), new StringRes(com.lanmelix.android.R.string.dictionary_gender), FormFieldView.EndIconState.NONE, onClick, null);
	}

	/**
	 * Read-only group field, built like emailField: disabled, with the padlock hint, no text
	 * callback and an accept-all validator.
	 */
	public final ListItem groupField(Profile profile) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		return buildTextField("GroupField", false, new GroupTitleSupplier(profile), new FormFieldComponent.DefaultInputType(), new StringRes(com.lanmelix.android.R.string.dictionary_group), null, false, 0, false, null, new NorriToCallback(Unit.INSTANCE, NoOpValidator.INSTANCE));
	}

	/**
	 * Profile picture sized by eighty_eight in both directions, with a camera button. The same
	 * onClickChangePhoto callback is wired to both the camera button and the image itself, so
	 * either tap runs it.
	 */
	public final ListItem profileImageSelector(AndroidImage image, NorriToCallback<Function1<Context, Unit>> onClickChangePhoto) {
		Intrinsics.checkNotNullParameter(image, "image");
		Intrinsics.checkNotNullParameter(onClickChangePhoto, "onClickChangePhoto");
		return new ImageComponent("ProfileImageSelector", image, new DimenRes(com.lanmelix.android.R.dimen.eighty_eight), new DimenRes(com.lanmelix.android.R.dimen.eighty_eight), Gravity.CENTER, new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(0), new com.lanmelix.android.commonui.resourcewrappers.ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), new Padding.All(new DimenRes(com.lanmelix.android.R.dimen.xxsmall)), new app.components.ImageComponent.CircleFab(com.lanmelix.android.R.drawable.ic_camera, onClickChangePhoto), onClickChangePhoto, new StringRes(com.lanmelix.android.R.string.composition_edit_profile_change_photo), ImageView.ScaleType.CENTER_CROP);
	}

	/**
	 * Returns null when showNeedHelpBanner is false, so callers must accept a null item; otherwise
	 * it builds a banner with the intro text whose tap runs clickEvent. clickEvent must be
	 * non-null in both cases.
	 */
	public final ListItem introBanner(boolean showNeedHelpBanner, NorriToCallback<Function1<Context, Unit>> clickEvent) {
		Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
		if (!showNeedHelpBanner) {
			return null;
		}
		return new BannerComponent("ProfileEditIntroBanner", new StringRes(com.lanmelix.android.R.string.composition_edit_profile_banner), new TextStyleModel(com.lanmelix.android.R.style.Text_Body_SemiBold, com.lanmelix.android.R.color.label_color_surface, Gravity.START, false, null, 24, null), null, null, null, null, new Padding.All(com.lanmelix.android.R.dimen.xsmall), null, new Margin.All(new DimenRes(com.lanmelix.android.R.dimen.xsmall)), null, null, null, 0.0f, null, clickEvent, false, 97656, null);
	}

	/**
	 * Job-title field, editable per JOB_TITLE with default input. hasValidated is always false,
	 * and its accept-all validator never reports an error.
	 */
	public final ListItem jobTitleField(ProfileFields profile, FieldVisibilityMap profileFieldsManager, NorriToCallback<Function1<String, Unit>> afterTextChanged) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
		return buildTextField("JobTitleField", profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.JOB_TITLE), new JobTitleSupplier(profile), new FormFieldComponent.DefaultInputType(), new StringRes(com.lanmelix.android.R.string.dictionary_job_title_hint), null, false, 0, false, afterTextChanged, new NorriToCallback(Unit.INSTANCE, NoOpValidator.INSTANCE));
	}

	/**
	 * Last-name field with the same editability rule as firstNameField: LAST_NAME enabled, a
	 * dependant account, or isRenveLor true. Empty input fails LastNameValidator.
	 */
	public final ListItem lastNameField(Profile profile, ProfileFields profileEditItem, FieldVisibilityMap profileFieldsManager, boolean hasValidated, NorriToCallback<Function1<String, Unit>> afterTextChanged) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		Intrinsics.checkNotNullParameter(profileEditItem, "profileEditItem");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
		return buildTextField("LastNameField", profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.LAST_NAME) || profile.isDependantAccount() || profile.isRenveLor(), new LastNameTitleSupplier(profileEditItem), new FormFieldComponent.DefaultInputType(), new StringRes(com.lanmelix.android.R.string.dictionary_last_name_hint), null, hasValidated, 0, false, afterTextChanged, new NorriToCallback(Unit.INSTANCE, LastNameValidator.INSTANCE));
	}

	/**
	 * Mobile field, editable per TELEPHONE_MOBILE. It uses the same InputType arguments as
	 * workNumberField and validates with MobileNumberValidator.
	 */
	public final ListItem mobileNumberField(ProfileFields profile, FieldVisibilityMap profileFieldsManager, boolean hasValidated, NorriToCallback<Function1<String, Unit>> afterTextChanged) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
		return buildTextField("MobileNumberField", profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.TELEPHONE_MOBILE), new MobileNumberTitleSupplier(profile), new FormFieldComponent.InputType(null, false, 3, 3, null), new StringRes(com.lanmelix.android.R.string.dictionary_mobile_num), null, hasValidated, 0, false, afterTextChanged, new NorriToCallback(Unit.INSTANCE, MobileNumberValidator.INSTANCE));
	}

	/**
	 * Toolbar loading slot showing a circular progress layout. It is created hidden through
	 * setVisibleState(false), so it shows only after a caller changes that state.
	 */
	public final ToolbarMenuItem loadingIndicator() {
		ToolbarMenuItem toolbarMenuItem = new ToolbarMenuItem(com.lanmelix.android.R.id.action_loading, com.lanmelix.android.R.string.dictionary_loading);
		toolbarMenuItem.setActionLayoutRes(com.lanmelix.android.R.layout.view_circular_progress);
		toolbarMenuItem.setVisibleState(false);
		return toolbarMenuItem;
	}

	/**
	 * Alternative-email section, driven by two maps. profileFieldVisibility decides whether the
	 * section appears at all, and profileFieldsEditability decides only whether its input is
	 * editable.
	 */
	public final List<ListItem> secondaryEmailFields(ProfileFields profileEditItem, boolean secondaryEmailStrictValidation, FieldVisibilityMap profileFieldsEditability, FieldVisibilityMap profileFieldVisibility, boolean hasValidated, NorriToCallback<Function1<String, Unit>> afterTextChanged) {
		Intrinsics.checkNotNullParameter(profileEditItem, "profileEditItem");
		Intrinsics.checkNotNullParameter(profileFieldsEditability, "profileFieldsEditability");
		Intrinsics.checkNotNullParameter(profileFieldVisibility, "profileFieldVisibility");
		Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
		// Both conditions must hold; if the map hides SECONDARY_EMAIL_ADDRESS or the feature flag
		// is off, the list is empty.
		if (!profileFieldVisibility.isFieldEnabled(FieldVisibilityMap.ProfileField.SECONDARY_EMAIL_ADDRESS) || !FeatureFlag.SECONDARY_EMAIL_ADDRESS.isEnabled()) {
			return CollectionsKt.emptyList();
		}
		// Otherwise the list holds four items in this order: a heading, an explanatory text, the
		// email field, and an only-visible-to-you caption. The email field is validated strictly
		// or loosely according to secondaryEmailStrictValidation.
		return CollectionsKt.listOf(new ListItem[]{new TextComponent("AlternativeEmailTitleText", new StringRes(com.lanmelix.android.R.string.dictionary_alternative_email_address), new TextStyleModel(com.lanmelix.android.R.style.Text_Subhead_SemiBold, 0, Gravity.START, false, null, 26, null), null, null, null, null, null, null, null, false, null, null, null, new Padding.Only(new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xxsmall)), null, null, 0, null, 507896, null), new TextComponent("AlternativeEmailInfoText", new StringRes(com.lanmelix.android.R.string.edit_profile_alternative_email_address_text), new TextStyleModel(com.lanmelix.android.R.style.Text_Body_Regular, com.lanmelix.android.R.color.mk2, Gravity.START, false, null, 24, null), null, null, null, null, null, null, null, false, null, null, null, new Padding.Symmetric(new DimenRes(com.lanmelix.android.R.dimen.xsmall), null, 2, null), null, null, 0, null, 507896, null), buildTextField("SecondaryEmailField", profileFieldsEditability.isFieldEnabled(FieldVisibilityMap.ProfileField.SECONDARY_EMAIL_ADDRESS), new SecondaryEmailTitleSupplier(profileEditItem), new FormFieldComponent.DefaultInputType(), new StringRes(com.lanmelix.android.R.string.dictionary_alternative_email_address), null, hasValidated, 0, false, afterTextChanged, new NorriToCallback(Unit.INSTANCE, new SecondaryEmailValidator(secondaryEmailStrictValidation))), new TextComponent("OnlyVisibleToYouText", new StringRes(com.lanmelix.android.R.string.profile_edit_only_visible_to_you), new TextStyleModel(com.lanmelix.android.R.style.Text_Caption1_Regular, com.lanmelix.android.R.color.mk2, Gravity.START, false, null, 24, null), null, null, null, null, null, new Padding.Symmetric(com.lanmelix.android.R.dimen.xsmall, 0, 2, null), null, false, null, null, null, null, null, null, 0, null, 524024, null)});
	}

	/**
	 * Start-date field, built like birthDateField but keyed on DATE_JOIN. Its label is the
	 * joined-company string formatted with companyName, which must be non-null.
	 */
	public final ListItem startDateField(ProfileFields profileEditItem, FieldVisibilityMap profileFieldsManager, String companyName, NorriToCallback<Function1<View, Unit>> onClick, NorriToCallback<Function1<String, Unit>> onTextChanged) {
		Intrinsics.checkNotNullParameter(profileEditItem, "profileEditItem");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(companyName, "companyName");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
		// Read once and used both for editability and for the end-icon choice.
		boolean isFieldEnabled = profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.DATE_JOIN);
		return buildField("StartDateField", isFieldEnabled, new StartDateTitleSupplier(profileEditItem), new StringRes(com.lanmelix.android.R.string.dictionary_joined_company, CollectionsKt.listOf(companyName)), isFieldEnabled ? FormFieldView.EndIconState.CLEAR_BUTTON : FormFieldView.EndIconState.TOOL_TIP, onClick, onTextChanged);
	}

	/**
	 * Section heading text in the Subhead SemiBold style with caller-supplied padding.
	 * titleTextWithDefaults supplies a default padding when its mask asks for one.
	 */
	public final ListItem titleText(String componentId, AndroidString text, Padding padding) {
		Intrinsics.checkNotNullParameter(componentId, "componentId");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(padding, "padding");
		return new TextComponent(componentId, text, new TextStyleModel(com.lanmelix.android.R.style.Text_Subhead_SemiBold, 0, Gravity.START, false, null, 26, null), null, null, null, null, null, padding, null, false, null, null, null, null, null, null, 0, null, 524024, null);
	}

	/**
	 * Work-number field, the counterpart of mobileNumberField. It is editable per TELEPHONE_WORK,
	 * uses the same InputType arguments and is validated by WorkNumberValidator.
	 */
	public final ListItem workNumberField(ProfileFields profile, FieldVisibilityMap profileFieldsManager, boolean hasValidated, NorriToCallback<Function1<String, Unit>> afterTextChanged) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
		return buildTextField("WorkNumberField", profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.TELEPHONE_WORK), new WorkNumberTitleSupplier(profile), new FormFieldComponent.InputType(null, false, 3, 3, null), new StringRes(com.lanmelix.android.R.string.dictionary_work_num), null, hasValidated, 0, false, afterTextChanged, new NorriToCallback(Unit.INSTANCE, WorkNumberValidator.INSTANCE));
	}

	/**
	 * Switch for showing the birth year. Its checked state is yearOfBirthVisible, it is enabled
	 * per YEAR_BIRTH, and toggling runs clickEvent with a Context, a String and a Boolean.
	 */
	public final ListItem yearOfBirthSwitch(boolean yearOfBirthVisible, FieldVisibilityMap profileFieldsManager, NorriToCallback<Function3<Context, String, Boolean, Unit>> clickEvent) {
		Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
		Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
		return new SwitchComponent("DisplayYearOfMyBirthSwitch", new StringRes(com.lanmelix.android.R.string.dictionary_display_my_year_of_birth), null, yearOfBirthVisible, new TextStyleModel(com.lanmelix.android.R.style.Text_Body_Regular, com.lanmelix.android.R.color.label_color_mk1, Gravity.START, false, Integer.valueOf(com.lanmelix.android.R.color.contour), 8, null), null, null, new Padding.Symmetric(com.lanmelix.android.R.dimen.xsmall, com.lanmelix.android.R.dimen.xxsmall), profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.YEAR_BIRTH), null, null, clickEvent, 1636, null);
	}
}
