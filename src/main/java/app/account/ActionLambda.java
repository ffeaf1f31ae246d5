package app.account;

import app.core.Unit;
import app.functions.Function0;
import app.functions.Function3;
import app.reference.FunctionReference;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.sync.Cancellable;
import app.sync.JobHolder;
import app.sync.LockHolder;

/**
 * Handler chosen by kind. 0 composes LinkExtractSection, 1 forwards a Throwable, 2 clears a
 * JobHolder, and any other kind releases a LockHolder. Kinds 1 and up use only the first argument.
 */
public final class ActionLambda implements Function3 {
    public final int kind;
    public final Object receiver;

    public ActionLambda(int kind, Object obj) {
        this.kind = kind;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                WorkspaceViewModel viewModel = (WorkspaceViewModel) this.receiver;
                Composer composer = (Composer) obj2;
                int int_1 = (Integer) obj3;
                if ((int_1 & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembers a reference to startNewProcessing for this view model
                    boolean z_3 = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The reference is rebuilt when a different view model instance arrives or
                    // nothing is remembered yet. Otherwise the same Function0 is reused across
                    // recompositions.
                    if (z_3 || remembered == ComposerCompanion.EMPTY) {
                        FunctionReference reference = new FunctionReference(0, viewModel, WorkspaceViewModel.class, "startNewProcessing", "startNewProcessing()V", 0,
                                0, 13);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    LinkComposables.LinkExtractSection((Function0) remembered, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((LambdaAdapter) this.receiver).invoke((Throwable) obj);
                break;
            }
            case 2: {
                JobHolder holder = (JobHolder) this.receiver;
                // Clears the atomic job field first, then setJob(null); both end up null.
                JobHolder.JOB_UPDATER.set(holder, null);
                holder.setJob(null);
                break;
            }
            default: {
                ((LockHolder) this.receiver).release();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds kind 2; only the holder is stored.
     */
    public ActionLambda(JobHolder holder, Cancellable cancellable) {
        this.kind = 2;
        this.receiver = holder;
    }
}
