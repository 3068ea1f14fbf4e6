package sytator.math.my.sytator;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part, played here by Robolectric: starts SytaTorMainActivity on a 1080 x 1920 screen
 * (robolectric.properties), gives its view a surface, lets the app draw for a moment and saves
 * what the screen shows to target/screen.png. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        SytaTorMainActivity activity = Robolectric.buildActivity(SytaTorMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowDrawingSurface.Surface surface = ((ShadowDrawingSurface) Shadow.extract(activity.pillar)).surface();
        surface.create();
        Bitmap screen = surface.awaitFrames(40);
        surface.destroy();
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
