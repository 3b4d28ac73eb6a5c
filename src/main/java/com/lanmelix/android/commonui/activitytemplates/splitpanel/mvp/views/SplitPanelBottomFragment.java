/*
 * Abstract base for bottom-pane fragments. It inflates a shared layout holding a drag handle, an
 * icon and a divider, and hands a ViewStub to inflateContainer for the subclass's content. It
 * answers the split layout's BottomPaneInfoProvider queries and allows dragging only while the
 * pane is marked visible and the subclass enables it.
 */
package com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.widgets.SplitPanelLinearLayout;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import app.presenter.Presenter;

public abstract class SplitPanelBottomFragment<VIEW extends MvpView, PRESENTER extends Presenter<VIEW>> 
        extends MvpFragmentCompat<VIEW, PRESENTER>
        implements SplitPanelLinearLayout.BottomPaneInfoProvider {

    protected View draggableIcon;
    protected View divider;
    private boolean visible = true;

    /**
     * Uses the instance's hash code as its index.
     */
    @Override
    public int getPaneIndex() {
        return hashCode();
    }

    @Override
    public boolean isDragAllowed() {
        return visible && isDragEnabled();
    }

    /**
     * Hiding forces the divider to GONE, while showing again leaves its current visibility
     * unchanged. Call it only after onCreateView has set divider.
     */
    protected void setBottomVisible(boolean bottomVisible) {
        visible = bottomVisible;
        divider.setVisibility(visible ? divider.getVisibility() : View.GONE);
    }

    /**
     * Off by default; subclasses override this to make the pane draggable.
     */
    protected boolean isDragEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_splitpanel_activity_bottom, container, false);
        draggableIcon = rootView.findViewById(R.id.fragment_splitpanel_activity_bottom_draggable_icon);
        divider = rootView.findViewById(R.id.fragment_splitpanel_activity_bottom_divider);
        ViewStub viewStub = rootView.findViewById(R.id.fragment_splitpanel_activity_bottom_view_container);
        inflateContainer(viewStub);
        return rootView;
    }

    @Override
    public View getHandleView() {
        // Returns null before the view is created or after it is destroyed.
        return getView() != null ? getView().findViewById(R.id.fragment_splitpanel_activity_bottom_draggable_view) : null;
    }

    protected abstract void inflateContainer(ViewStub containerStub);

    @Override
    public abstract boolean isCollapsedDragAllowed();
}
