/*
 * Supplies the content of one lazy-list item for a tool. When composed, it builds or reuses six
 * no-argument action objects from the composer's remembered slots, wiring them to the captured
 * launchers, context, clipboard manager, view model and tool. It then hands those actions, with
 * the tool's id and input kind, to ProcessingScreensKt.AssetsPanel. The $primary value picks one
 * of two branches, which differ only in the integer tag given to each action constructor. All
 * fields are set once in the constructor and read on each invocation, and the only state written
 * is the composer's slots.
 */
package app.account;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ClipboardManager;

import app.welsatix.InputKind;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the three-argument item-content shape that invoke casts to: receiver scope, composer
 * and changed flags.
 */
public final class ItemActionsContent implements Function3 {
   /**
    * A value of 0 selects the first branch of invoke; every other value, negatives included, takes
    * the default branch.
    */
   public final int $primary;
   public final AppUiState $state;
   public final ToolDefinition $item;
   public final ManagedActivityResultLauncher onCancel;
   public final ActivityResultLauncher onSelect;
   public final ManagedActivityResultLauncher onRename;
   public final ManagedActivityResultLauncher onDelete;
   public final Context context;
   /**
    * Holds a ClipboardManager, which is used only as a key and a constructor argument for the
    * OpenSourceAction slot.
    */
   public final ClipboardManager prefs;
   public final AccountViewModel $viewModel;
   public final ManagedActivityResultLauncher onShare;
   public final ManagedActivityResultLauncher onMore;

   /**
    * primary arrives last although it is stored first. item must be non-null, because invoke reads
    * item.id and item.inputKind; the other references are only compared and passed along.
    */
   public ItemActionsContent(AppUiState state, ToolDefinition item, ManagedActivityResultLauncher onCancel, ActivityResultLauncher onSelect, ManagedActivityResultLauncher onRename, ManagedActivityResultLauncher onDelete, Context context, ClipboardManager prefs, AccountViewModel viewModel, ManagedActivityResultLauncher onShare, ManagedActivityResultLauncher onMore, int primary) {
      this.$primary = primary;
      this.$state = state;
      this.$item = item;
      this.onCancel = onCancel;
      this.onSelect = onSelect;
      this.onRename = onRename;
      this.onDelete = onDelete;
      this.context = context;
      this.prefs = prefs;
      this.$viewModel = viewModel;
      this.onShare = onShare;
      this.onMore = onMore;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int primary = this.$primary;
      LazyItemScope itemScope = (LazyItemScope)scope;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch (primary) {
         case 0: {
            // Throws if the receiver scope is null, before any composer slot is touched.
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // Skipping keeps the previous output and leaves every remembered slot untouched. A
            // changed value of 0 masks to 0, so it always rebuilds, even when the composer is
            // skipping.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ToolDefinition item = this.$item;
               ToolId toolId = item.id;
               InputKind inputKind = item.inputKind;
               // changed compares item by equality, while changedInstance compares the launchers
               // by identity. The non-short-circuit |= makes every check run on each pass, which
               // matters because each check records its value in the next composer slot.
               boolean changedPicker = composer.changed(item);
               ManagedActivityResultLauncher onCancel = this.onCancel;
               changedPicker |= composer.changedInstance(onCancel);
               ActivityResultLauncher onSelect = this.onSelect;
               changedPicker |= composer.changedInstance(onSelect);
               ManagedActivityResultLauncher onRename = this.onRename;
               changedPicker |= composer.changedInstance(onRename);
               // The rememberedValue calls read consecutive slots, so the six action slots must
               // keep this exact order and count on every composition. Inserting or skipping one
               // would hand later actions the wrong stored object.
               Object pickerAction = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // A new action is made when any key changed or the slot is still empty, as on the
               // first composition. Otherwise the stored object is reused, so AssetsPanel receives
               // the same instance across recompositions.
               if (changedPicker || pickerAction == empty) {
                  pickerAction = new LaunchPickerAction(item, onCancel, onSelect, onRename, 1);
                  composer.updateRememberedValue(pickerAction);
               }

               Function0 onPick = (Function0)pickerAction;
               ManagedActivityResultLauncher onDelete = this.onDelete;
               // Keyed on onDelete by identity and item by equality, so a new but equal item
               // reuses the stored action.
               boolean changedDelete = composer.changedInstance(onDelete) | composer.changed(item);
               Object deleteAction = composer.rememberedValue();
               if (changedDelete || deleteAction == empty) {
                  deleteAction = new ToolLaunchAction(onDelete, item, 1);
                  composer.updateRememberedValue(deleteAction);
               }

               Function0 onDeleteClick = (Function0)deleteAction;
               Context context = this.context;
               boolean changedOpen = composer.changedInstance(context);
               ClipboardManager prefs = this.prefs;
               changedOpen |= composer.changedInstance(prefs);
               AccountViewModel viewModel = this.$viewModel;
               // The open action is keyed on four inputs: context, prefs, viewModel and item. A
               // change in any one of them rebuilds it.
               changedOpen = changedOpen | composer.changedInstance(viewModel) | composer.changed(item);
               Object openAction = composer.rememberedValue();
               if (changedOpen || openAction == empty) {
                  OpenSourceAction action = new OpenSourceAction(context, prefs, viewModel, item, 1);
                  composer.updateRememberedValue(action);
                  openAction = action;
               }

               Function0 onOpen = (Function0)openAction;
               ManagedActivityResultLauncher onShare = this.onShare;
               // The share and more actions depend only on their own launcher, so a new item alone
               // does not rebuild them.
               boolean changedShare = composer.changedInstance(onShare);
               Object shareAction = composer.rememberedValue();
               if (changedShare || shareAction == empty) {
                  shareAction = new PickImageAction(onShare, 2);
                  composer.updateRememberedValue(shareAction);
               }

               Function0 onShareClick = (Function0)shareAction;
               ManagedActivityResultLauncher onMore = this.onMore;
               boolean changedMore = composer.changedInstance(onMore);
               Object moreAction = composer.rememberedValue();
               if (changedMore || moreAction == empty) {
                  moreAction = new PickImageAction(onMore, 3);
                  composer.updateRememberedValue(moreAction);
               }

               Function0 onMoreClick = (Function0)moreAction;
               // context and viewModel are checked again here. Each check uses its own slot,
               // separate from the ones read for the open action.
               boolean changedContext = composer.changedInstance(context) | composer.changedInstance(viewModel);
               Object contextAction = composer.rememberedValue();
               if (changedContext || contextAction == empty) {
                  contextAction = new ContextAction(context, viewModel, 1);
                  composer.updateRememberedValue(contextAction);
               }

               Function0 onContextAction = (Function0)contextAction;
               // Passes 0 as AssetsPanel's changed flags, so no parameter is marked as known to be
               // unchanged.
               ProcessingScreensKt.AssetsPanel(this.$state, toolId, inputKind, onPick, onDeleteClick, onOpen, onShareClick, onMoreClick, onContextAction, viewModel, composer, 0);
            }

            return Unit.INSTANCE;
         }
         // Mirrors case 0 step for step, in the same slot order. Only the integer tags differ:
         // LaunchPickerAction, ToolLaunchAction, OpenSourceAction and ContextAction get 0 instead
         // of 1, and PickImageAction gets 0 and 1 instead of 2 and 3.
         default: {
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ToolDefinition item = this.$item;
               ToolId toolId = item.id;
               InputKind inputKind = item.inputKind;
               boolean changedPicker = composer.changed(item);
               ManagedActivityResultLauncher onCancel = this.onCancel;
               changedPicker |= composer.changedInstance(onCancel);
               ActivityResultLauncher onSelect = this.onSelect;
               changedPicker |= composer.changedInstance(onSelect);
               ManagedActivityResultLauncher onRename = this.onRename;
               changedPicker |= composer.changedInstance(onRename);
               Object pickerAction = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               if (changedPicker || pickerAction == empty) {
                  pickerAction = new LaunchPickerAction(item, onCancel, onSelect, onRename, 0);
                  composer.updateRememberedValue(pickerAction);
               }

               Function0 onPick = (Function0)pickerAction;
               ManagedActivityResultLauncher onDelete = this.onDelete;
               boolean changedDelete = composer.changedInstance(onDelete) | composer.changed(item);
               Object deleteAction = composer.rememberedValue();
               if (changedDelete || deleteAction == empty) {
                  deleteAction = new ToolLaunchAction(onDelete, item, 0);
                  composer.updateRememberedValue(deleteAction);
               }

               Function0 onDeleteClick = (Function0)deleteAction;
               Context context = this.context;
               boolean changedOpen = composer.changedInstance(context);
               ClipboardManager prefs = this.prefs;
               changedOpen |= composer.changedInstance(prefs);
               AccountViewModel viewModel = this.$viewModel;
               changedOpen = changedOpen | composer.changedInstance(viewModel) | composer.changed(item);
               Object openAction = composer.rememberedValue();
               if (changedOpen || openAction == empty) {
                  OpenSourceAction action = new OpenSourceAction(context, prefs, viewModel, item, 0);
                  composer.updateRememberedValue(action);
                  openAction = action;
               }

               Function0 onOpen = (Function0)openAction;
               ManagedActivityResultLauncher onShare = this.onShare;
               boolean changedShare = composer.changedInstance(onShare);
               Object shareAction = composer.rememberedValue();
               if (changedShare || shareAction == empty) {
                  shareAction = new PickImageAction(onShare, 0);
                  composer.updateRememberedValue(shareAction);
               }

               Function0 onShareClick = (Function0)shareAction;
               ManagedActivityResultLauncher onMore = this.onMore;
               boolean changedMore = composer.changedInstance(onMore);
               Object moreAction = composer.rememberedValue();
               if (changedMore || moreAction == empty) {
                  moreAction = new PickImageAction(onMore, 1);
                  composer.updateRememberedValue(moreAction);
               }

               Function0 onMoreClick = (Function0)moreAction;
               boolean changedContext = composer.changedInstance(context) | composer.changedInstance(viewModel);
               Object contextAction = composer.rememberedValue();
               if (changedContext || contextAction == empty) {
                  contextAction = new ContextAction(context, viewModel, 0);
                  composer.updateRememberedValue(contextAction);
               }

               Function0 onContextAction = (Function0)contextAction;
               ProcessingScreensKt.AssetsPanel(this.$state, toolId, inputKind, onPick, onDeleteClick, onOpen, onShareClick, onMoreClick, onContextAction, viewModel, composer, 0);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
