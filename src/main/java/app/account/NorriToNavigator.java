/*
 * Applies a result code to a presenter's view. Code 2 sets the result and leaves the view open,
 * code 1 sets the result and then closes the view, and any other code does nothing.
 */
package app.account;

import autoclose.NorriToPresenter;

import com.lanmelix.android.norrito.view.HubView;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class NorriToNavigator {
  @Inject
  public NorriToNavigator() {
  }

  public final void handleNorriToResult(NorriToPresenter<?> norriToPresenter, int resultCode) {
    Intrinsics.checkNotNullParameter(norriToPresenter, "norriToPresenter");
    if (resultCode != 1) {
      if (resultCode != 2) {
        return;
      }
      HubView view = norriToPresenter.getView();
      if (view == null) {
        return;
      }
      HubView.ViewDefaults.setResult$default(view, resultCode, null, 2, null);
      return;
    }
    // getView is read again before each use, and a null view skips only that step.
    HubView view2 = norriToPresenter.getView();
    if (view2 != null) {
      HubView.ViewDefaults.setResult$default(view2, resultCode, null, 2, null);
    }
    HubView view3 = norriToPresenter.getView();
    if (view3 == null) {
      return;
    }
    view3.close();
  }

  /**
   * Accepts exactly the two codes that handleNorriToResult acts on.
   */
  public final boolean isValidAction(int action) {
    return (action == 1 || action == 2);
  }
}
