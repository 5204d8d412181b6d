package com.drarevex.pianopianisthd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the app on Robolectric from its launcher entry to the keyboard, prints the
 * activity reached and saves target/start-main.png. Not part of the default test run:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The same path as AppHost.startKeyboard, with prints between the steps.
        Activity splash = AppHost.launch().get();
        System.out.println("Started: " + splash.getClass().getSimpleName());
        AppHost.loadSamples();
        MainActivity main = AppHost.open(splash, MainActivity.class).get();
        System.out.println("Reached: " + main.getClass().getSimpleName());

        View root = main.getWindow().getDecorView();
        // Native graphics mode makes draw paint real pixels; the decor view has its laid-out size
        // after setup, and a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist under the working directory, or the stream cannot open.
        try (FileOutputStream out = new FileOutputStream("target/start-main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/start-main.png");
    }
}
