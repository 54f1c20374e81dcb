// Stands in for Kotlin's shrunk Function0: a function of no argument.
package y3;

public interface a_2 {
    Object b();
}
