package gallery;

import android.content.Context;

import com.gallery.imageselector.entry.Folder;
import com.gallery.imageselector.entry.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Groups the pickers' images by the folder that holds them. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * One folder per directory, in the images' order; with withAll, a first folder named "All"
     * holds every image.
     */
    public static ArrayList<Folder> loadImages(Context context, ArrayList<Image> images, boolean withAll) {
        LinkedHashMap<String, Folder> folders = new LinkedHashMap<>();
        Folder all = new Folder("All");
        for (Image image : images) {
            all.images.add(image);
            File parent = image.path == null ? null : new File(image.path).getParentFile();
            String name = parent == null ? "" : parent.getName();
            String key = parent == null ? "" : parent.getPath();
            Folder folder = folders.get(key);
            if (folder == null) {
                folder = new Folder(name);
                folders.put(key, folder);
            }
            folder.images.add(image);
        }
        ArrayList<Folder> result = new ArrayList<>();
        if (withAll) {
            result.add(all);
        }
        result.addAll(folders.values());
        return result;
    }
}
