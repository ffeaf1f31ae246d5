/*
 * A multi-purpose holder whose four untyped slots take a different role depending on the
 * constructor used. Each method casts the slots to what its role expects, so a method only works
 * on a holder built for that role. The type-17 holder decodes a packet of palette, bitmap and
 * plane sections: h reads them into the cue builder in second and emits the finished bitmaps as
 * cues. The methods e, f, l and m evaluate a per-component spec from first and reuse result
 * vectors cached lazily in second, third and fourth. The EGL methods bind, unbind and tear down a
 * display, surface and context. Other constructors build a metadata set, a factory fed by
 * providers, and a codepoint lookup tree from a Typeface and its metadata list.
 */
package app.emoji;

import app.auth.q_2;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.SparseArray;
import android.view.Surface;

import androidx.lifecycle.a0_2;

import app.billing.p0_2;
import app.billing.u1_2;

import app.widget.m9_2;

import e4.e0_2;
import e4.k_2;
import e4.t0_2;

import f4.i_2;

import i4.c0_2;
import i4.u;
import i4.z1_2;

import i6.i1_2;
import i6.v1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.zip.Inflater;

import k3.m_2;

import k8.h1_2;
import k8.m0_2;

import q.f1_2;
import q.o_2;
import q.p_2;
import q.z_2;

import r3.s_2;

import u5.j_2;

// The four slots hold different objects depending on which constructor created this holder.
public final class ResourceHolder implements z6.b_2, f1_2, j_2 {

    /**
     * Slot roles seen here: for type 17, first and fourth are the raw and inflated byte buffers,
     * second the cue builder and third a lazily made Inflater; for EGL use, first is the display,
     * second the surface, third the Surface object and fourth the context; for animation, first is
     * the spec and the other slots cache result vectors.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Only first is set; the constructor taking a z_2 goes through here with an m_2, which
     * updateVelocity reads as its decay source.
     */
    public ResourceHolder(Object obj) {
        this.first = obj;
    }

    /**
     * Call right after an EGL call: any status other than success becomes a RuntimeException whose
     * message is the operation name plus the code in lowercase hex from Integer.toHexString.
     */
    public static void checkEglError(String operation) {
        int error = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS.
        if (error == 12288) {
            return;
        }
        StringBuilder message = new StringBuilder(operation);
        message.append(": EGL error: 0x");
        message.append(Integer.toHexString(error));
        throw new RuntimeException(message.toString());
    }

    /**
     * Stores by runtime type: f4.h replaces first, f4.g_2 replaces fourth, i_2 replaces third, and
     * each f4.b_2 is added to the HashSet in second, so equal entries are kept once; any other
     * type throws. This requires second to be a HashSet, which the default branch of the int
     * constructor sets up.
     */
    public void addMetadata(p0_2 entry) {
        if (entry instanceof f4.h) {
            this.first = (f4.h) entry;
            return;
        }
        if (entry instanceof f4.g_2) {
            this.fourth = (f4.g_2) entry;
        } else if (entry instanceof i_2) {
            this.third = (i_2) entry;
        } else {
            if (!(entry instanceof f4.b_2)) {
                throw new IllegalArgumentException("Unsupported metadata");
            }
            ((HashSet) this.second).add((f4.b_2) entry);
        }
    }

    /**
     * Computes each component's velocity from the decay source in first: the start velocity gives
     * fling info with a duration, the elapsed fraction is eased through p.b_2.a, and the result is
     * signum(a) times fraction times b over duration, times 1000. The same vector in second is
     * refilled and returned on every call, so an earlier result changes too.
     */
    public o_2 updateVelocity(long playTimeNanos, o_2 initialValue, o_2 initialVelocity) {
        if (((o_2) this.second) == null) {
            this.second = initialValue.c();
        }
        o_2 velocity = (o_2) this.second;
        if (velocity == null) {
            v9.j_2.j("velocityVector");
            throw null;
        }
        int size = velocity.b();
        for (int index = 0; index < size; index++) {
            o_2 target = (o_2) this.second;
            if (target == null) {
                v9.j_2.j("velocityVector");
                throw null;
            }
            m_2 decaySource = (m_2) this.first;
            // Throws NullPointerException when initialValue is null; the value itself is not used
            // here.
            initialValue.getClass();
            float startVelocity = initialVelocity.a(index);
            long nanosPerMilli = 1000000;
            // Integer division truncates, so 1,999,999 ns counts as 1 ms.
            long playTimeMillis = playTimeNanos / nanosPerMilli;
            p.d_2 flingInfo = ((p.e_2) decaySource.h_2).a(startVelocity);
            long duration = flingInfo.c;
            // With a 500 ms duration and 250 ms played, 0.5 is passed in; a non-positive duration
            // passes 1.0.
            float fraction = p.b_2.a(duration > 0 ? (float) playTimeMillis / duration : 1.0f).b;
            target.e(index, Math.signum(flingInfo.a) * fraction * flingInfo.b / duration * 1000.0f);
        }
        o_2 result = (o_2) this.second;
        if (result != null) {
            return result;
        }
        v9.j_2.j("velocityVector");
        throw null;
    }

    /**
     * Takes the longest component duration from the per-index specs in first; for example,
     * durations of 300 and 500 give 500, and a zero-length vector gives 0.
     */
    @Override
    public long e(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        aa.c_2 indices = (aa.c_2) q_2.i(0, initialValue.b()).iterator();
        long maxDuration = 0;
        while (indices.i) {
            int index = indices.nextInt();
            maxDuration = Math.max(maxDuration, ((p_2) this.first).get(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)));
        }
        return maxDuration;
    }

    /**
     * Fills the value vector cached in fourth, which is created on first use from
     * initialValue.c(), with each component's spec evaluated at playTimeNanos; the same object is
     * returned on every call.
     */
    @Override
    public o_2 f(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        if (((o_2) this.fourth) == null) {
            this.fourth = initialValue.c();
        }
        o_2 value = (o_2) this.fourth;
        if (value == null) {
            v9.j_2.j("valueVector");
            throw null;
        }
        int size = value.b();
        for (int index = 0; index < size; index++) {
            o_2 target = (o_2) this.fourth;
            if (target == null) {
                v9.j_2.j("valueVector");
                throw null;
            }
            target.e(index, ((p_2) this.first).get(index).b(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)));
        }
        o_2 result = (o_2) this.fourth;
        if (result != null) {
            return result;
        }
        v9.j_2.j("valueVector");
        throw null;
    }

    /**
     * Creates a fresh holder on each call and asks each provider once. Each slot of the new holder
     * gets the value of the same slot's provider here, because the four-argument constructor takes
     * first, fourth, second, third in that order.
     */
    @Override
    public Object get() {
        Object executor = ((f9.a_2) this.first).get();
        Object secondValue = ((f9.a_2) this.fourth).get();
        Object thirdValue = ((a8.i_2) this.second).get();
        Object fourthValue = ((f9.a_2) this.third).get();
        return new ResourceHolder((Executor) executor, (e7.d_2) secondValue, (a8.i_2) thirdValue, (f7.c_2) fourthValue);
    }

    /**
     * Decodes one packet into a list of cues and hands it to output once, even when the list is
     * empty.
     */
    @Override
    public void h(byte[] data, int offset, int length, u5.i_2 outputOptions, k_2 output) {
        x5.a_2 cueBuilder = (x5.a_2) this.second;
        e0_2 inflatedBuffer = (e0_2) this.fourth;
        e0_2 buffer = (e0_2) this.first;
        // Wraps data with its limit at offset plus length, then moves the read position to offset.
        buffer.K(data, offset + length);
        buffer.M(offset);
        // The Inflater is made once and kept in third for reuse by later calls.
        if (((Inflater) this.third) == null) {
            this.third = new Inflater();
        }
        Inflater inflater = (Inflater) this.third;
        String utilField = t0_2.a;
        // 120 (0x78) marks zlib-compressed data.
        if (buffer.a() > 0 && buffer.j() == 120 && t0_2.C(buffer, inflatedBuffer, inflater)) {
            // When inflation succeeds, the buffer is reset to the inflated bytes and decoding
            // reads those instead.
            buffer.K(inflatedBuffer.a, inflatedBuffer.c);
        }
        // Clears all builder state so that a display left unfinished by an earlier packet cannot
        // leak into this one.
        cueBuilder.d = 0;
        int[] palette = cueBuilder.b;
        e0_2 bitmapData = cueBuilder.a;
        cueBuilder.e = 0;
        cueBuilder.f = 0;
        cueBuilder.g = 0;
        cueBuilder.h = 0;
        cueBuilder.i = 0;
        bitmapData.J(0);
        cueBuilder.c = false;
        ArrayList cues = new ArrayList();
        // Each section needs a three-byte header of type and length; fewer remaining bytes end the
        // loop.
        while (buffer.a() >= 3) {
            int limit = buffer.c;
            int sectionType = buffer.z();
            int sectionLength = buffer.G();
            int nextSectionPosition = buffer.b + sectionLength;
            d4.b_2 cue = null;
            // A section claiming to run past the limit moves the position to the limit, which ends
            // the loop.
            if (nextSectionPosition > limit) {
                buffer.M(limit);
            } else if (sectionType != 128) {
                switch (sectionType) {
                    case 20: {
                        // Palette: entries of id, Y, Cr, Cb and alpha.
                        if (sectionLength % 5 != 2) {
                            break;
                        }
                        // A length of 12 passes the check (12 % 5 == 2) and gives 12 / 5 = 2
                        // entries after the two skipped bytes; lengths that fail the check leave
                        // the palette as it was.
                        buffer.N(2);
                        // Entries not listed become 0, which is fully transparent in ARGB.
                        Arrays.fill(palette, 0);
                        int entryCount = sectionLength / 5;
                        for (int entry = 0; entry < entryCount; entry++) {
                            int entryId = buffer.z();
                            int luma = buffer.z();
                            int chromaRed = buffer.z();
                            int chromaBlue = buffer.z();
                            int alpha = buffer.z();
                            double y = luma;
                            double crOffset = chromaRed - 128;
                            double cbOffset = chromaBlue - 128;
                            // Converts YCrCb to ARGB, clamping each channel to 0..255; a neutral
                            // entry of Y 128, Cr 128 and Cb 128 gives red, green and blue of 128
                            // each.
                            int alphaRedGreen = alpha << 24 | t0_2.g((int) (1.402 * crOffset + y), 0, 255) << 16
                                    | t0_2.g((int) (y - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8;
                            palette[entryId] = t0_2.g((int) (cbOffset * 1.772 + y), 0, 255) | alphaRedGreen;
                        }
                        // Marks the palette as present, one of the conditions for building a cue.
                        cueBuilder.c = true;
                        break;
                    }
                    case 21: {
                        // Bitmap data, possibly split across several sections.
                        if (sectionLength < 4) {
                            break;
                        }
                        buffer.N(3);
                        // The 0x80 flag marks the first fragment, which carries seven more header
                        // bytes: a total length, then the width and height stored in h and i.
                        boolean isBaseSection = (0x80 & buffer.z()) != 0;
                        int remaining = sectionLength - 4;
                        if (isBaseSection) {
                            if (remaining < 7) {
                                break;
                            }
                            int totalLength = buffer.C();
                            if (totalLength < 4) {
                                break;
                            }
                            cueBuilder.h = buffer.G();
                            cueBuilder.i = buffer.G();
                            // The total length counts the four width and height bytes, so they are
                            // taken off before sizing bitmapData.
                            totalLength -= 4;
                            bitmapData.J(totalLength);
                            remaining = sectionLength - 11;
                        }
                        int position = bitmapData.b;
                        int bitmapLimit = bitmapData.c;
                        // Copies no more than the section holds or bitmapData has room for; bytes
                        // beyond the total length are dropped.
                        if (position < bitmapLimit && remaining > 0) {
                            int bytesToRead = Math.min(remaining, bitmapLimit - position);
                            buffer.k(bitmapData.a, position, bytesToRead);
                            bitmapData.M(position + bytesToRead);
                        }
                        break;
                    }
                    case 22:
                        // Plane size and position.
                        if (sectionLength < 19) {
                            break;
                        }
                        // d and e are read before the 11 skipped bytes, and f and g after them;
                        // the cue later divides by d and e, so those act as the plane dimensions.
                        cueBuilder.d = buffer.G();
                        cueBuilder.e = buffer.G();
                        buffer.N(11);
                        cueBuilder.f = buffer.G();
                        cueBuilder.g = buffer.G();
                        break;
                    default:
                        break;
                }
                buffer.M(nextSectionPosition);
            } else {
                int bitmapLimit;
                // A cue is made only when the plane and bitmap sizes are nonzero, every bitmap
                // byte has arrived (position equals limit) and a palette was read; otherwise the
                // data is discarded.
                if (cueBuilder.d != 0 && cueBuilder.e != 0 && cueBuilder.h != 0 && cueBuilder.i != 0 && (bitmapLimit = bitmapData.c) != 0 && bitmapData.b == bitmapLimit && cueBuilder.c) {
                    // Rewinds so the collected bytes are decoded from the start.
                    bitmapData.M(0);
                    int pixelCount = cueBuilder.h * cueBuilder.i;
                    int[] pixels = new int[pixelCount];
                    int index = 0;
                    while (index < pixelCount) {
                        int colorIndex = bitmapData.z();
                        // A nonzero byte is one pixel of that palette color.
                        if (colorIndex != 0) {
                            pixels[index] = palette[colorIndex];
                            index++;
                        } else {
                            int switchBits = bitmapData.z();
                            // After a zero byte, bit 64 selects a 14-bit run length that uses the
                            // next byte, and bit 128 takes the color from a following byte instead
                            // of palette[0]. For example, bytes 0x00 0xC1 0x2C 0x05 fill 300
                            // pixels with palette[5]. A zero switch byte draws nothing.
                            if (switchBits != 0) {
                                int runLength = (switchBits & 64) == 0 ? switchBits & 63 : ((switchBits & 63) << 8) | bitmapData.z();
                                int color = (switchBits & 128) == 0 ? palette[0] : palette[bitmapData.z()];
                                // Runs are clipped to the pixel count, so a long run cannot
                                // overrun the array.
                                int runEnd = Math.min(runLength + index, pixelCount);
                                Arrays.fill(pixels, index, runEnd, color);
                                index = runEnd;
                            }
                        }
                    }
                    // Placement and size are fractions of the plane: a 360-wide bitmap at f = 240
                    // on a 1920-wide plane gives a position of 0.125 and a size of 0.1875.
                    cue = new d4.b_2(null, null, null, Bitmap.createBitmap(pixels, cueBuilder.h, cueBuilder.i, Bitmap.Config.ARGB_8888), (float) cueBuilder.g / cueBuilder.e, 0, 0, (float) cueBuilder.f / cueBuilder.d, 0, Integer.MIN_VALUE, -3.4028235E38f, (float) cueBuilder.h / cueBuilder.d, (float) cueBuilder.i / cueBuilder.e, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
                }
                // Builder state is reset after every end section, whether or not a cue was built,
                // so each display starts empty.
                cueBuilder.d = 0;
                cueBuilder.e = 0;
                cueBuilder.f = 0;
                cueBuilder.g = 0;
                cueBuilder.h = 0;
                cueBuilder.i = 0;
                bitmapData.J(0);
                cueBuilder.c = false;
                buffer.M(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        output.accept(new u5.a_2(-9223372036854775807L, -9223372036854775807L, cues));
    }

    /**
     * Returns false when any v1 in fourth has b of -1; otherwise it returns true only when every
     * entry's b equals the size of its list a. An empty list yields true.
     */
    public boolean isFinished() {
        ArrayList entries = (ArrayList) this.fourth;
        int index = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (((v1) entries.get(i)).b == -1) {
                return false;
            }
        }
        while (index < entries.size()) {
            v1 entry = (v1) entries.get(index);
            if (entry.b != entry.a.size()) {
                return false;
            }
            index++;
        }
        return true;
    }

    /**
     * Fills the velocity vector cached in second, which is created on first use from
     * initialVelocity.c(), from each component's spec at playTimeNanos; the same object is
     * returned on every call.
     */
    @Override
    public o_2 l(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        if (((o_2) this.second) == null) {
            this.second = initialVelocity.c();
        }
        o_2 velocity = (o_2) this.second;
        if (velocity == null) {
            v9.j_2.j("velocityVector");
            throw null;
        }
        int size = velocity.b();
        for (int index = 0; index < size; index++) {
            o_2 target = (o_2) this.second;
            if (target == null) {
                v9.j_2.j("velocityVector");
                throw null;
            }
            target.e(index, ((p_2) this.first).get(index).c(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)));
        }
        o_2 result = (o_2) this.second;
        if (result != null) {
            return result;
        }
        v9.j_2.j("velocityVector");
        throw null;
    }

    /**
     * Fills the end-velocity vector cached in third from each component's spec; no play time is
     * involved, and the same object is returned on every call.
     */
    @Override
    public o_2 m(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
        if (((o_2) this.third) == null) {
            this.third = initialVelocity.c();
        }
        o_2 endVelocity = (o_2) this.third;
        if (endVelocity == null) {
            v9.j_2.j("endVelocityVector");
            throw null;
        }
        int size = endVelocity.b();
        for (int index = 0; index < size; index++) {
            o_2 target = (o_2) this.third;
            if (target == null) {
                v9.j_2.j("endVelocityVector");
                throw null;
            }
            target.e(index, ((p_2) this.first).get(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)));
        }
        o_2 result = (o_2) this.third;
        if (result != null) {
            return result;
        }
        v9.j_2.j("endVelocityVector");
        throw null;
    }

    /**
     * Binds the surface in second for both drawing and reading, with the context in fourth; throws
     * when EGL reports failure.
     */
    public void makeCurrent() {
        if (EGL14.eglMakeCurrent((EGLDisplay) this.first, (EGLSurface) this.second, (EGLSurface) this.second, (EGLContext) this.fourth)) {
            return;
        }
        throw new RuntimeException("eglMakeCurrent failed");
    }

    /**
     * Unbinds any surface and context from the display in first, leaving them alive for a later
     * makeCurrent.
     */
    public void releaseCurrent() {
        if (EGL14.eglMakeCurrent((EGLDisplay) this.first, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            return;
        }
        throw new RuntimeException("eglMakeCurrent failed");
    }

    /**
     * When the c0_2 in third has w set, the task in fourth runs through the executor in first and
     * i4.h.a() is called after it is handed off; otherwise the work is scheduled for the owner on
     * the z1_2 in second.
     */
    public void dispatch() {
        if (((c0_2) this.third).w) {
            Executor executor = (Executor) this.first;
            u1_2 task = (u1_2) this.fourth;
            executor.execute(new a0_2(8, task));
            i4.h.a();
            return;
        }
        z1_2 scheduler = (z1_2) this.second;
        c0_2 owner = (c0_2) this.third;
        scheduler.f(new u(owner, 3), true);
    }

    /**
     * Keys exporters by track type in the SparseArray in first; the check is passed false when the
     * type is already present.
     */
    public void addSampleExporter(int trackType, i1_2 sampleExporter) {
        SparseArray exporters = (SparseArray) this.first;
        m9_2.m("Exactly one SampleExporter can be added for each track type.", !t0_2.i(exporters, trackType));
        exporters.put(trackType, sampleExporter);
    }

    /**
     * Destroys the surface and context, releases the thread's EGL state and terminates the display
     * only when a display is set. It then always releases the Surface in third and resets the
     * slots to the EGL empty constants.
     */
    public void release2() {
        if (!Objects.equals((EGLDisplay) this.first, EGL14.EGL_NO_DISPLAY)) {
            EGL14.eglDestroySurface((EGLDisplay) this.first, (EGLSurface) this.second);
            EGL14.eglDestroyContext((EGLDisplay) this.first, (EGLContext) this.fourth);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate((EGLDisplay) this.first);
        }
        ((Surface) this.third).release();
        this.first = EGL14.EGL_NO_DISPLAY;
        this.fourth = EGL14.EGL_NO_CONTEXT;
        this.second = EGL14.EGL_NO_SURFACE;
        this.third = null;
    }

    /**
     * The parameter order is first, fourth, second, third, and get() relies on it.
     */
    public ResourceHolder(Object first, Object fourth, Object second, Object third) {
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Type 17 sets up the packet decoder used by h, with raw and inflated buffers plus a cue
     * builder; any other type sets up the metadata holder used by addMetadata.
     */
    public ResourceHolder(int type) {
        switch (type) {
            case 17:
                this.first = new e0_2();
                this.fourth = new e0_2();
                this.second = new x5.a_2();
                break;
            default:
                this.first = new f4.h(0);
                this.second = new HashSet();
                // 2082844800 is the number of seconds between 1904-01-01 and 1970-01-01.
                long seconds = (System.currentTimeMillis() / 1000) + 2082844800;
                // Both times take the same count; 1,700,000,000 s since 1970 becomes
                // 3,782,844,800, which needs a long.
                this.third = new i_2(seconds, seconds);
                break;
        }
    }

    /**
     * Stores m0_2.m(items), or the shared empty h1_2.k when items is null.
     */
    public ResourceHolder(h1_2 items, f4.m_2 fourth, f4.m_2 second, f4.m_2 third) {
        m0_2 list;
        if (items != null) {
            list = m0_2.m(items);
        } else {
            k8.c0_2 unusedDefault = m0_2.h;
            list = h1_2.k;
        }
        this.first = list;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a lookup tree in second from the metadata entries. Each entry's codepoint is written
     * into fourth as chars, two slots per entry, and the entry is then added to the tree using the
     * length of its codepoint list.
     */
    public ResourceHolder(Typeface typeface, s3.b_2 metadataList) {
        int listLength;
        int entryCount;
        int codepointsLength;
        this.third = typeface;
        this.first = metadataList;
        this.second = new r3.p_2(1024);
        // a(6) gives the field's offset, or 0 when the field is absent; the int at the indirect
        // vector position is the list length, so a missing list gives an empty char array.
        int listOffset = metadataList.a(6);
        if (listOffset != 0) {
            int vectorOffset = listOffset + metadataList.a;
            listLength = metadataList.b.getInt(metadataList.b.getInt(vectorOffset) + vectorOffset);
        } else {
            listLength = 0;
        }
        // Two chars per entry leave room for a surrogate pair: a codepoint above 0xFFFF fills both
        // slots, while a smaller one fills the first and leaves the second zero.
        this.fourth = new char[listLength * 2];
        int countOffset = metadataList.a(6);
        if (countOffset != 0) {
            int vectorOffset = countOffset + metadataList.a;
            entryCount = metadataList.b.getInt(metadataList.b.getInt(vectorOffset) + vectorOffset);
        } else {
            entryCount = 0;
        }
        for (int index = 0; index < entryCount; index++) {
            s_2 metadata = new s_2(this, index);
            s3.c_2 item = metadata.b();
            // Field 4 holds the codepoint; when it is absent, the offset 0 itself is used as the
            // codepoint.
            int codepoint = item.a(4);
            if (codepoint != 0) {
                codepoint = item.b.getInt(codepoint + item.a);
            }
            Character.toChars(codepoint, (char[]) this.fourth, index * 2);
            s3.c_2 lengthItem = metadata.b();
            int lengthOffset = lengthItem.a(16);
            if (lengthOffset != 0) {
                int vectorOffset = lengthOffset + lengthItem.a;
                codepointsLength = lengthItem.b.getInt(lengthItem.b.getInt(vectorOffset) + vectorOffset);
            } else {
                codepointsLength = 0;
            }
            // Every entry needs at least one codepoint; otherwise the whole construction fails.
            if (!(codepointsLength > 0)) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            r3.p_2 root = (r3.p_2) this.second;
            s3.c_2 endItem = metadata.b();
            int endOffset = endItem.a(16);
            int endLength = 0;
            if (endOffset != 0) {
                int vectorOffset = endOffset + endItem.a;
                endLength = endItem.b.getInt(endItem.b.getInt(vectorOffset) + vectorOffset);
            }
            // Passes 0 and length minus 1 as the range, so an entry with three codepoints gives 0
            // to 2.
            root.a(metadata, 0, endLength - 1);
        }
    }

    /**
     * Wraps spec in m_2(23, spec), giving updateVelocity its decay source in first.
     */
    public ResourceHolder(z_2 spec) {
        this(new m_2(23, spec));
    }

    /**
     * Leaves all four slots null.
     */
    public ResourceHolder() {
    }
}
