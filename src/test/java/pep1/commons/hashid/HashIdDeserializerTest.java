/*
 * Tests HashId deserialization against a real Spring context: with a HashIdService bean, a hash
 * made by that service reads back to its id and an empty string to a null id; with AutowireHelper
 * but no service, reading fails. The Holder record gives Jackson a field of type HashId to bind.
 */
package pep1.commons.hashid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import pep1.commons.util.AutowireHelper;

class HashIdDeserializerTest {

    record Holder(HashId id) {
    }

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsHashFromSpringContext() throws Exception {

        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(HashIdService.class, () -> new HashIdService("test salt", null));
            context.register(AutowireHelper.class);
            // Refresh hands the context to AutowireHelper, which lets the deserializer, created by
            // Jackson rather than Spring, find the service.
            context.refresh();

            final String hash = context.getBean(HashIdService.class).encrypt(7L);

            assertEquals(7L, mapper.readValue("{\"id\":\"" + hash + "\"}", Holder.class).id().getId());
            // An empty hash yields a HashId holding null, not a null Holder field.
            assertNull(mapper.readValue("{\"id\":\"\"}", Holder.class).id().getId());
        }
    }

    @Test
    void failsWithoutService() {

        // AutowireHelper keeps its context in a static field, so this context replaces any earlier
        // one and the service from the other test is not found.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(AutowireHelper.class)) {
            final Exception e = assertThrows(JsonMappingException.class,
                    () -> mapper.readValue("{\"id\":\"abc\"}", Holder.class));

            // The deserializer's IllegalStateException reaches the caller as the cause of
            // Jackson's JsonMappingException.
            assertInstanceOf(IllegalStateException.class, e.getCause());
        }
    }
}
