package pep1.commons.hashid;

import lombok.NonNull;

import org.hashids.Hashids;
import org.springframework.util.StringUtils;

/**
 * Wrapper for the HashIds.
 */
public final class HashIdService {

    /**
     * Used when no minimum length is given; shorter encodings are padded up to this length.
     */
    private static final int DEFAULT_MIN_HASH_LENGTH = 6;

    private final Hashids instance;

    /**
     * Constructor.
     *
     * @param salt The required salt
     * @param minHashLength The optional minimal hash length.
     */
    public HashIdService(@NonNull final String salt, final Integer minHashLength) {

        if (salt == null) {
            throw new IllegalArgumentException("salt is null");
        }

        // create the hash
        instance = new Hashids(salt, minHashLength != null ? minHashLength : DEFAULT_MIN_HASH_LENGTH);
    }

    /**
     * Encrypts the id into a Hash-Id. If the id is null, the result also is null.
     * @param value The id to encrypt.
     * @return The encrypted hash id.
     */
    public String encrypt(final Long value) {

        if (value == null) {
            return null;
        }

        return instance.encode(value);
    }

    /**
     * The decryption of the hash id.
     * @param value The hash id to decrypt.
     * @return The decrypted id.
     */
    public Long decrypt(final String value) {

        // Null and empty input map to null, mirroring encrypt.
        if (!StringUtils.hasLength(value)) {
            return null;
        }

        long[] result = instance.decode(value);

        // Only a hash that decodes to exactly one number is accepted. An invalid hash or one
        // holding several ids gives null.
        return (result != null && result.length == 1) ? result[0] : null;
    }
}
