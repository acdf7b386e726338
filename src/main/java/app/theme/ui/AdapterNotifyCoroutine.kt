/*
 * Forces a full rebind of the preview activity's adapter list.
 */
package app.theme.ui

import com.welrovan.theme.store.ThemePreviewActivity

internal fun adapterNotifyCoroutine(themePreviewActivity: ThemePreviewActivity) {
    themePreviewActivity.adapter.notifyDataSetChanged()
}
