/*
 * Acts as a one-argument callback that forwards a result to AccountViewModel in a form chosen by
 * $r8$classId. A single Uri or a list of Uris goes to addUris, and a Uri can be set as the
 * reference image. A Boolean can trigger exportResults, and a String or NormalizedRect is wrapped
 * in a configuration edit. The argument type must match the mode, or the cast throws
 * ClassCastException.
 */
package app.account;

import android.net.Uri;

import kotlin.collections.CollectionsKt;
import app.welsatix.NormalizedRect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UriListCallbackHandler implements Function1 {
    public final AccountViewModel $viewModel;
    public final int $r8$classId;

    public UriListCallbackHandler(AccountViewModel accountViewModel, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = accountViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // A null Uri is ignored. Any other Uri is wrapped in a one-element list so that
                // addUris always receives a list.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    this.$viewModel.addUris(CollectionsKt.listOf(uri));
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "uris");
                // Empty lists are dropped, so addUris only ever gets at least one Uri, and a null
                // list throws at the check above.
                if (!list.isEmpty()) {
                    this.$viewModel.addUris(list);
                }
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "uris");
                if (!list2.isEmpty()) {
                    this.$viewModel.addUris(list2);
                }
                return Unit.INSTANCE;
            case 3:
                // Unlike mode 0, this mode passes null through to setReferenceImage.
                this.$viewModel.setReferenceImage((Uri) obj);
                break;
            case 4:
                this.$viewModel.setReferenceImage((Uri) obj);
                break;
            case 5:
                // Only true calls exportResults. false does nothing, and a null value throws
                // NullPointerException on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    this.$viewModel.exportResults();
                }
                return Unit.INSTANCE;
            case 6:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "value");
                // The text is wrapped in a SubtitleStyleEdit with the constant 19 and applied
                // through updateConfiguration.
                this.$viewModel.updateConfiguration(new SubtitleStyleEdit(str, 19));
                break;
            default:
                NormalizedRect normalizedRect = (NormalizedRect) obj;
                Intrinsics.checkNotNullParameter(normalizedRect, "rect");
                // The rect is wrapped in a LambdaAdapter with the constant 3 and then handed to
                // updateConfiguration.
                LambdaAdapter rectUpdate = new LambdaAdapter(3, normalizedRect);
                this.$viewModel.updateConfiguration(rectUpdate);
                break;
        }
        return Unit.INSTANCE;
    }
}
