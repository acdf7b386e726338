// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a result that its tasks answer at once.
package results;

/** A result that is already there. */
public class ImmediateResult {
}
