package app.firelog;

import n2.o_2;

import s8.d_2;
import s8.e_2;

/**
 * Every call to a throws, so this encoder never writes anything to the context.
 */
public final class SimpleEncoderFive implements d_2 {

    public static final SimpleEncoderFive INSTANCE = new SimpleEncoderFive();

    static {
        o_2.s(o_2.j(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void a(Object value, Object context) {
        // A null value fails; any other value is of the wrong type.
        if (value == null) {
            // A context that is not an e_2 throws ClassCastException here before the
            // NullPointerException.
            e_2 encoderContext = (e_2) context;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
