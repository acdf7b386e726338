package utils;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/** Picks one of the items at random and remembers which. */
public final class RandomItemPicker {
    private static RandomItemPicker instance;

    public final MutableLiveData<List<Object>> items = new MutableLiveData<>();
    public final Random random = new Random();
    public final AtomicInteger selectedIndex = new AtomicInteger(-1);

    public static synchronized RandomItemPicker getInstance() {
        if (instance == null) {
            instance = new RandomItemPicker();
        }
        return instance;
    }
}
