/*
 * Runs text recognition end to end against a CloudServer started in the test. An account is signed
 * up, and a trial is started before the view model exists. The view model then recognizes text
 * drawn into a PNG in the cache directory. The test checks the recognized text and the job's own
 * export. After a correction, it checks one export per Gravity value, each read back from the
 * result file.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import androidx.lifecycle.d0_2;
import app.auth.PurchaseSyncManagerTest;
import app.billing2.BillingModule;
import app.data.ResponseParser;
import app.welsatix.Gravity;
import app.welsatix.JobState;
import app.welsatix.ProcessingResult;
import app.welsatix.ToolId;
import cloudserver.CloudServer;
import com.xiaofang.shuimingyin.android.MlKitSetup;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Text recognition as the app runs it: the view model's job, the user's correction, the export in each format. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewModelTextRecognitionTest {
    @Rule public final MlKitSetup mlKit = new MlKitSetup();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Printed Chinese and Latin text, drawn with the machine's CJK font (apt package fonts-wqy-zenhei). */
    public static Bitmap textBitmap() {
        // 640 by 220 px leaves room for two 56 px lines drawn at baselines 90 and 180.
        Bitmap b = Bitmap.createBitmap(640, 220, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The first line is Chinese, so the typeface must contain CJK glyphs.
        p.setTypeface(Typeface.createFromFile("/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc"));
        p.setTextSize(56);
        Canvas canvas = new Canvas(b);
        canvas.drawText("图片文字识别", 40, 90, p);
        canvas.drawText("Hello OCR", 40, 180, p);
        return b;
    }

    private Uri textImage() throws Exception {
        Bitmap b = textBitmap();
        // The file is written to the app's cache directory and handed to addUris as a file URI.
        File file = new File(app.getCacheDir(), "text.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static AppUiState await(AccountViewModel vm, Predicate<AppUiState> done) throws InterruptedException {
        // Allows up to 6000 polls of about 10 ms each, roughly a minute in all.
        for (int i = 0; i < 6000 && !done.test(vm.state.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return vm.state.getValue();
    }

    private static String read(ProcessingResult result) throws Exception {
        // The result's URI is a file URI, so its path opens the exported file. The bytes are
        // decoded as UTF-8 for the Chinese text.
        return new String(Files.readAllBytes(new File(result.uri.getPath()).toPath()), "UTF-8");
    }

    @Test
    public void recognizedTextIsEditedAndExportedInEachFormat() throws Exception {
        CloudServer server = CloudServer.start(0);
        // The finally block stops the server even when an assertion or a request fails.
        try {
            // Both the system property and ResponseParser.baseUrl point at this server before the
            // view model is built.
            System.setProperty("shuimingyin.baseUrl", server.baseUrl());
            ResponseParser.baseUrl = server.baseUrl();
            d0_2 membership = new d0_2(7, PurchaseSyncManagerTest.signedUp(app, server, "13712345679"));
            PurchaseSyncManagerTest.run((scope, c) -> membership.u("start_trial", null, c));
            // The view model is built after the start_trial call, so its job runs for an account
            // whose trial has already been requested.
            AccountViewModel vm = new AccountViewModel(app, new BillingModule(app));
            vm.openTool(ToolId.IMAGE_TEXT_RECOGNITION);
            vm.addUris(Collections.singletonList(textImage()));
            // Processing starts only once the imported input appears in the state.
            await(vm, s -> s.inputs.size() == 1);
            vm.startProcessing();
            // Polling stops at REVIEW or at an error. s.error becomes the next assertion's
            // message, so a failure shows the error.
            AppUiState s = await(vm, st -> st.stage == JobState.REVIEW || st.error != null);
            assertEquals(s.error, "图片文字识别\nHello OCR", s.recognizedText);
            // The first result carries the recognized text and points at the file of the job's
            // export.
            ProcessingResult result = (ProcessingResult) s.results.get(0);
            assertEquals(s.recognizedText, result.text);
            assertEquals(s.recognizedText, read(result)); // the job's own export, in the default TXT

            // The correction adds an exclamation mark, so every export below must carry the
            // corrected text.
            vm.updateRecognizedText("图片文字识别\nHello OCR!");
            for (Gravity format : Gravity.values()) {
                // Each format is exported in turn, and its file is read from the first result
                // afterwards.
                PurchaseSyncManagerTest.run((scope, c) -> vm.exportText(format, c));
                String written = read((ProcessingResult) vm.state.getValue().results.get(0));
                // JSON output is parsed and its text field compared. Every other format must match
                // the text exactly. The message names the format that failed.
                assertEquals(format.toString(), "图片文字识别\nHello OCR!",
                        format == Gravity.JSON ? new JSONObject(written).getString("text") : written);
            }
        } finally {
            server.stop();
        }
    }
}
