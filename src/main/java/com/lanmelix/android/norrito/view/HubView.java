package com.lanmelix.android.norrito.view;

import androidx.appcompat.app.AlertDialog;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import java.util.List;
import java.util.Map;

import app.webview.links.WebViewIntentBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import ui.toolbar.ToolbarMenuItem;

/**
 * The hub screen as its presenters drive it: everything NorriToState offers, plus the calls
 * below. The one-argument forms stand for the full calls with their usual defaults.
 */
public interface HubView extends NorriToState {

    /**
     * Opens url in the in-app browser; builder adjusts the browser intent before it starts.
     */
    void launchInternalWebBrowser(AndroidString url, Function1<? super WebViewIntentBuilder, Unit> builder);

    void showProgress();

    void refreshTabs();

    void trackScreen();

    /**
     * Sets the result the screen returns, without extras.
     */
    default void finishWithCode(int resultCode) {
        setResult(resultCode, null);
    }

    default void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    /**
     * Refreshes and forces the reload.
     */
    default void refresh(boolean refreshing) {
        refresh(refreshing, true);
    }

    default void showSnackbar(AndroidString title) {
        showSnackbar(title, EmptyString.EMPTY, null);
    }

    default void showSnackbar(AndroidString text, AndroidString neutralButtonText, AndroidString positiveButtonText,
                              Function1<? super AlertDialog, Unit> onNeutralButtonClicked) {
        showSnackbar(text, neutralButtonText, positiveButtonText, onNeutralButtonClicked, null);
    }

    /**
     * Shows text with a neutral button and, when positiveButtonText is set, a positive one, as a
     * dialog; each button action receives the dialog. A missing positive action dismisses it.
     */
    default void showSnackbar(AndroidString text, AndroidString neutralButtonText, AndroidString positiveButtonText,
                              Function1<? super AlertDialog, Unit> onNeutralButtonClicked,
                              Function1<? super AlertDialog, Unit> onPositiveButtonClicked) {
        NorriToState.ViewDefaults.showDialog$default(this, text, null, true, positiveButtonText, null,
                neutralButtonText, null, null, null, null, onPositiveButtonClicked, null, onNeutralButtonClicked,
                512 | 2048 | (onPositiveButtonClicked == null ? 1024 : 0), null);
    }

    default void setMenuItems(List<ToolbarMenuItem> menuItems) {
        showList(menuItems);
    }

    default void setToolbarTitle(AndroidString title) {
        setTitle(title);
    }

    /**
     * Static forms of the calls with defaults. Bit n of the int mask marks the n-th argument
     * after the view, counted from 0, as left out; the trailing Object must be null. They fill in
     * the same defaults as NorriToState.ViewDefaults.
     */
    final class ViewDefaults {

        private ViewDefaults() {
        }

        public static void setResult$default(HubView view, int resultCode, Map result, int mask, Object superCall) {
            NorriToState.ViewDefaults.setResult(view, resultCode, result, mask, superCall);
        }

        public static void setResult(HubView view, int resultCode, Map result, int mask, Object superCall) {
            setResult$default(view, resultCode, result, mask, superCall);
        }

        public static void showDialog$default(HubView view, AndroidString message, AndroidString title, boolean cancelable, AndroidString positiveButtonText, AndroidString negativeButtonText, AndroidString neutralButtonText, AndroidString checkboxText, List items, Function3 onItemClick, Function1 onCheck, Function1 onPositive, Function1 onNegative, Function1 onNeutral, int mask, Object superCall) {
            NorriToState.ViewDefaults.showDialog$default(view, message, title, cancelable, positiveButtonText, negativeButtonText, neutralButtonText, checkboxText, items, onItemClick, onCheck, onPositive, onNegative, onNeutral, mask, superCall);
        }

        public static void showDialog(HubView view, AndroidString message, AndroidString title, boolean cancelable, AndroidString positiveButtonText, AndroidString negativeButtonText, AndroidString neutralButtonText, AndroidString checkboxText, List items, Function3 onItemClick, Function1 onCheck, Function1 onPositive, Function1 onNegative, Function1 onNeutral, int mask, Object superCall) {
            showDialog$default(view, message, title, cancelable, positiveButtonText, negativeButtonText, neutralButtonText, checkboxText, items, onItemClick, onCheck, onPositive, onNegative, onNeutral, mask, superCall);
        }

        /**
         * A dialog that shows a message, usually with the message alone (mask 8190).
         */
        public static void showMessage(HubView view, AndroidString message, AndroidString title, boolean cancelable, AndroidString positiveButtonText, AndroidString negativeButtonText, AndroidString neutralButtonText, AndroidString checkboxText, List items, Function3 onItemClick, Function1 onCheck, Function1 onPositive, Function1 onNegative, Function1 onNeutral, int mask, Object superCall) {
            showDialog$default(view, message, title, cancelable, positiveButtonText, negativeButtonText, neutralButtonText, checkboxText, items, onItemClick, onCheck, onPositive, onNegative, onNeutral, mask, superCall);
        }

        /**
         * A dialog that offers the items as choices; onItemClick gets the chosen one.
         */
        public static void showOptions$default(HubView view, AndroidString message, AndroidString title, boolean cancelable, AndroidString positiveButtonText, AndroidString negativeButtonText, AndroidString neutralButtonText, AndroidString checkboxText, List items, Function3 onItemClick, Function1 onCheck, Function1 onPositive, Function1 onNegative, Function1 onNeutral, int mask, Object superCall) {
            showDialog$default(view, message, title, cancelable, positiveButtonText, negativeButtonText, neutralButtonText, checkboxText, items, onItemClick, onCheck, onPositive, onNegative, onNeutral, mask, superCall);
        }
    }
}
