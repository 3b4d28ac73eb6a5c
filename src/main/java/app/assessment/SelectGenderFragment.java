/*
 * Builds a gender selection screen and saves the chosen gender. loadData lays out a description
 * and then one selectable entry per Gender, each followed by spacing. Each entry runs a
 * GenderOptionClickAction, which calls back in through the static submit or dialog bridges. Saving
 * reads the assessment UUID and earlier answers from the hub data and sends them with the gender
 * label through the injected repository. On success it returns a gender-changed result and closes;
 * on error it only closes.
 */
package app.assessment;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import app.image.NorriToCallback;
import app.image.StateBinding;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer;
import com.lanmelix.android.assessments.models.Gender;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.components.UserChoiceEntryComponent;

import norrito.factory.BaseComponent;
import norrito.factory.ComponentDefinition;
import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import app.survey.model.QuestionResponse;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import autoclose.NorriToPresenter;

import spacing.Padding;

import app.wellbeing3.WellbeingRepository;
import com.apollographql.apollo.api.Response;

public final class SelectGenderFragment extends NorriToPresenter<HubView> {

    /**
     * Must be set before any gender is saved, because getDataManager throws while it is null.
     */
    @Inject
    public WellbeingRepository mDataManger;

    static {
        new Companion(null);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.AssessmentsGender.INSTANCE;
    }

    @Override
    public void loadData() {
        // Components appear in the order they are added: spacing, description, spacing, the gender
        // options and end spacing.
        NorriToComposer composer = new NorriToComposer()
                .add(new SpacingComponent(
                        "SelectGenderDescriptionSpacing",
                        new DimenRes(R.dimen.xsmall)))
                .add(createGenderDescriptionItem())
                .add(new SpacingComponent(
                        "SelectGenderGendersSpacing",
                        new DimenRes(R.dimen.xxsmall)))
                .addAll(createGenderOptionItems())
                .add(new SpacingComponent(
                        "SelectGenderEndSpacing",
                        new DimenRes(R.dimen.xsmall)));
        renderNorriToComposer(composer, true);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        // Passes this fragment to the visitor. The repository field has to be filled before
        // saveGenderAnswer runs.
        injector.visit(this);
    }

    private ComponentDefinition createGenderDescriptionItem() {

        return new TitleAndDescriptionComponent(
                "SelectGenderDescription",
                new StringRes(R.string.fragment_self_assessment_results_based_on_gender),
                new TextStyleModel(
                        R.style.Text_Subhead_SemiBold,
                        R.color.label_color_mk1,
                        GravityCompat.START,
                        false,
                        null,
                        24,
                        null
                ),
                new DimenRes(R.dimen.xxsmall),
                new StringRes(R.string.fragment_selection_gender_subtitle),
                new TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk2, GravityCompat.START, false, null, 24, null),
                new Padding.Symmetric(R.dimen.xsmall, 0, 2, null));

    }

    private List<ComponentDefinition> createGenderOptionItems() {
        SelectGenderFragment fragment = this;
        // Options follow the declaration order of Gender, and the list is presized to the number
        // of values.
        Gender[] values = Gender.values();
        int size = values.length;

        Collection listItems = new ArrayList(size);

        for (Gender gender: values) {

            // The id and callback key are "UserChoiceEntry" or "UserChoiceEntryOnSelected" plus
            // the label, so each gender needs a distinct label for the ids to stay unique.
            BaseComponent optionItem = new UserChoiceEntryComponent(
                    Intrinsics.stringPlus("UserChoiceEntry", gender.getLabel()),
                    gender.getLabel(),
                    new StringRes(gender.getTitleRes()),
                    gender.getLabel(),
                    null,
                    new Padding.Symmetric(R.dimen.xsmall, 0, 2, null),
                    false,
                    new NorriToCallback(
                            Intrinsics.stringPlus("UserChoiceEntryOnSelected", gender.getLabel()),
                            new GenderOptionClickAction(gender, fragment)
                    ),
                    new StringRes(R.string.accessibility_dictionary_choose),
                    new StateBinding(new UserChoiceEntryComponent.State(
                            gender == getHubData().get("com.lanmelix.android.selfassessment2.composition.SelectGenderCompositor;GENDER_DATA_KEY"),
                            false,
                            null,
                            6,
                            null
                    )),
                    16,
                    null
            );

            BaseComponent spacing = new SpacingComponent(
                    Intrinsics.stringPlus("SelectGenderSpacing", gender.getLabel()),
                    new DimenRes(R.dimen.xxsmall));

            // Each gender adds an [option, spacing] pair. Flattening three pairs gives six
            // components in the order option, spacing, option, spacing.
            List listItem = CollectionsKt.listOf(optionItem, spacing);
            listItems.add(listItem);
        }

        return CollectionsKt.flatten((Iterable) listItems);
    }

    private void showPreferNotToSayAlert() {

        // The dialog is shown only while a view is attached. Confirming submits the OTHER label
        // and then dismisses the dialog.
        HubView view = getView();
        if (view != null) {
            final class ConfirmAction extends Lambda implements Function1 {
                public final void onConfirm(AlertDialog dialog) {

                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    submitGenderSelection(SelectGenderFragment.this, Gender.OTHER.getLabel());
                    dialog.dismiss();
                }

                @Override
                public Object invoke(Object o) {
                    onConfirm((AlertDialog) o);
                    return Unit.INSTANCE;
                }

                ConfirmAction() {
                    super(1);
                }
            }
            HubView.ViewDefaults.showDialog(
                    view,
                    new StringRes(R.string.fragment_selection_gender_prefer_not_to_say_alert),
                    new StringRes(R.string.fragment_selection_gender_prefer_not_to_say),
                    false,
                    new StringRes(R.string.dialog_info_ok),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    new ConfirmAction(),
                    null,
                    null,
                    7152,
                    null
            );
        }
    }

    private void saveGenderAnswer(String genderLabel) {
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        WellbeingRepository dataManager = getDataManager();
        // The UUID and earlier answers come from hub data that was stored under the compositor's
        // keys.
        String uuid = (String) getHubData().get("com.lanmelix.android.selfassessment2.composition.SelectGenderCompositor;UUID_KEY");
        Object dataAnswers = getHubData().get("com.lanmelix.android.selfassessment2.composition.SelectGenderCompositor;ANSWERS_KEY");
        
        // If the stored answers are missing or are not a List, an empty answer list is sent
        // instead.
        List<AssessmentSelectedAnswer> selectedAnswers = dataAnswers instanceof List ? (List) dataAnswers : null;
        
        List<QuestionResponse> answers = null;
        if (selectedAnswers != null) {
            answers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedAnswers, 10));
            for (AssessmentSelectedAnswer selectedAnswer: selectedAnswers) {
                // Each selected answer is converted into the input form the repository call
                // expects.
                answers.add(selectedAnswer.toAssessmentAnswersInput());
            }
        }

        if (answers == null) {
            answers = CollectionsKt.emptyList();
        }

        // The subscription is held in the presenter's composite disposable, and either callback
        // ends by closing the view.
        compositeDisposable.add(dataManager
                .getEvents(uuid, genderLabel, answers)
                .subscribe(
                        response -> onGenderSaved(this, response),
                        error -> onGenderSaveError(this, error)
                )
        );
    }

    /**
     * Ignores the response body. It sets a result carrying GENDER_CHANGED_KEY = true so the caller
     * can tell that the gender changed, then closes the view.
     */
    private static final void onGenderSaved(SelectGenderFragment this$0,
                                            Response response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HubView hubView = this$0.getView();
        if (hubView != null) {
            Map resultHandledVariable = MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.selfassessment2.composition.AssessmentResultCompositor;GENDER_CHANGED_KEY", true));
            hubView.setResult(1234, resultHandledVariable);
        }

        HubView hubView2 = this$0.getView();
        if (hubView2 != null) {
            hubView2.close();
        }
    }

    /**
     * Closes without setting any result, so the caller receives no gender-changed flag.
     */
    private static final void onGenderSaveError(SelectGenderFragment this$0, Throwable error) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HubView hubView = this$0.getView();
        if (hubView != null) {
            hubView.close();
        }
    }

    /**
     * Throws an uninitialized-property exception when the field is null, so the trailing return
     * null is never reached.
     */
    public final WellbeingRepository getDataManager() {
        WellbeingRepository wellbeingRepository = this.mDataManger;
        if (wellbeingRepository != null) {
            return wellbeingRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataManger");
        return null;
    }

    /**
     * These static bridges let GenderOptionClickAction reach the fragment's private save and
     * dialog methods.
     */
    public static final void submitGenderSelection(SelectGenderFragment this$0, String gender) {
        this$0.saveGenderAnswer(gender);
    }

    public static final void openPreferNotToSayDialog(SelectGenderFragment this$0) {
        this$0.showPreferNotToSayAlert();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
