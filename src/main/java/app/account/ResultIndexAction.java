package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The action of one result row of a tool's results (kind 0): takes that result off and deletes its file. */
public final class ResultIndexAction implements Function0 {
    public final int index;
    public final int kind;
    public final AccountViewModel viewModel;

    public ResultIndexAction(int index, int kind, AccountViewModel viewModel) {
        this.index = index;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.removeResult(this.index);
        return Unit.INSTANCE;
    }
}
