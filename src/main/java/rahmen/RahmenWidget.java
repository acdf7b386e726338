package rahmen;

import java.util.ArrayList;

import rahmenmodel.Rahmen;

/** A photo frame widget showing one frame style, reapplied when the styles change. */
public abstract class RahmenWidget {
    public static int count;
    public int rahmenId;
    public RahmenManager rahmenManager;

    public abstract void applyRahmen(Rahmen rahmen);

    /** The frame styles known to the widgets. */
    public static class RahmenManager {
        public final ArrayList<Rahmen> rahmens = new ArrayList<>();

        public Rahmen findRahmen(int id) {
            for (Rahmen rahmen : rahmens) {
                if (rahmen.id == id) {
                    return rahmen;
                }
            }
            return null;
        }
    }
}
