/*
 * Builds thirteen ways to split a width × height area into six axis-aligned rectangles, each
 * rectangle given as four PointF corners. The constructor computes cut lines as fractions of the
 * size, fills a holder list with five cells and passes it to GraphicsHelpers.newTileGroup together
 * with a sixth cell. Each resulting TileGroup goes into the inherited groups list.
 * GraphicsHelpers.addAndReset then supplies the holder for the next group, so groups must be built
 * one after another in this order.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own. All output is left in the inherited groups list by the constructor,
 * in the order the groups are built.
 */
public class MosaicTiles extends BaseLayout {

    /**
     * Each group is five cells in holder plus a sixth cell passed to newTileGroup. In every group the
     * six axis-aligned rectangles cover the whole width × height with no gap or overlap, so moving
     * one edge means moving the matching edge of each neighbour. With width or height 0, every
     * cell has zero size on that axis.
     */
    public MosaicTiles (int width, int height) {
        // Groups are appended in order 0 to 12, so a group's index in this list matches the number
        // in its heading comment.
        groups = new ArrayList<>();

        List<PointF[]> holder;
        TileGroup layout;

        // Copying to float makes every product below float arithmetic. For example, with width
        // 900, x1 = 0.3333333f * 900 comes to about 300.
        float w = width, h = height;
        // Cut lines are computed once and reused, so two cells that share an edge hold identical
        // float values and rounding cannot open a sliver between them. x3 and y3 equal the full
        // width and height exactly, because they are multiplied by 1.0f.
        float x0,x1,x2,x3;
        float y0,y1,y2,y3;
        float xMid,x25,x75;
        float y25,y42,yMid2,y75;

        // Only the first holder is created here; every later one comes from addAndReset.
        holder = new ArrayList<PointF[]>();

        /* Group 0 */
        x0 = w*0.0f;
        // Each cut variable is first assigned in the earliest group that needs it and then reused
        // by later groups. Java's definite-assignment rule therefore fails compilation if a group
        // is moved above the line that first sets one of its variables.
        y2 = h*0.6666667f;
        x1 = w*0.3333333f;
        y0 = h*0.0f;
        // Group 0 has a tall left cell spanning x0..x1 and y0..y2, and a bottom row of three equal
        // thirds. The right two thirds above that row split at y1. Corner order differs between
        // arrays: some start at y0 and some at y3.
        holder.add(new PointF[] { new PointF(x0,y2), new PointF(x1,y2), new PointF(x1,y0), new PointF(x0,y0) });

        y3 = h*1.0f;
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y2), new PointF(x1,y2), new PointF(x1,y3) });

        x2 = w*0.6666667f;
        holder.add(new PointF[] { new PointF(x1,y3), new PointF(x2,y3), new PointF(x2,y2), new PointF(x1,y2) });

        x3 = w*1.0f;
        holder.add(new PointF[] { new PointF(x2,y3), new PointF(x3,y3), new PointF(x3,y2), new PointF(x2,y2) });

        y1 = h*0.3333333f;
        // This cell spans x1..x3 and y1..y2, and the sixth cell fills x1..x3 above it.
        holder.add(new PointF[] { new PointF(x1,y1), new PointF(x3,y1), new PointF(x3,y2), new PointF(x1,y2) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x3,y1), new PointF(x3,y0), new PointF(x1,y0), new PointF(x1,y1) }, holder);
        // The list returned by addAndReset is the one the next group fills. This reassignment has to
        // stay between groups, and each group must add its five cells only after it.
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 1 */
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y2), new PointF(x2,y2), new PointF(x2,y3) });
        holder.add(new PointF[] { new PointF(x2,y3), new PointF(x3,y3), new PointF(x3,y2), new PointF(x2,y2) });

        // With width 600, xMid is 300, which falls between x1 (about 200) and x2 (about 400).
        xMid = w*0.5f;
        holder.add(new PointF[] { new PointF(x0,y2), new PointF(x0,y1), new PointF(xMid,y1), new PointF(xMid,y2) });
        holder.add(new PointF[] { new PointF(xMid,y1), new PointF(x3,y1), new PointF(x3,y2), new PointF(xMid,y2) });
        holder.add(new PointF[] { new PointF(x0,y1), new PointF(x0,y0), new PointF(x1,y0), new PointF(x1,y1) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x3,y0), new PointF(x1,y0), new PointF(x1,y1), new PointF(x3,y1) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 2 */
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y2), new PointF(x1,y2), new PointF(x1,y3) });
        holder.add(new PointF[] { new PointF(x1,y3), new PointF(x3,y3), new PointF(x3,y2), new PointF(x1,y2) });
        holder.add(new PointF[] { new PointF(x0,y2), new PointF(x0,y1), new PointF(xMid,y1), new PointF(xMid,y2) });
        holder.add(new PointF[] { new PointF(xMid,y1), new PointF(x3,y1), new PointF(x3,y2), new PointF(xMid,y2) });
        holder.add(new PointF[] { new PointF(x0,y1), new PointF(x0,y0), new PointF(x1,y0), new PointF(x1,y1) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x3,y1), new PointF(x3,y0), new PointF(x1,y0), new PointF(x1,y1) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 3 */
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y2), new PointF(x1,y2), new PointF(x1,y3) });
        holder.add(new PointF[] { new PointF(x1,y3), new PointF(x3,y3), new PointF(x3,y2), new PointF(x1,y2) });
        holder.add(new PointF[] { new PointF(x0,y2), new PointF(x0,y1), new PointF(x1,y1), new PointF(x1,y2) });
        holder.add(new PointF[] { new PointF(x1,y1), new PointF(x3,y1), new PointF(x3,y2), new PointF(x1,y2) });
        holder.add(new PointF[] { new PointF(x0,y1), new PointF(x0,y0), new PointF(x1,y0), new PointF(x1,y1) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x3,y1), new PointF(x3,y0), new PointF(x1,y0), new PointF(x1,y1) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 4 */
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y2), new PointF(xMid,y2), new PointF(xMid,y3) });
        holder.add(new PointF[] { new PointF(xMid,y3), new PointF(x3,y3), new PointF(x3,y2), new PointF(xMid,y2) });
        holder.add(new PointF[] { new PointF(x0,y2), new PointF(x0,y1), new PointF(xMid,y1), new PointF(xMid,y2) });
        holder.add(new PointF[] { new PointF(xMid,y1), new PointF(x3,y1), new PointF(x3,y2), new PointF(xMid,y2) });
        holder.add(new PointF[] { new PointF(x0,y1), new PointF(x0,y0), new PointF(xMid,y0), new PointF(xMid,y1) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x3,y1), new PointF(x3,y0), new PointF(xMid,y0), new PointF(xMid,y1) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 5 */
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y2), new PointF(x2,y2), new PointF(x2,y3) });
        holder.add(new PointF[] { new PointF(x2,y3), new PointF(x3,y3), new PointF(x3,y2), new PointF(x2,y2) });
        holder.add(new PointF[] { new PointF(x0,y2), new PointF(x0,y1), new PointF(x1,y1), new PointF(x1,y2) });
        holder.add(new PointF[] { new PointF(x1,y1), new PointF(x3,y1), new PointF(x3,y2), new PointF(x1,y2) });
        holder.add(new PointF[] { new PointF(x0,y1), new PointF(x0,y0), new PointF(x2,y0), new PointF(x2,y1) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x3,y1), new PointF(x3,y0), new PointF(x2,y0), new PointF(x2,y1) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 6 */
        x25 = w*0.25f;
        holder.add(new PointF[] { new PointF(x0,y1), new PointF(x25,y1), new PointF(x25,y0), new PointF(x0,y0) });
        holder.add(new PointF[] { new PointF(x25,y1), new PointF(xMid,y1), new PointF(xMid,y0), new PointF(x25,y0) });
        holder.add(new PointF[] { new PointF(x3,y0), new PointF(xMid,y0), new PointF(xMid,y2), new PointF(x3,y2) });
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y1), new PointF(xMid,y1), new PointF(xMid,y3) });

        // With width 800, x75 is 600, so the last two cells are each 200 wide.
        x75 = w*0.75f;
        holder.add(new PointF[] { new PointF(xMid,y3), new PointF(x75,y3), new PointF(x75,y2), new PointF(xMid,y2) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x75,y3), new PointF(x3,y3), new PointF(x3,y2), new PointF(x75,y2) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 7 */
        holder.add(new PointF[] { new PointF(x0,y1), new PointF(x1,y1), new PointF(x1,y0), new PointF(x0,y0) });
        holder.add(new PointF[] { new PointF(x0,y2), new PointF(x1,y2), new PointF(x1,y1), new PointF(x0,y1) });
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x1,y3), new PointF(x1,y2), new PointF(x0,y2) });

        // With height 1200, y42 is about 500, so the sixth cell is about 700 tall and two thirds
        // of the width wide.
        y42 = h*0.4166667f;
        holder.add(new PointF[] { new PointF(x1,y0), new PointF(x2,y0), new PointF(x2,y42), new PointF(x1,y42) });
        holder.add(new PointF[] { new PointF(x2,y0), new PointF(x3,y0), new PointF(x3,y42), new PointF(x2,y42) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x1,y3), new PointF(x3,y3), new PointF(x3,y42), new PointF(x1,y42) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 8 */
        yMid2 = h*0.5f;
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,yMid2), new PointF(x1,yMid2), new PointF(x1,y3) });
        holder.add(new PointF[] { new PointF(x0,yMid2), new PointF(x0,y0), new PointF(x1,y0), new PointF(x1,yMid2) });
        holder.add(new PointF[] { new PointF(x1,y0), new PointF(x2,y0), new PointF(x2,yMid2), new PointF(x1,yMid2) });
        holder.add(new PointF[] { new PointF(x1,y3), new PointF(x2,y3), new PointF(x2,yMid2), new PointF(x1,yMid2) });
        holder.add(new PointF[] { new PointF(x2,y0), new PointF(x3,y0), new PointF(x3,yMid2), new PointF(x2,yMid2) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x3,yMid2), new PointF(x3,y3), new PointF(x2,y3), new PointF(x2,yMid2) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 9 */
        holder.add(new PointF[] { new PointF(x0,y1), new PointF(x0,y0), new PointF(x1,y0), new PointF(x1,y1) });
        holder.add(new PointF[] { new PointF(x1,y0), new PointF(x2,y0), new PointF(x2,y1), new PointF(x1,y1) });
        holder.add(new PointF[] { new PointF(x2,y0), new PointF(x3,y0), new PointF(x3,y1), new PointF(x2,y1) });
        holder.add(new PointF[] { new PointF(x3,y1), new PointF(x3,y2), new PointF(x2,y2), new PointF(x2,y1) });
        holder.add(new PointF[] { new PointF(x2,y2), new PointF(x2,y3), new PointF(x3,y3), new PointF(x3,y2) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x0,y3), new PointF(x0,y1), new PointF(x2,y1), new PointF(x2,y3) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 10 */
        y25 = h*0.25f;
        holder.add(new PointF[] { new PointF(x0,y0), new PointF(x2,y0), new PointF(x2,y25), new PointF(x0,y25) });
        holder.add(new PointF[] { new PointF(x2,y0), new PointF(x3,y0), new PointF(x3,y25), new PointF(x2,y25) });
        holder.add(new PointF[] { new PointF(x2,y25), new PointF(x2,y3), new PointF(x3,y3), new PointF(x3,y25) });
        holder.add(new PointF[] { new PointF(x0,yMid2), new PointF(x0,y25), new PointF(x2,y25), new PointF(x2,yMid2) });

        // y75 is first needed here and is reused by group 11.
        y75 = h*0.75f;
        holder.add(new PointF[] { new PointF(x0,y75), new PointF(x0,yMid2), new PointF(x2,yMid2), new PointF(x2,y75) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(x0,y3), new PointF(x0,y75), new PointF(x2,y75), new PointF(x2,y3) }, holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 11 */
        holder.add(new PointF[] { new PointF(x0,y0), new PointF(x3,y0), new PointF(x3,y25), new PointF(x0,y25) });
        holder.add(new PointF[] { new PointF(x0,yMid2), new PointF(x0,y25), new PointF(xMid,y25), new PointF(xMid,yMid2) });
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y75), new PointF(x3,y75), new PointF(x3,y3) });
        holder.add(new PointF[] { new PointF(x0,y75), new PointF(x0,yMid2), new PointF(xMid,yMid2), new PointF(xMid,y75) });
        holder.add(new PointF[] { new PointF(xMid,yMid2), new PointF(xMid,y25), new PointF(x3,y25), new PointF(x3,yMid2) });

        // The sixth cell is the lower right cell of the middle two-by-two grid.
        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(xMid,y75), new PointF(xMid,yMid2), new PointF(x3,yMid2), new PointF(x3,y75) },
                holder);
        holder = GraphicsHelpers.addAndReset(groups, layout);

        /* Group 12 */
        holder.add(new PointF[] { new PointF(x0,y0), new PointF(x3,y0), new PointF(x3,y25), new PointF(x0,y25) });
        holder.add(new PointF[] { new PointF(x0,y2), new PointF(x0,y25), new PointF(x1,y25), new PointF(x1,y2) });
        holder.add(new PointF[] { new PointF(x1,y2), new PointF(x2,y2), new PointF(x2,y25), new PointF(x1,y25) });
        holder.add(new PointF[] { new PointF(x0,y3), new PointF(x0,y2), new PointF(xMid,y2), new PointF(xMid,y3) });
        holder.add(new PointF[] { new PointF(x2,y2), new PointF(x2,y25), new PointF(x3,y25), new PointF(x3,y2) });

        layout = GraphicsHelpers.newTileGroup(holder,
                new PointF[] { new PointF(xMid,y3), new PointF(xMid,y2), new PointF(x3,y2), new PointF(x3,y3) }, holder);
        // The last group is added directly, because no holder is needed after it.
        groups.add(layout);
    }
}
