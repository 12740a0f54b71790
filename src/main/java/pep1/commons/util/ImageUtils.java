package pep1.commons.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.multipart.MultipartFile;

public final class ImageUtils {

	private static final Logger log = LoggerFactory.getLogger(ImageUtils.class);

	/**
	 * Matched exactly after lowercasing, so a type with parameters such as a charset is rejected.
	 */
	public static final List<String> SUPPORTED_MIMETYPES = Arrays.asList(
			MediaType.IMAGE_PNG_VALUE, MediaType.IMAGE_JPEG_VALUE
	);

	/**
	 * Check if data and mime type are images
	 */
	public static Boolean check(final InputStream stream, final String contentType) {

		try {
			// Cheap checks run first. ImageIO.read decodes and consumes the stream, and returns
			// null when no reader recognises the format.
			return org.springframework.util.StringUtils.hasText(contentType) &&
					SUPPORTED_MIMETYPES.contains(contentType.toLowerCase()) &&
					ImageIO.read(stream) != null;

		} catch (IOException e) {
			// Unreadable data counts as not an image instead of throwing.
			return false;
		}
	}

	/**
	 * Check if data and mime type are images
	 */
	public static Boolean check(final MultipartFile file) {

		try (InputStream stream = file.getInputStream()) {
			return check(
					stream,
					file.getContentType()
			);

		} catch (IOException e) {
			// A failure to open or close the upload's stream also reports false.
			return false;
		}
	}

	private ImageUtils() {
		throw new UnsupportedOperationException(
				"This is a utility class and cannot be instantiated"
		);
	}
}
