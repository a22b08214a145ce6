/*
 * Builds eighteen fixed collage layouts. Each layout splits a width-by-height rectangle into four
 * polygons whose corners are fractions between 0 and 1 times the width or height, so every layout
 * scales with the size it is given. The constructor runs eighteen scoped blocks in order. Each
 * block puts three polygons in a list and passes that list, with a fourth polygon, to
 * GraphicsHelpers.newTileGroup. The local group variable carries that result to the next block,
 * which passes it to GraphicsHelpers.addAndReset together with groups before it builds its own
 * layout.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * groups is not declared in this class, so it must come from BaseLayout's hierarchy. The
 * constructor is the only code here that writes it: it creates the list, passes it to addAndReset
 * seventeen times, and appends the final group itself.
 */
public class PolygonTiling extends BaseLayout {

    /**
     * All work happens in this call, so a layout set is tied to the size passed in, and a new size
     * needs a new instance. Neither dimension is checked: a width of 0 makes every x coordinate 0,
     * so every piece collapses to zero area, and a negative width puts every piece at negative x.
     */
    public PolygonTiling(int width, int height) {
        // Must be set before the blocks run, because from the second block on, groups is handed to
        // addAndReset.
        groups = new ArrayList<>();
        new ArrayList<>();
        // Only the first block uses this list. Every later block gets its list from addAndReset
        // instead.
        List<PointF[]> polygons = new ArrayList<>();

        // Both stay ints, but each product such as 0.5f * w promotes w to float, so halves are not
        // truncated: a width of 1001 gives a split at 500.5, not 500.
        int w = width;
        int h = height;

        // Each block builds one layout from polygons scaled to the given width and height.
        TileGroup group;
        {
            // With w = 1200 and h = 900, right0 is 600 and the row edge 0.5f * h is 450. The four
            // pieces are then the 600-by-450 quadrants: top-left, bottom-left and top-right in the
            // list, and bottom-right given separately.
            float left0 = 0.0f * w;
            float right0 = 0.5f * w;

            float top0 = 0.0f * h;
            float bottom0 = 1.0f * h;

            // Each block adds three pieces to its list. The fourth piece goes to newTileGroup as a
            // separate argument rather than being added.
            polygons.add(new PointF[] {
                    new PointF(left0, 0.5f * h),
                    new PointF(right0, 0.5f * h),
                    new PointF(right0, top0),
                    new PointF(left0, top0),
            });

            polygons.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(right0, bottom0),
                    new PointF(right0, 0.5f * h),
                    new PointF(left0, 0.5f * h),
            });

            polygons.add(new PointF[] {
                    new PointF(right0, 0.5f * h),
                    new PointF(1.0f * w, 0.5f * h),
                    new PointF(1.0f * w, top0),
                    new PointF(right0, top0),
            });

            // The bottom-right quadrant is the only piece not in the list. The same list object is
            // given as both the first and the third argument, so both refer to one list of three
            // arrays.
            group = GraphicsHelpers.newTileGroup(polygons, new PointF[] {
                    new PointF(right0, bottom0),
                    new PointF(right0, 0.5f * h),
                    new PointF(1.0f * w, 0.5f * h),
                    new PointF(1.0f * w, bottom0),
            }, polygons);
        }
        {
            // This call must come before this block's own newTileGroup call, because group still
            // holds the previous block's layout only until the end of this block. Moving it below
            // would pass this block's group instead and drop the earlier one.
            List<PointF[]> polygons0 = GraphicsHelpers.addAndReset(groups, group);

            // This layout is four full-height columns of equal width. With w = 1200 the boundaries
            // fall at 0, 300, 600, 900 and 1200, so each column is 300 wide.
            float left0 = 0.0f * w;
            float midLeft0 = 0.25f * w;
            float midRight0 = 0.5f * w;
            float midRight1 = 0.75f * w;

            float top0 = 0.0f * h;
            float bottom0 = 1.0f * h;

            polygons0.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(midLeft0, bottom0),
                    new PointF(midLeft0, top0),
                    new PointF(left0, top0),
            });
            polygons0.add(new PointF[] {
                    new PointF(midLeft0, bottom0),
                    new PointF(midRight0, bottom0),
                    new PointF(midRight0, top0),
                    new PointF(midLeft0, top0),
            });
            polygons0.add(new PointF[] {
                    new PointF(midRight0, bottom0),
                    new PointF(midRight1, bottom0),
                    new PointF(midRight1, top0),
                    new PointF(midRight0, top0),
            });

            group = GraphicsHelpers.newTileGroup(polygons0, new PointF[] {
                    new PointF(midRight1, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, top0),
                    new PointF(midRight1, top0),
            }, polygons0);
        }
        {
            List<PointF[]> polygons1 = GraphicsHelpers.addAndReset(groups, group);

            // Two straight cuts cross at the centre: one from (w/3, h) to (2w/3, 0) and one from
            // (0, h/3) to (w, 2h/3). The point (0.5w, 0.5h) is the midpoint of each cut and is a
            // vertex of all four pieces. At 1200 by 900 the cuts run from (400, 900) to (800, 0)
            // and from (0, 300) to (1200, 600), and they cross at (600, 450).
            float left0 = 0.0f * w;
            float midRight0 = 0.3333333f * w;
            float midRight1 = 0.5f * w;
            float midRight2 = 0.6666667f * w;

            float top0 = 0.0f * h;
            float top1 = 0.3333333f * h;
            float top3 = 0.6666667f * h;

            float bottom0 = 1.0f * h;

            // The first vertex uses the literal 0.0f for x, which has the same value as left0.
            polygons1.add(new PointF[] {
                    new PointF(0.0f, bottom0),
                    new PointF(left0, top1),
                    new PointF(midRight1, 0.5f * h),
                    new PointF(midRight0, bottom0),
            });

            // The second piece takes the lower right of the cross, and the third piece the upper
            // left. The separate fourth argument covers the upper right, between (2w/3, 0), the
            // right edge down to 2h/3, and the centre.
            polygons1.add(new PointF[] {
                    new PointF(midRight0, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, top3),
                    new PointF(midRight1, 0.5f * h),
            });

            polygons1.add(new PointF[] {
                    new PointF(midRight1, 0.5f * h),
                    new PointF(midRight2, top0),
                    new PointF(left0, top0),
                    new PointF(left0, top1),
            });

            group = GraphicsHelpers.newTileGroup(polygons1, new PointF[] {
                    new PointF(midRight2, top0),
                    new PointF(1.0f * w, top0),
                    new PointF(1.0f * w, top3),
                    new PointF(midRight1, 0.5f * h),
            }, polygons1);
        }
        {
            List<PointF[]> polygons2 = GraphicsHelpers.addAndReset(groups, group);

            // Both inner points lie on the line x = w/3 + (w/3) * (y / h), which runs from (w/3,
            // 0) to (2w/3, h). At y = top2 = 0.5333h this gives 0.3333 + 0.1778 = 0.5111w, which
            // is midLeft0. At y = top1 = 0.4667h it gives 0.4889w, which is right0. At 1200 by 900
            // the two points are about (613.3, 480) and (586.7, 420).
            float left0 = 0.0f * w;
            float right0 = 0.4888892f * w;
            float midLeft0 = 0.5111083f * w;
            float midLeft1 = 0.3333333f * w;
            float midRight1 = 0.6666667f * w;

            float top0 = 0.0f * h;
            float top1 = 0.4666667f * h;
            float top2 = 0.5333334f * h;
            float top3 = 0.3333333f * h;
            float top4 = 0.6666667f * h;

            float bottom0 = 1.0f * h;

            // Pieces one and two meet at (midLeft0, top2), and piece three and the fourth piece
            // meet at (right0, top1). The edge from (0, 2h/3) to (midLeft0, top2) and the edge
            // from (right0, top1) to (w, h/3) each drop 0.1333h over 0.5111w, so the two edges are
            // parallel and offset across the diagonal.
            polygons2.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(left0, top4),
                    new PointF(midLeft0, top2),
                    new PointF(midRight1, bottom0),
            });

            polygons2.add(new PointF[] {
                    new PointF(midLeft0, top2),
                    new PointF(midLeft1, top0),
                    new PointF(left0, top0),
                    new PointF(left0, top4),
            });

            // Piece three runs from the bottom edge at 2w/3 up the right side to h/3 and in to
            // (right0, top1). The fourth piece fills the top right above it, from (w/3, 0) to (w,
            // h/3).
            polygons2.add(new PointF[] {
                    new PointF(midRight1, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, top3),
                    new PointF(right0, top1),
            });

            group = GraphicsHelpers.newTileGroup(polygons2, new PointF[] {
                    new PointF(1.0f * w, top0),
                    new PointF(midLeft1, top0),
                    new PointF(right0, top1),
                    new PointF(1.0f * w, top3),
            }, polygons2);
        }
        {
            List<PointF[]> polygons3 = GraphicsHelpers.addAndReset(groups, group);

            // The points (w/3, 0), (midLeft1, h/3), (midRight0, 2h/3) and (2w/3, h) lie on one
            // straight line: at 1200 by 900 their x values are 400, about 533.3, about 666.7 and
            // 800 at y values of 0, 300, 600 and 900. The left trapezoid therefore has a straight
            // slanted edge, and the area to its right splits into three bands at h/3 and 2h/3.
            float left0 = 0.0f * w;
            float midLeft0 = 0.3333333f * w;
            float midLeft1 = 0.4444417f * w;
            float midRight0 = 0.5555558f * w;
            float midRight1 = 0.6666667f * w;

            float top0 = 0.0f * h;
            float top1 = 0.3333333f * h;
            float top2 = 0.6666667f * h;

            float bottom0 = 1.0f * h;

            // Piece one is the left trapezoid, with a top edge w/3 wide and a bottom edge 2w/3
            // wide.
            polygons3.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(left0, top0),
                    new PointF(midLeft0, top0),
                    new PointF(midRight1, bottom0),
            });

            // Piece two is the bottom band right of the slant, piece three is the middle band, and
            // the separate fourth piece is the top band.
            polygons3.add(new PointF[] {
                    new PointF(midRight1, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, top2),
                    new PointF(midRight0, top2),
            });

            polygons3.add(new PointF[] {
                    new PointF(1.0f * w, top2),
                    new PointF(1.0f * w, top1),
                    new PointF(midLeft1, top1),
                    new PointF(midRight0, top2),
            });

            group = GraphicsHelpers.newTileGroup(polygons3, new PointF[] {
                    new PointF(1.0f * w, top0),
                    new PointF(midLeft0, top0),
                    new PointF(midLeft1, top1),
                    new PointF(1.0f * w, top1),
            }, polygons3);
        }
        {
            List<PointF[]> polygons4 = GraphicsHelpers.addAndReset(groups, group);

            // right0 and midLeft0 hold the same value, 0.375w, as do right1 and midRight0 at
            // 0.625w. Two rectangles sit in the bottom-left and top-right corners, and two
            // pentagons share the diagonal edge from (0.375w, 0.625h) to (0.625w, 0.375h). At 1200
            // by 900 each rectangle is 450 by 337.5, and the diagonal runs from (450, 562.5) to
            // (750, 337.5).
            float left0 = 0.0f * w;
            float right0 = 0.375f * w;
            float right1 = 0.625f * w;
            float midLeft0 = 0.375f * w;
            float midRight0 = 0.625f * w;

            float top0 = 0.0f * h;
            float top1 = 0.625f * h;
            float top2 = 0.375f * h;
            float bottom0 = 1.0f * h;

            polygons4.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(left0, top1),
                    new PointF(midLeft0, top1),
                    new PointF(right0, bottom0),
            });

            polygons4.add(new PointF[] {
                    new PointF(1.0f * w, top0),
                    new PointF(right1, top0),
                    new PointF(right1, top2),
                    new PointF(1.0f * w, top2),
            });

            // This piece has five vertices, so a piece need not be a quadrilateral. The separate
            // fourth argument below also takes five points.
            polygons4.add(new PointF[] {
                    new PointF(left0, top0),
                    new PointF(left0, top1),
                    new PointF(right0, top1),
                    new PointF(midRight0, top2),
                    new PointF(midRight0, top0),
            });

            // The fourth pentagon covers the bottom right. Its vertices run from the right edge at
            // 0.375h in to the top-right rectangle's corner, along the shared diagonal, and down
            // to the bottom edge at 0.375w.
            group = GraphicsHelpers.newTileGroup(polygons4, new PointF[] {
                    new PointF(1.0f * w, top2),
                    new PointF(midRight0, top2),
                    new PointF(right0, top1),
                    new PointF(right0, bottom0),
                    new PointF(1.0f * w, bottom0),
            }, polygons4);
        }
        {
            List<PointF[]> polygons5 = GraphicsHelpers.addAndReset(groups, group);

            // This layout is the previous one flipped top to bottom. The rectangles move to the
            // top-left and bottom-right corners, and the pentagons share the diagonal from
            // (0.375w, 0.375h) to (0.625w, 0.625h). At 1200 by 900 that diagonal runs from (450,
            // 337.5) to (750, 562.5).
            float left0 = 0.0f * w;
            float right0 = 0.375f * w;
            float midRight0 = 0.625f * w;

            float top0 = 0.0f * h;
            float top1 = 0.375f * h;
            float top2 = 0.625f * h;
            float bottom0 = 1.0f * h;

            polygons5.add(new PointF[] {
                    new PointF(left0, top1),
                    new PointF(left0, top0),
                    new PointF(right0, top0),
                    new PointF(right0, top1),
            });

            polygons5.add(new PointF[] {
                    new PointF(1.0f * w, bottom0),
                    new PointF(midRight0, bottom0),
                    new PointF(midRight0, top2),
                    new PointF(1.0f * w, top2),
            });

            // This pentagon holds everything below the top-left rectangle and left of the
            // bottom-right one, bounded above by the diagonal. The fourth pentagon is its
            // counterpart above and to the right.
            polygons5.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(left0, top1),
                    new PointF(right0, top1),
                    new PointF(midRight0, top2),
                    new PointF(midRight0, bottom0),
            });

            group = GraphicsHelpers.newTileGroup(polygons5, new PointF[] {
                    new PointF(1.0f * w, top0),
                    new PointF(1.0f * w, top2),
                    new PointF(midRight0, top2),
                    new PointF(right0, top1),
                    new PointF(right0, top0),
            }, polygons5);
        }
        {
            List<PointF[]> polygons7 = GraphicsHelpers.addAndReset(groups, group);

            // Both halves are split horizontally, but at different heights: the left half at h/3
            // and the right half at 2h/3. At 1200 by 900 the left pieces are 300 and 600 tall and
            // the right pieces 600 and 300 tall, each 600 wide.
            float left0 = 0.0f * w;
            float right0 = 0.5f * w;

            float top0 = 0.0f * h;
            float top1 = 0.3333333f * h;
            float bottom0 = 1.0f * h;
            float bottom1 = 0.6666667f * h;

            polygons7.add(new PointF[] {
                    new PointF(left0, top1),
                    new PointF(right0, top1),
                    new PointF(right0, top0),
                    new PointF(left0, top0),
            });

            polygons7.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(right0, bottom0),
                    new PointF(right0, top1),
                    new PointF(left0, top1),
            });

            polygons7.add(new PointF[] {
                    new PointF(right0, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, bottom1),
                    new PointF(right0, bottom1),
            });

            group = GraphicsHelpers.newTileGroup(polygons7, new PointF[] {
                    new PointF(1.0f * w, bottom1),
                    new PointF(1.0f * w, top0),
                    new PointF(right0, top0),
                    new PointF(right0, bottom1),
            }, polygons7);
        }
        {
            List<PointF[]> polygons8 = GraphicsHelpers.addAndReset(groups, group);

            // The row boundary is at 0.4583h, and the two rows are split at different x values.
            // The bottom row splits at midLeft0 = 0.5417w and the top row at midRight0 = 0.4167w,
            // which is further left despite the name. At 1200 by 900 these are 650, 500 and 412.5.
            float left0 = 0.0f * w;
            float midLeft0 = 0.5416667f * w;
            float midRight0 = 0.4166667f * w;

            float top0 = 0.0f * h;
            float top1 = 0.4583333f * h;
            float bottom0 = 1.0f * h;

            polygons8.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(midLeft0, bottom0),
                    new PointF(midLeft0, top1),
                    new PointF(left0, top1),
            });

            polygons8.add(new PointF[] {
                    new PointF(midLeft0, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, top1),
                    new PointF(midLeft0, top1),
            });

            polygons8.add(new PointF[] {
                    new PointF(left0, top1),
                    new PointF(left0, top0),
                    new PointF(midRight0, top0),
                    new PointF(midRight0, top1),
            });

            group = GraphicsHelpers.newTileGroup(polygons8, new PointF[] {
                    new PointF(1.0f * w, top1),
                    new PointF(1.0f * w, top0),
                    new PointF(midRight0, top0),
                    new PointF(midRight0, top1),
            }, polygons8);
        }
        {
            List<PointF[]> polygons9 = GraphicsHelpers.addAndReset(groups, group);

            // A full-width top band 0.5833h tall sits over three equal columns split at w/3 and
            // 2w/3. At 1200 by 900 the band is 525 tall, and each column is 400 wide and 375 tall.
            float left0 = 0.0f * w;
            float midLeft2 = 0.6666667f * w;
            float midLeft3 = 0.3333333f * w;

            float top0 = 0.0f * h;
            float top1 = 0.5833333f * h;
            float bottom0 = 1.0f * h;

            polygons9.add(new PointF[] {
                    new PointF(left0, top1),
                    new PointF(left0, top0),
                    new PointF(1.0f * w, top0),
                    new PointF(1.0f * w, top1),
            });

            polygons9.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(left0, top1),
                    new PointF(midLeft3, top1),
                    new PointF(midLeft3, bottom0),
            });

            polygons9.add(new PointF[] {
                    new PointF(midLeft3, bottom0),
                    new PointF(midLeft2, bottom0),
                    new PointF(midLeft2, top1),
                    new PointF(midLeft3, top1),
            });

            group = GraphicsHelpers.newTileGroup(polygons9, new PointF[] {
                    new PointF(midLeft2, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, top1),
                    new PointF(midLeft2, top1),
            }, polygons9);
        }
        {
            List<PointF[]> polygons10 = GraphicsHelpers.addAndReset(groups, group);

            // This is the previous layout flipped top to bottom: 1 - 0.5833333 = 0.4166667. Three
            // columns split at w/3 and 2w/3 fill the top 0.4167h, and the band takes the rest. At
            // h = 900 these heights are 375 and 525.
            float left0 = 0.0f * w;
            float midRight0 = 0.6666667f * w;
            float midRight1 = 0.3333333f * w;

            float top0 = 0.0f * h;
            float top1 = 0.4166667f * h;
            float bottom0 = 1.0f * h;

            polygons10.add(new PointF[] {
                    new PointF(left0, top1),
                    new PointF(midRight1, top1),
                    new PointF(midRight1, top0),
                    new PointF(left0, top0),
            });

            polygons10.add(new PointF[] {
                    new PointF(midRight1, top1),
                    new PointF(midRight0, top1),
                    new PointF(midRight0, top0),
                    new PointF(midRight1, top0),
            });

            polygons10.add(new PointF[] {
                    new PointF(midRight0, top1),
                    new PointF(1.0f * w, top1),
                    new PointF(1.0f * w, top0),
                    new PointF(midRight0, top0),
            });

            // The fourth piece is the full-width bottom band, from top1 down to the bottom edge.
            group = GraphicsHelpers.newTileGroup(polygons10, new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(left0, top1),
                    new PointF(1.0f * w, top1),
                    new PointF(1.0f * w, bottom0),
            }, polygons10);
        }
        {
            List<PointF[]> polygons11 = GraphicsHelpers.addAndReset(groups, group);

            // A full-height left column 0.5833w wide sits next to a right column split into three
            // equal rows at h/3 and 2h/3. At 1200 by 900 the column widths are 700 and 500, and
            // each row is 300 tall.
            float left0 = 0.0f * w;
            float right0 = 0.5833333f * w;

            float top0 = 0.0f * h;
            float top1 = 0.3333333f * h;
            float bottom0 = 1.0f * h;
            float bottom1 = 0.6666667f * h;

            polygons11.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(right0, bottom0),
                    new PointF(right0, top0),
                    new PointF(left0, top0),
            });

            // Pieces two and three are the top and middle rows on the right, and the separate
            // fourth piece is the bottom row.
            polygons11.add(new PointF[] {
                    new PointF(1.0f * w, top1),
                    new PointF(1.0f * w, top0),
                    new PointF(right0, top0),
                    new PointF(right0, top1),
            });

            polygons11.add(new PointF[] {
                    new PointF(1.0f * w, top1),
                    new PointF(right0, top1),
                    new PointF(right0, bottom1),
                    new PointF(1.0f * w, bottom1),
            });

            group = GraphicsHelpers.newTileGroup(polygons11, new PointF[] {
                    new PointF(right0, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, bottom1),
                    new PointF(right0, bottom1),
            }, polygons11);
        }
        {
            List<PointF[]> polygons12 = GraphicsHelpers.addAndReset(groups, group);

            // This is the previous layout mirrored left to right, since 1 - 0.5833333 = 0.4166667.
            // The full-height piece is on the right, from 0.4167w, and the three rows sit in the
            // left column, which is 500 wide at w = 1200.
            float left0 = 0.0f * w;
            float right0 = 0.4166667f * w;

            float top0 = 0.0f * h;
            float top1 = 0.3333333f * h;
            float bottom0 = 1.0f * h;
            float bottom1 = 0.6666667f * h;

            polygons12.add(new PointF[] {
                    new PointF(right0, top0),
                    new PointF(right0, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, top0),
            });

            polygons12.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(right0, bottom0),
                    new PointF(right0, bottom1),
                    new PointF(left0, bottom1),
            });

            // Piece two is the left bottom row, this piece is the left middle row, and the
            // separate fourth piece is the left top row.
            polygons12.add(new PointF[] {
                    new PointF(right0, bottom1),
                    new PointF(right0, top1),
                    new PointF(left0, top1),
                    new PointF(left0, bottom1),
            });

            group = GraphicsHelpers.newTileGroup(polygons12, new PointF[] {
                    new PointF(right0, top1),
                    new PointF(right0, top0),
                    new PointF(left0, top0),
                    new PointF(left0, top1),
            }, polygons12);
        }
        {
            List<PointF[]> polygons13 = GraphicsHelpers.addAndReset(groups, group);

            // This is a two-by-two grid with uneven cuts: the column boundary is at 2w/3 and the
            // row boundary at h/3. At 1200 by 900 the columns are 800 and 400 wide and the rows
            // 300 and 600 tall. The separate fourth piece is the small top-right cell.
            float left0 = 0.0f * w;
            float right0 = 0.6666667f * w;

            float top0 = 0.0f * h;
            float top1 = 0.3333333f * h;
            float bottom0 = 1.0f * h;

            polygons13.add(new PointF[] {
                    new PointF(right0, top1),
                    new PointF(right0, top0),
                    new PointF(left0, top0),
                    new PointF(left0, top1),
            });

            polygons13.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(right0, bottom0),
                    new PointF(right0, top1),
                    new PointF(left0, top1),
            });

            polygons13.add(new PointF[] {
                    new PointF(right0, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, top1),
                    new PointF(right0, top1),
            });

            group = GraphicsHelpers.newTileGroup(polygons13, new PointF[] {
                    new PointF(right0, top0),
                    new PointF(1.0f * w, top0),
                    new PointF(1.0f * w, top1),
                    new PointF(right0, top1),
            }, polygons13);
        }
        {
            List<PointF[]> polygons14 = GraphicsHelpers.addAndReset(groups, group);

            // This grid puts its cuts at w/3 and 2h/3, which is the previous layout turned half a
            // turn about the centre. At 1200 by 900 the columns are 400 and 800 wide and the rows
            // 600 and 300 tall. The separate fourth piece is the large top-right cell.
            float left0 = 0.0f * w;
            float right0 = 0.3333333f * w;

            float top0 = 0.0f * h;
            float bottom0 = 1.0f * h;
            float bottom1 = 0.6666667f * h;

            polygons14.add(new PointF[] {
                    new PointF(right0, bottom1),
                    new PointF(right0, top0),
                    new PointF(left0, top0),
                    new PointF(left0, bottom1),
            });

            polygons14.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(right0, bottom0),
                    new PointF(right0, bottom1),
                    new PointF(left0, bottom1),
            });

            polygons14.add(new PointF[] {
                    new PointF(right0, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, bottom1),
                    new PointF(right0, bottom1),
            });

            group = GraphicsHelpers.newTileGroup(polygons14, new PointF[] {
                    new PointF(right0, top0),
                    new PointF(1.0f * w, top0),
                    new PointF(1.0f * w, bottom1),
                    new PointF(right0, bottom1),
            }, polygons14);
        }
        {
            List<PointF[]> polygons15 = GraphicsHelpers.addAndReset(groups, group);

            // A full-width top band h/3 tall sits above two pieces. On the left is a piece 2w/3
            // wide that runs to the bottom edge, and on the right is a column split at 2h/3. The
            // separate fourth piece is the middle cell of that right column, from h/3 to 2h/3.
            float left0 = 0.0f * w;
            float right0 = 0.6666667f * w;

            float top0 = 0.0f * h;
            float top1 = 0.3333333f * h;
            float bottom0 = 1.0f * h;
            float bottom1 = 0.6666667f * h;

            polygons15.add(new PointF[] {
                    new PointF(left0, top1),
                    new PointF(left0, top0),
                    new PointF(1.0f * w, top0),
                    new PointF(1.0f * w, top1),
            });

            polygons15.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(right0, bottom0),
                    new PointF(right0, top1),
                    new PointF(left0, top1),
            });

            polygons15.add(new PointF[] {
                    new PointF(right0, bottom0),
                    new PointF(1.0f * w, bottom0),
                    new PointF(1.0f * w, bottom1),
                    new PointF(right0, bottom1),
            });

            group = GraphicsHelpers.newTileGroup(polygons15, new PointF[] {
                    new PointF(right0, bottom1),
                    new PointF(right0, top1),
                    new PointF(1.0f * w, top1),
                    new PointF(1.0f * w, bottom1),
            }, polygons15);
        }
        {
            List<PointF[]> polygons16 = GraphicsHelpers.addAndReset(groups, group);

            // This is the previous layout turned half a turn about the centre. The full-width band
            // is now at the bottom, from 2h/3. The large piece spans w/3 to w above that band, and
            // the left column splits at h/3, with the separate fourth piece as its top cell.
            float left0 = 0.0f * w;
            float right0 = 0.3333333f * w;

            float top0 = 0.0f * h;
            float top1 = 0.3333333f * h;
            float bottom0 = 1.0f * h;
            float bottom1 = 0.6666667f * h;

            polygons16.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(left0, bottom1),
                    new PointF(1.0f * w, bottom1),
                    new PointF(1.0f * w, bottom0),
            });

            polygons16.add(new PointF[] {
                    new PointF(1.0f * w, bottom1),
                    new PointF(1.0f * w, top0),
                    new PointF(right0, top0),
                    new PointF(right0, bottom1),
            });

            polygons16.add(new PointF[] {
                    new PointF(left0, bottom1),
                    new PointF(right0, bottom1),
                    new PointF(right0, top1),
                    new PointF(left0, top1),
            });

            group = GraphicsHelpers.newTileGroup(polygons16, new PointF[] {
                    new PointF(left0, top0),
                    new PointF(right0, top0),
                    new PointF(right0, top1),
                    new PointF(left0, top1),
            }, polygons16);
        }
        {
            List<PointF[]> polygons17 = GraphicsHelpers.addAndReset(groups, group);

            // Two full-width bands, each a quarter of the height, sit at the top and bottom. The
            // middle half splits at 0.5w into two pieces. At 1200 by 900 the bands are 225 tall,
            // and each middle piece is 600 by 450, with the separate fourth piece on the right.
            float left0 = 0.0f * w;
            float right0 = 0.5f * w;

            float top0 = 0.0f * h;
            float top1 = 0.25f * h;
            float bottom0 = 1.0f * h;
            float bottom1 = 0.75f * h;

            polygons17.add(new PointF[] {
                    new PointF(left0, bottom0),
                    new PointF(left0, bottom1),
                    new PointF(1.0f * w, bottom1),
                    new PointF(1.0f * w, bottom0),
            });

            polygons17.add(new PointF[] {
                    new PointF(left0, top1),
                    new PointF(left0, top0),
                    new PointF(1.0f * w, top0),
                    new PointF(1.0f * w, top1),
            });

            polygons17.add(new PointF[] {
                    new PointF(left0, bottom1),
                    new PointF(left0, top1),
                    new PointF(right0, top1),
                    new PointF(right0, bottom1),
            });

            group = GraphicsHelpers.newTileGroup(polygons17, new PointF[] {
                    new PointF(right0, bottom1),
                    new PointF(right0, top1),
                    new PointF(1.0f * w, top1),
                    new PointF(1.0f * w, bottom1),
            }, polygons17);
        }
        // Every earlier group is passed to addAndReset with groups by the block after it. The
        // last block has no successor, so its group is added here directly.
        groups.add(group);
    }
}
