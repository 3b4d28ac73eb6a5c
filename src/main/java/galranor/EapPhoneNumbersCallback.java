/*
 * Callback that buildTiles hands to ifNotEmpty together with the profile's EAP phone numbers,
 * after all its other additions. When invoked, it converts the numbers with the profile's country
 * code and the provider's analytics tracker into one tile Observable and appends it to the list
 * buildTiles is filling.
 */
package galranor;

import ui.letushelp.EapResponseConverter;

import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import norrito.factory.BaseComponent;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EapPhoneNumbersCallback extends Lambda implements Function1 {
    final List<Observable<BaseComponent>> list;
    final Profile profile;
    final EapTileProvider eapTileProvider;

    public final void addPhoneNumberItems(List<EapPhoneNumber> phoneNumbers) {
        Intrinsics.checkNotNullParameter(phoneNumbers, "it");
        this.list.add(EapResponseConverter.instance.getPhoneNumberItems(phoneNumbers, this.profile.getCountryCode(), EapTileProvider.getAnalyticsEventTracker(this.eapTileProvider)));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to a list without checks; any other type throws ClassCastException.
        addPhoneNumberItems((List) obj);
        return Unit.INSTANCE;
    }

    EapPhoneNumbersCallback(List<Observable<BaseComponent>> list2, Profile profile2, EapTileProvider eapTileProvider2) {
        super(1);
        this.list = list2;
        this.profile = profile2;
        this.eapTileProvider = eapTileProvider2;
    }
}
