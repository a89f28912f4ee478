/*
 * Saved-state type carrying two offsets and four cradle measurements as public floats; its
 * protected constructor passes 0 to SavedStateBase.
 */
package app.bottombar;

public class BottomAppBarState extends base.SavedStateBase implements Cloneable {
    public float verticalOffset;
    public float horizontalOffset;
    public float cradleDiameter;
    public float cradleRadius;
    public float cradleMargin;
    public float cradleDepth;

    protected BottomAppBarState() {
        super(0);
    }
}
