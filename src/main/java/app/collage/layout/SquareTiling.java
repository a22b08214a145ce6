/*
 * Builds ten fixed collage layouts for a given pixel width and height, each made of seven
 * axis-aligned rectangular cells, and stores them in the groups field, which this class does not
 * declare. Every corner is the width or the height times a fraction, so the same layouts scale to
 * any size. For each layout, the constructor fills a list with six corner arrays and builds a
 * separate array for the seventh cell. It passes both to GraphicsHelpers.newTileGroup, then uses
 * GraphicsHelpers.addAndReset to store the group and get the list the next layout fills.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import app.util.graphics.GraphicsHelpers;

/**
 * Ten collage layouts of seven cells each; every cell is a quadrilateral given by its four corners.
 */
public class SquareTiling extends BaseLayout {

    public SquareTiling(int width, int height) {

        // Width and height are widened to float once, so every corner below is a float product.
        // Nothing checks them: a zero width or height collapses every cell to a line or a point.
        float w = width;
        float h = height;

        // Assigning a new list replaces whatever groups held before this constructor body ran.
        groups = new ArrayList<>();

        // Layout 1 has a left column from 0 to about w/3, split into three equal rows. The rest is
        // split at h*0.4166667 into a top band, divided at 0.6w, and a bottom band, divided at
        // 0.7333333w. With w=300 and h=600, the column runs 0 to about 100 with rows 200 high. The
        // top band runs 0 to 250 with cells 100–180 and 180–300. The bottom band runs 250 to 600
        // with cells 100–220 and 220–300.
        List<PointF[]> cells = new ArrayList<>();
        // Corners are listed in walking order around the rectangle, but the starting corner and
        // direction change from cell to cell. Cells that share an edge compute it with the
        // identical expression, such as w * 0.3333333F, so the edge lands on the same float value.
        // Changing a fraction in one cell only leaves its neighbours no longer meeting it.
        cells.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667F), new PointF(w * 0.3333333F, h * 0.6666667F), new PointF(w * 0.3333333F, h)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, h * 0.6666667F), new PointF(w * 0.3333333F, h * 0.3333333F), new PointF(0, h * 0.3333333F), new PointF(0, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, h * 0.3333333F), new PointF(w * 0.3333333F, 0), new PointF(0, 0), new PointF(0, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.6F, h * 0.4166667F), new PointF(w * 0.6F, 0), new PointF(w * 0.3333333F, 0), new PointF(w * 0.3333333F, h * 0.4166667F)});
        cells.add(new PointF[]{new PointF(w * 0.6F, h * 0.4166667F), new PointF(w, h * 0.4166667F), new PointF(w, 0), new PointF(w * 0.6F, 0)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, h), new PointF(w * 0.7333333F, h), new PointF(w * 0.7333333F, h * 0.4166667F), new PointF(w * 0.3333333F, h * 0.4166667F)});
        // The seventh cell of layout 1 is the bottom-right block, from 0.7333333w to w and from
        // h*0.4166667 to h. It goes to newTileGroup on its own rather than through cells.
        PointF[] last = new PointF[]{new PointF(w * 0.7333333F, h), new PointF(w, h), new PointF(w, h * 0.4166667F), new PointF(w * 0.7333333F, h * 0.4166667F)};
        TileGroup group = GraphicsHelpers.newTileGroup(cells, last, cells);

        // The list returned by addAndReset is the one the next layout fills. Each layout adds six
        // cells here and passes the seventh separately as last, giving seven cells per layout.
        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 2 has a full-height left column of width w/4, then three quarter-width columns,
        // each cut in half at h/2. With w=400 and h=300, the column is 0–100. The top cells are x
        // 100–200, 200–300 and 300–400 with y 0–150. The bottom row repeats them with y 150–300,
        // and its right cell is the one in last.
        cells.add(new PointF[]{new PointF(0, h), new PointF(w * 0.25F, h), new PointF(w * 0.25F, 0), new PointF(0, 0)});
        cells.add(new PointF[]{new PointF(w * 0.5F, 0), new PointF(w * 0.25F, 0), new PointF(w * 0.25F, h * 0.5F), new PointF(w * 0.5F, h * 0.5F)});
        cells.add(new PointF[]{new PointF(w * 0.75F, 0), new PointF(w * 0.5F, 0), new PointF(w * 0.5F, h * 0.5F), new PointF(w * 0.75F, h * 0.5F)});
        cells.add(new PointF[]{new PointF(w * 0.75F, 0), new PointF(w, 0), new PointF(w, h * 0.5F), new PointF(w * 0.75F, h * 0.5F)});
        cells.add(new PointF[]{new PointF(w * 0.5F, h * 0.5F), new PointF(w * 0.25F, h * 0.5F), new PointF(w * 0.25F, h), new PointF(w * 0.5F, h)});
        cells.add(new PointF[]{new PointF(w * 0.5F, h * 0.5F), new PointF(w * 0.75F, h * 0.5F), new PointF(w * 0.75F, h), new PointF(w * 0.5F, h)});
        last = new PointF[]{new PointF(w * 0.75F, h * 0.5F), new PointF(w, h * 0.5F), new PointF(w, h), new PointF(w * 0.75F, h)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 3 has a full-width strip over the top third, then a three-by-two grid of thirds
        // below it. The bottom-right cell is held back as last.
        cells.add(new PointF[]{new PointF(0, h * 0.3333333F), new PointF(0, 0), new PointF(w, 0), new PointF(w, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(0, h * 0.6666667F), new PointF(0, h * 0.3333333F), new PointF(w * 0.3333333F, h * 0.3333333F), new PointF(w * 0.3333333F, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w * 0.3333333F, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w, h * 0.6666667F), new PointF(w, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667F), new PointF(w * 0.3333333F, h * 0.6666667F), new PointF(w * 0.3333333F, h)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, h * 0.6666667F), new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w * 0.6666667F, h), new PointF(w * 0.3333333F, h)});
        last = new PointF[]{new PointF(w * 0.6666667F, h), new PointF(w, h), new PointF(w, h * 0.6666667F), new PointF(w * 0.6666667F, h * 0.6666667F)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 4 builds the bottom row of three cells first, then the top row of three. The
        // full-width middle band, from h/3 to 2h/3, is the cell passed as last.
        cells.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667F), new PointF(w * 0.3333333F, h * 0.6666667F), new PointF(w * 0.3333333F, h)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, h * 0.6666667F), new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w * 0.6666667F, h), new PointF(w * 0.3333333F, h)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, h), new PointF(w, h), new PointF(w, h * 0.6666667F), new PointF(w * 0.6666667F, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(0, h * 0.3333333F), new PointF(0, 0), new PointF(w * 0.3333333F, 0), new PointF(w * 0.3333333F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w * 0.6666667F, 0), new PointF(w * 0.3333333F, 0), new PointF(w * 0.3333333F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, 0), new PointF(w, 0), new PointF(w, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.3333333F)});
        last = new PointF[]{new PointF(0, h * 0.6666667F), new PointF(0, h * 0.3333333F), new PointF(w, h * 0.3333333F), new PointF(w, h * 0.6666667F)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 5 fills the left two thirds of the width with a bottom band, a middle band, and a
        // top row split at w/3. The right third is cut into three rows: the top and middle are
        // added here, and the bottom one is last.
        cells.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667F), new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w * 0.6666667F, h)});
        cells.add(new PointF[]{new PointF(0, h * 0.6666667F), new PointF(0, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, 0), new PointF(0, 0), new PointF(0, h * 0.3333333F), new PointF(w * 0.3333333F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, 0), new PointF(w * 0.6666667F, 0), new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w * 0.3333333F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, 0), new PointF(w, 0), new PointF(w, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w, h * 0.6666667F), new PointF(w, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.3333333F)});
        last = new PointF[]{new PointF(w * 0.6666667F, h), new PointF(w, h), new PointF(w, h * 0.6666667F), new PointF(w * 0.6666667F, h * 0.6666667F)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 6 has three equal cells across the top third. The middle and bottom thirds are
        // each cut in half at w/2. Cells are not added in row order: the middle-left cell comes
        // first, and the bottom-right cell is last.
        cells.add(new PointF[]{new PointF(0, h * 0.6666667F), new PointF(0, h * 0.3333333F), new PointF(w * 0.5F, h * 0.3333333F), new PointF(w * 0.5F, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, 0), new PointF(0, 0), new PointF(0, h * 0.3333333F), new PointF(w * 0.3333333F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, h * 0.3333333F), new PointF(w * 0.3333333F, 0), new PointF(w * 0.6666667F, 0), new PointF(w * 0.6666667F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w, h * 0.3333333F), new PointF(w, 0), new PointF(w * 0.6666667F, 0)});
        cells.add(new PointF[]{new PointF(w * 0.5F, h * 0.6666667F), new PointF(w, h * 0.6666667F), new PointF(w, h * 0.3333333F), new PointF(w * 0.5F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667F), new PointF(w * 0.5F, h * 0.6666667F), new PointF(w * 0.5F, h)});
        last = new PointF[]{new PointF(w * 0.5F, h), new PointF(w, h), new PointF(w, h * 0.6666667F), new PointF(w * 0.5F, h * 0.6666667F)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 7 gives the left two thirds of the width three equal horizontal bands. The right
        // third is split into four quarter-height cells. With h=800, those right cells span 0–200,
        // 200–400 and 400–600, and last spans 600–800.
        cells.add(new PointF[]{new PointF(0, h * 0.3333333F), new PointF(0, 0), new PointF(w * 0.6666667F, 0), new PointF(w * 0.6666667F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(0, h * 0.6666667F), new PointF(0, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667F), new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w * 0.6666667F, h)});
        cells.add(new PointF[]{new PointF(w, 0), new PointF(w * 0.6666667F, 0), new PointF(w * 0.6666667F, h * 0.25F), new PointF(w, h * 0.25F)});
        cells.add(new PointF[]{new PointF(w, h * 0.25F), new PointF(w, h * 0.5F), new PointF(w * 0.6666667F, h * 0.5F), new PointF(w * 0.6666667F, h * 0.25F)});
        cells.add(new PointF[]{new PointF(w, h * 0.5F), new PointF(w * 0.6666667F, h * 0.5F), new PointF(w * 0.6666667F, h * 0.75F), new PointF(w, h * 0.75F)});
        last = new PointF[]{new PointF(w, h * 0.75F), new PointF(w * 0.6666667F, h * 0.75F), new PointF(w * 0.6666667F, h), new PointF(w, h)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 8 uses three rows of height h/3 with staggered splits. The top row divides at
        // 2w/3, the middle row into three thirds, and the bottom row at w/3, so the wide bottom
        // cell in last mirrors the wide top cell.
        cells.add(new PointF[]{new PointF(0, h * 0.3333333F), new PointF(0, 0), new PointF(w * 0.6666667F, 0), new PointF(w * 0.6666667F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w * 0.6666667F, 0), new PointF(w, 0), new PointF(w, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(0, h * 0.6666667F), new PointF(0, h * 0.3333333F), new PointF(w * 0.3333333F, h * 0.3333333F), new PointF(w * 0.3333333F, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(w * 0.3333333F, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w * 0.3333333F, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(w * 0.6666667F, h * 0.6666667F), new PointF(w * 0.6666667F, h * 0.3333333F), new PointF(w, h * 0.3333333F), new PointF(w, h * 0.6666667F)});
        cells.add(new PointF[]{new PointF(0, h), new PointF(w * 0.3333333F, h), new PointF(w * 0.3333333F, h * 0.6666667F), new PointF(0, h * 0.6666667F)});
        last = new PointF[]{new PointF(w, h), new PointF(w, h * 0.6666667F), new PointF(w * 0.3333333F, h * 0.6666667F), new PointF(w * 0.3333333F, h)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 9 uses 0.2916667, which is half of 0.5833333, so the left block from 0 to
        // 0.5833333w forms two equal columns. Their rows break at 0.75h, giving tall top cells and
        // short bottom cells. The right column is cut into thirds. With w=1200 and h=800, the
        // column edges fall at about 350 and 700 and the row break at 600.
        cells.add(new PointF[]{new PointF(0, h * 0.75F), new PointF(0, 0), new PointF(w * 0.2916667F, 0), new PointF(w * 0.2916667F, h * 0.75F)});
        cells.add(new PointF[]{new PointF(w * 0.2916667F, h * 0.75F), new PointF(w * 0.2916667F, 0), new PointF(w * 0.5833333F, 0), new PointF(w * 0.5833333F, h * 0.75F)});
        cells.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.75F), new PointF(w * 0.2916667F, h * 0.75F), new PointF(w * 0.2916667F, h)});
        cells.add(new PointF[]{new PointF(w * 0.2916667F, h), new PointF(w * 0.2916667F, h * 0.75F), new PointF(w * 0.5833333F, h * 0.75F), new PointF(w * 0.5833333F, h)});
        cells.add(new PointF[]{new PointF(w * 0.5833333F, 0), new PointF(w, 0), new PointF(w, h * 0.3333333F), new PointF(w * 0.5833333F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w, h * 0.3333333F), new PointF(w * 0.5833333F, h * 0.3333333F), new PointF(w * 0.5833333F, h * 0.6666667F), new PointF(w, h * 0.6666667F)});
        last = new PointF[]{new PointF(w * 0.5833333F, h), new PointF(w * 0.5833333F, h * 0.6666667F), new PointF(w, h * 0.6666667F), new PointF(w, h)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        cells = GraphicsHelpers.addAndReset(groups, group);
        // Layout 10 keeps the columns and the right-column thirds of layout 9. It moves the left
        // row break to h/4, so the left block is layout 9's left block flipped top to bottom:
        // short cells above, tall cells below.
        cells.add(new PointF[]{new PointF(0, h * 0.25F), new PointF(0, 0), new PointF(w * 0.2916667F, 0), new PointF(w * 0.2916667F, h * 0.25F)});
        cells.add(new PointF[]{new PointF(w * 0.2916667F, h * 0.25F), new PointF(w * 0.2916667F, 0), new PointF(w * 0.5833333F, 0), new PointF(w * 0.5833333F, h * 0.25F)});
        cells.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.25F), new PointF(w * 0.2916667F, h * 0.25F), new PointF(w * 0.2916667F, h)});
        cells.add(new PointF[]{new PointF(w * 0.2916667F, h), new PointF(w * 0.2916667F, h * 0.25F), new PointF(w * 0.5833333F, h * 0.25F), new PointF(w * 0.5833333F, h)});
        cells.add(new PointF[]{new PointF(w * 0.5833333F, 0), new PointF(w, 0), new PointF(w, h * 0.3333333F), new PointF(w * 0.5833333F, h * 0.3333333F)});
        cells.add(new PointF[]{new PointF(w, h * 0.3333333F), new PointF(w * 0.5833333F, h * 0.3333333F), new PointF(w * 0.5833333F, h * 0.6666667F), new PointF(w, h * 0.6666667F)});
        // The seventh cell is the bottom third of the right column, the same rectangle layout 9
        // passed as its last.
        last = new PointF[]{new PointF(w * 0.5833333F, h), new PointF(w * 0.5833333F, h * 0.6666667F), new PointF(w, h * 0.6666667F), new PointF(w, h)};
        group = GraphicsHelpers.newTileGroup(cells, last, cells);

        // The tenth layout is appended with groups.add rather than addAndReset, because no list is
        // needed for a following layout.
        groups.add(group);
    }
}
