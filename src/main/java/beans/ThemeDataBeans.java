package beans;

import java.io.Serializable;
import java.util.ArrayList;

/** A theme of the online config: where it downloads from, its previews and categories. */
public class ThemeDataBeans extends app.theme.data.ThemeData implements Serializable {
    public String name;
    public String packageName;
    /** The folder that downloaded themes are unpacked into. */
    public String mImgFilePath;
    public int themeId;
    public double zipSize;
    public boolean prime;
    public String cover;
    public String category;
    public String zipUrl;
    public boolean downloadable;
    /** The theme's place in the config. */
    public int index;
    public final ArrayList<String> previews = new ArrayList<>();
    public final ArrayList<String> previews919 = new ArrayList<>();
    public final ArrayList<String> categories = new ArrayList<>();
    public final ArrayList<String> tags = new ArrayList<>();
}
