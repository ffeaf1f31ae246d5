/*
 * Value object tying an access token and subject to a device id, with field-wise equals, hashCode
 * and toString.
 */
package app.data;

import support.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedContext {
    public final String accessToken;
    public final String subject;
    public final String deviceId;

    /**
     * Only deviceId is null-checked here, so a null deviceId throws at construction while token
     * and subject may be null.
     */
    public AuthenticatedContext(String token, String subject, String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.accessToken = token;
        this.subject = subject;
        this.deviceId = deviceId;
    }

    public final String toString() {
        String accessToken = this.accessToken;
        String subject = this.subject;
        String deviceId = this.deviceId;
        StringBuilder sb = new StringBuilder();
        sb.append("AuthenticatedContext(accessToken=");
        sb.append(accessToken);
        sb.append(", subject=");
        sb.append(subject);
        sb.append(", deviceId=");
        return DataClassSupport.finishToString(sb, deviceId, ")");
    }

    public final int hashCode() {
        // accessToken and deviceId are dereferenced directly, so hashCode throws on a null
        // accessToken even though the constructor accepts one. subject goes through the helper.
        return this.deviceId.hashCode() + DataClassSupport.hashWith(this.accessToken.hashCode() * 31, 31, this.subject);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AuthenticatedContext)) {
                return false;
            }
            AuthenticatedContext authenticatedContext = (AuthenticatedContext) obj;
            // All three fields go through Intrinsics.areEqual, so a null token or subject equals
            // only another null.
            return Intrinsics.areEqual(this.accessToken, authenticatedContext.accessToken) && Intrinsics.areEqual(this.subject, authenticatedContext.subject) && Intrinsics.areEqual(this.deviceId, authenticatedContext.deviceId);
        }
        return true;
    }
}
