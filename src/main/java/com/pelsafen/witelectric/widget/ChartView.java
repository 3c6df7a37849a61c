/*
 * Draws a line chart on a View: setValue stores the value map, the x labels and the y ticks and
 * asks for a redraw, and onDraw maps each label's value to a point through xOf and yOf. The x axis
 * runs from 80 px to 20 px short of the right edge; the y axis runs from 20 px below the top down
 * to 40 px above the bottom, and the last y tick is mapped to the top.
 */
package com.pelsafen.witelectric.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.pelsafen.witelectric.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A line chart: the x labels in their given order along the bottom (as many as fit), the y ticks
 * up the left, and a point for each label at its value.
 */
public class ChartView extends View {

    /**
     * Keyed by x label; a label with no entry is plotted at 0, on the x axis.
     */
    private Map<String, Integer> value = new HashMap<>();
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setTextSize(24);
        linePaint.setColor(ContextCompat.getColor(context, R.color.login_btn_bg));
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The three arguments are held by reference, not copied, so later changes by the caller show
     * on the next draw.
     */
    public void setValue(Map<String, Integer> value, List<String> xValue, List<Integer> yValue) {
        this.value = value;
        this.xValue = xValue;
        this.yValue = yValue;
        invalidate();
    }

    /** Where the label at index i sits across the chart. */
    float xOf(int i) {
        float left = 80;
        // Labels spread evenly over the axis: on a 500 px wide view with 5 labels, step is (500 -
        // 80 - 20) / 4 = 100, putting them at 80, 180, 280, 380 and 480; a single label gets step
        // 0 and sits at 80.
        float step = xValue.size() > 1 ? (getWidth() - left - 20) / (xValue.size() - 1) : 0;
        return left + i * step;
    }

    /** Where a value sits up the chart, the top y tick at the top. */
    float yOf(int v) {
        float bottom = getHeight() - 40;
        // The last tick is the one mapped to the top; an empty list or a last tick below 1 is
        // treated as 1, so the division never has a zero divisor.
        int max = yValue.isEmpty() ? 1 : Math.max(1, yValue.get(yValue.size() - 1));
        // With a height of 440, bottom is 400 and the plot is 380 px tall: for a top tick of 100,
        // a value of 50 lands at 400 - 380 * 50 / 100 = 210. The float product comes first, so the
        // division keeps its fraction.
        return bottom - (bottom - 20) * v / max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = getHeight() - 40;
        // The vertical axis at x = 80 from 20 px down to bottom, then the horizontal one along
        // bottom to 20 px short of the right edge.
        canvas.drawLine(80, 20, 80, bottom, axisPaint);
        canvas.drawLine(80, bottom, getWidth() - 20, bottom, axisPaint);
        for (Integer tick : yValue) {
            // Each tick's text starts 10 px from the left edge with its baseline at that tick's
            // own height.
            canvas.drawText(String.valueOf(tick), 10, yOf(tick), axisPaint);
        }
        // Labels are drawn every few points, so that each shown one keeps a gap from the next.
        float widest = 0;
        for (String x : xValue) {
            widest = Math.max(widest, axisPaint.measureText(x));
        }
        // With a widest label of 60 px and a step of 30 px, every = ceil((60 + 8) / 30) = 3, so
        // labels 0, 3, 6 and so on are drawn; a single label uses its own width as the step, and
        // index 0 is always drawn.
        float step = xValue.size() > 1 ? xOf(1) - xOf(0) : widest;
        int every = Math.max(1, (int) Math.ceil((widest + 8) / step));
        Path path = new Path();
        for (int i = 0; i < xValue.size(); i++) {
            if (i % every == 0) {
                // Each shown label is centred under its point, baseline 10 px above the bottom of
                // the view.
                canvas.drawText(xValue.get(i), xOf(i) - axisPaint.measureText(xValue.get(i)) / 2, getHeight() - 10, axisPaint);
            }
            Integer v = value.get(xValue.get(i));
            float y = yOf(v == null ? 0 : v);
            if (i == 0) {
                // The first point starts the path and each later one extends it, so the line joins
                // the points in label order.
                path.moveTo(xOf(i), y);
            } else {
                path.lineTo(xOf(i), y);
            }
            // Every point gets a dot, whether or not its label is shown.
            canvas.drawCircle(xOf(i), y, 5, axisPaint);
        }
        // The line is stroked after the loop, so it lies over the dots.
        canvas.drawPath(path, linePaint);
    }
}
