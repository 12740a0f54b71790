/*
 * Immutable value of a validation error code and its message, with equals and hashCode both built
 * from the two fields, so hash-based collections treat two errors with the same code and message
 * as one.
 */
package pep1.commons.error;

import java.util.Objects;

/**
 * One validation error, equal to another with the same code and message.
 */
public final class ValidationError {

    private final String code;

    private final String message;

    public ValidationError(final String code, final String message) {

        this.code = code;
        this.message = message;
    }

    public String getCode() {

        return code;
    }

    public String getMessage() {

        return message;
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        // Also false for null, since null is never an instance.
        if (!(other instanceof ValidationError)) {
            return false;
        }

        final ValidationError that = (ValidationError) other;

        // Objects.equals counts two null codes, or two null messages, as equal.
        return Objects.equals(code, that.code) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {

        // Built from the same two fields as equals, so equal errors always hash alike.
        return Objects.hash(code, message);
    }
}
