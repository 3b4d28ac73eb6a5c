/*
 * Binds a drop-down selection row to a view holder and drives its Spinner directly. Labels and
 * values are parallel lists, so index 1 pairs the label Phone with the value telephone. The
 * callback receives values, while the Spinner shows labels. The second test reuses one holder for
 * two components in turn, as a recycled row would be.
 */
package com.lanmelix.android.hubkitcomponents;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import app.image.NorriToCallback;
import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import spacing.Padding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A drop-down choice whose shown labels differ from the values the screen works with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectionComponentTest {

    @Test
    public void pickedOptionGivesItsValueAndStaysShownWhenBoundAgain() {
        // Collects each value the callback receives, so the test can check both what was picked
        // and how many times.
        List<String> picked = new ArrayList<>();
        Function2<String, Integer, Unit> onPick = (value, index) -> {
            picked.add(value);
            return Unit.INSTANCE;
        };
        List<AndroidString> labels = Arrays.asList(new BasicString("Email"), new BasicString("Phone"));
        // Starts on the value email with no prompt. The two layouts are the Spinner's closed item
        // and its drop-down rows.
        SelectionComponent selection = new SelectionComponent("Contact", "email", labels, Arrays.asList("email", "telephone"),
                R.layout.selection_spinner_top_item, R.layout.selection_spinner_dropdown_item, new Padding.All(new DimenRes(R.dimen.xxsmall)),
                EmptyString.EMPTY, new NorriToCallback<>("", onPick));
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = LayoutInflater.from(activity).inflate(R.layout.component_selection, null);
        activity.setContentView(view);
        SelectionComponent.SelectionViewHolder holder = new SelectionComponent.SelectionViewHolder(view);
        Spinner spinner = holder.getBinding().spinnerView;
        selection.onBindViewHolder(holder, 0);
        // Draining the looper after the first bind delivers any selection event from setting up
        // the Spinner. That lets the later check also prove that binding did not report the
        // starting value.
        shadowOf(Looper.getMainLooper()).idle();

        // setSelection with animate false picks index 1. A Spinner reports the change to its
        // listener from layout, so the view is measured, laid out and the looper drained before
        // picked is read.
        spinner.setSelection(1, false);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, 480, view.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one pick, carrying the value rather than the label.
        assertEquals(Collections.singletonList("telephone"), picked);
        // Bound again (scrolled away and back), the row still shows the picked option.
        selection.onBindViewHolder(holder, 0);
        // The rebind must not reset the Spinner to the component's starting value, email.
        assertEquals("Phone", spinner.getSelectedItem());
    }

    @Test
    public void rowRecycledFromDropDownWithPromptShowsOptionsOfOneWithout() {
        Function2<String, Integer, Unit> ignore = (value, index) -> Unit.INSTANCE;
        List<AndroidString> labels = Arrays.asList(new BasicString("Email"), new BasicString("Phone"));
        // withPrompt starts with an empty value and a prompt text. withoutPrompt starts on
        // telephone with no prompt, over the same labels and values.
        SelectionComponent withPrompt = new SelectionComponent("Cinema", "", labels, Arrays.asList("email", "telephone"),
                R.layout.selection_spinner_top_item, R.layout.selection_spinner_dropdown_item, new Padding.All(new DimenRes(R.dimen.xxsmall)),
                new BasicString("Please select"), new NorriToCallback<>("", ignore));
        SelectionComponent withoutPrompt = new SelectionComponent("Contact", "telephone", labels, Arrays.asList("email", "telephone"),
                R.layout.selection_spinner_top_item, R.layout.selection_spinner_dropdown_item, new Padding.All(new DimenRes(R.dimen.xxsmall)),
                EmptyString.EMPTY, new NorriToCallback<>("", ignore));
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = LayoutInflater.from(activity).inflate(R.layout.component_selection, null);
        SelectionComponent.SelectionViewHolder holder = new SelectionComponent.SelectionViewHolder(view);
        withPrompt.onBindViewHolder(holder, 0);
        // The second bind on the same holder stands for a recycled row. It has to replace the
        // first component's options and selection, so the shown item is the label paired with
        // telephone.
        withoutPrompt.onBindViewHolder(holder, 0);
        assertEquals("Phone", holder.getBinding().spinnerView.getSelectedItem());
    }
}
