/*
 * Renders the current collage page of a CollageActivity into an offscreen ARGB bitmap and saves it
 * as a JPEG, as a Runnable that can be posted to a worker thread. run reads all its input from
 * request.activity and its CollageState. It sizes and scales the output, then draws the
 * background, the page cells inside a saved layer under zoom, pan and transformMatrix, the image
 * stickers and the text stickers. It then compresses the bitmap to a timestamped file. The only
 * result handed back is request.path, which stays unset if writing fails.
 */
package app.collage.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Environment;
import android.util.Log;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.collagelib.CollageActivity;

import app.model.StickerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CollageSaveTask implements Runnable {

    public final CollageActivity.SaveRequest request;

    public CollageSaveTask(CollageActivity.SaveRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        // SaveRequest
        CollageActivity.SaveRequest request = this.request;

        CollageActivity.CollageState state = request.activity.state;
        int viewWidth = request.activity.viewWidth;
        int viewHeight = request.activity.viewHeight;

        int newBtmWidth = (int) (state.activity.state.width * viewWidth);
        int newBtmHeight = (int) (state.activity.state.height * viewWidth);

        // The longer side sets the scale; for a 1000 x 500 layout, if getMaxSizeScale returned
        // 2048, offset would be 2.048 and the output 2048 x 1024.
        float w = Math.max(newBtmWidth, newBtmHeight);
        // scale factor that fits the longer side into the output size
        float offset = BitmapUtils.getMaxSizeScale(2048.0f) / w;
        float layoutWidth = newBtmWidth;
        float layoutHeight = newBtmHeight;
        int scaledWidth = (int) (layoutWidth * offset);
        int scaledHeight = (int) (layoutHeight * offset);

        // Bitmap.createBitmap rejects a zero or negative size, so a scaled size that rounds down
        // to zero keeps the unscaled value instead.
        if (scaledWidth <= 0) {
            Log.e("CollageView", "newBtmWidth");
        } else {
            newBtmWidth = scaledWidth;
        }

        if (scaledHeight <= 0) {
            Log.e("CollageView", "newBtmHeight");
        } else {
            newBtmHeight = scaledHeight;
        }
        Bitmap blank = Bitmap.createBitmap(newBtmWidth, newBtmHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blank);

        PageList curPage = state.pages.get(state.pageIndex);

        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.preScale(offset, offset);
        canvas.setMatrix(matrix);

        // backgroundType 0 fills a solid colour with fillPaint and 1 stretches backgroundBitmap;
        // the rects are in layout units, and the offset scale maps them onto the whole output
        // bitmap.
        if (state.backgroundType == 0) {
            canvas.drawRect(0, 0, layoutWidth, layoutHeight, state.fillPaint);
        }

        // draw background
        if (state.backgroundBitmap != null && !state.backgroundBitmap.isRecycled() && state.backgroundType == 1) {

            RectF dstRectF = new RectF(0, 0, layoutWidth, layoutHeight);
            canvas.drawBitmap(state.backgroundBitmap, state.backgroundSrc, dstRectF, state.bitmapPaint);
        }

        // Zoom about the output centre and the pan are added only after the background is drawn,
        // so the background stays fixed while the pages and stickers follow the view.
        matrix.postScale(state.zoom, state.zoom, newBtmWidth / 2.0f, newBtmHeight / 2.0f);
        matrix.preTranslate(-state.offsetX, -state.offsetY);
        canvas.setMatrix(matrix);

        // The layer's handle sc is passed to each cell's drawWithLayer, and restoreToCount(sc) at
        // the end merges everything drawn since then onto the bitmap.
        int sc = canvas.saveLayer(-viewWidth / state.zoom,
                -viewHeight / state.zoom,
                viewWidth / state.zoom + state.offsetX,
                viewHeight / state.zoom + state.offsetY,
                null,
                Canvas.ALL_SAVE_FLAG);

        // draw current page, at the size the Size slider gives it as the view does
        canvas.save();
        // save and restore around this concat confine transformMatrix to the page cells, so
        // stickers are not affected by it.
        canvas.concat(state.transformMatrix);
        for (int i = 0; i < curPage.pages.length; i++) {

            // Only the page's selected cell gets drawPorterClear set to true.
            boolean drawPorterClear = i == curPage.getSelectedIndex();
            Log.e("CollageView", "drawPorterClear " + drawPorterClear);

            if (state.activity.useSimpleDraw) {
                curPage.pages[i].draw(canvas, newBtmWidth, newBtmHeight, false, false);
            } else {
                curPage.pages[i].drawWithLayer(canvas, newBtmWidth, newBtmHeight, sc, drawPorterClear);
            }
        }
        canvas.restore();

        if (CollageActivity.getCollageView(state.activity) != null) {
            CollageActivity.getCollageView(state.activity).setInEdit(false);
        }

        //Draw stickers
        if (CollageActivity.getStickerItems(state.activity) != null && CollageActivity.getStickerItems(state.activity).size() > 0) {
            // Sticker bitmaps are matched to sticker items by list index, and each item's matrix
            // is applied on top of the zoomed and panned canvas matrix.
            for (int index = 0; index < CollageActivity.getStickerItems(state.activity).size(); index++) {
                StickerItem stickerItem = (StickerItem) CollageActivity.getStickerItems(state.activity).get(index);
                canvas.drawBitmap((Bitmap) CollageActivity.getStickerBitmaps(state.activity).get(index),
                        stickerItem.getBitmapMatrix(),
                        null);
            }
        }

        if (state.activity.textStickers != null) {
            for (int index2 = 0; index2 < state.activity.textStickers.size(); index2++) {
                // setMatrix replaces the canvas matrix, so text is placed by its own transform,
                // the pan and the output scale only, without zoom.
                Matrix mMatrix = new Matrix();
                mMatrix.set(state.activity.textStickers.get(index2).transform);
                mMatrix.postTranslate(-state.offsetX, -state.offsetY);
                mMatrix.postScale(offset, offset);
                canvas.setMatrix(mMatrix);
                canvas.drawText(state.activity.textStickers.get(index2).text,
                        state.activity.textStickers.get(index2).offsetX,
                        state.activity.textStickers.get(index2).offsetY,
                        state.activity.textStickers.get(index2).paint);
            }
        }

        canvas.restoreToCount(sc);

        // The file name is the current time in milliseconds, and mkdirs creates the directory if
        // it is missing.
        String baseFilePath = Environment.getExternalStorageDirectory().toString() + state.activity.getString(R.string.directory)
                + System.currentTimeMillis() + ".jpg";
        new File(baseFilePath).getParentFile().mkdirs();

        try (FileOutputStream out = new FileOutputStream(baseFilePath)) {
            // A false result from compress is turned into an IOException so that the catch below
            // skips setting request.path.
            if (!blank.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("JPEG not written");
            out.flush();
            // request.path, the only result that is kept, is set once the file is written.
            request.path = baseFilePath;
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // The bitmap is recycled whether or not the file was written.
        blank.recycle();
    }

}
