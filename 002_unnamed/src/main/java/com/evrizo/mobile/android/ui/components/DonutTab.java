/*
 * Draws a ring of coloured arcs with a number centred inside and the content description as a
 * label beneath. Setting the count, segments or selection invalidates the view so onDraw reruns.
 * onDraw sizes the ring to the space left above the label and lays the segments clockwise from the
 * top.
 */
package com.evrizo.mobile.android.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DonutSegment;

/**
 * A tab of the group call log: a ring of coloured segments with the tab's count inside and its
 * label (the view's content description) beneath; a selected tab draws its ring thicker.
 */
public final class DonutTab extends View {
    public int count;
    public DonutSegment[] segments = new DonutSegment[0];
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DonutTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled pixels, so the label follows the user's font size setting.
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setSegments(DonutSegment... segments) {
        this.segments = segments;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float labelHeight = text.getTextSize() * 1.5f;
        // The ring's square is as large as fits in the width and in the height minus the label
        // row. For example, 200×240 px with a 24 px text size (a 36 px label row) gives 200.
        float size = Math.min(getWidth(), getHeight() - labelHeight);
        float stroke = (isSelected() ? 6 : 3) * density;
        // Each edge is inset by the full stroke width, so the stroke, which is centred on the arc,
        // stays inside the square.
        bounds.set((getWidth() - size) / 2 + stroke, stroke, (getWidth() + size) / 2 - stroke, size - stroke);
        ring.setStrokeWidth(stroke);
        // -90° is twelve o'clock. Each arc starts where the previous one ended, so sweeps summing
        // to 360 close the ring.
        float start = -90f;
        for (DonutSegment segment : segments) {
            ring.setColor(segment.color);
            canvas.drawArc(bounds, start, segment.sweep(), false, ring);
            start += segment.sweep();
        }
        // Lowering the baseline by a third of the text size roughly centres the digits vertically
        // in the ring.
        canvas.drawText(String.valueOf(count), getWidth() / 2f, size / 2 + text.getTextSize() / 3, text);
        CharSequence label = getContentDescription();
        // A null content description draws an empty label.
        canvas.drawText(label == null ? "" : label.toString(), getWidth() / 2f, getHeight() - text.getTextSize() / 2, text);
    }
}
