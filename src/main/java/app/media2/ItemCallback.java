package app.media2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.welsatix.WorkspaceJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The semantics of a job card in the task queue (ListItemsContent; kind 1): the card reads as the
 * job's title and how far it has come. Other kinds have no creator.
 */
public final class ItemCallback implements Function1 {
    public final int kind;
    public final WorkspaceJob job;

    public ItemCallback(int kind, WorkspaceJob job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, "\u4efb\u52a1 " + this.job.title + " " + ((int) (this.job.progress * 100)) + "%");
        return Unit.INSTANCE;
    }
}
