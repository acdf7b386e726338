package effect;

import com.liveeffectlib.BaseConfigItem;

/** An effect item in the settings sheet's list; selected marks the one the controls edit. */
public class EffectConfig {
    public final BaseConfigItem configItem;
    public boolean selected;

    public EffectConfig(BaseConfigItem configItem) {
        this.configItem = configItem;
    }
}
