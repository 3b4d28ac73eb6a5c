/*
 * Kotlin one-argument function object bound to one tier activity and the history presenter. When
 * invoked, it shows that activity's additional information as a message on the presenter's current
 * view. It only uses its argument to cast it to Context.
 */
package app.tiering;

import android.content.Context;

import app.graphql.TieringActivityQuery;

import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class InfoAction extends Lambda implements Function1 {

    final TieringActivityQuery.TierActivity activity;
    final TieringHistoryPresenter presenter;

    @Override
    public Object invoke(Object context) {
        this.showAdditionalInfo((Context) context);
        return Unit.INSTANCE;
    }

    public final void showAdditionalInfo(Context context) {
        // Null and empty text are treated alike, and no message is shown for either. Nothing
        // appears either when the presenter has no attached view.
        boolean isEmpty = activity.getAdditionalInformation() == null || activity.getAdditionalInformation().length() == 0;
        if (!isEmpty) {
            HubView view = this.presenter.getView();
            if (view != null) {
                HubView.ViewDefaults.showMessage(
                        view,
                        new BasicString(activity.getAdditionalInformation()),
                        null, false, null, null, null, null,
                        null, null, null, null, null, null, 8190, null
                );
            }
        }
    }

    InfoAction(TieringActivityQuery.TierActivity activity, TieringHistoryPresenter presenter) {
        // Arity one matches Function1. invoke casts its argument to Context, so an argument of any
        // other type fails with ClassCastException.
        super(1);
        this.activity = activity;
        this.presenter = presenter;
    }
}
