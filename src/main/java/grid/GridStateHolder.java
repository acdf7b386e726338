package grid;

import section.SectionStateModel;

/**
 * The grid section's state: whether its options can be used now.
 */
public final class GridStateHolder {
    public final SectionStateModel gridState = new SectionStateModel();
}
