/*
 * A click handler where the action value chooses between two paths on the activity's bean.
 */
package storeui

import android.view.View
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.ThemePreviewActivity
import common.ThemeApplier

/** On the installed theme's preview: action 0 likes or unlikes it, any other applies it. */
class ThemeActionClickListener(private val activity: ThemePreviewActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val bean = activity.bean
        // Toggles the like and moves the count by one in the same direction, so 10 becomes 11 on
        // liking and returns to 10 on unliking. Both values are saved before the button image and
        // count text are updated.
        if (action == 0) {
            bean.isLiked = !bean.isLiked
            bean.likeCount += if (bean.isLiked) 1 else -1
            ThemeUtils.setLiked(activity, bean.themeId, bean.isLiked)
            ThemeUtils.saveLikeCount(activity, bean.likeCount, bean.themeId)
            activity.binding.likeButton.setImageResource(if (bean.isLiked) 2131231966 else 2131231965)
            activity.binding.likeCount.text = bean.likeCount.toString()
        } else {
            // Applies the theme, then closes the preview screen.
            ThemeApplier.applyTheme(activity, bean)
            activity.finish()
        }
    }
}
