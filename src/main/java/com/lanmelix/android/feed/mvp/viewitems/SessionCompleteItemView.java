/*
 * A linear layout row for one session-complete entry. bind inflates its layout into this view,
 * then sets the circle's mark state and the label's text, spoken description and colour from that
 * state.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

public class SessionCompleteItemView extends LinearLayout {

    public SessionCompleteItemView(final Context context) {
        super(context);
    }

    public void bind(String text, String contentDescription, FeedPostSessionCompleteItemCircle.MarkState markState) {
        // Inflating with this view as root attaches the layout as its children, so the lookups
        // that follow search them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_feed_post_session_complete_item, this);
        ((FeedPostSessionCompleteItemCircle) findViewById(R.id.view_feed_post_session_complete_item_circle)).setMarkedColor(markState);
        TextView textView = (TextView) findViewById(R.id.view_feed_post_session_complete_item_text);
        textView.setText(text);
        textView.setContentDescription(contentDescription);
        textView.setTextColor(ContextCompat.getColor(getContext(), markState.getColorRes()));
    }

}
