// Stand-in for an internal class of an ad SDK that no registry serves: an ad request.
package dramerex;

public class AdRequestInfo {
}
