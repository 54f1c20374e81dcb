package screens;

/** A screen that lists rates through a RateAdapter. */
public interface RateScreen {
}
