/*
 * Serves as one Function1 for eight small callbacks chosen by $primary, each using the single
 * captured object. They cover a semantics label, a label lookup by tool id, a dotted name, a
 * configuration copy with a new rect, a text state setter, element and map-entry formatting, and
 * continuation cancellation. Each case casts the captured object to its own type, so the tag and
 * the object must be paired correctly; a mismatch throws ClassCastException.
 */
package app.account;

import app.auth.AuthRoutes;
import app.welsatix.ItemSource;
import app.welsatix.NormalizedRect;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;

import java.util.Map;

public final class LambdaAdapter implements kotlin.jvm.functions.Function1 {
   public final int $primary;
   /**
    * Holds the one captured value, whose type is fixed by $primary: AccountFlow for tag 0 through
    * CancellableContinuation for tag 7.
    */
   public final Object invoke;

   public LambdaAdapter(int primary, Object captured) {
      this.$primary = primary;
      this.invoke = captured;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.$primary) {
         case 0: {
            AccountFlow entry = (AccountFlow)this.invoke;
            androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            // The description is a fixed prefix ending in a space, followed by entry.label read at
            // each call.
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "\u8d26\u6237\u5165\u53e3 " + entry.label);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            ToolId toolId = (ToolId)this.invoke;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((WorkspaceConfiguration)value, "it");
            // The configuration argument is only null-checked; the result depends on the captured
            // tool id alone.
            return AuthRoutes.labelFor(toolId);
         }
         case 2: {
            ItemSource source = (ItemSource)this.invoke;
            ToolDefinition tool = (ToolDefinition)value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "it");
            // Joins the two name() values with a dot, so names A and B give "A.B".
            return source.name() + "." + tool.id.name();
         }
         case 3: {
            NormalizedRect rect = (NormalizedRect)this.invoke;
            WorkspaceConfiguration configuration = (WorkspaceConfiguration)value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "it");
            // Copy of the configuration with only the rect replaced
            return WorkspaceConfiguration.copy$default(configuration, null, null, null, 0.0F, false, false, false, rect, 0.0F, 0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -257, -1, 65535);
         }
         case 4: {
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.invoke;
            String text = (String)value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
            // Stores the new text in the captured state, replacing whatever it held.
            state.setValue(text);
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection)this.invoke;
            String label;
            // The identity test against the owning collection prints a placeholder instead of
            // recursing when a collection contains itself.
            if (value == collection) {
               label = "(this Collection)";
            } else {
               label = String.valueOf(value);
            }

            return label;
         }
         case 6: {
            kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap)this.invoke;
            Map.Entry entry = (Map.Entry)value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
            StringBuilder builder = new StringBuilder();
            Object key = entry.getKey();
            String keyText;
            if (key == map) {
               keyText = "(this Map)";
            } else {
               keyText = String.valueOf(key);
            }

            // Builds key=value: key "a" with value 1 gives "a=1". Either side that is identical to
            // the map is shown as (this Map).
            builder = builder.append(keyText).append('=');
            Object entryValue = entry.getValue();
            String valueText;
            if (entryValue == map) {
               valueText = "(this Map)";
            } else {
               valueText = String.valueOf(entryValue);
            }

            return builder.append(valueText).toString();
         }
         default: {
            kotlinx.coroutines.CancellableContinuation job = (kotlinx.coroutines.CancellableContinuation)this.invoke;
            // Every call passes null to job.cancel, whatever value it is given.
            Throwable cause = (Throwable)value;
            job.cancel(null);
            return kotlin.Unit.INSTANCE;
         }
      }
   }

   public LambdaAdapter(kotlinx.coroutines.CancellableContinuation job, Object source) {
      // Tag 7 matches no numbered case, so invoke falls to the default branch, which cancels this
      // job.
      this.$primary = 7;
      this.invoke = job;
   }
}
