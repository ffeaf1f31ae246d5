/*
 * Immutable value of a challenge id, an int expiresIn and a nullable existing-user flag, with
 * equality, hash and text form over those three fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationChallenge {
    public final String id;

    public final int expiresIn;

    public final Boolean isExistingUser;

    public VerificationChallenge(String id, int expiresIn, Boolean isExistingUser) {
        this.id = id;
        this.expiresIn = expiresIn;
        this.isExistingUser = isExistingUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationChallenge)) {
            return false;
        }
        VerificationChallenge that = (VerificationChallenge) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        // expiresIn is a primitive int, so == compares it directly.
        if (this.expiresIn != that.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isExistingUser, that.isExistingUser)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so id "a", expiresIn 60 and a null flag give
        // (31*97+60)*31 = 95,077.
        int result = this.id.hashCode();
        result = 31 * result + Integer.hashCode(this.expiresIn);
        result = 31 * result + (this.isExistingUser == null ? 0 : this.isExistingUser.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VerificationChallenge(id=" + this.id + ", expiresIn=" + this.expiresIn + ", isExistingUser=" + this.isExistingUser + ")";
    }
}
