package sytator.math.my.sytator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for Android's window system, the part that owns a SurfaceView's surface. Robolectric's
 * own holder hands out no canvas and never announces a surface; this one hands out a Canvas on a
 * Bitmap of the view's size, keeps the last frame posted, and announces the surface to the view's
 * callbacks when the host asks, as the window system does once the view is laid out.
 */
@Implements(SurfaceView.class)
public class ShadowDrawingSurface extends ShadowSurfaceView {

    @RealObject
    SurfaceView view;

    private final Surface surface = new Surface();

    @Implementation
    protected SurfaceHolder getHolder() {
        return surface;
    }

    public Surface surface() {
        return surface;
    }

    public class Surface extends FakeSurfaceHolder {
        private Bitmap drawing;
        private Bitmap posted;
        private int frames;

        /** The window system gives the laid-out view its surface. */
        public void create() {
            for (SurfaceHolder.Callback callback : getCallbacks()) {
                callback.surfaceCreated(this);
            }
            emitSurfaceChanged(PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
        }

        /** The window system takes the surface away, as when the activity goes to the background. */
        public void destroy() {
            for (SurfaceHolder.Callback callback : getCallbacks()) {
                callback.surfaceDestroyed(this);
            }
        }

        @Override
        public synchronized Canvas lockCanvas() {
            if (drawing == null || drawing.getWidth() != view.getWidth() || drawing.getHeight() != view.getHeight()) {
                drawing = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            }
            return new Canvas(drawing);
        }

        @Override
        public synchronized void unlockCanvasAndPost(Canvas canvas) {
            Bitmap shown = posted;
            posted = drawing;
            drawing = shown;
            frames++;
            notifyAll();
        }

        /** Waits until count more frames are posted and returns a copy of the last one. */
        public synchronized Bitmap awaitFrames(int count) throws InterruptedException {
            int target = frames + count;
            long end = System.currentTimeMillis() + 30000;
            while (frames < target) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new IllegalStateException("no frame posted");
                }
                wait(left);
            }
            return posted.copy(Bitmap.Config.ARGB_8888, false);
        }
    }
}
