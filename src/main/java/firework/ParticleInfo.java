package firework;

/** One explosion: its picture, how long it shows, its size and where it is. */
public class ParticleInfo {
    public String path;
    public int duration;
    public float scale;
    public int[] position;
}
