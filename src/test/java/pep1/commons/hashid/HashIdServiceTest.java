/*
 * Checks that an encoded id decodes back, and that null comes back for a null id, a null or empty
 * hash, a hash of several ids or text that is not a hash; a null salt is rejected.
 */
package pep1.commons.hashid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.hashids.Hashids;
import org.junit.jupiter.api.Test;

class HashIdServiceTest {

    private final HashIdService service = new HashIdService("test salt", null);

    @Test
    void encryptsAndDecrypts() {

        final String hash = service.encrypt(42L);

        assertTrue(hash.length() >= 6);
        assertEquals(42L, service.decrypt(hash));
    }

    @Test
    void givesNullForNoIdOrNoSingleId() {

        assertNull(service.encrypt(null));
        assertNull(service.decrypt(null));
        assertNull(service.decrypt(""));
        // Encoded with the same salt but holding two ids, so the hash is valid yet not a single
        // id.
        assertNull(service.decrypt(new Hashids("test salt", 6).encode(1L, 2L)));
        assertNull(service.decrypt("no-hash!"));
        assertThrows(IllegalArgumentException.class, () -> new HashIdService(null, 6));
    }
}
