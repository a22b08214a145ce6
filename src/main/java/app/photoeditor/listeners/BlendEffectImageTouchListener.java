/*
 * Inert TouchImageView change listener: the activity is not kept and onChange does nothing.
 */
package app.photoeditor.listeners;

import com.jalrolin.photoeditor.activities.BlendEffectActivity;
import com.jalrolin.photoeditor.widgets.TouchImageView;

public class BlendEffectImageTouchListener implements TouchImageView.ChangeListener {
    public BlendEffectImageTouchListener(BlendEffectActivity activity) {
    }

    public void onChange() {
    }
}
