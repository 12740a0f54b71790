/*
 * Tests StringUtils: isUUID accepts only lowercase UUIDs and throws on null, and parseToPrimitive
 * turns text into a number or a boolean, or leaves it as a string.
 */
package pep1.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

    @Test
    void isUUIDMatchesLowercaseOnly() {

        final String uuid = "123e4567-e89b-42d3-a456-426614174000";

        assertTrue(StringUtils.isUUID(uuid));
        // The same UUID uppercased is rejected, so the check is case-sensitive.
        assertFalse(StringUtils.isUUID(uuid.toUpperCase()));
        assertThrows(IllegalArgumentException.class, () -> StringUtils.isUUID(null));
    }

    @Test
    void parseToPrimitive() {

        assertEquals(1.5, StringUtils.parseToPrimitive("1.5"));
        // TRUE and false both parse, so boolean words match in any case, while other text such as
        // yes stays a string.
        assertEquals(Boolean.TRUE, StringUtils.parseToPrimitive("TRUE"));
        assertEquals(Boolean.FALSE, StringUtils.parseToPrimitive("false"));
        assertEquals("yes", StringUtils.parseToPrimitive("yes"));
        assertThrows(IllegalArgumentException.class, () -> StringUtils.parseToPrimitive(null));
    }
}
