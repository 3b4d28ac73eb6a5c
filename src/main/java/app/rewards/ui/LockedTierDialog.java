/*
 * Shows a dialog telling the user that a rewards tier is locked. show builds the content on each
 * call: createLayout stacks a title and a message in a padded vertical LinearLayout, and
 * createTextView makes each TextView with its own text style. There is no state, so the single
 * INSTANCE can be used with any Context that can host a dialog.
 */
package app.rewards.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

public final class LockedTierDialog {
	public static final LockedTierDialog INSTANCE = new LockedTierDialog();

	private LockedTierDialog() {
	}

	/**
	 * Only a view with topMargin set gets a top margin, the xsmall dimension; all other margins
	 * are zero. The text is resolved against the given context.
	 */
	private final View createTextView(
		Context context,
		AndroidString text,
		TextStyleModel style,
		boolean topMargin
	) {
		TextView view = new TextView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT
		);
		params.setMargins(
			0,
			topMargin ? context.getResources().getDimensionPixelSize(R.dimen.xsmall) : 0,
			0,
			0
		);
		view.setLayoutParams(params);
		style.applyTextStyle(view);
		view.setText(text.resolve(context));
		return view;
	}

	private final View createLayout(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(new ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		));
		layout.setOrientation(LinearLayout.VERTICAL);
		// The same small padding applies to all four sides.
		int padding = context.getResources().getDimensionPixelSize(R.dimen.small);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(
			createTextView(
				context,
				new StringRes(R.string.view_tier_wellbeing_rewards_locked_dialog_title),
				new TextStyleModel(
					R.style.Text_Title_SemiBold,
					R.color.label_color_mk1,
					Gravity.START,
					false,
					null,
					24,
					null
				),
				false
			)
		);
		// The message is the only view with a top margin, which spaces it from the title.
		layout.addView(
			createTextView(
				context,
				new StringRes(R.string.view_tier_wellbeing_rewards_locked_dialog_message),
				new TextStyleModel(
					R.style.Text_Body_Regular,
					R.color.label_color_mk2,
					Gravity.START,
					false,
					null,
					24,
					null
				),
				true
			)
		);
		return layout;
	}

	/**
	 * Builds a new layout and dialog on every call; no buttons are set, so only the title and
	 * message show.
	 */
	public final void show(Context context) {
		new AlertDialog.Builder(context)
			.setView(createLayout(context))
			.show();
	}
}
