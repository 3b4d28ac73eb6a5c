/*
 * Pushes the RecyclerView child at adapter position 0 down by the R.dimen.xsmall dimension,
 * leaving offsets for every other child as the superclass set them.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

public class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        boolean isFirstItemAtTheTop = parent.getChildAdapterPosition(view) == 0;

        if (isFirstItemAtTheTop) {
            outRect.top = view.getResources().getDimensionPixelSize(R.dimen.xsmall);
        }
    }
}
