/*
 * Builds one horizontal row in code: an icon on the left and, beside it, a vertical stack of title
 * over description that takes the remaining width. Binding a WalletMethod looks up its display
 * data by type and fills the row. The click listener reads the bound method only at tap time, so
 * binding may happen before or after the listener is set.
 */
package withdrawal;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethod;

import wallet.ui.WalletMethodFactory;

/**
 * One tappable payout method row on the withdraw screen: the method's icon, title and description,
 * with its content description for accessibility. A tap hands the method to the container listener.
 */
public class WithdrawMethodView extends LinearLayout {

    public interface ContainerClickListener {
        void onClick(WalletMethod method);
    }

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView descriptionView;
    private WalletMethod method;

    public WithdrawMethodView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        addView(iconView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        texts.addView(titleView);
        texts.addView(descriptionView);
        // Width 0 with weight 1 lets the text column take all the width the icon leaves.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setWithdrawMethodAndDisplayValues(WalletMethod method) {
        this.method = method;
        // A different WalletMethod type from the wallet.ui package, which holds the icon, texts
        // and content description for this method's type.
        wallet.ui.WalletMethod display = WalletMethodFactory.forType(method.getType());
        display.getIcon().applyToImageView(iconView);
        titleView.setText(display.getTitle());
        descriptionView.setText(display.getDescription());
        setContentDescription(getContext().getString(display.getContentDescription()));
    }

    public void setContainerClickListener(ContainerClickListener listener) {
        // The method is read when the tap happens, so a tap before any binding passes null.
        setOnClickListener(view -> listener.onClick(method));
    }
}
