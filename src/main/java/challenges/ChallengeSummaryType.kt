package challenges

import android.content.Context
import app.graphql.EndOfChallengeSummaryQuery
import com.lanmelix.android.R

/**
 * The kinds of entry in a step challenge's end-of-challenge summary, by the entry's GraphQL type:
 * the icon, the title built from the entry's total and the subtitle built from the challenge's
 * daily goal. An entry of no known type is shown as the challenge total.
 */
enum class ChallengeSummaryType(val imageRes: Int, private val titleRes: Int, private val subtitleRes: Int) {
    AVERAGE_STEPS(R.drawable.ic_walk_circle, R.string.challenge_summary_average_steps_title, R.string.challenge_summary_average_steps_subtitle),
    CLIMBED_EIFFEL_TOWER(R.drawable.ic_run_circle, R.string.challenge_summary_eiffel_tower_title, R.string.challenge_summary_eiffel_tower_subtitle),
    COMPLETED_MARATHON_PERCENTAGE(R.drawable.ic_run_circle, R.string.challenge_summary_marathon_title, R.string.challenge_summary_marathon_subtitle),
    HIT_GOAL(R.drawable.ic_tick_circle, R.string.challenge_summary_hit_goal_title, R.string.challenge_summary_hit_goal_subtitle),
    TOTAL(R.drawable.ic_cup, R.string.challenge_summary_total_title, R.string.challenge_summary_total_subtitle);

    fun getTitle(context: Context, total: Int): String = context.getString(titleRes, total)

    fun getSubtitle(context: Context, goal: Int): String = context.getString(subtitleRes, goal)

    companion object {
        @JvmStatic
        fun of(summary: EndOfChallengeSummaryQuery.EndOfChallengeSummary): ChallengeSummaryType = when (summary) {
            is EndOfChallengeSummaryQuery.AsAverageSteps -> AVERAGE_STEPS
            is EndOfChallengeSummaryQuery.AsClimbedEiffelTower -> CLIMBED_EIFFEL_TOWER
            is EndOfChallengeSummaryQuery.AsCompletedMarathonPercentage -> COMPLETED_MARATHON_PERCENTAGE
            is EndOfChallengeSummaryQuery.AsHitGoal -> HIT_GOAL
            else -> TOTAL
        }
    }
}
