/*
 * Immutable view of an account's membership: a MembershipState, a server time, optional trial and
 * premium timestamps, the current device key, the device limit and the bound devices. Value
 * equality spans every field, including the device list, so two snapshots with equal
 * MembershipDevice lists compare equal. Nothing is derived here; the class only stores, prints and
 * compares.
 */
package app.data;

import java.util.List;

import hashing.IntHashing;
import numeric.LongHashing;
import support.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

/**
 * Membership view with value equality. The three Long timestamps and currentDeviceKey may be null;
 * equals compares them through Intrinsics.areEqual.
 */
public final class MembershipSnapshot {
    public final MembershipState state;
    /**
     * serverTimeMs is a primitive and always present, unlike the three boxed timestamps.
     */
    public final long serverTimeMs;
    public final Long trialStartedAtMs;
    public final Long trialExpiresAtMs;
    public final Long premiumExpiresAtMs;
    public final String currentDeviceKey;
    /**
     * maxDevices is stored as given; nothing here checks it against the size of devices.
     */
    public final int maxDevices;
    /**
     * devices is a raw List. equals and hashCode defer to the list's own implementations, so for
     * standard lists element order matters.
     */
    public final List devices;

    /**
     * Only state and devices go to Intrinsics.checkNotNullParameter.
     */
    public MembershipSnapshot(MembershipState membershipState, long serverTimeMs, Long trialStartedAtMs, Long trialExpiresAtMs, Long premiumExpiresAtMs, String currentDeviceKey, int maxDevices, List devices) {
        Intrinsics.checkNotNullParameter(membershipState, "state");
        Intrinsics.checkNotNullParameter(devices, "devices");
        this.state = membershipState;
        this.serverTimeMs = serverTimeMs;
        this.trialStartedAtMs = trialStartedAtMs;
        this.trialExpiresAtMs = trialExpiresAtMs;
        this.premiumExpiresAtMs = premiumExpiresAtMs;
        this.currentDeviceKey = currentDeviceKey;
        this.maxDevices = maxDevices;
        this.devices = devices;
    }

    public final String toString() {
        MembershipState membershipState = this.state;
        long serverTimeMs = this.serverTimeMs;
        Long trialStartedAtMs = this.trialStartedAtMs;
        Long trialExpiresAtMs = this.trialExpiresAtMs;
        Long premiumExpiresAtMs = this.premiumExpiresAtMs;
        String currentDeviceKey = this.currentDeviceKey;
        int maxDevices = this.maxDevices;
        List deviceList = this.devices;
        StringBuilder sb = new StringBuilder();
        sb.append("MembershipSnapshot(state=");
        sb.append(membershipState);
        sb.append(", serverTimeMs=");
        sb.append(serverTimeMs);
        sb.append(", trialStartedAtMs=");
        sb.append(trialStartedAtMs);
        sb.append(", trialExpiresAtMs=");
        sb.append(trialExpiresAtMs);
        sb.append(", premiumExpiresAtMs=");
        sb.append(premiumExpiresAtMs);
        sb.append(", currentDeviceKey=");
        sb.append(currentDeviceKey);
        sb.append(", maxDevices=");
        sb.append(maxDevices);
        sb.append(", devices=");
        sb.append(deviceList);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        int hashCode;
        int hashCode2;
        // Each step multiplies the running hash by 31 and adds the next field. A null boxed
        // timestamp contributes 0, so null and a timestamp of 0 hash alike but stay unequal in
        // equals.
        int hash = LongHashing.combine(this.state.hashCode() * 31, 31, this.serverTimeMs);
        Long trialStarted = this.trialStartedAtMs;
        if (trialStarted == null) {
            hashCode = 0;
        } else {
            hashCode = Long.hashCode(trialStarted.longValue());
        }
        int i = (hash + hashCode) * 31;
        Long trialExpires = this.trialExpiresAtMs;
        if (trialExpires == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = Long.hashCode(trialExpires.longValue());
        }
        int i2 = (i + hashCode2) * 31;
        Long premiumExpires = this.premiumExpiresAtMs;
        // premiumExpiresAtMs, currentDeviceKey and maxDevices fold in last. The device list's hash
        // is then added without a further multiply.
        return this.devices.hashCode() + IntHashing.combine(this.maxDevices, DataClassSupport.hashWith((i2 + (premiumExpires != null ? Long.hashCode(premiumExpires.longValue()) : 0)) * 31, 31, this.currentDeviceKey), 31);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MembershipSnapshot)) {
                return false;
            }
            MembershipSnapshot snapshot = (MembershipSnapshot) obj;
            // state compares by identity, which is exact for enum constants. The Long fields use
            // Intrinsics.areEqual, so two nulls match and a null never matches a value.
            return this.state == snapshot.state && this.serverTimeMs == snapshot.serverTimeMs && Intrinsics.areEqual(this.trialStartedAtMs, snapshot.trialStartedAtMs) && Intrinsics.areEqual(this.trialExpiresAtMs, snapshot.trialExpiresAtMs) && Intrinsics.areEqual(this.premiumExpiresAtMs, snapshot.premiumExpiresAtMs) && Intrinsics.areEqual(this.currentDeviceKey, snapshot.currentDeviceKey) && this.maxDevices == snapshot.maxDevices && Intrinsics.areEqual(this.devices, snapshot.devices);
        }
        return true;
    }
}
