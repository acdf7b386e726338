package app.theme.ui;

/** An application that hosts the store's ad-gated screens. */
public interface AppHost {
}
