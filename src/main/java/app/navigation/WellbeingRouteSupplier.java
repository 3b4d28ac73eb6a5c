/*
 * Chooses the landing destination of the wellbeing tab as a Pair of a route and a screen class
 * name. When the virtual wellbeing home page flag is on, it goes to ROUTE_WELLBEING_HUB with
 * PrisaVelFragment. Otherwise the first entry of WellbeingCategories.availableCategories selects
 * one of four category screens. It falls back to the wellbeing hub when the list is empty or the
 * first category is not TIERING, ASSESSMENT, EAP_CHALLENGES or PROGRAM_SELF_SIGNUP.
 */
package app.navigation;

import app.assessment.AssessmentHubPresenter;
import app.obteza.program.ObtezaProgramHomePresenter;
import app.challenges.ChallengeHomePresenter;
import app.routing.Route;
import app.tiering.TierActivityHubPresenter;

import android.util.Pair;

import appcore.WellbeingCategories;

import feature.FeatureFlag;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import prisavel.ui.PrisaVelFragment;

final class WellbeingRouteSupplier extends Lambda<Pair<Route, String>> implements kotlin.jvm.functions.Function0<Pair<Route, String>> {
    public static final app.navigation.WellbeingRouteSupplier INSTANCE = new app.navigation.WellbeingRouteSupplier();

    WellbeingRouteSupplier() {
        super(0);
    }

    @Override
    public final Pair<Route, String> invoke() {
        Pair<Route, String> pair;
        boolean virtualHomePage = FeatureFlag.VIRTUAL_WELLBEING_HOME_PAGE.isEnabled();
        if(virtualHomePage) {
            pair = new Pair<>(Route.ROUTE_WELLBEING_HUB, PrisaVelFragment.class.getName());
        } else {
            List<FeatureFlag> categories = WellbeingCategories.availableCategories();
            // Guards get(0) below, which would throw IndexOutOfBoundsException on an empty list.
            if(categories.isEmpty()) {
                pair = new Pair<>(Route.ROUTE_WELLBEING_HUB, PrisaVelFragment.class.getName());
            } else {
                // the first available category decides the landing screen
                FeatureFlag firstCategory = categories.get(0);
                // Cases match by label regardless of position, so the leading default only catches
                // unlisted flags; for example, first category ASSESSMENT yields ROUTE_ASSESSMENTS
                // with AssessmentHubPresenter.
                switch(firstCategory) {
                    default:
                        pair = new Pair<>(Route.ROUTE_WELLBEING_HUB, PrisaVelFragment.class.getName());
                        break;
                    case TIERING:
                        pair = new Pair<>(Route.ROUTE_TIERING, TierActivityHubPresenter.class.getName());
                        break;
                    case ASSESSMENT:
                        pair = new Pair<>(Route.ROUTE_ASSESSMENTS, AssessmentHubPresenter.class.getName());
                        break;
                    case EAP_CHALLENGES:
                        pair = new Pair<>(Route.ROUTE_CHALLENGE, ChallengeHomePresenter.class.getName());
                        break;
                    // As the last case, it needs no break to keep from falling into another
                    // branch.
                    case PROGRAM_SELF_SIGNUP:
                        pair = new Pair<>(Route.ROUTE_PROGRAMS, ObtezaProgramHomePresenter.class.getName());
                }
            }
        }

        return pair;
    }
}
