/*
 * Builds the switch card for the personalisation permission section. The title comes from the
 * permission title through the HTML formatter, the starting state comes from allowPersonalisation,
 * and a PersonalisationToggleAction is attached as the toggle callback. The same stateHandler goes
 * to both the switch and the action, and the action emits loading and on/off actions into it.
 */
package ui.personalisation;

import android.annotation.SuppressLint;
import android.view.Gravity;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.hubkitcomponents.SwitchComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.cards.Component;
import app.graphql.HowDoesPersonalisationWorkQuery;
import app.image.NorriToCallback;
import app.image.StateBinding;
import app.wellbeing3.WellbeingRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import spacing.Padding;

import formatting.HtmlFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalisationSwitchFactory {

    public static final PersonalisationSwitchFactory instance = new PersonalisationSwitchFactory();

    private PersonalisationSwitchFactory() { }

    @SuppressLint("CheckResult")
    public Component<?> createSwitch(HowDoesPersonalisationWorkQuery.Section howDoesPersonalisationWorkData, PublishSubject<SwitchComponent.SwitchAction> stateHandler, CompositeDisposable compositeDisposable, WellbeingRepository wellbeingDataManager) {
        Intrinsics.checkNotNullParameter(howDoesPersonalisationWorkData, "howDoesPersonalisationWorkData");
        Intrinsics.checkNotNullParameter(stateHandler, "stateHandler");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(wellbeingDataManager, "wellbeingDataManager");

        HowDoesPersonalisationWorkQuery.Permission permission = howDoesPersonalisationWorkData.getPermission();
        // The section must carry a permission; if it is null, this throws before anything is
        // built.
        Intrinsics.checkNotNull(permission);

        String title = permission.getTitle();
        AndroidString string = HtmlFormatter.toAndroidString(title);

        HowDoesPersonalisationWorkQuery.Permission permission2 = howDoesPersonalisationWorkData.getPermission();
        Intrinsics.checkNotNull(permission2);
        Boolean allowPersonalisation = permission2.getAllowPersonalisation();

        // A missing flag shows the switch as off.
        if (allowPersonalisation == null) {
            allowPersonalisation = false;
        }

        // The action keeps the section so that a failed update can restore the value it held
        // originally.
        PersonalisationToggleAction action = new PersonalisationToggleAction(stateHandler, wellbeingDataManager, howDoesPersonalisationWorkData);

        // The switch gets compositeDisposable and stateHandler through separate StateBinding
        // wrappers, and its toggle callback is registered under the identifier
        // "AllowPersonalisation".
        return new SwitchComponent(
            "switchTitle",
            string,
            null,
            allowPersonalisation,
            new TextStyleModel(R.style.Text_Subhead_SemiBold, 0, Gravity.START | Gravity.CENTER_VERTICAL, false, null, 26, null),
            null,
            new ImageColorRes(new ColorRes(R.color.surface)),
            new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, R.dimen.xxsmall, 2, null),
            false, new StateBinding(compositeDisposable),
            new StateBinding(stateHandler),
            new NorriToCallback("AllowPersonalisation", action), 292, null);
    }
}
