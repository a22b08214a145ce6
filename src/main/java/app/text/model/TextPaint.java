package app.text.model;

import android.graphics.Paint;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A text sticker's paint, which can travel in a Bundle with its sticker. The typeface is not kept:
 * the sticker's fontPath names it.
 */
public class TextPaint extends Paint implements Serializable {
    public TextPaint() {
    }

    public TextPaint(Paint src) {
        super(src);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(getColor());
        out.writeFloat(getTextSize());
        out.writeBoolean(isAntiAlias());
    }

    private void readObject(ObjectInputStream in) throws IOException {
        setColor(in.readInt());
        setTextSize(in.readFloat());
        setAntiAlias(in.readBoolean());
    }
}
