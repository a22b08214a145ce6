/*
 * Lets a view be dragged with a finger on the blend screen. On press it stores the offset between
 * the view and the pointer in the activity's originX/originY fields. On move it places the view at
 * pointer plus that offset. These activity fields are shared state, so the press must come before
 * moves for the offset to be current.
 */
package app.photoeditor.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.jalrolin.photoeditor.activities.BlendEffectActivity;

public class BlendEffectTouchListener implements View.OnTouchListener {
    public final BlendEffectActivity activity;

    public BlendEffectTouchListener(BlendEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Every other action, such as UP, returns
        // false and is left unconsumed.
        if (action != 0) {
            if (action != 2) {
                return false;
            }
            // Raw screen coordinates are used so the offset stays valid while the view itself
            // moves. A duration of 0 places the view at once. Example: with originX −150 and rawX
            // 300, the view goes to x 150.
            view.animate().x(event.getRawX() + this.activity.originX).y(event.getRawY() + this.activity.originY).setDuration(0).start();
        } else {
            // Example: view x 100 and rawX 250 give originX −150. Returning true for the down
            // event is what lets Android deliver the following move events to this listener.
            this.activity.originX = view.getX() - event.getRawX();
            this.activity.originY = view.getY() - event.getRawY();
        }
        return true;
    }
}
