/*
 * Checks that DigitFilter drops non-digits, keeps at most seven digits in the text state, and
 * passes to its callback only numbers within 1 to 2000.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.IntRange;
import org.junit.Test;

public class DigitFilterTest {
    @Test
    public void keepsSevenDigitsAndReportsOnlyInRangeNumbers() {
        List<Object> reported = new ArrayList<>();
        MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        DigitFilter filter = new DigitFilter((kotlin.jvm.functions.Function1) v -> reported.add(v), text, new IntRange(1, 2000), 0);
        // "12a34" becomes 1234, which is in range and so is reported.
        filter.invoke("12a34");
        // Only the first seven digits, 9876543, are kept. That number is above 2000, so it is not
        // reported.
        filter.invoke("x98765432");
        assertEquals("9876543", text.getValue());
        // "0" is kept as text but lies below the range, so the only number reported is 1234.
        filter.invoke("0");
        assertEquals("0", text.getValue());
        assertEquals(List.of(1234), reported);
    }
}
