/*
 * Immutable start and end values, stored as passed without any order check.
 */
package app.emoji;

public final class TimeRange {
    public final long end;
    public final long start;
    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
