/*
 * Stand-in for media3-transformer's androidx.media3.transformer.InAppMuxer (artifact
 * androidx.media3:media3-transformer 1.5.1, served by Google's Maven repository, not Maven Central).
 * Not the real library: its Factory with the fragmented-MP4 choice, which the stand-in Transformer
 * records and does not act on.
 */
package androidx.media3.transformer;

import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import com.google.common.collect.ImmutableList;

/** The muxer written in Java (media3-muxer). */
public final class InAppMuxer {
    private InAppMuxer() {
    }

    public static final class Factory implements Muxer.Factory {
        /** Stand-in only: whether a fragmented MP4 was asked for. */
        public final boolean outputFragmentedMp4;

        private Factory(boolean outputFragmentedMp4) {
            this.outputFragmentedMp4 = outputFragmentedMp4;
        }

        @Override
        public ImmutableList<String> getSupportedSampleMimeTypes(int trackType) {
            if (trackType == C.TRACK_TYPE_VIDEO) {
                return ImmutableList.of(MimeTypes.VIDEO_H264, MimeTypes.VIDEO_H265, MimeTypes.VIDEO_AV1, MimeTypes.VIDEO_MP4V);
            }
            if (trackType == C.TRACK_TYPE_AUDIO) {
                return ImmutableList.of(MimeTypes.AUDIO_AAC, MimeTypes.AUDIO_AMR_NB, MimeTypes.AUDIO_AMR_WB);
            }
            return ImmutableList.of();
        }

        public static final class Builder {
            private boolean outputFragmentedMp4;

            public Builder() {
            }

            public Builder setOutputFragmentedMp4(boolean outputFragmentedMp4) {
                this.outputFragmentedMp4 = outputFragmentedMp4;
                return this;
            }

            public Factory build() {
                return new Factory(outputFragmentedMp4);
            }
        }
    }
}
