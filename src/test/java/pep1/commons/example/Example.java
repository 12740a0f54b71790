/*
 * Runs the library end to end: builds a Spring context holding a HashIdService and AutowireHelper,
 * encodes id 1234 to a hash, reads that hash back as a HashId through Jackson, then prints the
 * JSON body of a ParametrizedException's error message.
 */
package pep1.commons.example;

import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import pep1.commons.error.ParametrizedException;
import pep1.commons.error.ValidationError;
import pep1.commons.hashid.HashId;
import pep1.commons.hashid.HashIdService;
import pep1.commons.util.AutowireHelper;

/**
 * A caller of the library: reads a hash id from JSON and writes a validation error as JSON.
 */
public final class Example {

    public static void main(final String[] args) throws Exception {

        final ObjectMapper mapper = new ObjectMapper();

        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(HashIdService.class, () -> new HashIdService("example salt", null));
            context.register(AutowireHelper.class);
            // Refresh must come before readValue, since the HashId deserializer reaches the
            // service through AutowireHelper's context; without the service bean the read fails.
            context.refresh();

            final String hash = context.getBean(HashIdService.class).encrypt(1234L);
            // Reads the JSON as a map of String to HashId, so the hash string goes through the
            // HashId deserializer.
            final Map<String, HashId> order = mapper.readValue("{\"id\":\"" + hash + "\"}",
                    mapper.getTypeFactory().constructMapType(Map.class, String.class, HashId.class));

            System.out.println("hash " + hash + " is id " + order.get("id").getId());
        }

        // Runs after the context is closed, as building and serializing the error message needs no
        // Spring beans.
        final ParametrizedException exception = new ParametrizedException("Invalid email", "email",
                new ValidationError("format", "Not an email address"));

        System.out.println(mapper.writeValueAsString(exception.getErrorMessage()));
    }
}
