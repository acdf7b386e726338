/*
 * Holds three flags; ready means enabled and either cached or loading.
 */
package app.shared;

public final class FlagState {
    public boolean enabled;
    public boolean loading;
    public boolean cached;

    public final boolean isReady() {
        return (this.cached || this.loading) && this.enabled;
    }
}
