package playlist;

/** Whether a playlist has started playing. */
public class PlaylistState {
    public boolean started;
}
