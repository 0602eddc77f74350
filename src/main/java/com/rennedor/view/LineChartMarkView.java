/*
 * A marker for an MPAndroidChart chart that draws, at a highlighted point, a dot bitmap and a
 * rounded coloured box holding the inflated layout. The box goes below the point when there is no
 * room above, and it is shifted sideways to stay within the chart's width. The constructor finds
 * the three text views and snapshots the marker view itself into the bitmap used as the dot. draw
 * moves the canvas origin to the point and picks one of six placements from the point's position.
 * It paints the pointer path and the box, draws the layout on top, then restores the canvas.
 */
package com.rennedor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennedor.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class LineChartMarkView extends MarkerView {

    private TextView tvDurtion, tvTimeMoney1, tvTimeMoney2;

    /**
     * One opaque colour is shared by the pointer path and the box background.
     */
    private final int DEFAULT_INDICATOR_COLOR = 0xFFFF584F;

    /**
     * Arrow height and width convert 0 dp, so both are 0 px. In draw the box therefore sits
     * directly against the dot's edge.
     */
    private final int ARROW_HEIGHT = dp2px(0);
    private final int ARROW_WIDTH = dp2px(0);
    /**
     * The 2 dp offset moves the pointer's start point away from the point's exact column. The 2 dp
     * corner value is both the box's corner radius and the inset of the pointer base.
     */
    private final float ARROW_OFFSET = dp2px(2);
    private final float BG_CORNER = dp2px(2);
    /**
     * The dot bitmap and its size are made once in the constructor, then reused to centre the dot
     * on every drawn point.
     */
    private Bitmap bitmapForDot;
    private int bitmapWidth, bitmapHeight;

    DecimalFormat df = new DecimalFormat("0.00");

    public LineChartMarkView(Context context) {
        super(context, R.layout.view_my_markview_layout);

        tvDurtion = findViewById(R.id.tv_duration);
        tvTimeMoney1 = findViewById(R.id.tv_time_money1);
        tvTimeMoney2 = findViewById(R.id.tv_time_money2);

        // The dot image is a snapshot of this marker view on white. Its width and height decide
        // how far the box is kept from the point.
        bitmapForDot = viewConversionBitmap(this);
        bitmapWidth = bitmapForDot.getWidth();
        bitmapHeight = bitmapForDot.getHeight();

    }

    /**
     * Scales by display density and truncates toward zero; for example, 2 dp at density 3 gives 6
     * px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT > 21) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Without a chart view there is no width to clamp against, so the plain MarkerView drawing
        // is used.
        ViewGroup chartView = getChartView();
        if (chartView == null) {
            super.draw(canvas, posX, posY);
            return;
        }
        Paint mCurrentTimePrint = new Paint();
        mCurrentTimePrint.setStyle(Paint.Style.FILL);
        mCurrentTimePrint.setAntiAlias(true);
        mCurrentTimePrint.setColor(DEFAULT_INDICATOR_COLOR);
        Paint mIndicatorPrint = new Paint();
        mIndicatorPrint.setStyle(Paint.Style.FILL);
        mIndicatorPrint.setAntiAlias(true);
        mIndicatorPrint.setColor(DEFAULT_INDICATOR_COLOR);
        float markViewWidth = getWidth();
        float markViewHeigh = getHeight();
        // Saving here lets restoreToCount undo every translate below. After the first translate,
        // the highlighted point is the origin.
        int saveId = canvas.save();
        canvas.translate(posX, posY);
        //绘制坐标系小圆点
        canvas.drawBitmap(bitmapForDot, -bitmapWidth / 2f, -bitmapHeight / 2f, null);
        Path path = new Path();

        // The box goes below when it would not fit above. With a 60 px box, 0 px arrow and 20 px
        // dot, any posY under 70 moves it down.
        if (posY < ARROW_HEIGHT + markViewHeigh + bitmapHeight / 2f) {
            canvas.translate(0, ARROW_HEIGHT + markViewHeigh + bitmapHeight / 2f);
            RectF rectf;
            // Near the right edge, the box moves left by the part of its right half that would
            // overrun the chart. For a 1000 px chart, a 200 px box and posX 950, that is 100 - 50
            // = 50 px.
            if (posX > (chartView.getWidth() - markViewWidth / 2f)) {
                canvas.translate(-(markViewWidth /2f - (chartView.getWidth() - posX)) , 0);
                // In the shifted frame the point lies at +50 in the example above. The path starts
                // there, less the offset, above the box, and runs to the inset top corner.
                path.moveTo(markViewWidth /2f - (chartView.getWidth() - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + markViewHeigh + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2f, -(markViewHeigh - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2f, -(markViewHeigh - BG_CORNER));
                path.moveTo(markViewWidth /2f - (chartView.getWidth() - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + markViewHeigh + ARROW_OFFSET));
            } else if (posX > (markViewWidth / 2f)) {
                // A point away from both edges needs no shift, so the pointer starts straight
                // above the box centre.
                path.moveTo(0, -(ARROW_HEIGHT + markViewHeigh));
                path.lineTo(ARROW_WIDTH / 2f, -(markViewHeigh - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2f, -(markViewHeigh - BG_CORNER));
                path.lineTo(0, -(ARROW_HEIGHT + markViewHeigh));
            } else {
                // Near the left edge, the box moves right by the part of its left half that would
                // cross x = 0. A 200 px box at posX 30 moves right 70 px.
                canvas.translate(markViewWidth/2f - posX , 0);
                path.moveTo(-(markViewWidth/2f - posX ) - ARROW_OFFSET, -(ARROW_HEIGHT + markViewHeigh + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2f, -(markViewHeigh - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2f, -(markViewHeigh - BG_CORNER));
                path.moveTo(-(markViewWidth/2f - posX ) - ARROW_OFFSET, -(ARROW_HEIGHT + markViewHeigh + ARROW_OFFSET));
            }
            // The box is centred on the current origin and spans its height upward to 0. Given the
            // earlier downward translate, it lies just under the dot.
            rectf = new RectF(-markViewWidth / 2f, -markViewHeigh, markViewWidth /2f, 0);
            canvas.drawPath(path, mIndicatorPrint);
            canvas.drawRoundRect(rectf, BG_CORNER, BG_CORNER, mCurrentTimePrint);
            // This moves the origin to the box's top-left so the layout drawn below lands inside
            // the box.
            canvas.translate(-markViewWidth / 2f, -markViewHeigh);

        }else {
            // Lifts the origin by the box height plus half the dot, so the box's bottom meets the
            // dot's top.
            canvas.translate(0, -markViewHeigh - ARROW_HEIGHT - bitmapHeight/2f);
            RectF rectf;
            // In this branch the left edge is tested first, while the branch above tests the right
            // edge first. When the box is wider than the chart, the first test that holds wins.
            if (posX < markViewWidth/2f) {
                canvas.translate(markViewWidth/2f - posX , 0);
                // In the shifted frame the point lies at -(w/2 - posX). The path starts there,
                // plus the offset, below the box.
                path.moveTo(-(markViewWidth/2f - posX) + ARROW_OFFSET, ARROW_HEIGHT + markViewHeigh + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2f, markViewHeigh - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, markViewHeigh - BG_CORNER);
                path.moveTo(-(markViewWidth/2f - posX ) + ARROW_OFFSET, ARROW_HEIGHT + markViewHeigh + ARROW_OFFSET);
            } else if (posX > chartView.getWidth() - markViewWidth/2f) {
                canvas.translate(-(markViewWidth / 2f - (chartView.getWidth() - posX)), 0);
                path.moveTo(markViewWidth/2f - (chartView.getWidth() - posX) + ARROW_OFFSET, ARROW_HEIGHT + markViewHeigh + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2f, markViewHeigh - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, markViewHeigh - BG_CORNER);
                path.moveTo(markViewWidth/2f - (chartView.getWidth() - posX) + ARROW_OFFSET, ARROW_HEIGHT + markViewHeigh + ARROW_OFFSET);
            }else {
                path.moveTo(0, ARROW_HEIGHT + markViewHeigh);
                path.lineTo(ARROW_WIDTH / 2f, markViewHeigh - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, markViewHeigh - BG_CORNER);
                path.moveTo(0,  ARROW_HEIGHT + markViewHeigh);
            }
            // This box spans downward from the raised origin to its own height.
            rectf = new RectF(-markViewWidth/2f, 0, markViewWidth /2f, markViewHeigh);
            canvas.drawPath(path, mIndicatorPrint);
            canvas.drawRoundRect(rectf, BG_CORNER, BG_CORNER, mCurrentTimePrint);
            // Only an x shift is needed, since the box top is already at y = 0.
            canvas.translate(-markViewWidth/2f, 0);

        }
        // View.draw paints the inflated text views at the current origin. It must follow the
        // background so that the text appears on top.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker over the point and puts it above. getWidth() / 2 is integer division,
        // so a width of 201 gives -100. Only the fallback MarkerView drawing uses this offset.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only defers to MarkerView, which measures and lays out the inflated layout; the three
        // text views are not given new text here.
        super.refreshContent(e, highlight);
    }


    /**
     * Draws v at its current size onto a white ARGB_8888 bitmap. The save and restore pair keeps
     * any canvas changes made by v.draw from lasting.
     */
    public Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);

        c.save();
        v.draw(c);
        c.restore();
        return bmp;
    }
}
