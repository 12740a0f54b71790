package pep1.commons.domain.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpStatus;

import pep1.commons.error.ValidationError;

public class ValidationErrorMessage extends ErrorMessage {

    private final Map<String, List<ValidationError>> errors = new LinkedHashMap<>();

    public ValidationErrorMessage(final HttpStatus status,
                                  final String errorCode,
                                  final String message) {

        super(status, errorCode, message);
    }

    /**
     * Collects the error under its field.
     */
    public void addError(final String field, final ValidationError error) {

        errors.computeIfAbsent(field, key -> new ArrayList<>()).add(error);
    }

    /**
     * Serialized under the JSON key errors, each field with its list of errors.
     */
    public Map<String, List<ValidationError>> getErrors() {

        return errors;
    }
}
