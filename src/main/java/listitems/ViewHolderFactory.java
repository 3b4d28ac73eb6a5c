/*
 * Always creates a MoreListItemViewHolder, whatever the layout id, by inflating the layout against
 * parent without attaching it, which RecyclerView requires.
 */
package listitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderFactory implements loadinglist.ViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int layoutRes) {
        return new MoreListItem.MoreListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

}
