/*
 * Carries the suspended state of WorkspaceViewModel.exportText. n records the resumed value, sets
 * bit 31 of state, and re-enters exportText with this object. request and target are not read or
 * written here.
 */
package app.account;

import app.welsatix.Gravity;
import org.json.JSONException;

public final class FetchContinuation
extends m9.c_2 {
    public AppUiState request;
    public Gravity target;
    public Object result;
    public int state;
    public final WorkspaceViewModel viewModel;

    public FetchContinuation(WorkspaceViewModel viewModel, m9.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object n(Object object) throws JSONException {
        this.result = object;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // exportText can throw JSONException, which n declares and passes up to its caller.
        return WorkspaceViewModel.exportText(this.viewModel, null, this);
    }
}
