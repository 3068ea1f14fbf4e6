/*
 * Checks the operation modes entered from the menu: whole revolution from MENU5, line and point
 * symmetry from MENU6 and MENU7, and the way back to drawing through MENU8 and MENU9. pointNowRot
 * reaches its end value over several frames rather than at the tap, so the tests wait on it with
 * waitFor before driving it and seroGag with drags. Each drag step goes through touch, so the
 * fields are read only after two more frames.
 */
package sytator.math.my.sytator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;

public class OperationTest extends BoardDriver {

    @Test
    public void revolutionTurnsTheFigureToAFullTurnAndFollowsTheFinger() throws Exception {
        tap(100, 510);
        // With only one point, MENU5 leaves the board out of operation mode.
        tap(pillar.MENU5POSX, pillar.MENU5POSY);
        assertFalse(pillar.BOARDOPERATIONMODE);

        drawFigure(210, 708, 298, 906);
        tap(pillar.MENU5POSX, pillar.MENU5POSY);
        assertTrue(pillar.BOARDOPERATIONMODE);
        assertEquals(pillar.WHOLEREVOLUTION, pillar.OPERATIONMODE);
        // Rises over frames until it reaches 360.
        waitFor(() -> pillar.pointNowRot == 360);
        // The band of the first segment, a quarter turn round, covers the axis.
        Bitmap frame = frames(1);
        // The midpoint of points 0 and 1 at rotation index 90; a pixel whose channels differ is
        // coloured, not grey, white or black.
        int pixel = frame.getPixel((pillar.boardRotX[0][90] + pillar.boardRotX[1][90]) / 2,
                (pillar.boardRotY[0][90] + pillar.boardRotY[1][90]) / 2);
        assertTrue(Color.red(pixel) != Color.green(pixel) || Color.green(pixel) != Color.blue(pixel));

        // A mostly horizontal drag turns it back by half the movement; a full turn is the cap.
        touch(MotionEvent.ACTION_DOWN, 300, 1200);
        // The move is -100 in x and +10 in y, so mostly horizontal; half of 100 is 50, which takes
        // 360 to 310.
        touch(MotionEvent.ACTION_MOVE, 200, 1210);
        assertEquals(310, pillar.pointNowRot);
        // From x 200 to 500 is +300; half is 150, which would give 460, held at 360.
        touch(MotionEvent.ACTION_MOVE, 500, 1210);
        assertEquals(360, pillar.pointNowRot);

        // Mostly vertical moves tilt it one step each, kept between 0 and π/6.
        for (int y = 1250; y <= 1400; y += 50) {
            touch(MotionEvent.ACTION_MOVE, 500, y);
        }
        assertEquals(Math.PI / 6, pillar.seroGag, 1e-9);
        // Six moves back up bring seroGag to 0 and no lower.
        for (int y = 1350; y >= 1100; y -= 50) {
            touch(MotionEvent.ACTION_MOVE, 500, y);
        }
        assertEquals(0, pillar.seroGag, 0);
        touch(MotionEvent.ACTION_UP, 500, 1100);
    }

    @Test
    public void symmetriesTurnToHalfATurnAndNoFurther() throws Exception {
        drawFigure(100, 510, 210, 708);
        int[][] icons = {{pillar.MENU6POSX, pillar.LINESYMMETRY}, {pillar.MENU7POSX, pillar.POINTSYMMETRY}};
        for (int[] icon : icons) {
            // Both symmetry icons sit at MENU6POSY.
            tap(icon[0], pillar.MENU6POSY);
            assertEquals(icon[1], pillar.OPERATIONMODE);
            waitFor(() -> pillar.pointNowRot == 180);
            // Five more frames show that 180 is where the rotation stops.
            frames(5);
            assertEquals(180, pillar.pointNowRot);
            touch(MotionEvent.ACTION_DOWN, 300, 1200);
            // A +200 horizontal drag, which raised the rotation in revolution mode, leaves it at
            // 180.
            touch(MotionEvent.ACTION_MOVE, 500, 1210);
            assertEquals(180, pillar.pointNowRot);
            touch(MotionEvent.ACTION_UP, 500, 1210);
        }
    }

    @Test
    public void redrawingAndUndoLeadBackToDrawing() throws Exception {
        drawFigure(100, 510, 210, 708);
        tap(pillar.MENU5POSX, pillar.MENU5POSY);
        // MENU8 returns to drawing and resets seroGag to 0.
        tap(pillar.MENU8POSX, pillar.MENU8POSY);
        assertTrue(pillar.BOARDDRAWINGMODE);
        assertFalse(pillar.BOARDOPERATIONMODE);
        assertEquals(0, pillar.seroGag, 0);

        tap(pillar.MENU5POSX, pillar.MENU5POSY);
        assertTrue(pillar.BOARDOPERATIONMODE);
        // MENU9 in operation mode returns to drawing; nowPoint stays 2, so both points are kept.
        tap(pillar.MENU9POSX, pillar.MENU9POSY);
        assertTrue(pillar.BOARDDRAWINGMODE);
        assertFalse(pillar.BOARDOPERATIONMODE);
        assertEquals(2, pillar.nowPoint);
    }
}
