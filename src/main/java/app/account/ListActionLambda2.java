package app.account;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The per-index lambdas of {@code items(jobs, key = WorkspaceJob::id)}: kind 0 gives the key, the
 * job's id read through {@link RecordIdReference#ID}; kind 1 the content type, none.
 */
public final class ListActionLambda2 implements Function1 {
    public final int kind;
    public final List items;

    public ListActionLambda2(List items) {
        this(0, items);
    }

    public ListActionLambda2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        return this.kind == 0 ? RecordIdReference.ID.get(item) : null;
    }
}
