package app.shared;

import app.account.AccountViewModel;
import app.welsatix.ImportedMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action of one imported media row (R8 merged the app's item actions into one class; the
 * material list builds kind 6): takes this item off the open tool's inputs, wherever it now stands.
 */
public final class MediaItemAction implements Function0 {
    public final int kind;
    public final AccountViewModel viewModel;
    public final ImportedMedia media;

    public MediaItemAction(int kind, AccountViewModel viewModel, ImportedMedia media) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public final Object invoke() {
        this.viewModel.removeItem(this.viewModel.state.getValue().inputs.indexOf(this.media));
        return Unit.INSTANCE;
    }
}
