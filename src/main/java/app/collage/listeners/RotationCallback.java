/*
 * Hands the collage state to RotateTouchHandler, which casts its listener to this type to rotate
 * the selected element.
 */
package app.collage.listeners;

import com.jalrolin.photoeditor.collagelib.CollageActivity;

public class RotationCallback implements RotateTouchHandler.RotationListener {
    public final CollageActivity.CollageState state;

    public RotationCallback(CollageActivity.CollageState state, CollageActivity activity) {
        this.state = state;
    }
}
