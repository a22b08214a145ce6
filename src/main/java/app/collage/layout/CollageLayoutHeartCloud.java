/*
 * Builds a fixed sequence of sixteen collage tile groups for a w by h area, each built from corner
 * arrays scaled from fractions of w and h. For each group the corners go into boxes, which is
 * turned into a TileGroup by newTileGroup or the TileGroup constructor. Some groups get mask
 * Coordinates and a selectIndex call, and each goes to addAndReset with groups, whose returned
 * list takes the next group's corners. Besides straight splits it has sloped dividers and a
 * nine-point zigzag edge, where the two sides list their shared corners in reverse order.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import com.jalrolin.photoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class CollageLayoutHeartCloud extends BaseLayout {
    public CollageLayoutHeartCloud(int w, int h) {
        groups = new ArrayList<>();


        {
            // Corner points are fractions of the layout width and height.
            List<PointF[]> boxes = new ArrayList<>();
            // Here y0 is h and y1 is 0, the reverse of the circle/hexagon layout's naming; a quad
            // from y0 to y1 still spans the full height.
            float x0 = 0f*w;
            float x1 = 0.5f*w;

            float y0 = 1f*h;
            float y1 = 0f*h;

            // Left half; the extra array given to newTileGroup is the right half, meeting at x1
            // (500 when w = 1000).
            boxes.add(new PointF[]{
                new PointF(x0 , y0),
                new PointF(x1, y0),
                new PointF(x1, y1),
                new PointF(x0 , y1),
            });

            float x2 = 1f*w;

            TileGroup group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x1, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y0),
                    new PointF(x1, y0),
                },
                boxes
            );

            // Each step appends to the list that addAndReset returns, so that list has to accept
            // additions.
            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Bottom half from y0 up to y2; the extra array is the top half from y2 to y1.
            float y2 = 0.5f*h;
            boxes.add(new PointF[]{
                new PointF(x0 , y0),
                new PointF(x0 , y2),
                new PointF(x2, y2),
                new PointF(x2, y0),
            });

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y2),
                    new PointF(x0, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y2),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // x3 = 0.6w and x4 = 0.4w make the left quad and the extra quad overlap: with w =
            // 1000, from 400 to 600.
            float x3 = 0.6f*w;
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x3, y0),
                new PointF(x3, y1),
                new PointF(x0 , y1),
            });
            float x4 = 0.4f*w;

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x4, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y0),
                    new PointF(x4, y0),
                },
                boxes
            );

            // Both quads get the heart mask, at indices 0 and 1, and 1 is also passed to
            // selectIndex.
            group.regions.add(new Coordinate(0, R.drawable.mask_heart));
            group.regions.add(new Coordinate(1, R.drawable.mask_heart));
            group.selectIndex(1);


            boxes = GraphicsHelpers.addAndReset(groups, group);

            boxes.add( new PointF[]{
                new PointF(x0 , y0),
                new PointF(x0 , y1),
                new PointF(x2, y1),
                new PointF(x2, y0),
            });
            // Inset by 13% per side: with w = h = 1000 the extra quad spans 130 to 870 on both
            // axes, inside the full-frame quad listed first.
            float x5= 0.13f*w;
            float y5 = 0.13f*h;

            float x6= 0.87f*w;
            float y6 = 0.87f*h;

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x5, y5),
                    new PointF(x5, y6),
                    new PointF(x6, y6),
                    new PointF(x6, y5),
                },
                boxes
            );

            // Only index 1, the inset quad, is given the heart mask here.
            group.regions.add(new Coordinate(1, R.drawable.mask_heart));
            group.selectIndex(1);

            boxes = GraphicsHelpers.addAndReset(groups, group);
            // y3 = h/3 (300 when h = 900): the bottom two-thirds, then the top third as the extra
            // array.
            float y3 = 0.3333333f*h;
            boxes.add(new PointF[]{
                new PointF(x0 , y0),
                new PointF(x0 , y3),
                new PointF(x2, y3),
                new PointF(x2, y0),
            });

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y3),
                    new PointF(x0, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y3),
                },
                boxes
            );

            boxes = GraphicsHelpers.addAndReset(groups, group);
            boxes.add(new PointF[]{
                new PointF(x0 , y0),
                new PointF(x0 , y1),
                new PointF(x2, y1),
                new PointF(x2, y0),
            });
            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x5, y5),
                    new PointF(x5, y6),
                    new PointF(x6, y6),
                    new PointF(x6, y5),
                },
                boxes
            );

            // Same full frame and inset quad, here with a cloud mask at index 1.
            group.regions.add(new Coordinate(1, R.drawable.mask_cloud));
            group.selectIndex(1);

            boxes = GraphicsHelpers.addAndReset(groups, group);
            // y4 and y7 are the two heights the zigzag alternates between; with h = 1200 they come
            // to about 700 and 500. x11, y8, x12 and y9 are int products widened to float, equal
            // to w, h, 0 and 0.
            float y4 = 0.5833f*h;
            float x7= 0.1667f*w;
            float y7 = 0.41667f*h;

            float x8= 0.333f*w;
            float x9= 0.6667f*w;
            float x10= 0.8333f*w;
            float x11 = 1*w;
            float y8 = 1*h;
            float x12 = 0*w;
            float y9 = 0*h;
            // Bottom polygon: up the left edge to y4, then alternating y7 and y4 at about w/6, w/3
            // (0.333), w/2, 2w/3 and 5w/6, reaching y4 at the right edge, then down to (w, h).
            boxes.add(new PointF[]{
                new PointF(x0 , y0),
                new PointF(x0 , y4),

                new PointF(x7, y7),
                new PointF(x8, y4),
                new PointF(x1, y7),
                new PointF(x9, y4),
                new PointF(x10, y7),
                new PointF(x11, y4),

                new PointF(x11, y8),
            });

            // The top polygon walks the same zigzag points in reverse, from (x10, y7) back to (x7,
            // y7), so both share that edge exactly; moving a zigzag point means editing both
            // arrays.
            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x12, y4),
                    new PointF(x12, y9),
                    new PointF(x11, y9),
                    new PointF(x11, y4),
                    new PointF(x10, y7),
                    new PointF(x9, y4),
                    new PointF(x1, y7),
                    new PointF(x8, y4),
                    new PointF(x7, y7),
                },
                boxes
            );

            boxes = GraphicsHelpers.addAndReset(groups, group);
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x2, y1),
                new PointF(x2, y0),
            });
            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x5, y5),
                    new PointF(x5, y6),
                    new PointF(x6, y6),
                    new PointF(x6, y5),
                },
                boxes
            );

            // Full frame and 13% inset quad once more, with a hexagon mask at index 1.
            group.regions.add(new Coordinate(1, R.drawable.mask_hexagon));
            group.selectIndex(1);



            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Sloped split: the top edge meets the left side at h/2 and the right side at h/3, 450
            // and 300 when h = 900; the extra array uses the same two points.
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y2),
                new PointF(x2, y3),
                new PointF(x2, y0),
            });

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y2),
                    new PointF(x0, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y3),
                },
                boxes
            );

            boxes = GraphicsHelpers.addAndReset(groups, group);
            // y16 = 2/3 h: a level split with the bottom third listed first and the top two-thirds
            // as the extra array.
            float y16 = 0.6666667f*h;
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y16),
                new PointF(x2, y16),
                new PointF(x2, y0),
            });
            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y16),
                    new PointF(x0, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y16),
                },
                boxes
            );

            boxes = GraphicsHelpers.addAndReset(groups, group);
            // Slope reversed: h/3 at the left side and 2h/3 at the right, 300 and 600 when h =
            // 900.
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y3),
                new PointF(x2, y16),
                new PointF(x2, y0),
            });
            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y3),
                    new PointF(x0, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y16),
                },
                boxes
            );

            boxes = GraphicsHelpers.addAndReset(groups, group);
            // With w = h = 600 the small quad covers 360 to 560 on both axes, toward the (w, h)
            // corner, inside the full-frame quad listed first.
            float y17 = 0.6f*h;
            float x17= 0.9333333f*w;
            float y18 = 0.9333333f*h;
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x2, y1),
                new PointF(x2, y0),
            });
            boxes.add( new PointF[]{
                new PointF(x3, y17),
                new PointF(x3, y18),
                new PointF(x17, y18),
                new PointF(x17, y17),
            });

            // This group is built straight from the listed boxes, not through newTileGroup.
            group = new TileGroup(boxes);
            // 1 is the small quad's position in boxes.
            group.selectIndex(1);

            boxes = GraphicsHelpers.addAndReset(groups, group);
            // x13 = w/3: the left third, then the right two-thirds as the extra array.
            float x13 = 0.3333333f*w;
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x13, y1),
                new PointF(x13, y0),
            });

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x13, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y0),
                    new PointF(x13, y0),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);
            float x14 = 0.6666667f*w;
            // Sloped vertical divider: x13 where y is 0 and x14 where y is h, so with w = 900 it
            // runs from 300 to 600; both sides use these two points.
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x13, y1),
                new PointF(x14, y0),
            });

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x13, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y0),
                    new PointF(x14, y0),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);
            // Level split at x14: left two-thirds, then the right third as the extra array.
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x14, y1),
                new PointF(x14, y0),
            });

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x14, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y0),
                    new PointF(x14, y0),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);
            // Mirror of the earlier sloped divider: x14 where y is 0 and x13 where y is h.
            boxes.add( new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x14, y1),
                new PointF(x13, y0),
            });

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x14, y1),
                    new PointF(x2, y1),
                    new PointF(x2, y0),
                    new PointF(x13, y0),
                },
                boxes
            );

            // This is the only direct add to groups. Every earlier group is passed to addAndReset
            // together with groups, but the last one is not, so it is added here.
            groups.add(group);

        }
    }
}
