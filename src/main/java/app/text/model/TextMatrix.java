/*
 * Matrix is not Serializable, so the nine values are written as one float array and restored with
 * setValues; during reading, Matrix's no-argument constructor builds the object first.
 */
package app.text.model;

import android.graphics.Matrix;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A text sticker's transform, which can travel in a Bundle with its sticker.
 */
public class TextMatrix extends Matrix implements Serializable {
    public TextMatrix() {
    }

    public TextMatrix(Matrix src) {
        super(src);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        float[] values = new float[9];
        // getValues fills the array row by row.
        getValues(values);
        out.writeObject(values);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        setValues((float[]) in.readObject());
    }
}
