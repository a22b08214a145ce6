package app.collage.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.jalrolin.photoeditor.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CollageLayoutsTest {
    private static final int W = 600;
    private static final int H = 800;

    /** Each photo count's layout: every page has that many cells, inside the size, with valid masks and top cell. */
    @Test
    public void everyCountGivesPagesOfThatManyCellsInsideTheSize() {
        List<BaseLayout> layouts = Arrays.asList(new MaskLayout(W, H), new CollageLayoutHeartCloud(W, H),
                new CollageLayoutCircleHexagon(W, H), new PolygonTiling(W, H), new CollageGridLayout(W, H),
                new MosaicTiles(W, H), new SquareTiling(W, H), new TileLayout(W, H), new TilePattern(W, H),
                new MosaicLayout(W, H));
        for (int count = 1; count <= layouts.size(); count++) {
            List<TileGroup> pages = layouts.get(count - 1).groups;
            assertFalse(pages.isEmpty());
            for (TileGroup page : pages) {
                assertEquals(count, page.polygons.size());
                for (PointF[] cell : page.polygons) {
                    for (PointF p : cell) {
                        assertTrue(p.x >= -0.5f && p.x <= W + 0.5f && p.y >= -0.5f && p.y <= H + 0.5f);
                    }
                }
                assertTrue(page.selectedIndex >= -1 && page.selectedIndex < count);
                for (Coordinate mask : page.regions) {
                    assertTrue(mask.row < count);
                }
            }
        }
    }

    @Test
    public void masksAndTopCellsAreWhereTheLayoutsSetThem() {
        MaskLayout single = new MaskLayout(W, H);
        assertTrue(single.groups.get(0).regions.isEmpty());
        assertEquals(R.drawable.mask_butterfly, single.groups.get(1).regions.get(0).column);
        assertEquals(R.drawable.mask_twitter, single.groups.get(11).regions.get(0).column);

        TileGroup heart = new CollageLayoutHeartCloud(W, H).groups.get(2);
        assertEquals(1, heart.selectedIndex);
        assertEquals(R.drawable.mask_heart, heart.regions.get(0).column);

        TileGroup circle = new CollageLayoutCircleHexagon(W, H).groups.get(1);
        assertEquals(2, circle.selectedIndex);
        assertEquals(2, circle.regions.get(0).row);
        assertEquals(R.drawable.mask_circle, circle.regions.get(0).column);

        assertEquals(10, new MosaicLayout(W, H).groups.get(1).tileRefs.size());
    }
}
