package n2;

/** Static helpers that R8 outlined from the app's own code (encoder field descriptors and a node update step). */
public final class o_2 {
    private o_2() {}

    // FieldDescriptor steps of the app.firelog encoders: R8 dropped the unused descriptors and kept
    // their property maps {annotation type -> @Protobuf(tag)}, built and copied as FieldDescriptor.Builder does.
    public static java.util.HashMap<Class<?>, Object> j(Class<?> type, java.lang.annotation.Annotation value) {
        java.util.HashMap<Class<?>, Object> properties = new java.util.HashMap<>();
        properties.put(type, value);
        return properties;
    }

    public static java.lang.annotation.Annotation l(java.util.Map<Class<?>, Object> properties, int nextTag) {
        s(properties);
        return com.google.firebase.encoders.proto.AtProtobuf.builder().tag(nextTag).build();
    }

    public static java.util.Map<Class<?>, Object> s(java.util.Map<Class<?>, Object> properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap<>(properties));
    }

    /** The Updater.set step for the node's composite key hash: remembers it and applies it. */
    public static void n(int key, androidx.compose.runtime.Composer composer, int key2, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(key2), block);
    }
}
