package cn.calmebex.base.widget.decoration;

/**
 * How a FlexibleDividerDecoration draws: a Drawable stretched over the divider's rectangle, or a
 * line stroked with a Paint (PAINT: the caller's Paint, COLOR: a Paint of one colour and width).
 */
public enum DividerType {
    /**
     * Picked by the FlexibleDividerDecoration constructor: paint first, then colour, else
     * drawable.
     */
    DRAWABLE, PAINT, COLOR
}
