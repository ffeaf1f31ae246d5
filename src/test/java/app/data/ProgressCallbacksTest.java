/*
 * Checks the progress callback adapters. Each one is fed a value, and the test records what it
 * forwards to a sink as progress and detail pairs.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class ProgressCallbacksTest {
    private final List<Object[]> calls = new ArrayList<>();
    private final Function2<Object, Object, Object> sink = (p, d) -> {
        calls.add(new Object[] {p, d});
        return Unit.INSTANCE;
    };

    @Test
    public void scaledMapsProgressIntoItsRange() {
        // 0.5 + 0.4 × 0.25 = 0.6, and the detail passes through unchanged.
        new ScaledProgressCallback(sink, 0.5f, 0.25f).invoke(0.4f, "x");
        assertEquals(0.6f, (Float) calls.get(0)[0], 1e-6f);
        assertEquals("x", calls.get(0)[1]);
    }

    @Test
    public void indexedLabelsOneBasedPosition() {
        // 0.2 + 1 × 0.5 = 0.7. Index 2 is shown one-based as item 3 of the five.
        new IndexedProgressCallback(sink, 0.2f, 0.5f, 2, Arrays.asList("a", "b", "c", "d", "e")).invoke(1f);
        assertEquals(0.7f, (Float) calls.get(0)[0], 1e-6f);
        assertEquals("正在下载第 3/5 项", calls.get(0)[1]);
    }

    @Test
    public void mediaLabelsFallbackAttempts() {
        // Attempt 0 and attempt 1 are told apart only by their labels.
        new MediaProgressCallback(sink, 0).invoke(0.3f);
        new MediaProgressCallback(sink, 1).invoke(0.3f);
        assertEquals("正在下载并验证媒体", calls.get(0)[1]);
        assertEquals("正在下载备用媒体地址", calls.get(1)[1]);
    }

    @Test
    public void notBlankPredicateNegatesIsBlank() {
        // A space and a tab alone count as blank, so the predicate gives false.
        assertEquals(Boolean.FALSE, NotBlankPredicate.NOT_BLANK.invoke(" \t"));
        assertEquals(Boolean.TRUE, NotBlankPredicate.NOT_BLANK.invoke(" a "));
    }
}
