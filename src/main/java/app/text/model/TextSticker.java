/*
 * Serializable model of a text sticker holding its transform, paint, size, offsets, text, font
 * path and an optional inverse transform. The copy constructor builds new matrices, paint and text
 * from the source, and computeInverse combines a view matrix's inverse with the sticker's
 * transform.
 */
package app.text.model;

import android.graphics.Matrix;

import java.io.Serializable;

public class TextSticker implements Serializable{
    public TextMatrix transform;
    public TextPaint paint;
    public float textSize;
    public float offsetX;
    public float offsetY;
    public String text = "Preview Text";
    public String fontPath;
    /**
     * Stays null until computeInverse runs or the sticker is copied from one that has it.
     */
    public TextMatrix inverseTransform;

    public TextSticker() {
        // Default stickers are white at size 60; the size-taking constructor makes red text
        // instead.
        transform = new TextMatrix();
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);

        textSize = 60;
        paint.setTextSize(textSize);
        fontPath = null;
    }

    public TextSticker(float textSize) {
        transform = new TextMatrix();
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFF0000);

        this.textSize = textSize;
        paint.setTextSize(textSize);
        fontPath = null;
    }

    public TextSticker(TextSticker srcSticker) {
        transform = new TextMatrix(srcSticker.transform);
        paint = new TextPaint(srcSticker.paint);
        paint.setAntiAlias(true);
        text = new String(srcSticker.text);

        textSize = srcSticker.textSize;
        offsetX = srcSticker.offsetX;
        offsetY = srcSticker.offsetY;
        if(srcSticker.inverseTransform != null) {
            inverseTransform = new TextMatrix(srcSticker.inverseTransform);
        }
        if(srcSticker.fontPath != null) {
            fontPath = srcSticker.fontPath;
        }

    }

    public void computeInverse(Matrix matrix) {
        // invert writes the view matrix's inverse into this object, leaving it as constructed if
        // the matrix is not invertible; preConcat then gives inverse(matrix) times transform.
        TextMatrix inverse = new TextMatrix(matrix);
        matrix.invert(inverse);
        inverse.preConcat(transform);
        inverseTransform = inverse;
    }

}
