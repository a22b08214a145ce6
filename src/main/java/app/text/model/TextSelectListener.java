package app.text.model;

/**
 * Told when the user asks to add a text (a new sticker) or to edit one.
 */
public interface TextSelectListener {
    void onTextSelected(TextSticker sticker);
}
