package ui;

import y3.l_2;

/** Receives the converter screen's state through ObserverWrapper kinds 3 and 4. */
public interface ConverterStateObserver extends l_2 {
}
