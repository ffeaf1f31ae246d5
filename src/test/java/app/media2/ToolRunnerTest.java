/*
 * Drives OcrExporter.execute end to end on files written to the cache directory. It covers image
 * conversion, GIF frame order, audio extraction to WAV and FLAC, and three video tools whose
 * settings are checked on the exports Transformer records. Because the main looper is paused, run
 * executes the tool on a worker thread while the test thread steps that looper, and gives tracks
 * to each newly recorded export's output path. Media inputs become visible to Robolectric's
 * MediaExtractor through DataSource keys. tearDown resets the export, data-source and codec state
 * that these tests set up.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import androidx.media3.common.Effect;
import androidx.media3.effect.OverlayEffect;
import androidx.media3.effect.Presentation;
import androidx.media3.transformer.InAppMuxer;
import androidx.media3.transformer.Transformer;
import app.welsatix.Font;
import app.welsatix.ImportedMedia;
import app.welsatix.NormalizedRect;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.sourceforge.javaflacencoder.FLACEncoder;
import net.sourceforge.javaflacencoder.FLACStreamOutputStream;
import net.sourceforge.javaflacencoder.StreamConfiguration;
import org.jflac.FLACDecoder;
import org.jflac.PCMProcessor;
import org.jflac.metadata.StreamInfo;
import org.jflac.util.ByteData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** The local tool runner (OcrExporter.execute) as the app calls it, on real files. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ToolRunnerTest {
    private final Application app = (Application) RuntimeEnvironment.getApplication();

    /**
     * Clears state that outlives a test: recorded exports (video expects exactly one), the
     * descriptor transform and tracks registered by extractAudio and video, and the codecs added
     * by the audio tests.
     */
    @After
    public void tearDown() {
        Transformer.clearRecordedExports();
        DataSource.reset();
        ShadowMediaCodec.clearCodecs();
    }

    /**
     * A solid 40x30 image of one colour, so any pixel sampled from an output should show that
     * colour.
     */
    private ImportedMedia png(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new ImportedMedia(Uri.fromFile(file), name, "image/png", file.length());
    }

    /** Runs the tool on a worker thread while this (main) thread runs the main looper's tasks one by one. */
    private ProcessingBatch run(ToolId tool, List<ImportedMedia> inputs, WorkspaceConfiguration config) throws Exception {
        OcrExporter runner = new OcrExporter(app);
        // A single worker runs the whole tool, leaving the test thread free to pump the main
        // looper.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // runBlocking must not run on this thread. If it did, any task the tool posts to the
            // paused main looper would never run, since only this thread steps that looper.
            Future<ProcessingBatch> job = worker.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> runner.execute(tool, inputs, config, (f, d) -> Unit.INSTANCE, cont)));
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            // Number of recorded exports already given tracks. It makes each export be handled
            // once, even though the loop polls many times.
            int known = 0;
            while (!job.isDone()) {
                // Runs at most one queued main-looper task per pass, then picks up any new
                // exports, so tracks appear soon after an export is recorded.
                if (!main.isIdle()) main.runOneTask();
                List<Transformer.RecordedExport> exports = Transformer.getRecordedExports();
                // The stand-in copies its input; the output is then known to the extractor as a video with audio.
                for (; known < exports.size(); known++) addTracks(exports.get(known).outputPath);
                // The short sleep keeps the poll from spinning at full speed while the worker
                // runs.
                Thread.sleep(1);
            }
            // get rethrows a failure inside the tool as an ExecutionException, which fails the
            // test.
            return job.get();
        } finally {
            // shutdownNow also runs when an exception leaves the loop early, interrupting a worker
            // that is still running.
            worker.shutdownNow();
        }
    }

    /**
     * Every tool in this class yields its output as the first result. The element needs a cast to
     * be read as a ProcessingResult.
     */
    private static app.welsatix.ProcessingResult first(ProcessingBatch batch) {
        return (app.welsatix.ProcessingResult) batch.results.get(0);
    }

    /**
     * Registers, under the path key, a 64x48 AVC video track and a 44.1 kHz stereo AAC track, each
     * with 16 zero bytes of sample data. video also uses this for the input clip, so the video
     * tools always see an audio track they can keep or drop.
     */
    private static void addTracks(String key) {
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(key), MediaFormat.createVideoFormat("video/avc", 64, 48), new byte[16]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(key), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[16]);
    }

    @Test
    public void imageToolRunsThroughTheRunner() throws Exception {
        ProcessingBatch batch = run(ToolId.IMAGE_CONVERSION, Collections.singletonList(png("in.png", Color.BLUE)), ImageToolsTest.config("imageFormat", "JPEG"));
        File out = new File(first(batch).uri.getPath());
        assertEquals("in_水铭印.jpg", out.getName());
        Bitmap decoded = BitmapFactory.decodeFile(out.getPath());
        // A width of 40 shows the conversion kept the input size.
        assertEquals(40, decoded.getWidth());
        int p = decoded.getPixel(20, 15);
        // Thresholds are used rather than equality because JPEG is lossy.
        assertTrue(Color.blue(p) > 200 && Color.red(p) < 40);
    }

    /** The GIF's frames as their centre colours, read back with javax.imageio. */
    public static List<Integer> frames(File gif) throws Exception {
        // Takes the first GIF reader. getNumImages(true) scans the whole stream, so the loop bound
        // is the exact frame count.
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(gif)) {
            reader.setInput(in);
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < reader.getNumImages(true); i++) {
                BufferedImage frame = reader.read(i);
                // Masking with 0xFFFFFF drops alpha so the value compares directly with the
                // 0xRRGGBB constants.
                colors.add(frame.getRGB(frame.getWidth() / 2, frame.getHeight() / 2) & 0xFFFFFF);
            }
            return colors;
        }
    }

    @Test
    public void gifComposerKeepsOrderReversesAndPingPongs() throws Exception {
        List<ImportedMedia> inputs = Arrays.asList(png("r.png", Color.RED), png("g.png", Color.GREEN), png("b.png", Color.BLUE));
        int r = 0xFF0000, g = 0x00FF00, b = 0x0000FF;
        // PING_PONG plays forward and then back without repeating either end: r, g, b, then g,
        // giving four frames from three inputs.
        Object[][] cases = {{Font.FORWARD, Arrays.asList(r, g, b)}, {Font.REVERSE, Arrays.asList(b, g, r)}, {Font.PING_PONG, Arrays.asList(r, g, b, g)}};
        for (Object[] c : cases) {
            // Each order gets its own run over the same three input files.
            ProcessingBatch batch = run(ToolId.GIF_COMPOSER, inputs, ImageToolsTest.config("gifOrder", c[0]));
            assertEquals(c[0].toString(), c[1], frames(new File(first(batch).uri.getPath())));
        }
    }

    /** Feeds a stereo 16-bit PCM track through the extractor shadow and a pass-through decoder, and runs the audio tool. */
    private ProcessingBatch extractAudio(short[] stereo, WorkspaceConfiguration config) throws Exception {
        // Samples are little-endian 16-bit and interleaved left/right as given. For example,
        // {1000, 3000, -2000, -4000, 32767, 32767} is three stereo frames.
        ByteBuffer pcm = ByteBuffer.allocate(stereo.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (short v : stereo) pcm.putShort(v);
        File input = new File(app.getCacheDir(), "talk.mp4");
        // The file's content does not matter: the transform maps any descriptor to the key "talk",
        // where the extractor finds the registered track.
        Files.write(input.toPath(), new byte[64]);
        DataSource.setFileDescriptorTransform((fd, offset) -> "talk");
        // An 8 kHz stereo AAC track whose sample data is the raw PCM itself.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("talk"), MediaFormat.createAudioFormat("audio/mp4a-latm", 8000, 2), pcm.array());
        File results = new File(app.getCacheDir(), "results");
        // The decoder copies input to output unchanged, so the tool decodes exactly the registered
        // PCM.
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> {
            out.put(in);
            // The result is checked through the extractor: make the file this job writes known to it.
            for (File dir : results.listFiles()) {
                // Both output names get a track because this helper serves both the WAV and the
                // FLAC test; each track is registered as 8 kHz mono raw audio.
                for (String name : new String[]{"水铭印_提取音频.wav", "水铭印_提取音频.flac"}) {
                    ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(dir, name).getPath()),
                            MediaFormat.createAudioFormat("audio/raw", 8000, 1), new byte[4]);
                }
            }
        }));
        // The input is described as a 64-byte MP4 video, matching what was written.
        return run(ToolId.AUDIO_EXTRACTION, Collections.singletonList(new ImportedMedia(Uri.fromFile(input), "talk.mp4", "video/mp4", 64)), config);
    }

    @Test
    public void audioExtractionDecodesTheTrackAndWritesMonoWav() throws Exception {
        ProcessingBatch batch = extractAudio(new short[]{1000, 3000, -2000, -4000, 32767, 32767}, ImageToolsTest.config("audioFormat", "WAV", "audioChannels", "单声道"));
        assertEquals("audio/wav", first(batch).mimeType);
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(new File(first(batch).uri.getPath()).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Canonical WAV header offsets: 22 is the channel count, 24 the sample rate, 40 the data
        // chunk's byte size and 44 the first sample.
        assertEquals(1, wav.getShort(22));
        assertEquals(8000, wav.getInt(24));
        // Each frame is the channels' average times the 32500/32767 gain.
        short[] mono = {1983, -2975, 32500};
        // Worked values: (1000+3000)/2 = 2000, and 2000×32500/32767 ≈ 1983.7, expected as 1983.
        // (−2000−4000)/2 = −3000 gives ≈ −2975.5, expected as −2975, so results are cut toward
        // zero. 32767 maps to 32500. Three frames × 2 bytes give a data size of 6.
        assertEquals(mono.length * 2, wav.getInt(40));
        for (int i = 0; i < mono.length; i++) assertEquals(mono[i], wav.getShort(44 + 2 * i));
    }

    @Test
    public void audioExtractionWritesAFlacThatDecodesToTheTrack() throws Exception {
        // Robolectric has no FLAC encoder: the device's is played by a real FLAC encoder library,
        // which gives the frames (its stream header follows the marker the app writes itself).
        MediaFormat[] configured = new MediaFormat[1];
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        // One encoder serves every process call, so FLAC frames follow on from each other in a
        // single stream.
        FLACEncoder flacEncoder = new FLACEncoder();
        ShadowMediaCodec.addEncoder("audio/flac", new ShadowMediaCodec.CodecConfig(4096, 8192, new ShadowMediaCodec.CodecConfig.Codec() {
            @Override public void process(ByteBuffer in, ByteBuffer out) {
                // Four bytes per frame: two channels of 16-bit samples. An empty buffer yields no
                // output.
                int frames = in.remaining() / 4;
                if (frames == 0) return;
                int[] samples = new int[frames * 2];
                in.order(ByteOrder.LITTLE_ENDIAN);
                // The interleaved little-endian shorts are widened to int, as the FLAC library
                // takes them.
                for (int i = 0; i < samples.length; i++) samples[i] = in.getShort();
                try {
                    flacEncoder.addSamples(samples, frames);
                    // Passing true asks the encoder to encode the added samples now, even if they
                    // do not fill a 4096-sample block, so this call's frames are ready in encoded.
                    flacEncoder.encodeSamples(frames, true);
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                // Hands over only the bytes produced since the last reset, then empties the buffer
                // for the next call.
                out.put(encoded.toByteArray());
                encoded.reset();
            }
            @Override public void onConfigured(MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                configured[0] = format;
                // StreamConfiguration takes channel count, minimum block 16, maximum block 4096,
                // sample rate and 16 bits per sample, read from the format the tool configured.
                flacEncoder.setStreamConfiguration(new StreamConfiguration(format.getInteger(MediaFormat.KEY_CHANNEL_COUNT), 16, 4096,
                        format.getInteger(MediaFormat.KEY_SAMPLE_RATE), 16));
                try {
                    flacEncoder.setOutputStream(new FLACStreamOutputStream(encoded));
                    flacEncoder.openFLACStream();
                    byte[] header = encoded.toByteArray();
                    encoded.reset();
                    // openFLACStream writes the 4-byte marker and then the stream header. Dropping
                    // the marker and keeping the header queued means the first process call emits
                    // the header ahead of the first frames, so the file holds the marker only
                    // once.
                    encoded.write(header, 4, header.length - 4);
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }));
        short[] stereo = new short[24];
        // Twelve stereo frames, with values running from −12000 to 11000 in steps of 1000.
        for (int i = 0; i < stereo.length; i++) stereo[i] = (short) (i * 1000 - 12000);
        ProcessingBatch batch = extractAudio(stereo, ImageToolsTest.config("audioFormat", "FLAC", "flacCompressionLevel", 12));
        assertEquals("audio/flac", first(batch).mimeType);
        // The requested level of 12 reaches the encoder as 8.
        assertEquals(8, configured[0].getInteger(MediaFormat.KEY_FLAC_COMPRESSION_LEVEL));
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        try (FileInputStream file = new FileInputStream(first(batch).uri.getPath())) {
            FLACDecoder decoder = new FLACDecoder(file);
            decoder.addPCMProcessor(new PCMProcessor() {
                // No channel setting is given here, so both channels must survive.
                @Override public void processStreamInfo(StreamInfo info) { assertEquals(2, info.getChannels()); }
                @Override public void processPCM(ByteData pcm) { decoded.write(pcm.getData(), 0, pcm.getLen()); }
            });
            decoder.decode();
        }
        ByteBuffer samples = ByteBuffer.wrap(decoded.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // 24 samples × 2 bytes: the decoded length shows no frames were lost or padded.
        assertEquals(stereo.length * 2, samples.capacity());
        // Each sample must come back exactly, as FLAC is lossless.
        for (short sample : stereo) assertEquals(sample, samples.getShort());
    }

    /**
     * Writes a 64-byte zero file, maps its descriptor to the key "clip" with video and audio
     * tracks, runs the tool, and returns the one export it recorded. A caller that runs it twice
     * must clear recorded exports in between.
     */
    private Transformer.RecordedExport video(ToolId tool, WorkspaceConfiguration config) throws Exception {
        File input = new File(app.getCacheDir(), "clip.mp4");
        Files.write(input.toPath(), new byte[64]);
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip");
        addTracks("clip");
        run(tool, Collections.singletonList(new ImportedMedia(Uri.fromFile(input), "clip.mp4", "video/mp4", 64)), config);
        List<Transformer.RecordedExport> exports = Transformer.getRecordedExports();
        assertEquals(1, exports.size());
        return exports.get(0);
    }

    @Test
    public void videoConversionExportsWithTheChosenCodecAndSize() throws Exception {
        Transformer.RecordedExport export = video(ToolId.VIDEO_CONVERSION,
                ImageToolsTest.config("videoCodec", "HEVC", "keepAudio", false, "networkOptimized", true, "videoResolution", "720p"));
        assertEquals("video/hevc", export.videoMimeType);
        // With keepAudio false there is no audio encoding, and the edited item removes audio.
        assertNull(export.audioMimeType);
        assertTrue(export.editedMediaItem.removeAudio);
        // networkOptimized selects fragmented MP4 output from the in-app muxer.
        assertTrue(((InAppMuxer.Factory) export.muxerFactory).outputFragmentedMp4);
        Effect effect = export.editedMediaItem.effects.videoEffects.get(0);
        // The 720p Presentation, applied to a 1920x1080 frame, yields a height of 720.
        assertEquals(720, ((Presentation) effect).configure(1920, 1080).getHeight());
    }

    @Test
    public void videoRemovalBlursTheChosenRegion() throws Exception {
        NormalizedRect region = new NormalizedRect(0.1f, 0.2f, 0.3f, 0.4f);
        Transformer.RecordedExport export = video(ToolId.VIDEO_REMOVAL, ImageToolsTest.config("removalRect", region, "removalRadius", 20f, "keepAudio", true));
        assertEquals("video/avc", export.videoMimeType);
        assertEquals("audio/mp4a-latm", export.audioMimeType);
        assertFalse(export.editedMediaItem.removeAudio);
        RegionBlurFactory blur = (RegionBlurFactory) export.editedMediaItem.effects.videoEffects.get(0);
        // The tool stores the clamped rect. This one already lies inside the unit square (0.1+0.3
        // and 0.2+0.4 are both at most 1), so the comparison checks that the region passes through
        // unchanged.
        assertEquals(region.clamp(), blur.region);
        assertEquals(20f, blur.radius, 0f);
    }

    @Test
    public void videoWatermarkDrawsTextOnceOrTiled() throws Exception {
        Transformer.RecordedExport once = video(ToolId.VIDEO_WATERMARK, ImageToolsTest.config("watermarkText", "水铭印", "watermarkRepeated", false, "watermarkShadow", false));
        assertEquals(1, ((OverlayEffect) once.editedMediaItem.effects.videoEffects.get(0)).getOverlays().size());
        // Clears the first export so the second call to video again sees exactly one.
        Transformer.clearRecordedExports();
        Transformer.RecordedExport tiled = video(ToolId.VIDEO_WATERMARK, ImageToolsTest.config("watermarkText", "水铭印", "watermarkRepeated", true, "watermarkShadow", false));
        // Tiling must produce more than four overlays; the test bounds the count only from below.
        assertTrue(((OverlayEffect) tiled.editedMediaItem.effects.videoEffects.get(0)).getOverlays().size() > 4);
    }
}
