/*
 * Maps a layout resource ID to its view holder and inflates that layout into the parent. The
 * header, section header and user row each get their own holder type, and any other layout gets
 * null.
 */
package app.directory2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import app.directory.ObdeRelUserComponent;

import loadinglist.ViewHolderFactory;

public class DirectoryViewHolderFactory implements ViewHolderFactory {

    @Override public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int layout) {
        switch (layout) {
            case R.layout.view_colleague_directory_header:
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                return new DirectoryHeaderItem.HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            case R.layout.view_colleague_directory_section_header:
                return new SectionHeaderItem.SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            case R.layout.component_colleague_directory_user:
                return new ObdeRelUserComponent.ObdeRelUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            default:
                return null;
        }
    }
}
