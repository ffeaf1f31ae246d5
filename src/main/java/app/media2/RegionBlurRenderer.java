package app.media2;

import android.content.Context;
import android.opengl.GLES20;

import app.welsatix.NormalizedRect;

import app.billing.r1_2;

import com.xiaofang.shuimingyin.android.R;

import e4.f0_2;

import java.io.IOException;

/**
 * Blurs one rectangle of each frame. The region is set once in the constructor, while texel size
 * and feather are set again for each output size.
 */
public final class RegionBlurRenderer extends i4.a_2 {
    public final float feather;
    public final e4.o_2 program;

    public RegionBlurRenderer(Context context, boolean useHdr, NormalizedRect normalizedRect, float radius, float feather) throws r1_2 {
        super(1, useHdr);
        v9.j_2.e(context, "context");
        v9.j_2.e(normalizedRect, "region");
        float top = normalizedRect.y;
        float left = normalizedRect.x;
        this.feather = feather;
        try {
            // Errors reading the shader resources and e4.p_2 are both raised as r1_2.
            e4.o_2 glProgram = new e4.o_2(context, R.raw.video_region_blur_vertex, R.raw.video_region_blur_fragment);
            this.program = glProgram;
            glProgram.A(e4.a_2.F());
            glProgram.B("uLeft", left);
            glProgram.B("uRight", left + normalizedRect.width);
            // texture coordinates have their origin at the bottom
            float flippedTop = 1.0f - top;
            // A region at y 0.2 with height 0.3 gives uTop 0.8 and uBottom 0.5.
            glProgram.B("uBottom", flippedTop - normalizedRect.height);
            glProgram.B("uTop", flippedTop);
            glProgram.B("uRadius", a8.q_2.c(radius, 1.0f, 80.0f));
        } catch (IOException e) {
            throw new r1_2(e);
        } catch (e4.p_2 e) {
            throw new r1_2(e);
        }
    }

    @Override
    public final void a() {
        try {
            super.a();
            try {
                this.program.u();
            } catch (e4.p_2 e) {
                throw new r1_2(e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final f0_2 b(int width, int height) {
        // Sizes below 1 count as 1, so the division never uses zero.
        float texelX = 1.0f / (width < 1 ? 1 : width);
        e4.o_2 glProgram = this.program;
        glProgram.B("uTexelX", texelX);
        glProgram.B("uTexelY", 1.0f / (height < 1 ? 1 : height));
        float clampedFeather = a8.q_2.c(this.feather, 0.0f, 48.0f);
        int minSide = Math.min(width, height);
        // Feather is given in pixels and passed as a fraction of the shorter side: 24 on 1920 by
        // 1080 gives 24 / 1080 ≈ 0.0222.
        glProgram.B("uFeather", clampedFeather / (minSide >= 1 ? minSide : 1));
        return new f0_2(width, height);
    }

    @Override
    public final void c(long presentationTimeUs, int inputTexId) throws r1_2 {
        e4.o_2 glProgram = this.program;
        try {
            GLES20.glUseProgram(glProgram.h);
            e4.a_2.e();
            glProgram.E(inputTexId, 0, "uTexSampler");
            glProgram.q();
            // Mode 5 is GL_TRIANGLE_STRIP, so four vertices form two triangles.
            GLES20.glDrawArrays(5, 0, 4);
        } catch (e4.p_2 e) {
            // The error carries the presentation time of the frame being drawn.
            throw new r1_2(e, presentationTimeUs);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
