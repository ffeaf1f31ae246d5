/*
 * Immutable value of five nullable profile fields whose equals, hashCode and toString each cover
 * every field in declaration order.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final String subject;

    public final String username;

    public final String phoneNumber;

    public final String status;

    public final Boolean hasPassword;

    /**
     * Accepts null for every field, so hasPassword has three states: TRUE, FALSE and null.
     */
    public UserProfile(String subject, String username, String phoneNumber, String status, Boolean hasPassword) {
        this.subject = subject;
        this.username = username;
        this.phoneNumber = phoneNumber;
        this.status = status;
        this.hasPassword = hasPassword;
    }

    /**
     * Two profiles are equal only when all five fields match pairwise through Intrinsics.areEqual, including
     * when both sides are null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile that = (UserProfile) other;
        if (!Intrinsics.areEqual(this.subject, that.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasPassword, that.hasPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31; e.g. a profile with only subject
        // "a" hashes to 97 times 31 to the fourth, 89,581,537.
        int result = this.subject == null ? 0 : this.subject.hashCode();
        result = 31 * result + (this.username == null ? 0 : this.username.hashCode());
        result = 31 * result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + (this.hasPassword == null ? 0 : this.hasPassword.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all five fields as stored, a null field appearing as "null".
        return "UserProfile(subject=" + this.subject + ", username=" + this.username + ", phoneNumber=" + this.phoneNumber + ", status=" + this.status + ", hasPassword=" + this.hasPassword + ")";
    }
}
