/*
 * Declares no members, so implementing it adds only a type.
 */
package app.async;

public interface Marker {
}
