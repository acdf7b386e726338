package effect;

/** An effect item's place on the live effect editor. */
public class EffectEntry {
}
