/*
 * Static string helpers: a lowercase UUID format check, and a conversion of text to a Double, a
 * Boolean or the unchanged string.
 */
package pep1.commons.util;

import java.util.regex.Pattern;

import lombok.NonNull;

public final class StringUtils {

    /**
     * Only lowercase hex matches, with version digit 1 to 5 and variant digit 8, 9, a or b, so an
     * uppercase UUID returns false.
     */
    private static final Pattern UUID_PATTERN = Pattern.compile(
            "[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}"
    );

    public static Boolean isUUID(@NonNull final String toCheck) {

        if (toCheck == null) {
            throw new IllegalArgumentException("toCheck is null");
        }

        return null != toCheck && UUID_PATTERN.matcher(toCheck).matches();
    }

    /**
     * Parse a string to primitives
     */
    public static Object parseToPrimitive(@NonNull final String input) {

        if (input == null) {
            throw new IllegalArgumentException("input is null");
        }

        try {
            // Numbers are tried first, so "1" becomes the Double 1.0, and forms such as "1e3" or
            // "NaN" also parse as doubles.
            return Double.parseDouble(input);

        } catch (NumberFormatException e) {

            if ("true".equalsIgnoreCase(input) || "false".equalsIgnoreCase(input)) {
                return Boolean.parseBoolean(input);
            }
        }

        return input;
    }

    private StringUtils() {
        throw new UnsupportedOperationException(
                "This is a utility class and cannot be instantiated"
        );
    }
}
