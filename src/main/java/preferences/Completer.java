/*
 * Mutable pairing of a fixed kind and target with a replaceable value; the two-argument
 * constructor forwards to the three-argument one with value null, so value starts empty.
 */
package preferences;

/**
 * Holds a target and a value, with a kind that names its use: kind 5 holds the future that a
 * scheduled task completes, kind 1 a screen's root view and its button, and the saved-state holder
 * keeps the creation extras as its value.
 */
public final class Completer {
    public final int kind;
    public final Object target;
    public Object value;

    public Completer(int kind, Object target) {
        this(target, null, kind);
    }

    public Completer(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
