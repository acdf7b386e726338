package filter;

/** Tells whether the frame at a packed cell position is hidden. */
public interface FrameFilter {
    boolean isFrameHidden(long position);
}
