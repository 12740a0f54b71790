/*
 * Immutable pair of an HTTP status and a text message, read only through its getters.
 */
package pep1.commons.domain.message;

import org.springframework.http.HttpStatus;

public class SystemMessage {

    private final HttpStatus status;

    private final String message;

    public SystemMessage(final HttpStatus status,
                         final String message) {

        this.status = status;
        this.message = message;
    }

    /**
     * Serialized as the numeric code of the status, such as 400.
     */
    public int getStatus() {

        // A null status given to the constructor makes this throw NullPointerException.
        return status.value();
    }

    public String getMessage() {

        return message;
    }
}
