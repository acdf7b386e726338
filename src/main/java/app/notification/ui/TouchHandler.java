/*
 * One touch listener for three unrelated uses, picked by kind. Kind 0 drives the OverlayService's
 * pull-down panels. The touch's starting X, measured in fifths of the screen width, decides
 * whether a drag pulls the notification center, arms a search or pulls the control center, and the
 * release snaps the panel open or shut. The gesture state lives on the service (touchStartX/Y,
 * maxTouchY, searchPending), so DOWN must come first to reset it. Kind 1 replays each event at the
 * centre of the target view. Any other kind marks every download of a MainActivity as finished.
 */
package app.notification.ui;

import android.view.MotionEvent;
import android.view.View;

import com.example.feedback_client.MainActivity;
import com.example.search.SearchActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;
import app.model2.DownloadInfo;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;

    public final Object target;

    public TouchHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                OverlayService overlayService = (OverlayService) obj;
                // Without the screen view there is no width or height to measure against, so the
                // event is left unconsumed. Once the view is set, every action is consumed.
                if (overlayService.screenView == null) {
                    return false;
                }
                int action = motionEvent.getAction();
                // Record the raw start point and reset the lowest point reached.
                if (action == MotionEvent.ACTION_DOWN) {
                    overlayService.touchStartX = motionEvent.getRawX();
                    overlayService.touchStartY = motionEvent.getRawY();
                    overlayService.maxTouchY = 0.0f;
                    overlayService.searchPending = false;
                    return true;
                }
                // On release, the control center collapses when it is pushed up by at least three
                // quarters of its height, or when the finger rose at least an eighth of its height
                // from the lowest point reached; otherwise it expands. For a height of 800, a
                // translationY of -600 or less, or a rise of 100 px or more, closes it.
                if (action == MotionEvent.ACTION_UP) {
                    View controlCenter = overlayService.controlCenter;
                    if (controlCenter != null) {
                        if (controlCenter.getTranslationY() <= (-overlayService.controlCenter.getHeight()) / 4.0f * 3.0f || overlayService.maxTouchY - motionEvent.getY() >= overlayService.controlCenter.getHeight() / 8.0f) {
                            overlayService.controlCenter.setExpanded(false);
                        } else {
                            overlayService.controlCenter.setExpanded(true);
                        }
                    }
                    float deltaX = motionEvent.getX() - overlayService.touchStartX;
                    float y = motionEvent.getY() - overlayService.touchStartY;
                    // Search starts only when it was armed, the sideways move stayed under the
                    // screen height, and the downward move went past the screen height. Otherwise
                    // the notification center snaps with the same 3/4 and 1/8 rules as the control
                    // center.
                    if (!overlayService.searchPending || Math.abs(deltaX) >= overlayService.screenView.getHeight() || y <= overlayService.screenView.getHeight()) {
                        NotificationCenterView notificationCenterView2 = overlayService.notificationCenter;
                        if (notificationCenterView2 != null) {
                            if (notificationCenterView2.getTranslationY() <= (-overlayService.notificationCenter.getHeight()) / 4.0f * 3.0f || overlayService.maxTouchY - motionEvent.getY() >= overlayService.notificationCenter.getHeight() / 8.0f) {
                                overlayService.notificationCenter.animateOpen(false);
                            } else {
                                overlayService.notificationCenter.animateOpen(true);
                            }
                        }
                    } else {
                        SearchActivity.startSearch(overlayService, false, false);
                        // Clearing the flag keeps a later release from starting the search again.
                        overlayService.searchPending = false;
                    }
                    return true;
                }
                // Any other action is consumed with no effect.
                if (action != MotionEvent.ACTION_MOVE) {
                    return true;
                }
                // maxTouchY keeps the largest raw Y seen, which is the lowest finger position. The
                // release uses it to detect a pull back up.
                float rawY = motionEvent.getRawY();
                float deltaY = rawY - overlayService.touchStartY;
                if (overlayService.maxTouchY < rawY) {
                    overlayService.maxTouchY = rawY;
                }
                float startX = overlayService.touchStartX;
                // The bands by starting X are: up to 2/5 of the width pulls the notification
                // center, up to 3/5 arms the search, and beyond that pulls the control center, but
                // only if the setting enables it. With a width of 1000, a start at x 350, 500 or
                // 800 picks each band in turn.
                if (startX <= (overlayService.screenView.getWidth() / 5.0f) * 2.0f) {
                    NotificationCenterView notificationCenterView3 = overlayService.notificationCenter;
                    if (notificationCenterView3 != null) {
                        if (notificationCenterView3.getVisibility() != View.VISIBLE) {
                            overlayService.notificationCenter.setVisibility(View.VISIBLE);
                        }
                        // The panel follows the finger from fully hidden. With a height of 1200
                        // and a deltaY of 300, translationY is -900, which shows the bottom 300
                        // px.
                        overlayService.notificationCenter.setTranslationY((-overlayService.notificationCenter.getHeight()) + deltaY);
                        return true;
                    }
                } else if (startX <= (overlayService.screenView.getWidth() / 5.0f) * 3.0f) {
                    overlayService.searchPending = true;
                } else if (SettingData.getLauncherControlCenterEnable(overlayService)) {
                    View controlCenter2 = overlayService.controlCenter;
                    if (controlCenter2 != null) {
                        if (controlCenter2.getVisibility() != View.VISIBLE) {
                            overlayService.controlCenter.setVisibility(View.VISIBLE);
                        }
                        overlayService.controlCenter.setTranslationY((-overlayService.controlCenter.getHeight()) + deltaY);
                        return true;
                    }
                }
                return true;
            case 1:
                // The touched view gets the event first. Then the same event object is moved to
                // the centre of target and sent there, so target sees every gesture as a touch at
                // its middle.
                view.onTouchEvent(motionEvent);
                View view2 = (View) obj;
                motionEvent.setLocation(view2.getWidth() / 2, view2.getHeight() / 2);
                view2.onTouchEvent(motionEvent);
                return true;
            default:
                // Every download is flagged finished, then one notifyDataSetChanged refreshes the
                // list. Returning false leaves the event unconsumed.
                int index = 0;
                while (true) {
                    MainActivity mainActivity = (MainActivity) obj;
                    if (index < mainActivity.downloads.size()) {
                        ((DownloadInfo) mainActivity.downloads.get(index)).finished = true;
                        index++;
                    } else {
                        mainActivity.adapter.notifyDataSetChanged();
                        return false;
                    }
                }
        }
    }
}
