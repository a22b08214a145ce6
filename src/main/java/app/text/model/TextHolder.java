/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.text.model;

public interface TextHolder {
}
