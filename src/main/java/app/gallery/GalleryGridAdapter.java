/*
 * Binds a list of gallery items to grid cells and loads each cell's thumbnail in a background
 * task. A cell shows either a title with count text or, for an untitled item, a selected-count
 * badge. Each ImageView first gets a placeholder drawable that weakly references the task loading
 * it, so findTask can recover the task from the view alone. getView uses that link to keep a
 * matching running task, or to cancel a stale one, when a recycled cell is rebound. The task
 * writes its bitmap only if the view still points back at it.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.imaging.BitmapHelper;

import com.jalrolin.photoeditor.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class GalleryGridAdapter extends BaseAdapter {


    /**
     * Positions passed to getCount, getItem and getView index directly into this list.
     */
    public List<GalleryItem> items;
    public LayoutInflater inflater;
    /**
     * Decoded once in the constructor and shared by every placeholder drawable.
     */
    public Bitmap placeholderBitmap;
    public Context context;

    public GalleryGridAdapter(Context context, List<GalleryItem> items, GridView grid) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_pattern);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions; getView compares the same position against a task's itemId.
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new cell caches its child views in a ViewHolder stored as its tag, so a recycled cell
        // skips the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, null);
            holder = new ViewHolder();

            holder.pathView = (TextView) convertView.findViewById(R.id.textView_path);
            holder.countView = (TextView) convertView.findViewById(R.id.textViewCount);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.imageView);
            holder.textContainer = (View) convertView.findViewById(R.id.grid_item_text_container);
            holder.selectedCountView = (TextView) convertView.findViewById(R.id.textViewSelectedItemCount);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A non-empty title shows the text container and hides the badge; a null or empty title
        // hides the container and shows the badge only when selectedCount is above zero.
        if (items.get(position).title != null && items.get(position).title.length() != 0) {
            if (holder.textContainer.getVisibility() == View.GONE) {
                holder.textContainer.setVisibility(View.VISIBLE);

            }
            holder.pathView.setText(items.get(position).title);
            holder.countView.setText(items.get(position).countText);
            if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }
        } else if (items.get(position).title == null || items.get(position).title.length() == 0) {
            if (holder.textContainer.getVisibility() == View.VISIBLE) {
                holder.textContainer.setVisibility(View.GONE);

            }
            // For example, selectedCount 3 shows "3", while 0 leaves the badge INVISIBLE, so it
            // still takes up its space in the layout.
            if (items.get(position).selectedCount > 0) {
                holder.selectedCountView.setText("" + items.get(position).selectedCount);
                if (holder.selectedCountView.getVisibility() == View.INVISIBLE)
                    holder.selectedCountView.setVisibility(View.VISIBLE);
            } else {
                if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                    holder.selectedCountView.setVisibility(View.INVISIBLE);
                }
            }
        }
        // The position doubles as the item id, so a cell rebound to position 5 keeps a task whose
        // itemId is 5 and cancels one loading any other position.
        long itemId = (long) position;
        final ImageView imgView = holder.thumbnail;
        GalleryItem item = items.get(position);

        // Keep a running task that already loads this position, otherwise replace it
        final ThumbnailTask task = findTask(imgView);
        boolean needsTask = true;
        if (task != null) {
            long existingItemId = task.itemId;
            // itemId is set only once doInBackground starts, so a task still queued reads -1 and
            // gets replaced.
            if (existingItemId != -1 && existingItemId == itemId) {
                needsTask = false;
            } else {
                task.cancel(true);
            }
        }
        // The placeholder is set before execute, so findTask already sees the new task; any
        // earlier placeholder and its task reference are dropped from the view.
        if (needsTask) {
            final ThumbnailTask newTask = new ThumbnailTask(imgView, item);
            final AsyncDrawable placeholder =
                    new AsyncDrawable(context.getResources(), placeholderBitmap, newTask);
            imgView.setImageDrawable(placeholder);
            newTask.execute(itemId);
        }
        return convertView;
    }


    /**
     * Loads one thumbnail off the UI thread; it holds the view only weakly, so a discarded cell
     * can still be collected while the task runs.
     */
    private class ThumbnailTask extends AsyncTask<Long, Void, Bitmap> {

        public long itemId = -1;
        public final WeakReference<ImageView> imageViewRef;
        public GalleryItem item;

        public ThumbnailTask(ImageView imageView, GalleryItem item) {
            imageViewRef = new WeakReference<ImageView>(imageView);
            this.item = item;
        }

        @Override
        public Bitmap doInBackground(Long... params) {
            // params[0] is the position passed to execute; recording it here is what lets getView
            // match a running task.
            itemId = params[0];
            return BitmapHelper.thumbnail(item.activity, item.photoId, item.orientation);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A cancelled task never writes its result, even if the bitmap was already produced.
            if (isCancelled()) {
                bitmap = null;
            }
            if (bitmap != null) {
                final ImageView imageView = imageViewRef.get();
                // If the view was rebound, its drawable now belongs to a newer task or is a
                // finished bitmap, so findTask returns another task or null and this result is
                // dropped.
                final ThumbnailTask task = GalleryGridAdapter.findTask(imageView);
                if (this == task) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Returns null when the view is null, shows anything other than a placeholder, or its task
     * reference has been cleared.
     */
    public static ThumbnailTask findTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable downloadedDrawable = (AsyncDrawable) drawable;
                return downloadedDrawable.taskRef.get();
            }
        }
        return null;
    }

    /**
     * Placeholder bitmap with a weak link to its loading task, letting the view find the task
     * without keeping it alive.
     */
    static class AsyncDrawable extends BitmapDrawable {

        public final WeakReference<ThumbnailTask> taskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap, ThumbnailTask task) {
            super(res, bitmap);
            taskRef = new WeakReference<ThumbnailTask>(task);
        }
    }


    /**
     * Holds the child views of one grid cell, kept as that cell's tag.
     */
    static class ViewHolder {
        public TextView pathView;
        public TextView countView;
        public ImageView thumbnail;
        public View textContainer;
        public TextView selectedCountView;
    }

}
