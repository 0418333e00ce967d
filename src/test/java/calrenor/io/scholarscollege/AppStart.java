/*
 * Starts whichever activity the manifest declares as launcher, renders its whole window into a
 * bitmap with native graphics, and writes the bitmap to target/start.png. It prints the activity's
 * name, the scholarscollege.domain system property and the file path. Nothing is asserted, so the
 * test passes whenever the launch, drawing and file write succeed.
 */
package calrenor.io.scholarscollege;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start (README): runs the manifest's launcher activity against the stub server and saves its screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        // The launch intent is looked up instead of naming a class, so the test follows whatever
        // activity the manifest sets as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup drives the activity through creation to a resumed, visible state, so its window
        // has been laid out before drawing.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view. The class's native GraphicsMode is
        // what makes draw produce real pixels here.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getSimpleName() + " against " + System.getProperty("scholarscollege.domain") + "; screen: " + png);
    }
}
