/*
 * Builds sixteen fixed collage arrangements, each made of eight axis-aligned quadrilaterals whose
 * corners are fractions of the width and height given to the constructor. Each block fills the
 * reused tiles list with seven quads and hands that list and an eighth quad to
 * GraphicsHelpers.newTileGroup. It then passes the result, with the inherited groups list, to
 * GraphicsHelpers.addAndReset, whose return value becomes tiles for the next block; the sixteenth
 * group goes into groups through groups.add. Checked block by block, the eight quads of every
 * block share edges, do not overlap and together cover the whole rectangle from (0, 0) to (width,
 * height). Smaller y is called top here, as the file's own comments do.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The coordinates are computed once, at construction, from one width and height; nothing in this
 * class recomputes them later, and the constructor is its only member.
 */
public class TileLayout extends BaseLayout {
    /**
     * width and height are ints, and each product such as width * 0.25f promotes to float, so
     * corners are float pixel values; 1.0f and 0.0f give exactly width, height and 0. No argument
     * is checked: with width 0 every x is 0 and each quad collapses to a vertical line. Example:
     * width 1080 and height 1920 give the first quad below the corners (0, 960), (270, 960), (270,
     * 0), (0, 0).
     */
    public TileLayout(int width, int height) {
        // Every group built below goes into this list, through addAndReset or, for the last block,
        // groups.add.
        groups = new ArrayList<>();

        // Holds the seven listed quads of the current block. It is reassigned from addAndReset's
        // return value after each block.
        List<PointF[]> tiles;
        // Reused for each block. Only the value passed to addAndReset or groups.add counts.
        TileGroup group;
        /*
         *
         * First row
         *
         */
        tiles = new ArrayList<>();
        // First block: the top half is cut at x = 0.5, its left side into two 0.25-wide columns
        // and its right side into two 0.25-high rows; the bottom half holds two 0.5-wide rows on
        // the left and two columns on the right. Each of the eight quads has area one eighth, for
        // example 0.25 × 0.5 = 0.125.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.25f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f),
        });
        // Shares the x = 0.25 edge with the quad before it, so the top-left quarter is covered by
        // two 0.25 × 0.5 columns. Its corners start at the top-right, not the bottom-left as in
        // the quad before; the starting corner varies from quad to quad throughout the file, so
        // code reading these arrays by index meets different corners.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
        });
        // Top-right quarter, upper strip: x 0.5 to 1, y 0 to 0.25. With width 1080 and height 1920
        // that is x 540 to 1080, y 0 to 480.
        tiles.add(new PointF[]{
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.25f),
        });
        // Lower strip of the top-right quarter, y 0.25 to 0.5; its y = 0.5 edge lines up with the
        // bottom of the two left columns, so the top half ends on one straight line.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f),
        });
        // Left half of the bottom half, cut at y = 0.75 into this quad and the next; both are 0.5
        // wide and 0.25 high, area 0.125 like every other quad in this block.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
        });
        // Bottom-left strip, y 0.75 to 1; its y = 1.0f edge is exactly height, since an int
        // converts to float without rounding for magnitudes up to 2^24.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 1.0f),
        });
        // The bottom-right quarter is split into two 0.25-wide columns. This one and the separate
        // quad passed to newTileGroup are those two columns.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 1.0f),
                new PointF(width * 0.75f, height * 1.0f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
        });
        // tiles is passed as both the first and the last argument, so both parameters receive the
        // same list object holding the seven quads above. The quad written inline is the eighth
        // piece, x 0.75 to 1, y 0.5 to 1.
        group = GraphicsHelpers.newTileGroup(
                tiles, new PointF[]{
                        new PointF(width * 0.75f, height * 1.0f),
                        new PointF(width * 1.0f, height * 1.0f),
                        new PointF(width * 1.0f, height * 0.5f),
                        new PointF(width * 0.75f, height * 0.5f),
                }, tiles);
        // The following block appends to the list addAndReset returns, not to the one just handed to
        // newTileGroup. Each block lists exactly seven quads plus one, so it expects this list to
        // hold nothing from earlier blocks.
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * Second row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.3333333f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
        });
        // Second block: three bands of height one third. The top band has three equal columns
        // (this quad is the middle one), the middle band two halves, and the bottom band three
        // columns again, the last of which is the inline quad. With width 1080, 0.3333333f and
        // 0.6666667f put edges just under 360 and just over 720, not on whole pixels; neighbours
        // still meet exactly because each shared edge comes from the same expression.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
        });
        // Right column of the top band, x 0.6666667 to 1, ending exactly at width.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
        });
        // Middle band, left half: this band has only two pieces, each 0.5 wide and one third high,
        // so they are larger than the cells above and below it (about 0.1667 of the area against
        // about 0.1111).
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.6666667f),
        });
        // Right half of the middle band; the band's cut at x = 0.5 matches no column edge in the
        // bands above or below it.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
        });
        // The bottom third starts a second row of thirds. The separate quad given to newTileGroup
        // closes it on the right.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1.0f),
        });
        // Middle cell of the bottom band, x 0.3333333 to 0.6666667, y 0.6666667 to 1; its corners
        // start at the top-right, unlike the cell before it.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 1.0f),
        });
        // The inline quad is the bottom-right cell, listed with its top-left corner first.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.6666667f, height * 0.6666667f),
                        new PointF(width * 1.0f, height * 0.6666667f),
                        new PointF(width * 1.0f, height * 1.0f),
                        new PointF(width * 0.6666667f, height * 1.0f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);


        /*
         *
         * 3th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.3333333f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
        });
        // Third block is the second block turned on its side: three columns one third wide, the
        // outer two cut into three cells one third high and the middle one cut once at y = 0.5.
        // The quad before this line is the top-left cell; this one is the left column's middle
        // cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
        });
        // Bottom-left cell, finishing the left column at y = height.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1.0f),
        });
        // Middle column, lower half (y 0.5 to 1). It is listed before the upper half, so list
        // order is not top to bottom here.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1.0f),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 1.0f),
        });
        // Middle column, upper half (y 0 to 0.5). With height 1920 both halves are 960 high,
        // against about 640 for each cell of the outer columns.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.5f),
        });
        // Right column, bottom cell; the right column is listed from the bottom up, and its top
        // cell is the inline quad below.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 1.0f, height * 1.0f),
                new PointF(width * 1.0f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
        });
        // Right column, middle cell, y 0.3333333 to 0.6666667.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.6666667f),
        });
        // The inline eighth quad is the top-right cell, x 0.6666667 to 1, y 0 to 0.3333333.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 1.0f, height * 0.3333333f),
                        new PointF(width * 1.0f, height * 0.0f),
                        new PointF(width * 0.6666667f, height * 0.0f),
                        new PointF(width * 0.6666667f, height * 0.3333333f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 4th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.2916667f),
                new PointF(width * 0.25f, height * 0.2916667f),
                new PointF(width * 0.25f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f),
        });
        // Fourth block uses bands of height 0.2916667 at the top and the bottom (the bottom band
        // starts at 0.7083333, and 1 - 0.7083333 = 0.2916667) around a taller middle band of about
        // 0.4166667. With height 1920 the bands come to about 560, 800 and 560 pixels. This quad
        // is the top band's second 0.25-wide cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.2916667f),
                new PointF(width * 0.5f, height * 0.2916667f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.0f),
        });
        // Top band, right half: one cell from x 0.5 to 1, so the top band holds two quarter-width
        // cells and one half-width cell.
        tiles.add(new PointF[]{
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.2916667f),
                new PointF(width * 1.0f, height * 0.2916667f),
        });
        // Middle band, left half, y 0.2916667 to 0.7083333.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.2916667f),
                new PointF(width * 0.0f, height * 0.2916667f),
        });
        // Middle band, right half; with the quad before it, the middle band is cut only at x =
        // 0.5.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.2916667f),
                new PointF(width * 1.0f, height * 0.2916667f),
                new PointF(width * 1.0f, height * 0.7083333f),
        });
        // Bottom band, left half. The bottom band mirrors the top one: its half-width cell is on
        // the left and its two quarter-width cells are on the right.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 1.0f),
        });
        // Bottom band, first quarter-width cell, x 0.5 to 0.75; the inline quad below is the
        // second, x 0.75 to 1.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 1.0f),
                new PointF(width * 0.75f, height * 1.0f),
                new PointF(width * 0.75f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.7083333f),
        });
        // The inline quad lists its corners from the bottom-left, going up and then right.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.75f, height * 1.0f),
                        new PointF(width * 0.75f, height * 0.7083333f),
                        new PointF(width * 1.0f, height * 0.7083333f),
                        new PointF(width * 1.0f, height * 1.0f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 5th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.25f),
        });
        // Fifth block: four columns 0.25 wide, each cut once, alternately at y = 0.25 (columns one
        // and three) and y = 0.75 (columns two and four), so the cuts are staggered like bricks.
        // The quad before this line is column one's short top; this is its tall remainder, y 0.25
        // to 1.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.25f, height * 1.0f),
                new PointF(width * 0.25f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.25f),
        });
        // Column two, tall part, y 0 to 0.75; with height 1920 that is 1440 pixels, against 480
        // for the short part next.
        tiles.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.0f),
        });
        // Column two, short part at the bottom, y 0.75 to 1.
        tiles.add(new PointF[]{
                new PointF(width * 0.25f, height * 1.0f),
                new PointF(width * 0.25f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 1.0f),
        });
        // Column three, tall part, y 0.25 to 1, listed before its short top part.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 1.0f),
                new PointF(width * 0.75f, height * 1.0f),
                new PointF(width * 0.75f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f),
        });
        // Column three, short top part, y 0 to 0.25.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.75f, height * 0.0f),
                new PointF(width * 0.75f, height * 0.25f),
        });
        // Column four, short bottom part; the inline quad below is its tall top part, y 0 to 0.75.
        tiles.add(new PointF[]{
                new PointF(width * 0.75f, height * 1.0f),
                new PointF(width * 1.0f, height * 1.0f),
                new PointF(width * 1.0f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.75f),
        });
        // The inline quad spans x 0.75 to 1, y 0 to 0.75, with corners starting at the
        // bottom-right and going up.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 1.0f, height * 0.75f),
                        new PointF(width * 1.0f, height * 0.0f),
                        new PointF(width * 0.75f, height * 0.0f),
                        new PointF(width * 0.75f, height * 0.75f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 6th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.5f),
        });
        // Sixth block is a plain 4 × 2 grid: four 0.25-wide columns, each cut at y = 0.5, giving
        // eight cells of area 0.125. Columns one and two are listed top then bottom, columns three
        // and four bottom then top. This quad is column one's bottom cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.25f, height * 1.0f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f),
        });
        // Column two, top cell, x 0.25 to 0.5, y 0 to 0.5.
        tiles.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.0f),
        });
        // Column two, bottom cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.25f, height * 1.0f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 1.0f),
        });
        // Column three, bottom cell, x 0.5 to 0.75.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 1.0f),
                new PointF(width * 0.75f, height * 1.0f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
        });
        // Column three, top cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.75f, height * 0.0f),
                new PointF(width * 0.75f, height * 0.5f),
        });
        // Column four, bottom cell; its top cell is the inline quad passed next.
        tiles.add(new PointF[]{
                new PointF(width * 0.75f, height * 1.0f),
                new PointF(width * 1.0f, height * 1.0f),
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 0.75f, height * 0.5f),
        });
        // With width 1080 and height 1920 the inline quad spans x 810 to 1080, y 0 to 960.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 1.0f, height * 0.5f),
                        new PointF(width * 1.0f, height * 0.0f),
                        new PointF(width * 0.75f, height * 0.0f),
                        new PointF(width * 0.75f, height * 0.5f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);


        /*
         *
         * 7th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.5f),
        });
        // Seventh block cuts the width at 0.5833333. The left part has one wide cell on top (the
        // quad before this line, y 0 to 0.5) and below it a 2 × 2 grid of cells 0.25 high, split
        // at x = 0.2916667, about half of 0.5833333. This quad is the grid's top-left cell. With
        // width 1200 the cut falls near 700 and the grid split near 350.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.2916667f, height * 0.5f),
                new PointF(width * 0.2916667f, height * 0.75f),
        });
        // Grid top-right cell, x 0.2916667 to 0.5833333, y 0.5 to 0.75.
        tiles.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 0.75f),
                new PointF(width * 0.2916667f, height * 0.5f),
                new PointF(width * 0.5833333f, height * 0.5f),
                new PointF(width * 0.5833333f, height * 0.75f),
        });
        // Grid bottom-left cell, y 0.75 to 1.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.2916667f, height * 0.75f),
                new PointF(width * 0.2916667f, height * 1.0f),
        });
        // Grid bottom-right cell, ending the left part at x 0.5833333 and y = height.
        tiles.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 1.0f),
                new PointF(width * 0.2916667f, height * 0.75f),
                new PointF(width * 0.5833333f, height * 0.75f),
                new PointF(width * 0.5833333f, height * 1.0f),
        });
        // The right part, x 0.5833333 to 1, is cut into three rows one third high; this is the top
        // one.
        tiles.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f),
        });
        // Right part, middle row, y 0.3333333 to 0.6666667.
        tiles.add(new PointF[]{
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 0.6666667f),
        });
        // The inline quad is the right part's bottom row.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.5833333f, height * 1.0f),
                        new PointF(width * 0.5833333f, height * 0.6666667f),
                        new PointF(width * 1.0f, height * 0.6666667f),
                        new PointF(width * 1.0f, height * 1.0f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 8th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.2916667f, height * 0.0f),
                new PointF(width * 0.2916667f, height * 0.25f),
        });
        // Eighth block keeps the seventh block's right column of thirds but rearranges the left
        // part: a top row of two cells 0.25 high, a middle row of two cells from y 0.25 to
        // 0.5833333, and one wide bottom cell from y 0.5833333 to 1. Here 0.5833333 also serves as
        // a y value, so with height 1920 the bottom cell starts near 1120. This quad is the top
        // row's right cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 0.25f),
                new PointF(width * 0.2916667f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.25f),
        });
        // Right column, top third, with the same coordinates as the matching quad in the seventh
        // block.
        tiles.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f),
        });
        // Right column, middle third.
        tiles.add(new PointF[]{
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 0.6666667f),
        });
        // Right column, bottom third; here it is in the list, whereas in the seventh block it was
        // the inline quad.
        tiles.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 1.0f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 1.0f),
        });
        // Wide bottom-left cell, x 0 to 0.5833333, y 0.5833333 to 1; its height is about 0.4166667
        // of the canvas.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.5833333f),
                new PointF(width * 0.5833333f, height * 0.5833333f),
                new PointF(width * 0.5833333f, height * 1.0f),
        });
        // Middle row, left cell, x 0 to 0.2916667, y 0.25 to 0.5833333; it is listed after cells
        // that lie below it.
        tiles.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 0.25f),
                new PointF(width * 0.2916667f, height * 0.5833333f),
                new PointF(width * 0.0f, height * 0.5833333f),
                new PointF(width * 0.0f, height * 0.25f),
        });
        // The inline quad is the middle row's right cell, the last gap left in the left part.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.2916667f, height * 0.5833333f),
                        new PointF(width * 0.2916667f, height * 0.25f),
                        new PointF(width * 0.5833333f, height * 0.25f),
                        new PointF(width * 0.5833333f, height * 0.5833333f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);


        /*
         *
         * 9th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f),
        });
        // Ninth block puts a column of four cells, each 0.25 high, on the right, x 0.6666667 to 1;
        // the quad before this line is its top cell and this is the second. The left two thirds
        // get a top row of two cells 0.25 high, a band from y 0.25 to 0.6666667 and a bottom band
        // from 0.6666667 to 1.
        tiles.add(new PointF[]{
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.5f),
        });
        // Right column, third cell, y 0.5 to 0.75.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.75f),
        });
        // Right column, bottom cell; its corners start at the top-left and go down first.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 1.0f, height * 1.0f),
                new PointF(width * 1.0f, height * 0.75f),
        });
        // Top row of the left part, right cell, x 0.3333333 to 0.6666667, y 0 to 0.25.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
        });
        // Top row of the left part, left cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.25f),
        });
        // Bottom band of the left part, x 0 to 0.6666667, y 0.6666667 to 1; with width 1080 and
        // height 1920 it is about 720 by 640.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1.0f),
        });
        // The inline quad fills the left part's remaining middle band, y 0.25 to 0.6666667, about
        // 0.4166667 high.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.0f, height * 0.6666667f),
                        new PointF(width * 0.0f, height * 0.25f),
                        new PointF(width * 0.6666667f, height * 0.25f),
                        new PointF(width * 0.6666667f, height * 0.6666667f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 10th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f),
        });
        // Tenth block: the top half is a 3 × 2 grid of cells one third wide and 0.25 high, listed
        // right to left along the top row and then left to right along the second. The bottom half
        // is cut once at x = 0.6666667. This quad is the top row's middle cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
        });
        // Top row, left cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.25f),
        });
        // Second row, left cell, y 0.25 to 0.5.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.5f),
        });
        // Second row, middle cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.5f),
        });
        // Second row, right cell, closing the top half at y = 0.5.
        tiles.add(new PointF[]{
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.5f),
        });
        // Bottom half, wide left cell, x 0 to 0.6666667, y 0.5 to 1; at about 0.3333 of the canvas
        // it is the largest cell in this block, against about 0.0833 for each top cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 1.0f),
        });
        // The inline quad is the bottom half's narrow right cell, area about 0.1667.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.6666667f, height * 1.0f),
                        new PointF(width * 1.0f, height * 1.0f),
                        new PointF(width * 1.0f, height * 0.5f),
                        new PointF(width * 0.6666667f, height * 0.5f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);


        /*
         *
         * 11th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.25f),
        });
        // Eleventh block is a 2 × 4 grid: two columns split at x = 0.5, each cut into four rows
        // 0.25 high, so all eight cells have area 0.125. The left column is listed first, top to
        // bottom; this is its second row.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.5f),
        });
        // Left column, third row, y 0.5 to 0.75.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
        });
        // Left column, bottom row.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 1.0f),
        });
        // Right column, top row, x 0.5 to 1.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f),
        });
        // Right column, second row.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.5f),
        });
        // Right column, third row; the bottom row is the inline quad.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.75f),
        });
        // With height 1920 the inline quad spans y 1440 to 1920.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.5f, height * 1.0f),
                        new PointF(width * 0.5f, height * 0.75f),
                        new PointF(width * 1.0f, height * 0.75f),
                        new PointF(width * 1.0f, height * 1.0f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);



        /*
         *
         * 12th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.25f),
        });
        // Twelfth block: the top half is a 2 × 2 grid of cells 0.5 wide and 0.25 high. Below it,
        // the band from y 0.5 to 0.75 is cut at x = 0.6666667 and the bottom band at x =
        // 0.3333333, so the two lower bands have their short cells on opposite sides. This quad is
        // the left cell of the top half's second row.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.5f),
        });
        // Bottom band, short left cell, x 0 to 0.3333333.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 1.0f),
        });
        // Top half, right column, first row.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f),
        });
        // Top half, right column, second row.
        tiles.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.5f),
        });
        // Bottom band, long right cell, x 0.3333333 to 1.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1.0f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 1.0f, height * 0.75f),
                new PointF(width * 1.0f, height * 1.0f),
        });
        // Third band, long left cell, x 0 to 0.6666667, y 0.5 to 0.75.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.75f),
        });
        // The inline quad is the third band's short right cell, x 0.6666667 to 1.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.6666667f, height * 0.75f),
                        new PointF(width * 0.6666667f, height * 0.5f),
                        new PointF(width * 1.0f, height * 0.5f),
                        new PointF(width * 1.0f, height * 0.75f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 13th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.5f),
        });
        // Thirteenth block: four bands 0.25 high, cut alternately at x = 0.6666667 (first and
        // third bands) and x = 0.3333333 (second and fourth), so the short cell swaps sides from
        // band to band. The quad before this line is the second band's short left cell; this one
        // is the fourth band's short left cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 1.0f),
        });
        // Second band, long right cell, x 0.3333333 to 1.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.5f),
        });
        // Fourth band, long right cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1.0f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 1.0f, height * 0.75f),
                new PointF(width * 1.0f, height * 1.0f),
        });
        // Third band, long left cell, x 0 to 0.6666667.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.75f),
        });
        // Third band, short right cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.75f),
        });
        // First band, long left cell; it is listed last although it lies at the top.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.25f),
        });
        // The inline quad is the first band's short right cell, x 0.6666667 to 1, y 0 to 0.25.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 1.0f, height * 0.25f),
                        new PointF(width * 1.0f, height * 0.0f),
                        new PointF(width * 0.6666667f, height * 0.0f),
                        new PointF(width * 0.6666667f, height * 0.25f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 14th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.25f),
        });
        // Fourteenth block: a top band and a bottom band, each 0.25 high and cut into three
        // columns one third wide, with two full-width bands between them. This quad is the top
        // band's middle cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.25f),
        });
        // Top band, right cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f),
        });
        // First full-width band, y 0.25 to 0.5; with width 1080 and height 1920 it is 1080 by 480.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.25f),
                new PointF(width * 1.0f, height * 0.5f),
        });
        // Second full-width band, y 0.5 to 0.75.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.75f),
        });
        // Bottom band, left cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 1.0f),
        });
        // Bottom band, middle cell; the right cell is the inline quad.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 0.75f),
        });
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.6666667f, height * 1.0f),
                        new PointF(width * 0.6666667f, height * 0.75f),
                        new PointF(width * 1.0f, height * 0.75f),
                        new PointF(width * 1.0f, height * 1.0f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 15th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.3333333f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
        });
        // Fifteenth block: top and bottom rows of three cells, each one third wide and one third
        // high, around a middle band from y 0.3333333 to 0.6666667 cut at x = 0.3333333. This quad
        // is the top row's middle cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
        });
        // Top row, right cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
        });
        // Bottom row, left cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1.0f),
        });
        // Bottom row, middle cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
        });
        // Bottom row, right cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 1.0f),
        });
        // Middle band, long right cell, x 0.3333333 to 1; its area is about 0.2222, twice that of
        // each corner cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.6666667f),
        });
        // The inline quad is the middle band's short left cell, x 0 to 0.3333333.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.0f, height * 0.6666667f),
                        new PointF(width * 0.0f, height * 0.3333333f),
                        new PointF(width * 0.3333333f, height * 0.3333333f),
                        new PointF(width * 0.3333333f, height * 0.6666667f),
                }, tiles);
        tiles = GraphicsHelpers.addAndReset(groups, group);

        /*
         *
         * 16th row
         *
         */
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.3333333f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
        });
        // Sixteenth block has the same top and bottom rows as the fifteenth but mirrors the middle
        // band, cutting it at x = 0.6666667 with the long cell on the left. This quad is the top
        // row's middle cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
        });
        // Top row, right cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
        });
        // Bottom row, left cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 1.0f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1.0f),
        });
        // Bottom row, middle cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
        });
        // Bottom row, right cell.
        tiles.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 1.0f),
        });
        // Middle band, long left cell, x 0 to 0.6666667, y 0.3333333 to 0.6666667.
        tiles.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
        });
        // The inline quad is the middle band's short right cell, x 0.6666667 to 1.
        group = GraphicsHelpers.newTileGroup(tiles,
                new PointF[]{
                        new PointF(width * 0.6666667f, height * 0.6666667f),
                        new PointF(width * 1.0f, height * 0.6666667f),
                        new PointF(width * 1.0f, height * 0.3333333f),
                        new PointF(width * 0.6666667f, height * 0.3333333f),
                }, tiles);
        // The last group is added with groups.add directly. Nothing after this reads tiles, so no
        // new list is taken from addAndReset.
        groups.add(group);

    }
}
