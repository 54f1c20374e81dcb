package producers;

import y3.a_2;

/** Kind 6 gives its target; kind 7 gives what its target, another producer, gives. */
public final class ProducerFunction implements a_2 {
    public final int kind;
    public final Object target;

    public ProducerFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        return kind == 7 ? ((a_2) target).b() : target;
    }
}
