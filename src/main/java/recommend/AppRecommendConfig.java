package recommend;

/** A recommended app's media: where to download it and the file to keep it in. */
public class AppRecommendConfig {
    public String url;
    public String fileName;
}
