// Stand-in for the com.spx.egl video renderer (not served here): it keeps the sizes it is given and
// prepares nothing, so no surface reaches its slot.
package gles;

import com.spx.egl.MPlayerView;

public class VideoRenderer {
    public Size inputSize;
    public Size outputSize;

    public VideoRenderer(MPlayerView.SurfaceSlot holder) {
    }

    public void prepare() {
    }
}
