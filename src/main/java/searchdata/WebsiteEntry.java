package searchdata;

/** A site listed on the search page: its address. */
public class WebsiteEntry {
    public String url;

    public WebsiteEntry(String url) {
        this.url = url;
    }
}
