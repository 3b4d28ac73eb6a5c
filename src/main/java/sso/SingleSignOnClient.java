/*
 * Thin wrapper that passes the caller's request map to EntryPointsApi.getEntryPoints and returns
 * its Observable of single sign-on initial info unchanged.
 */
package sso;

import app.api.EntryPointsApi;

import com.lanmelix.android.lifeworksdata.sso.responses.SingleSignOnInitialInfo;

import io.reactivex.Observable;

import java.util.Map;

public class SingleSignOnClient {
    protected EntryPointsApi api;

    public SingleSignOnClient(final EntryPointsApi api) {
        this.api = api;
    }

    public Observable<SingleSignOnInitialInfo> fetchInitialInfo(final Map<String, Object> body) {
        return this.api.getEntryPoints(body);
    }
}
