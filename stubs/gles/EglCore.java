// Stand-in for the EGL set-up of the com.spx.egl renderer (not served here): no EGL display,
// context or window surface is made, so all three stay empty.
package gles;

import android.view.Surface;

public class EglCore {
    public Object display;
    public Object context;
    public Object surface;

    public EglCore(Surface window) {
    }
}
