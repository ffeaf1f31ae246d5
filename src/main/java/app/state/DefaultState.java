/*
 * Singleton options value for a Google Play services Api, with fixed equality and hash. Any two
 * DefaultState instances compare equal, and every instance hashes to the same value: the hash of a
 * nine-slot array holding four FALSE values and five nulls.
 */
package app.state;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class DefaultState implements Api.ApiOptions.Optional {
    public static final DefaultState INSTANCE = new DefaultState();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DefaultState)) {
            return false;
        }
        // Each Objects.equal(null, null) is true, so this line returns true for any other
        // DefaultState.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[9];
        Boolean falseValue = Boolean.FALSE;
        values[0] = falseValue;
        values[1] = falseValue;
        values[2] = null;
        values[3] = falseValue;
        values[4] = falseValue;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}
