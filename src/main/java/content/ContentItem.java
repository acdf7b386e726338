package content;

/** A piece of content that has been loaded. */
public class ContentItem {
    public final Object value;

    public ContentItem(Object value) {
        this.value = value;
    }
}
