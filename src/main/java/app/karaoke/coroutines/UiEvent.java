/*
 * Marker type with no members; implementers share only this type.
 */
package app.karaoke.coroutines;

public interface UiEvent {
}
