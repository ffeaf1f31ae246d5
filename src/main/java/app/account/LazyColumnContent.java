package app.account;

public final class LazyColumnContent implements u9.c_2 {
    public final boolean singleItem;
    public final WorkspaceViewModel viewModel;
    public final AppUiState uiState;
    public final u9.a_2 onAction;

    public LazyColumnContent(AppUiState uiState, WorkspaceViewModel viewModel, u9.a_2 onAction, boolean singleItem) {
        this.singleItem = singleItem;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object b(Object arg) {
        x.g_2 scope = (x.g_2) arg;
        v9.j_2.e(scope, "$this$LazyColumn");
        WorkspaceViewModel viewModel;
        // The header item is always added first, whatever singleItem is.
        ViewModelListItem header = new ViewModelListItem(0, viewModel = this.viewModel);
        // Every item is wrapped in w0.a_2 with its own fixed integer, and the six integers used
        // here are all different.
        x.g_2.d(scope, new w0.a_2(1975278539, header, true));
        boolean singleItem = this.singleItem;
        AppUiState uiState = this.uiState;
        u9.a_2 onAction = this.onAction;
        // When singleItem is set, only action item 0 follows the header. Otherwise five items
        // follow in fixed order: settings 7, state 1, action 1, settings 8, state 2.
        if (singleItem) {
            ActionListItem actionItem = new ActionListItem(uiState, viewModel, onAction, 0);
            x.g_2.d(scope, new w0.a_2(892836326, actionItem, true));
        } else {
            SettingsListItem settingsItem = new SettingsListItem(uiState, viewModel, 7);
            x.g_2.d(scope, new w0.a_2(1208312687, settingsItem, true));
            StateListItem stateItem = new StateListItem(uiState, 1);
            x.g_2.d(scope, new w0.a_2(-1552601242, stateItem, true));
            ActionListItem actionItem = new ActionListItem(uiState, viewModel, onAction, 1);
            x.g_2.d(scope, new w0.a_2(538928295, actionItem, true));
            SettingsListItem settingsItem2 = new SettingsListItem(uiState, viewModel, 8);
            x.g_2.d(scope, new w0.a_2(-1664509464, settingsItem2, true));
            StateListItem stateItem2 = new StateListItem(uiState, 2);
            x.g_2.d(scope, new w0.a_2(427020073, stateItem2, true));
        }
        return g9.n_2.a;
    }
}
