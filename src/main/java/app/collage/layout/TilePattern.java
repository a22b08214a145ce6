/*
 * Builds nine fixed collage layouts for a canvas of the given width and height and stores them as
 * TileGroup objects in the inherited groups list. Each tile is an axis-aligned rectangle given by
 * four corners, and each coordinate is a fraction times width or height, so a layout scales with
 * the canvas. The nine tiles of each layout cover the canvas without gaps. Each block fills a
 * working list with eight quads and passes it with a ninth quad to GraphicsHelpers.newTileGroup.
 * It then hands the result and groups to GraphicsHelpers.addAndReset, and the next block fills the
 * list that call returns.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import java.util.ArrayList;
import java.util.List;

public class TilePattern extends BaseLayout {

    public TilePattern(int width, int height) {
        // groups is replaced with a new empty list before any layout is built; this has to come
        // first because every addAndReset call and the closing add write into it, and it keeps
        // each instance's groups apart from any other's.
        groups = new ArrayList<>();

        // Nine layouts of nine quads each; the helpers close a layout into a group and hand back the list for the next one
        List<PointF[]> shapesUp = new ArrayList<>();
        // First layout, cut at the quarter lines: a frame of eight pieces around a centre square.
        // The corners are 0.25 by 0.25 squares, the top and bottom strips run from x 0.25 to 0.75,
        // the side strips from y 0.25 to 0.75, and the centre spans 0.25 to 0.75 both ways. With
        // width 400 and height 300 the centre runs from (100, 75) to (300, 225), 200 by 150
        // pixels.
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.25f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.25f * width, 0.0f * height), new PointF(0.25f * width, 0.25f * height) });
        // Corner order is not fixed: the quad above walks up from its bottom-left corner while
        // this one walks right from it, and later quads start at other corners, so code reading
        // these arrays cannot assume a starting corner or winding.
        shapesUp.add(new PointF[] { new PointF(0.25f * width, 0.25f * height), new PointF(0.75f * width, 0.25f * height), new PointF(0.75f * width, 0.0f * height), new PointF(0.25f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.75f * width, 0.0f * height), new PointF(1.0f * width, 0.0f * height), new PointF(1.0f * width, 0.25f * height), new PointF(0.75f * width, 0.25f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.75f * height), new PointF(0.0f * width, 0.25f * height), new PointF(0.25f * width, 0.25f * height), new PointF(0.25f * width, 0.75f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.75f * height), new PointF(0.25f * width, 0.75f * height), new PointF(0.25f * width, 1.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.25f * width, 0.75f * height), new PointF(0.75f * width, 0.75f * height), new PointF(0.75f * width, 1.0f * height), new PointF(0.25f * width, 1.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.75f * width, 0.75f * height), new PointF(1.0f * width, 0.75f * height), new PointF(1.0f * width, 1.0f * height), new PointF(0.75f * width, 1.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.75f * width, 0.75f * height), new PointF(0.75f * width, 0.25f * height), new PointF(1.0f * width, 0.25f * height), new PointF(1.0f * width, 0.75f * height) });
        // The centre square is the quad passed on its own. The same list object fills both list
        // parameters of newTileGroup, so whatever the helper does to one argument it does to the
        // other.
        TileGroup group = GraphicsHelpers.newTileGroup(shapesUp, new PointF[] { new PointF(0.75f * width, 0.75f * height), new PointF(0.75f * width, 0.25f * height), new PointF(0.25f * width, 0.25f * height), new PointF(0.25f * width, 0.75f * height) }, shapesUp);
        // From here the list returned by addAndReset, held in shapesUpSplit, is what the next
        // layout fills, not shapesUp.
        List<PointF[]> shapesUpSplit = GraphicsHelpers.addAndReset(groups, group);

        // Second layout: the same frame-and-centre shape on an even three-by-three grid cut at
        // thirds. 0.3333333f times a width of 300 gives about 99.99999, not exactly 100, but each
        // shared edge uses the same literal on both sides, so neighbouring tiles still meet at
        // identical coordinates; changing the literal on one side only would open a hairline gap
        // or overlap.
        shapesUpSplit.add(new PointF[] { new PointF(0.0f * width, 0.3333333f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.3333333f * width, 0.0f * height), new PointF(0.3333333f * width, 0.3333333f * height) });
        shapesUpSplit.add(new PointF[] { new PointF(0.3333333f * width, 0.3333333f * height), new PointF(0.6666667f * width, 0.3333333f * height), new PointF(0.6666667f * width, 0.0f * height), new PointF(0.3333333f * width, 0.0f * height) });
        shapesUpSplit.add(new PointF[] { new PointF(0.6666667f * width, 0.0f * height), new PointF(1.0f * width, 0.0f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(0.6666667f * width, 0.3333333f * height) });
        shapesUpSplit.add(new PointF[] { new PointF(0.0f * width, 0.6666667f * height), new PointF(0.0f * width, 0.3333333f * height), new PointF(0.3333333f * width, 0.3333333f * height), new PointF(0.3333333f * width, 0.6666667f * height) });
        shapesUpSplit.add(new PointF[] { new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.6666667f * height), new PointF(0.3333333f * width, 0.6666667f * height), new PointF(0.3333333f * width, 1.0f * height) });
        shapesUpSplit.add(new PointF[] { new PointF(0.3333333f * width, 0.6666667f * height), new PointF(0.6666667f * width, 0.6666667f * height), new PointF(0.6666667f * width, 1.0f * height), new PointF(0.3333333f * width, 1.0f * height) });
        shapesUpSplit.add(new PointF[] { new PointF(0.6666667f * width, 0.6666667f * height), new PointF(1.0f * width, 0.6666667f * height), new PointF(1.0f * width, 1.0f * height), new PointF(0.6666667f * width, 1.0f * height) });
        shapesUpSplit.add(new PointF[] { new PointF(0.6666667f * width, 0.6666667f * height), new PointF(0.6666667f * width, 0.3333333f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(1.0f * width, 0.6666667f * height) });
        // The middle cell, 1/3 to 2/3 both ways, is the quad passed separately.
        group = GraphicsHelpers.newTileGroup(shapesUpSplit, new PointF[] { new PointF(0.6666667f * width, 0.6666667f * height), new PointF(0.6666667f * width, 0.3333333f * height), new PointF(0.3333333f * width, 0.3333333f * height), new PointF(0.3333333f * width, 0.6666667f * height) }, shapesUpSplit);
        List<PointF[]> shapesUpPartial = GraphicsHelpers.addAndReset(groups, group);

        // Third layout: four rows 0.25 high; the top three split in half at x 0.5 and the bottom
        // row in thirds, six halves and three thirds in all. At 600 by 800 each row is 200 tall,
        // the halves 300 wide and the thirds 200 wide. The separately passed quad is the
        // bottom-right third, x 2/3 to 1.
        shapesUpPartial.add(new PointF[] { new PointF(0.0f * width, 0.25f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.5f * width, 0.0f * height), new PointF(0.5f * width, 0.25f * height) });
        shapesUpPartial.add(new PointF[] { new PointF(0.5f * width, 0.0f * height), new PointF(1.0f * width, 0.0f * height), new PointF(1.0f * width, 0.25f * height), new PointF(0.5f * width, 0.25f * height) });
        shapesUpPartial.add(new PointF[] { new PointF(0.0f * width, 0.5f * height), new PointF(0.0f * width, 0.25f * height), new PointF(0.5f * width, 0.25f * height), new PointF(0.5f * width, 0.5f * height) });
        shapesUpPartial.add(new PointF[] { new PointF(0.5f * width, 0.5f * height), new PointF(0.5f * width, 0.25f * height), new PointF(1.0f * width, 0.25f * height), new PointF(1.0f * width, 0.5f * height) });
        shapesUpPartial.add(new PointF[] { new PointF(0.0f * width, 0.75f * height), new PointF(0.0f * width, 0.5f * height), new PointF(0.5f * width, 0.5f * height), new PointF(0.5f * width, 0.75f * height) });
        shapesUpPartial.add(new PointF[] { new PointF(0.5f * width, 0.75f * height), new PointF(0.5f * width, 0.5f * height), new PointF(1.0f * width, 0.5f * height), new PointF(1.0f * width, 0.75f * height) });
        shapesUpPartial.add(new PointF[] { new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.75f * height), new PointF(0.3333333f * width, 0.75f * height), new PointF(0.3333333f * width, 1.0f * height) });
        shapesUpPartial.add(new PointF[] { new PointF(0.3333333f * width, 1.0f * height), new PointF(0.6666667f * width, 1.0f * height), new PointF(0.6666667f * width, 0.75f * height), new PointF(0.3333333f * width, 0.75f * height) });
        group = GraphicsHelpers.newTileGroup(shapesUpPartial, new PointF[] { new PointF(0.6666667f * width, 1.0f * height), new PointF(0.6666667f * width, 0.75f * height), new PointF(1.0f * width, 0.75f * height), new PointF(1.0f * width, 1.0f * height) }, shapesUpPartial);
        // shapesUp is reused for the returned list; the list the first group was built from is no
        // longer reachable through this variable.
        shapesUp = GraphicsHelpers.addAndReset(groups, group);

        // Fourth layout: a pinwheel around a centre square spanning 0.25 to 0.75 both ways. The
        // left column splits at y 0.375, the top row at x 0.625, the bottom row at x 0.375 and
        // 0.75, and the right column at y 0.625, so each side's cut is offset from the centre. At
        // 800 by 800 the left pieces are 300 tall, the top pieces 300 wide, and the centre 400 by
        // 400.
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.375f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.25f * width, 0.0f * height), new PointF(0.25f * width, 0.375f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.75f * height), new PointF(0.0f * width, 0.375f * height), new PointF(0.25f * width, 0.375f * height), new PointF(0.25f * width, 0.75f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.75f * height), new PointF(0.375f * width, 0.75f * height), new PointF(0.375f * width, 1.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.25f * width, 0.25f * height), new PointF(0.625f * width, 0.25f * height), new PointF(0.625f * width, 0.0f * height), new PointF(0.25f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.625f * width, 0.25f * height), new PointF(1.0f * width, 0.25f * height), new PointF(1.0f * width, 0.0f * height), new PointF(0.625f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.375f * width, 0.75f * height), new PointF(0.75f * width, 0.75f * height), new PointF(0.75f * width, 1.0f * height), new PointF(0.375f * width, 1.0f * height) });
        // Unlike the first two layouts, the centre square sits in the list and a corner piece is
        // passed separately.
        shapesUp.add(new PointF[] { new PointF(0.25f * width, 0.75f * height), new PointF(0.25f * width, 0.25f * height), new PointF(0.75f * width, 0.25f * height), new PointF(0.75f * width, 0.75f * height) });
        shapesUp.add(new PointF[] { new PointF(1.0f * width, 0.25f * height), new PointF(0.75f * width, 0.25f * height), new PointF(0.75f * width, 0.625f * height), new PointF(1.0f * width, 0.625f * height) });
        // Bottom-right corner, x 0.75 to 1 and y 0.625 to 1, under the right-column piece.
        group = GraphicsHelpers.newTileGroup(shapesUp, new PointF[] { new PointF(0.75f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height), new PointF(1.0f * width, 0.625f * height), new PointF(0.75f * width, 0.625f * height) }, shapesUp);
        shapesUp = GraphicsHelpers.addAndReset(groups, group);

        // Fifth layout: a top row split at x 1/3, a left column 0.25 wide from y 1/3 down, and the
        // rest cut into two rows of three quarter-wide cells. The top-left square is wider than
        // the column under it: at width 1200 it is 400 wide against 300, so the lower rows do not
        // line up with the top row's cut.
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.3333333f * height), new PointF(0.25f * width, 0.3333333f * height), new PointF(0.25f * width, 1.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.3333333f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.3333333f * width, 0.0f * height), new PointF(0.3333333f * width, 0.3333333f * height) });
        shapesUp.add(new PointF[] { new PointF(0.3333333f * width, 0.3333333f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(1.0f * width, 0.0f * height), new PointF(0.3333333f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.25f * width, 0.3333333f * height), new PointF(0.5f * width, 0.3333333f * height), new PointF(0.5f * width, 0.6666667f * height), new PointF(0.25f * width, 0.6666667f * height) });
        shapesUp.add(new PointF[] { new PointF(0.5f * width, 0.6666667f * height), new PointF(0.5f * width, 0.3333333f * height), new PointF(0.75f * width, 0.3333333f * height), new PointF(0.75f * width, 0.6666667f * height) });
        shapesUp.add(new PointF[] { new PointF(0.75f * width, 0.6666667f * height), new PointF(0.75f * width, 0.3333333f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(1.0f * width, 0.6666667f * height) });
        shapesUp.add(new PointF[] { new PointF(0.25f * width, 1.0f * height), new PointF(0.5f * width, 1.0f * height), new PointF(0.5f * width, 0.6666667f * height), new PointF(0.25f * width, 0.6666667f * height) });
        shapesUp.add(new PointF[] { new PointF(0.5f * width, 1.0f * height), new PointF(0.75f * width, 1.0f * height), new PointF(0.75f * width, 0.6666667f * height), new PointF(0.5f * width, 0.6666667f * height) });
        // Bottom-right cell, x 0.75 to 1 and y 2/3 to 1.
        group = GraphicsHelpers.newTileGroup(shapesUp, new PointF[] { new PointF(0.75f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height), new PointF(1.0f * width, 0.6666667f * height), new PointF(0.75f * width, 0.6666667f * height) }, shapesUp);
        shapesUp = GraphicsHelpers.addAndReset(groups, group);

        // Sixth layout: two rows 0.25 high, each cut into thirds, over a lower half holding one
        // block two thirds wide and a right column split at y 0.75. At 600 by 400 the top cells
        // are 200 by 100, the block 400 by 200, and each right piece 200 by 100.
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.25f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.3333333f * width, 0.0f * height), new PointF(0.3333333f * width, 0.25f * height) });
        shapesUp.add(new PointF[] { new PointF(0.3333333f * width, 0.0f * height), new PointF(0.6666667f * width, 0.0f * height), new PointF(0.6666667f * width, 0.25f * height), new PointF(0.3333333f * width, 0.25f * height) });
        shapesUp.add(new PointF[] { new PointF(0.6666667f * width, 0.25f * height), new PointF(0.6666667f * width, 0.0f * height), new PointF(1.0f * width, 0.0f * height), new PointF(1.0f * width, 0.25f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.5f * height), new PointF(0.0f * width, 0.25f * height), new PointF(0.3333333f * width, 0.25f * height), new PointF(0.3333333f * width, 0.5f * height) });
        shapesUp.add(new PointF[] { new PointF(0.3333333f * width, 0.5f * height), new PointF(0.6666667f * width, 0.5f * height), new PointF(0.6666667f * width, 0.25f * height), new PointF(0.3333333f * width, 0.25f * height) });
        shapesUp.add(new PointF[] { new PointF(0.6666667f * width, 0.5f * height), new PointF(1.0f * width, 0.5f * height), new PointF(1.0f * width, 0.25f * height), new PointF(0.6666667f * width, 0.25f * height) });
        // The large block, x 0 to 2/3 and y 0.5 to 1.
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.5f * height), new PointF(0.6666667f * width, 0.5f * height), new PointF(0.6666667f * width, 1.0f * height) });
        shapesUp.add(new PointF[] { new PointF(1.0f * width, 0.5f * height), new PointF(0.6666667f * width, 0.5f * height), new PointF(0.6666667f * width, 0.75f * height), new PointF(1.0f * width, 0.75f * height) });
        // Bottom-right piece, x 2/3 to 1 and y 0.75 to 1.
        group = GraphicsHelpers.newTileGroup(shapesUp, new PointF[] { new PointF(0.6666667f * width, 1.0f * height), new PointF(0.6666667f * width, 0.75f * height), new PointF(1.0f * width, 0.75f * height), new PointF(1.0f * width, 1.0f * height) }, shapesUp);
        shapesUp = GraphicsHelpers.addAndReset(groups, group);

        // Seventh layout, on fifths: a full-height column 0.2 wide on the left, then four 0.2-wide
        // columns each cut at half height. At width 500 and height 400 every tile is 100 wide, the
        // left column 400 tall and the rest 200 tall. 0.2f and its multiples are not exact in
        // binary, so as with thirds, shared edges rely on matching literals.
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(0.2f * width, 1.0f * height), new PointF(0.2f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.4f * width, 0.0f * height), new PointF(0.2f * width, 0.0f * height), new PointF(0.2f * width, 0.5f * height), new PointF(0.4f * width, 0.5f * height) });
        shapesUp.add(new PointF[] { new PointF(0.6f * width, 0.0f * height), new PointF(0.4f * width, 0.0f * height), new PointF(0.4f * width, 0.5f * height), new PointF(0.6f * width, 0.5f * height) });
        shapesUp.add(new PointF[] { new PointF(0.8f * width, 0.0f * height), new PointF(0.6f * width, 0.0f * height), new PointF(0.6f * width, 0.5f * height), new PointF(0.8f * width, 0.5f * height) });
        shapesUp.add(new PointF[] { new PointF(0.8f * width, 0.0f * height), new PointF(1.0f * width, 0.0f * height), new PointF(1.0f * width, 0.5f * height), new PointF(0.8f * width, 0.5f * height) });
        shapesUp.add(new PointF[] { new PointF(0.2f * width, 1.0f * height), new PointF(0.4f * width, 1.0f * height), new PointF(0.4f * width, 0.5f * height), new PointF(0.2f * width, 0.5f * height) });
        shapesUp.add(new PointF[] { new PointF(0.4f * width, 1.0f * height), new PointF(0.6f * width, 1.0f * height), new PointF(0.6f * width, 0.5f * height), new PointF(0.4f * width, 0.5f * height) });
        shapesUp.add(new PointF[] { new PointF(0.6f * width, 1.0f * height), new PointF(0.8f * width, 1.0f * height), new PointF(0.8f * width, 0.5f * height), new PointF(0.6f * width, 0.5f * height) });
        // The bottom-right cell, x 0.8 to 1 and y 0.5 to 1.
        group = GraphicsHelpers.newTileGroup(shapesUp, new PointF[] { new PointF(0.8f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height), new PointF(1.0f * width, 0.5f * height), new PointF(0.8f * width, 0.5f * height) }, shapesUp);
        shapesUp = GraphicsHelpers.addAndReset(groups, group);

        // Eighth layout: three rows 1/3 high, cut into quarters on top, halves in the middle and
        // thirds at the bottom. At width 1200 the cells are 300, 600 and 400 wide. The
        // bottom-right third, x 2/3 to 1, is the separately passed quad.
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.3333333f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.25f * width, 0.0f * height), new PointF(0.25f * width, 0.3333333f * height) });
        shapesUp.add(new PointF[] { new PointF(0.25f * width, 0.3333333f * height), new PointF(0.5f * width, 0.3333333f * height), new PointF(0.5f * width, 0.0f * height), new PointF(0.25f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.5f * width, 0.3333333f * height), new PointF(0.75f * width, 0.3333333f * height), new PointF(0.75f * width, 0.0f * height), new PointF(0.5f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.75f * width, 0.3333333f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(1.0f * width, 0.0f * height), new PointF(0.75f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.6666667f * height), new PointF(0.0f * width, 0.3333333f * height), new PointF(0.5f * width, 0.3333333f * height), new PointF(0.5f * width, 0.6666667f * height) });
        shapesUp.add(new PointF[] { new PointF(0.5f * width, 0.6666667f * height), new PointF(1.0f * width, 0.6666667f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(0.5f * width, 0.3333333f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.6666667f * height), new PointF(0.3333333f * width, 0.6666667f * height), new PointF(0.3333333f * width, 1.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.3333333f * width, 1.0f * height), new PointF(0.6666667f * width, 1.0f * height), new PointF(0.6666667f * width, 0.6666667f * height), new PointF(0.3333333f * width, 0.6666667f * height) });
        group = GraphicsHelpers.newTileGroup(shapesUp, new PointF[] { new PointF(0.6666667f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height), new PointF(1.0f * width, 0.6666667f * height), new PointF(0.6666667f * width, 0.6666667f * height) }, shapesUp);
        shapesUp = GraphicsHelpers.addAndReset(groups, group);

        // Ninth layout: the same quarter top row as the eighth, with identical literals, then
        // thirds in the middle and halves at the bottom, the reverse of the eighth's lower rows.
        // At width 1200 the cells are 300, 400 and 600 wide.
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.3333333f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.25f * width, 0.0f * height), new PointF(0.25f * width, 0.3333333f * height) });
        shapesUp.add(new PointF[] { new PointF(0.25f * width, 0.3333333f * height), new PointF(0.5f * width, 0.3333333f * height), new PointF(0.5f * width, 0.0f * height), new PointF(0.25f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.5f * width, 0.3333333f * height), new PointF(0.75f * width, 0.3333333f * height), new PointF(0.75f * width, 0.0f * height), new PointF(0.5f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.75f * width, 0.3333333f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(1.0f * width, 0.0f * height), new PointF(0.75f * width, 0.0f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 0.6666667f * height), new PointF(0.0f * width, 0.3333333f * height), new PointF(0.3333333f * width, 0.3333333f * height), new PointF(0.3333333f * width, 0.6666667f * height) });
        shapesUp.add(new PointF[] { new PointF(0.3333333f * width, 0.6666667f * height), new PointF(0.6666667f * width, 0.6666667f * height), new PointF(0.6666667f * width, 0.3333333f * height), new PointF(0.3333333f * width, 0.3333333f * height) });
        shapesUp.add(new PointF[] { new PointF(0.6666667f * width, 0.6666667f * height), new PointF(1.0f * width, 0.6666667f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(0.6666667f * width, 0.3333333f * height) });
        shapesUp.add(new PointF[] { new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.6666667f * height), new PointF(0.5f * width, 0.6666667f * height), new PointF(0.5f * width, 1.0f * height) });
        // The bottom-right half, x 0.5 to 1 and y 2/3 to 1, is passed separately.
        group = GraphicsHelpers.newTileGroup(shapesUp, new PointF[] { new PointF(0.5f * width, 1.0f * height), new PointF(1.0f * width, 1.0f * height), new PointF(1.0f * width, 0.6666667f * height), new PointF(0.5f * width, 0.6666667f * height) }, shapesUp);
        // The last layout has no following one, so its group is added to groups directly instead
        // of going through addAndReset.
        groups.add(group);
    }

}
