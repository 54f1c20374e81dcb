/*
 * Only EMPTY exists, since the constructor is private.
 */
package extras;

/** A view model's creation extras; this app hands none. */
public final class Extras {
    public static final Extras EMPTY = new Extras();

    private Extras() {
    }
}
