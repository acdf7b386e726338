package firework;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

/**
 * The firework scene: rockets (textures) fly to a touch and burst (texture) there; the bursts
 * waiting to be drawn are the particles. folder, when set, holds the user's own burst pictures.
 */
public class ParticleEffects extends ApplicationAdapter {
    public boolean paused;
    public Texture texture;
    public final ArrayList<Texture> textures = new ArrayList<>();
    public Stage stage;
    /** Pixels a rocket flies per second. */
    public float scale = 1000f;
    public String folder;
    public final ArrayList<ParticleInfo> particles = new ArrayList<>();
    public final ArrayList<String> backgrounds = new ArrayList<>();
    public String background;

    /** Adds a background picture; current makes it the one shown. */
    public void addPath(String path, boolean current) {
        backgrounds.add(path);
        if (current) {
            background = path;
        }
    }
}
