/*
 * Image view that sizes itself from a float ratio. It reads the ratio from styled attributes and
 * falls back to 1.0. On each measure pass it hands the ratio and the incoming specs to
 * ViewUtils.computeFittedSize before the normal image measurement runs.
 */
package aspectratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.attributes.StyleAttributes;

import app.ui2.ViewUtils;

public class AspectRatioImageView extends AppCompatImageView {

    /**
     * Set by each constructor; the one-argument constructor never reads attributes, so the value
     * stays 1.0 there.
     */
    private float aspectRatio;

    public AspectRatioImageView(Context context) {
        super(context);
        aspectRatio = 1.0f;
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        aspectRatio = 1.0f;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.sliderAttrs);
        // index 2 holds the aspect ratio attribute
        aspectRatio = typedArray.getFloat(2, aspectRatio);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The returned point's x and y go to the superclass as the width and height measure specs.
        Point size = ViewUtils.computeFittedSize(aspectRatio, widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(size.x, size.y);
    }

}
