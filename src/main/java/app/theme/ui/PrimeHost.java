package app.theme.ui;

/** An application that asks for prime (or a rating) before a store item opens. */
public interface PrimeHost {
}
