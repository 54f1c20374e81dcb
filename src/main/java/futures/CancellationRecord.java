package futures;

/**
 * The state of a cancelled future; interrupt tells whether the cancel asked for interruption.
 */
public final class CancellationRecord {
    public final boolean interrupt;

    public CancellationRecord(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
