/*
 * Inflates the fragment_spot_rewards_available_funds layout, whose root is a SwipeRefreshLayout,
 * and binds its children. Three of those children are bound through their own binding classes.
 * inflate creates the root and hands it to bind, which finds each child by id and passes the
 * included ones to the nested class's bind. The finished object exposes the nested bindings, the
 * loading FrameLayout and the refresh layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvailableFundsBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final FundsBalanceBinding availableFunds;

  public final CarouselBinding fundTransactions;

  public final FrameLayout loadingView;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final SimpleTextBinding totalReceived;

  private AvailableFundsBinding(final SwipeRefreshLayout rootView,
      final FundsBalanceBinding availableFunds,
      final CarouselBinding fundTransactions, final FrameLayout loadingView,
      final SwipeRefreshLayout refreshLayout, final SimpleTextBinding totalReceived) {
    this.rootView = rootView;
    this.availableFunds = availableFunds;
    this.fundTransactions = fundTransactions;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.totalReceived = totalReceived;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static AvailableFundsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps inflate returning the layout root that bind casts. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    final View root = inflater.inflate(R.layout.fragment_spot_rewards_available_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvailableFundsBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.availableFundsLayout;
      // Found as a plain View and only then passed to FundsBalanceBinding.bind; a null here breaks
      // out before that call is made.
      final View availableFundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableFundsLayout == null) {
        break missingId;
      }
      final FundsBalanceBinding availableFunds = FundsBalanceBinding.bind(availableFundsLayout);

      id = R.id.fundTransactionsLayout;
      final View fundTransactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundTransactionsLayout == null) {
        break missingId;
      }
      final CarouselBinding fundTransactions = CarouselBinding.bind(fundTransactionsLayout);

      id = R.id.loadingView;
      final FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById only searches below rootView. The
      // cast throws ClassCastException if the root is not a SwipeRefreshLayout.
      final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.totalReceivedLayout;
      final View totalReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalReceivedLayout == null) {
        break missingId;
      }
      final SimpleTextBinding totalReceived = SimpleTextBinding.bind(totalReceivedLayout);

      return new AvailableFundsBinding((SwipeRefreshLayout) rootView, availableFunds, fundTransactions, loadingView, refreshLayout, totalReceived);
    }
    // Reached only through a break, with id naming the first missing child; for example,
    // R.id.loadingView yields a message ending in :id/loadingView.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
