/*
 * ViewModelLazy implements it; FactoryProducer reads its owner through it.
 */
package lazy;

/** A value made on first request. */
public interface LazyValue {
    Object getValue();
}
