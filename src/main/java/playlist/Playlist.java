package playlist;

import java.util.ArrayList;

/** Items to play in turn; those added before it starts wait in pending. */
public class Playlist {
    public PlaylistState state;
    public final ArrayList<PlaylistItem> pending = new ArrayList<>();
}
