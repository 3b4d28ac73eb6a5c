/*
 * Header with a title and left and right menu icons, inflated into this frame on construction.
 * Callers set the title from an AndroidString and attach click callbacks for both icons.
 */
package splitpanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TitleMenuHeaderView extends FrameLayout {

    public TitleMenuHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(
                R.layout.view_split_panel_title_and_menu_header,
                this,
                true
        );
    }

    /**
     * Calling again replaces both icon listeners; each click passes the view's context at click
     * time to its callback.
     */
    public void setMenuClickListeners(
            Function1<? super Context, Unit> leftClickEvent,
            Function1<? super Context, Unit> rightClickEvent
    ) {
        findViewById(R.id.view_split_panel_title_and_menu_left_icon).setOnClickListener((View view) -> {
            leftClickEvent.invoke(getContext());
        });
        findViewById(R.id.view_split_panel_title_and_menu_right_icon).setOnClickListener((View view) -> {
            rightClickEvent.invoke(getContext());
        });
    }

    /**
     * The string is resolved once against the current context, so the shown text changes only when
     * setTitle is called again.
     */
    public void setTitle(AndroidString androidString) {
        ((TextView)findViewById(R.id.view_split_panel_title_and_menu_title)).setText(androidString.resolve(getContext()));
    }
}
