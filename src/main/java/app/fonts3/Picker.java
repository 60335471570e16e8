package app.fonts3;

/**
 * A marker interface of the font pickers; it has no members.
 */
public interface Picker {
}
