package app.text;

/**
 * Builds file names and paths from parts.
 */
public class PathUtil {

    public static String join(String first, String second) {
        // Adds no separator: join("a/", "b.jpg") gives "a/b.jpg", join("a", "b.jpg") gives
        // "ab.jpg".
        return first + second;
    }
}
