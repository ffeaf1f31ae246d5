package app.account;

/**
 * Continuation that resumes {@link WorkspaceViewModel#loadResults} after a suspension.
 */
public final class ProcessingContinuation extends m9.c_2 {
    public Object result;
    public int labelBits;
    public final WorkspaceViewModel owner;

    public ProcessingContinuation(WorkspaceViewModel owner, m9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The sign bit of labelBits is set before loadResults is re-entered with null arguments.
        // The stored result carries the value being resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return WorkspaceViewModel.loadResults(this.owner, null, null, this);
    }
}
