/*
 * Holds one layout's quads plus side lists, starting with nothing selected (-1), a null cells grid
 * and empty lists; selectIndex only accepts an index inside polygons.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class TileGroup
{
	public int selectedIndex;
	public int[][] cells;
	public List<Coordinate> regions;
	public List<PointF[]> polygons;
	public List<Spacer> shapes;
	public List<Coordinate> tileRefs = new ArrayList<Coordinate>();

	public TileGroup()
	{
		super();
		this.shapes = new ArrayList<Spacer>();
		this.selectedIndex = -1;
		this.cells = null;
		this.regions = new ArrayList<Coordinate>();
	}

	public TileGroup( List<PointF[]> polygons )
	{
		this();
		this.polygons = polygons;
	}

	public void selectIndex( int index )
	{
		// Bad indexes are ignored; this needs polygons set, which the no-argument constructor
		// leaves null.
		if( index < 0 || index >= this.polygons.size() )
			return;
		this.selectedIndex = index;
	}
}
