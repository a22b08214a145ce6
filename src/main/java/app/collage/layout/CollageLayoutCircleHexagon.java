/*
 * Builds, for a w by h area, a fixed sequence of collage tile groups whose corners are fractions
 * of w and h, so each arrangement scales to any size. For each group the constructor adds corner
 * arrays to boxes and makes a TileGroup. It does this either with GraphicsHelpers.newTileGroup,
 * passing boxes, one extra corner array and boxes again, or with the TileGroup constructor alone.
 * Some groups then get Coordinate entries naming a mask drawable and a selectIndex call. Each
 * group is handed to addAndReset with groups, and the returned list collects the next group's
 * corners, so statement order is group order: twenty-two groups.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import com.jalrolin.photoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class CollageLayoutCircleHexagon extends BaseLayout {
    /**
     * Every corner is a fraction times w or h, so results are in the caller's units. With w = 900
     * and h = 600, 0.3333333f*w gives about 300. Nothing checks the sizes: w = 0 makes every x
     * coordinate 0.
     */
    public CollageLayoutCircleHexagon(int w, int h) {
        // groups is the inherited field this constructor fills; it starts empty here, so its order
        // is exactly the order of the steps below.
        groups = new ArrayList<>();


        {
            // Corner points are fractions of the layout width and height.
            List<PointF[]> boxes = new ArrayList<>();
            float x0 = 0.0f*w;

            // In this file y0 is 0 and y1 is h, so any quad from y0 to y1 spans the full height.
            float y0 = 0f*h;
            float y1 = 1f*h;

            // With w = 900 these cut the width at 300 and 600. With w = 1000 the float fractions
            // give about 333.33 and 666.67, not whole numbers.
            float x1 = 0.3333333f*w;
            float x2 = 0.6666667f*w;
            float x4 = 1.0f*w;

            // First group: the middle third, then the left third. The extra array given to
            // newTileGroup below is the right third, so the three meet at x1 and x2 without
            // overlap.
            boxes.add(new PointF[]{
                new PointF(x1, y1),
                new PointF(x1, y0),
                new PointF(x2, y0),
                new PointF(x2, y1),
            });

            // Corner order differs between quads (this one starts at (x0, y1), the previous at
            // (x1, y1)), but each walks its rectangle's outline in one direction.
            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x1, y1),
                new PointF(x1, y0),
                new PointF(x0 , y0),
            });

            // The same boxes list is both the first and third argument; only the middle array, the
            // right third from x2 to x4, is passed separately.
            TileGroup group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x2, y1),
                    new PointF(x4, y1),
                    new PointF(x4, y0),
                    new PointF(x2, y0),
                },
                boxes
            );


            // From here on boxes is whatever addAndReset returns, and the next group's corners are
            // added to it.
            boxes = GraphicsHelpers.addAndReset(groups, group);
            float y2 = 0.5f*h;


            // Second group: top half, then bottom half, both full width, split at y2 (300 when h =
            // 600).
            boxes.add(new PointF[]{
                new PointF(x0 , y0),
                new PointF(x0 , y2),
                new PointF(x4, y2),
                new PointF(x4, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y2),
                new PointF(x0, y1),
                new PointF(x4, y1),
                new PointF(x4, y2),
            });

            float y3 = 0.2f*h;
            float y4 = 0.8f*h;
            float x3 = 0.2f*w;
            float x5 = 0.8f*w;
            // The extra quad is inset by a fifth on every side: with w = 900 and h = 600 it covers
            // x 180 to 720 and y 120 to 480, lying over both halves.
            group = GraphicsHelpers.newTileGroup(boxes,
                new PointF[]{
                    new PointF(x3, y3),
                    new PointF(x3, y4),
                    new PointF(x5, y4),
                    new PointF(x5, y3),
                },
                boxes
            );
            // Index 2 is paired with the circle mask and the same 2 goes to selectIndex next, so
            // the two numbers have to be edited together.
            group.regions.add(new Coordinate(2, R.drawable.mask_circle));
            group.selectIndex(2);

            boxes = GraphicsHelpers.addAndReset(groups, group);
            // x6 = 0.58w puts the left quads' right edge past the center; with w = 900 it is 522.
            float x6 = 0.58f*w;

            boxes.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y2),
                new PointF(x6, y2),
                new PointF(x6, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y2),
                new PointF(x0, y1),
                new PointF(x6, y1),
                new PointF(x6, y2),
            });

            // The extra quad below runs from y5 to y6, a quarter to three quarters of the height,
            // which is 150 to 450 when h = 600.
            float y5 = 0.25f*h;
            float y6 = 0.75f*h;

            // x7 = 0.42w is 378 when w = 900, so the extra quad overlaps both left quads from 378
            // to 522.
            float x7 = 0.42f*w;

            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x7, y5),
                    new PointF(x7, y6),
                    new PointF(x4, y6),
                    new PointF(x4, y5),
                },
                boxes
            );

            // All three indices 0, 1 and 2 get the hexagon mask, and unlike the circle group this
            // one makes no selectIndex call.
            group.regions.add(new Coordinate(0, R.drawable.mask_hexagon));
            group.regions.add(new Coordinate(1, R.drawable.mask_hexagon));
            group.regions.add(new Coordinate(2, R.drawable.mask_hexagon));


            boxes = GraphicsHelpers.addAndReset(groups, group);
            // x8 = 0.5w; the next two quads are the left and right halves at full height.
            float x8 = 0.50f*w;

            boxes.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x8, y1),
                new PointF(x8, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x8, y0),
                new PointF(x8, y1),
                new PointF(x4, y1),
                new PointF(x4, y0),
            });

            // Diamond through the midpoints between the center and the frame edges: with 900 by
            // 600 its corners are (225, 300), (450, 450), (675, 300) and (450, 150), straddling
            // the x8 split.
            boxes.add(new PointF[]{
                new PointF(0.25f*w, y2),
                new PointF(x8, y6),
                new PointF(0.75f*w, y2),
                new PointF(x8, y5),
            });


            // Built from the three listed quads only, with no separate array; 2 is the diamond's
            // position in boxes.
            group = new TileGroup(boxes);
            group.selectIndex(2);

            boxes = GraphicsHelpers.addAndReset(groups, group);


            // Same top/bottom halves and inset quad as the circle group, here with a heart mask at
            // index 2.
            boxes.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y2),
                new PointF(x4, y2),
                new PointF(x4, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y2),
                new PointF(x0, y1),
                new PointF(x4, y1),
                new PointF(x4, y2),
            });

            group = GraphicsHelpers.newTileGroup(boxes,
                new PointF[]{
                    new PointF(x3, y3),
                    new PointF(x3, y4),
                    new PointF(x5, y4),
                    new PointF(x5, y3),
                },
                boxes
            );
            group.regions.add(new Coordinate(2, R.drawable.mask_heart));

            group.selectIndex(2);

            boxes = GraphicsHelpers.addAndReset(groups, group);


            // Right half at full height, then the lower-left quarter from y1 = h up to y2; the
            // extra array is the upper-left quarter from y0 to y2.
            boxes.add(new PointF[]{
                new PointF(x8, y1),
                new PointF(x4, y1),
                new PointF(x4, y0),
                new PointF(x8, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x8, y1),
                new PointF(x8, y2),
                new PointF(x0, y2),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y2),
                    new PointF(x0, y0),
                    new PointF(x8, y0),
                    new PointF(x8, y2),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Left and right halves with the same inset quad, x and y from 0.2 to 0.8, and a
            // hexagon mask at index 2.
            boxes.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x8, y1),
                new PointF(x8, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x8, y0),
                new PointF(x8, y1),
                new PointF(x4, y1),
                new PointF(x4, y0),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x3, y3),
                    new PointF(x3, y4),
                    new PointF(x5, y4),
                    new PointF(x5, y3),
                },
                boxes
            );

            group.regions.add(new Coordinate(2, R.drawable.mask_hexagon));
            group.selectIndex(2);

            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Right two-thirds at full height, left third from y2 to y1; the extra array fills the
            // left third from y0 to y2.
            boxes.add(new PointF[]{
                new PointF(x1, y1),
                new PointF(x4, y1),
                new PointF(x4, y0),
                new PointF(x1, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x1, y1),
                new PointF(x1, y2),
                new PointF(x0, y2),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y2),
                    new PointF(x0, y0),
                    new PointF(x1, y0),
                    new PointF(x1, y2),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Left and right halves again, with the inset quad and a circle mask; the earlier
            // circle group split top and bottom instead.
            boxes.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x8, y1),
                new PointF(x8, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x8, y0),
                new PointF(x8, y1),
                new PointF(x4, y1),
                new PointF(x4, y0),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x3, y3),
                    new PointF(x3, y4),
                    new PointF(x5, y4),
                    new PointF(x5, y3),
                },
                boxes
            );

            group.regions.add(new Coordinate(2, R.drawable.mask_circle));
            group.selectIndex(2);

            boxes = GraphicsHelpers.addAndReset(groups, group);
            boxes.add(new PointF[]{
                new PointF(x8, y1),
                new PointF(x4, y1),
                new PointF(x4, y0),
                new PointF(x8, y0),
            });

            // y11 = 2/3 h, 400 when h = 600, so this left-half quad is the bottom third and the
            // extra array is the left half from 0 to 400.
            float y11 = 0.6666667f*h;
            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x8, y1),
                new PointF(x8, y11),
                new PointF(x0, y11),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y11),
                    new PointF(x0, y0),
                    new PointF(x8, y0),
                    new PointF(x8, y11),
                },
                boxes
            );

            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Top and bottom halves plus a quad from 0.2 to 0.8 across and 0.25 to 0.75 down,
            // built directly; 2 is that inner quad's position in boxes.
            boxes.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y2),
                new PointF(x4, y2),
                new PointF(x4, y0),
            });
            boxes.add(new PointF[]{
                new PointF(x0, y2),
                new PointF(x0, y1),
                new PointF(x4, y1),
                new PointF(x4, y2),
            });
            boxes.add(new PointF[]{
                new PointF(x3, y5),
                new PointF(x3, y6),
                new PointF(x5, y6),
                new PointF(x5, y5),
            });

            group = new TileGroup(boxes);
            group.selectIndex(2);



            boxes = GraphicsHelpers.addAndReset(groups, group);
            // Right third at full height, left two-thirds from y2 to y1; the extra array is the
            // left two-thirds from y0 to y2.
            boxes.add(new PointF[]{
                new PointF(x2, y1),
                new PointF(x4, y1),
                new PointF(x4, y0),
                new PointF(x2, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x2, y1),
                new PointF(x2, y2),
                new PointF(x0, y2),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y2),
                    new PointF(x0, y0),
                    new PointF(x2, y0),
                    new PointF(x2, y2),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Left half at full height, then the right half from y0 to y2; the extra array is the
            // right half from y2 to y1.
            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x8, y1),
                new PointF(x8, y0),
                new PointF(x0, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x8, y0),
                new PointF(x8, y2),
                new PointF(x4, y2),
                new PointF(x4, y0),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x8, y2),
                    new PointF(x8, y1),
                    new PointF(x4, y1),
                    new PointF(x4, y2),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Left and right halves with the 0.2 to 0.8 by 0.25 to 0.75 inner quad, built directly
            // with index 2 selected.
            boxes.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y1),
                new PointF(x8, y1),
                new PointF(x8, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x8, y0),
                new PointF(x8, y1),
                new PointF(x4, y1),
                new PointF(x4, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x3, y5),
                new PointF(x3, y6),
                new PointF(x5, y6),
                new PointF(x5, y5),
            });

            group = new TileGroup(boxes);
            group.selectIndex(2);


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Left third at full height, right two-thirds from y0 to y2; the extra array is the
            // right two-thirds from y2 to y1.
            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x1, y1),
                new PointF(x1, y0),
                new PointF(x0, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x1, y0),
                new PointF(x1, y2),
                new PointF(x4, y2),
                new PointF(x4, y0),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x1, y2),
                    new PointF(x1, y1),
                    new PointF(x4, y1),
                    new PointF(x4, y2),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Left two-thirds at full height, right third from y0 to y2; the extra array is the
            // right third below y2.
            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x2, y1),
                new PointF(x2, y0),
                new PointF(x0, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x2, y0),
                new PointF(x2, y2),
                new PointF(x4, y2),
                new PointF(x4, y0),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x2, y2),
                    new PointF(x2, y1),
                    new PointF(x4, y1),
                    new PointF(x4, y2),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // y13 = h/3 gives three full-width bands, 0 to 200, 200 to 400 and 400 to 600 when h =
            // 600, listed top, middle, then bottom as the extra array.
            float y13 = 0.3333333f*h;
            boxes.add(new PointF[]{
                new PointF(x0, y13),
                new PointF(x4, y13),
                new PointF(x4, y0),
                new PointF(x0, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y11),
                new PointF(x0, y13),
                new PointF(x4, y13),
                new PointF(x4, y11),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y1),
                    new PointF(x0, y11),
                    new PointF(x4, y11),
                    new PointF(x4, y1),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Full-width top third, then the left half from y13 down to y1; the extra array is the
            // right half over the same range.
            boxes.add(new PointF[]{
                new PointF(x0, y13),
                new PointF(x4, y13),
                new PointF(x4, y0),
                new PointF(x0, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x8, y1),
                new PointF(x8, y13),
                new PointF(x0, y13),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x8, y1),
                    new PointF(x4, y1),
                    new PointF(x4, y13),
                    new PointF(x8, y13),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Full-width bottom half, then the top-left quarter; the extra array is the top-right
            // quarter.
            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x4, y1),
                new PointF(x4, y2),
                new PointF(x0, y2),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y2),
                new PointF(x0, y0),
                new PointF(x8, y0),
                new PointF(x8, y2),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x8, y0),
                    new PointF(x4, y0),
                    new PointF(x4, y2),
                    new PointF(x8, y2),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Bands cut at y5 and y6: with h = 600 they are 0 to 150, 150 to 450, and 450 to 600
            // as the extra array.
            boxes.add(new PointF[]{
                new PointF(x0, y5),
                new PointF(x4, y5),
                new PointF(x4, y0),
                new PointF(x0, y0),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y6),
                new PointF(x0, y5),
                new PointF(x4, y5),
                new PointF(x4, y6),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x0, y1),
                    new PointF(x0, y6),
                    new PointF(x4, y6),
                    new PointF(x4, y1),
                },
                boxes
            );

            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Full-width bottom third from y11 to y1, then the top-left part from y0 to y11; the
            // extra array is the top-right part.
            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x4, y1),
                new PointF(x4, y11),
                new PointF(x0, y11),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y11),
                new PointF(x0, y0),
                new PointF(x8, y0),
                new PointF(x8, y11),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x8, y0),
                    new PointF(x4, y0),
                    new PointF(x4, y11),
                    new PointF(x8, y11),
                },
                boxes
            );


            boxes = GraphicsHelpers.addAndReset(groups, group);

            // Full-width bottom two-thirds from y13 to y1, then the top-left third; the extra
            // array is the top-right third.
            boxes.add(new PointF[]{
                new PointF(x0, y1),
                new PointF(x4, y1),
                new PointF(x4, y13),
                new PointF(x0, y13),
            });

            boxes.add(new PointF[]{
                new PointF(x0, y13),
                new PointF(x0, y0),
                new PointF(x8, y0),
                new PointF(x8, y13),
            });



            group = GraphicsHelpers.newTileGroup(
                boxes,
                new PointF[]{
                    new PointF(x8, y0),
                    new PointF(x4, y0),
                    new PointF(x4, y13),
                    new PointF(x8, y13),
                },
                boxes
            );
            // This is the only direct add. Every earlier group is passed to addAndReset with groups,
            // but this last one is not, so it is added here.
            groups.add(group);
        }
    }
}
