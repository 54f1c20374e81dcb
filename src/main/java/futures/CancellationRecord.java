/*
 * Stored as a cancelled future's value; AbstractFuture detects cancellation by checking for this
 * type.
 */
package futures;

/**
 * The state of a cancelled future; wasInterrupted tells whether the cancel asked for interruption.
 */
public final class CancellationRecord {
    public final boolean wasInterrupted;

    public CancellationRecord(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
