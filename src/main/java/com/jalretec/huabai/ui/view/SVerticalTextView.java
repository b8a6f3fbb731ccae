/*
 * Lays characters out in square cells whose side is the text size, filling each column top to
 * bottom before the next. textSizeFor and onDraw compute rows the same way from the height, so the
 * size chosen is exactly the grid that gets drawn. setText both stores the mode and triggers a new
 * layout and redraw, so changes go through it.
 */
package com.jalretec.huabai.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalretec.huabai.R;

/**
 * Draws text vertically: characters one under another, in columns. The text size is the largest
 * between minTextSize and maxTextSize at which the whole text fits the view, or maxTextSize when
 * not fitted.
 */
public class SVerticalTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private String text = "";
    private boolean fit;
    private boolean rightToLeft;

    public SVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SVerticalTextView);
        // getDimension returns pixels, and the defaults 48 and 24 are pixels too, not dp.
        maxTextSize = a.getDimension(R.styleable.SVerticalTextView_SVerticalTextView_maxTextSize, 48);
        minTextSize = a.getDimension(R.styleable.SVerticalTextView_SVerticalTextView_minTextSize, 24);
        paint.setColor(a.getColor(R.styleable.SVerticalTextView_SVerticalTextView_textColor, Color.BLACK));
        a.recycle();
    }

    /**
     * @param fit         size the text to fit the view, within the size limits
     * @param rightToLeft put the first column on the right, as in traditional vertical writing
     */
    public void setText(String text, boolean fit, boolean rightToLeft) {
        this.text = text == null ? "" : text;
        this.fit = fit;
        this.rightToLeft = rightToLeft;
        requestLayout();
        invalidate();
    }

    /**
     * The size the text is drawn at in a view of the given size.
     */
    public float textSizeFor(int width, int height) {
        float size = maxTextSize;
        // Example: 6 characters in a 40×40 view, sizes 16 down to 10: at 16, 15 and 14 only two
        // rows fit, so 3 columns need 48, 45 and 42; at 13 three rows fit, 2 columns need 26, and
        // 13 is used.
        while (fit && size > minTextSize && columns(size, height) * size > width) {
            size--;
        }
        // Stepping by one can go below a fractional minimum, and a minimum above the maximum skips
        // the loop; both cases end at minTextSize.
        return Math.max(size, minTextSize);
    }

    private int columns(float size, int height) {
        // At least one row, so a view shorter than one character still draws a single row instead
        // of dividing by zero.
        int rows = Math.max(1, (int) (height / size));
        // Ceiling division: 7 characters in 3 rows need 3 columns.
        return (text.length() + rows - 1) / rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = textSizeFor(getWidth(), getHeight());
        int rows = Math.max(1, (int) (getHeight() / size));
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < text.length(); i++) {
            int column = i / rows;
            // Column centers sit half a cell in: at size 20, column 0 is at 10 from the left, or
            // width minus 10 when right to left.
            float x = rightToLeft ? getWidth() - (column + 0.5f) * size : (column + 0.5f) * size;
            // The baseline sits one descent above the cell's bottom edge, so descenders stay
            // inside their row.
            float y = (i % rows + 1) * size - paint.descent();
            canvas.drawText(text, i, i + 1, x, y, paint);
        }
    }
}
