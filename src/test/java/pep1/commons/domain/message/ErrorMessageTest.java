/*
 * Checks the exact JSON an ErrorMessage writes.
 */
package pep1.commons.domain.message;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;

class ErrorMessageTest {

    @Test
    void writesStatusMessageAndCode() throws Exception {

        final ErrorMessage message = new ErrorMessage(HttpStatus.NOT_FOUND, "not_found", "No such user");

        // Compares the whole string, so the key order status, message, error_code and the numeric
        // status are both fixed here.
        assertEquals("{\"status\":404,\"message\":\"No such user\",\"error_code\":\"not_found\"}",
                new ObjectMapper().writeValueAsString(message));
    }
}
