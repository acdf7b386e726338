package app.view;

import java.text.Normalizer;

/** Turns a label that does not start with a Latin letter into a key that sorts among Latin labels. */
public final class SortKeyConverter {
    private static final SortKeyConverter INSTANCE = new SortKeyConverter();

    public static SortKeyConverter getInstance() {
        return INSTANCE;
    }

    /** Accented letters lose their marks ("Élan" sorts as "Elan"); other characters stay. */
    public String convert(String label) {
        return Normalizer.normalize(label, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }
}
