/*
 * Base for the board tests: before each test it builds the activity through create, start and
 * resume, runs queued main-looper tasks, takes the view's surface from ShadowDrawingSurface,
 * announces it and waits for the first frame. After each test it takes the surface away and joins
 * the draw thread. Tests act only through touch, tap and drawFigure, which hand a MotionEvent to
 * the view and then wait on posted frames, because the drawing runs on its own thread and frame
 * counts are what the test synchronises on. waitFor turns a field check into a frame-by-frame poll
 * with a limit.
 */
package sytator.math.my.sytator;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as a user meets it, gives it its surface, and touches the board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class BoardDriver {
    ActivityController<SytaTorMainActivity> controller;
    SytaTorMainActivity activity;
    PillarView pillar;
    ShadowDrawingSurface.Surface surface;

    @Before
    public void startApp() throws Exception {
        controller = Robolectric.buildActivity(SytaTorMainActivity.class).setup();
        activity = controller.get();
        // Runs whatever setup left queued on the main looper before the view is read.
        ShadowLooper.idleMainLooper();
        pillar = activity.pillar;
        // getHolder is shadowed, so this is the same holder the view's getHolder returns and its
        // callbacks are registered on.
        surface = ((ShadowDrawingSurface) Shadow.extract(pillar)).surface();
        surface.create();
        // One posted frame shows the draw thread is running before any test acts.
        frames(1);
    }

    @After
    public void stopApp() throws Exception {
        surface.destroy();
        // Waits at most five seconds; the test does not fail if the thread is still alive after
        // that.
        pillar.myThread.join(5000);
    }

    Bitmap frames(int count) throws InterruptedException {
        // Returns a copy of the last posted frame once count new ones have been posted, or throws
        // IllegalStateException after 30 seconds.
        return surface.awaitFrames(count);
    }

    /** Sends one touch and waits until the draw thread has handled it. */
    void touch(int action, int x, int y) throws InterruptedException {
        pillar.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        // Two frames rather than one, so that at least one whole frame is begun after the event
        // was handed over.
        frames(2);
    }

    void tap(int x, int y) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void drawFigure(int... xy) throws InterruptedException {
        for (int i = 0; i < xy.length; i += 2) {
            // Reads the arguments as (x, y) pairs; an odd count throws on the last x.
            tap(xy[i], xy[i + 1]);
        }
        // Then waits until lineDrawing reaches 100, the value these tests treat as the figure
        // being finished.
        waitFor(() -> pillar.lineDrawing == 100);
    }

    void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 frames, each bounded by the 30-second wait; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            frames(1);
        }
        assertTrue(condition.getAsBoolean());
    }
}
