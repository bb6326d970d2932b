/*
 * Runs the app once for a person to inspect, asserting nothing. The qualifiers give a 731 by 411
 * dp landscape xhdpi screen, and native graphics mode makes draw() produce real pixels.
 */
package com.solnotra.sofascore;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a landscape phone does: builds MainActivity, lays it out,
 * gives the window focus, prints the score line and saves the screen to target/main-screen.png.
 * Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Focus is given after setup(), so code that waits on window focus runs once the views are
        // laid out.
        controller.windowFocusChanged(true);
        MainActivity activity = controller.get();
        System.out.println(activity.scoreText.getText());

        View screen = activity.getWindow().getDecorView();
        // The decor view has a size only after setup() has laid it out; createBitmap throws on a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // target does not exist there.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
