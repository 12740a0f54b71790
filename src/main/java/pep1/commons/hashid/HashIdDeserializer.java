package pep1.commons.hashid;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Optional;

import pep1.commons.util.AutowireHelper;

/**
 * Custom Jackson deserializer to handle {@link HashId}s directly during the entity mapping
 * Attention: The {@link HashIdService} must be already in the spring scope of management in order to load properly.
 */
public class HashIdDeserializer extends JsonDeserializer {
    /**
     * The service is looked up on every call. Without a HashIdService bean this fails with
     * IllegalStateException rather than a Jackson error.
     */
    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        // try to get the Hashids Instance
        Optional<HashIdService> hashidService = AutowireHelper.getBean(HashIdService.class);

        if (!hashidService.isPresent()) {
            throw new IllegalStateException("HashId Service must be present!");
        }

        // A blank or undecodable token yields a HashId wrapping null rather than a failure.
        return new HashId(hashidService.get().decrypt(jsonParser.getValueAsString()));
    }
}
