/*
 * Tests the error message a ParametrizedException builds: status 400, code validation_failed, the
 * given message, and the given validation errors listed under the given field name.
 */
package pep1.commons.error;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class ParametrizedExceptionTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void errorMessageHoldsEachDistinctErrorUnderField() {

        // Two of the three errors are equal by code and message, so the list under name is
        // expected to hold 2, not 3.
        final ParametrizedException exception = new ParametrizedException("Invalid name", "name",
                new ValidationError("too_short", "At least 3"),
                new ValidationError("too_short", "At least 3"),
                new ValidationError("blank", "Required"));

        final JsonNode json = mapper.valueToTree(exception.getErrorMessage());

        assertEquals(400, json.get("status").asInt());
        assertEquals("validation_failed", json.get("error_code").asText());
        assertEquals("Invalid name", json.get("message").asText());
        assertEquals(2, json.get("errors").get("name").size());
    }

    @Test
    void noErrorsGiven() {

        // With no errors passed, the errors map has no entry at all, not even an empty list under
        // name.
        assertTrue(new ParametrizedException("Invalid", "name").getErrorMessage().getErrors().isEmpty());
    }
}
