/*
 * Runs a libGDX scene that clears to black, draws its Stage, and then draws each queued spark
 * particle centred on its position until its duration in milliseconds has passed. Spark textures
 * are loaded on first use per path, from internal assets or, when folder is set, from an absolute
 * path, and are kept until dispose. create must run before render, and touchHandler must be set
 * before create for it to take the input.
 */
package firework;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The firework scene: a touch sends a rocket (one of textures) from the bottom centre to the
 * touch, where it bursts (texture) and leaves a spark picture (a particle) for its duration.
 * folder, when set, holds the user's own spark pictures.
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
    /** Hears the touches that send rockets up. */
    public InputProcessor touchHandler;
    private SpriteBatch batch;
    private final HashMap<String, Texture> sparks = new HashMap<>();
    private final HashMap<ParticleInfo, Long> shownSince = new HashMap<>();

    @Override
    public void create() {
        stage = new Stage();
        batch = new SpriteBatch();
        texture = new Texture(Gdx.files.internal("particle/burst.png"));
        for (int i = 1; i <= 5; i++) {
            textures.add(new Texture(Gdx.files.internal("particle/rocket.png")));
        }
        if (touchHandler != null) {
            Gdx.input.setInputProcessor(touchHandler);
        }
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
        // One timestamp per frame, so every particle in this pass is judged against the same time.
        long now = System.currentTimeMillis();
        batch.begin();
        for (Iterator<ParticleInfo> it = particles.iterator(); it.hasNext(); ) {
            ParticleInfo particle = it.next();
            Long since = shownSince.get(particle);
            // A particle's clock starts on its first drawn frame, not when it is added. Example:
            // duration 1500 first drawn at 10 000 is removed on the first frame after 11 500.
            if (since == null) {
                shownSince.put(particle, since = now);
            }
            if (now - since > particle.duration) {
                shownSince.remove(particle);
                // Removing through the iterator keeps the loop valid while the list shrinks.
                it.remove();
                continue;
            }
            Texture spark = sparks.get(particle.path);
            if (spark == null) {
                spark = new Texture(folder == null ? Gdx.files.internal(particle.path) : Gdx.files.absolute(particle.path));
                sparks.put(particle.path, spark);
            }
            // Subtracting half the texture size centres it: a 64-pixel-wide spark at x 300 starts
            // at 268.
            batch.draw(spark, particle.position[0] - spark.getWidth() / 2f, particle.position[1] - spark.getHeight() / 2f);
        }
        batch.end();
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void dispose() {
        stage.dispose();
        batch.dispose();
        texture.dispose();
        for (Texture rocket : textures) {
            rocket.dispose();
        }
        // Cached sparks are released here too, since render never frees them.
        for (Texture spark : sparks.values()) {
            spark.dispose();
        }
    }

    /** Adds a background picture; current makes it the one shown. */
    public void addPath(String path, boolean current) {
        backgrounds.add(path);
        if (current) {
            background = path;
        }
    }
}
