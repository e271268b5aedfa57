/*
 * An EditText limited to CELLS digits that skips normal text drawing. onDraw lays out a centred
 * row of square cells and draws each typed digit in its own cell. Every text change is also passed
 * to the public listener field.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A code input drawn as a row of cells, one digit per cell; the cell to be typed next is
 * outlined in blue. Every change of the text is handed to textChangeListener.
 */
public class VerifyTextView extends EditText {

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    private static final int CELLS = 4;

    /**
     * A public field that callers assign directly. It is read on each text change.
     */
    public TextChangeListener textChangeListener;
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;

    public VerifyTextView(Context context) {
        this(context, null);
    }

    public VerifyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        gap = 12 * density;
        cellPaint.setStyle(Paint.Style.STROKE);
        cellPaint.setStrokeWidth(density);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
        digitPaint.setColor(0xFF333333);
        // The length filter caps input at CELLS characters, so the text never has more characters
        // than there are cells. The number input type asks for a digit keyboard.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CELLS)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The cursor and long-press are turned off and the background removed, since onDraw draws
        // the cells in their place.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called on every change, deletions included, with the whole current text.
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(text.toString());
        }
    }

    /**
     * Draws the cells and digits instead of the usual text line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        // The cell side is the smaller of an equal share of the width and the height minus the
        // stroke. At density 2 the gap is 24 px: a width of 300 gives (300 - 72) / 4 = 57, and a
        // height of 100 gives min(57, 98) = 57.
        float cell = Math.min((getWidth() - gap * (CELLS - 1)) / CELLS, getHeight() - cellPaint.getStrokeWidth());
        // Centres the row horizontally: (300 - 228 - 72) / 2 = 0 in that example. Any spare width
        // left when the height limits the cell is split evenly between the two sides.
        float left = (getWidth() - cell * CELLS - gap * (CELLS - 1)) / 2;
        float top = (getHeight() - cell) / 2;
        Paint.FontMetrics metrics = digitPaint.getFontMetrics();
        for (int i = 0; i < CELLS; i++) {
            float x = left + i * (cell + gap);
            // The cell whose index equals the text length is the next one to type. With all 4
            // digits entered, no cell is highlighted.
            cellPaint.setColor(i == text.length() ? 0xFF428EFF : Color.LTGRAY);
            canvas.drawRect(x, top, x + cell, top + cell, cellPaint);
            if (i < text.length()) {
                // Puts the digit's visual centre on the cell's centre, using half of ascent plus
                // descent.
                float baseline = top + cell / 2 - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(text, i, i + 1, x + cell / 2, baseline, digitPaint);
            }
        }
    }
}
