/*
 * Checks the key package's ObjectKey. Its disk-cache digest is the SHA-256 of the wrapped object's
 * string form in Key.CHARSET, while equals, hashCode and toString follow the wrapped object.
 */
package key;

import static org.junit.Assert.*;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {
    @Test
    public void digestsTheStringFormAndComparesTheObject() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        new ObjectKey(42).updateDiskCacheKey(digest);
        // For the integer 42, the digest must equal SHA-256 of the bytes of "42", so the number is
        // hashed through its string form.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("42".getBytes(Key.CHARSET)), digest.digest());
        assertEquals(new ObjectKey("a"), new ObjectKey("a"));
        assertEquals("a".hashCode(), new ObjectKey("a").hashCode());
        assertNotEquals(new ObjectKey("a"), new ObjectKey("b"));
        // A key is not equal to the bare string it wraps, even though their hash codes match.
        assertNotEquals(new ObjectKey("a"), "a");
        assertEquals("ObjectKey{object=a}", new ObjectKey("a").toString());
    }
}
