/*
 * Launches the app and follows start-up to the first screen it opens. It prints that screen's
 * class and visible texts and saves a PNG drawing of its window.
 */
package tw.org.galranix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (README): the launcher starts CgmhActivity under Robolectric against the hospital-service
 * replacement; start-up runs to the first screen a user sees, whose activity and texts are printed and drawn to
 * target/start-screen.png. Run with: mvn test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        // follow waits for the launched activity to start the next one, then builds it. NATIVE
        // graphics mode lets the draw below produce real pixels.
        Activity screen = follow(launch());
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : texts(screen)) System.out.println("  " + text);
        View root = screen.getWindow().getDecorView();
        // Each size is at least 1, because Bitmap.createBitmap rejects zero sizes, which a window
        // that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value has no effect on PNG, which is lossless. try-with-resources closes
            // the file even if compressing fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
