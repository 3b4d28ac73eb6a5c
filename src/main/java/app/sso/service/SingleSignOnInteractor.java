/*
 * Fetches the initial single sign-on info for a request body and applies the factory's network
 * transformer to the result.
 */
package app.sso.service;

import com.lanmelix.android.lifeworksdata.sso.responses.SingleSignOnInitialInfo;

import io.reactivex.Observable;

import java.util.Map;

import app.rx.TransformerFactory;
import sso.SingleSignOnClient;

public class SingleSignOnInteractor {

    private SingleSignOnClient api;
    private TransformerFactory transformerFactory;

    public SingleSignOnInteractor(SingleSignOnClient api, TransformerFactory transformerFactory) {
        this.api = api;
        this.transformerFactory = transformerFactory;
    }

    public Observable<SingleSignOnInitialInfo> fetchInitialInfo(Map<String, Object> body) {
        // The body map is passed to the client as it is, and a new transformer is built on every
        // call.
        return api.fetchInitialInfo(body).compose(transformerFactory.createObservableTransformer());
    }

}
