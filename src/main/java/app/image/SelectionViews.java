/*
 * Static helpers that build and style the parts of a selection list: a padded vertical container,
 * an unchecked checkbox that reports changes to a callback, an adapter of resolved strings, and
 * background drawables for list rows. isSelectedItem matches a stored string against an adapter
 * item's text, and resetItemBackgrounds repaints every other visible row, so together they let a
 * caller mark one row as chosen. No state is kept between calls; the single instance only groups
 * the methods.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionViews {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final SelectionViews instance = new SelectionViews();

    private SelectionViews() { }

    public LinearLayout createLayout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LinearLayout linearLayout = new LinearLayout(context);
        // Full width, and only as tall as the children.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.xsmall);
        linearLayout.setPadding(padding, padding, padding, padding);
        return linearLayout;
    }

    public CheckBox createCheckBox(Context context, AndroidString checkboxText, Function1<? super Boolean, Unit> onCheck) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkboxText, "checkboxText");
        Intrinsics.checkNotNullParameter(onCheck, "onCheck");

        CheckBox checkBox = new CheckBox(context);
        checkBox.setText(checkboxText.resolve(context));
        // Set before the listener is attached, so this starting value never reaches onCheck.
        checkBox.setChecked(false);
        // Only the new checked state is passed on; onCheckedChanged drops the button itself.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {onCheckedChanged(onCheck, buttonView, isChecked);});

        return checkBox;
    }

    public ArrayAdapter<?> createAdapter(List<? extends AndroidString> itemList, Context context) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Intrinsics.checkNotNullParameter(context, "context");

        // Each item is resolved to text once here, in list order; an empty list gives an empty
        // adapter.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter(context, R.layout.string_selection_item);
        Collection<String> destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        for (AndroidString androidString: itemList) {
            String text = (String)(androidString.resolve(context));
            destination.add(text);
        }
        arrayAdapter.addAll(destination);

        return arrayAdapter;
    }

    /**
     * Compares the stored text with the string form of the item at position id. A null
     * selectedPosition always gives false without reading the adapter; for example, a stored "B"
     * matches only a row whose item prints as "B".
     */
    public boolean isSelectedItem(String selectedPosition, AdapterView<?> adapterView, int id) {
        boolean resolved = false;
        Intrinsics.checkNotNullParameter(adapterView, "adapter");

        if (selectedPosition != null) {
            Object itemAtPosition = adapterView.getItemAtPosition(id);
            resolved = Intrinsics.areEqual(selectedPosition, itemAtPosition.toString());
        }

        return resolved;
    }

    /**
     * Wraps the base background colour in a StateListDrawable with one state entry and sets it on
     * the view; resetItemBackgrounds paints the other rows with the surface colour, so the two
     * colours set the chosen row apart.
     */
    public void applyPressedBackground(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");

        StateListDrawable stateListDrawable = new StateListDrawable();

        int color = ContextCompat.getColor(context, R.color.background_color_base);
        ColorDrawable colorDrawable = new ColorDrawable(color);

        stateListDrawable.addState(new int[]{0}, colorDrawable);
        view.setBackground(stateListDrawable);
    }

    public void resetItemBackgrounds(Context context, AdapterView<?> adapterView, int keptPosition) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapterView, "adapter");

        int range = adapterView.getCount();
        // Gives every item except the one at the given position the plain surface background.
        if (range > 0) {

            int offset = 0;

            while (true) {
                int next = offset + 1;
                // The item at keptPosition keeps its background. A position outside 0 to range-1
                // skips nothing, so every item is reset.
                if (offset != keptPosition) {

                    // Child views exist only for visible rows, so the adapter position is shifted
                    // by the first visible position. With first visible 3, position 5 maps to
                    // child 2. Rows off screen get null from getChildAt, and the check below skips
                    // them.
                    View view = adapterView.getChildAt(offset - adapterView.getFirstVisiblePosition());
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    int color = ContextCompat.getColor(context, R.color.background_color_surface);

                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    // An empty state set matches any state, so the surface colour shows in every
                    // state of the row.
                    stateListDrawable.addState(new int[0], colorDrawable);
                    if (view != null) view.setBackground(stateListDrawable);
                }
                // The loop covers positions 0 through range-1 of the whole adapter, not only the
                // visible rows.
                if (next >= range) break;
                offset = next;
            }
        }

    }

    private static final void onCheckedChanged(Function1 onCheck, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(onCheck, "$onCheck");
        onCheck.invoke(isChecked);
    }
}
