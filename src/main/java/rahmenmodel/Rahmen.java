package rahmenmodel;

/** A photo frame style. */
public class Rahmen {
    public int id;
}
