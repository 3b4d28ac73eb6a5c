/*
 * Handles a personalisation switch toggle: it marks the switch as loading, sends the new checked
 * value through the repository's getChallenges call, and then sets the switch from the result. On
 * a response, the permission returned by the server decides on or off; on an error, the switch
 * goes back to the value the query section held originally. invoke is the Function3 entry point:
 * the switch callback calls it with a context, an identifier and the checked state, and it
 * forwards these to onToggle.
 */
package ui.personalisation;

import android.content.Context;

import com.lanmelix.android.hubkitcomponents.SwitchComponent;

import app.graphql.HowDoesPersonalisationWorkQuery;
import app.graphql.UpdatePersonalisationPermissionMutation;
import app.wellbeing3.WellbeingRepository;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.Response;

final class PersonalisationToggleAction extends Lambda implements Function3 {
    final PublishSubject<SwitchComponent.SwitchAction> stateHandler;
    final WellbeingRepository wellbeingRepository;
    final HowDoesPersonalisationWorkQuery.Section howDoesPersonalisationWorkData;

    PersonalisationToggleAction(PublishSubject<SwitchComponent.SwitchAction> publishSubject, WellbeingRepository wellbeingDataManager, HowDoesPersonalisationWorkQuery.Section howDoesPersonalisationWorkData) {
        super(3);
        this.stateHandler = publishSubject;
        this.wellbeingRepository = wellbeingDataManager;
        this.howDoesPersonalisationWorkData = howDoesPersonalisationWorkData;
    }

    private static final void onEnableError(PublishSubject stateHandler, HowDoesPersonalisationWorkQuery.Section howDoesPersonalisationWorkData, Throwable throwable) {
        Intrinsics.checkNotNullParameter(stateHandler, "$stateHandler");
        Intrinsics.checkNotNullParameter(howDoesPersonalisationWorkData, "$howDoesPersonalisationWorkData");

        // Loading stops first, then the switch returns to the section's stored flag rather than
        // the requested value; a failed attempt to turn on from a stored false emits DISABLE.
        stateHandler.onNext(SwitchComponent.SwitchAction.STOP_LOADING);
        HowDoesPersonalisationWorkQuery.Permission permission = howDoesPersonalisationWorkData.getPermission();
        Intrinsics.checkNotNull(permission);
        boolean allowPersonalisation = Intrinsics.areEqual(permission.getAllowPersonalisation(), Boolean.TRUE);
        stateHandler.onNext(allowPersonalisation ? SwitchComponent.SwitchAction.ENABLE : SwitchComponent.SwitchAction.DISABLE);
    }

    public final void onToggle(Context context, String componentIdentifier, boolean isChecked) {
        Intrinsics.checkNotNullParameter(context, "$noName_0");
        Intrinsics.checkNotNullParameter(componentIdentifier, "$noName_1");

        stateHandler.onNext(SwitchComponent.SwitchAction.START_LOADING);
        // Each of the two handlers sends STOP_LOADING before its final on/off action, so the
        // loading state ends whether the call succeeds or fails.
        wellbeingRepository.getChallenges(isChecked).subscribe(
            response -> onEnableResponse(stateHandler, response),
            throwable -> onEnableError(stateHandler, howDoesPersonalisationWorkData, throwable));
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // The casts require a Context, a String and a Boolean, in that order.
        onToggle((Context)object, (String)object2, (Boolean)object3);
        return Unit.INSTANCE;
    }

    private static final void onEnableResponse(PublishSubject stateHandler, Response apiResponse) {
        Intrinsics.checkNotNullParameter(stateHandler, "$stateHandler");

        stateHandler.onNext(SwitchComponent.SwitchAction.STOP_LOADING);
        UpdatePersonalisationPermissionMutation.Data data = (UpdatePersonalisationPermissionMutation.Data)apiResponse.data();

        // Defaults to DISABLE, so null data, a null update or a null permission all turn the
        // switch off; only an explicit TRUE turns it on.
        SwitchComponent.SwitchAction action = SwitchComponent.SwitchAction.DISABLE;
        if (data != null) {
            UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission updatePersonalisationPermission = data.updatePersonalisationPermission();
            if (updatePersonalisationPermission != null) {
                UpdatePersonalisationPermissionMutation.Permission permission = updatePersonalisationPermission.permission();
                if (permission != null) {
                    action = (Intrinsics.areEqual(permission.allowPersonalisation(), Boolean.TRUE))
                        ? SwitchComponent.SwitchAction.ENABLE
                        : SwitchComponent.SwitchAction.DISABLE;
                }
            }
        }

        stateHandler.onNext(action);
    }
}
