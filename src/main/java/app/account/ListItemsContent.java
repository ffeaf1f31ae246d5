package app.account;

import androidx.compose.foundation.layout.FillElement;

import app.media2.ItemCallback;
import app.welsatix.ToolDefinition;
import app.welsatix.WorkspaceJob;

import java.util.ArrayList;
import java.util.List;

/**
 * List item body with four parameters: scope, index, composer and changed; the 4 passed to super
 * matches that count. $primary 0 shows featured tools, and any other value shows workspace jobs.
 */
public final class ListItemsContent extends v9.k_2 implements u9.g_2 {
   public final int $primary;
   public final List $items;
   public final u9.c_2 onClick;

   public ListItemsContent(List items, u9.c_2 onClick, int primary) {
      super(4);
      this.$primary = primary;
      this.$items = items;
      this.onClick = onClick;
   }

   @Override
   public final Object i(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.$primary) {
         case 0: {
            y.j_2 itemScope = (y.j_2)scope;
            int index = ((Number)indexArg).intValue();
            o0.p_2 composer = (o0.p_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty = changed;
            // Bits 2 and 4 hold the scope check and bits 16 and 32 hold the index check. Each
            // check runs only when changed leaves its pair of bits at zero.
            if ((changed & 6) == 0) {
               dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            // 147 is 128+16+2+1. For example, changed 128 with both checks false gives dirty
            // 128|2|16 = 146, which allows the skip branch.
            if ((dirty & 147) == 146 && composer.z()) {
               composer.N();
            } else {
               // For $primary 0 the list must be an ArrayList and index must be below its size, or
               // the cast or get throws.
               ToolDefinition tool = (ToolDefinition)((ArrayList)this.$items).get(index);
               composer.S(1720260843);
               DashboardScreenKt.FeaturedItem(tool, this.onClick, composer, 0);
               composer.p(false);
            }

            return g9.n_2.a;
         }
         default: {
            x.b_2 itemScope = (x.b_2)scope;
            int index = ((Number)indexArg).intValue();
            o0.p_2 composer = (o0.p_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty = changed;
            if ((changed & 6) == 0) {
               dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            if ((dirty & 147) == 146 && composer.z()) {
               composer.N();
            } else {
               WorkspaceJob job = (WorkspaceJob)this.$items.get(index);
               composer.S(1919984983);
               FillElement fill = androidx.compose.foundation.layout.c_2.a;
               u9.c_2 onClick = this.onClick;
               // The click action is rebuilt when onClick or the job changes, so a click always
               // sends the current job's toolId.
               boolean changedClick = composer.f(onClick) | composer.f(job);
               Object clickAction = composer.I();
               o0.r0_2 empty = o0.l_2.a;
               if (changedClick || clickAction == empty) {
                  clickAction = new ItemClickAction(onClick, job);
                  composer.b0(clickAction);
               }

               a1.p_2 clickable = androidx.compose.foundation.a_2.e(fill, false, null, (u9.a_2)clickAction, 7);
               boolean changedJob = composer.f(job);
               Object semanticsCallback = composer.I();
               // The semantics callback depends only on the job and is rebuilt when the job
               // changes.
               if (changedJob || semanticsCallback == empty) {
                  semanticsCallback = new ItemCallback(1, job);
                  composer.b0(semanticsCallback);
               }

               l0.f2_2.b(f2.k_2.a(clickable, false, (u9.c_2)semanticsCallback), c0.e_2.a(16),
                     l0.f2_2.f(((l0.u)composer.k(l0.w_2.a)).F, composer), null,
                     w0.f_2.b(824489082, new ListItemLabel(job), composer), composer, 196608, 24);
               composer.p(false);
            }

            return g9.n_2.a;
         }
      }
   }
}
