/*
 * Base fragment that records in onCreate whether its host activity is a SimpleStoreActivity, so
 * subclasses can test the flag from then on.
 */
package app.theme.preview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.store.SimpleStoreActivity;

public class SimpleStoreFragment extends Fragment {
    /** Whether the host activity is SimpleStoreActivity. */
    public boolean inStoreActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set once here; it stays false until onCreate runs.
        inStoreActivity = getActivity() instanceof SimpleStoreActivity;
    }
}
