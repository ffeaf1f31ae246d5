/*
 * Checks behaviour generated for data classes: the default-argument mask of CloudMediaResult,
 * equality and hashing of MembershipSnapshot with null fields and device lists, and AuthTokens
 * equality including the issue time.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DataModelsTest {
    @Test
    public void cloudMediaResultDefaultsMaskReplacesOnlyFlaggedFields() {
        byte[] bytes = {1, 2};
        // 0x1C is 4 + 8 + 16, bits 2 to 4. The list, title and cover arguments give way to their
        // defaults, while the other fields keep what was passed.
        CloudMediaResult r = new CloudMediaResult("r1", bytes, Arrays.asList("u"), "t", "c", 3, "1x1", 0x1C);
        assertTrue(r.mediaUrls.isEmpty());
        assertNull(r.title);
        assertNull(r.coverUrl);
        // assertEquals on arrays compares references, so this shows that the same array is kept.
        assertEquals(bytes, r.imageBytes);
        assertEquals("1x1", r.pixelSize);
    }

    @Test
    public void membershipSnapshotHashesNullsAndComparesDeviceOrder() {
        MembershipDevice a = new MembershipDevice("k1", "A", "android", 1L, 2L, true);
        MembershipDevice b = new MembershipDevice("k2", "B", "android", 1L, 2L, false);
        MembershipSnapshot s1 = new MembershipSnapshot(MembershipState.PREMIUM, 5L, null, null, 9L, null, 2, Arrays.asList(a, b));
        MembershipSnapshot s2 = new MembershipSnapshot(MembershipState.PREMIUM, 5L, null, null, 9L, null, 2, Arrays.asList(a, b));
        MembershipSnapshot swapped = new MembershipSnapshot(MembershipState.PREMIUM, 5L, null, null, 9L, null, 2, Arrays.asList(b, a));
        assertEquals(s1, s2);
        assertEquals(s1.hashCode(), s2.hashCode());
        // The device list compares by order, so swapping the two devices breaks equality.
        assertNotEquals(s1, swapped);
    }

    @Test
    public void authTokensDifferingOnlyInIssueTimeAreUnequal() {
        AuthTokens t1 = new AuthTokens("Bearer", "a", "r", 3600, null, 1L);
        AuthTokens t2 = new AuthTokens("Bearer", "a", "r", 3600, null, 2L);
        assertNotEquals(t1, t2);
        // The hashes differ by exactly 1 because issuedAtMs is hashed last without a multiplier,
        // and the Long hashes of 1 and 2 are 1 and 2.
        assertEquals(t1.hashCode() + 1, t2.hashCode());
    }
}
