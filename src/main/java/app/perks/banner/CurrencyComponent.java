/*
 * Displays a currency amount in a list row and lets the user change it through a text input
 * dialog. Binding shows the default amount formatted in the given currency, with the device
 * locale's currency symbol as the hint. Tapping the row opens the dialog. Its confirmed text is
 * parsed and checked against the inclusive min–max range, then sent to exactly one of three
 * branches: valid, out of bounds, or unparsable. Each branch restyles the row, sets or hides the
 * warning text, and fires its own callback. Equality and hashing cover every constructor field, so
 * two components built from the same values compare equal.
 */
package app.perks.banner;

import android.content.Context;
import android.util.Range;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CurrencyWarningBinding;
import app.image.NorriToCallback;
import formatting.HtmlFormatter;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.TextInputDialogFragment;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import spacing.Padding;

import java.text.NumberFormat;
import java.util.Currency;

public final class CurrencyComponent extends BaseComponent {
    private final String componentId;
    /**
     * Bounds used by the range check on each confirmed entry; minAmount must not exceed maxAmount,
     * or Range.create throws when the dialog text is confirmed.
     */
    private final double defaultAmount;
    private final double minAmount;
    private final double maxAmount;
    private final CurrencyFormat currency;
    private final AndroidString inputTitle;
    /**
     * This callback's value is invoked without a null check, so it must always hold a listener;
     * the other two callbacks may be null at either level.
     */
    private final NorriToCallback<Function1<Double, Unit>> onAmountValueChanged;
    private final NorriToCallback<Function1<Double, Unit>> onOutOfBoundsAmountInserted;
    private final NorriToCallback<Function1<Double, Unit>> onUnparsableValue;
    private final Padding itemViewPadding;
    private final AndroidImage itemViewBackground;

    static {
        new Companion();
    }

    public CurrencyComponent(String componentId, double defaultAmount, double minAmount, double maxAmount, CurrencyFormat currency, AndroidString inputTitle, NorriToCallback<Function1<Double, Unit>> onAmountValueChanged, NorriToCallback<Function1<Double, Unit>> onOutOfBoundsAmountInserted, NorriToCallback<Function1<Double, Unit>> onUnparsableValue, Padding itemViewPadding, AndroidImage itemViewBackground) {
        super();
        this.componentId = componentId;
        this.defaultAmount = defaultAmount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.currency = currency;
        this.inputTitle = inputTitle;
        this.onAmountValueChanged = onAmountValueChanged;
        this.onOutOfBoundsAmountInserted = onOutOfBoundsAmountInserted;
        this.onUnparsableValue = onUnparsableValue;
        this.itemViewPadding = itemViewPadding;
        this.itemViewBackground = itemViewBackground;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    public final double getDefaultAmount() {
        return defaultAmount;
    }

    public final double getMinAmount() {
        return minAmount;
    }

    public final double getMaxAmount() {
        return maxAmount;
    }

    public final CurrencyFormat getCurrency2() {
        return currency;
    }

    public final AndroidString getInputTitle() {
        return inputTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_currency;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter must create a CurrencyViewHolder for this layout, or this cast throws
        // ClassCastException.
        CurrencyViewHolder holder = (CurrencyViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        // The listener is replaced on every bind, so it always captures the holder currently bound
        // to this component.
        holder.getBinding().currencyView.setOnClickListener((view) -> {
            openAmountInput(context, holder, view);
        });
        // Each bind resets the shown text to the formatted default, so an amount entered earlier
        // is not kept after the row is rebound.
        holder.getBinding().currencyView.setText(currency.format(defaultAmount));
        // The hint comes from the device's default locale rather than from the currency field; if
        // that locale has no currency, the hint is cleared to null.
        Currency localCurrency = NumberFormat.getCurrencyInstance().getCurrency();
        holder.getBinding().currencyView.setHint(localCurrency == null ? null : localCurrency.getSymbol());
        itemViewPadding.apply(holder.itemView);
        itemViewBackground.applyToView(holder.itemView);
    }

    private final void openAmountInput(Context context, final CurrencyViewHolder holder, View view) {
        // The dialog is prefilled with the default rounded to a whole number, e.g. 24.6 becomes
        // "25", and the currency symbol passes through HtmlFormatter first.
        TextInputDialogFragment dialog = TextInputDialogFragment.Companion.newInstance(inputTitle, EmptyString.EMPTY, new BasicString(String.valueOf(MathKt.roundToInt(defaultAmount))), HtmlFormatter.format(currency.getCurrencySymbol()), 10, Integer.MAX_VALUE, 2);
        dialog.setCallback(new TextInputDialogFragment.OnTextConfirmedListener() {
            @Override
            public void onTextConfirmed(String text) {
                // Range.contains includes both ends, so with min 10 and max 500 the entries 10 and
                // 500 both count as verified.
                Range range = Range.create(minAmount, maxAmount);
                Double amount = StringsKt.toDoubleOrNull(text);
                if (amount != null) {
                    // The parsed amount is shown before the range check, so out-of-range values
                    // stay visible next to their warning.
                    holder.getBinding().currencyView.setText(currency.format(amount));
                    if (range.contains(amount)) {
                        bindVerified(amount, holder.getBinding());
                    } else {
                        boolean tooHigh = false;
                        double value = amount;
                        // Only an amount above the upper bound counts as too high; any other
                        // out-of-range amount must be below the minimum. With max 500, 750 sets
                        // tooHigh, while 5 leaves it false and gets the too-low message.
                        if (((Number) range.getUpper()).doubleValue() < amount) {
                            tooHigh = true;
                        }
                        bindOutOfBounds(value, tooHigh, holder.getBinding());
                    }

                } else {
                    bindUnparsable(holder.getBinding());
                }

            }
        });
        FragmentActivity found;
        // The dialog is only shown when the row's context is a FragmentActivity; otherwise the
        // callback is set but nothing appears.
        if ((context instanceof FragmentActivity)) {
            found = (FragmentActivity) context;
        } else {
            found = null;
        }

        FragmentActivity activity = found;
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // The class name is used as the fragment tag.
                dialog.show(fragmentManager, TextInputDialogFragment.class.getName());
            }
        }

    }

    /**
     * The warning is hidden, the field gets the verified background and a tick icon at its end,
     * and only then is onAmountValueChanged told about the accepted amount.
     */
    private final void bindVerified(double amount, CurrencyWarningBinding binding) {
        Context context = binding.getRoot().getContext();
        binding.warningView.setVisibility(View.GONE);
        binding.currencyView.setBackground((new ImageRes(R.drawable.bg_verified, null, false, null, 0, 30, null)).createDrawable(context));
        binding.currencyView.setCompoundDrawables(null, null, (new ImageRes(R.drawable.ic_tick_circle, new ColorRes(R.color.verified), false, new AndroidDrawableSize.Square(R.dimen.small), 0, 20, null)).createDrawable(context), null);
        this.onAmountValueChanged.getValue().invoke(amount);
    }

    /**
     * The message names the bound that was crossed, formatted in the component's currency. For
     * example, 750 against max 500 shows the too-high string filled with the formatted 500.
     */
    private final void bindOutOfBounds(double amount, boolean tooHigh, CurrencyWarningBinding binding) {
        Context context = binding.getRoot().getContext();
        binding.warningView.setVisibility(View.VISIBLE);
        if (tooHigh) {
            TextView warningView = binding.warningView;
            String maxText = currency.format(maxAmount);
            // Throws NullPointerException if the currency formatter returns null.
            Intrinsics.checkNotNull(maxText);
            CharSequence message = (new StringRes(R.string.fragment_gift_card_details_free_entry_amount_too_high, CollectionsKt.listOf(maxText))).resolve(context);
            warningView.setText(message);
        } else {
            TextView warningView = binding.warningView;
            String minText = currency.format(minAmount);
            Intrinsics.checkNotNull(minText);
            CharSequence message = (new StringRes(R.string.fragment_gift_card_details_free_entry_amount_too_low, CollectionsKt.listOf(minText))).resolve(context);
            warningView.setText(message);
        }

        binding.currencyView.setBackground((new ImageRes(R.drawable.bg_warning, null, false, null, 0, 30, null)).createDrawable(context));
        binding.currencyView.setCompoundDrawables(null, null, (new ImageRes(R.drawable.ic_error_circle, new ColorRes(R.color.alert), false, new AndroidDrawableSize.Square(R.dimen.small), 0, 20, null)).createDrawable(context), null);
        // The listener fires only when both the callback and its value are non-null.
        NorriToCallback callback = this.onOutOfBoundsAmountInserted;
        if (callback != null) {
            Function1 listener = (Function1) callback.getValue();
            if (listener != null) {
                listener.invoke(amount);
            }
        }

    }

    /**
     * Unparsable text reuses the too-low message with the formatted minimum and uses
     * label_color_alert for the icon tint. Its listener receives 0.0, because no amount could be
     * read.
     */
    private final void bindUnparsable(CurrencyWarningBinding binding) {
        Context context = binding.getRoot().getContext();
        binding.warningView.setVisibility(View.VISIBLE);
        TextView warningView = binding.warningView;
        String minText = currency.format(minAmount);
        Intrinsics.checkNotNull(minText);
        CharSequence message = (new StringRes(R.string.fragment_gift_card_details_free_entry_amount_too_low, CollectionsKt.listOf(minText))).resolve(context);
        warningView.setText(message);
        binding.currencyView.setBackground((new ImageRes(R.drawable.bg_warning, null, false, null, 0, 30, null)).createDrawable(context));
        binding.currencyView.setCompoundDrawables(null, null, (new ImageRes(R.drawable.ic_error_circle, new ColorRes(R.color.label_color_alert), false, new AndroidDrawableSize.Square(R.dimen.small), 0, 20, null)).createDrawable(context), null);
        NorriToCallback callback = this.onUnparsableValue;
        if (callback != null) {
            Function1 listener = (Function1) callback.getValue();
            if (listener != null) {
                listener.invoke(0.0D);
            }
        }

    }

    @Override
    public String toString() {
        return "CurrencyComponent(componentId=" + this.getComponentId() + ", defaultAmount=" + this.defaultAmount + ", minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", currency=" + this.currency + ", inputTitle=" + this.inputTitle + ", onAmountValueChanged=" + this.onAmountValueChanged + ", onOutOfBoundsAmountInserted=" + this.onOutOfBoundsAmountInserted + ", onUnparsableValue=" + this.onUnparsableValue + ", itemViewPadding=" + this.itemViewPadding + ", itemViewBackground=" + this.itemViewBackground + ")";
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31. The two optional callbacks add 0 when null,
        // which keeps the hash consistent with equals.
        int result = (((((((((this.getComponentId().hashCode() * 31 + Double.hashCode(this.defaultAmount)) * 31 + Double.hashCode(this.minAmount)) * 31 + Double.hashCode(this.maxAmount)) * 31 + this.currency.hashCode()) * 31 + this.inputTitle.hashCode()) * 31 + this.onAmountValueChanged.hashCode()) * 31 + (this.onOutOfBoundsAmountInserted == null ? 0 : this.onOutOfBoundsAmountInserted.hashCode())) * 31 + (this.onUnparsableValue == null ? 0 : this.onUnparsableValue.hashCode())) * 31 + this.itemViewPadding.hashCode()) * 31 + this.itemViewBackground.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CurrencyComponent) {
                CurrencyComponent that = (CurrencyComponent) other;
                // The doubles are compared as boxed values, so NaN equals NaN while 0.0 and -0.0
                // differ, matching Double.hashCode. The currency is compared by reference.
                if (Intrinsics.areEqual(this.getComponentId(), that.getComponentId()) && Intrinsics.areEqual(Double.valueOf(this.defaultAmount), Double.valueOf(that.defaultAmount)) && Intrinsics.areEqual(Double.valueOf(this.minAmount), Double.valueOf(that.minAmount)) && Intrinsics.areEqual(Double.valueOf(this.maxAmount), Double.valueOf(that.maxAmount)) && this.currency == that.currency && Intrinsics.areEqual(this.inputTitle, that.inputTitle) && Intrinsics.areEqual(this.onAmountValueChanged, that.onAmountValueChanged) && Intrinsics.areEqual(this.onOutOfBoundsAmountInserted, that.onOutOfBoundsAmountInserted) && Intrinsics.areEqual(this.onUnparsableValue, that.onUnparsableValue) && Intrinsics.areEqual(this.itemViewPadding, that.itemViewPadding) && Intrinsics.areEqual(this.itemViewBackground, that.itemViewBackground)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        private final CurrencyWarningBinding binding;

        static {
            new Companion();
        }

        public final CurrencyWarningBinding getBinding() {
            return this.binding;
        }

        public CurrencyViewHolder(View view) {
            super(view);
            // The binding is looked up once per holder and reused on every onBindViewHolder.
            CurrencyWarningBinding boundView = CurrencyWarningBinding.bind(view);
            this.binding = boundView;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
