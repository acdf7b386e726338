package paths;

import com.model.creative.launcher.LauncherApplication;

/** Where downloaded themes are unpacked, one folder a theme. */
public class ThemePaths {
    public static final String baseDir = LauncherApplication.getContext().getExternalFilesDir("themes") + "/";
}
