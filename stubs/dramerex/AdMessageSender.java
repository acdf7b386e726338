// Stand-in for an internal class of an ad SDK that no registry serves: its message sender, which sends nothing.
package dramerex;

public class AdMessageSender {
    /** Sends nothing: no ad traffic leaves the app here. */
    public static void a(AdMessageSender sender, String message) {
    }
}
