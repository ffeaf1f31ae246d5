package app.firelog;

import n2.o_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Every call to encode throws, so this encoder never writes anything to the context.
 */
public final class ChainedEncoderTen implements ObjectEncoder {

    public static final ChainedEncoderTen INSTANCE = new ChainedEncoderTen();

    static {
        o_2.s(o_2.j(Protobuf.class, o_2.l(o_2.j(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value fails; any other value is of the wrong type.
        if (value == null) {
            // A context that is not an ObjectEncoderContext makes this cast throw ClassCastException first; a null
            // context passes.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
