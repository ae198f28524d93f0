/*
 * Reacts to the subscribe carousel changing page: it shows the close view only on the last page,
 * runs an in and an out animation on two help items, and leaves visible only the help layout that
 * matches the page.
 */
package app.launch.subscribe;

import android.view.View;

import com.aldavex.magiccastle.activity.subscribe.SubscribeActivity;
import com.aldavex.magiccastle.foundation.widget.cycleround.ImageCycleView;

public class SubscribePageListener implements ImageCycleView.OnPageSelectedListener {

    public final SubscribeActivity activity;

    public SubscribePageListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0 to 4 pass true to items fiveth, fourth, third, second and first in turn, and
        // false to the item the previous page passed true, with page 0 wrapping round to first;
        // for example, page 2 animates third with true and fourth with false.
        switch (position) {
            case 0:
                // A failure while setting the close view's visibility is only printed, so the
                // animations still run.
                try {
                    activity.tv_close_subscribe_enter.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.animateLayout(activity.dlg_subscribe_help_item_fiveth, true);
                activity.animateLayout(activity.dlg_subscribe_help_item_first, false);
                break;
            case 1:
                try {
                    activity.tv_close_subscribe_enter.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.animateLayout(activity.dlg_subscribe_help_item_fourth, true);
                activity.animateLayout(activity.dlg_subscribe_help_item_fiveth, false);
                break;
            case 2:
                try {
                    activity.tv_close_subscribe_enter.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.animateLayout(activity.dlg_subscribe_help_item_third, true);
                activity.animateLayout(activity.dlg_subscribe_help_item_fourth, false);
                break;
            case 3:
                try {
                    activity.tv_close_subscribe_enter.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.animateLayout(activity.dlg_subscribe_help_item_second, true);
                activity.animateLayout(activity.dlg_subscribe_help_item_third, false);
                break;
            // Only the last page makes the close view visible; every other page hides it.
            case 4:
                try {
                    activity.tv_close_subscribe_enter.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.animateLayout(activity.dlg_subscribe_help_item_first, true);
                activity.animateLayout(activity.dlg_subscribe_help_item_second, false);
                break;
            // Positions above 4 skip the animations and the close view, but the loop below still
            // runs.
            default:
                break;
        }

        // Only the layout at the page index becomes visible; a position outside the array hides
        // them all.
        for (int i = 0; i < activity.helpLayouts.length; i++) {
            if (i == position) {
                activity.helpLayouts[i].setVisibility(View.VISIBLE);
            } else {
                activity.helpLayouts[i].setVisibility(View.GONE);
            }
        }
    }
}
