/*
 * Shows a date picker dialog whose initial date and allowed range come from fragment arguments,
 * and passes the picked date back to the parent fragment. Callers build it through
 * FACTORY.newInstance, which splits three Calendars into year, month and day ints stored under the
 * KEY_ constants. onCreateDialog reads those ints back to set the initial date and the minimum and
 * maximum bounds. When a date is set, onDateSet puts it into an Intent under the same
 * selected-date keys and calls the parent's onActivityResult with the stored request code and
 * RESULT_OK.
 */
package app.datepicker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsDialogFragment;

import java.util.Calendar;

/**
 * A simple dialog containing a {@link DatePicker}.
 */
public final class DatePickerFragment
    extends BaseAnalyticsDialogFragment
    implements DatePickerDialog.OnDateSetListener
{

    /**
     * These keys serve twice: as argument keys for the initial date and as extra keys in the
     * result Intent.
     */
    public static final String KEY_SELECTED_YEAR = "EXTRA_SELECTED_YEAR";
    public static final String KEY_SELECTED_MONTH = "EXTRA_SELECTED_MONTH";
    public static final String KEY_SELECTED_DAY_OF_MONTH = "EXTRA_SELECTED_DAY_OF_MONTH";

    public static final String KEY_MIN_YEAR = "EXTRA_MIN_YEAR";
    public static final String KEY_MIN_MONTH = "EXTRA_MIN_MONTH";
    public static final String KEY_MIN_DAY_OF_MONTH = "EXTRA_MIN_DAY_OF_MONTH";

    public static final String KEY_MAX_YEAR = "EXTRA_MAX_YEAR";
    public static final String KEY_MAX_MONTH = "EXTRA_MAX_MONTH";
    public static final String KEY_MAX_DAY_OF_MONTH = "EXTRA_MAX_DAY_OF_MONTH";

    public static final String KEY_REQUEST_CODE = "EXTRA_REQUEST_CODE";

    public static final int UNSET_VALUE = 0;

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must be built through FACTORY.
        final Bundle arguments = requireArguments();

        // Month is zero-based, matching the Calendar.MONTH value the factory stored: January is 0.
        final DatePickerDialog dialog = new DatePickerDialog(
            requireActivity(),
            R.style.Theme_Wam_Dialog,
            this,
            arguments.getInt(KEY_SELECTED_YEAR),
            arguments.getInt(KEY_SELECTED_MONTH),
            arguments.getInt(KEY_SELECTED_DAY_OF_MONTH)
        );

        // The minimum is set to 00:00:00 on the min day in the default time zone, so that whole
        // day can be picked.
        final Calendar minCalendarForBounds = Calendar.getInstance();
        minCalendarForBounds.set(
            arguments.getInt(KEY_MIN_YEAR),
            arguments.getInt(KEY_MIN_MONTH),
            arguments.getInt(KEY_MIN_DAY_OF_MONTH),
            0,
            0,
            0
        );

        // The maximum is set to 23:59:59 on the max day rather than midnight, so the max day
        // itself stays selectable.
        final Calendar maxCalendarForBounds = Calendar.getInstance();
        maxCalendarForBounds.set(
            arguments.getInt(KEY_MAX_YEAR),
            arguments.getInt(KEY_MAX_MONTH),
            arguments.getInt(KEY_MAX_DAY_OF_MONTH),
            23,
            59,
            59
        );

        dialog.getDatePicker().setMinDate(minCalendarForBounds.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxCalendarForBounds.getTimeInMillis());

        return dialog;
    }

    @Override
    public void onDateSet(
        final DatePicker view,
        final int year,
        final int month,
        final int dayOfMonth
    )
    {
        final Intent response = new Intent()
            .putExtra(KEY_SELECTED_YEAR, year)
            .putExtra(KEY_SELECTED_MONTH, month)
            .putExtra(KEY_SELECTED_DAY_OF_MONTH, dayOfMonth);

        // Bundle.getInt returns 0 for a missing key.
        final int requestCode = requireArguments().getInt(KEY_REQUEST_CODE);

        final Fragment parentFragment = getParentFragment();

        // Without a parent fragment the picked date goes nowhere; no result is sent to the
        // activity.
        if (parentFragment != null)
        {
            parentFragment.onActivityResult(requestCode, Activity.RESULT_OK, response);
        }
    }

    public static final class Factory
    {
        /**
         * Only the year, month and day of each Calendar are stored, with no time of day or time
         * zone. onCreateDialog rebuilds the bounds from those days alone.
         */
        public final DatePickerFragment newInstance(
            final Calendar currentCalendar,
            final Calendar minCalendar,
            final Calendar maxCalendar,
            final int requestCode
        )
        {
            final DatePickerFragment fragment = new DatePickerFragment();

            final Bundle args = new Bundle();
            args.putInt(KEY_SELECTED_YEAR, currentCalendar.get(Calendar.YEAR));
            args.putInt(KEY_SELECTED_MONTH, currentCalendar.get(Calendar.MONTH));
            args.putInt(KEY_SELECTED_DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));

            args.putInt(KEY_MIN_YEAR, minCalendar.get(Calendar.YEAR));
            args.putInt(KEY_MIN_MONTH, minCalendar.get(Calendar.MONTH));
            args.putInt(KEY_MIN_DAY_OF_MONTH, minCalendar.get(Calendar.DAY_OF_MONTH));

            args.putInt(KEY_MAX_YEAR, maxCalendar.get(Calendar.YEAR));
            args.putInt(KEY_MAX_MONTH, maxCalendar.get(Calendar.MONTH));
            args.putInt(KEY_MAX_DAY_OF_MONTH, maxCalendar.get(Calendar.DAY_OF_MONTH));
            args.putInt(KEY_REQUEST_CODE, requestCode);

            fragment.setArguments(args);

            return fragment;
        }

        private Factory()
        {

        }
    }

    /**
     * The single shared Factory; its private constructor allows no other instance.
     */
    public static final Factory FACTORY = new Factory();

}
