package app.theme.data;

/** A theme of the store, as lists sort it. */
public class ThemeData {
    public int likeCount;
}
