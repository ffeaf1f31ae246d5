package app.account;

import app.welsatix.ToolDefinition;

public final class OpenSemanticsAction implements u9.c_2 {
    public final int kind;
    public final ToolDefinition tool;

    public OpenSemanticsAction(ToolDefinition tool, int kind) {
        this.kind = kind;
        this.tool = tool;
    }

    @Override
    public final Object b(Object arg) {
        int kind = this.kind;
        f2.i_2 semantics = (f2.i_2) arg;
        // Both branches set the same description, the fixed prefix followed by tool.title, so kind
        // has no effect on the label.
        switch (kind) {
            case 0:
                v9.j_2.e(semantics, "$this$semantics");
                f2.s_2.d(semantics, "\u6253\u5f00" + tool.title);
                break;
            default:
                v9.j_2.e(semantics, "$this$semantics");
                f2.s_2.d(semantics, "\u6253\u5f00" + tool.title);
                break;
        }
        return g9.n_2.a;
    }
}
