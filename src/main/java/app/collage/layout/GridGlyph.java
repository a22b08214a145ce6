/*
 * Builds a fixed set of collage layouts for a w by h area, each a TileGroup of four-corner
 * rectangles whose corners are fractions of w and h. The constructor does all the work in one
 * pass. For each layout it puts rectangles into a working list, gives that list and one last
 * rectangle to GraphicsHelpers.newTileGroup, then calls addAndReset with the inherited groups list
 * and the new group. The blocks run in tile-count order 1, 2, 2, 3, 4, 5, 6, 6, 7, 7, 8, 9, and in
 * several layouts the tiles overlap.
 */
package app.collage.layout;

import android.graphics.PointF;

import app.util.graphics.GraphicsHelpers;

import java.util.ArrayList;
import java.util.List;

public class GridGlyph extends BaseLayout
{

	/**
	 * Each corner is a float fraction times an int, so nothing is rounded: for w = 301 the x =
	 * 0.5w edge is 150.5. If w or h is 0, every corner collapses to 0 on that axis.
	 */
	public GridGlyph (int w, int h)
	{
		// This replaces whatever groups referred to once the BaseLayout constructor had run.
		groups = new ArrayList<TileGroup>();
		// Empty at first, so the full-area rectangle given as the second argument is the only
		// shape handed to newTileGroup for the single-tile layout.
		List<PointF[]> shapes = new ArrayList<PointF[]>();

		// 1 tile
		TileGroup g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0f * w, 0f * h), new PointF (0f * w, 1f * h), new PointF (1f * w, 1f * h), new PointF (1f * w, 0f * h) }, shapes);
		// Each block after this adds shapes to the list that addAndReset returned. It then passes
		// that same list to newTileGroup, as first and third argument, with one final shape.
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 2 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0.5f * w, 1f * h), new PointF (0.5f * w, 0f * h), new PointF (0f * w, 0f * h) });
		// Left and right halves meeting at x = 0.5w. The first is added directly and the second is
		// passed to newTileGroup.
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0.5f * w, 0f * h), new PointF (1f * w, 0f * h), new PointF (1f * w, 1f * h), new PointF (0.5f * w, 1f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 2 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0f * w, 0.5f * h), new PointF (1f * w, 0.5f * h), new PointF (1f * w, 1f * h) });
		// Split at y = 0.5h instead: the strip from 0.5h to h was added above and the strip from 0
		// to 0.5h is the final shape, so for h = 800 each is 400 tall.
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0f * w, 0.5f * h), new PointF (0f * w, 0f * h), new PointF (1f * w, 0f * h), new PointF (1f * w, 0.5f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 3 tiles
		shapes.add (new PointF[] { new PointF (0.2f * w, 0.6f * h), new PointF (0.8f * w, 0.6f * h), new PointF (0.8f * w, 0f * h), new PointF (0.2f * w, 0f * h) });
		// These tiles overlap: the first spans y 0 to 0.6h, while this one and the next start at y
		// = 0.4h, so for h = 1000 the band from 400 to 600 lies in two tiles. The areas with x
		// below 0.2w or above 0.8w and y below 0.4h lie in none.
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0.5f * w, 1f * h), new PointF (0.5f * w, 0.4f * h), new PointF (0f * w, 0.4f * h) });
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0.5f * w, 1f * h), new PointF (1f * w, 1f * h), new PointF (1f * w, 0.4f * h), new PointF (0.5f * w, 0.4f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 4 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 0.5f * h), new PointF (0.5f * w, 0.5f * h), new PointF (0.5f * w, 0f * h), new PointF (0f * w, 0f * h) });
		// Quadrants split at x = 0.5w and y = 0.5h. They are added starting with the (0, 0)
		// quadrant, then the x = 0, y = h one, then the x = w, y = 0 one, and the remaining
		// quadrant is the final shape.
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0.5f * w, 1f * h), new PointF (0.5f * w, 0.5f * h), new PointF (0f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (0.5f * w, 0.5f * h), new PointF (1f * w, 0.5f * h), new PointF (1f * w, 0f * h), new PointF (0.5f * w, 0f * h) });
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0.5f * w, 1f * h), new PointF (0.5f * w, 0.5f * h), new PointF (1f * w, 0.5f * h), new PointF (1f * w, 1f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 5 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 0.5f * h), new PointF (0.5f * w, 0.5f * h), new PointF (0.5f * w, 0f * h), new PointF (0f * w, 0f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0.5f * w, 1f * h), new PointF (0.5f * w, 0.5f * h), new PointF (0f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (0.5f * w, 0.5f * h), new PointF (1f * w, 0.5f * h), new PointF (1f * w, 0f * h), new PointF (0.5f * w, 0f * h) });
		shapes.add (new PointF[] { new PointF (0.5f * w, 1f * h), new PointF (0.5f * w, 0.5f * h), new PointF (1f * w, 0.5f * h), new PointF (1f * w, 1f * h) });
		// Centre square from 0.25 to 0.75 on both axes, lying over the inner corner of each
		// quadrant: for w = h = 400 it spans 100 to 300, a quarter of every 200-wide quadrant.
		shapes.add (new PointF[] { new PointF (0.25f * w, 0.25f * h), new PointF (0.25f * w, 0.75f * h), new PointF (0.75f * w, 0.75f * h), new PointF (0.75f * w, 0.25f * h) });
		// Built with the TileGroup constructor rather than newTileGroup, so all five shapes come
		// from the list.
		g = new TileGroup (shapes);
		// Index 4 is this centre square, the fifth shape added; no other group in the constructor
		// calls selectIndex.
		g.selectIndex (4);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 6 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0f * w, 0.6666667f * h), new PointF (0.5f * w, 0.6666667f * h), new PointF (0.5f * w, 1f * h) });
		// Two columns split at x = 0.5w and three rows split at 0.3333333h and 0.6666667h; for h =
		// 900 the row edges fall near 300 and 600.
		shapes.add (new PointF[] { new PointF (0.5f * w, 1f * h), new PointF (1f * w, 1f * h), new PointF (1f * w, 0.6666667f * h), new PointF (0.5f * w, 0.6666667f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 0.6666667f * h), new PointF (0f * w, 0.3333333f * h), new PointF (0.5f * w, 0.3333333f * h), new PointF (0.5f * w, 0.6666667f * h) });
		shapes.add (new PointF[] { new PointF (0.5f * w, 0.3333333f * h), new PointF (1f * w, 0.3333333f * h), new PointF (1f * w, 0.6666667f * h), new PointF (0.5f * w, 0.6666667f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 0.3333333f * h), new PointF (0f * w, 0f * h), new PointF (0.5f * w, 0f * h), new PointF (0.5f * w, 0.3333333f * h) });
		// Cells were added in pairs from the y = h row toward y = 0, so the final shape is the
		// remaining cell at x 0.5w to w, y 0 to 0.3333333h.
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (1f * w, 0.3333333f * h), new PointF (1f * w, 0f * h), new PointF (0.5f * w, 0f * h), new PointF (0.5f * w, 0.3333333f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 6 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0f * w, 0.5f * h), new PointF (0.3333333f * w, 0.5f * h), new PointF (0.3333333f * w, 1f * h) });
		// Three columns split at 0.3333333w and 0.6666667w and two rows split at 0.5h, added
		// column by column from x = 0, so the x = w column's y = h cell is left as the final
		// shape.
		shapes.add (new PointF[] { new PointF (0f * w, 0.5f * h), new PointF (0f * w, 0f * h), new PointF (0.3333333f * w, 0f * h), new PointF (0.3333333f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (0.3333333f * w, 0f * h), new PointF (0.6666667f * w, 0f * h), new PointF (0.6666667f * w, 0.5f * h), new PointF (0.3333333f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (0.3333333f * w, 1f * h), new PointF (0.6666667f * w, 1f * h), new PointF (0.6666667f * w, 0.5f * h), new PointF (0.3333333f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (0.6666667f * w, 0f * h), new PointF (1f * w, 0f * h), new PointF (1f * w, 0.5f * h), new PointF (0.6666667f * w, 0.5f * h) });
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (1f * w, 0.5f * h), new PointF (1f * w, 1f * h), new PointF (0.6666667f * w, 1f * h), new PointF (0.6666667f * w, 0.5f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 7 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0f * w, 0.6666667f * h), new PointF (0.5f * w, 0.6666667f * h), new PointF (0.5f * w, 1f * h) });
		shapes.add (new PointF[] { new PointF (0.5f * w, 1f * h), new PointF (1f * w, 1f * h), new PointF (1f * w, 0.6666667f * h), new PointF (0.5f * w, 0.6666667f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 0.6666667f * h), new PointF (0f * w, 0.3333333f * h), new PointF (0.5f * w, 0.3333333f * h), new PointF (0.5f * w, 0.6666667f * h) });
		shapes.add (new PointF[] { new PointF (0.5f * w, 0.3333333f * h), new PointF (1f * w, 0.3333333f * h), new PointF (1f * w, 0.6666667f * h), new PointF (0.5f * w, 0.6666667f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 0.3333333f * h), new PointF (0f * w, 0f * h), new PointF (0.5f * w, 0f * h), new PointF (0.5f * w, 0.3333333f * h) });
		shapes.add (new PointF[] { new PointF (1f * w, 0.3333333f * h), new PointF (1f * w, 0f * h), new PointF (0.5f * w, 0f * h), new PointF (0.5f * w, 0.3333333f * h) });
		// The six shapes above complete the earlier two-by-three grid, so the centre square is the
		// final shape and overlaps all six cells. For w = 400 and h = 900 it spans x 100 to 300
		// and y 225 to 675, crossing the column edge at 200 and both row edges.
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0.25f * w, 0.25f * h), new PointF (0.25f * w, 0.75f * h), new PointF (0.75f * w, 0.75f * h), new PointF (0.75f * w, 0.25f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 7 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0f * w, 0.5f * h), new PointF (0.3333333f * w, 0.5f * h), new PointF (0.3333333f * w, 1f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 0.5f * h), new PointF (0f * w, 0f * h), new PointF (0.3333333f * w, 0f * h), new PointF (0.3333333f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (0.3333333f * w, 0f * h), new PointF (0.6666667f * w, 0f * h), new PointF (0.6666667f * w, 0.5f * h), new PointF (0.3333333f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (0.3333333f * w, 1f * h), new PointF (0.6666667f * w, 1f * h), new PointF (0.6666667f * w, 0.5f * h), new PointF (0.3333333f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (0.6666667f * w, 0f * h), new PointF (1f * w, 0f * h), new PointF (1f * w, 0.5f * h), new PointF (0.6666667f * w, 0.5f * h) });
		shapes.add (new PointF[] { new PointF (1f * w, 0.5f * h), new PointF (1f * w, 1f * h), new PointF (0.6666667f * w, 1f * h), new PointF (0.6666667f * w, 0.5f * h) });
		// Same pattern on the three-by-two grid: x 0.25w to 0.75w crosses both column edges near
		// 0.333w and 0.667w, and y 0.25h to 0.75h crosses 0.5h, so the square again overlaps all
		// six cells.
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0.25f * w, 0.25f * h), new PointF (0.25f * w, 0.75f * h), new PointF (0.75f * w, 0.75f * h), new PointF (0.75f * w, 0.25f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 8 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 0.4f * h), new PointF (0f * w, 0f * h), new PointF (0.4f * w, 0f * h), new PointF (0.4f * w, 0.4f * h) });
		// Eight rectangles ring the area, listed from the (0, 0) corner around to the x = w
		// middle. Corners are 0.4 squares and each edge-middle tile reaches 0.45 in from its side.
		// Neighbours overlap by 0.1: this tile spans x 0.3w to 0.7w, against corners ending at
		// 0.4w and starting at 0.6w.
		shapes.add (new PointF[] { new PointF (0.3f * w, 0.45f * h), new PointF (0.7f * w, 0.45f * h), new PointF (0.7f * w, 0f * h), new PointF (0.3f * w, 0f * h) });
		shapes.add (new PointF[] { new PointF (0.6f * w, 0f * h), new PointF (1f * w, 0f * h), new PointF (1f * w, 0.4f * h), new PointF (0.6f * w, 0.4f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 0.7f * h), new PointF (0f * w, 0.3f * h), new PointF (0.45f * w, 0.3f * h), new PointF (0.45f * w, 0.7f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0f * w, 0.6f * h), new PointF (0.4f * w, 0.6f * h), new PointF (0.4f * w, 1f * h) });
		shapes.add (new PointF[] { new PointF (0.3f * w, 0.55f * h), new PointF (0.7f * w, 0.55f * h), new PointF (0.7f * w, 1f * h), new PointF (0.3f * w, 1f * h) });
		shapes.add (new PointF[] { new PointF (0.6f * w, 0.6f * h), new PointF (1f * w, 0.6f * h), new PointF (1f * w, 1f * h), new PointF (0.6f * w, 1f * h) });
		// Because the edge-middle tiles stop at 0.45 and 0.55, the square from 0.45 to 0.55 on
		// both axes lies in none of the eight tiles, e.g. 45 to 55 when w = h = 100.
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0.55f * w, 0.7f * h), new PointF (0.55f * w, 0.3f * h), new PointF (1f * w, 0.3f * h), new PointF (1f * w, 0.7f * h) }, shapes);
		shapes = GraphicsHelpers.addAndReset (groups, g);

		// 9 tiles
		shapes.add (new PointF[] { new PointF (0f * w, 0.3333333f * h), new PointF (0f * w, 0f * h), new PointF (0.3333333f * w, 0f * h), new PointF (0.3333333f * w, 0.3333333f * h) });
		// A three-by-three grid on the 0.3333333 and 0.6666667 fractions. Cells are added along
		// the y = 0 row, then along the x = 0 column, then along the y = h row, and back to the x
		// = w middle cell, so the centre cell is the final shape.
		shapes.add (new PointF[] { new PointF (0.3333333f * w, 0.3333333f * h), new PointF (0.6666667f * w, 0.3333333f * h), new PointF (0.6666667f * w, 0f * h), new PointF (0.3333333f * w, 0f * h) });
		shapes.add (new PointF[] { new PointF (0.6666667f * w, 0f * h), new PointF (1f * w, 0f * h), new PointF (1f * w, 0.3333333f * h), new PointF (0.6666667f * w, 0.3333333f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 0.6666667f * h), new PointF (0f * w, 0.3333333f * h), new PointF (0.3333333f * w, 0.3333333f * h), new PointF (0.3333333f * w, 0.6666667f * h) });
		shapes.add (new PointF[] { new PointF (0f * w, 1f * h), new PointF (0f * w, 0.6666667f * h), new PointF (0.3333333f * w, 0.6666667f * h), new PointF (0.3333333f * w, 1f * h) });
		shapes.add (new PointF[] { new PointF (0.3333333f * w, 0.6666667f * h), new PointF (0.6666667f * w, 0.6666667f * h), new PointF (0.6666667f * w, 1f * h), new PointF (0.3333333f * w, 1f * h) });
		shapes.add (new PointF[] { new PointF (0.6666667f * w, 0.6666667f * h), new PointF (1f * w, 0.6666667f * h), new PointF (1f * w, 1f * h), new PointF (0.6666667f * w, 1f * h) });
		shapes.add (new PointF[] { new PointF (0.6666667f * w, 0.6666667f * h), new PointF (0.6666667f * w, 0.3333333f * h), new PointF (1f * w, 0.3333333f * h), new PointF (1f * w, 0.6666667f * h) });
		g = GraphicsHelpers.newTileGroup (shapes, new PointF[] { new PointF (0.6666667f * w, 0.6666667f * h), new PointF (0.6666667f * w, 0.3333333f * h), new PointF (0.3333333f * w, 0.3333333f * h), new PointF (0.3333333f * w, 0.6666667f * h) }, shapes);
		// The last group goes straight into groups via add, because no later block uses a list
		// returned by addAndReset.
		groups.add (g);
	}
}
