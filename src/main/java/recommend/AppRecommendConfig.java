package recommend;

/** A recommended app: its package, and its media: where to download it and the file to keep it in. */
public class AppRecommendConfig {
    public String url;
    public String fileName;
    public String packageName;
}
