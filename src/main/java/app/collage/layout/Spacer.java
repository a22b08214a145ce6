/*
 * Constructor takes a width and height but stores and does nothing.
 */
package app.collage.layout;

public class Spacer
{
	public Spacer (int w, int h)
	{
	}
}
