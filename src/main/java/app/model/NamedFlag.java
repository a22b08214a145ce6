/*
 * Serializable pair of a flag name and whether it is enabled.
 */
package app.model;

import java.io.Serializable;

public class NamedFlag implements Serializable
{
    public String name;
    public boolean enabled;
}
