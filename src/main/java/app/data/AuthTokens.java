/*
 * Immutable holder for one token response: token type, access and refresh tokens, lifetime,
 * subject and issue time in milliseconds. equals, hashCode and toString cover all six fields, so
 * two instances built from the same values compare equal and can serve as map keys.
 */
package app.data;

import hashing.IntHashing;
import support.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokens {
    public final String accessToken;
    /**
     * Nothing in this class combines issuedAtMs with expiresIn into an expiry instant.
     */
    public final long issuedAtMs;
    public final int expiresIn;
    public final String refreshToken;
    public final String subject;
    public final String tokenType;

    public AuthTokens(String tokenType, String accessToken, String refreshToken, int expiresIn, String subject, long issuedAtMs) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.subject = subject;
        this.issuedAtMs = issuedAtMs;
    }

    public final String toString() {
        String tokenType = this.tokenType;
        String accessToken = this.accessToken;
        String refreshToken = this.refreshToken;
        int expiresIn = this.expiresIn;
        String subject = this.subject;
        long issuedAtMs = this.issuedAtMs;
        StringBuilder sb = new StringBuilder();
        sb.append("AuthTokens(tokenType=");
        sb.append(tokenType);
        sb.append(", accessToken=");
        sb.append(accessToken);
        sb.append(", refreshToken=");
        sb.append(refreshToken);
        sb.append(", expiresIn=");
        sb.append(expiresIn);
        sb.append(", subject=");
        sb.append(subject);
        sb.append(", issuedAtMs=");
        sb.append(issuedAtMs);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the fields in the same order equals compares them, passing 31 as the multiplier to
     * each helper. tokenType is dereferenced directly, so hashCode needs a non-null tokenType even
     * though equals accepts null there.
     */
    public final int hashCode() {
        int hash = DataClassSupport.hashWith(DataClassSupport.hashWith(this.tokenType.hashCode() * 31, 31, this.accessToken), 31, this.refreshToken);
        int hash2 = DataClassSupport.hashWith(IntHashing.combine(this.expiresIn, hash, 31), 31, this.subject);
        return Long.hashCode(this.issuedAtMs) + hash2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthTokens) {
                AuthTokens authTokens = (AuthTokens) obj;
                // Nullable strings compare through Intrinsics.areEqual, and the int and long
                // fields compare with ==.
                return Intrinsics.areEqual(this.tokenType, authTokens.tokenType) && Intrinsics.areEqual(this.accessToken, authTokens.accessToken) && Intrinsics.areEqual(this.refreshToken, authTokens.refreshToken) && this.expiresIn == authTokens.expiresIn && Intrinsics.areEqual(this.subject, authTokens.subject) && this.issuedAtMs == authTokens.issuedAtMs;
            }
            return false;
        }
        return true;
    }
}
