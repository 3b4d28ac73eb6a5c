/*
 * Creates the view holders for app update rows in a list.
 */
package app.appupdate.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import loadinglist.ViewHolderFactory;

public class AppUpdateAdapterFactory implements ViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // The view type is used directly as the layout resource id, and false leaves attaching the
        // inflated view to the RecyclerView.
        return new AppUpdateItem.AppUpdateViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }
}
