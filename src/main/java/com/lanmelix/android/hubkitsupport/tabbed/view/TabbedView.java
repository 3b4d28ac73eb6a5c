/*
 * View contract for a tabbed screen, where a presenter supplies the tabs as title and argument
 * pairs, sets a title and its visibility, or shows an empty state.
 */
package com.lanmelix.android.hubkitsupport.tabbed.view;

import android.os.Bundle;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Pair;

import java.util.List;

public interface TabbedView extends MvpView {

    void setTabs(List<? extends Pair<? extends AndroidString, Bundle>> tabs);

    void showTitle(AndroidString title, boolean isVisible);

    void showEmptyState();
}
