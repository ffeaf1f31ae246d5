/*
 * A Kotlin property reference that is also a one-argument function and adds a get method taking a
 * key.
 */
package app.lookup;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface Lookup extends KProperty, Function1 {
    Object get(Object key);
}
