package iconback;

/**
 * The icon back options of a section.
 */
public final class IconBackAdapter {
    public final IconBackSection section;

    public IconBackAdapter(IconBackSection section) {
        this.section = section;
    }
}
