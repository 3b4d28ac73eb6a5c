/*
 * Inflates the requested layout with the parent's context, without attaching it to parent, and
 * wraps the view in a FundTransactionViewHolder. checkNotNull throws if inflation returns null.
 */
package app.rewards.fundtransaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import loadinglist.ViewHolderFactory;

public final class AlraNixViewHolderFactory implements ViewHolderFactory {
	@Override
	public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int layoutId) {
		View view = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(layoutId, parent, false);
		Intrinsics.checkNotNull(view);
		return new FundTransactionItem.FundTransactionViewHolder(view);
	}
}
