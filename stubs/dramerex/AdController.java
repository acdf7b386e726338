// Stand-in for an internal class of an ad SDK that no registry serves: its ad controller, which loads nothing.
package dramerex;

public class AdController {
    /** Loads no ad for the request. */
    public void process(AdRequestInfo request) {
    }
}
