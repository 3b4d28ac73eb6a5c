package shapes;

import androidx.annotation.NonNull;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * An edge with a triangular arrow pointing out of the shape, as a tooltip has. The arrow is
 * arrowWidth wide at its base and arrowHeight tall. Its middle sits at the start, the centre or
 * the end of the edge, moved by offset towards the middle of the edge; at the start and the end
 * it also keeps clear of the rounded corner.
 */
public final class ArrowEdgeTreatment extends EdgeTreatment {

    public enum Gravity {
        START,
        CENTER,
        END
    }

    public enum Edge {
        TOP,
        BOTTOM
    }

    private final int arrowWidth;
    private final int arrowHeight;
    private final int cornerSize;
    private final Gravity gravity;
    private final int offset;

    public ArrowEdgeTreatment(int arrowWidth, int arrowHeight, int cornerSize, Gravity gravity, int offset) {
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
        this.cornerSize = cornerSize;
        this.gravity = gravity;
        this.offset = offset;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        float halfWidth = arrowWidth / 2f * interpolation;
        float arrowCenter;
        switch (gravity) {
            case START:
                arrowCenter = cornerSize + offset + arrowWidth / 2f;
                break;
            case END:
                arrowCenter = length - cornerSize - offset - arrowWidth / 2f;
                break;
            default:
                arrowCenter = center + offset;
                break;
        }
        shapePath.lineTo(arrowCenter - halfWidth, 0f);
        shapePath.lineTo(arrowCenter, -arrowHeight * interpolation);
        shapePath.lineTo(arrowCenter + halfWidth, 0f);
        shapePath.lineTo(length, 0f);
    }
}
