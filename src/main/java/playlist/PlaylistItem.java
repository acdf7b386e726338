package playlist;

/** One thing to play. */
public class PlaylistItem {
    public final Object source;

    public PlaylistItem(Object source) {
        this.source = source;
    }
}
