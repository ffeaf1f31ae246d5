/*
 * Immutable record of one bound device: key, display name, platform, bind and last-seen times in
 * milliseconds, and whether it is the current device. Field-wise equals and hashCode give it value
 * semantics, so lists of devices compare element by element.
 */
package app.data;

import numeric.LongHashing;
import support.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipDevice {
    public final long boundAtMs;
    public final boolean isCurrent;
    public final long lastSeenAtMs;
    public final String key;
    public final String name;
    public final String platform;

    public MembershipDevice(String key, String name, String platform, long boundAtMs, long lastSeenAtMs, boolean isCurrent) {
        this.key = key;
        this.name = name;
        this.platform = platform;
        this.boundAtMs = boundAtMs;
        this.lastSeenAtMs = lastSeenAtMs;
        this.isCurrent = isCurrent;
    }

    public final String toString() {
        String key = this.key;
        String name = this.name;
        String platform = this.platform;
        long boundAtMs = this.boundAtMs;
        long lastSeenAtMs = this.lastSeenAtMs;
        boolean isCurrent = this.isCurrent;
        StringBuilder sb = new StringBuilder();
        sb.append("MembershipDevice(key=");
        sb.append(key);
        sb.append(", name=");
        sb.append(name);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", boundAtMs=");
        sb.append(boundAtMs);
        sb.append(", lastSeenAtMs=");
        sb.append(lastSeenAtMs);
        sb.append(", isCurrent=");
        sb.append(isCurrent);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds key, name and platform, then both timestamps, then isCurrent, passing 31 to each
     * helper. key is dereferenced directly, so hashCode needs a non-null key while equals
     * tolerates null.
     */
    public final int hashCode() {
        int hash = LongHashing.combine(LongHashing.combine(DataClassSupport.hashWith(DataClassSupport.hashWith(this.key.hashCode() * 31, 31, this.name), 31, this.platform), 31, this.boundAtMs), 31, this.lastSeenAtMs);
        return Boolean.hashCode(this.isCurrent) + hash;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MembershipDevice)) {
                return false;
            }
            MembershipDevice device = (MembershipDevice) obj;
            // Strings use Intrinsics.areEqual, while the two long timestamps and the boolean
            // compare with ==. The same device with a different lastSeenAtMs is therefore unequal.
            return Intrinsics.areEqual(this.key, device.key) && Intrinsics.areEqual(this.name, device.name) && Intrinsics.areEqual(this.platform, device.platform) && this.boundAtMs == device.boundAtMs && this.lastSeenAtMs == device.lastSeenAtMs && this.isCurrent == device.isCurrent;
        }
        return true;
    }
}
