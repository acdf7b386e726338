package beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One theme of the store or of the installed themes: what the theme config, the theme folder or an
 * installed theme package says about it (where it downloads from, its previews and categories).
 * Passed between the store screens as the "theme_data" extra.
 */
public class ThemeDataBeans extends app.theme.data.ThemeData implements Serializable {
    public String name;
    public String title;
    public String packageName;
    /** The folder that downloaded themes are unpacked into. */
    public String mImgFilePath;
    public double zipSize;
    public final ArrayList<String> previews = new ArrayList<>();
    public final ArrayList<String> previews919 = new ArrayList<>();
    public String cover;
    public final ArrayList<String> categories = new ArrayList<>();
    public String category;
    public final ArrayList<String> tags = new ArrayList<>();
    public String zipUrl;
    public boolean downloadable;
    public boolean hasZip;
    /** The theme's place in the config. */
    public int index;
    public int order;
    public boolean isLocal;
    public String previewPath;
    public boolean skipLocalPreview;
    public int labelType;

    /** Drops the lists, for an adapter that lets its themes go. */
    public void release() {
        previews.clear();
        previews919.clear();
        categories.clear();
        tags.clear();
    }
}
