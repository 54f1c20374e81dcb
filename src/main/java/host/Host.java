package host;

/** An activity that hosts fragments. */
public interface Host {
}
