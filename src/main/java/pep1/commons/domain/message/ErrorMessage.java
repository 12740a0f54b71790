/*
 * Adds a machine-readable error code to a SystemMessage; Jackson writes it under the JSON key
 * error_code beside the status and message passed to the parent.
 */
package pep1.commons.domain.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.http.HttpStatus;

public class ErrorMessage extends SystemMessage {

    private final String errorCode;

    public ErrorMessage(final HttpStatus status,
                        final String errorCode,
                        final String message) {

        super(status, message);

        this.errorCode = errorCode;
    }

    @JsonProperty("error_code")
    public String getErrorCode() {

        return errorCode;
    }
}
