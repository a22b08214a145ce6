/*
 * Builds ten fixed collage layouts for a given pixel size. Each is a TileGroup of ten axis-aligned
 * quads that together cover the whole frame without overlap. Every corner is a fraction of widthPx
 * or heightPx, so the same fractions scale to any frame. Quads collect in a list, the list is
 * wrapped in a new TileGroup, and that group goes to GraphicsHelpers.addAndReset, whose returned
 * list collects the next layout's quads. The first group uses its own list shapes1, and the last
 * is appended straight to the inherited groups list. Only the second layout also records tileRefs
 * entries.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import java.util.ArrayList;

/**
 * All geometry is fixed in the constructor. The class adds no fields or methods of its own, and
 * its only output is the groups list it fills.
 */
public class MosaicLayout extends BaseLayout {

    /**
     * widthPx and heightPx are not checked. Each is widened to float before scaling, so in a 1000
     * by 800 frame the fraction 0.25 gives x = 250.0 and y = 200.0. Zero sizes collapse every quad
     * to the origin, and negative sizes mirror the layout across the axes.
     */
    public MosaicLayout(int widthPx, int heightPx) {
        // A new list is assigned on every construction, so the ten groups below are appended to a
        // list that starts empty for this instance.
        groups = new ArrayList<TileGroup>();

        float bwX;
        float bhY;

        // Each quad is built from new PointF objects. Neighbouring quads that meet at the same
        // coordinates still hold separate point instances, so changing one later leaves its
        // neighbour as it was.
        PointF p1 , p2 ,p3 ,p4;

        // Layout 1 is four rows of height 0.25: two halves on top, two rows split at 0.25 and
        // 0.75, then two halves again at the bottom, for 2 + 3 + 3 + 2 = 10 quads.
        ArrayList<PointF[]> shapes1 = new ArrayList<PointF[]>();
        // Corners here run top-left, top-right, bottom-right, bottom-left, which is clockwise on
        // screen because y grows downward. In a 1000 by 800 frame, this first quad is (0,0),
        // (500,0), (500,200), (0,200).
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        // The top-right half shares the edge x = 0.5 with the quad before it. Both compute it as
        // widthPx * 0.5f, so the two edges land on the same float.
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        // The middle rows use 0.25 and 0.75 as column edges, so the centre tile of each row is
        // twice as wide as its side tiles: 500 against 250 pixels at width 1000.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.50f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.50f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.50f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.50f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.50f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.50f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        // The third row repeats the second row's column edges one quarter lower, from y 0.5 to
        // 0.75.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.50f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.50f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.50f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.50f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.50f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.50f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        // The bottom row mirrors the top one, with two halves meeting at x = 0.5. This brings the
        // count in shapes1 to ten.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes1.add(new PointF[]{p1,p2,p3,p4});
        // mainGroup is built with the TileGroup constructor directly, not with
        // GraphicsHelpers.newTileGroup as in MaskLayout, and it gets no tileRefs entries.
        TileGroup mainGroup = new TileGroup(shapes1);
        // The list addAndReset returns is where layout 2's quads collect. It stays the target of
        // every shapes.add until the next TileGroup wraps it.
        ArrayList<PointF[]> shapes = GraphicsHelpers.addAndReset(groups, mainGroup);
        // layout 2
        bwX = widthPx * 0.0f;
        // Layout 2 splits the frame at x = 0.5. The left half is two stacked quads, each 0.5 by
        // 0.5 of the frame. The right half is a grid of two columns by four rows of 0.25 by 0.25
        // cells, giving 2 + 8 = 10 quads.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The lower left quad meets the upper one at y = 0.5. For a 1000 by 800 frame, both are
        // 500 by 400 pixels.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // From here the quads walk down the column from x 0.5 to 0.75, top to bottom, and then the
        // column from 0.75 to 1 the same way. List position therefore runs column by column, not
        // row by row.
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This quad and the next two start at their top-right corner and run top-right,
        // bottom-right, bottom-left, top-left. That is the same clockwise turn as the other quads,
        // only started at a different corner, so the first vertex of a quad is not always its
        // top-left.
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The right column starts here. Its first quad is listed from the top-left corner again,
        // like the quads in layout 1.
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This cell, x 0.75 to 1 and y 0.25 to 0.5, is again listed from its top-right corner (1,
        // 0.25).
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f; //1
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f; //2
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f; //3
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f; //4
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});
        // Coordinate(i, 0) is added for i from 0 to 9, ten entries in the same order as the ten
        // quads just listed. Adding or removing a quad above would make the entry count differ
        // from the quad count unless these entries change too.
        TileGroup group = new TileGroup(shapes);
        group.tileRefs.add(new Coordinate(0, 0));
        group.tileRefs.add(new Coordinate(1, 0));
        group.tileRefs.add(new Coordinate(2, 0));
        group.tileRefs.add(new Coordinate(3, 0));
        group.tileRefs.add(new Coordinate(4, 0));
        group.tileRefs.add(new Coordinate(5, 0));
        group.tileRefs.add(new Coordinate(6, 0));
        group.tileRefs.add(new Coordinate(7, 0));
        group.tileRefs.add(new Coordinate(8, 0));
        group.tileRefs.add(new Coordinate(9, 0));
        // The reassignment has to come before layout 3's first add. Otherwise those quads would be
        // appended to the very list object just passed to the TileGroup constructor above.
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // layout 3
        bwX = widthPx * 0.0f;
        // Layout 3 keeps top and bottom rows of two halves. Between y 0.25 and 0.75 it puts a tall
        // cell 0.25 wide on each side, around a two-by-two block of 0.25 cells. In a 1000 by 800
        // frame, each side cell is 250 wide and 400 tall.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f; //2
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The left side cell spans two quarter rows at once, so its bottom edge at y 0.75 meets
        // the bottom row directly.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f; //2
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This quad and the next three make the centre grid between x 0.25 and 0.75 and y 0.25 and
        // 0.75, listed column by column with the left column first.
        bwX = widthPx * 0.25f; //1
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f; //2
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This quad starts at (0.5, 0.5), its top-right corner, then goes down and left. The
        // winding still matches the other quads.
        bwX = widthPx * 0.5f; //1
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f; //2
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f; //1
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f; //2
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f; //3
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f; //4
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f; //1
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f; //2
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f; //3
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f; //4
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The right side cell mirrors the left one at x 0.75 to 1 and again spans y 0.25 to 0.75.
        bwX = widthPx * 0.75f; //1
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f; //2
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f; //3
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f; //4
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});
        // No tileRefs are added to this group or any later one. Only layout 2's group has them.
        group = new TileGroup(shapes);
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // layout 4
        bwX = widthPx * 0.0f;
        // Layout 4 uses four rows of 0.25. The top row splits at x 0.25, the two middle rows split
        // at 0.25 and 0.6666667, and the bottom row splits only at 0.6666667.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This top quad is three quarters of the width: 750 of 1000 pixels.
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        // 0.6666667f is close to two thirds. The neighbouring quad uses the very same expression
        // widthPx * 0.6666667f, so both edges get the same float and the tiles meet without a gap.
        // At width 900 the edge falls at 600 within float rounding.
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The right cell of this row, x 0.6666667 to 1, is about a third of the width: near 300 of
        // 900 pixels.
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The bottom row of layout 4 has only two quads, 0 to 0.6666667 and 0.6666667 to 1, which
        // brings the list to ten.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});
        group = new TileGroup(shapes);
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // layout 5
        bwX = widthPx * 0.0f;
        // Layout 5 has a top row split at 0.25 and a bottom row split at 0.75. The band between y
        // 0.25 and 0.75 holds two tall centre cells, with two stacked quarter cells on each side.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This quad starts at the top-right corner (0.25, 0.5), goes down, then left, then back
        // up. It is the lower left quarter cell of the middle band.
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The two tall centre cells are each 0.25 wide and 0.5 high, which is 250 by 400 pixels
        // for a 1000 by 800 frame.
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The lower right cell of the band is again listed from its top-right corner (1, 0.5).
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The bottom row is split at 0.75, the mirror image of the top row's split at 0.25.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});
        group = new TileGroup(shapes);
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // layout 6
        bwX = widthPx * 0.0f;
        // Layout 6 frames the centre. It has four 0.25 corner cells, top and bottom bars from x
        // 0.25 to 0.75, tall side cells from y 0.25 to 0.75, and two stacked centre bars inside
        // them.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The left side cell spans y 0.25 to 0.75. The right side cell, added two quads later,
        // matches it.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This is the first centre bar. The second, from y 0.5 to 0.75, is added after the right
        // side cell, so the list order here does not follow rows strictly.
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The bottom row repeats the top row's splits at 0.25 and 0.75.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});
        group = new TileGroup(shapes);
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // layout 7
        bwX = widthPx * 0.0f;
        // Layout 7 has three rows of about one third each. The outer rows split at 0.25 and 0.75,
        // and the middle row splits into four 0.25 columns, giving 3 + 4 + 3 = 10 quads.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        // 0.3333333f and the 0.6666667f used below add up to 1.0, so the three rows have equal
        // height within float rounding. At height 600, each row is about 200 pixels.
        bhY = heightPx * 0.3333333f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.3333333f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.3333333f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.3333333f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.3333333f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.3333333f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.3333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.3333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.6666667f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.6666667f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The middle row has four equal quarter columns. This one spans 0.25 to 0.5, and the
        // columns 0.5 to 0.75 and 0.75 to 1 follow.
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.3333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.3333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.6666667f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.6666667f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.3333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.3333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.6666667f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.6666667f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.3333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.3333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.6666667f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.6666667f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.6666667f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.6666667f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The bottom centre cell spans x 0.25 to 0.75, like the top row's middle cell, so the
        // bottom row mirrors the top.
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.6666667f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.6666667f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.6666667f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.6666667f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});
        group = new TileGroup(shapes);
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // layout 8
        bwX = widthPx * 0.0f;
        // Layout 8 has two quads of half the width in the top half, and below them two rows of
        // four quarter cells each.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // From here the quarter cells run row by row, left to right: first y 0.5 to 0.75, then y
        // 0.75 to 1.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The bottom row repeats the row above one quarter lower, with the same four column edges.
        bwX = widthPx * 0.25f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.25f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});
        group = new TileGroup(shapes);
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // layout 9
        bwX = widthPx * 0.0f;
        // Layout 9 splits at x 0.6666667. The left part has two bands a third high, then a bottom
        // third split into two stacked cells at x 0 to 0.3333333 and one cell at 0.3333333 to
        // 0.6666667. The right part has a top cell, two side-by-side cells, and two stacked cells.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.3333333f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.3333333f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.3333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.3333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.6666667f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.6666667f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.6666667f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.3333333f;
        bhY = heightPx * 0.6666667f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.3333333f;
        // 0.8333333f halves the bottom third. At height 600 the split falls near 500, giving two
        // rows of about 100 pixels.
        bhY = heightPx * 0.8333333f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.8333333f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.8333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.3333333f;
        bhY = heightPx * 0.8333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.3333333f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This cell fills x 0.3333333 to 0.6666667 across the whole bottom third, as tall as the
        // two stacked cells beside it together.
        bwX = widthPx * 0.3333333f;
        bhY = heightPx * 0.6666667f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.6666667f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.3333333f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The right column starts here. It spans x 0.6666667 to 1, a third of the width.
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.3333333f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.3333333f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // Here 0.8333333f splits the right column's middle third into two cells. At width 600 the
        // split lies near x = 500, and each cell is about 100 pixels wide.
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.3333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.8333333f;
        bhY = heightPx * 0.3333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.8333333f;
        bhY = heightPx * 0.6666667f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.6666667f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.8333333f;
        bhY = heightPx * 0.3333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.3333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.6666667f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.8333333f;
        bhY = heightPx * 0.6666667f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // The last two quads split the right column's bottom third at y 0.8333333, the same split
        // as on the left side, so those rows line up across the frame.
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.6666667f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.6666667f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.8333333f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.8333333f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 0.8333333f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.8333333f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.6666667f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});
        group = new TileGroup(shapes);
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // layout 10
        bwX = widthPx * 0.0f;
        // Layout 10 lists the same ten quads as layout 2, with the same corners, order and
        // starting corners. Unlike layout 2's group, this group gets no tileRefs entries.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // As in layout 2, this quad and the next two begin at the top-right corner of their cell.
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.5f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.5f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        // This quad, x 0.75 to 1 and y 0.25 to 0.5, starts at (1, 0.25), its top-right corner.
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.25f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.25f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.5f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.5f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p4 = new PointF(bwX, bhY);
        shapes.add(new PointF[]{p1,p2,p3,p4});

        bwX = widthPx * 0.75f;
        bhY = heightPx * 0.75f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.75f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 0.75f;
        bhY = heightPx * 1.0f;
        p4 = new PointF(bwX, bhY);
        // This final quad closes the lower right corner cell, x 0.75 to 1 and y 0.75 to 1. It is
        // the tenth in this list.
        shapes.add(new PointF[]{p1,p2,p3,p4});
        // The last group goes in through groups.add. addAndReset is not called, so no further list is
        // requested after it.
        group = new TileGroup(shapes);
        // This is the tenth TileGroup built in the constructor, and the only one in this file
        // passed to groups.add directly.
        groups.add(group);
    }
}
