package presenter;

/** Something that happened on a configuration screen, by name. */
public class ConfigEvent {
    public final String name;

    public ConfigEvent(String name) {
        this.name = name;
    }
}
