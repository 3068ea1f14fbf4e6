/*
 * Checks how taps build a figure left of the vertical axis: snapping of points, taps right of the
 * axis ignored, dragging and dropping a point, a second figure started from the centre, undo and
 * redo, the forty-point cap, and the orderPre and orderFix rankings of segments. Results are
 * checked both in the stored arrays and in frames, where joined samples the stroke between two
 * points at their unrotated drawn positions.
 */
package sytator.math.my.sytator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;

public class DrawingTest extends BoardDriver {

    /** Whether the frame shows a white stroke halfway between points a and b as drawn. */
    private boolean joined(Bitmap frame, int a, int b) {
        // The midpoint of the two drawn positions at rotation index 0, with integer division.
        int x = (pillar.boardRotX[a][0] + pillar.boardRotX[b][0]) / 2;
        int y = (pillar.boardRotY[a][0] + pillar.boardRotY[b][0]) / 2;
        // Only the red channel is read, so any colour with strong red counts as the stroke, while
        // the dark background does not.
        return Color.red(frame.getPixel(x, y)) > 150;
    }

    @Test
    public void tapsLeftOfTheAxisDrawASnappedFigure() throws Exception {
        // Each tap is stored snapped: (105, 505) becomes (100, 510), (215, 703) becomes (210, 708)
        // and (300, 900) becomes (298, 906).
        drawFigure(105, 505, 215, 703, 300, 900);
        // A tap at x 800, right of the axis at 540, adds no point, so nowPoint stays 3.
        tap(800, 500);
        frames(2);

        assertEquals(3, pillar.nowPoint);
        assertArrayEquals(new int[] {100, 210, 298}, Arrays.copyOf(pillar.boardPointX, 3));
        assertArrayEquals(new int[] {510, 708, 906}, Arrays.copyOf(pillar.boardPointY, 3));
        Bitmap frame = frames(1);
        assertTrue(joined(frame, 0, 1));
        assertTrue(joined(frame, 1, 2));
    }

    @Test
    public void aDraggedPointSnapsStaysLeftOfTheAxisAndReturnsWhenDroppedOffTheBoard() throws Exception {
        drawFigure(100, 510, 210, 708, 298, 906);
        // Each row is drop x, drop y, expected x and expected y: (259, 800) snaps to (254, 796); y
        // 1915 is off the board, so the point goes back to (254, 796); x 700 is right of the axis,
        // so x is held at 540.
        int[][] drops = {{259, 800, 254, 796}, {254, 1915, 254, 796}, {700, 796, 540, 796}};
        for (int[] drop : drops) {
            // Each drag starts from point 1's current position, so the later drops begin at (254,
            // 796).
            touch(MotionEvent.ACTION_DOWN, pillar.boardPointX[1], pillar.boardPointY[1]);
            touch(MotionEvent.ACTION_MOVE, drop[0], drop[1]);
            touch(MotionEvent.ACTION_UP, drop[0], drop[1]);
            assertEquals(drop[2], pillar.boardPointX[1]);
            assertEquals(drop[3], pillar.boardPointY[1]);
        }
    }

    @Test
    public void aTapOnTheCentreStartsANewFigure() throws Exception {
        drawFigure(100, 510, 210, 708);
        // The centre tap adds no point itself; the next two taps become points 2 and 3, giving
        // nowPoint 4.
        tap(pillar.cX, pillar.cY);
        drawFigure(100, 906, 298, 906);

        assertEquals(4, pillar.nowPoint);
        // A drawingOrNotPoint of 0 on point 2 goes with no stroke from point 1 to point 2, checked
        // in the frame below.
        assertEquals(0, pillar.drawingOrNotPoint[2]);
        assertEquals(1, pillar.drawingOrNotPoint[3]);
        Bitmap frame = frames(1);
        assertTrue(joined(frame, 2, 3));
        assertEquals(false, joined(frame, 1, 2));
    }

    @Test
    public void undoTakesTheLastPointAwayAndRedoBringsItBack() throws Exception {
        drawFigure(100, 510, 210, 708, 298, 906);
        // Undo removes the last point, (298, 906).
        tap(pillar.MENU9POSX, pillar.MENU9POSY);
        assertEquals(2, pillar.nowPoint);
        tap(pillar.MENU10POSX, pillar.MENU10POSY);
        assertEquals(3, pillar.nowPoint);
        assertEquals(298, pillar.boardPointX[2]);
        // A second redo, with nothing left to restore, leaves three points.
        tap(pillar.MENU10POSX, pillar.MENU10POSY);
        assertEquals(3, pillar.nowPoint);
    }

    @Test
    public void aFigureHoldsAtMostFortyPoints() throws Exception {
        for (int k = 0; k < 41; k++) {
            // Ten columns 44 px apart, x from 34 to 430, all left of the axis, rows from y 100;
            // the 41st tap, k = 40 at (34, 276), must be refused.
            tap(34 + 44 * (k % 10), 100 + 44 * (k / 10));
        }
        assertEquals(40, pillar.nowPoint);
        assertEquals(40, pillar.drawingSU);
    }

    @Test
    public void segmentsMeetingAtTheirLowerEndAreRankedByTheirAngles() throws Exception {
        // Point 1, (408, 906), is the lowest, so the two segments meet at their lower end; the
        // test expects orderPre and orderFix to rank them in opposite orders.
        drawFigure(100, 510, 408, 906, 210, 708);

        assertArrayEquals(new int[] {2, 1}, new int[] {pillar.orderPre[1], pillar.orderPre[2]});
        assertArrayEquals(new int[] {1, 2}, new int[] {pillar.orderFix[1], pillar.orderFix[2]});
    }

    @Test
    public void aSegmentSpanningAnotherOnesHeightIsRankedBySideAtThatHeight() throws Exception {
        // The first segment, (100, 312) to (408, 1104), passes y 620 at x 219, right of the third
        // segment's top end (144, 620), so it gains orderPre and not orderFix.
        drawFigure(100, 312, 408, 1104, 144, 620, 188, 818);

        assertArrayEquals(new int[] {3, 1}, new int[] {pillar.orderPre[1], pillar.orderFix[1]});
    }
}
