/*
 * GL shader program that blurs one normalized rectangle of each video frame. The constructor
 * compiles the vertex and fragment shaders from raw resources and sets the region and radius
 * uniforms once. configure then sets the size-dependent texel and feather uniforms, drawFrame
 * draws the input texture through the program, and release frees it after the base class.
 */
package app.media2;

import android.content.Context;
import android.opengl.GLES20;

import app.welsatix.NormalizedRect;

import androidx.media3.common.VideoFrameProcessingException;

import com.xiaofang.shuimingyin.android.R;

import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.common.util.Util;
import androidx.media3.effect.BaseGlShaderProgram;

import java.io.IOException;
import java.io.InputStream;

public final class RegionBlurRenderer extends BaseGlShaderProgram {
    public final float feather;
    public final GlProgram program;

    public RegionBlurRenderer(Context context, boolean useHdr, NormalizedRect normalizedRect, float radius, float feather) throws VideoFrameProcessingException {
        // The second argument gives the base class an output texture capacity of one.
        super(useHdr, 1);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normalizedRect, "region");
        float top = normalizedRect.y;
        float left = normalizedRect.x;
        this.feather = feather;
        try {
            // Errors reading the shader resources and GlUtil.GlException are both raised as VideoFrameProcessingException.
            GlProgram glProgram;
            try (InputStream vertexStream = context.getResources().openRawResource(R.raw.video_region_blur_vertex);
                    InputStream fragmentStream = context.getResources().openRawResource(R.raw.video_region_blur_fragment)) {
                glProgram = new GlProgram(Util.fromUtf8Bytes(Util.toByteArray(vertexStream)), Util.fromUtf8Bytes(Util.toByteArray(fragmentStream)));
            }
            this.program = glProgram;
            // The frame position attribute covers the full normalized coordinate bounds, so the
            // quad fills the output frame.
            glProgram.setBufferAttribute("aFramePosition", GlUtil.getNormalizedCoordinateBounds(), GlUtil.HOMOGENEOUS_COORDINATE_VECTOR_SIZE);
            glProgram.setFloatUniform("uLeft", left);
            glProgram.setFloatUniform("uRight", left + normalizedRect.width);
            // texture coordinates have their origin at the bottom
            float flippedTop = 1.0f - top;
            // Region y is measured from the top, so y 0.1 with height 0.3 gives uTop 0.9 and
            // uBottom 0.6, and x 0.2 with width 0.5 gives uLeft 0.2 and uRight 0.7.
            glProgram.setFloatUniform("uBottom", flippedTop - normalizedRect.height);
            glProgram.setFloatUniform("uTop", flippedTop);
            glProgram.setFloatUniform("uRadius", kotlin.ranges.RangesKt.coerceIn(radius, 1.0f, 80.0f));
        } catch (IOException e) {
            throw new VideoFrameProcessingException(e);
        } catch (GlUtil.GlException e) {
            throw new VideoFrameProcessingException(e);
        }
    }

    @Override
    public final void release() throws VideoFrameProcessingException {
        try {
            // The base class is released before the program is deleted; a GlException from the
            // delete is rethrown as VideoFrameProcessingException.
            super.release();
            try {
                this.program.delete();
            } catch (GlUtil.GlException e) {
                throw new VideoFrameProcessingException(e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Size configure(int width, int height) {
        // Texel sizes are one over the frame dimensions, with a floor of 1 so a zero size cannot
        // divide by zero; a 1920 by 1080 frame gives 1/1920 and 1/1080.
        float texelX = 1.0f / (width < 1 ? 1 : width);
        GlProgram glProgram = this.program;
        glProgram.setFloatUniform("uTexelX", texelX);
        glProgram.setFloatUniform("uTexelY", 1.0f / (height < 1 ? 1 : height));
        float clampedFeather = kotlin.ranges.RangesKt.coerceIn(this.feather, 0.0f, 48.0f);
        int minSide = Math.min(width, height);
        // Feather is clamped to 0..48 pixels and divided by the shorter side, so 24 on a 1920 by
        // 1080 frame uploads about 0.0222.
        glProgram.setFloatUniform("uFeather", clampedFeather / (minSide >= 1 ? minSide : 1));
        return new Size(width, height);
    }

    @Override
    public final void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
        GlProgram glProgram = this.program;
        try {
            glProgram.use();
            glProgram.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);
            glProgram.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP; its four vertices draw the full-frame quad after the
            // sampler is bound to texture unit 0.
            GLES20.glDrawArrays(5, 0, 4);
        } catch (GlUtil.GlException e) {
            throw new VideoFrameProcessingException(e, presentationTimeUs);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
