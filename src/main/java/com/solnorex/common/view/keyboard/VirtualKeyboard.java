/*
 * Draws a grid of text keys and reports which one was tapped. buildKeys splits the view into a 3
 * by 4 grid in numeric mode or 5 by 6 otherwise, and gives each cell a Rect and a label taken from
 * numbers in row-major order. It runs whenever the numbers are set and whenever the size changes.
 * onDraw centres each non-empty label in its cell. onTouchEvent maps the down and up points to
 * cells through findKeyAt and calls the listener only when both points fall in the same cell.
 */
package com.solnorex.common.view.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solnorex.breastapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class VirtualKeyboard extends View {
    public final Paint backgroundPaint;
    public KeyListener keyListener;
    /**
     * Labels in row-major order, filling the grid from the top-left key.
     */
    public List<String> numbers;
    public boolean numericMode;
    public final Paint textPaint;
    /**
     * Indexed as [row][col]; rebuilt on every buildKeys call, so it stays empty until the first
     * build.
     */
    public List<List<Rect>> keyRects = new ArrayList();
    public List<List<String>> keyLabels = new ArrayList();
    // (column, row) of the key under the last ACTION_DOWN
    public static Pair<Integer, Integer> selectedKey = new Pair<>(0, 0);

    public interface KeyListener {
        /**
         * Row comes first here, while the key pairs in this class store the column first.
         */
        void onKeyClick(int row, int col);
    }

    public VirtualKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        this.backgroundPaint = paint;
        this.textPaint = new Paint();
        this.numbers = new ArrayList();
        this.numericMode = true;
    }

    public final KeyListener getKeyListener() {
        return this.keyListener;
    }

    public final void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public final void setNumericKeyboard(boolean isNumeric) {
        // This does not rebuild the grid; the new mode takes effect at the next setNumbers or size
        // change, so call it before setNumbers.
        this.numericMode = isNumeric;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    public final void setNumbers(List<String> numbers) {
        this.numbers = numbers;
        buildKeys();
        invalidate();
    }

    public final void setNumbersFromIntArray(List<Integer> numbers) {
        // The list size is used as the initial capacity, and each integer becomes its decimal
        // string.
        Collection labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
        for (Integer number : numbers) {
            labels.add(String.valueOf(number.intValue()));
        }
        this.numbers = CollectionsKt.toList(labels);
        buildKeys();
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Key rects depend on getWidth and getHeight, so they must be rebuilt once the real size
        // is known.
        buildKeys();
    }

    public final void buildKeys() {
        int columns;
        int rows;
        float keyWidthPercentage;
        float keyHeightPercentage;
        if (this.numericMode) {
            // Each fraction is one key's share of the view: 1/3 or 1/5 of the width, and 1/4 or
            // 1/6 of the height.
            keyWidthPercentage = 0.33333334f;
        } else {
            keyWidthPercentage = 0.2f;
        }
        if (this.numericMode) {
            keyHeightPercentage = 0.25f;
        } else {
            keyHeightPercentage = 0.16666667f;
        }
        if (this.numericMode) {
            columns = 3;
        } else {
            columns = 5;
        }
        if (this.numericMode) {
            rows = 4;
        } else {
            rows = 6;
        }
        // Every row is pre-filled with placeholder rects and empty labels so that the set(col,
        // ...) calls below have a slot to replace; set on an empty list would throw.
        List<List<Rect>> rects = new ArrayList<>(rows);
        for (int row = 0; row < rows; row++) {
            List rowRects = new ArrayList(columns);
            for (int col = 0; col < columns; col++) {
                rowRects.add(new Rect());
            }
            rects.add(rowRects);
        }
        this.keyRects = rects;
        List<List<String>> labels = new ArrayList<>(rows);
        for (int row = 0; row < rows; row++) {
            List rowLabels = new ArrayList(columns);
            for (int col = 0; col < columns; col++) {
                rowLabels.add("");
            }
            labels.add(rowLabels);
        }
        this.keyLabels = labels;
        // Truncated to whole pixels: a width of 301 in numeric mode gives 100 per key, leaving the
        // last pixel column outside every key.
        int availableKeyWidth = (int) (getWidth() * keyWidthPercentage);
        int availableKeyHeight = (int) (getHeight() * keyHeightPercentage);
        for (int col = 0; col < columns; col++) {
            // each layout has one row more than it has columns
            int rowCount = columns + 1;
            for (int row = 0; row < rowCount; row++) {
                // With 100 by 50 keys, column 1 of row 2 gets the rect (100, 100, 200, 150).
                this.keyRects.get(row).set(col, new Rect(col * availableKeyWidth, row * availableKeyHeight, (col + 1) * availableKeyWidth, (row + 1) * availableKeyHeight));
                // index of the first label of this row in the numbers list
                int rowStart;
                if (this.numericMode) {
                    if (row == 1) {
                        rowStart = 3;
                    } else if (row == 2) {
                        rowStart = 6;
                    } else if (row == 3) {
                        rowStart = 9;
                    } else {
                        rowStart = 0;
                    }
                } else if (row == 1) {
                    rowStart = 5;
                } else if (row == 2) {
                    rowStart = 10;
                } else if (row == 3) {
                    rowStart = 15;
                } else if (row == 4) {
                    rowStart = 20;
                } else if (row == 5) {
                    rowStart = 25;
                } else {
                    rowStart = 0;
                }
                int index = rowStart + col;
                // If numbers is shorter than the grid, get throws, and the label stays empty. The
                // rect is still set, so the key can be touched but is not drawn.
                try {
                    this.keyLabels.get(row).set(col, this.numbers.get(index));
                } catch (Exception e) {
                    Timber.tag(this + " == AppLogCat").d("Exception ================= Exception");
                }
            }
        }
    }

    /**
     * Scans rows and then columns, and returns the first key whose rect holds the point as
     * (column, row), or (-1, -1) if none does. Rect.contains includes the left and top edges but
     * not the right and bottom ones, so a point on a shared edge belongs to the key on its right
     * or below.
     */
    public final Pair<Integer, Integer> findKeyAt(float x, float y) {
        int row = 0;
        for (List<Rect> rects : this.keyRects) {
            int col = 0;
            for (Rect rect : rects) {
                if (rect.contains((int) x, (int) y)) {
                    return new Pair<>(col, row);
                }
                col++;
            }
            row++;
        }
        return new Pair<>(-1, -1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.backgroundPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.backgroundPaint);
        int row = 0;
        for (List<String> labels : this.keyLabels) {
            int col = 0;
            for (String label : labels) {
                // Empty labels, left where numbers ran out, produce no text.
                if (label.length() > 0) {
                    Rect rect = this.keyRects.get(row).get(col);
                    Context context = getContext();
                    int labelTextPx = context.getResources().getDimensionPixelSize(R.dimen.keyboard_number_size);
                    this.textPaint.setColor(Color.parseColor("#2D323A"));
                    this.textPaint.setTextSize(labelTextPx);
                    Typeface semibold = ResourcesCompat.getFont(getContext(), R.font.sofiapro_semibold);
                    this.textPaint.setTypeface(semibold);
                    this.textPaint.setSubpixelText(true);
                    this.textPaint.setAntiAlias(true);
                    // Half the text width is subtracted to centre horizontally. Ascent is
                    // negative, so this value is positive and moves the baseline down; an ascent
                    // of -30 shifts it by 12 px.
                    float textWidth = this.textPaint.measureText(label) * 0.5f;
                    float textHeight = this.textPaint.getFontMetrics().ascent * 0.4f * (-1.0f);
                    canvas.drawText(label, rect.exactCenterX() - textWidth, rect.exactCenterY() + textHeight, this.textPaint);
                }
                col++;
            }
            row++;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled keyboard consumes nothing, so the touch goes to other views.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        // Other actions are consumed and ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            selectedKey = findKeyAt(x, y);
        } else if (action == MotionEvent.ACTION_UP) {
            Pair<Integer, Integer> key = findKeyAt(x, y);
            int col = key.getFirst().intValue();
            int row = key.getSecond().intValue();
            // A click needs the finger to lift on the same key it went down on.
            // A spot no key covers (-1) gives no click.
            if (col != -1 && col == selectedKey.getFirst().intValue() && row == selectedKey.getSecond().intValue()) {
                if (keyListener != null) {
                    // Passes row then column, matching the KeyListener order.
                    keyListener.onKeyClick(selectedKey.getSecond().intValue(), selectedKey.getFirst().intValue());
                }
            }
        }
        // Returning true for every action keeps the gesture coming to this view; without it the
        // matching ACTION_UP would not arrive after ACTION_DOWN.
        return true;
    }
}
