/*
 * Checks the activity's lifecycle behaviour through the shared driver: the two-press exit on the
 * back key and the home flag, delivery of orientation readings to the board view only while
 * resumed, and a new draw thread when the view's surface goes away and comes back. Each test
 * starts from a resumed activity whose view already has a surface and one posted frame. Process
 * kills and toasts are read from Robolectric shadows, not from a real process.
 */
package sytator.math.my.sytator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

public class ActivityTest extends BoardDriver {

    @Test
    public void backTwiceWithinThreeSecondsLeavesAndHomeIsNoted() throws Exception {
        // Both flags are static, so they are set to a known value before the first press instead
        // of keeping whatever an earlier test left.
        SytaTorMainActivity.btBackState = false;
        SytaTorMainActivity.btHomeState = false;
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_message), ShadowToast.getTextOfLatestToast());
        // The first press only shows the toast; the second, with the flag still set, kills the
        // process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // The shadow keeps the earlier kill on record, so it is cleared before checking that the
        // third press does not kill.
        ShadowProcess.clearKilledProcesses();
        long end = System.currentTimeMillis() + 10000;
        // Polls every 20 ms, for at most ten seconds, until the activity clears btBackState, so
        // the next press counts as a fresh first press; if the flag never clears, that press kills
        // and the assertion below fails.
        while (SytaTorMainActivity.btBackState && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        activity.onBackPressed();
        // The toasts come from the first and third presses; the second press killed instead.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // userLeaving delivers the leave-hint callback that the home key triggers.
        controller.userLeaving();
        assertTrue(SytaTorMainActivity.btHomeState);
    }

    @Test
    public void orientationReadingsReachTheViewWhileResumed() throws Exception {
        // The shadow of the view's sensor manager lets the test add a sensor and push events to
        // registered listeners.
        ShadowSensorManager sensors = shadowOf(activity.mSm);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is added while paused, so it exists when resume registers listeners, which
        // the event below relies on.
        controller.pause();
        sensors.addSensor(orientation);
        controller.resume();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {10, 20, 30}).build());
        // values[0] lands in azimuth and values[2] in roll; the middle value, 20, is not checked.
        assertEquals(10, pillar.azimuth, 0);
        assertEquals(30, pillar.roll, 0);

        controller.pause();
        // After pause the view must no longer be registered.
        assertFalse(sensors.hasListener(pillar));
    }

    @Test
    public void aNewSurfaceStartsANewThreadThatKeepsTheDrawing() throws Exception {
        // Draws two points, (100, 510) and (210, 708).
        drawFigure(100, 510, 210, 708);
        PillarView.DrawThread first = pillar.myThread;
        surface.destroy();
        // Losing the surface must end the draw thread within five seconds.
        first.join(5000);
        assertFalse(first.isAlive());

        surface.create();
        // A new surface gets a new Thread object; a finished thread cannot be started again.
        assertNotSame(first, pillar.myThread);
        frames(2);
        assertEquals(2, pillar.nowPoint);
        // Point 1's drawn position at rotation index 0 is opaque pure red in a frame from the new
        // thread, so the figure outlived the old one.
        assertEquals(0xFFFF0000, frames(1).getPixel(pillar.boardRotX[1][0], pillar.boardRotY[1][0]));
    }
}
