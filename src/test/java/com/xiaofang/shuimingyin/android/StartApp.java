package com.xiaofang.shuimingyin.android;

import static androidx.compose.ui.test.FindersKt.onRoot;
import static androidx.compose.ui.test.OutputKt.printToString;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;

import cloudserver.CloudServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start"): {@code mvn -B -ntp test -Dtest=StartApp}. Starts the
 * cloud server stand-in, points the app at it, launches the launcher Activity under Robolectric, prints
 * the first screen's semantics tree and writes the screen to target/start-screen.png. Its name is outside
 * Surefire's test patterns, so the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp")
public class StartApp {
    @Rule(order = 0) public final ComposeRobolectricReset reset = new ComposeRobolectricReset();
    @Rule(order = 1) public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void start() throws IOException {
        CloudServer server = CloudServer.start(0);
        System.setProperty("shuimingyin.baseUrl", server.baseUrl());
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            compose.waitForIdle();
            System.out.println(printToString(onRoot(compose, true), Integer.MAX_VALUE));
            File png = new File("target/start-screen.png");
            scenario.onActivity(activity -> {
                View root = activity.getWindow().getDecorView().getRootView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            System.out.println("[start] first screen written to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
