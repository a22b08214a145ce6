/*
 * Builds a sticker picker from the app's assets. loadStickers turns each folder under "sticker"
 * into a FlagGroup: its description holds the folder's icon path, and its flags hold a NamedFlag
 * for every other file. onCreate sets up a horizontal category strip and a four-column sticker
 * grid, wires the back and title listeners, and starts a StickerLoadTask. setupAdapter must run
 * after categories is filled, because CategoryAdapter shares that same list. Each sticker checkbox
 * mirrors its flag's enabled state, and getSelectedStickers gathers the enabled flags from all
 * groups.
 */
package com.jalrolin.photoeditor.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.photoeditor.listeners.StickerCheckClickListener;
import app.photoeditor.listeners.StickerDoneClickListener;
import app.photoeditor.listeners.StickerFirstItemClickRunnable;
import app.photoeditor.listeners.StickerListCloseListener;
import app.photoeditor.listeners.StickerLoadTask;
import app.photoeditor.listeners.StickerTabClickListener;
import app.model.FlagGroup;
import app.model.NamedFlag;

import com.jalrolin.photoeditor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StrickerListActivity extends AppCompatActivity {
    public ImageView backButton;
    public StrickerListActivity.CategoryAdapter categoryAdapter;

    /**
     * Filled only by loadStickers and read in place by both adapters, so groups added later show
     * up on their next bind.
     */
    public ArrayList<FlagGroup> categories = new ArrayList<>();

    public RecyclerView navRecyclerView;
    public RecyclerView stickerList;

    public TextView titleText;

    public void loadStickers(){
        try {
            String [] stickerDir = getAssets().list("sticker");
            for (int i=0;i<stickerDir.length;i++){
                String [] stickerfiles = getAssets().list("sticker/"+stickerDir[i]);
                FlagGroup category = new FlagGroup();
                category.name = stickerDir[i];

                ArrayList<NamedFlag> stickers = new ArrayList<>();

                for (int j=0;j<stickerfiles.length;j++){
                    // icon.png in each folder is the category icon, every other file is a sticker
                    if(stickerfiles[j].equals("icon.png")){
                        category.description =  stickerDir[i] +"/"+stickerfiles[j];
                    }else {
                        NamedFlag sticker = new NamedFlag();
                        sticker.name = stickerDir[i] +"/"+stickerfiles[j];
                        stickers.add(sticker);
                    }
                }
                category.flags=stickers;
                this.categories.add(category);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static helpers let code that holds only the activity reach its category adapter, nav list
     * and setupAdapter.
     */
    public static StrickerListActivity.CategoryAdapter getCategoryAdapter(StrickerListActivity activity) {
        return activity.categoryAdapter;
    }

    public static void callSetupAdapter(StrickerListActivity activity) {
        activity.setupAdapter();
    }

    public static RecyclerView getNavRecyclerView(StrickerListActivity activity) {
        return activity.navRecyclerView;
    }

    /**
     * Rebuilds the category adapter over the current list. The runnable is posted with a 1 ms
     * delay, so it runs after this call returns and the adapter is already attached. new Handler()
     * binds to the calling thread's Looper, so the caller must be on a Looper thread.
     */
    public final void setupAdapter(){
        this.categoryAdapter = new StrickerListActivity.CategoryAdapter(this,categories);
        this.navRecyclerView.setAdapter(this.categoryAdapter);
        new Handler().postDelayed(new StickerFirstItemClickRunnable(this),1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the framework rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stricker_list);
        this.navRecyclerView = (RecyclerView) findViewById(R.id.navRecylerView);
        this.navRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.backButton = (ImageView) findViewById(R.id.imgBack);
        this.titleText = (TextView) findViewById(R.id.txtTitleText);
        this.stickerList = (RecyclerView) findViewById(R.id.stickerList);
        // Four stickers per row.
        this.stickerList.setLayoutManager(new GridLayoutManager(this,4));
        this.backButton.setOnClickListener(new StickerListCloseListener(this));
        this.titleText.setOnClickListener(new StickerDoneClickListener(this));
        // An empty Void array fills the task's varargs parameter. categories stays empty until
        // loading fills it.
        new StickerLoadTask(this).execute(new Void[0]);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Shows one row per FlagGroup and highlights the row at selectedIndex.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public ArrayList<FlagGroup> categories;
        /**
         * Defaults to 0, so the first category is highlighted before any tab is clicked.
         */
        public int selectedIndex;
        public final StrickerListActivity activity = StrickerListActivity.this;

        public CategoryAdapter(Context context, ArrayList<FlagGroup> categories) {
            this.inflater = LayoutInflater.from(context);
            this.categories = categories;
        }

        /**
         * Reads the activity's list rather than this adapter's field, walking groups in list order
         * and files in scan order. Returns an empty list when no flag is enabled.
         */
        public ArrayList<NamedFlag> getSelectedStickers(){
            ArrayList<NamedFlag> finalSelectedStickers = new ArrayList<>();
            ArrayList<FlagGroup> allCategories = StrickerListActivity.this.categories;

            for (int i=0;i<allCategories.size();i++){
                for (int j=0;j<allCategories.get(i).flags.size();j++){
                    if(allCategories.get(i).flags.get(j).enabled){
                        finalSelectedStickers.add(allCategories.get(i).flags.get(j));
                    }
                }
            }

            return  finalSelectedStickers;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new CategoryViewHolder(this.inflater.inflate(R.layout.navigation_list_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder cvh, int i) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) cvh;
            FlagGroup category = categories.get(i);
            // The description set by loadStickers is the folder's icon path.
            Picasso.with(StrickerListActivity.this).load("file:///android_asset/sticker/" + category.description).into(categoryViewHolder.icon, null);
            categoryViewHolder.nameText.setText(category.name);
            // A fresh listener is attached on each bind, so it always carries this row's current
            // position and group.
            categoryViewHolder.itemView.setOnClickListener(new StickerTabClickListener(this,i,category));

            // The selected row gets the clicked background and white text, and the others get grey
            // text. A change to selectedIndex shows only after rows are rebound.
            if(this.selectedIndex == i){
                categoryViewHolder.layout.setBackgroundResource(R.drawable.selector_sticker_click);
                categoryViewHolder.nameText.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                categoryViewHolder.layout.setBackgroundResource(R.drawable.selector_sticker);
                categoryViewHolder.nameText.setTextColor(Color.parseColor("#B3B3B3"));
            }
        }

        @Override
        public int getItemCount() {
            return this.categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView nameText;
            public LinearLayout layout;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                this.icon = (ImageView) itemView.findViewById(R.id.imgCategoriIcon);
                this.nameText = (TextView) itemView.findViewById(R.id.textCategoryName);
                this.layout = (LinearLayout) itemView.findViewById(R.id.layout_sticker);
            }
        }
    }

    /**
     * Lists the flags of a single FlagGroup in the sticker grid.
     */
    public class StickerAdapter extends RecyclerView.Adapter {
        public FlagGroup category;
        public LayoutInflater inflater;
        public final StrickerListActivity activity = StrickerListActivity.this;

        public StickerAdapter(Context context, FlagGroup category) {
            this.inflater = LayoutInflater.from(context);
            this.category = category;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StickerAdapter.StickerViewHolder(this.inflater.inflate(R.layout.sticker_list_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder cvh, int i) {
            StickerAdapter.StickerViewHolder stickerViewHolder = (StickerAdapter.StickerViewHolder) cvh;

            NamedFlag sticker = category.flags.get(i);
            Picasso.with(StrickerListActivity.this).load("file:///android_asset/sticker/" + sticker.name).into(stickerViewHolder.image, null);
            // Set on every bind because holders are recycled. Without this, a reused row would
            // keep the previous sticker's check state.
            stickerViewHolder.checkBox.setChecked(sticker.enabled);
            // The listener receives the flag and its holder, so a click can update both the model
            // and the checkbox.
            stickerViewHolder.itemView.setOnClickListener(new StickerCheckClickListener(this,sticker,stickerViewHolder));

        }

        @Override
        public int getItemCount() {
            return this.category.flags.size();
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;
            public ImageView image;

            public StickerViewHolder(View itemView) {
                super(itemView);
                this.image =  (ImageView) itemView.findViewById(R.id.stickerItem);
                this.checkBox = (CheckBox) itemView.findViewById(R.id.checkboxSelect);
            }
        }
    }


}
