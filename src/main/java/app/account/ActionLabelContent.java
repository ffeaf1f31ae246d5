/*
 * Calls SectionCard again for variant 0, or SubsectionCard for any other variant, with the stored
 * title and content. The incoming Integer is only type-checked.
 */
package app.account;

public final class ActionLabelContent
    implements u9.e_2 {
    public final int variant;
    public final String title;
    public final w0.a_2 content;

    public ActionLabelContent(String title, w0.a_2 content, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object f(Object object, Object object2) {
        int variant = this.variant;
        o0.p_2 composer = (o0.p_2)object;
        ((Integer)object2).getClass();
        // Restarts the card composable that matches the variant.
        switch (variant) {
            case 0: {
                // The flags are computed from the constant 55 on every call and never come from
                // object2.
                int flags = o0.d_2.S(55);
                ProcessingScreensKt.SectionCard(this.title, this.content, composer, flags);
                break;
            }
            default: {
                int flags = o0.d_2.S(55);
                ProcessingScreensKt.SubsectionCard(this.title, this.content, composer, flags);
                break;
            }
        }
        return g9.n_2.a;
    }
}
