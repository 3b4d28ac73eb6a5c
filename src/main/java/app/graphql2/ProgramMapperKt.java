/*
 * Turns the result of the update-program-progress mutation into the query's DigitalClinicalProgram
 * type by reusing the same program fragment. Code that already reads the query's shape can then
 * take the mutation's result.
 */
package app.graphql2;

import app.graphql.UpdateProgramProgressMutation;
import app.graphql.WellbeingProgramQuery;

import app.wellbeing.Program;

import com.apollographql.apollo.api.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramMapperKt {

    static {
        new ProgramMapperKt();
    }

    private ProgramMapperKt() {
    }

    public static final WellbeingProgramQuery.DigitalClinicalProgram mapProgramResponse(Response<UpdateProgramProgressMutation.Data> dataResponse) {
        Intrinsics.checkNotNullParameter(dataResponse, "dataResponse");
        // data() is used without a check, so a response with no data throws NullPointerException
        // here.
        UpdateProgramProgressMutation.TrackProgramProgress trackProgress = dataResponse.data().trackDigitalClinicalProgramProgress();
        // Throws if the mutation returned no progress object, so only call this on a successful
        // response.
        Intrinsics.checkNotNull(trackProgress);
        Program program = trackProgress.fragments().program();
        Intrinsics.checkNotNullExpressionValue(program, "dataResponse.data()!!.tr\u2026)!!.fragments().program()");
        // The wrapper carries only the fragment, with an empty first argument.
        WellbeingProgramQuery.DigitalClinicalProgram f = new WellbeingProgramQuery.DigitalClinicalProgram("", new WellbeingProgramQuery.DigitalClinicalProgram.Fragments(program));
        return f;
    }

}
