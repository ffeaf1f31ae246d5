/*
 * Renders two kinds of composable content from captured values. Kind 0 shows a ToggleRow for each
 * non-null message, in this order: the app UI state's notice and account error, then the billing
 * state's message and error. It ends with a Spacer. Any other kind shows an icon, a Spacer and an
 * 18 sp medium-weight label.
 */
package app.account;

import app.billing3.BillingUiState;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentLambda implements Function3 {
    public final int kind;
    public final Object receiver;
    public final Object receiver2;

    public ContentLambda(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.receiver = obj;
        this.receiver2 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AppUiState itemsUi = (AppUiState) this.receiver;
                BillingUiState billUi = (BillingUiState) this.receiver2;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Skips only when bit 0 is clear, bit 4 is set and the composer can skip; for
                // example 16 skips and 17 recomposes.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = itemsUi.notice;
                    // Each message opens a replace group whose key differs by one between the null
                    // and non-null branch. Showing or hiding a row therefore swaps a whole group
                    // instead of shifting the slots of later rows. endReplaceGroup closes
                    // whichever branch ran.
                    if (str == null) {
                        composer.startReplaceGroup(-971289020);
                    } else {
                        composer.startReplaceGroup(-971289019);
                        ProcessingScreensKt.ToggleRow(str, false, composer, 48);
                    }
                    composer.endReplaceGroup();
                    String str2 = itemsUi.accountError;
                    if (str2 == null) {
                        composer.startReplaceGroup(-971227547);
                    } else {
                        composer.startReplaceGroup(-971227546);
                        // The two error fields pass true as ToggleRow's second argument, and the
                        // two plain messages pass false.
                        ProcessingScreensKt.ToggleRow(str2, true, composer, 48);
                    }
                    composer.endReplaceGroup();
                    String str3 = billUi.message;
                    if (str3 == null) {
                        composer.startReplaceGroup(-971169980);
                    } else {
                        composer.startReplaceGroup(-971169979);
                        ProcessingScreensKt.ToggleRow(str3, false, composer, 48);
                    }
                    composer.endReplaceGroup();
                    String str4 = billUi.error;
                    if (str4 == null) {
                        composer.startReplaceGroup(-971113467);
                    } else {
                        composer.startReplaceGroup(-971113466);
                        ProcessingScreensKt.ToggleRow(str4, true, composer, 48);
                    }
                    composer.endReplaceGroup();
                    // The Spacer is emitted even when all four messages are null.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 0.0F, 0.0F, 0.0F, 18, 7), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 lands here, so the receivers must be an ImageVector and
                // a String.
                ImageVector icon = (ImageVector) this.receiver;
                String label = (String) this.receiver2;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l0.m0_2.b(icon, null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 8), composer, 0);
                    l0.t3_2.b(label, null, 0L, TextUnitKt.getSp(18), FontWeight.Companion.getMedium(), 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
