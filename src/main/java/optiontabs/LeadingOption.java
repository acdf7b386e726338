package optiontabs;

/** An option placed first in the tab of the option that follows it. */
public abstract class LeadingOption extends TabOption {
}
