package app.freestyle;

import com.midelor.freestyle.bean.FreeStyleItemBean;

/**
 * Hears that the free-style widget's item at an index changed.
 */
public interface FreeStyleItemListener {
    void onItemChanged(int index, FreeStyleItemBean bean);
}
