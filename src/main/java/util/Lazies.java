/*
 * Adapts Kotlin's lazy to the LazyValue interface.
 */
package util;

import kotlin.LazyKt;

import lazy.LazyValue;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /** The producer's value, made once on first request. */
    public static LazyValue create(Function0<?> producer) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(producer);
        // The default lazy mode is synchronized, so racing first reads still run the producer
        // once.
        return lazy::getValue;
    }
}
