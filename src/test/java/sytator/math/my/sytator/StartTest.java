package sytator.math.my.sytator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;

public class StartTest extends BoardDriver {

    @Test
    public void startShowsTheBoard() throws Exception {
        Bitmap frame = frames(2);

        assertEquals(540, pillar.pointCX);
        assertEquals(Color.WHITE, frame.getPixel(pillar.pointCX, 1000));
        // A vertical grid line left of the axis, none right of it.
        int gridX = pillar.leftMargin + pillar.boxScale * 3;
        assertNotEquals(Color.BLACK, frame.getPixel(gridX, 1701));
        assertEquals(Color.BLACK, frame.getPixel(pillar.pointCX + pillar.boxScale * 3, 1701));
        // The menu strip: the revolution icon at its place.
        int iconX = pillar.MENU5POSX - pillar.ICONSCALE / 2, iconY = pillar.MENU5POSY - pillar.ICONSCALE / 2;
        assertEquals(pillar.hrevolution.getPixel(1, 1), frame.getPixel(iconX + 1, iconY + 1));
        assertNotEquals(Color.BLACK, frame.getPixel(iconX + 1, iconY + 1));
    }
}
