/*
 * A no-argument Kotlin lambda shared through three constant instances: RANDOM_UUID returns a new
 * random UUID string on every call, while EMPTY and EMPTY_ALT always return null.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class UuidSupplier extends Lambda implements Function0 {
    public static final UuidSupplier RANDOM_UUID;
    public static final UuidSupplier EMPTY;
    public static final UuidSupplier EMPTY_ALT;
    static {
        RANDOM_UUID = new UuidSupplier(0, 0);
        EMPTY = new UuidSupplier(0, 1);
        EMPTY_ALT = new UuidSupplier(0, 2);
    }

    public final int kind;

    /**
     * All three shared instances pass an arity of 0, matching Function0.
     */
    public UuidSupplier(int arity, int observer) {
        super(arity);
        kind = observer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
