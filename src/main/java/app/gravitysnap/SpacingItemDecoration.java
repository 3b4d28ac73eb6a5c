/*
 * Item decoration that insets every child by the same amount on all four sides. The constructor
 * takes a dimension resource id, which is resolved to pixels on each query, so 8px per side leaves
 * 16px between neighbours.
 */
package app.gravitysnap;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spacing;

  public SpacingItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    int spacing =
        view.getContext().getResources().getDimensionPixelSize(this.spacing);
    outRect.left = spacing;
    outRect.right = spacing;
    outRect.bottom = spacing;
    outRect.top = spacing;
  }
}
