package app.data;

/**
 * NOT_BLANK is the shared instance. b casts its argument to String and returns the negation of
 * da.h.t.
 */
public final class NotBlankPredicate extends v9.h implements u9.c_2 {
    public static final NotBlankPredicate NOT_BLANK = new NotBlankPredicate(1, da.h.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public NotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        v9.j_2.e(str, "p0");
        return Boolean.valueOf(!da.h.t(str));
    }
}
