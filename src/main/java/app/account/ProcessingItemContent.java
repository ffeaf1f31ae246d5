/*
 * Supplies three kinds of lazy-list item content for a tool, chosen by $primary. Tag 0 shows
 * JobItem with the input count and a start-new callback. Tag 1 and every other tag show
 * ConfigurationPanel with update, reset and start callbacks, a start flag, the input count and the
 * summed input size. Each callback is a bound reference to a method of the captured view model,
 * stored in the composer's slots and rebuilt only when the view model instance changes. The two
 * configuration branches differ only in the final integer each reference constructor receives.
 */
package app.account;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.calls.BoundCallRef;
import app.refs.BoundMethodRef;
import app.welsatix.ImportedMedia;
import app.welsatix.JobState;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessingItemContent implements Function3 {
   /**
    * The values 0 and 1 pick their own branches; any other value uses the default branch.
    */
   public final int $primary;
   public final ToolDefinition item;
   public final AppUiState state;
   public final AccountViewModel viewModel;

   /**
    * state must be non-null whenever a branch renders, since every branch reads state.inputs;
    * branches 1 and default also read item.id.
    */
   public ProcessingItemContent(ToolDefinition item, AppUiState state, AccountViewModel viewModel, int primary) {
      this.$primary = primary;
      this.item = item;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.$primary) {
         case 0: {
            LazyItemScope itemScope = (LazyItemScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Throws if the receiver scope is null, before any composer call.
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // The skip branch is taken only when changed has bit 16 set, bit 1 clear, and
            // composer.getSkipping() is true. For example, 16 & 17 gives 16, but 17 & 17 gives 17, so
            // changed 17 always renders.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The count is read on each render, so JobItem sees the current size of
               // state.inputs.
               int inputCount = this.state.inputs.size();
               AccountViewModel viewModel = this.viewModel;
               boolean changedViewModel = composer.changedInstance(viewModel);
               Object remembered = composer.rememberedValue();
               // A new reference is built only when composer.changedInstance(viewModel) is true or the slot from
               // composer.rememberedValue() holds Composer.Companion.getEmpty(). Otherwise the stored reference is reused, so the
               // same viewModel keeps one reference.
               if (changedViewModel || remembered == Composer.Companion.getEmpty()) {
                  // Bound reference to the no-argument startNewProcessing method of the captured
                  // view model.
                  BoundCallRef reference = new BoundCallRef(0, viewModel, AccountViewModel.class, "startNewProcessing", "startNewProcessing()V", 0, 0, 21);
                  composer.updateRememberedValue(reference);
                  remembered = reference;
               }

               Function0 onStartNew = (Function0)remembered;
               ProcessingScreensKt.JobItem(this.item, inputCount, onStartNew, composer, 0);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            LazyItemScope itemScope = (LazyItemScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // Same skip rule as case 0; a skipped render reads neither state nor viewModel.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ToolId toolId = this.item.id;
               AppUiState state = this.state;
               WorkspaceConfiguration configuration = state.configuration;
               List inputs = state.inputs;
               AccountViewModel viewModel = this.viewModel;
               // Three remembered slots follow in fixed order: update, reset, then start. Each is
               // keyed only on the viewModel instance. Reordering them or making one conditional
               // would shift which stored reference each read returns.
               boolean changedUpdate = composer.changedInstance(viewModel);
               Object updateReference = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               if (changedUpdate || updateReference == empty) {
                  // Bound reference to updateConfiguration, a one-argument method that takes a
                  // Function1 according to its descriptor string.
                  BoundMethodRef reference = new BoundMethodRef(1, viewModel, AccountViewModel.class, "updateConfiguration", "updateConfiguration(Lkotlin/jvm/functions/Function1;)V", 0, 0, 16);
                  composer.updateRememberedValue(reference);
                  updateReference = reference;
               }

               Function1 onUpdate = (Function1)updateReference;
               boolean changedReset = composer.changedInstance(viewModel);
               Object resetReference = composer.rememberedValue();
               if (changedReset || resetReference == empty) {
                  // Bound reference to the no-argument resetConfiguration method.
                  BoundCallRef reference = new BoundCallRef(0, viewModel, AccountViewModel.class, "resetConfiguration", "resetConfiguration()V", 0, 0, 22);
                  composer.updateRememberedValue(reference);
                  resetReference = reference;
               }

               Function0 onReset = (Function0)resetReference;
               // Start is allowed only with at least one input and a stage other than PROCESSING.
               // Two inputs while PROCESSING gives false, and zero inputs gives false in any
               // stage.
               boolean canStart = !inputs.isEmpty() && state.stage != JobState.PROCESSING;
               boolean changedStart = composer.changedInstance(viewModel);
               Object startReference = composer.rememberedValue();
               if (changedStart || startReference == empty) {
                  // Bound reference to startIdPhotoProcessing, which takes one String according to
                  // its descriptor.
                  BoundMethodRef reference = new BoundMethodRef(1, viewModel, AccountViewModel.class, "startIdPhotoProcessing", "startIdPhotoProcessing(Ljava/lang/String;)V", 0, 0, 17);
                  composer.updateRememberedValue(reference);
                  startReference = reference;
               }

               Function1 onStart = (Function1)startReference;
               int inputCount = inputs.size();
               // Sums sizeBytes over all inputs; for example, sizes 100, -1 and 50 total 150.
               long totalBytes = 0L;
               // The loop casts each element to ImportedMedia; any other element type throws
               // ClassCastException.
               for (ImportedMedia media : (List<ImportedMedia>)inputs) {
                  long bytes = media.sizeBytes;
                  // Negative sizes count as zero
                  if (bytes < 0L) {
                     bytes = 0L;
                  }

                  totalBytes += bytes;
               }

               // ConfigurationPanel receives the raw input count, which includes items with
               // negative sizes that added nothing to totalBytes.
               ProcessingScreensKt.ConfigurationPanel(toolId, configuration, onUpdate, onReset, canStart, onStart, inputCount, totalBytes, composer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Same steps as case 1, in the same slot order. Only the last integer given to each
            // reference constructor differs: 14, 20 and 15 instead of 16, 22 and 17.
            LazyItemScope itemScope = (LazyItemScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ToolId toolId = this.item.id;
               AppUiState state = this.state;
               WorkspaceConfiguration configuration = state.configuration;
               List inputs = state.inputs;
               AccountViewModel viewModel = this.viewModel;
               boolean changedUpdate = composer.changedInstance(viewModel);
               Object updateReference = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               if (changedUpdate || updateReference == empty) {
                  BoundMethodRef reference = new BoundMethodRef(1, viewModel, AccountViewModel.class, "updateConfiguration", "updateConfiguration(Lkotlin/jvm/functions/Function1;)V", 0, 0, 14);
                  composer.updateRememberedValue(reference);
                  updateReference = reference;
               }

               Function1 onUpdate = (Function1)updateReference;
               boolean changedReset = composer.changedInstance(viewModel);
               Object resetReference = composer.rememberedValue();
               if (changedReset || resetReference == empty) {
                  BoundCallRef reference = new BoundCallRef(0, viewModel, AccountViewModel.class, "resetConfiguration", "resetConfiguration()V", 0, 0, 20);
                  composer.updateRememberedValue(reference);
                  resetReference = reference;
               }

               Function0 onReset = (Function0)resetReference;
               // Same start rule as case 1: a non-empty input list and a stage other than
               // PROCESSING.
               boolean canStart = !inputs.isEmpty() && state.stage != JobState.PROCESSING;
               boolean changedStart = composer.changedInstance(viewModel);
               Object startReference = composer.rememberedValue();
               if (changedStart || startReference == empty) {
                  BoundMethodRef reference = new BoundMethodRef(1, viewModel, AccountViewModel.class, "startIdPhotoProcessing", "startIdPhotoProcessing(Ljava/lang/String;)V", 0, 0, 15);
                  composer.updateRememberedValue(reference);
                  startReference = reference;
               }

               Function1 onStart = (Function1)startReference;
               int inputCount = inputs.size();
               long totalBytes = 0L;
               for (ImportedMedia media : (List<ImportedMedia>)inputs) {
                  long bytes = media.sizeBytes;
                  // Negative sizes count as zero
                  if (bytes < 0L) {
                     bytes = 0L;
                  }

                  totalBytes += bytes;
               }

               ProcessingScreensKt.ConfigurationPanel(toolId, configuration, onUpdate, onReset, canStart, onStart, inputCount, totalBytes, composer, 0);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
