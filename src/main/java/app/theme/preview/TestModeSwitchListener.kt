/*
 * Saves a test-mode switch on each toggle: it writes theme_test_mode to the default shared
 * preferences, mirrors it in ThemeTabsFragment.testMode, refreshes the theme config, shows a toast
 * and reloads the fragment's feed.
 */
package app.theme.preview

import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import android.widget.CompoundButton
import android.widget.Toast
import utils.FileUtils
import com.welrovan.theme.store.config.ThemeConfigService
import com.welrovan.theme.store.view.ThemeFeedView

class TestModeSwitchListener(
    val fragment: ThemeTabsFragment,
    val context: Context
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // requireContext throws if the fragment is detached, so a toggle after detach fails before
        // anything is saved.
        val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
        prefs.putBoolean("theme_test_mode", isChecked)
        prefs.apply()
        ThemeTabsFragment.testMode = isChecked
        ThemeConfigService.refresh(fragment.requireContext())
        val msg = if (isChecked) "测试模式已开启" else "测试模式已关闭"
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            FileUtils.applyToastFix(toast)
        }
        toast.show()
        val feedView: ThemeFeedView? = fragment.feedView
        // When feedView is null, only the stored flag and the config change.
        feedView?.refreshFeed()
    }
}
