/*
 * Binds one saved payment method row in a RecyclerView list. The icon, title, info and remove
 * label are resolved against the row's context at each bind, and a tap on remove passes that
 * context to removeEvent. Loading state comes from the subject in stateHandler: each bind
 * subscribes the holder on the main thread and records the subscription in the shared
 * CompositeDisposable. Disposing that composite ends every row's subscription at once. The second
 * constructor takes a Kotlin default-argument mask, so a caller can omit removeText.
 */
package checkout.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.NorriToCallback;
import app.image.StateBinding;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import norrito.factory.BaseComponent;

/**
 * A saved payment or withdrawal method: its icon, name and details, and a remove action. While
 * the presenter removes it (START_LOADING until STOP_LOADING on stateHandler) the row shows a
 * spinner instead of the remove action.
 */
public final class PaymentMethodComponent extends BaseComponent {

    /**
     * Values pushed on the stateHandler subject; only START_LOADING shows the spinner, and any
     * other value brings back the remove action.
     */
    public enum LoadingState {
        START_LOADING,
        STOP_LOADING
    }

    private final String componentId;
    private final AndroidString title;
    private final AndroidString info;
    private final AndroidImage icon;
    /**
     * Read through getValue when the tap happens, not when the row is bound.
     */
    private final NorriToCallback<Function1<Context, Unit>> removeEvent;
    private final StateBinding<CompositeDisposable> compositeDisposable;
    /**
     * Every holder bound from this component subscribes to this same subject, so one emission
     * reaches all of them.
     */
    private final StateBinding<PublishSubject<LoadingState>> stateHandler;
    private final AndroidString removeText;

    public PaymentMethodComponent(String componentId, AndroidString title, AndroidString info, AndroidImage icon,
                                  NorriToCallback<Function1<Context, Unit>> removeEvent,
                                  StateBinding<CompositeDisposable> compositeDisposable,
                                  StateBinding<PublishSubject<LoadingState>> stateHandler,
                                  AndroidString removeText) {
        this.componentId = componentId;
        this.title = title;
        this.info = info;
        this.icon = icon;
        this.removeEvent = removeEvent;
        this.compositeDisposable = compositeDisposable;
        this.stateHandler = stateHandler;
        this.removeText = removeText;
    }

    /**
     * Bit 128 of mask leaves removeText at its default, the "Remove" label.
     */
    public PaymentMethodComponent(String componentId, AndroidString title, AndroidString info, AndroidImage icon,
                                  NorriToCallback<Function1<Context, Unit>> removeEvent,
                                  StateBinding<CompositeDisposable> compositeDisposable,
                                  StateBinding<PublishSubject<LoadingState>> stateHandler,
                                  AndroidString removeText, int mask, DefaultConstructorMarker marker) {
        // Only bit 128 is checked: every other argument is passed as given, even when its bit is
        // set.
        this(componentId, title, info, icon, removeEvent, compositeDisposable, stateHandler,
                (mask & 128) != 0 ? new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(R.string.dictionary_remove) : removeText);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.viewitem_payment_method;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentMethodViewHolder holder = (PaymentMethodViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        icon.applyToImageView(holder.iconView);
        holder.titleView.setText(title.resolve(context));
        holder.infoView.setText(info.resolve(context));
        holder.removeView.setText(removeText.resolve(context));
        // Reset on each bind because a recycled holder may still show a spinner from another row.
        // A PublishSubject does not replay past values, so a removal that started before this bind
        // is not shown again.
        holder.showLoading(false);
        // Set again on each bind, so a recycled holder's listener now calls this component's
        // removeEvent.
        holder.removeView.setOnClickListener(view -> removeEvent.getValue().invoke(view.getContext()));
        // A recycled holder still carries its subscription from the previous bind. It is disposed
        // first because delete only takes it out of the composite without disposing it. Without
        // this step, an old subject could keep toggling this view, and the composite would grow by
        // one entry on every rebind.
        if (holder.loadingDisposable != null) {
            holder.loadingDisposable.dispose();
            compositeDisposable.getValue().delete(holder.loadingDisposable);
        }
        // observeOn moves emissions to the main thread, since the subject may be fed from another
        // thread and views may only be changed there.
        holder.loadingDisposable = stateHandler.getValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> holder.showLoading(state == LoadingState.START_LOADING));
        // Kept in the composite so that when its owner disposes it, this subscription ends along
        // with the others.
        compositeDisposable.getValue().add(holder.loadingDisposable);
    }

    public static final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView titleView;
        final TextView infoView;
        final TextView removeView;
        final ProgressBar progressView;
        /**
         * Null until the first bind; it holds the current subscription so that the next bind can
         * end it.
         */
        Disposable loadingDisposable;

        public PaymentMethodViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.paymentMethodIcon);
            titleView = view.findViewById(R.id.paymentMethodTitle);
            infoView = view.findViewById(R.id.paymentMethodInfo);
            removeView = view.findViewById(R.id.paymentMethodRemove);
            progressView = view.findViewById(R.id.paymentMethodProgress);
        }

        /**
         * For example, true makes remove INVISIBLE and the progress bar VISIBLE, and false makes
         * remove VISIBLE and the progress bar GONE. INVISIBLE keeps the remove label's space while
         * the spinner shows.
         */
        void showLoading(boolean loading) {
            removeView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
