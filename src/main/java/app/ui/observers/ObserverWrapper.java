/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing every onChanged value
 * straight to that function. kind sets the function's expected type: 0, 1 and 2 mean a
 * StateObserver, and 3 or any other value means a ConverterStateObserver. A mismatch shows up as
 * ClassCastException on first use. equals and hashCode both defer to the wrapped function, so two
 * wrappers around one function count as the same observer whatever their kinds.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import ui.ConverterStateObserver;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer {
    /**
     * Fixed at construction and used only to choose the cast, so branches that name the same type
     * behave the same way.
     */
    public final int kind;
    public final Function1<Object, Object> wrapped;

    public ObserverWrapper(int kind, Function1<Object, Object> wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((StateObserver) this.wrapped).invoke(value);
                return;
            case 1:
                ((StateObserver) this.wrapped).invoke(value);
                return;
            case 2:
                ((StateObserver) this.wrapped).invoke(value);
                return;
            case 3:
                ((ConverterStateObserver) this.wrapped).invoke(value);
                return;
            default:
                ((ConverterStateObserver) this.wrapped).invoke(value);
                return;
        }
    }

    /**
     * Returns the function itself; equals reads it from the other wrapper so that the other
     * wrapper applies its own cast.
     */
    public final Function1<Object, Object> getWrapped() {
        switch (this.kind) {
            case 0:
                return (StateObserver) this.wrapped;
            case 1:
                return (StateObserver) this.wrapped;
            case 2:
                return (StateObserver) this.wrapped;
            case 3:
                return (ConverterStateObserver) this.wrapped;
            default:
                return (ConverterStateObserver) this.wrapped;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if (!(other instanceof Observer)) {
                    return false;
                }
                // kind is not compared, so a kind 0 wrapper equals a kind 3 wrapper when both hold
                // the same function; anything that is not an ObserverWrapper is unequal.
                return (other instanceof ObserverWrapper) && ((StateObserver) this.wrapped).equals(((ObserverWrapper) other).getWrapped());
            case 1:
                if (!(other instanceof Observer)) {
                    return false;
                }
                return (other instanceof ObserverWrapper) && ((StateObserver) this.wrapped).equals(((ObserverWrapper) other).getWrapped());
            case 2:
                if (!(other instanceof Observer)) {
                    return false;
                }
                return (other instanceof ObserverWrapper) && ((StateObserver) this.wrapped).equals(((ObserverWrapper) other).getWrapped());
            case 3:
                if (!(other instanceof Observer)) {
                    return false;
                }
                return (other instanceof ObserverWrapper) && ((ConverterStateObserver) this.wrapped).equals(((ObserverWrapper) other).getWrapped());
            default:
                if (!(other instanceof Observer)) {
                    return false;
                }
                return (other instanceof ObserverWrapper) && ((ConverterStateObserver) this.wrapped).equals(((ObserverWrapper) other).getWrapped());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Matches equals: equal wrappers hold equal functions, which hash alike.
                return ((StateObserver) this.wrapped).hashCode();
            case 1:
                return ((StateObserver) this.wrapped).hashCode();
            case 2:
                return ((StateObserver) this.wrapped).hashCode();
            case 3:
                return ((ConverterStateObserver) this.wrapped).hashCode();
            default:
                return ((ConverterStateObserver) this.wrapped).hashCode();
        }
    }
}
