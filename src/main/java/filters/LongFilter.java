package filters;

/** Tells whether a value, such as a packed cell position, passes. */
public interface LongFilter {
    boolean isAllowed(long value);
}
