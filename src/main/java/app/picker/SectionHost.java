package app.picker;

/**
 * An activity that hosts the customize page's sections.
 */
public interface SectionHost {
}
