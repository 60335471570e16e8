package app.fonts3;

/**
 * A marker interface of the font editor hosts; it has no members.
 */
public interface EditorHost {
}
