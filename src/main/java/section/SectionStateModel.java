package section;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether a section's options can be used now.
 */
public class SectionStateModel {
    private final MutableLiveData<Boolean> enabledData = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> getEnabledData() {
        return enabledData;
    }
}
