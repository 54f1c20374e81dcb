package ui;

import kotlin.jvm.functions.Function1;

/** Receives the converter screen's state through ObserverWrapper kinds 3 and 4. */
public interface ConverterStateObserver extends Function1<Object, Object> {
}
