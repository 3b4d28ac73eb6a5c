/*
 * Builds the query parameter map for a request that carries one email value. setEmail rejects
 * null, stores the value under "email" and returns this for chaining.
 */
package app.billing;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

import kotlin.jvm.internal.Intrinsics;

public final class EmailRequestBody implements QueryParams {

    private final Map<String, Object> params = new HashMap<>();

    public EmailRequestBody() {}

    public final EmailRequestBody setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.getParams().put("email", email);
        return this;
    }

    @Override
    public Map<String, Object> getParams() {
        return this.params;
    }
}
