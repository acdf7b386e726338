package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the latest result list of a request, made on first use.
 */
public class ResultModel extends ViewModel {
    public final Lazy<MutableLiveData> lazyResults = LazyKt.lazy(MutableLiveData::new);
}
