package app.collage.layout;

import java.util.List;

/**
 * A collage layout for one photo count: each TileGroup in groups is one page of cells.
 */
public class BaseLayout {
    public List<TileGroup> groups;
}
