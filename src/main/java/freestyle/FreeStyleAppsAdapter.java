package freestyle;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.midelor.freestyle.util.FreeStyleAppInfo;

/**
 * The apps of a free-style widget, one a cell; switchPattern is how the cells are laid out.
 */
public class FreeStyleAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<FreeStyleAppInfo> apps = new ArrayList<>();
    public int switchPattern;

    public int getSwitchPattern() {
        return switchPattern;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
