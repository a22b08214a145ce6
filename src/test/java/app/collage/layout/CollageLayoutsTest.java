/*
 * Checks every collage layout against its photo count. Layout i in the list builds pages of i+1
 * cells. Every page must stay inside 600 by 800 and point to existing cells from its selected
 * index and masks.
 */
package app.collage.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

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
        // The list order is the mapping: the layout at index count-1 is checked for count cells,
        // so reordering the list breaks the test.
        for (int count = 1; count <= layouts.size(); count++) {
            List<TileGroup> pages = layouts.get(count - 1).groups;
            assertFalse(pages.isEmpty());
            for (TileGroup page : pages) {
                assertEquals(count, page.polygons.size());
                for (PointF[] cell : page.polygons) {
                    for (PointF p : cell) {
                        // A half-pixel margin allows for rounding at the edges.
                        assertTrue(p.x >= -0.5f && p.x <= W + 0.5f && p.y >= -0.5f && p.y <= H + 0.5f);
                    }
                }
                // The selected index may be -1 or any cell index.
                assertTrue(page.selectedIndex >= -1 && page.selectedIndex < count);
                for (Coordinate mask : page.regions) {
                    // Each mask's row must name one of the page's cells.
                    assertTrue(mask.row < count);
                }
            }
        }
    }
}
