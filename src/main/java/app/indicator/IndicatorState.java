package app.indicator;

/** The shared state of the loading indicators. */
public final class IndicatorState {
}
