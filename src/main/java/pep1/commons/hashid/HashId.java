package pep1.commons.hashid;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * An id read from its hash by the {@link HashIdDeserializer}.
 */
@JsonDeserialize(using = HashIdDeserializer.class)
public class HashId {

    private final Long id;

    public HashId(final Long id) {

        this.id = id;
    }

    /**
     * The decoded id, or null for a blank or undecodable hash.
     */
    public Long getId() {

        return id;
    }
}
