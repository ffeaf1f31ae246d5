/*
 * Lifecycle states a WorkspaceJob can be in, held in its state field.
 */
package app.welsatix;

public enum JobState {
    EMPTY,
    READY,
    PROCESSING,
    REVIEW,
    EXPORTED,
    FAILED,
    CANCELLED
}
