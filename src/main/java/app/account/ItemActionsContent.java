package app.account;

import android.content.Context;

import app.welsatix.InputKind;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;

/**
 * Item body for the assets panel; every callback and value it uses is captured at construction.
 * $primary 0 and any other value build the same panel and differ only in the trailing int given to
 * each action.
 */
public final class ItemActionsContent implements u9.f_2 {
   public final int $primary;
   public final AccountUiState $state;
   public final ToolDefinition $item;
   public final c.o_2 onCancel;
   public final f.g_2 onSelect;
   public final c.o_2 onRename;
   public final c.o_2 onDelete;
   public final Context context;
   public final z1.a1_2 prefs;
   public final AccountViewModel $viewModel;
   public final c.o_2 onShare;
   public final c.o_2 onMore;

   public ItemActionsContent(AccountUiState state, ToolDefinition item, c.o_2 onCancel, f.g_2 onSelect, c.o_2 onRename, c.o_2 onDelete, Context context, z1.a1_2 prefs, AccountViewModel viewModel, c.o_2 onShare, c.o_2 onMore, int primary) {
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
   public final Object d(Object scope, Object composerArg, Object changedArg) {
      int primary = this.$primary;
      // These casts run before the switch, so both branches require arguments of these types.
      x.b_2 itemScope = (x.b_2)scope;
      o0.p_2 composer = (o0.p_2)composerArg;
      int changed = (Integer)changedArg;
      switch (primary) {
         case 0: {
            v9.j_2.e(itemScope, "$this$item");
            // Skips only when bit 16 is set, bit 1 is clear, and composer.z() is true; changed 17
            // always renders.
            if ((changed & 17) == 16 && composer.z()) {
               composer.N();
            } else {
               ToolDefinition item = this.$item;
               ToolId toolId = item.id;
               InputKind inputKind = item.inputKind;
               // The picker action is keyed on item and the three callbacks it captures. A new
               // capture must join this key, or the stored action keeps using the old value.
               boolean changedPicker = composer.f(item);
               c.o_2 onCancel = this.onCancel;
               changedPicker |= composer.h(onCancel);
               f.g_2 onSelect = this.onSelect;
               changedPicker |= composer.h(onSelect);
               c.o_2 onRename = this.onRename;
               changedPicker |= composer.h(onRename);
               Object pickerAction = composer.I();
               o0.r0_2 empty = o0.l_2.a;
               if (changedPicker || pickerAction == empty) {
                  pickerAction = new LaunchPickerAction(item, onCancel, onSelect, onRename, 1);
                  composer.b0(pickerAction);
               }

               u9.a_2 onPick = (u9.a_2)pickerAction;
               c.o_2 onDelete = this.onDelete;
               // Keyed on both onDelete and item because ToolLaunchAction captures both.
               boolean changedDelete = composer.h(onDelete) | composer.f(item);
               Object deleteAction = composer.I();
               if (changedDelete || deleteAction == empty) {
                  deleteAction = new ToolLaunchAction(onDelete, item, 1);
                  composer.b0(deleteAction);
               }

               u9.a_2 onDeleteClick = (u9.a_2)deleteAction;
               Context context = this.context;
               boolean changedOpen = composer.h(context);
               z1.a1_2 prefs = this.prefs;
               changedOpen |= composer.h(prefs);
               AccountViewModel viewModel = this.$viewModel;
               // Every value that ToolContextAction captures is part of this key: context, prefs,
               // viewModel and item.
               changedOpen = changedOpen | composer.h(viewModel) | composer.f(item);
               Object openAction = composer.I();
               if (changedOpen || openAction == empty) {
                  ToolContextAction action = new ToolContextAction(context, prefs, viewModel, item, 1);
                  composer.b0(action);
                  openAction = action;
               }

               u9.a_2 onOpen = (u9.a_2)openAction;
               c.o_2 onShare = this.onShare;
               boolean changedShare = composer.h(onShare);
               Object shareAction = composer.I();
               if (changedShare || shareAction == empty) {
                  shareAction = new LauncherAction(onShare, 2);
                  composer.b0(shareAction);
               }

               u9.a_2 onShareClick = (u9.a_2)shareAction;
               c.o_2 onMore = this.onMore;
               boolean changedMore = composer.h(onMore);
               Object moreAction = composer.I();
               if (changedMore || moreAction == empty) {
                  moreAction = new LauncherAction(onMore, 3);
                  composer.b0(moreAction);
               }

               u9.a_2 onMoreClick = (u9.a_2)moreAction;
               // ContextAction does not capture item, so a change of item alone reuses the stored
               // action.
               boolean changedContext = composer.h(context) | composer.h(viewModel);
               Object contextAction = composer.I();
               if (changedContext || contextAction == empty) {
                  contextAction = new ContextAction(context, viewModel, 1);
                  composer.b0(contextAction);
               }

               u9.a_2 onContextAction = (u9.a_2)contextAction;
               // viewModel goes to AssetsPanel directly as well as inside the open and context
               // actions.
               ProcessingScreensKt.AssetsPanel(this.$state, toolId, inputKind, onPick, onDeleteClick, onOpen, onShareClick, onMoreClick, onContextAction, viewModel, composer, 0);
            }

            return g9.n_2.a;
         }
         // Same as case 0 except for the trailing ints. Four actions get 0 instead of 1, and share
         // and more get 0 and 1 instead of 2 and 3.
         default: {
            v9.j_2.e(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.z()) {
               composer.N();
            } else {
               ToolDefinition item = this.$item;
               ToolId toolId = item.id;
               InputKind inputKind = item.inputKind;
               boolean changedPicker = composer.f(item);
               c.o_2 onCancel = this.onCancel;
               changedPicker |= composer.h(onCancel);
               f.g_2 onSelect = this.onSelect;
               changedPicker |= composer.h(onSelect);
               c.o_2 onRename = this.onRename;
               changedPicker |= composer.h(onRename);
               Object pickerAction = composer.I();
               o0.r0_2 empty = o0.l_2.a;
               if (changedPicker || pickerAction == empty) {
                  pickerAction = new LaunchPickerAction(item, onCancel, onSelect, onRename, 0);
                  composer.b0(pickerAction);
               }

               u9.a_2 onPick = (u9.a_2)pickerAction;
               c.o_2 onDelete = this.onDelete;
               boolean changedDelete = composer.h(onDelete) | composer.f(item);
               Object deleteAction = composer.I();
               if (changedDelete || deleteAction == empty) {
                  deleteAction = new ToolLaunchAction(onDelete, item, 0);
                  composer.b0(deleteAction);
               }

               u9.a_2 onDeleteClick = (u9.a_2)deleteAction;
               Context context = this.context;
               boolean changedOpen = composer.h(context);
               z1.a1_2 prefs = this.prefs;
               changedOpen |= composer.h(prefs);
               AccountViewModel viewModel = this.$viewModel;
               changedOpen = changedOpen | composer.h(viewModel) | composer.f(item);
               Object openAction = composer.I();
               if (changedOpen || openAction == empty) {
                  ToolContextAction action = new ToolContextAction(context, prefs, viewModel, item, 0);
                  composer.b0(action);
                  openAction = action;
               }

               u9.a_2 onOpen = (u9.a_2)openAction;
               c.o_2 onShare = this.onShare;
               boolean changedShare = composer.h(onShare);
               Object shareAction = composer.I();
               if (changedShare || shareAction == empty) {
                  // Share and more use the same LauncherAction class, so the trailing int alone
                  // tells them apart.
                  shareAction = new LauncherAction(onShare, 0);
                  composer.b0(shareAction);
               }

               u9.a_2 onShareClick = (u9.a_2)shareAction;
               c.o_2 onMore = this.onMore;
               boolean changedMore = composer.h(onMore);
               Object moreAction = composer.I();
               if (changedMore || moreAction == empty) {
                  moreAction = new LauncherAction(onMore, 1);
                  composer.b0(moreAction);
               }

               u9.a_2 onMoreClick = (u9.a_2)moreAction;
               boolean changedContext = composer.h(context) | composer.h(viewModel);
               Object contextAction = composer.I();
               if (changedContext || contextAction == empty) {
                  contextAction = new ContextAction(context, viewModel, 0);
                  composer.b0(contextAction);
               }

               u9.a_2 onContextAction = (u9.a_2)contextAction;
               ProcessingScreensKt.AssetsPanel(this.$state, toolId, inputKind, onPick, onDeleteClick, onOpen, onShareClick, onMoreClick, onContextAction, viewModel, composer, 0);
            }

            return g9.n_2.a;
         }
      }
   }
}
