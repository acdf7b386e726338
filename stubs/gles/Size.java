// Stand-in for the com.spx.egl renderer's size (not served here): a width and a height in pixels.
package gles;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
