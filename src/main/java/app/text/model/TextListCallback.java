package app.text.model;

import java.util.ArrayList;

/**
 * Told when the user confirms the texts on the photo, or cancels.
 */
public interface TextListCallback {
    void onLoaded(ArrayList<TextSticker> stickers);

    void onCancel();
}
