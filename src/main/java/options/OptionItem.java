package options;

/** An entry of a customization section's option list. */
public class OptionItem {
}
