/*
 * Receives a tapped view and its adapter position, as BaseViewHolder sends them.
 */
package app.recycler;

import android.view.View;

@Deprecated
public interface PositionClickListener {

    void onClick(View v, int position);
}
