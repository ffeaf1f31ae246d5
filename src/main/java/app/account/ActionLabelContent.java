/*
 * Calls SectionCard again for variant 0, or SubsectionCard for any other variant, with the stored
 * title and content. The incoming Integer is only type-checked.
 */
package app.account;

public final class ActionLabelContent
    implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String title;
    public final kotlin.jvm.functions.Function3 content;

    public ActionLabelContent(String title, kotlin.jvm.functions.Function3 content, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Integer)object2).getClass();
        // Restarts the card composable that matches the variant.
        switch (variant) {
            case 0: {
                // The flags are computed from the constant 55 on every call and never come from
                // object2.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                ProcessingScreensKt.SectionCard(this.title, this.content, composer, flags);
                break;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                ProcessingScreensKt.SubsectionCard(this.title, this.content, composer, flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
