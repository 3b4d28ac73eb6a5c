/*
 * Extends the controls contract with a subtitle, the Next button state, adding categories one at a
 * time, an empty state and hiding loading.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

public interface WalkthroughSelectionView extends WalkthroughControlsView {

  void setSubtitle(String subtitle);

  void setNextEnabled(boolean enabled);

  void addCategory(PelvilinCategory category);

  void showEmptyState();

  void hideLoading();
}
