package app.chart.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Scatter data set holding the shape, its size and the optional center hole. Defaults are a 15f
 * square with no hole.
 */
public class ScatterDataSet extends ScatterDataSetBase<ChartEntry> implements IScatterDataSet {
    /**
     * the size the scattershape will have
     */
    private float scatterShapeSize = 15f;

    /**
     * the radius of the hole in the shape
     * **/
    private float scatterShapeHoleRadius = 0f;

    /**
     * color for the hole in the shape
     **/
    private int scatterShapeHoleColor = 1122867;

    /**
     * the shape that is drawn
     **/
    private ScatterChart.ScatterShape scatterShape = ScatterChart.ScatterShape.SQUARE;


    public ScatterDataSet(List<ChartEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Sets the ScatterShape this DataSet should be drawn with.
     *
     * @param shape
     */
    public void setScatterShape(ScatterChart.ScatterShape shape) {
        this.scatterShape = shape;
    }

    /**
     * Sets the color for the hole that is drawn in the center of the shape-points.
     *
     * @param color
     */
    public void setScatterShapeHoleColor(int color) {
        this.scatterShapeHoleColor = color;
    }

    /**
     * Sets the radius of the hole in the shape. Default is 0 (no hole at all).
     *
     * @param radius
     */
    public void setScatterShapeHoleRadius(float radius) {
        this.scatterShapeHoleRadius = radius;
    }

    /**
     * Sets the size of the scatter-shape-points. Default: 15f
     *
     * @param size
     */
    public void setScatterShapeSize(float size) {
        this.scatterShapeSize = size;
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return this.scatterShape;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return this.scatterShapeHoleRadius;
    }


    @Override
    public float getScatterShapeSize() {
        return this.scatterShapeSize;
    }

    @Override
    public DataSet<ChartEntry> copy() {
        // The entries are copied one by one, so the copy's entries can change without affecting
        // this set.
        List<ChartEntry> yVals = new ArrayList<ChartEntry>();
        for (int i = 0; i < values.size(); i++) {
            yVals.add(values.get(i).copy());
        }
        ScatterDataSet copied = new ScatterDataSet(yVals, getLabel());
        // The colors list is shared by reference. All the scatter style fields and the highlight
        // color are carried over to the copy.
        copied.colors = colors;
        copied.scatterShapeSize = scatterShapeSize;
        copied.scatterShape = scatterShape;
        copied.scatterShapeHoleRadius = scatterShapeHoleRadius;
        copied.scatterShapeHoleColor = scatterShapeHoleColor;
        copied.highlightColor=highlightColor;
        return copied;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return this.scatterShapeHoleColor;
    }
}
