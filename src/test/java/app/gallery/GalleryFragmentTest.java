/*
 * Opens the home screen's gallery under Robolectric and drives it through taps. Setup writes three
 * photos into two albums, registers the media store, launches home and opens the collage row.
 * Helpers tap grid cells by position and read their texts. Tests check album counts, the pick
 * strip and its limit, undoing picks, badges in a scrolled grid, thumbnail tasks, the started
 * editor intents and back navigation.
 */
package app.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.MainActivity;
import com.jalrolin.photoeditor.activities.PIPActivity;
import com.jalrolin.photoeditor.collagelib.CollageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.Launch;
import testutil.Photos;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    private MainActivity home;
    private GalleryFragment gallery;

    @Before
    public void openCollageGallery() throws Exception {
        // Two photos in Camera and one in Trips give the two albums, with counts 2 and 1, that the
        // first test expects.
        Photos.write("Camera", "a.jpg", 80, 60, Color.RED);
        Photos.write("Camera", "b.jpg", 80, 60, Color.GREEN);
        Photos.write("Trips", "c.jpg", 80, 60, Color.BLUE);
        // Registered after the writes; the scrolled-album test writes more photos and registers
        // again before launching.
        Photos.registerMediaStore();
        home = Launch.home(true);
        open(R.id.layout_collage);
    }

    /**
     * Clicks a home row, lets posted work run, then reads the fragment again, since each launch
     * makes a new home.
     */
    private void open(int row) {
        home.findViewById(row).performClick();
        Ui.settle();
        gallery = home.galleryFragment;
    }

    /**
     * getChildAt indexes visible children, not adapter positions; the two differ only when the
     * grid is scrolled.
     */
    private View cell(int position) {
        return gallery.gridView.getChildAt(position);
    }

    private void tap(int position) {
        // The position is passed as the item id too.
        gallery.gridView.performItemClick(cell(position), position, position);
        Ui.settle();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the album named name. */
    private void openAlbum(String name) {
        for (int i = 0; i < gallery.gridView.getChildCount(); i++) {
            if (name.equals(text(cell(i), R.id.textView_path))) {
                tap(i);
                return;
            }
        }
    }

    @Test
    public void albumsShowWithTheirCountsAndOpeningOneShowsItsPhotos() {
        assertEquals(2, gallery.gridView.getChildCount());
        // Compared as sets, because the test does not fix the order of the albums.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("1", "2")), new java.util.HashSet<>(java.util.Arrays.asList(
                text(cell(0), R.id.textViewCount), text(cell(1), R.id.textViewCount))));
        openAlbum("Camera");
        assertEquals("Camera", gallery.headerText.getText().toString());
        assertEquals(2, gallery.gridView.getChildCount());
        // Inside an album, the photo cells hide their text container.
        assertEquals(View.GONE, cell(0).findViewById(R.id.grid_item_text_container).getVisibility());
    }

    @Test
    public void picksFillTheStripAndTheCountUpToTheLimit() {
        openAlbum("Camera");
        tap(0);
        tap(1);
        // Photo 0 is picked twice, so the strip holds three picks and cell 0's badge reads 2.
        tap(0);
        assertEquals(3, gallery.selectedContainer.getChildCount());
        // Strip thumbnails are 64 dp wide, converted with the screen density and rounded.
        assertEquals(Math.round(64 * home.getResources().getDisplayMetrics().density), gallery.selectedContainer.getChildAt(0).getWidth());
        assertEquals("3/" + gallery.maxSelection, gallery.countText.getText().toString());
        assertEquals("2", text(cell(0), R.id.textViewSelectedItemCount));
        // Tapping stops at the limit; the one extra tap is refused with the no-more toast, and the
        // count stays at maxSelection.
        while (gallery.selectedIds.size() < gallery.maxSelection) {
            tap(1);
        }
        tap(1);
        assertEquals(gallery.maxSelection, gallery.selectedIds.size());
        assertEquals(String.format(home.getString(R.string.gallery_no_more), gallery.maxSelection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteOneAndRemoveAllUndoPicks() {
        openAlbum("Camera");
        tap(0);
        tap(1);
        // Deleting the first strip item removes one of the two picks; cell 0 had only that pick,
        // so its badge becomes invisible.
        gallery.selectedContainer.getChildAt(0).findViewById(R.id.imageView_delete).performClick();
        assertEquals(1, gallery.selectedIds.size());
        assertEquals(View.INVISIBLE, cell(0).findViewById(R.id.textViewSelectedItemCount).getVisibility());
        // Removing everything takes two clicks: deleteAllButton, then removeAllButton.
        gallery.deleteAllButton.performClick();
        gallery.removeAllButton.performClick();
        assertTrue(gallery.selectedIds.isEmpty());
        assertEquals(0, gallery.selectedContainer.getChildCount());
    }

    /** Opens a new home screen's gallery on row, in the album Many scrolled down, and picks the first photo shown. */
    private View pickInScrolledAlbum(int row) throws Exception {
        // A fresh home for each call, so picks from a previous call do not carry over.
        home = Launch.home(true);
        open(row);
        openAlbum("Many");
        // Scrolling to position 10 makes the first visible position greater than 0, so child 0 and
        // adapter position differ, which the picks here depend on.
        gallery.gridView.setSelection(10);
        Ui.settle();
        int first = gallery.gridView.getFirstVisiblePosition();
        assertTrue(first > 0);
        // Taps visible child 0 under its real adapter position.
        gallery.gridView.performItemClick(cell(0), first, first);
        Ui.settle();
        View badge = cell(0).findViewById(R.id.textViewSelectedItemCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        return badge;
    }

    @Test
    public void undoingAPickInAScrolledAlbumHidesThatPhotosBadge() throws Exception {
        // Sixteen photos in Many give the grid enough cells to scroll.
        for (int i = 0; i < 16; i++) {
            Photos.write("Many", i + ".jpg", 8, 8, Color.GRAY);
        }
        Photos.registerMediaStore();
        View badge = pickInScrolledAlbum(R.id.layout_collage);
        gallery.selectedContainer.getChildAt(0).findViewById(R.id.imageView_delete).performClick();
        assertEquals(View.INVISIBLE, badge.getVisibility());

        badge = pickInScrolledAlbum(R.id.layout_collage);
        gallery.deleteAllButton.performClick();
        gallery.removeAllButton.performClick();
        assertEquals(View.INVISIBLE, badge.getVisibility());

        // Magic mode starts its editor after this pick; clicking the magic row again must clear
        // the old pick's badge.
        badge = pickInScrolledAlbum(R.id.layout_magic);
        home.findViewById(R.id.layout_magic).performClick();
        Ui.settle();
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void aThumbnailLoadStillRunningIsKeptWhenItsCellIsShownAgain() throws Exception {
        openAlbum("Camera");
        // A null convert view builds a new cell and starts its thumbnail load; get() waits for the
        // load's background part.
        View first = gallery.gridAdapter.getView(0, null, gallery.gridView);
        ImageView thumbnail = first.findViewById(R.id.imageView);
        AsyncTask<?, ?, ?> load = GalleryGridAdapter.findTask(thumbnail);
        load.get();
        // Reusing the same cell while the load is still pending must keep that task rather than
        // start another one.
        gallery.gridAdapter.getView(0, first, gallery.gridView);
        assertSame(load, GalleryGridAdapter.findTask(thumbnail));
        Ui.settle();
        // Once the posted result runs, the placeholder AsyncDrawable has been replaced.
        assertFalse(thumbnail.getDrawable() instanceof GalleryGridAdapter.AsyncDrawable);
    }

    @Test
    public void nextWithNonePromptsAndWithPicksStartsTheCollage() {
        // With nothing picked, next asks for at least 1 photo.
        gallery.nextButton.performClick();
        assertEquals(String.format(home.getString(R.string.gallery_select_one), 1), ShadowToast.getTextOfLatestToast());
        openAlbum("Camera");
        tap(1);
        // Photo 1 is picked before photo 0; the intent's id list must follow selectedIds' order.
        tap(0);
        gallery.nextButton.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(new long[]{gallery.selectedIds.get(0), gallery.selectedIds.get(1)}, started.getLongArrayExtra("photo_id_list"));
        assertEquals(2, started.getIntArrayExtra("photo_orientation_list").length);
        // The default is true, so only an extra explicitly set to false passes.
        assertFalse(started.getBooleanExtra("is_scrap_book", true));
    }

    @Test
    public void magicModeStartsTheMagicEditorAfterOnePick() {
        // Back first closes the collage gallery, so the magic row opens a new one.
        home.onBackPressed();
        Ui.settle();
        open(R.id.layout_magic);
        openAlbum("Trips");
        tap(0);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PIPActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getLongArrayExtra("photo_id_list").length);
    }

    @Test
    public void backInAnAlbumReturnsToTheAlbumsAndBackOnTheAlbumsClosesTheGallery() {
        openAlbum("Trips");
        home.onBackPressed();
        Ui.settle();
        // Back inside an album returns to the album list and resets the header; a second back
        // hides the fragment.
        assertTrue(gallery.albumListShown);
        assertEquals(home.getString(R.string.gallery_select_an_album), gallery.headerText.getText().toString());
        home.onBackPressed();
        Ui.settle();
        assertFalse(gallery.isVisible());
    }
}
