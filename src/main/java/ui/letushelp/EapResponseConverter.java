package ui.letushelp;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import analytics.AnalyticsEventTracker;
import app.analytics.GetSupportClick;
import app.components3.PhoneComponent;
import app.image.NorriToCallback;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import norrito.factory.BaseComponent;
import phonelabel.PhoneLabelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the EAP phone numbers of the server into phone rows (country, readable label, number; a
 * tap opens the dialer).
 */
public final class EapResponseConverter {

    public static final EapResponseConverter instance = new EapResponseConverter();

    private EapResponseConverter() {
    }

    /**
     * One row per number, in the server's order (the international numbers list).
     */
    public final Observable<BaseComponent> toObservable(List<EapPhoneNumber> phoneNumbers) {
        return Observable.fromIterable(phoneNumbers == null ? Collections.<EapPhoneNumber>emptyList() : phoneNumbers)
                .map(it -> toPhoneComponent(it, null));
    }

    /**
     * The let-us-help phone rows: the numbers of the user's country, or the fallback numbers when
     * the country has none. A tap is tracked as a get-support click before the dialer opens.
     */
    public final Observable<BaseComponent> getPhoneNumberItems(List<EapPhoneNumber> phoneNumbers, String countryCode,
                                                               AnalyticsEventTracker analyticsEventTracker) {
        List<EapPhoneNumber> local = new ArrayList<>();
        List<EapPhoneNumber> fallback = new ArrayList<>();
        for (EapPhoneNumber phoneNumber : phoneNumbers) {
            if (countryCode != null && countryCode.equalsIgnoreCase(phoneNumber.getCountryCode())) {
                local.add(phoneNumber);
            } else if (phoneNumber.isFallback()) {
                fallback.add(phoneNumber);
            }
        }
        return Observable.fromIterable(local.isEmpty() ? fallback : local)
                .map(it -> toPhoneComponent(it, analyticsEventTracker));
    }

    private static BaseComponent toPhoneComponent(EapPhoneNumber phoneNumber, AnalyticsEventTracker analyticsEventTracker) {
        AndroidString country = phoneNumber.getCountryName() == null
                ? EmptyString.EMPTY : new BasicString(phoneNumber.getCountryName());
        AndroidString label = PhoneLabelType.Companion
                .fromApiLabel(phoneNumber.getLabelType() == null ? "" : phoneNumber.getLabelType())
                .readableLabelFor(phoneNumber.getLabelValue());
        String number = phoneNumber.getNumber() == null ? "" : phoneNumber.getNumber();
        NorriToCallback<Function1<Context, Unit>> clickEvent = analyticsEventTracker == null ? null
                : new NorriToCallback<Function1<Context, Unit>>(phoneNumber, context -> {
                    analyticsEventTracker.trackEvent(GetSupportClick.INSTANCE.buildEvent("phone"));
                    return Unit.INSTANCE;
                });
        // Mask 48: xsmall padding and the default call icon.
        return new PhoneComponent("EapPhoneNumber" + phoneNumber.getId() + number, country, label, number,
                null, null, clickEvent, 48, null);
    }
}
