/*
 * Keeps the settings a free-style folder preview is given, editable from the start, and reports
 * its app count from the apps list that setApps fills; switchPattern stays 0 until assigned.
 */
package freestyle;

import android.content.Context;

import com.midelor.freestyle.bean.FreeStyleItemBean;

/** A free-style folder in a style that the user laid out; customLayout is that layout. */
public class FreeStyleCustom extends FreeStyleBase implements FreeStyleAppsAdapter {
    public final FreeStyleItemBean item;
    public Object customLayout;
    public boolean editable = true;
    public Object config;
    public int switchPattern;

    public FreeStyleCustom(Context context, FreeStyleItemBean item) {
        super(context);
        this.item = item;
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void setConfig(Object config) {
        this.config = config;
    }

    @Override
    public int getSwitchPattern() {
        return switchPattern;
    }

    @Override
    public int getItemCount() {
        // Duplicates in the list passed to setApps each count.
        return apps.size();
    }
}
