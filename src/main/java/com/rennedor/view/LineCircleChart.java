package com.rennedor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Takings trend of the statistics screen: the points of the chosen period as a red line and the
 * same points of the previous period as a grey line, each point marked by a small circle, with the
 * first and last x labels under the line. Both lines share one y scale (the largest value).
 */
public class LineCircleChart extends View {

    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private final List<Float> lastValues = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineCircleChart(Context context) {
        this(context, null);
    }

    public LineCircleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(dp(1.5f));
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(dp(10));
    }

    /**
     * Replaces the points: x labels, this period's values and the previous period's values (either
     * list may be shorter than the labels).
     */
    public void setData(List<String> labels, List<Float> values, List<Float> lastValues) {
        this.labels.clear();
        this.values.clear();
        this.lastValues.clear();
        if (labels != null) this.labels.addAll(labels);
        if (values != null) this.values.addAll(values);
        if (lastValues != null) this.lastValues.addAll(lastValues);
        invalidate();
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<Float> getValues() {
        return values;
    }

    public List<Float> getLastValues() {
        return lastValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.max(labels.size(), Math.max(values.size(), lastValues.size()));
        if (count == 0) {
            return;
        }
        float max = 0;
        for (Float v : values) max = Math.max(max, v == null ? 0 : v);
        for (Float v : lastValues) max = Math.max(max, v == null ? 0 : v);
        float left = getPaddingLeft() + dp(8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float top = getPaddingTop() + dp(8);
        float bottom = getHeight() - getPaddingBottom() - dp(20);
        float step = count > 1 ? (right - left) / (count - 1) : 0;

        drawLine(canvas, lastValues, 0xFFCCCCCC, left, bottom, step, bottom - top, max);
        drawLine(canvas, values, 0xFFEC5628, left, bottom, step, bottom - top, max);

        if (!labels.isEmpty()) {
            float y = getHeight() - getPaddingBottom() - dp(4);
            canvas.drawText(labels.get(0), left, y, textPaint);
            String last = labels.get(labels.size() - 1);
            canvas.drawText(last, right - textPaint.measureText(last), y, textPaint);
        }
    }

    private void drawLine(Canvas canvas, List<Float> points, int color, float left, float bottom,
                          float step, float height, float max) {
        linePaint.setColor(color);
        float prevX = 0, prevY = 0;
        for (int i = 0; i < points.size(); i++) {
            float v = points.get(i) == null ? 0 : points.get(i);
            float x = left + step * i;
            float y = max > 0 ? bottom - v / max * height : bottom;
            if (i > 0) {
                linePaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(prevX, prevY, x, y, linePaint);
            }
            linePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, dp(2.5f), linePaint);
            prevX = x;
            prevY = y;
        }
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
