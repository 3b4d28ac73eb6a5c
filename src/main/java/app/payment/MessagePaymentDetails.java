/*
 * Holds an optional message as query parameters. A null or empty message removes the key so no
 * earlier value is sent, and the setter returns this for chaining.
 */
package app.payment;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

public class MessagePaymentDetails implements QueryParams {

    private Map<String, Object> params = new HashMap<>();

    public MessagePaymentDetails() {
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public MessagePaymentDetails setMessage(CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            params.put("message", message);
        } else {
            params.remove("message");
        }
        return this;
    }
}
