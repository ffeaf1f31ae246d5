package app.account;

import app.data.SyncException;

/**
 * Holds the suspension state of AccountViewModel.checkMembership between resumes.
 */
public final class TextInputContinuation extends m9.c_2 {
    public int label;
    public Object result;
    public final AccountViewModel this$0;

    public TextInputContinuation(AccountViewModel accountViewModel, m9.c_2 continuation) {
        super(continuation);
        this.this$0 = accountViewModel;
    }

    @Override
    public final Object n(Object obj) throws SyncException {
        this.result = obj;
        // Setting the top bit of label marks a resume. checkMembership then continues from the
        // saved label instead of starting over.
        this.label |= 0x80000000;
        return AccountViewModel.checkMembership(this.this$0, this);
    }
}
