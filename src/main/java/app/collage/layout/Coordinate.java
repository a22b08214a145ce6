/*
 * Mutable holder for an integer row and column, set by the constructor.
 */
package app.collage.layout;

public class Coordinate
{
    public int row;
    public int column;

    public Coordinate(int r, int c)
    {
        row = r;
        column = c;
    }
}
