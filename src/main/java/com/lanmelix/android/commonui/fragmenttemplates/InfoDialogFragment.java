/*
 * Configurable alert dialog whose title, message, buttons, icon, progress spinner and
 * cancelability travel in the fragment's arguments bundle. Builder fills that bundle and creates
 * the fragment. onCreateDialog reads the bundle back through buildDialog, which adds only the
 * parts that are present. A button press passes through ButtonClickReference to onButtonClicked,
 * which offers the result to the target fragment and to the activity when they implement
 * DialogResultListener, then dismisses. Because the configuration lives in the arguments, a
 * recreated fragment builds the same dialog again.
 */
package com.lanmelix.android.commonui.fragmenttemplates;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogFragment extends BaseAnalyticsDialogFragment {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Argument keys that Builder writes and buildDialog reads, so the two sides must use the same
     * constant.
     */
    private static final String EXTRA_HAS_PROGRESS = "com.lanmelix.android.commonui.imagepreview.fragments.title.InfoDialogFragment;EXTRA_HAS_PROGRESS";
    private static final String EXTRA_IS_CANCELABLE = "com.lanmelix.android.commonui.imagepreview.fragments.title.InfoDialogFragment;EXTRA_IS_CANCELABLE";
    private static final String EXTRA_NEGATIVE_BUTTON = "com.lanmelix.android.commonui.imagepreview.fragments.title.InfoDialogFragment;EXTRA_NEGATIVE_BUTTON";
    private static final String EXTRA_NEUTRAL_BUTTON = "com.lanmelix.android.commonui.imagepreview.fragments.title.InfoDialogFragment;EXTRA_NEUTRAL_BUTTON";
    private static final String ICON = "com.lanmelix.android.commonui.imagepreview.fragments.title.InfoDialogFragment;ICON";
    private static final String MESSAGE = "com.lanmelix.android.commonui.imagepreview.fragments.title.InfoDialogFragment;MESSAGE";
    private static final String POSITIVE_BUTTON = "com.lanmelix.android.commonui.imagepreview.fragments.title.InfoDialogFragment;POSITIVE_BUTTON";
    private static final String TITLE = "com.lanmelix.android.commonui.imagepreview.fragments.title.InfoDialogFragment;TITLE";

    public static final class Builder {
        /**
         * Every setter writes into this one bundle and build hands it to a new fragment. A setter
         * called twice keeps only its last value.
         */
        private Bundle arguments = new Bundle();

        /**
         * With no setters called, the fragment gets an empty bundle and shows a cancelable dialog
         * with no title, message or buttons.
         */
        public final DialogFragment build() {
            InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
            infoDialogFragment.setArguments(this.arguments);
            return infoDialogFragment;
        }

        /**
         * If this is never called the key stays absent, and onCreateDialog treats an absent key as
         * cancelable.
         */
        public final InfoDialogFragment.Builder setCancelable(boolean cancelable) {
            this.arguments.putBoolean(InfoDialogFragment.EXTRA_IS_CANCELABLE, cancelable);
            return this;
        }

        public final InfoDialogFragment.Builder setMessage(AndroidString message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.arguments.putParcelable(InfoDialogFragment.MESSAGE, message);
            return this;
        }

        public final InfoDialogFragment.Builder setNegativeButton(AndroidString negative) {
            Intrinsics.checkNotNullParameter(negative, "negative");
            this.arguments.putParcelable(InfoDialogFragment.EXTRA_NEGATIVE_BUTTON, negative);
            return this;
        }

        public final InfoDialogFragment.Builder setPositiveButton(AndroidString positive) {
            Intrinsics.checkNotNullParameter(positive, "positive");
            this.arguments.putParcelable(InfoDialogFragment.POSITIVE_BUTTON, positive);
            return this;
        }

        /**
         * Once set, the flag cannot be cleared through the builder; an absent key means no
         * spinner.
         */
        public final InfoDialogFragment.Builder setHasProgress() {
            this.arguments.putBoolean(InfoDialogFragment.EXTRA_HAS_PROGRESS, true);
            return this;
        }

        public final InfoDialogFragment.Builder setTitle(AndroidString title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.arguments.putParcelable(InfoDialogFragment.TITLE, title);
            return this;
        }

        /**
         * The request code stays with the target and comes back as the first argument of
         * onDialogResult.
         */
        public final DialogFragment buildWithTarget(Fragment target, int requestCode) {
            Intrinsics.checkNotNullParameter(target, "target");
            DialogFragment build = build();
            build.setTargetFragment(target, requestCode);
            return build;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public static final AlertDialog createDialog(Companion companion, Bundle bundle, Context context, Function2 listener) {
            return companion.buildDialog(bundle, context, listener);
        }

        public static final void dispatchResult(Companion companion, int requestCode, int which, Object data, Object... targets) {
            companion.notifyResultListeners(requestCode, which, data, targets);
        }

        // Each button reports its DialogInterface constant: -1 positive, -2 negative, -3 neutral.
        private static final void onPositiveClicked(Function2 listener, AlertDialog.Builder builder, DialogInterface dialogInterface, int which) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(builder, "$dialog");
            // The listener receives the result of builder.create(), and ButtonClickReference and
            // onButtonClicked only check that it is non-null.
            AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "dialog.create()");
            listener.invoke(create, -1);
        }

        private static final void onNegativeClicked(Function2 listener, AlertDialog.Builder builder, DialogInterface dialogInterface, int which) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(builder, "$dialog");
            AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "dialog.create()");
            listener.invoke(create, -2);
        }

        private static final void onNeutralClicked(Function2 listener, AlertDialog.Builder builder, DialogInterface dialogInterface, int which) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(builder, "$dialog");
            AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "dialog.create()");
            listener.invoke(create, -3);
        }

        private final AlertDialog buildDialog(Bundle bundle, Context context, Function2<? super AlertDialog, ? super Integer, Unit> listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // A null bundle, as for a fragment created without Builder, produces a bare dialog
            // with no title, message or buttons.
            if (bundle != null) {
                AndroidString title = (AndroidString) bundle.getParcelable(InfoDialogFragment.TITLE);
                AndroidString message = (AndroidString) bundle.getParcelable(InfoDialogFragment.MESSAGE);
                AndroidString positive = (AndroidString) bundle.getParcelable(InfoDialogFragment.POSITIVE_BUTTON);
                AndroidString negative = (AndroidString) bundle.getParcelable(InfoDialogFragment.EXTRA_NEGATIVE_BUTTON);
                AndroidString neutral = (AndroidString) bundle.getParcelable(InfoDialogFragment.EXTRA_NEUTRAL_BUTTON);
                // Zero is the default, so an absent key skips setIcon.
                int icon = bundle.getInt(InfoDialogFragment.ICON, 0);
                boolean hasProgress = bundle.getBoolean(InfoDialogFragment.EXTRA_HAS_PROGRESS, false);
                if (title != null) {
                    // Only the title goes through toString; the message and button labels pass the
                    // resolved value on directly.
                    builder.setTitle(title.resolve(context).toString());
                }
                if (message != null) {
                    builder.setMessage(message.resolve(context));
                }
                if (positive != null) {
                    // The click handlers capture the builder because the dialog is not created
                    // until after all buttons are set.
                    builder.setPositiveButton(positive.resolve(context), (dialogInterface, which) -> onPositiveClicked(listener, builder, dialogInterface, which));
                }
                if (negative != null) {
                    builder.setNegativeButton(negative.resolve(context), (dialogInterface, which) -> onNegativeClicked(listener, builder, dialogInterface, which));
                }
                if (neutral != null) {
                    builder.setNeutralButton(neutral.resolve(context), (dialogInterface, which) -> onNeutralClicked(listener, builder, dialogInterface, which));
                }
                if (icon != 0) {
                    builder.setIcon(icon);
                }
                if (hasProgress) {
                    // The spinner becomes the dialog's custom view and is shown together with any
                    // message.
                    builder.setView(new ProgressBar(context));
                }
            }
            AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "dialog.create()");
            return create;
        }

        private final void notifyResultListeners(int requestCode, int which, Object data, Object... targets) {
            // Each target is checked on its own, and instanceof skips nulls and non-listeners. For
            // example, an activity listener still gets the result when there is no target
            // fragment, and when both the target fragment and the activity are listeners, both
            // receive it.
            for (Object target : targets) {
                if (target instanceof DialogResultListener) {
                    ((DialogResultListener) target).onDialogResult(requestCode, which, data);
                }
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        boolean cancelable;
        Bundle arguments = getArguments();
        // Arguments are null for a fragment made without Builder, and that case, like a missing
        // key, defaults to cancelable.
        if (arguments != null) {
            cancelable = arguments.getBoolean(EXTRA_IS_CANCELABLE, true);
        } else {
            cancelable = true;
        }
        // Set on the fragment, which controls whether back presses and outside touches dismiss the
        // dialog.
        setCancelable(cancelable);
        Companion companion = Companion;
        Bundle dialogArguments = getArguments();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // ButtonClickReference binds this fragment, so every button press ends in onButtonClicked.
        return Companion.createDialog(companion, dialogArguments, context, new ButtonClickReference(this));
    }

    public final void onButtonClicked(AlertDialog dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Sends null data and offers the result to the target fragment and the activity, either of
        // which may be null.
        Companion.dispatchResult(Companion, getTargetRequestCode(), which, null, getTargetFragment(), getActivity());
        // Dismissal comes after dispatch, so listeners run while the dialog is still showing.
        dismiss();
    }
}
