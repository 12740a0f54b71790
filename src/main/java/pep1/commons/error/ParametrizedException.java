/*
 * Holds one field name and its validation errors, and turns them into a 400 Bad Request
 * ValidationErrorMessage with the code validation_failed and the exception's message.
 */
package pep1.commons.error;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.springframework.http.HttpStatus;

import pep1.commons.domain.message.ValidationErrorMessage;

public class ParametrizedException extends RuntimeException {

    private final String field;

    private final Set<ValidationError> parameterErros;

    public ParametrizedException(final String message, final String field, final ValidationError... params) {

        super(message);

        this.field = field;
        // A HashSet keeps equal ValidationErrors once, as judged by their equals, and gives no
        // fixed order when they are added to the message.
        this.parameterErros = new HashSet<>();

        Collections.addAll(parameterErros, params);
    }

    public ValidationErrorMessage getErrorMessage() {

        final ValidationErrorMessage errorMessage = new ValidationErrorMessage(
                HttpStatus.BAD_REQUEST,
                "validation_failed",
                getMessage()
        );
        parameterErros.forEach(
                error -> errorMessage.addError(field, error)
        );

        return errorMessage;
    }
}
