/*
 * Adapts an object to a Kotlin producer that takes no arguments.
 */
package producers;

import kotlin.jvm.functions.Function0;

/** Kind 6 gives its target; kind 7 gives what its target, another producer, gives. */
public final class ProducerFunction implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ProducerFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Any kind other than 7 returns the target itself, not only kind 6; kind 7 calls the
        // nested producer on every invoke.
        return kind == 7 ? ((Function0<?>) target).invoke() : target;
    }
}
