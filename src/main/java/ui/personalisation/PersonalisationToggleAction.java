package ui.personalisation;

import android.content.Context;

import com.lanmelix.android.hubkitcomponents.SwitchComponent;

import app.graphql.HowDoesPersonalisationWorkQuery;
import app.graphql.UpdatePersonalisationPermissionMutation;
import app.wellbeing3.WellbeingRepository;

import io.reactivex.subjects.PublishSubject;

import iw.t_2;

import tw.q_2;

import uw.o_2;
import uw.p_2;

/**
 * Handles a switch toggle. It shows loading and sends the new value to the repository. The switch
 * then takes the value from the response, or goes back to the queried value if the request fails.
 */
final class PersonalisationToggleAction extends p_2 implements q_2 {
    final PublishSubject<SwitchComponent.SwitchAction> stateHandler;
    final WellbeingRepository wellbeingRepository;
    final HowDoesPersonalisationWorkQuery.Section howDoesPersonalisationWorkData;

    PersonalisationToggleAction(PublishSubject<SwitchComponent.SwitchAction> publishSubject, WellbeingRepository wellbeingDataManager, HowDoesPersonalisationWorkQuery.Section howDoesPersonalisationWorkData) {
        super(3);
        this.stateHandler = publishSubject;
        this.wellbeingRepository = wellbeingDataManager;
        this.howDoesPersonalisationWorkData = howDoesPersonalisationWorkData;
    }

    /**
     * The query data is never changed here. On failure the switch therefore returns to the value
     * the screen was opened with.
     */
    private static final void onEnableError(PublishSubject stateHandler, HowDoesPersonalisationWorkQuery.Section howDoesPersonalisationWorkData, Throwable throwable) {
        o_2.f(stateHandler, "$stateHandler");
        o_2.f(howDoesPersonalisationWorkData, "$howDoesPersonalisationWorkData");

        // Loading is stopped before the final on/off state on both the success and the error path.
        stateHandler.onNext(SwitchComponent.SwitchAction.STOP_LOADING);
        HowDoesPersonalisationWorkQuery.Permission permission = howDoesPersonalisationWorkData.getPermission();
        o_2.d(permission);
        boolean allowPersonalisation = o_2.b(permission.getAllowPersonalisation(), Boolean.TRUE);
        stateHandler.onNext(allowPersonalisation ? SwitchComponent.SwitchAction.ENABLE : SwitchComponent.SwitchAction.DISABLE);
    }

    public final void onToggle(Context context, String componentIdentifier, boolean isChecked) {
        o_2.f(context, "$noName_0");
        o_2.f(componentIdentifier, "$noName_1");

        // START_LOADING is sent before the request, so the switch shows progress until a response
        // or an error arrives.
        stateHandler.onNext(SwitchComponent.SwitchAction.START_LOADING);
        wellbeingRepository.getChallenges(isChecked).subscribe(
            response -> onEnableResponse(stateHandler, response),
            throwable -> onEnableError(stateHandler, howDoesPersonalisationWorkData, throwable));
    }

    @Override
    public Object t(Object object, Object object2, Object object3) {
        // The third argument is unboxed into onToggle's boolean, so a null value would throw here.
        onToggle((Context)object, (String)object2, (Boolean)object3);
        return t_2.a;
    }

    private static final void onEnableResponse(PublishSubject stateHandler, u4.p_2 apiResponse) {
        o_2.f(stateHandler, "$stateHandler");

        stateHandler.onNext(SwitchComponent.SwitchAction.STOP_LOADING);
        UpdatePersonalisationPermissionMutation.Data data = (UpdatePersonalisationPermissionMutation.Data)apiResponse.c();

        // A missing data, permission wrapper or permission level leaves the switch off.
        SwitchComponent.SwitchAction action = SwitchComponent.SwitchAction.DISABLE;
        if (data != null) {
            UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission updatePersonalisationPermission = data.getUpdatePersonalisationPermission();
            if (updatePersonalisationPermission != null) {
                UpdatePersonalisationPermissionMutation.Permission permission = updatePersonalisationPermission.getPermission();
                if (permission != null) {
                    action = (o_2.b(permission.getAllowPersonalisation(), Boolean.TRUE))
                        ? SwitchComponent.SwitchAction.ENABLE
                        : SwitchComponent.SwitchAction.DISABLE;
                }
            }
        }

        stateHandler.onNext(action);
    }
}
