/*
 * Builds a fixed catalogue of collage layouts for an image of the given width and height and
 * stores them, in block order, in the inherited groups list. Each block fills a shared regions
 * list with polygons whose vertices are fractions of width on x and of height on y, so every
 * layout scales to any image size. Every block but the 4th passes those polygons plus one further
 * polygon to GraphicsHelpers.newTileGroup. Every block but the last then hands the group to
 * addAndReset and fills the list it returns. Blocks 4, 6 and 8 also pass index 4 to selectIndex,
 * and 6 and 8 attach a mask Coordinate.
 */
package app.collage.layout;

import android.graphics.PointF;

import com.jalrolin.photoeditor.R;

import app.util.graphics.GraphicsHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid layout with different shapes and templates.
 */
public class CollageGridLayout extends BaseLayout
{
    /**
     * Initializes a new instance of the CollageGridLayout class.
     * @param width The image width.
     * @param height The image height.
     */
    public CollageGridLayout(int width, int height)
    {
        // groups is not declared in this class, so it comes from BaseLayout. Assigning a new list
        // here gives each instance its own catalogue, and each of the 21 blocks below hands one
        // TileGroup to it.
        this.groups = new ArrayList<>();

        // Every layout block below reuses regions and tileGroup. Each block starts from the list
        // the previous addAndReset call returned.
        List<PointF[]> regions;
        // Holds the group of the block in progress. Each block overwrites it, so once a block has
        // handed its group off, that group is reached only through groups.
        TileGroup tileGroup;

        // 1st layout.
        regions = new ArrayList<>();
        // Layout 1 is a pinwheel in which four rectangles wrap a central square. This one spans x
        // 0 to 0.7083333 and y 0.7083333 to height; with width = height = 1200 it covers x 0 to
        // about 850 and y about 850 to 1200.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0.7083333f),
                new PointF(width * 0.7083333f, height * 0.7083333f),
                new PointF(width * 0.7083333f, height * 1) });
        // Runs along the x = 0 edge from y 0 to 0.7083333. It meets region 0 on a line built from
        // the same factor expression, so the shared edge has identical float coordinates on both
        // shapes.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0),
                new PointF(width * 0.2916667f, height * 0),
                new PointF(width * 0.2916667f, height * 0.7083333f),
                new PointF(width * 0, height * 0.7083333f) });
        // Spans the y = 0 edge from x 0.2916667 to width. At 1200 square that is about 850 by 350,
        // the same size as region 0 turned on its side, since 0.2916667 + 0.7083333 = 1.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0),
                new PointF(width * 1, height * 0.2916667f),
                new PointF(width * 0.2916667f, height * 0.2916667f),
                new PointF(width * 0.2916667f, height * 0) });
        // Closes the pinwheel on the x = width edge, from y 0.2916667 to height. The four
        // rectangles leave a square hole between 0.2916667 and 0.7083333 on both axes.
        regions.add(new PointF[]{
                new PointF(width * 0.7083333f, height * 1),
                new PointF(width * 1, height * 1),
                new PointF(width * 1, height * 0.2916667f),
                new PointF(width * 0.7083333f, height * 0.2916667f) });
        // The second argument is exactly that hole, about 350 to 850 on each axis at 1200 square,
        // so the five shapes meet edge to edge without overlap. regions is passed as both first
        // and third argument, so the helper receives the same list object twice.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.2916667f, height * 0.7083333f),
                        new PointF(width * 0.2916667f, height * 0.2916667f),
                        new PointF(width * 0.7083333f, height * 0.2916667f),
                        new PointF(width * 0.7083333f, height * 0.7083333f) }, regions);
        // The next layout fills the list addAndReset returns, not the one just used. Adding to the
        // old list would put the next layout's polygons into the same list this group was built
        // from.
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 2nd layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0),
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.2f, height * 0.5f),
                new PointF(width * 0.3888917f, height * 0.3888917f),
                new PointF(width * 0.5f, height * 0.2f),
                new PointF(width * 0.5f, height * 0) });
        // Layout 2 uses six-vertex corner pieces, as region 0 before it does. This one runs from
        // the middle of the y = 0 edge through the corner (width, 0) to the middle of the x =
        // width edge. It then turns back through (0.8, 0.5), a point near (0.611, 0.389) and (0.5,
        // 0.2).
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 0),
                new PointF(width * 1, height * 0),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 0.8f, height * 0.5f),
                new PointF(width * 0.6111109f, height * 0.3888917f),
                new PointF(width * 0.5f, height * 0.2f) });
        // Corner piece at (0, height), the reflection of region 0 across y 0.5. Its notch passes
        // through (0.2, 0.5), a point near (0.389, 0.611) and (0.5, 0.8).
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.2f, height * 0.5f),
                new PointF(width * 0.3888917f, height * 0.6110833f),
                new PointF(width * 0.5f, height * 0.8f),
                new PointF(width * 0.5f, height * 1) });
        // Last corner piece, at (width, height). Its notch runs from (0.5, 0.8) through a point
        // near (0.611, 0.611) to (0.8, 0.5).
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.8f),
                new PointF(width * 0.6111084f, height * 0.6111084f),
                new PointF(width * 0.8f, height * 0.5f),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 1, height * 1) });
        // The eight vertices are the notch points of the four corner pieces taken in turn, so this
        // polygon is the star-shaped gap they leave around the centre. At 1000 square its tips sit
        // at 200 and 800 on the centre lines, and its inner vertices sit near 389 and 611.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.5f, height * 0.8f),
                        new PointF(width * 0.3888917f, height * 0.6110833f),
                        new PointF(width * 0.2f, height * 0.5f),
                        new PointF(width * 0.3888917f, height * 0.3888917f),
                        new PointF(width * 0.5f, height * 0.2f),
                        new PointF(width * 0.6111109f, height * 0.3888917f),
                        new PointF(width * 0.8f, height * 0.5f),
                        new PointF(width * 0.6111084f, height * 0.6111084f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 3rd layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0, height * 0.5f) });
        // Layout 3 splits its x 0 to 0.5 half into two equal squares at y 0.5. This is the y 0 to
        // 0.5 one, and region 0 is the other.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0),
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0) });
        // The x 0.5 to width half is cut into three bands at y 0.3333333 and 0.6666667. This band
        // runs from 0.6666667 to height, about 533 to 800 at height 800.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 1, height * 1),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f) });
        // Band along the y = 0 edge of the right half, from y 0 to 0.3333333.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0),
                new PointF(width * 0.5f, height * 0),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 1, height * 0.3333333f) });
        // The extra polygon is the middle band left between regions 2 and 3: x 0.5 to width, y
        // 0.3333333 to 0.6666667.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 1, height * 0.6666667f),
                        new PointF(width * 1, height * 0.3333333f),
                        new PointF(width * 0.5f, height * 0.3333333f),
                        new PointF(width * 0.5f, height * 0.6666667f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 4th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0),
                new PointF(width * 0, height * 0) });
        // Layout 4 starts with four quadrants split at 0.5 on both axes. Region 0 took x 0 to 0.5,
        // y 0 to 0.5, and this one takes x 0 to 0.5, y 0.5 to height.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0, height * 0.5f) });
        // Quadrant x 0.5 to width, y 0 to 0.5.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 1, height * 0),
                new PointF(width * 0.5f, height * 0) });
        // Last quadrant, x 0.5 to width, y 0.5 to height; regions now holds indices 0 to 3.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 1, height * 1) });
        // Fifth entry, index 4: a centred square from 0.25 to 0.75 on both axes. At 800 square it
        // spans 200 to 600 and covers one quarter of each quadrant, so it lies over them instead
        // of filling a gap.
        regions.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.25f),
                new PointF(width * 0.25f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.25f) });
        // Built with the TileGroup constructor directly, with no extra polygon passed through
        // newTileGroup.
        tileGroup = new TileGroup(regions);
        // The argument matches the position of the centred square, which is the last of the five
        // polygons given to the constructor.
        tileGroup.selectIndex(4);
        // This group was made by the constructor, not newTileGroup, but it is handed off the same
        // way, and regions is replaced before layout 5 starts.
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 5th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 1) });
        // Layout 5 splits the y 0.5 to height half at x 0.5. Region 0 took x 0 to 0.5, and this
        // one takes x 0.5 to width, so the two share the line x 0.5.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 1),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 1) });
        // The y 0 to 0.5 half is cut into three columns at x 0.3333333 and 0.6666667, which fall
        // near 300 and 600 at width 900. This is the first column.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0),
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0) });
        // Middle column, x 0.3333333 to 0.6666667.
        regions.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0),
                new PointF(width * 0.3333333f, height * 0),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f) });
        // The third column, x 0.6666667 to width, is passed as the extra polygon rather than added
        // to regions.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 1, height * 0),
                        new PointF(width * 0.6666667f, height * 0),
                        new PointF(width * 0.6666667f, height * 0.5f),
                        new PointF(width * 1, height * 0.5f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 6th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0),
                new PointF(width * 0, height * 0) });
        // Layout 6 repeats layout 4's four quadrants in the same order. This is the x 0 to 0.5, y
        // 0.5 to height quadrant.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0, height * 0.5f) });
        // Quadrant x 0.5 to width, y 0 to 0.5.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 1, height * 0),
                new PointF(width * 0.5f, height * 0) });
        // Quadrant x 0.5 to width, y 0.5 to height.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 1, height * 1) });
        // The extra square spans 0.2 to 0.8 on both axes, which is larger than layout 4's centred
        // square. At 1000 square it is 600 wide against 500, and it lies over part of every
        // quadrant.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.2f, height * 0.2f),
                        new PointF(width * 0.2f, height * 0.8f),
                        new PointF(width * 0.8f, height * 0.8f),
                        new PointF(width * 0.8f, height * 0.2f) }, regions);
        // The four quadrants above fill indices 0 to 3, so index 4 is the first position after
        // them. The Coordinate ties that position to the heart mask drawable. Keep this index in
        // step with the number of regions added before newTileGroup, and with the selectIndex call
        // below.
        tileGroup.regions.add(new Coordinate(4, R.drawable.mask_heart));
        // Uses the same index the Coordinate above names, so the selected position and the heart
        // mask refer to one slot.
        tileGroup.selectIndex(4);
        // The Coordinate and the selected index are both applied before the hand-off, while
        // tileGroup still refers to this block's group.
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 7th layout.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.5f) });
        // Layout 7 is built from equal diamonds whose vertices lie 0.25 from their centre along
        // each axis. Region 0 is centred at (0.5, 0.5), and this one at (0.25, 0.25). Each diamond
        // fills 2 x 0.25 x 0.25 = 0.125 of the image area.
        regions.add(new PointF[]{
                new PointF(width * 0.25f, height * 0),
                new PointF(width * 0, height * 0.25f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.25f) });
        // Diamond centred at (0.75, 0.25). It shares the full edge from (0.5, 0.25) to (0.75, 0.5)
        // with the central diamond.
        regions.add(new PointF[]{
                new PointF(width * 0.75f, height * 0),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 1, height * 0.25f) });
        // Diamond centred at (0.25, 0.75). It shares the edge from (0.25, 0.5) to (0.5, 0.75) with
        // the central one.
        regions.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0, height * 0.75f),
                new PointF(width * 0.25f, height * 1),
                new PointF(width * 0.5f, height * 0.75f) });
        // The extra polygon is the fifth diamond, centred at (0.75, 0.75). Together the five cover
        // 5 x 0.125 = 0.625 of the image, so the triangles along the edges and corners lie outside
        // every shape. At 800 square each diamond is 400 across its diagonal.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.75f, height * 0.5f),
                        new PointF(width * 0.5f, height * 0.75f),
                        new PointF(width * 0.75f, height * 1),
                        new PointF(width * 1, height * 0.75f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 8th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0),
                new PointF(width * 0, height * 0) });
        // Layout 8 uses the same four quadrants, in the same order, as layouts 4 and 6.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0, height * 0.5f) });
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 1, height * 0),
                new PointF(width * 0.5f, height * 0) });
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 1, height * 1) });
        // This 0.25 to 0.75 square is the same shape layout 4 added as its fifth region, but here
        // it is passed as newTileGroup's extra polygon.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.25f, height * 0.25f),
                        new PointF(width * 0.25f, height * 0.75f),
                        new PointF(width * 0.75f, height * 0.75f),
                        new PointF(width * 0.75f, height * 0.25f) }, regions);
        // Same index 4 as in layout 6, paired with the circle mask drawable instead of the heart
        // one.
        tileGroup.regions.add(new Coordinate(4, R.drawable.mask_circle));
        // Keeps the selection on the index the mask Coordinate names.
        tileGroup.selectIndex(4);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 9th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1) });
        // Layout 9 has three rows cut at y 0.3333333 and 0.6666667. In the y 0.6666667 to height
        // row, region 0 takes x 0 to 0.3333333 and this one the rest, so at width 900 they are 300
        // and 600 wide.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 1),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1) });
        // Full-width middle row, y 0.3333333 to 0.6666667.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 0, height * 0.6666667f) });
        // In the y 0 to 0.3333333 row the split is reversed: this shape takes the wide part, x 0
        // to 0.6666667.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0, height * 0),
                new PointF(width * 0.6666667f, height * 0),
                new PointF(width * 0.6666667f, height * 0.3333333f) });
        // The extra polygon is the remaining x 0.6666667 to width part of that row.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.6666667f, height * 0),
                        new PointF(width * 1, height * 0),
                        new PointF(width * 1, height * 0.3333333f),
                        new PointF(width * 0.6666667f, height * 0.3333333f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 10th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1) });
        // Layout 10 keeps layout 9's rows but moves the split in the y 0.6666667 to height row to
        // x 0.6666667. Region 0 is now the wide part, and this one the narrow x 0.6666667 to width
        // part.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 1),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1) });
        // Full-width middle row, as in layout 9.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 0, height * 0.6666667f) });
        // The y 0 to 0.3333333 row is now narrow on the x = 0 side, from x 0 to 0.3333333.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0, height * 0),
                new PointF(width * 0.3333333f, height * 0),
                new PointF(width * 0.3333333f, height * 0.3333333f) });
        // The extra polygon is the wide x 0.3333333 to width remainder of that row.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.3333333f, height * 0),
                        new PointF(width * 1, height * 0),
                        new PointF(width * 1, height * 0.3333333f),
                        new PointF(width * 0.3333333f, height * 0.3333333f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 11th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.3333333f, height * 1),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0, height * 0.5f) });
        // Layout 11 has a column from x 0 to 0.3333333 split at y 0.5. Region 0 took y 0.5 to
        // height, and this one takes y 0 to 0.5.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0),
                new PointF(width * 0, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0) });
        // Large block x 0.3333333 to width, y 0 to 0.6666667; in a 900 square image it is 600 by
        // 600.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 1, height * 0),
                new PointF(width * 0.3333333f, height * 0),
                new PointF(width * 0.3333333f, height * 0.6666667f) });
        // Cell under the large block, x 0.3333333 to 0.6666667 and y 0.6666667 to height.
        regions.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1) });
        // The extra polygon is the last cell, from 0.6666667 to the full size on both axes, at the
        // (width, height) corner.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 1, height * 1),
                        new PointF(width * 1, height * 0.6666667f),
                        new PointF(width * 0.6666667f, height * 0.6666667f),
                        new PointF(width * 0.6666667f, height * 1) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 12th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.3333333f, height * 1),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0, height * 0.3333333f) });
        // Layout 12 differs from layout 11 only in where the x 0 to 0.3333333 column is split,
        // here at y 0.3333333. Region 0 spans y 0.3333333 to height, and this one y 0 to
        // 0.3333333.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0),
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0) });
        // Same large block as in layout 11.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 1, height * 0),
                new PointF(width * 0.3333333f, height * 0),
                new PointF(width * 0.3333333f, height * 0.6666667f) });
        regions.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1) });
        // Same corner cell as layout 11's extra polygon.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 1, height * 1),
                        new PointF(width * 1, height * 0.6666667f),
                        new PointF(width * 0.6666667f, height * 0.6666667f),
                        new PointF(width * 0.6666667f, height * 1) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 13th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.5833333f, height * 1),
                new PointF(width * 0.5833333f, height * 0.3333333f),
                new PointF(width * 0, height * 0.3333333f) });
        // In layout 13, region 0 spans x 0 to 0.5833333, y 0.3333333 to height. This cell sits
        // beside it at x 0.5833333 to width, y 0.6666667 to height, with the split near 700 at
        // width 1200.
        regions.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 1),
                new PointF(width * 1, height * 1),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 0.5833333f, height * 0.6666667f) });
        // Cell x 0.5833333 to width, y 0.3333333 to 0.6666667. Stacked with region 1, it matches
        // region 0's height.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1, height * 0.6666667f) });
        // The y 0 to 0.3333333 row is split at a different x, 0.4166667, about 500 at width 1200.
        // This shape takes x 0.4166667 to width.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0),
                new PointF(width * 0.4166667f, height * 0),
                new PointF(width * 0.4166667f, height * 0.3333333f),
                new PointF(width * 1, height * 0.3333333f) });
        // The extra polygon fills the rest of that row, x 0 to 0.4166667. Since 0.4166667 +
        // 0.5833333 = 1, this row splits 500 + 700 at width 1200 while the rows below split 700 +
        // 500.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0, height * 0),
                        new PointF(width * 0.4166667f, height * 0),
                        new PointF(width * 0.4166667f, height * 0.3333333f),
                        new PointF(width * 0, height * 0.3333333f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 14th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.3333333f, height * 1),
                new PointF(width * 0.3333333f, height * 0),
                new PointF(width * 0, height * 0) });
        // In layout 14, region 0 is a full-height column from x 0 to 0.3333333. The rest is a 2 by
        // 2 grid split at x 0.6666667 and y 0.5, and this is its x 0.3333333 to 0.6666667, y 0 to
        // 0.5 cell.
        regions.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0),
                new PointF(width * 0.3333333f, height * 0),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f) });
        // Grid cell x 0.6666667 to width, y 0 to 0.5.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0),
                new PointF(width * 0.6666667f, height * 0),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1, height * 0.5f) });
        // Grid cell x 0.3333333 to 0.6666667, y 0.5 to height.
        regions.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 1) });
        // The extra polygon is the last grid cell, x 0.6666667 to width, y 0.5 to height.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 1, height * 1),
                        new PointF(width * 1, height * 0.5f),
                        new PointF(width * 0.6666667f, height * 0.5f),
                        new PointF(width * 0.6666667f, height * 1) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 15th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0),
                new PointF(width * 0, height * 0.4166667f),
                new PointF(width * 0.3333333f, height * 0.4166667f),
                new PointF(width * 0.3333333f, height * 0) });
        // Layout 15 cuts the y 0 to 0.4166667 band into three columns; at height 1200 that band is
        // about 500 high and the rest 700. This is the middle column.
        regions.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0),
                new PointF(width * 0.6666667f, height * 0.4166667f),
                new PointF(width * 0.3333333f, height * 0.4166667f),
                new PointF(width * 0.3333333f, height * 0) });
        // Third column of that band, x 0.6666667 to width.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0),
                new PointF(width * 0.6666667f, height * 0),
                new PointF(width * 0.6666667f, height * 0.4166667f),
                new PointF(width * 1, height * 0.4166667f) });
        // Below the band: x 0 to 0.6666667, y 0.4166667 to height.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.6666667f, height * 1),
                new PointF(width * 0.6666667f, height * 0.4166667f),
                new PointF(width * 0, height * 0.4166667f) });
        // The extra polygon is the remaining x 0.6666667 to width part under the band.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 1, height * 1),
                        new PointF(width * 1, height * 0.4166667f),
                        new PointF(width * 0.6666667f, height * 0.4166667f),
                        new PointF(width * 0.6666667f, height * 1) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 16th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0),
                new PointF(width * 0.5833333f, height * 0),
                new PointF(width * 0.5833333f, height * 1) });
        // In layout 16, region 0 is a full-height column from x 0 to 0.5833333. The x 0.5833333 to
        // width column is cut into four equal strips at y 0.25, 0.5 and 0.75, and this is the y 0
        // to 0.25 strip.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0),
                new PointF(width * 0.5833333f, height * 0),
                new PointF(width * 0.5833333f, height * 0.25f),
                new PointF(width * 1, height * 0.25f) });
        // Strip y 0.25 to 0.5.
        regions.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0.25f),
                new PointF(width * 0.5833333f, height * 0.5f),
                new PointF(width * 1, height * 0.5f),
                new PointF(width * 1, height * 0.25f) });
        // Strip y 0.5 to 0.75.
        regions.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0.5f),
                new PointF(width * 0.5833333f, height * 0.75f),
                new PointF(width * 1, height * 0.75f),
                new PointF(width * 1, height * 0.5f) });
        // The extra polygon is the fourth strip, y 0.75 to height; at height 1000 each strip is
        // 250 high.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 1, height * 1),
                        new PointF(width * 1, height * 0.75f),
                        new PointF(width * 0.5833333f, height * 0.75f),
                        new PointF(width * 0.5833333f, height * 1) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 17th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0, height * 0),
                new PointF(width * 1, height * 0),
                new PointF(width * 1, height * 0.3333333f) });
        // In layout 17, region 0 spans the full width at y 0 to 0.3333333, and two rows split at x
        // 0.5 follow it. This is the x 0 to 0.5 cell of the y 0.3333333 to 0.6666667 row.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.3333333f) });
        // Its partner in the same row, x 0.5 to width.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f) });
        // Row y 0.6666667 to height, x 0 to 0.5.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0, height * 0.6666667f) });
        // The extra polygon is the x 0.5 to width cell of that row.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.5f, height * 1),
                        new PointF(width * 1, height * 1),
                        new PointF(width * 1, height * 0.6666667f),
                        new PointF(width * 0.5f, height * 0.6666667f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 18th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0),
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0) });
        // Layout 18 reverses layout 17: the two split rows take y 0 to 0.6666667, and the
        // full-width strip comes last. This is the x 0.5 to width cell of the y 0 to 0.3333333
        // row.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 1, height * 0),
                new PointF(width * 0.5f, height * 0) });
        // Row y 0.3333333 to 0.6666667, x 0 to 0.5.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0, height * 0.3333333f) });
        // Same row, x 0.5 to width.
        regions.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f) });
        // The extra polygon is the full-width strip from y 0.6666667 to height.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0, height * 1),
                        new PointF(width * 0, height * 0.6666667f),
                        new PointF(width * 1, height * 0.6666667f),
                        new PointF(width * 1, height * 1) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 19th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.6666667f),
                new PointF(width * 0.4166667f, height * 0.6666667f),
                new PointF(width * 0.4166667f, height * 0.3333333f),
                new PointF(width * 0, height * 0.3333333f) });
        // In layout 19, the y 0.3333333 to 0.6666667 row is split at x 0.4166667. Region 0 took x
        // 0 to 0.4166667, and this one takes the rest.
        regions.add(new PointF[]{
                new PointF(width * 0.4166667f, height * 0.6666667f),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 0.4166667f, height * 0.3333333f) });
        // Full-width strip, y 0.6666667 to height.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0.6666667f),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 1, height * 1) });
        // The y 0 to 0.3333333 row is split at the opposite offset, x 0.5833333. At width 1200 the
        // middle row splits 500 + 700 and this row 700 + 500.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0, height * 0),
                new PointF(width * 0.5833333f, height * 0),
                new PointF(width * 0.5833333f, height * 0.3333333f) });
        // The extra polygon is the x 0.5833333 to width part of the y 0 to 0.3333333 row.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 1, height * 0.3333333f),
                        new PointF(width * 1, height * 0),
                        new PointF(width * 0.5833333f, height * 0),
                        new PointF(width * 0.5833333f, height * 0.3333333f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 20th layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0, height * 0),
                new PointF(width * 0.5833333f, height * 0),
                new PointF(width * 0.5833333f, height * 0.3333333f) });
        // In layout 20, the y 0 to 0.3333333 row is split at x 0.5833333. Region 0 took the x = 0
        // side, and this one the x 0.5833333 to width side.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 1, height * 0),
                new PointF(width * 0.5833333f, height * 0),
                new PointF(width * 0.5833333f, height * 0.3333333f) });
        // The y 0.6666667 to height row is split at x 0.4166667, the opposite offset to the first
        // row.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0.6666667f),
                new PointF(width * 0.4166667f, height * 0.6666667f),
                new PointF(width * 0.4166667f, height * 1) });
        // Rest of that row, x 0.4166667 to width.
        regions.add(new PointF[]{
                new PointF(width * 0.4166667f, height * 0.6666667f),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 1, height * 1),
                new PointF(width * 0.4166667f, height * 1) });
        // The extra polygon is the full-width middle band, y 0.3333333 to 0.6666667.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0, height * 0.6666667f),
                        new PointF(width * 0, height * 0.3333333f),
                        new PointF(width * 1, height * 0.3333333f),
                        new PointF(width * 1, height * 0.6666667f) }, regions);
        regions = GraphicsHelpers.addAndReset(this.groups, tileGroup);

        // 21st layout.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 1),
                new PointF(width * 0, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 1) });
        // Layout 21 follows the row pattern of layouts 9 and 10, but both split rows are divided
        // evenly at x 0.5. This is the x 0.5 to width cell of the y 0.6666667 to height row.
        regions.add(new PointF[]{
                new PointF(width * 1, height * 1),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 1) });
        // Full-width middle band, y 0.3333333 to 0.6666667.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 1, height * 0.3333333f),
                new PointF(width * 1, height * 0.6666667f),
                new PointF(width * 0, height * 0.6666667f) });
        // The y 0 to 0.3333333 row, x 0 to 0.5.
        regions.add(new PointF[]{
                new PointF(width * 0, height * 0.3333333f),
                new PointF(width * 0, height * 0),
                new PointF(width * 0.5f, height * 0),
                new PointF(width * 0.5f, height * 0.3333333f) });
        // The extra polygon is the x 0.5 to width cell of the y 0 to 0.3333333 row. This is the
        // last group built, and no addAndReset call follows it.
        tileGroup = GraphicsHelpers.newTileGroup(regions,
                new PointF[]{
                        new PointF(width * 0.5f, height * 0),
                        new PointF(width * 1, height * 0),
                        new PointF(width * 1, height * 0.3333333f),
                        new PointF(width * 0.5f, height * 0.3333333f) }, regions);
        // The last layout is appended to groups directly, since no list is needed for a layout
        // after it. Each layout's position in groups follows the order of these blocks, so
        // inserting a block shifts every later position.
        this.groups.add(tileGroup);
    }
}
