/*
 * Declares what a presenter can tell this view to do: permissions, dialogs, snackbars, card and
 * panel content, loading and refresh indicators, timers and navigation, with callbacks passed as
 * Kotlin function types. The nested ViewDefaults class holds static helpers that fill omitted
 * arguments from a bit mask and then call the matching interface method. Callers that go through
 * them get the same defaults as Kotlin callers.
 */
package com.lanmelix.android.norrito.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonutils.Either;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import java.util.List;
import java.util.Map;

import app.errorview.ErrorViewData;
import norrito.factory.ComponentDefinition;
import items.DataLoader;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.webview.links.WebViewIntentBuilder;
import permission.FeatureFlag;
import ui.toolbar.ToolbarMenuItem;

/**
 * Encapsulates the ways in which the hub kit view can be manipulated.
 */
public interface NorriToState extends MvpView {

    /**
     * onDeny may be null, which is also what ViewDefaults.requestPermission supplies when it is
     * omitted; onAllow has no such default.
     */
    void requestPermission(Either<String, ? extends FeatureFlag> permission, AndroidString rationale, Function0<Unit> onAllow, @Nullable Function0<Unit> onDeny);

    void setBackground(float alpha, AndroidImage image);

    void setPadding(AndroidDimen padding, int type);

    void setTitle(AndroidString title);

    /**
     * result may be null and is null when omitted; resultCode is always required.
     */
    void setResult(int resultCode, @Nullable Map<String, ?> result);

    void showList(List<ToolbarMenuItem> menuItems);

    /**
     * Takes thirteen arguments; each button action receives the AlertDialog, and listAction
     * receives the dialog, an Integer and a CharSequence. ViewDefaults.showDialog$default fills
     * the defaults.
     */
    void showDialog(@Nullable AndroidString title, @Nullable AndroidString message, boolean cancelable, @Nullable AndroidString positiveButtonString, @Nullable AndroidString negativeButtonString, @Nullable AndroidString neutralButtonString, @Nullable AndroidString checkBoxButtonString, @Nullable List<? extends AndroidString> listItems, @Nullable Function3<? super AlertDialog, ? super Integer, ? super CharSequence, Unit> listAction, Function1<? super Boolean, Unit> checkboxAction, Function1<? super AlertDialog, Unit> positiveButtonAction, Function1<? super AlertDialog, Unit> negativeButtonAction, Function1<? super AlertDialog, Unit> neutralButtonAction);

    void dismiss();

    void showCards(List<? extends ComponentDefinition<?>> components);

    void showAttachments(List<NorriToModeTab> attachments, String pluralizedTitle);

    void showPanels(List<? extends ComponentDefinition<?>> components);

    void clearContent();

    void configureView(Function1<? super ViewGroup, Unit> modifyView);

    void removeItem(ErrorViewData item);

    void showItem(ErrorViewData item);

    void showEmptyState();

    /**
     * msg defaults to EmptyString and action to null through ViewDefaults.showSnackbar$default.
     */
    void showSnackbar(AndroidString title, AndroidString msg, Function0<Unit> action);

    void showOptions(AndroidString title, Function1<? super WebViewIntentBuilder, Unit> selection);

    void showFragment(androidx.fragment.app.DialogFragment dialog);

    void setContextAction(Function1<? super Context, Unit> action);

    void bindModel(DataLoader dataLoader);

    void hideLoading();

    void hideProgress();

    void showLoading();

    /**
     * title and message may be null, but their dimension styles and the colour are required.
     */
    void showBanner(@Nullable String title, AndroidDimen titleStyle,
                    @Nullable String message, AndroidDimen messageStyle,
                    AndroidColor androidColor);

    void showError();

    void showWarning(AndroidString message);

    void showMessage(AndroidString messageContent);

    void setOnAttach(Function1<? super Context, Unit> start);

    void setTimer(boolean show, long secondsLeft, long msecInFuture);

    void updateItems(List<? extends ComponentDefinition<?>> component, boolean calculateDiff);

    void onReady();

    /**
     * doAsForceRefresh defaults to true when omitted; refreshing has no default.
     */
    void refresh(boolean refreshing, boolean doAsForceRefresh);

    void filterItems(Function1<? super ListItem<?>, Boolean> filter,
                                        Function1<? super ListItem<?>, Unit> action);

    void setEnabled(boolean enabled);

    void reset();

    void finish();

    void setTooltip(View view, AndroidString tooltip);

    void hideKeyboard();

    void close();

    /**
     * Each helper takes the target view, the explicit arguments, a mask whose bit n marks the nth
     * argument (counting from zero after the view) as omitted, and a marker that must be null.
     */
    final class ViewDefaults {
        public static void requestPermission(NorriToState norriToState, Either permission, AndroidString rationale, Function0 onAllow, Function0 onDeny, int mask, Object marker) {
            if (marker != null) {
                // A non-null marker is rejected before any argument is touched, so such a call
                // never reaches the view.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestPermission");
            } else {
                // Bit 8 is the fourth argument, onDeny; permission, rationale and onAllow always
                // pass through unchanged.
                if ((mask & 8) != 0) {
                    onDeny = null;
                }
                norriToState.requestPermission(permission, rationale, onAllow, onDeny);
            }
        }

        public static void setResult(NorriToState norriToState, int resultCode, Map result, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setResult");
            } else {
                // Bit 2 is the second argument, result.
                if ((mask & 2) != 0) {
                    result = null;
                }
                norriToState.setResult(resultCode, result);
            }
        }

        public static void showDialog$default(NorriToState norriToState, AndroidString title, AndroidString message, boolean cancelable, AndroidString positiveButtonString, AndroidString negativeButtonString, AndroidString neutralButtonString, AndroidString checkBoxButtonString, List listItems, Function3 listAction, Function1 checkboxAction, Function1 positiveButtonAction, Function1 negativeButtonAction, Function1 neutralButtonAction, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDialog");
            } else {
                // Bits 1 to 256 cover title through listAction: omitted values become null, except
                // cancelable, which becomes true, and the positive label, which becomes the
                // dialog_info_ok string. Bits 512 to 4096 swap in the shared no-op checkbox action
                // and the three dismissing button actions. For example, a mask of 7168
                // (1024+2048+4096) makes all three buttons simply dismiss the dialog.
                norriToState.showDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? true : cancelable, (mask & 8) != 0 ? new StringRes(R.string.dialog_info_ok) : positiveButtonString, (mask & 16) != 0 ? null : negativeButtonString, (mask & 32) != 0 ? null : neutralButtonString, (mask & 64) != 0 ? null : checkBoxButtonString, (mask & 128) != 0 ? null : listItems, (mask & 256) != 0 ? null : listAction, (mask & 512) != 0 ? IgnoreBooleanAction.INSTANCE : checkboxAction, (mask & 1024) != 0 ? DismissDialogAction.INSTANCE : positiveButtonAction, (mask & 2048) != 0 ? NegativeButtonDismissAction.INSTANCE : negativeButtonAction, (mask & 4096) != 0 ? NeutralButtonDismissAction.INSTANCE : neutralButtonAction);
            }
        }

        public static void refresh$default(NorriToState norriToState, boolean refreshing, boolean doAsForceRefresh, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refresh");
            } else {
                if ((mask & 2) != 0) {
                    // Omitting the second argument makes the refresh a forced one.
                    doAsForceRefresh = true;
                }
                norriToState.refresh(refreshing, doAsForceRefresh);
            }
        }

        public static void showSnackbar$default(NorriToState norriToState, AndroidString title, AndroidString msg, Function0 action, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSnackbar");
            } else {
                // Bit 2 is msg and bit 4 is action; title, bit 1, is always passed through.
                if ((mask & 2) != 0) {
                    msg = EmptyString.INSTANCE;
                }
                if ((mask & 4) != 0) {
                    action = null;
                }
                norriToState.showSnackbar(title, msg, action);
            }
        }
    }
}
