package com.ralnoro.services.storedprocess;

public class URLUtil {

	/**
	 * Concatenates the specified two paths, guaranteeing that there are not additional nor missing path separators.
	 *
	 * @param base The base path.
	 * @param relativePath The relative path to concatenate.
	 * @return The two paths combined.
	 */
    public static String concat( String base, String relativePath ) {

    	// Create an empty path, and start with the base path.

        StringBuffer workPath = new StringBuffer( base );

        // Strip trailing slashes if any.

        stripTrailingSlashes(workPath);

        // If the relative path is empty, return the base path with no trailing slashes.

        if ( relativePath == null || relativePath.length() == 0 ) {
            return workPath.toString();
        }

        // Add a path separator on the result path, strip off any slashes on the relative path, and add the stripped path.

        workPath.append('/');
        // A relative path made only of slashes strips to "". The appended "/" is then removed
        // again by the final strip.
        String strippedRelativePath = stripLeadingSlashes(relativePath);
        workPath.append(strippedRelativePath);

        // Remove any trailing slashes and return the resulting path.

        stripTrailingSlashes(workPath);
        return workPath.toString();
    }


	/**
	 * Removes any number (including 0) of trailing slashes.
	 *
	 * @param buffer The text from which the slashes are removed.
	 */
    static void stripTrailingSlashes(StringBuffer buffer) {

        final int len = buffer.length();

        // Each pass shortens the buffer by one, so charAt(i) always reads the current last
        // character. "/" becomes "".
        for ( int i = len - 1; i >= 0 && buffer.charAt( i ) == '/'; i-- ) {
            buffer.setLength( i );
        }
    }


	/**
	 * Removes any number (including 0) of leading slashes.
	 *
	 * @param buffer The text from which the slashes are removed.
	 */
    static String stripLeadingSlashes( String buffer ) {

        final int len = buffer.length();

        for ( int i = 0; i < len; i++ ) {

            if ( buffer.charAt( i ) != '/' ) {
                return buffer.substring( i );
            }
        }

        // Reached only for an empty string or one made only of slashes.
        return "";
    }
}
