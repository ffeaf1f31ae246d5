/*
 * Runs one of three account-screen actions chosen by variant, with the payload typed differently
 * per branch. Variant 0 looks up the chosen subscription in the billing state. It then either
 * launches a purchase coroutine in the sync manager's scope or writes an explanatory message into
 * that state. Variant 1 asks for write-storage permission only where the platform needs it and
 * otherwise tells the view model it is granted. Any other variant reads the clipboard and hands
 * its text to the paste handler as a link.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.auth.PurchaseSyncManager;
import app.billing3.BillingUiState;
import app.billing3.SubscriptionProduct;
import app.flow.MultiStepCoroutine;
import app.welsatix.InputKind;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class OrderActionCallback implements Function0 {
    /**
     * The payload is a SubscriptionProduct for 0, an ActivityResultLauncher for 1 and a
     * ClipboardManager for any other value.
     */
    public final int variant;
    public final Context context;
    public final Object payload;
    public final AccountViewModel accountViewModel;

    public OrderActionCallback(Context context, Object obj, AccountViewModel accountViewModel, int variant) {
        this.variant = variant;
        this.context = context;
        this.payload = obj;
        this.accountViewModel = accountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 needs the context to be an Activity, or this cast fails.
                Activity activity = (Activity) this.context;
                String str = ((SubscriptionProduct) this.payload).productId;
                AccountViewModel viewModel = this.accountViewModel;
                viewModel.getClass();
                PurchaseSyncManager purchaseSyncManager = viewModel.container.component;
                purchaseSyncManager.getClass();
                MutableStateFlow uiState = (MutableStateFlow) purchaseSyncManager.stateFlow;
                // A single snapshot of the state is read here; each message path writes back a
                // copy of that same snapshot.
                BillingUiState billingUiState = (BillingUiState) uiState.getValue();
                if (billingUiState.backendReady) {
                    // Searches the current product list by productId, so the launched product is
                    // the state's own instance rather than the payload object; the first match
                    // wins.
                    Iterator it = ((Iterable) billingUiState.products).iterator();
                    Object obj = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((SubscriptionProduct) next).productId.equals(str)) {
                            obj = next;
                            break;
                        }
                    }
                    SubscriptionProduct subscriptionProduct = (SubscriptionProduct) obj;
                    if (subscriptionProduct == null) {
                        uiState.setValue(BillingUiState.copy(billingUiState, false, false, false, null, null, "订阅商品尚未加载。", 31));
                    } else {
                        // The purchase runs asynchronously in the manager's scope, so invoke
                        // returns before it finishes.
                        BuildersKt.launch((CoroutineScope) purchaseSyncManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MultiStepCoroutine(subscriptionProduct, purchaseSyncManager, activity, null, 15));
                    }
                } else {
                    uiState.setValue(BillingUiState.copy(billingUiState, false, false, false, null, null, "交易校验服务未就绪，当前不会发起扣款。", 31));
                }
                return Unit.INSTANCE;
            case 1:
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.payload;
                // Above API 28 no check is made. On 28 or lower, a granted permission (result 0)
                // proceeds directly and otherwise the launcher requests it; for example, API 28
                // without the grant launches the request.
                if (Build.VERSION.SDK_INT > 28 || ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    this.accountViewModel.onStoragePermissionGranted();
                } else {
                    launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return Unit.INSTANCE;
            default:
                // getText can return null for an empty clipboard, and that null is passed on to
                // handlePaste rather than filtered out here.
                AnnotatedString clipText = ((ClipboardManager) this.payload).getText();
                ProcessingScreensKt.handlePaste(this.context, clipText != null ? clipText.getText() : null, this.accountViewModel, InputKind.LINK);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0 directly from a product and the activity that will host the purchase.
     */
    public OrderActionCallback(AccountViewModel accountViewModel, Activity activity, SubscriptionProduct product) {
        this.variant = 0;
        this.accountViewModel = accountViewModel;
        this.context = activity;
        this.payload = product;
    }
}
