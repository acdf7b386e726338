package app.theme.ui;

/** An application that offers the prime or rate dialog before the store opens a paid item. */
public interface PrimeHost {
}
