/*
 * Wraps one of three view-model actions as a no-argument callback chosen by kind. Kinds 0 and 1
 * both navigate to NavigationTab.ACCOUNT, kind 2 goes home, and any other kind clears the
 * reference image by passing null.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;

    public final AccountViewModel viewModel;

    public NavigationAction(AccountViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.navigate(NavigationTab.ACCOUNT);
                break;
            case 1:
                this.viewModel.navigate(NavigationTab.ACCOUNT);
                break;
            case 2:
                this.viewModel.goHome();
                break;
            default:
                this.viewModel.setReferenceImage(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
