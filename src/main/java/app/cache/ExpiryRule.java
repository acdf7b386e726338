package app.cache;

/**
 * An age limit of a cache and the policy that applies it.
 */
public class ExpiryRule {
    public long maxAge;
    public ExpiryPolicy policy;
}
