/*
 * Signs up an account on a CloudServer and invokes the membership start_trial action. It then
 * generates an image from a text prompt with ImageGenerator and checks that the PNG returned has a
 * width-to-height ratio of about 16:9.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.d0_2;

import app.auth.AuthClient;
import app.auth.PurchaseSyncManagerTest;

import cloudserver.CloudServer;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageGeneratorTest {
    /** Text to image against the server stand-in (its files on the configured base URL) gives a PNG of the chosen ratio. */
    @Test
    public void textToImageReturnsAnImageOfTheChosenRatio() throws Exception {
        CloudServer server = CloudServer.start(0);
        System.setProperty("shuimingyin.baseUrl", server.baseUrl());
        ResponseParser.baseUrl = server.baseUrl();
        try {
            Application application = RuntimeEnvironment.getApplication();
            AuthClient client = PurchaseSyncManagerTest.signedUp(application, server, "13812345678");
            d0_2 membership = new d0_2(7, client);
            PurchaseSyncManagerTest.run((scope, c) -> membership.u("start_trial", null, c));
            ImageGenerator generator = new ImageGenerator(application, client);
            WanGeneration result = PurchaseSyncManagerTest.run((scope, c) -> generator.generateImage("窗台上的一只猫", "16:9", "自然", null, c));
            // PNG IHDR: width and height at bytes 16..23
            ByteBuffer header = ByteBuffer.wrap(result.bytes, 16, 8);
            int width = header.getInt();
            int height = header.getInt();
            // 16/9 is about 1.778, and the 0.02 tolerance allows for sizes rounded to whole
            // pixels.
            assertEquals(16.0 / 9.0, (double) width / height, 0.02);
        } finally {
            // Stopped in finally, so a failing generation does not leave the server running.
            server.stop();
        }
    }
}
