/*
 * Value holder describing a PCM audio file: the file plus its sample rate, channel count and
 * duration, with equality, hashing and printing over all four fields.
 */
package app.media2;

import java.io.File;
import hashing.IntHashing;

public final class PcmAsset {
    public final File file;
    public final int sampleRate;
    public final int channels;
    public final long durationUs;

    public PcmAsset(File file, int sampleRate, int channels, long durationUs) {
        this.file = file;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcmAsset)) {
            return false;
        }
        PcmAsset pcmAsset = (PcmAsset) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.file, pcmAsset.file) && this.sampleRate == pcmAsset.sampleRate && this.channels == pcmAsset.channels && this.durationUs == pcmAsset.durationUs;
    }

    @Override
    public final int hashCode() {
        // Folds the file, sample rate and channels through IntHashing.combine with multiplier 31,
        // then adds the duration's Long.hashCode; every field compared in equals feeds in, so
        // equal assets hash alike.
        return Long.hashCode(this.durationUs) + IntHashing.combine(this.channels, IntHashing.combine(this.sampleRate, this.file.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PcmAsset(file=" + this.file + ", sampleRate=" + this.sampleRate + ", channels=" + this.channels + ", durationUs=" + this.durationUs + ")";
    }
}
