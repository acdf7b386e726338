package app.click;

import java.util.function.Consumer;

import section.SectionProvider;

/**
 * Kind 0: a page opened from the settings shows each of its sections.
 */
public final class SettingsArgsAction implements Consumer {
    public final int kind;

    public SettingsArgsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        ((SectionProvider) obj).onShow();
    }
}
