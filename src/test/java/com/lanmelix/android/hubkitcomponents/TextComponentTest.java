/*
 * Binds a text row that sets many optional properties, then binds a plain row to the same holder,
 * as a recycled row would be. It checks that the properties read below are back to their TextView
 * defaults.
 */
package com.lanmelix.android.hubkitcomponents;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import spacing.Padding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** A text row of a hub list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextComponentTest {

    @Test
    public void rowRecycledFromStyledTextShowsPlainTextInFull() {
        // Fills several optional arguments with a size, a colour, padding and other values that
        // the plain row leaves null.
        TextComponent styled = new TextComponent("Styled", new BasicString("Short"), new TextStyleModel(), null, null, null,
                new DimenRes(R.dimen.xxxlarge), new ImageColorRes(new ColorRes(R.color.background_color_surface)), new Padding.All(new DimenRes(R.dimen.xsmall)), null, false,
                null, null, 1, null, null, true, 0, null);
        TextComponent plain = new TextComponent("Plain", new BasicString("A longer text on more than one line"), new TextStyleModel(),
                null, null, null, null, null, null, null, false, null, null, null, null, null, null, 0, null);
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextComponent.TextViewHolder holder = new TextComponent.TextViewHolder(LayoutInflater.from(activity).inflate(R.layout.component_text, null));
        styled.onBindViewHolder(holder, 0);
        plain.onBindViewHolder(holder, 1);
        TextView text = holder.getTextView();
        // Integer.MAX_VALUE is what TextView reports when no line limit is set, so the long text
        // is shown in full.
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        // The remaining checks are TextView defaults: no minimum height, no background, no
        // all-caps transform and no top padding.
        assertEquals(0, text.getMinHeight());
        assertNull(text.getBackground());
        assertFalse(text.isAllCaps());
        assertEquals(0, text.getPaddingTop());
    }
}
