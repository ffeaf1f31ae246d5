package app.account;

import app.welsatix.ToolId;
import app.welsatix.WorkspaceJob;

/**
 * Click handler that passes only the job's toolId to onClick, never the job itself.
 */
public final class ItemClickAction implements u9.a_2 {
   public final u9.c_2 $onClick;
   public final WorkspaceJob $item;

   public ItemClickAction(u9.c_2 onClick, WorkspaceJob item) {
      this.$onClick = onClick;
      this.$item = item;
   }

   @Override
   public final Object a() {
      ToolId toolId = this.$item.toolId;
      this.$onClick.b(toolId);
      return g9.n_2.a;
   }
}
