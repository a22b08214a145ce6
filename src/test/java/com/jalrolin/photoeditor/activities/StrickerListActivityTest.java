/*
 * Tests the sticker picker. Category tabs sit in navRecyclerView and the selected category's
 * stickers in stickerList, while titleText both counts the checked stickers and acts as the done
 * button. Each test builds the activity fresh and settles, so both lists are laid out before their
 * children are read by index.
 */
package com.jalrolin.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import app.model.NamedFlag;

import com.jalrolin.photoeditor.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class StrickerListActivityTest {
    private StrickerListActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(StrickerListActivity.class).setup().get();
        Ui.settle();
    }

    /**
     * Clicks the laid-out child at this position; only rows that are laid out exist as children,
     * so the position must be one of them.
     */
    private void tapSticker(int position) {
        activity.stickerList.getChildAt(position).performClick();
    }

    @Test
    public void categoriesShowAsTabsAndTheFirstTabsStickersShow() {
        // Two categories load, and the sticker list shows one row for each flag of the first
        // category.
        assertEquals(2, activity.navRecyclerView.getChildCount());
        assertNotNull(((ImageView) activity.navRecyclerView.getChildAt(0).findViewById(R.id.imgCategoriIcon)).getDrawable());
        assertEquals(activity.categories.get(0).flags.size(), activity.stickerList.getChildCount());
        assertNotNull(((ImageView) activity.stickerList.getChildAt(0).findViewById(R.id.stickerItem)).getDrawable());
    }

    @Test
    public void switchingTabShowsThatCategory() {
        // Tapping tab 1 swaps the sticker list to that category and records index 1 in the
        // adapter.
        activity.navRecyclerView.getChildAt(1).performClick();
        Ui.settle();
        assertEquals(activity.categories.get(1).flags.size(), activity.stickerList.getChildCount());
        assertEquals(1, activity.categoryAdapter.selectedIndex);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void doneReturnsTheTwoCheckedStickers() {
        tapSticker(0);
        tapSticker(1);
        // After two taps the title shows the count in parentheses, followed by a space.
        assertEquals("( 2 ) ", activity.titleText.getText().toString());
        activity.titleText.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result holds the checked stickers as a serializable ArrayList under imgSticker; its
        // entry at index 1 matches the second flag of the first category.
        ArrayList<NamedFlag> picked = (ArrayList<NamedFlag>) result.getSerializableExtra("imgSticker");
        assertEquals(2, picked.size());
        assertEquals(activity.categories.get(0).flags.get(1).name, picked.get(1).name);
    }

    @Test
    public void doneWithNoneShowsTheMessageAndStays() {
        // With nothing checked, tapping done shows a message and leaves the activity open.
        activity.titleText.performClick();
        assertEquals("Please select at least one stricker", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
