/*
 * Builds the mask collage's tile groups for a given pixel size, filling the inherited groups list
 * in one constructor pass. Every group starts from the same full-frame quad, whose corners are
 * fractions of width and height, given to GraphicsHelpers.newTileGroup with one shape list as both
 * its first and third argument. Each of the eleven groups after the first also gets one regions
 * entry that pairs 0 with a drawable resource id. Groups are built one after another: a finished
 * group goes to GraphicsHelpers.addAndReset, and the list it returns feeds the next newTileGroup
 * call.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import com.jalrolin.photoeditor.R;

import java.util.ArrayList;

/**
 * The whole layout is fixed at construction. The class declares no fields or methods of its own,
 * so all of its output lives in the groups list that the constructor assigns and fills.
 */
public class MaskLayout extends BaseLayout {

    /**
     * widthPx and heightPx only scale the corner fractions, so an 800 by 600 frame gives every
     * quad the corners (0,0), (0,600), (800,600) and (800,0). Neither value is checked: zero
     * collapses each quad to the point (0,0), and negative values mirror it across the axes. Each
     * int is widened to float before the multiply, so the products are floats and no int overflow
     * occurs.
     */
    public MaskLayout(int widthPx, int heightPx) {
        // A new list is assigned on every construction, so everything below appends to a list that
        // starts empty for this instance.
        groups = new ArrayList<TileGroup>();

        float bwX;
        float bhY;

        // p1 to p4 are reused for every quad, but each assignment creates a new PointF, so no two
        // quads hold the same point object.
        PointF p1 , p2 ,p3 ,p4;

        // shapes1 is still empty here. It is passed to newTileGroup as both the first and the third
        // argument.
        ArrayList<PointF[]> shapes1 = new ArrayList<PointF[]>();
        // The corners are listed top-left, bottom-left, bottom-right, top-right. Because y grows
        // downward, this runs counter-clockwise on screen, the opposite turn from the quads in
        // MosaicLayout.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        // Unlike every group after it, the main group gets no regions entry.
        TileGroup mainGroup = GraphicsHelpers.newTileGroup(shapes1, new PointF[]{p1,p2,p3,p4}, shapes1);
        // The main group reaches addAndReset before any mask group is built, so it comes first in
        // the sequence of calls made with groups. The list returned here is the one the butterfly
        // group is built from.
        ArrayList<PointF[]> shapes = GraphicsHelpers.addAndReset(groups, mainGroup);
        // group 1
        bwX = widthPx * 0.0f;
        // These fractions equal those of the main group, so this quad again spans the whole frame.
        // The same holds for every later group. Changing one group's fractions changes only that
        // group, because each group gets its own new points.
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        // The same list goes in as both the first and the third argument, the same pairing used in
        // the main group call.
        TileGroup group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        // Coordinate(0, id) takes 0 first and the drawable resource id second. Exactly one entry
        // is added per mask group, so each group names a single resource.
        group.regions.add(new Coordinate(0, R.drawable.mask_butterfly));

        // group2
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // The addAndReset call just above hands over the butterfly group built under group 1. Each
        // later label is likewise followed first by the call that stores the previous group.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        // The cloud group repeats the butterfly steps exactly. The only difference is the resource
        // id in its single regions entry.
        group.regions.add(new Coordinate(0, R.drawable.mask_cloud));

        // group3
        shapes = GraphicsHelpers.addAndReset(groups, group);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        group.regions.add(new Coordinate(0, R.drawable.mask_clover));

        // group4
        shapes = GraphicsHelpers.addAndReset(groups, group);
        // Every block has the same steps: store the previous group, rebuild the four corners from
        // the same fractions, call newTileGroup with the returned list, then add one regions
        // entry.
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        group.regions.add(new Coordinate(0, R.drawable.mask_leaf));

        // group5
        shapes = GraphicsHelpers.addAndReset(groups, group);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        group.regions.add(new Coordinate(0, R.drawable.mask_left_foot));

        // group6
        shapes = GraphicsHelpers.addAndReset(groups, group);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        // The diamond group, like every mask group here, keeps the full-frame quad. Its shape can
        // differ from the others only through its resource.
        group.regions.add(new Coordinate(0, R.drawable.mask_diamond));

        // group7
        shapes = GraphicsHelpers.addAndReset(groups, group);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        group.regions.add(new Coordinate(0, R.drawable.mask_hexagon));

        // group8
        shapes = GraphicsHelpers.addAndReset(groups, group);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        group.regions.add(new Coordinate(0, R.drawable.mask_heart));

        // group9
        shapes = GraphicsHelpers.addAndReset(groups, group);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        group.regions.add(new Coordinate(0, R.drawable.mask_paw));

        // group10
        shapes = GraphicsHelpers.addAndReset(groups, group);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        // The circle entry keeps the same first value of 0 as every other regions entry in this
        // file.
        group.regions.add(new Coordinate(0, R.drawable.mask_circle));

        // group11
        shapes = GraphicsHelpers.addAndReset(groups, group);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 0.0f;
        p1 = new PointF(bwX, bhY);
        bwX = widthPx * 0.0f;
        bhY = heightPx * 1.0f;
        p2 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 1.0f;
        p3 = new PointF(bwX, bhY);
        bwX = widthPx * 1.0f;
        bhY = heightPx * 0.0f;
        p4 = new PointF(bwX, bhY);
        group = GraphicsHelpers.newTileGroup(shapes, new PointF[]{p1,p2,p3,p4}, shapes);
        // This is the eleventh mask group. Together with the main group, it makes twelve TileGroup
        // objects built in this constructor.
        group.regions.add(new Coordinate(0, R.drawable.mask_twitter));

        // The twitter group is added directly with groups.add, without a call to addAndReset.
        groups.add(group);
    }
}
