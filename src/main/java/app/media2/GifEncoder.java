/*
 * Writes an animated GIF89a stream to the shared buffered output. The constructor emits the
 * header, a fixed 256-color palette and a loop-count extension, and each addFrame call appends one
 * full-canvas frame mapped to that palette and LZW-compressed. Close writes the trailer. Frames
 * must be added between construction and close, and addFrame throws once the encoder is closed.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class GifEncoder implements AutoCloseable {

    public final BufferedOutputStream out;

    public final int width;

    public final int height;

    public final boolean transparent;

    public final boolean coarseColors;

    public boolean closed;

    public GifEncoder(BufferedOutputStream out, int width, int height, int repeatCount, boolean transparent, boolean coarseColors) throws IOException {
        this.out = out;
        this.width = width;
        this.height = height;
        this.transparent = transparent;
        this.coarseColors = coarseColors;
        out.write(kotlin.text.StringsKt.encodeToByteArray("GIF89a"));
        writeShort(width);
        writeShort(height);
        // Packed byte 247 (binary 11110111) marks a global color table as present, with color
        // resolution 7 and size field 7, giving 2^(7+1) = 256 entries; the next two bytes are
        // background index 0 and no aspect ratio.
        out.write(247);
        out.write(0);
        out.write(0);
        // Global palette: 3 bits red, 3 bits green, 2 bits blue.
        for (int index = 0; index < 256; index++) {
            int redLevel = (index >> 5) & 7;
            int greenLevel = (index >> 2) & 7;
            int blueLevel = index & 3;
            this.out.write((redLevel * 255) / 7);
            this.out.write((greenLevel * 255) / 7);
            this.out.write((blueLevel * 255) / 3);
        }
        // NETSCAPE2.0 application extension carrying the loop count, clamped to 0..65535; GIF
        // readers treat 0 as looping forever.
        out.write(new byte[]{33, -1, 11});
        out.write(kotlin.text.StringsKt.encodeToByteArray("NETSCAPE2.0"));
        out.write(3);
        out.write(1);
        writeShort(RangesKt.coerceIn(repeatCount, 0, 65535));
        out.write(0);
    }

    // Appends a variable-width LZW code to the bit buffer and flushes whole bytes.
    public static void writeCode(Ref.IntRef bitBuffer, Ref.IntRef bitCount, Ref.IntRef codeSize, ByteArrayOutputStream byteArrayOutputStream, int code) {
        int buffered = bitBuffer.element;
        // Codes are packed least significant bit first, above the bits still pending. With 3
        // pending bits and a 9-bit code, 12 bits are held, one byte is written and 4 bits remain.
        bitBuffer.element = (code << bitCount.element) | buffered;
        bitCount.element += codeSize.element;
        while (true) {
            int count = bitCount.element;
            if (count < 8) {
                return;
            }
            byteArrayOutputStream.write(bitBuffer.element & 0xff);
            bitBuffer.element >>>= 8;
            bitCount.element = count - 8;
        }
    }

    public final void addFrame(Bitmap bitmap, int delayMs) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        boolean transparentFlag = this.transparent;
        OutputStream outputStream = this.out;
        // Graphic control extension whose packed byte sets only the transparency flag; the
        // transparent index written after the delay is 0.
        outputStream.write(new byte[]{33, -7, 4, transparentFlag ? (byte) 1 : (byte) 0});
        boolean skipTranslucent = this.transparent;
        // The delay is in hundredths of a second: 250 ms gives 25, and anything under 10 ms gives
        // 0, which is raised to 1.
        writeShort(RangesKt.coerceIn(delayMs / 10, 1, 65535));
        outputStream.write(0);
        outputStream.write(0);
        // Image descriptor covering the whole canvas with no local palette, then LZW minimum code
        // size 8. That makes 256 the clear code and 257 the end code, and new codes start at 258
        // with a 9-bit width.
        outputStream.write(44);
        writeShort(0);
        writeShort(0);
        writeShort(this.width);
        writeShort(this.height);
        outputStream.write(0);
        outputStream.write(8);
        int pixelCount = this.width * this.height;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, this.width, 0, 0, this.width, this.height);
        byte[] indices = new byte[pixelCount];
        for (int i = 0; i < pixelCount; i++) {
            int color = pixels[i];
            if (skipTranslucent && Color.alpha(color) < 128) {
                indices[i] = (byte) 0;
            } else {
                int red = Color.red(color);
                // Red and green become 3-bit levels and blue a 2-bit level. Gray 200 gives 5, 5
                // and 2, so the index is 160 + 20 + 2 = 182. Coarse mode first cuts red and green
                // to 2 bits, so only levels 0, 2, 4 and 7 occur; 200 becomes 2 and then 4.
                int paletteIndex = ((this.coarseColors ? red * 3 / 255 * 7 / 3 : red * 7 / 255) << 5)
                        | ((this.coarseColors ? Color.green(color) * 3 / 255 * 7 / 3 : Color.green(color) * 7 / 255) << 2)
                        | (Color.blue(color) * 3 / 255);
                // Index 0 is reserved for transparent pixels.
                if (skipTranslucent && paletteIndex == 0) {
                    // Index 1 is the darkest blue, so opaque black shifts slightly toward blue
                    // when transparency is on.
                    paletteIndex = 1;
                }
                indices[i] = (byte) paletteIndex;
            }
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int nextCode = 258;
        Ref.IntRef bitBuffer = new Ref.IntRef();
        Ref.IntRef bitCount = new Ref.IntRef();
        Ref.IntRef codeSize = new Ref.IntRef();
        codeSize.element = 9;
        // Each key packs a prefix code and the next byte as prefix << 8 | byte, and each value is
        // the code assigned to that pair.
        HashMap map = new HashMap(4096);
        writeCode(bitBuffer, bitCount, codeSize, byteArrayOutputStream, 256);
        if (pixelCount != 0) {
            int prefix = indices[0] & 0xff;
            for (int i = 1; i < pixelCount; i++) {
                int current = indices[i] & 0xff;
                int key = (prefix << 8) | current;
                Integer known = (Integer) map.get(Integer.valueOf(key));
                if (known != null) {
                    prefix = known.intValue();
                } else {
                    // For a new pair, emit the code of the longest known string, then register the
                    // pair if the table still has room.
                    writeCode(bitBuffer, bitCount, codeSize, byteArrayOutputStream, prefix);
                    if (nextCode < 4096) {
                        map.put(Integer.valueOf(key), Integer.valueOf(nextCode));
                        nextCode++;
                        int size = codeSize.element;
                        // The code width grows once nextCode passes 2^size, as a decoder adds each
                        // entry one code later: to 10 bits at code 513, and stays at most 12.
                        if (nextCode == (1 << size) + 1 && size < 12) {
                            codeSize.element = size + 1;
                        }
                    } else {
                        // At 4096 codes the table is full, so emit a clear code at 12 bits and
                        // restart both the dictionary and the code width.
                        writeCode(bitBuffer, bitCount, codeSize, byteArrayOutputStream, 256);
                        map.clear();
                        codeSize.element = 9;
                        nextCode = 258;
                    }
                    prefix = current;
                }
            }
            writeCode(bitBuffer, bitCount, codeSize, byteArrayOutputStream, prefix);
        }
        writeCode(bitBuffer, bitCount, codeSize, byteArrayOutputStream, 257);
        if (bitCount.element > 0) {
            byteArrayOutputStream.write(bitBuffer.element & 0xff);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int offset = 0;
        // Sub-blocks hold at most 255 bytes, each after a length byte: 600 bytes become blocks of
        // 255, 255 and 90, and a zero block then ends the data.
        while (offset < length) {
            int chunk = Math.min(255, length - offset);
            outputStream.write(chunk);
            outputStream.write(byteArray, offset, chunk);
            offset += chunk;
        }
        outputStream.write(0);
    }

    public final void writeShort(int value) throws IOException {
        BufferedOutputStream bufferedOutputStream = this.out;
        // Little-endian 16 bits: 300 is written as 44 then 1.
        bufferedOutputStream.write(value & 0xff);
        bufferedOutputStream.write((value >> 8) & 0xff);
    }

    @Override
    public final void close() throws IOException {
        // Repeat calls do nothing. The 0x3B trailer is written only once, and the stream is
        // flushed but not closed.
        if (this.closed) {
            return;
        }
        this.out.write(59);
        this.out.flush();
        this.closed = true;
    }
}
