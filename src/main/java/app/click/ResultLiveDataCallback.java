/*
 * Forwards request callbacks to a ResultModel: a normal result and an upgraded result both replace
 * the list held by the model's MutableLiveData, a failure is ignored, and a raw body is only
 * checked for non-null.
 */
package app.click;

import androidx.lifecycle.MutableLiveData;

import com.lib.request.Request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ResultModel;

import java.util.ArrayList;

public final class ResultLiveDataCallback implements Request.Callback {
    public final ResultModel model;

    public ResultLiveDataCallback(ResultModel model) {
        this.model = model;
    }

    /**
     * LiveData.setValue must run on the main thread, so this callback and onUpgrade have to be
     * delivered there.
     */
    @Override
    public final void onResult(ArrayList arrayList) {
        ((MutableLiveData) model.lazyResults.getValue()).setValue(arrayList);
    }

    @Override
    public final void onFail(Throwable th) {
    }

    @Override
    public final void onUpgrade(ArrayList arrayList) {
        ((MutableLiveData) model.lazyResults.getValue()).setValue(arrayList);
    }

    @Override
    public final void onRawResult(String str) {
        Intrinsics.checkNotNullParameter(str, "body");
    }
}
