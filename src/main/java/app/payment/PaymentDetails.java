/*
 * Base for payment-method parameter builders. Its setters share one map, storing a value or
 * removing its key when the value is null or empty, and getParams adds the subclass's method name.
 * Base setters return PaymentDetails, so subclass-specific setters must come first in a chain.
 */
package app.payment;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

public abstract class PaymentDetails implements QueryParams {

    protected Map<String, Object> params = new HashMap<>(7);

    protected abstract String methodName();

    public PaymentDetails() {
    }

    public PaymentDetails setPassword(CharSequence password) {
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        } else {
            params.remove("password");
        }
        return this;
    }

    public PaymentDetails setAutoWithdrawEnabled(Boolean enabled) {
        if (enabled != null) {
            params.put("auto_withdraw_enabled", enabled);
        } else {
            params.remove("auto_withdraw_enabled");
        }
        return this;
    }

    public PaymentDetails setSaveDetailsForNextTime(Boolean save) {
        if (save != null) {
            params.put("save_details_for_next_time", save);
        } else {
            params.remove("save_details_for_next_time");
        }
        return this;
    }

    @Override
    public Map<String, Object> getParams() {
        // Written on every read, so the key always matches methodName.
        params.put("method", methodName());
        return params;
    }
}
