package util;

import kotlin.LazyKt;

import lazy.LazyValue;

import y3.a_2;

public final class Lazies {
    private Lazies() {
    }

    /** The producer's value, made once on first request. */
    public static LazyValue create(a_2 producer) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(producer::b);
        return lazy::getValue;
    }
}
