/*
 * Checks the menu strip through taps and frames: the language icon toggling guidanceLanguage and
 * which icon is drawn at the MENU5 place, dragging the strip vertically with clamping to the
 * screen, and marking both fingers of a two-finger touch. shows compares pixels exactly, so a
 * frame passes only when the icon's top-left ICONSCALE square appears unchanged at that spot.
 */
package sytator.math.my.sytator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import java.util.Arrays;

import org.junit.Test;

public class MenuTest extends BoardDriver {

    private boolean shows(Bitmap frame, Bitmap icon) {
        // The square is ICONSCALE wide and centred on MENU5POSX, MENU5POSY, with integer halving
        // of the size.
        int size = pillar.ICONSCALE, left = pillar.MENU5POSX - size / 2, top = pillar.MENU5POSY - size / 2;
        int[] shown = new int[size * size], drawn = new int[size * size];
        frame.getPixels(shown, 0, size, left, top, size, size);
        // getPixels throws if the icon is smaller than ICONSCALE on either side.
        icon.getPixels(drawn, 0, size, 0, 0, size, size);
        return Arrays.equals(shown, drawn);
    }

    @Test
    public void theLanguageIconSwapsGuidanceAndIcons() throws Exception {
        assertTrue(shows(frames(1), pillar.hrevolution));
        // MENU2 toggles guidanceLanguage from 0 to 1 and back, and the MENU5 icon follows it.
        tap(pillar.MENU2POSX, pillar.MENU2POSY);
        assertEquals(1, pillar.guidanceLanguage);
        assertTrue(shows(frames(1), pillar.erevolution));
        tap(pillar.MENU2POSX, pillar.MENU2POSY);
        assertEquals(0, pillar.guidanceLanguage);
        assertTrue(shows(frames(1), pillar.hrevolution));
    }

    @Test
    public void draggingTheMenuRowMovesTheStripAndKeepsItOnScreen() throws Exception {
        // Each row is a target y and the expected strip y: 1000 is kept; 1919 is held at 1920
        // minus half an icon, the bottom edge; 0 is raised to half an icon.
        int[][] drags = {{1000, 1000}, {1919, 1920 - pillar.ICONSCALE / 2}, {0, pillar.ICONSCALE / 2}};
        for (int[] drag : drags) {
            // The press starts at the strip's current y, which the previous drag has moved.
            touch(MotionEvent.ACTION_DOWN, 600, pillar.MENU_POSITION_Y);
            touch(MotionEvent.ACTION_MOVE, 600, drag[0]);
            touch(MotionEvent.ACTION_UP, 600, drag[0]);
            assertFalse(pillar.MOVING_MENU);
            assertEquals(drag[1], pillar.MENU_POSITION_Y);
            // MENU5POSY moves with the strip.
            assertEquals(drag[1], pillar.MENU5POSY);
        }
    }

    @Test
    public void twoFingersAreBothMarked() throws Exception {
        touch(MotionEvent.ACTION_DOWN, 700, 1700);
        touch(MotionEvent.ACTION_MOVE, 700, 1700);
        PointerProperties[] fingers = {new PointerProperties(), new PointerProperties()};
        // Gives the two fingers distinct ids; the first keeps the default 0.
        fingers[1].id = 1;
        PointerCoords[] at = {new PointerCoords(), new PointerCoords()};
        at[0].x = 700;
        at[0].y = 1700;
        at[1].x = 900;
        at[1].y = 1600;
        // The action carries pointer index 1 in its index bits; after the coordinates come meta
        // state, button state, x and y precision of 1, then device id, edge flags, source and
        // flags, all 0.
        pillar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));

        assertTrue(pillar.twoFinger);
        Bitmap frame = frames(2);
        // The pixels 4 below each finger's y must be white.
        assertEquals(Color.WHITE, frame.getPixel(700, 1704));
        assertEquals(Color.WHITE, frame.getPixel(900, 1604));
    }
}
