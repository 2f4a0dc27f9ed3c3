/*
 * Drives VirtualKeyboard with real MotionEvents and reads back drawn pixels to check its key grid.
 * The tests check how labels fill the rows, which touch counts as a key click, and that a disabled
 * keyboard ignores touches. Each test lays the view out itself and registers a listener that
 * records clicks as "row,col" strings in clicks. It then sets the labels, taps and compares. tap
 * sends a down and then an up, and returns what the up returns, so its result shows whether the
 * keyboard consumed the release.
 */
package com.solnorex.common.view.keyboard;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics makes Canvas drawing produce real pixels, which the numeric test reads back from
 * the bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VirtualKeyboardTest {
    /**
     * JUnit builds a new instance for each test, so clicks and the keyboard start empty and
     * unconfigured in each.
     */
    private final List<String> clicks = new ArrayList<>();
    private final VirtualKeyboard keyboard = new VirtualKeyboard(RuntimeEnvironment.getApplication(), null);

    /**
     * Both events carry time 0 and no meta state; only their positions differ.
     */
    private boolean tap(float x, float y, float upX, float upY) {
        keyboard.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        return keyboard.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, upX, upY, 0));
    }

    @Test
    public void numericGridFillsRowByRowAndClicksOneKey() {
        keyboard.layout(0, 0, 300, 400);
        keyboard.setKeyListener((row, col) -> clicks.add(row + "," + col));
        // Ten values on a 300 x 400 view. Row 1, column 2 holding 6 means three keys per row,
        // filled left to right: index 5 is the sixth value. Ten keys therefore take four rows.
        keyboard.setNumbersFromIntArray(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 0));
        assertEquals("6", keyboard.keyLabels.get(1).get(2));
        // Keys are 100 x 100: (250, 150) is row 1, column 2; up on another key is no click.
        assertTrue(tap(250, 150, 260, 190));
        tap(50, 50, 150, 50);
        assertEquals(List.of("1,2"), clicks);

        // Labels are drawn in #2D323A with the app's font.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        keyboard.draw(new Canvas(bitmap));
        // Only the top 100-pixel band, the first key row, is copied out and searched for the label
        // colour.
        int[] pixels = new int[300 * 100];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 100);
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p == 0xFF2D323A));
    }

    @Test
    public void letterGridAndDisabledKeyboard() {
        // Letter mode is set before layout and before the labels, so the grid is built for letters
        // from the start.
        keyboard.setNumericKeyboard(false);
        keyboard.layout(0, 0, 300, 400);
        keyboard.setKeyListener((row, col) -> clicks.add(row + "," + col));
        List<String> letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) letters.add(String.valueOf(c));
        keyboard.setNumbers(letters);
        // 26 labels in rows of five: index 25, which holds Z, is row 5, column 0, the only key in
        // the sixth row.
        assertEquals("Z", keyboard.keyLabels.get(5).get(0));
        // 5 columns of 60 px and 6 rows of 66 px.
        tap(70, 70, 70, 70);
        // The tap at (70, 70) fell in column 1 (60 to 120) and row 1 (66 to 132), which gives the
        // single "1,1" click. Once the keyboard is disabled, the up is not consumed and nothing
        // more is recorded.
        keyboard.setEnabled(false);
        assertFalse(tap(10, 10, 10, 10));
        assertEquals(List.of("1,1"), clicks);
    }
}
