// Stand-in for an internal class of an ad SDK that no registry serves: a report that sends nothing.
package dramerex;

import android.content.Context;

import java.util.HashMap;

public class z13 {
    /** Sends nothing: no ad traffic leaves the app here. */
    public void a(HashMap params, Context context) {
    }
}
