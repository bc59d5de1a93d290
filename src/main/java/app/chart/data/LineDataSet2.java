package app.chart.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Line data set whose style is held in public fields that the getters return directly. Writing a
 * field and calling its setter have the same effect.
 */
public class LineDataSet2 extends LineDataSetBase<ChartEntry> implements ILineDataSet {

    /**
     * if true, drawing circles is enabled
     */
    public boolean drawCircles = false;

    /**
     * the color of the inner circles
     */
    public int circleHoleColor = Color.WHITE;

    /**
     * Default line color as a raw packed int. It is read through getColor(), not through the
     * inherited colors list.
     */
    public int color = 1122867;
    public int circleColor = 76;
    public float circleRadius = 3f;
    /**
     * The default hole radius (4f) is larger than the default circle radius (3f). Nothing here
     * clamps one against the other.
     */
    public float circleHoleRadius = 4f;
    public float   lineWidth = 2f;


    /**
     * Creates a data set with the given entries and label.
     */
    public LineDataSet2(List<ChartEntry> yVals, String label){
        super(yVals,label);

    }

    @Override
    public boolean isDrawCirclesEnabled() {
        // Circles are drawn only when this flag is set, and it starts false.
        return drawCircles;
    }

    /**
     * Sets the color of the inner circle of the line-circles.
     *
     * @param holeColor
     */
    public void setCircleHoleColor(int holeColor) {
        this.circleHoleColor = holeColor;
    }

    /**
     * sets the radius of the circle shaped value indicators, default radius = 3f
     *
     * @param radius
     */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /**
     * sets the radius of the inner circle of the line-circles. default radius = 4f
     *
     * @param holeRadius
     */
    public void setCircleHoleRadius(float holeRadius) {
        this.circleHoleRadius = holeRadius;
    }

    /**
     * set this to true to draw the circles of the LineDataSet2. default false
     *
     * @param enabled
     */
    @Override
    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }


    /**
     * Sets the color of this DataSet.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float width) {

        this.lineWidth = width;
    }

    @Override
    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public DataSet<ChartEntry> copy() {
        // The entries are copied one by one, so editing an entry in the copy leaves this set's
        // entries untouched.
        List<ChartEntry> yVals = new ArrayList<ChartEntry>();
        for (int i = 0; i < values.size(); i++) {
            yVals.add(values.get(i).copy());
        }
        // Only the entries, the label, the colors and the highlight color carry over. The circle,
        // line width and color fields return to their defaults in the copy.
        LineDataSet2 copied = new LineDataSet2(yVals, getLabel());
        // The colors list reference is shared, not duplicated, so changing the list through one
        // set affects the other.
        copied.colors = colors;
        copied.highlightColor = highlightColor;
        return copied;
    }


    /**
     * Sets the color of the line-circles.
     *
     * @param color
     */
    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getColor() {
        return color;
    }
}
