package app.account;

import app.welsatix.ImportedMedia;
import app.welsatix.JobState;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;

import java.util.List;

/**
 * Item body whose $primary picks the content: 0 shows a job item, any other value shows the
 * configuration panel. All fields are set once at construction, so an instance always renders the
 * same branch.
 */
public final class ProcessingItemContent implements u9.f_2 {
   public final int $primary;
   public final ToolDefinition item;
   public final AccountUiState state;
   public final AccountViewModel viewModel;

   public ProcessingItemContent(ToolDefinition item, AccountUiState state, AccountViewModel viewModel, int primary) {
      this.$primary = primary;
      this.item = item;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object d(Object scope, Object composerArg, Object changedArg) {
      switch (this.$primary) {
         case 0: {
            x.b_2 itemScope = (x.b_2)scope;
            o0.p_2 composer = (o0.p_2)composerArg;
            int changed = (Integer)changedArg;
            v9.j_2.e(itemScope, "$this$item");
            // The skip branch is taken only when changed has bit 16 set, bit 1 clear, and
            // composer.z() is true. For example, 16 & 17 gives 16, but 17 & 17 gives 17, so
            // changed 17 always renders.
            if ((changed & 17) == 16 && composer.z()) {
               composer.N();
            } else {
               // inputCount is read from the state on every render and is not stored.
               int inputCount = this.state.inputs.size();
               AccountViewModel viewModel = this.viewModel;
               boolean changedViewModel = composer.h(viewModel);
               Object remembered = composer.I();
               // A new reference is built only when composer.h(viewModel) is true or the slot from
               // composer.I() holds o0.l_2.a. Otherwise the stored reference is reused, so the
               // same viewModel keeps one reference.
               if (changedViewModel || remembered == o0.l_2.a) {
                  b.b0_2 reference = new b.b0_2(0, viewModel, AccountViewModel.class, "startNewProcessing", "startNewProcessing()V", 0, 0, 21);
                  composer.b0(reference);
                  remembered = reference;
               }

               u9.a_2 onStartNew = (u9.a_2)remembered;
               ProcessingScreensKt.JobItem(this.item, inputCount, onStartNew, composer, 0);
            }

            return g9.n_2.a;
         }
         // Matches the default branch except for the last constructor argument of each reference,
         // so a change to one branch belongs in both.
         case 1: {
            x.b_2 itemScope = (x.b_2)scope;
            o0.p_2 composer = (o0.p_2)composerArg;
            int changed = (Integer)changedArg;
            v9.j_2.e(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.z()) {
               composer.N();
            } else {
               ToolId toolId = this.item.id;
               AccountUiState state = this.state;
               WorkspaceConfiguration configuration = state.configuration;
               List inputs = state.inputs;
               AccountViewModel viewModel = this.viewModel;
               boolean changedUpdate = composer.h(viewModel);
               Object updateReference = composer.I();
               o0.r0_2 empty = o0.l_2.a;
               if (changedUpdate || updateReference == empty) {
                  d0.o1_2 reference = new d0.o1_2(1, viewModel, AccountViewModel.class, "updateConfiguration", "updateConfiguration(Lkotlin/jvm/functions/Function1;)V", 0, 0, 16);
                  composer.b0(reference);
                  updateReference = reference;
               }

               u9.c_2 onUpdate = (u9.c_2)updateReference;
               boolean changedReset = composer.h(viewModel);
               Object resetReference = composer.I();
               if (changedReset || resetReference == empty) {
                  b.b0_2 reference = new b.b0_2(0, viewModel, AccountViewModel.class, "resetConfiguration", "resetConfiguration()V", 0, 0, 22);
                  composer.b0(reference);
                  resetReference = reference;
               }

               u9.a_2 onReset = (u9.a_2)resetReference;
               // Starting is allowed only with at least one input and no job in PROCESSING. An
               // empty inputs list always gives false.
               boolean canStart = !inputs.isEmpty() && state.jobState != JobState.PROCESSING;
               boolean changedStart = composer.h(viewModel);
               Object startReference = composer.I();
               if (changedStart || startReference == empty) {
                  d0.o1_2 reference = new d0.o1_2(1, viewModel, AccountViewModel.class, "startIdPhotoProcessing", "startIdPhotoProcessing(Ljava/lang/String;)V", 0, 0, 17);
                  composer.b0(reference);
                  startReference = reference;
               }

               u9.c_2 onStart = (u9.c_2)startReference;
               int inputCount = inputs.size();
               // Sizes are summed as a long. For example, sizes 100, -5 and 50 give 150, and an
               // empty list gives 0.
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

            return g9.n_2.a;
         }
         default: {
            x.b_2 itemScope = (x.b_2)scope;
            o0.p_2 composer = (o0.p_2)composerArg;
            int changed = (Integer)changedArg;
            v9.j_2.e(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.z()) {
               composer.N();
            } else {
               ToolId toolId = this.item.id;
               AccountUiState state = this.state;
               WorkspaceConfiguration configuration = state.configuration;
               List inputs = state.inputs;
               AccountViewModel viewModel = this.viewModel;
               boolean changedUpdate = composer.h(viewModel);
               Object updateReference = composer.I();
               o0.r0_2 empty = o0.l_2.a;
               if (changedUpdate || updateReference == empty) {
                  d0.o1_2 reference = new d0.o1_2(1, viewModel, AccountViewModel.class, "updateConfiguration", "updateConfiguration(Lkotlin/jvm/functions/Function1;)V", 0, 0, 14);
                  composer.b0(reference);
                  updateReference = reference;
               }

               u9.c_2 onUpdate = (u9.c_2)updateReference;
               boolean changedReset = composer.h(viewModel);
               Object resetReference = composer.I();
               if (changedReset || resetReference == empty) {
                  b.b0_2 reference = new b.b0_2(0, viewModel, AccountViewModel.class, "resetConfiguration", "resetConfiguration()V", 0, 0, 20);
                  composer.b0(reference);
                  resetReference = reference;
               }

               u9.a_2 onReset = (u9.a_2)resetReference;
               // Same rule as the other branch: no inputs, or a job in PROCESSING, gives false.
               boolean canStart = !inputs.isEmpty() && state.jobState != JobState.PROCESSING;
               boolean changedStart = composer.h(viewModel);
               Object startReference = composer.I();
               if (changedStart || startReference == empty) {
                  d0.o1_2 reference = new d0.o1_2(1, viewModel, AccountViewModel.class, "startIdPhotoProcessing", "startIdPhotoProcessing(Ljava/lang/String;)V", 0, 0, 15);
                  composer.b0(reference);
                  startReference = reference;
               }

               u9.c_2 onStart = (u9.c_2)startReference;
               int inputCount = inputs.size();
               // For example, a single input of -1 bytes gives a total of 0.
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

            return g9.n_2.a;
         }
      }
   }
}
