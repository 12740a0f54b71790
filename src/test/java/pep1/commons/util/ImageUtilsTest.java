/*
 * Tests ImageUtils.check on a tiny PNG made in memory, both from a stream with a declared content
 * type and from a multipart file carrying its own type.
 */
package pep1.commons.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

class ImageUtilsTest {

	private static byte[] png() throws IOException {

		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A 2 by 2 RGB image written by ImageIO gives real PNG bytes without a fixture file.
		ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	@Test
	void acceptsPngWithItsType() throws IOException {

		// Uppercase IMAGE/PNG is accepted, so the type comparison ignores case.
		assertTrue(ImageUtils.check(new ByteArrayInputStream(png()), "IMAGE/PNG"));
		assertTrue(ImageUtils.check(new MockMultipartFile("file", "a.png", "image/png", png())));
	}

	@Test
	void rejectsWrongTypeOrData() throws IOException {

		// A blank type, a type that does not match the data, and non-image bytes with a matching
		// type are each rejected.
		assertFalse(ImageUtils.check(new ByteArrayInputStream(png()), " "));
		assertFalse(ImageUtils.check(new ByteArrayInputStream(png()), "image/gif"));
		assertFalse(ImageUtils.check(new ByteArrayInputStream("text".getBytes()), "image/png"));
	}
}
