package app.eap.vertical;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of web content loaded from a remote address, shown with the layout
 * component_remote_content_web; the composition factory builds its view holder.
 */
public final class RemoteContentWebComponent {

    private RemoteContentWebComponent() {
    }

    public static final class RemoteContentWebViewHolder extends RecyclerView.ViewHolder {

        public RemoteContentWebViewHolder(View view) {
            super(view);
        }
    }
}
