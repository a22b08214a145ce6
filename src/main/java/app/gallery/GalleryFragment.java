/*
 * Shows the device's image buckets as an album grid, lets the user open one and pick photos into a
 * bottom strip, then passes the picked ids and orientations to PIPActivity or CollageActivity.
 * loadAlbums rebuilds albums from the media store with one extra last entry whose items are the
 * album cells. setupGrid binds a new adapter to that entry, and onItemClick switches the adapter
 * between it and an opened album. Picks live in three lists kept in the same order: selectedIds,
 * selectedOrientations and the strip's child views, while each GalleryItem's selectedCount mirrors
 * how often its photo is picked.
 */
package app.gallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.photo.core.utils.AppConfig;
import app.imaging.BitmapHelper;
import app.main.GalleryHandler;
import c.e.a.h;
import c.g.b.b.a.c_2;
import c.g.b.b.a.d_2;
import c.g.b.b.a.e_2;
import app.util.graphics.GraphicsHelpers;

import com.jalrolin.photoeditor.R;
import com.jalrolin.photoeditor.activities.PIPActivity;
import com.jalrolin.photoeditor.collagelib.CollageActivity;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment implements AdapterView.OnItemClickListener {

    public ImageView backButton;
    public boolean scrapBook = false;
    /**
     * Chooses PIPActivity over CollageActivity in proceedToCollage; scrapBook and shapeMode travel
     * along as intent extras.
     */
    public boolean pipMode = false;
    public List<Album> albums;
    public Callback callback;
    public GalleryGridAdapter gridAdapter;
    public GridView gridView;
    public TextView headerText;
    public TextView deleteAllButton;
    public TextView removeAllButton;
    public Activity activity;
    /**
     * Grid scroll state captured in onResume before the adapter is rebuilt, and reapplied later by
     * ListStateRestorer.
     */
    public Parcelable listState;

    public Context context;

    /**
     * onItemClick refuses new picks once the strip holds this many children; setMaxSelection
     * refreshes the labels that show it.
     */
    public int maxSelection = 9;
    /**
     * The pick count must exceed this before proceedToCollage continues, so 0 means at least one
     * photo.
     */
    public int minSelection = 0;
    public static int defaultSelectionLimit = 9;
    public static  int defaultMaxSelection = 9;
    /**
     * When set, the next successful pick calls proceedToCollage right away and then clears the
     * flag.
     */
    public boolean nextPending = false;
    /**
     * True while the grid shows album cells, false while it shows the photos of
     * albums.get(selectedAlbumIndex).
     */
    public boolean albumListShown = true;

    /**
     * Picked ids in strip order; the same photo may appear more than once, and
     * selectedOrientations holds each pick's orientation at the same index.
     */
    public List<Long> selectedIds = new ArrayList<>();
    public List<Integer> selectedOrientations = new ArrayList<>();


    public boolean shapeMode = false;

    public LinearLayout adContainer;
    public LinearLayout selectedContainer;
    public LinearLayout nextButton;
    public TextView countText;
    public TextView maxText;

    /**
     * Index into albums of the open album, used by onItemClick to look up photo ids and by
     * onResume to reopen it.
     */
    public int selectedAlbumIndex;

    /**
     * One shared listener handles every button here and each strip item's delete icon, dispatching
     * on view id.
     */
    public View.OnClickListener clickListener = new GalleryClickListener(this);
    public Animation slideInAnimation;
    public e_2 bannerAdView;

    @Override
    public void onDestroyView() {
        if (bannerAdView != null) {
            bannerAdView.removeAllViews();
            bannerAdView.a();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // context and activity both come from the host activity; loadAlbums, the ad views and the
        // thumbnails use them.
        context = getActivity();
        this.activity = getActivity();
    }

    public e_2 adView;
    public h nativeAdView;

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }

        if (nativeAdView != null) {
            nativeAdView.a();
        }

        super.onDestroy();

    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.b();
        }
        super.onPause();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Builds the album list and grid once the activity and view exist; onResume later rebuilds
        // both again.
        super.onActivityCreated(savedInstanceState);

        loadAlbums();
        setupGrid();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.c();
        }


        // The scroll position is saved first because loadAlbums and setupGrid below replace every
        // GalleryItem and the adapter, which resets the grid.
        if(gridView!=null)
        {
            try {

                listState = gridView.onSaveInstanceState();
            }catch(Exception e)
            {
                e.printStackTrace();
            }

        }
        loadAlbums();
        // Fresh items start with selectedCount 0, so the counts are rebuilt from the picks; a
        // photo picked twice is incremented twice, and ids no longer found are skipped.
        if(selectedIds!=null && !selectedIds.isEmpty())
        {
            for(int i = 0;i<selectedIds.size(); i++)
            {
                Point pt=findPhotoPosition(selectedIds.get(i));
                if(pt!=null)
                    albums.get(pt.x).items.get(pt.y).selectedCount++;
            }
        }
        setupGrid();

        // If a photo album was open, the new adapter is pointed back at its items, and the saved
        // scroll state is applied in a posted task that runs after this method has finished.
        if(!albumListShown && albums!=null && selectedAlbumIndex>=0 && selectedAlbumIndex<albums.size())
        {
            gridAdapter.items=albums.get(selectedAlbumIndex).items;
            if(gridView!=null)
                gridView.post(new ListStateRestorer(this));

        }
        gridAdapter.notifyDataSetChanged();
    }

    public interface Callback {
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
        // Labels are only updated once onCreateView has found them; countText and
        // selectedContainer are found together there.
        if (countText != null) {
            countText.setText(selectedContainer.getChildCount() + "/" + maxSelection);
        }
        if (this.maxText != null) {
            this.maxText.setText(String.format(getString(R.string.gallery_lib_max), maxSelection));
        }
    }


    /**
     * Returns true when the album list was already showing: then a set callback is cast to
     * GalleryHandler, whose content view is made visible and whose fragment is hidden. Otherwise
     * the grid goes from an open album back to the album list and the method returns false.
     */
    public boolean handleBack() {
        if (albumListShown) {
            if (this.callback != null) {
                GalleryHandler handler = (GalleryHandler) this.callback;
                View contentView = handler.contentView;
                if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
                    handler.contentView.setVisibility(View.VISIBLE);
                }
                FragmentTransaction ft = handler.activity.getSupportFragmentManager().beginTransaction();
                ft.hide(handler.fragment);
                ft.commitAllowingStateLoss();
            }
            return true;
        }
        // Two columns for album cells against three for photos in onItemClick; the album cells are
        // the items of the last albums entry.
        gridView.setNumColumns(2);
        gridAdapter.items = albums.get(albums.size() - 1).items;
        gridAdapter.notifyDataSetChanged();
        gridView.smoothScrollToPosition(0);
        albumListShown = true;
        headerText.setText(getString(R.string.gallery_select_an_album));
        return false;
    }



    public void proceedToCollage() {
        int num = selectedIds.size();

        // Example: with minSelection 0 and no picks the message is formatted with 1, while one
        // pick passes.
        if (num <= this.minSelection) {
            Toast toast = Toast.makeText(context, String.format(getString(R.string.gallery_select_one), this.minSelection + 1), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return;
        }


        // The lists are copied to primitive arrays for the long[] and int[] extras; index i in
        // both arrays belongs to the same pick.
        long[] id_list = new long[num];
        for (int i = 0; i < num; i++) {
            id_list[i] = selectedIds.get(i);
        }

        int[] ori_list = new int[num];
        for (int i = 0; i < num; i++) {
            ori_list[i] = selectedOrientations.get(i);
        }

        // Without a callback there is no GalleryHandler activity to start from, so the fragment
        // only removes itself.
        if (callback != null) {

            GalleryHandler handler = (GalleryHandler) callback;
            View contentView = handler.contentView;
            if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
                handler.contentView.setVisibility(View.VISIBLE);
            }
            Intent intent;
            if (this.pipMode) {
                intent = new Intent(handler.activity, PIPActivity.class);
            } else {
                intent = new Intent(handler.activity, CollageActivity.class);
            }
            intent.putExtra("photo_id_list", id_list);
            intent.putExtra("photo_orientation_list", ori_list);
            intent.putExtra("is_scrap_book", this.scrapBook);
            intent.putExtra("is_shape", this.shapeMode);
            handler.activity.startActivity(intent);

        } else {

            try {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commitAllowingStateLoss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Drops the picks past maxSelection, the last ones first, with their strip items and badges.
     */
    public void trimSelection() {
        // Each pass deletes the last strip item through the same click path as a user tap, which
        // also drops its list entries and decrements its badge.
        while (selectedIds.size() > maxSelection || selectedContainer.getChildCount() > maxSelection) {
            int last = selectedContainer.getChildCount() - 1;
            clickListener.onClick(selectedContainer.getChildAt(last).findViewById(R.id.imageView_delete));
        }
        deleteAllButton.setText(GraphicsHelpers.startBuilder("(").append(selectedContainer.getChildCount()).append(")").toString());
    }

    /**
     * Clears every pick at once: each selected id decrements its item's badge once per occurrence
     * and refreshes it if visible, then the lists are emptied and the confirm button gives way to
     * the max label again.
     */
    public void removeAllSelected() {
        if (selectedContainer != null) {
            selectedContainer.removeAllViews();
            if (selectedIds != null && selectedIds.size() > 0) {
                for (int i = 0; i < selectedIds.size(); i++) {
                    Point pt = findPhotoPosition(selectedIds.get(i));
                    if (pt != null) {
                        albums.get(pt.x).items.get(pt.y).selectedCount--;
                        int count = albums.get(pt.x).items.get(pt.y).selectedCount;
                        // Same on-screen check as a single delete: only visible cells of the shown
                        // album have a child view to update.
                        if (albums.get(pt.x).items == gridAdapter.items &&
                                gridView.getFirstVisiblePosition() <= pt.y &&
                                pt.y <= gridView.getLastVisiblePosition()) {
                            View v2 = gridView.getChildAt(pt.y - gridView.getFirstVisiblePosition());
                            if (v2 != null) {
                                TextView txt = v2.findViewById(R.id.textViewSelectedItemCount);
                                txt.setText(count + "");
                                if (count <= 0 && txt.getVisibility() == View.VISIBLE) {
                                    txt.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
            }
            if (selectedIds != null)
                selectedIds.clear();
            selectedOrientations.clear();
            countText.setText(selectedContainer.getChildCount() + "/" + maxSelection);
            getView().findViewById(R.id.gallery_remove_all).setVisibility(View.INVISIBLE);
            getView().findViewById(R.id.gallery_max).setVisibility(View.VISIBLE);
            deleteAllButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // In album-list mode the position indexes albums directly, because the album cells were
        // built in albums order.
        if (albumListShown) {
            gridView.setNumColumns(3);
            gridAdapter.items = albums.get(position).items;
            gridAdapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            albumListShown = false;
            selectedAlbumIndex = position;
            headerText.setText(albums.get(position).name);
            return;
        }

        // A full strip turns the tap into a message showing the limit instead of a pick.
        if (selectedContainer.getChildCount() >= maxSelection) {
            Toast toast = Toast.makeText(context, String.format(getString(R.string.gallery_no_more), maxSelection), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
        } else {


            LayoutInflater inflater = LayoutInflater.from(context);
            // The strip item is inflated before the bounds check; if the check fails it is never
            // added.
            View container = inflater.inflate(R.layout.footer_item, null);
            View image_delete = container.findViewById(R.id.imageView_delete);

            image_delete.setOnClickListener(clickListener);

            ImageView imageView = (ImageView) container.findViewById(R.id.imageView);
            // The position must be a valid photo index in the open album so photoIds and
            // orientations can both be read at it.
            if (selectedAlbumIndex >= 0 && selectedAlbumIndex < albums.size() && position >= 0 && position < albums.get(selectedAlbumIndex).photoIds.size()) {

                long photoId = albums.get(selectedAlbumIndex).photoIds.get(position);

                // Id and orientation are appended together and in the order of the strip view
                // added below, keeping all three in step for index-based deletes.
                selectedIds.add(photoId);
                selectedOrientations.add(albums.get(selectedAlbumIndex).orientations.get(position));

                Bitmap bm = BitmapHelper.thumbnail(context, photoId, albums.get(selectedAlbumIndex).orientations.get(position));

                if (bm != null)
                    imageView.setImageBitmap(bm);
                selectedContainer.addView(container);
                deleteAllButton.setText(GraphicsHelpers.startBuilder("(").append(selectedContainer.getChildCount()).append(")").toString());
                countText.setText(selectedContainer.getChildCount() + "/" + maxSelection);

                // Here the adapter items are the open album's items, so position addresses the
                // photo just added, and the tapped view v is its cell, whose badge is updated
                // directly.
                gridAdapter.items.get(position).selectedCount++;
                TextView txtView = (TextView) v.findViewById(R.id.textViewSelectedItemCount);
                txtView.setText(GraphicsHelpers.startBuilder("").append(gridAdapter.items.get(position).selectedCount).toString());
                if (txtView.getVisibility() == View.INVISIBLE) {
                    txtView.setVisibility(View.VISIBLE);
                }
                // Lets a caller ask to continue after the next pick; proceedToCollage runs before
                // the flag is cleared.
                if (nextPending) {
                    proceedToCollage();
                    nextPending = false;
                }

            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        adContainer = view.findViewById(R.id.linearAds);
        // Ads load only with a network and ads enabled; the configured network string picks one of
        // two loaders, and a failing load is printed and ignored so the gallery still opens.
        if (AppConfig.isNetworkAvailable(getActivity()) && AppConfig.adsEnabled) {
            if (AppConfig.adNetwork.equals("admob")) {
                try {
                    this.loadAdMob(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (AppConfig.adNetwork.equals("facebook")) {
                try {
                    this.loadFacebookAd(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        selectedContainer = view.findViewById(R.id.selected_image_linear);


        headerText = view.findViewById(R.id.textView_header);
        backButton = view.findViewById(R.id.imageBack);
        backButton.setOnClickListener(clickListener);

        maxText = view.findViewById(R.id.gallery_max);
        countText = view.findViewById(R.id.gallery_next);

        nextButton = view.findViewById(R.id.next_click);
        nextButton.setOnClickListener(clickListener);

        maxText.setText(String.format(getString(R.string.gallery_lib_max), maxSelection));
        deleteAllButton = view.findViewById(R.id.gallery_delete_all);
        removeAllButton = view.findViewById(R.id.gallery_remove_all);
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        deleteAllButton.setOnClickListener(clickListener);
        removeAllButton.setOnClickListener(clickListener);

        countText.setText(selectedContainer.getChildCount() + "/" + maxSelection);
        return view;
    }




    /**
     * Returns (album index, item index) of the first item with this photo id, or null. The last
     * albums entry is skipped because its items are album cells holding cover ids. Example: a
     * photo at index 4 of the third album gives (2, 4).
     */
    public Point findPhotoPosition(long photoId) {
        for (int i = 0; i < albums.size() - 1; i++) {
            List<GalleryItem> items = albums.get(i).items;
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).photoId == photoId) {
                    return new Point(i, j);
                }
            }
        }
        return null;
    }

    public void loadAdMob(View rootView) {


        if (AppConfig.isNetworkAvailable(getActivity())) {

            // The banner is added only while the container is empty, so repeated calls do not
            // stack views.
            if (adContainer.getChildCount() <= 0) {
                adView = new e_2(getActivity());
                adView.setAdSize(d_2.g);
                adView.setAdUnitId(AppConfig.admobBannerId);


                c_2 adRequest = new c_2.a_2()
                        .a();
                adContainer.addView(adView);
                adView.a(adRequest);


            }
        }

    }

    public void loadFacebookAd(View rootView) {

        if (AppConfig.isNetworkAvailable(getActivity())) {
            // Same empty-container check as loadAdMob, so only one ad view is added.
            if (adContainer.getChildCount() <= 0) {

                nativeAdView = new h(getActivity(), AppConfig.facebookBannerId, c.e.a.e.b);
                adContainer.addView(nativeAdView);
                nativeAdView.b();
            }

        }
    }


    /**
     * Builds one photo cell per id; photoIds and orientations are filled together by loadAlbums,
     * so index i of each belongs to the same photo.
     */
    public final List<GalleryItem> buildAlbumItems(int albumIndex) {
        List<GalleryItem> albumItems = new ArrayList<>();
        Album album = albums.get(albumIndex);
        List<Long> photoIds = album.photoIds;
        List<Integer> ori_list = album.orientations;
        for (int i = 0; i < photoIds.size(); i++) {
            albumItems.add(new GalleryItem(this.activity, "", "", false, photoIds.get(i), ori_list.get(i)));
        }
        return albumItems;
    }

    /**
     * Replaces albums with a fresh list from the media store, newest modified first, grouped by
     * bucket id, and returns true on every path.
     */
    public final boolean loadAlbums() {
        albums = new ArrayList<>();

        List<Integer> bucketList = new ArrayList<Integer>();

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.BUCKET_ID,
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.ORIENTATION},
                "1) GROUP BY 1,(2", null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        // With no rows there are no real albums, so only the extra last entry is added, with an
        // empty cell list.
        if (cursor == null || !cursor.moveToFirst())
        {
            if (cursor != null)
                cursor.close();
            List<GalleryItem> albumItems = new ArrayList<GalleryItem>();
            for (int i = 0; i < albums.size(); i++) {
                GalleryItem item = new GalleryItem(this.activity, albums.get(i).name, GraphicsHelpers.startBuilder("").append(albums.get(i).photoIds.size()).toString(), true, albums.get(i).coverPhotoId, (albums.get(i).orientations.get(0)));
                albumItems.add(item);
            }



            albums.add(new Album());
            albums.get(albums.size() - 1).items = albumItems;

            for (int i = 0; i < albums.size() - 1; i++) {
                albums.get(i).items = buildAlbumItems(i);
            }
            return true;
        }

        int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
        int itemId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
        int itemOri = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
        // bucketList and albums are appended together, so a bucket's index in bucketList is its
        // album's index; each bucket's first row, its most recently modified photo, becomes the
        // cover.
        do {
            Album album = new Album();
            album.bucketId = cursor.getInt(bucketIdColumn);
            if (bucketList.contains(album.bucketId)) {
                album = albums.get(bucketList.indexOf(album.bucketId));
                album.photoIds.add(cursor.getLong(itemId));
            } else {
                String bucketName = cursor.getString(nameColumn);
                bucketList.add(album.bucketId);
                album.name = bucketName;
                album.coverPhotoId = cursor.getLong(itemId);
                album.photoIds.add(album.coverPhotoId);
                albums.add(album);
            }
            // Appended on both branches so orientations stays aligned with photoIds.
            album.orientations.add(cursor.getInt(itemOri));
        } while (cursor.moveToNext());
        cursor.close();

        List<GalleryItem> albumItems = new ArrayList<GalleryItem>();
        for (int i = 0; i < albums.size(); i++) {
            // Each album cell gets the album name, its photo count as text, the cover id and the
            // orientation at index 0, which is the cover's.
            GalleryItem item = new GalleryItem(this.activity, albums.get(i).name, GraphicsHelpers.startBuilder("").append(albums.get(i).photoIds.size()).toString(), true, albums.get(i).coverPhotoId, (albums.get(i).orientations.get(0)));
            albumItems.add(item);
        }



        // the last entry holds the list of albums itself
        albums.add(new Album());
        albums.get(albums.size() - 1).items = albumItems;

        // Photo cells are built after the extra entry is added, so the bound size() - 1 covers
        // exactly the real albums.
        for (int i = 0; i < albums.size() - 1; i++) {
            albums.get(i).items = buildAlbumItems(i);
        }
        return true;
    }

    /**
     * Calls getView, so it works only after onCreateView; the new adapter starts on the album
     * cells.
     */
    public final void setupGrid() {
        gridView = (GridView) getView().findViewById(R.id.gridView);
        gridAdapter = new GalleryGridAdapter(context, albums.get(albums.size() - 1).items, gridView);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(this);
    }

}
