package app.lookup;

import app.function.OneArgFunction;

/**
 * A lookup keyed by an arbitrary object that can also be passed wherever a one-argument function
 * is expected.
 */
public interface Lookup extends ValueSource, OneArgFunction {
    Object get(Object key);
}
