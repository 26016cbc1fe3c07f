package x8;

import java.util.Objects;

/**
 * delegates validation to the standard Java Objects class
 */
public final class a {
    /**
     * Throws NullPointerException with message when reference is null; otherwise returns normally.
     */
    public static void a(Object reference, String message) {
        Objects.requireNonNull(reference, message);
    }
}
