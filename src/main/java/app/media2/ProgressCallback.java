package app.media2;

import app.account.ProcessingScreensKt;
import app.welsatix.ToolDefinition;

import java.util.List;

/**
 * Two callbacks under one type. Kind 0 maps one item's progress into the whole batch, and kind 1
 * draws a JobItem row.
 */
public final class ProgressCallback implements u9.e_2 {

    public final Object items;
    public final Object tool;
    public final int kind;
    public final int index;

    public ProgressCallback(ToolDefinition toolDefinition, int index, u9.a_2 function0, int variant) {
        this.kind = 1;
        this.items = toolDefinition;
        this.index = index;
        this.tool = function0;
    }

    public ProgressCallback(u9.e_2 function2, int index, List list) {
        this.kind = 0;
        this.items = function2;
        this.index = index;
        this.tool = list;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                u9.e_2 callback = (u9.e_2) this.items;
                List list = (List) this.tool;
                float fraction = (Float) first;
                String detail = (String) second;
                v9.j_2.e(detail, "detail");
                int position = this.index;
                // Overall progress is (index + fraction) / size. Item index 1 of 4 at 0.5 gives
                // 0.375, labelled "2/4 · detail".
                callback.f(a8.q_2.c((position + fraction) / list.size(), 0.0f, 1.0f), position + 1 + "/" + list.size() + " \u00b7 " + detail);
                break;
            }
            default: {
                ToolDefinition toolDefinition = (ToolDefinition) this.items;
                u9.a_2 function0 = (u9.a_2) this.tool;
                // first is the composer. second is not read.
                o0.p_2 composer = (o0.p_2) first;
                int changed = o0.d_2.S(1);
                ProcessingScreensKt.JobItem(toolDefinition, this.index, function0, composer, changed);
                break;
            }
        }
        return g9.n_2.a;
    }
}
