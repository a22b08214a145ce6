/*
 * Serializable bundle of a name, a description and a list of NamedFlag entries.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FlagGroup implements Serializable
{
	public String name;
	public String description;
	public ArrayList<NamedFlag> flags;
}
