package helpers;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the parts of the hub screens' alert dialogs: a single-choice list whose chosen row is
 * highlighted, and an optional check box below the message.
 */
public final class DialogHelper {

    private static final int CHECKBOX_MARGIN_DP = 20;

    private DialogHelper() {
    }

    /**
     * The rows show the items' text; the adapter holds them as strings.
     */
    public static ListAdapter createItemsAdapter(List<? extends AndroidString> items, Context context) {
        List<String> texts = new ArrayList<>(items.size());
        for (AndroidString item : items) {
            texts.add(item.resolve(context).toString());
        }
        return new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts);
    }

    public static FrameLayout createCheckboxContainer(Context context) {
        FrameLayout container = new FrameLayout(context);
        int margin = dpToPx(context, CHECKBOX_MARGIN_DP);
        container.setPadding(margin, margin / 2, margin, 0);
        return container;
    }

    /**
     * onCheck hears every change of the box.
     */
    public static CheckBox createCheckbox(Context context, AndroidString text, Function1<? super Boolean, Unit> onCheck) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText(text.resolve(context));
        checkBox.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        checkBox.setOnCheckedChangeListener((button, checked) -> onCheck.invoke(checked));
        return checkBox;
    }

    public static boolean isSelectedItem(String selectedItem, AdapterView<?> parent, int position) {
        return selectedItem != null && selectedItem.equals(parent.getItemAtPosition(position));
    }

    /**
     * Colours the row with the theme's highlight colour.
     */
    public static void highlightItem(Context context, View view) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, value, true);
        view.setBackgroundColor(value.data);
    }

    /**
     * Leaves only the row at position highlighted among the rows on screen.
     */
    public static void refreshSelection(Context context, AdapterView<?> parent, int position) {
        int first = parent.getFirstVisiblePosition();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            if (first + i == position) {
                highlightItem(context, row);
            } else {
                row.setBackground(null);
            }
        }
    }

    private static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
