/*
 * Wraps a one-argument callback as a no-argument action. Each invoke reads the captured job's
 * toolId at call time, passes it to onClick and returns Unit.
 */
package app.account;

import app.welsatix.ToolId;
import app.welsatix.WorkspaceJob;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.functions.Function1 $onClick;
   public final WorkspaceJob $item;

   public ItemClickAction(kotlin.jvm.functions.Function1 onClick, WorkspaceJob item) {
      this.$onClick = onClick;
      this.$item = item;
   }

   @Override
   public final Object invoke() {
      ToolId toolId = this.$item.toolId;
      this.$onClick.invoke(toolId);
      return kotlin.Unit.INSTANCE;
   }
}
