/*
 * Header for the split panel with a title, a close-or-back button, a settings button and two radio
 * tabs that switch between info and activity modes. Clicks and tab changes go to one
 * SelectorListener; tab changes also recolor the tabs and swap the title to the text stored for
 * the chosen mode. The enabled flag gates settings clicks and tab callbacks, and it shows or hides
 * the tabs.
 */
package com.lanmelix.android.commonui.activitytemplates.splitpanel.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

import app.ui2.DrawableTintUtils;
import app.ui.views.AccessibilityViewKt;

public class SplitPanelSelectorHeader extends FrameLayout {
    private RadioButton infoTab;
    private RadioButton activityTab;
    private TextView titleView;
    private ImageView closeButton;
    private ImageView settingsButton;
    private RadioGroup tabGroup;
    private Drawable closeIcon;
    private Drawable backIcon;
    private Drawable settingsIcon;
    /**
     * Starts as ACTIVITY and changes only when a tab callback is delivered; with no listener set
     * it stays as it is.
     */
    private SelectorMode mode;
    private SelectorListener listener;
    private String activityTitle;
    private String infoTitle;
    /**
     * Local flag, separate from the view's own enabled state, used to gate settings and tab
     * callbacks.
     */
    private boolean enabled;
    /**
     * True while the close icon shows; makes the button call onCloseClicked rather than
     * onBackClicked.
     */
    private boolean closeMode;

    public enum SelectorMode {
        INFO,
        ACTIVITY,
        UNKNOWN
    }

    public interface SelectorListener {
        void onCloseClicked();
        void onBackClicked();
        void onInfoTabSelected();
        void onActivityTabSelected();
        void onSettingsClicked();
        void onTitleClicked();
    }

    public SplitPanelSelectorHeader(Context context) {
        super(context);
        mode = SelectorMode.ACTIVITY;
        enabled = true;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_split_panel_selector_header, this);
        findViewById(R.id.view_split_panel_selector_header_main_container);
        closeIcon = DrawableTintUtils.loadDrawableWithColorRes(getContext(), R.drawable.ic_close_m, R.color.surface, false);
        backIcon = DrawableTintUtils.loadDrawableWithColorRes(getContext(), R.drawable.ic_back_arrow, R.color.surface, true);
        settingsIcon = DrawableTintUtils.loadDrawableWithColorRes(getContext(), R.drawable.ic_settings, R.color.surface, false);
        closeButton = findViewById(R.id.view_split_panel_selector_header_close);
        // Starts in close mode.
        setCloseIcon(false);
        AccessibilityViewKt.setOnClickCompat(closeButton, this::onCloseClick);
        settingsButton = findViewById(R.id.view_split_panel_selector_header_settings);
        settingsButton.setBackground(settingsIcon);
        AccessibilityViewKt.setOnClickCompat(settingsButton, this::onSettingsClick);
        infoTab = findViewById(R.id.view_split_panel_selector_header_info_selector);
        activityTab = findViewById(R.id.view_split_panel_selector_header_activity_selector);
        titleView = findViewById(R.id.view_split_panel_selector_header_title);
        titleView.setOnClickListener(this::onTitleClick);
        tabGroup = findViewById(R.id.view_split_panel_selector_header_selector_container);
        tabGroup.setOnCheckedChangeListener(this::onTabChanged);
    }

    private void onCloseClick(View sender) {
        if (listener != null) {
            if (closeMode) {
                listener.onCloseClicked();
            } else {
                listener.onBackClicked();
            }
        }
    }

    private void onSettingsClick(View sender) {
        if (listener != null && enabled) {
            listener.onSettingsClicked();
        }
    }

    private void onTitleClick(View sender) {
        if (listener != null) {
            listener.onTitleClicked();
        }
    }

    /**
     * Tab colors follow every check change, but the listener, mode and title update only when
     * enabled, when a listener exists and when the mode actually changes, so repeated checks of
     * the same tab report once.
     */
    private void onTabChanged(RadioGroup group, int selectedId) {
        if (selectedId == R.id.view_split_panel_selector_header_info_selector) {
            setTabColors(
                    ContextCompat.getColor(getContext(), R.color.label_color_primary),
                    ContextCompat.getColor(getContext(), R.color.label_color_surface));
            if (listener != null && mode != SelectorMode.INFO && enabled) {
                listener.onInfoTabSelected();
                mode = SelectorMode.INFO;
                titleView.setText(infoTitle);
            }
        } else if (selectedId == R.id.view_split_panel_selector_header_activity_selector) {
            setTabColors(
                    ContextCompat.getColor(getContext(), R.color.label_color_surface),
                    ContextCompat.getColor(getContext(), R.color.label_color_primary));
            if (listener != null && mode != SelectorMode.ACTIVITY && enabled) {
                listener.onActivityTabSelected();
                mode = SelectorMode.ACTIVITY;
                titleView.setText(activityTitle);
            }
        }
    }

    private void setTabColors(int infoTabColor, int activityTabColor) {
        infoTab.setTextColor(infoTabColor);
        activityTab.setTextColor(activityTabColor);
    }

    /**
     * Also shows the text right away, whatever the current mode.
     */
    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
        titleView.setText(activityTitle);
    }

    public void setCloseIcon(boolean backIconEnabled) {
        closeButton.setImageDrawable(backIconEnabled ? backIcon : closeIcon);
        closeMode = !backIconEnabled;
    }

    /**
     * Re-enables callbacks and checks the tab for the given mode; the mode field is not set here
     * but through onTabChanged.
     */
    public void setCurrentState(SelectorMode mode) {
        enabled = true;
        tabGroup.check(mode == SelectorMode.INFO ? R.id.view_split_panel_selector_header_info_selector
                               : R.id.view_split_panel_selector_header_activity_selector);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // INVISIBLE keeps the tab group's space in the layout; only the local flag and the tab
        // visibility change here.
        this.enabled = enabled;
        tabGroup.setVisibility(enabled ? VISIBLE : INVISIBLE);
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
        titleView.setText(infoTitle);
    }

    public void setListener(SelectorListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the title now and stores it as a per-mode title only where none was set, so titles
     * given through setInfoTitle or setActivityTitle take precedence.
     */
    public void setTitle(String title) {
        titleView.setText(title);
        if (infoTitle == null)
            infoTitle = title;
        if (activityTitle == null)
            activityTitle = title;
    }
}
