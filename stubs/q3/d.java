// Stands in for Kotlin's shrunk Continuation: a kotlin.coroutines.Continuation whose context g() reads by o(key).
package q3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d<T> extends Continuation<T> {

    default Context g() {
        return new Context(getContext());
    }

    /** The continuation itself when it is one already, else an adapter that passes every call on to it. */
    @SuppressWarnings("unchecked")
    static <T> d<T> of(Continuation<T> continuation) {
        return continuation instanceof d ? (d<T>) continuation : new Of<>(continuation);
    }

    final class Of<T> implements d<T> {
        public final Continuation<T> wrapped;

        Of(Continuation<T> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public CoroutineContext getContext() {
            return wrapped.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            wrapped.resumeWith(result);
        }
    }

    final class Context {
        public final CoroutineContext context;

        Context(CoroutineContext context) {
            this.context = context;
        }

        /** The element under the given CoroutineContext.Key, or null. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object o(Object key) {
            return context.get((CoroutineContext.Key) key);
        }
    }
}
