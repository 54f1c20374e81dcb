// Stands in for Kotlin's shrunk Function1: a function of one argument.
package y3;

public interface l_2 {
    Object j(Object value);
}
