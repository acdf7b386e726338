package section;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ResultModel;

import kotlin.Lazy;

/**
 * The options a section lists are the results its request delivered.
 */
public class OptionsViewModel extends ResultModel {
    public final Lazy<MutableLiveData> options = lazyResults;
}
