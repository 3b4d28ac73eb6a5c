/*
 * Each track method takes the module's ModuleInteractions and one page component, and rewrites the
 * matching list in place. It drops any entry whose contentItemId is the component's id, then
 * appends a fresh entry marked seenByUser, built from the component's current value. The class
 * holds no fields, so all state lives in the ModuleInteractions the caller passes, and the shared
 * instance can serve any module.
 */
package tracking

import app.components.UserChoiceEntryComponent
import app.survey.model.ContentItemChoices
import app.survey.model.ContentItemSeen
import app.survey.model.FreeTextInteraction
import app.survey.model.ModuleInteractions
import app.survey.model.ScaleQuestionInteraction
import app.survey.model.StarRatingInteraction
import com.lanmelix.android.hubkitcomponents.LocalContentWebComponent
import com.lanmelix.android.hubkitcomponents.ScaleQuestionComponent
import com.lanmelix.android.hubkitcomponents.StarRatingComponent
import obteza.programinput.ProgramTextInputEntryComponent

/**
 * Records what the user did on a programme module's pages into the module's interactions: one
 * entry per content item, a later action on the same item replacing the earlier one.
 */
internal class HubKitActionsHolder {

    /**
     * Articles carry no answer; the entry only records that the item was seen.
     */
    fun trackArticle(interactions: ModuleInteractions, component: LocalContentWebComponent) {
        interactions.articleInteractions.removeAll { it.contentItemId == component.componentId }
        interactions.articleInteractions.add(
            ContentItemSeen.builder().contentItemId(component.componentId).seenByUser(true).build()
        )
    }

    /** A single-choice question keeps only the last selected option; a multiple-choice one keeps every selected option. */
    fun trackChoice(interactions: ModuleInteractions, component: UserChoiceEntryComponent, singleChoice: Boolean) {
        val list = interactions.choiceQuestionInteractions
        val old = list.firstOrNull { it.contentItemId == component.questionId }
        // A multiple-choice question starts from the options already stored for it; a
        // single-choice question, or a first answer, starts from an empty list.
        val choices = if (singleChoice || old == null) mutableListOf() else old.choices.toMutableList()
        // Removing before the conditional add keeps an option from appearing twice, and drops it
        // when it was deselected. Example: multiple choice with stored [a, b]: deselecting b gives
        // [a], then selecting c gives [a, c]. Single choice with stored [a] and b selected gives
        // [b].
        choices.remove(component.optionId)
        if (component.state.value.isSelected) choices.add(component.optionId)
        list.remove(old)
        list.add(ContentItemChoices.builder().contentItemId(component.questionId).seenByUser(true).choices(choices).build())
    }

    fun trackScale(interactions: ModuleInteractions, component: ScaleQuestionComponent) {
        interactions.scaleQuestionInteractions.removeAll { it.contentItemId == component.contentId }
        interactions.scaleQuestionInteractions.add(
            ScaleQuestionInteraction.builder().setContentItemId(component.contentId).setSeenByUser(true)
                .setScalePointId(component.selectedValue.id).build()
        )
    }

    fun trackRating(interactions: ModuleInteractions, component: StarRatingComponent) {
        interactions.starRatingQuestionInteractions.removeAll { it.contentItemId == component.componentId }
        interactions.starRatingQuestionInteractions.add(
            StarRatingInteraction.builder().setContentItemId(component.componentId).setSeenByUser(true)
                .setStarRatingId(component.selectedId).build()
        )
    }

    fun trackText(interactions: ModuleInteractions, component: ProgramTextInputEntryComponent) {
        interactions.freeTextQuestionInteractions.removeAll { it.contentItemId == component.componentId }
        interactions.freeTextQuestionInteractions.add(
            FreeTextInteraction.builder().setContentItemId(component.componentId).setSeenByUser(true)
                .setText(component.inputModel.inputContent).build()
        )
    }

    companion object {
        /**
         * One instance is enough, since every call works only on its arguments.
         */
        val shared = HubKitActionsHolder()
    }
}
