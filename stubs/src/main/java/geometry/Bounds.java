// Stands in for the Compose ui-geometry Rect (androidx.compose.ui:ui-geometry, which no registry
// here serves): the bounds of the selected content in pixels, as the text selection menu reads them.
package geometry;

public final class Bounds {
    public static final Bounds Zero = new Bounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
