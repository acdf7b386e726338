package iconback;

/**
 * Holds the icon back section whose state (themeState.state) follows the themed-icon switch.
 */
public final class ThemeStateHolder {
    public final IconBackSection themeState;

    public ThemeStateHolder(IconBackSection themeState) {
        this.themeState = themeState;
    }
}
