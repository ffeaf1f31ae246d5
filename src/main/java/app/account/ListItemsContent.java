/*
 * Supplies per-index item content for two lazy layouts chosen by $primary. Tag 0 renders grid
 * cells as a ToolCard for the ToolDefinition at that index. Any other tag renders list rows for
 * the WorkspaceJob at that index, with a remembered click action that passes the job's tool id to
 * onClick, remembered semantics, and a ReviewStatusCard body. Both branches first fold the scope
 * and index checks into a dirty mask to decide whether the item can be skipped.
 */
package app.account;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.media2.ItemCallback;
import app.welsatix.ToolDefinition;
import app.welsatix.WorkspaceJob;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ListItemsContent extends Lambda implements Function4 {
   public final int $primary;
   public final List $items;
   public final Function1 onClick;

   public ListItemsContent(List items, Function1 onClick, int primary) {
      // Arity 4 matches invoke's parameters: scope, index, composer and changed flags.
      super(4);
      this.$primary = primary;
      this.$items = items;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.$primary) {
         case 0: {
            LazyGridItemScope itemScope = (LazyGridItemScope)scope;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty = changed;
            // When the caller left the scope bits unset, the composer decides: 4 if the scope
            // changed, else 2.
            if ((changed & 6) == 0) {
               dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            // Skipping needs bits 128, 16 and 2 set and bit 1 clear. For example, changed 128 with
            // an unchanged scope and index gives 128|2|16 = 146, which can skip. A changed index
            // gives 128|2|32 = 162, masked to 130, so the card renders.
            if ((dirty & 147) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // This branch requires items to be an ArrayList: another List type throws
               // ClassCastException, and an index outside the list throws
               // IndexOutOfBoundsException.
               ToolDefinition tool = (ToolDefinition)((ArrayList)this.$items).get(index);
               // The group started here must be closed by the endReplaceGroup below before
               // returning.
               composer.startReplaceGroup(1720260843);
               DashboardScreenKt.ToolCard(tool, this.onClick, composer, 0);
               composer.endReplaceGroup();
            }

            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope itemScope = (LazyItemScope)scope;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty = changed;
            if ((changed & 6) == 0) {
               dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            if ((dirty & 147) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               WorkspaceJob job = (WorkspaceJob)this.$items.get(index);
               composer.startReplaceGroup(1919984983);
               Modifier fill = androidx.compose.foundation.layout.c_2.a;
               Function1 onClick = this.onClick;
               // Rebuilt when onClick or job differs from the values stored last time; otherwise
               // the stored ItemClickAction is reused.
               boolean changedClick = composer.changed(onClick) | composer.changed(job);
               Object clickAction = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               if (changedClick || clickAction == empty) {
                  clickAction = new ItemClickAction(onClick, job);
                  composer.updateRememberedValue(clickAction);
               }

               Modifier clickable = androidx.compose.foundation.a_2.e(fill, false, null, (Function0)clickAction, 7);
               // The semantics callback is keyed on job alone, in its own slot after the click
               // action's slot.
               boolean changedJob = composer.changed(job);
               Object semanticsCallback = composer.rememberedValue();
               if (changedJob || semanticsCallback == empty) {
                  semanticsCallback = new ItemCallback(1, job);
                  composer.updateRememberedValue(semanticsCallback);
               }

               // Applies the remembered semantics on top of the modifier built from the click
               // action. It also reads surfaceContainerHigh from the current color scheme and
               // supplies ReviewStatusCard(job) as a remembered composable lambda under a fixed
               // key.
               l0.f2_2.b(SemanticsModifierKt.semantics(clickable, false, (Function1)semanticsCallback), c0.e_2.a(16),
                     l0.f2_2.f(material.ColorSchemeKt.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer), null,
                     ComposableLambdaKt.rememberComposableLambda(824489082, true, new ReviewStatusCard(job), composer, 54), composer, 196608, 24);
               composer.endReplaceGroup();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
