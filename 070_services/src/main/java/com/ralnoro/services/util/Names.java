package com.ralnoro.services.util;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.text.Message;

import java.util.Collection;
import java.util.Iterator;

/**
* Used to provide filtering of names that are not valid in the WebDAV context.
* 
* <p>All public methods are thread-safe and one will not be blocked by a call
* to another.
* 
* <p>NOTE: Since public methods are stateless, constructing an instance
* of this class has no purpose or value.
* 
*/
public class Names
{
	// Maximum length of an OMR object or parameter name.
	private static final int MAX_NAME_LENGTH = 60;

	// Maximum length of a SAS variable name.
	private static final int MAX_VARIABLE_NAME_LENGTH = 32;

	// Underscore character
	private static final char UNDERSCORE = '_';

	// Prefix used to generate unique names in the event that there is >1 name that maps to
	// the same "filtered" name. This will be appended underscrore "_#" followed by a unique
	// integer.
	private static final String UNIQUE_NAME_PREFIX = "_#";

	// Backslash character and String
	private static final char BACKSLASH = '\\';
	private static final String BACKSLASH_STRING = String.valueOf(BACKSLASH);

	// Forward slash character and String
	private static final char FORWARD_SLASH = '/';
	private static final String FORWARD_SLASH_STRING = String.valueOf(FORWARD_SLASH);

	/**
	 * Unknown filesystem type.
	 */
	public static final int UNKNOWN = 0;

	/**
	 * Windows filesystem.
	 */
	public static final int WINDOWS = 1;

	/**
	 * UNIX filesystem.
	 */
	public static final int UNIX = 2;

	/**
	 * z/OS HFS filesystem.
	 */
	public static final int ZOS_HFS = 3;

	/**
	 * z/OS PDS filesystem.
	 */
	public static final int ZOS_PDS = 4;

	/**
	 * WebDAV filesystem.
	 */
	public static final int WEBDAV = 5;

    /**
     * @exclude from javadoc
     */
    private Names() {}

	/**
	 * Maps an OMR Object name to a filesystem-safe name. Characters that are not letters
	 * or digits are replaced with an underscore, except for slash characters, which are kept.
	 * 
	 * @param name Name to map to a file system.
	 * @param hostOS File system type, also can be considered the Server's operating system. Permitted
	 * values used by this method are: <code>WINDOWS</code>, <code>UNIX</code>, <code>ZOS_HFS</code>, <code>ZOS_PDS</code>,
	 * <code>WEBDAV</code> or <code>UNKNOWN</code>. 
	 * @param prefix Prefix to prepend to the file system name before returning the file system
	 * name result. This can be null or blank, in which case is ignored. A directory separator is
	 * automatically appended if the last characters are not correct for the file system.
	 * @param suffix If non-null, used as the suffix of the file generated.
	 * 
	 * @return The file system name result that does not filter any instances of the \ or / character.
	 * 
	 * @throws IllegalArgumentException for the following reasons:
	 * <ul>
	 * <li>name is null
	 * <li>hostOS is not one of the values listed above.
	 * </ul>
	 */
	public static String mapNameToFilesystem(String name, int hostOS, String prefix, String suffix)
		throws IllegalArgumentException
	{
		// Only null is rejected. An empty name yields just the prefix and suffix decoration, e.g.
		// "A.S()" for a PDS with prefix "A" and suffix "S".
		if (name == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));
		}

		StringBuffer buf = new StringBuffer();
		// processPrefix must run first. It writes the prefix into buf ahead of the name, and it is
		// the only check of hostOS, throwing for any value outside the six constants.
		char slash = processPrefix(prefix, buf, hostOS);

		// A '\0' separator means PDS member syntax, where the suffix comes before the member name.
		// For example, prefix "USER.LIB", suffix "SAS" and name "my rpt" give
		// "USER.LIB.SAS(my_rpt)".
		if (hostOS == ZOS_PDS && slash == '\0')
		{
			// Prepend the suffix and ensure that it ends with an open paren. This open paren is
			// later matched with a closing one.
			if (suffix != null)
			{
				buf.append(".");
				buf.append(suffix);
			}
			buf.append("(");
		}

	  	for (int i = 0; i < name.length(); i++)
	  	{
			char c = name.charAt(i);

			// Character.isLetterOrDigit accepts any Unicode letter or digit, so accented letters
			// pass through unchanged here, unlike the ASCII-only test used for SAS variable names.
			if (!Character.isLetterOrDigit(c))
			{
				// Slashes of both kinds are copied as they are and never converted to the
				// separator processPrefix chose, so "a b/c" becomes "a_b/c" even on a WINDOWS
				// host.
				if (c != BACKSLASH && c != FORWARD_SLASH)
				{
					buf.append(UNDERSCORE);
				}
				else
				{
					buf.append(c);
				}
			}
			else
			{
				buf.append(c);
			}
		}

		if (hostOS == ZOS_PDS && slash == '\0')
		{
			// Append a closing paren.
			buf.append(")");
		}
		else
		{
			// The suffix is appended directly with no dot added, so a caller that wants an
			// extension passes it with its own leading ".".
			if (suffix != null)
				buf.append(suffix);
		}

		return buf.toString();
	}

	/**
	 * Maps an OMR URL to a filesystem-safe name. Characters that are not letters
	 * or digits are replaced with an underscore, except for slash characters, which are kept.
	 * 
	 * @param url URL to map to a file system.
	 * @param hostOS File system type, also can be considered the Server's operating system. Permitted
	 * values used by this method are: <code>WINDOWS</code>, <code>UNIX</code>, <code>ZOS_HFS</code>, <code>ZOS_PDS</code>,
	 * <code>WEBDAV</code> or <code>UNKNOWN</code>. 
	 * @param prefix Prefix to prepend to the file system name before returning the file system
	 * name result. This can be null or blank, in which case is ignored. A directory separator is
	 * automatically appended if the last characters are not correct for the file system.
	 * @param suffix If non-null, used as the suffix of the file generated.
	 * 
	 * @return The file system name result that does not filter any instances of the \ or / character.
	 * 
	 * @throws IllegalArgumentException for the following reasons:
	 * <ul>
	 * <li>url is null
	 * <li>hostOS is not one of the values listed above.
	 * </ul>
	 */
	public static String mapUrlToFilesystem(String url, int hostOS, String prefix, String suffix)
		throws IllegalArgumentException
	{
		if (url == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("Names.nullUrl.ex.txt"));
		}

		PathUrl purl = new PathUrl(url);

		// Create the final result. Essentially this is the recursive path plus the final
		// name.
		String path = purl.getPath();
		// A null path is treated as empty, so the non-PDS branch adds no separator for it.
		if (path == null)
			path = "";

		StringBuffer buf = new StringBuffer();
		// As in mapNameToFilesystem, this writes the prefix and rejects an unknown hostOS before
		// any part of the URL is used.
		char slash = processPrefix(prefix, buf, hostOS);
		String myPath = null;

		if (hostOS == ZOS_PDS && slash == '\0')
		{
			// Slash cannot be used, so the recursive path is omitted; only the name, or the
			// root tree if there is no name, is used.
			if (suffix != null)
			{
				buf.append(".");
				buf.append(suffix);
			}
			
			// As in mapNameToFilesystem, the open paren is written even without a suffix, so it
			// always matches the closing paren appended below.
			buf.append("(");

			if (purl.getName() != null)
				myPath = purl.getName();
			else
				myPath = purl.getRootTree();
		}
		else
		{
			// Parts are joined with the separator from processPrefix, which is never '\0' here
			// because that case takes the branch above. For example, on UNIX a root tree "R", path
			// "p" and name "x y" give "R/p/x_y".
			StringBuffer b = new StringBuffer();
			b.append(purl.getRootTree());

			if (path.length() > 0)
			{
				b.append(slash);
				b.append(path);
			}

			if (purl.getName() != null)
			{
				b.append(slash);
				b.append(purl.getName());
			}

			myPath = b.toString();
		}

	  	// Filtering runs after joining, so the slash or backslash separators survive. Every other
	  	// character that is not a letter or digit becomes an underscore, including any in the root
	  	// tree.
	  	for (int i = 0; i < myPath.length(); i++)
	  	{
			char c = myPath.charAt(i);

			if (!Character.isLetterOrDigit(c))
			{
				if (c != BACKSLASH && c != FORWARD_SLASH)
				{
					buf.append(UNDERSCORE);
				}
				else
				{
					buf.append(c);
				}
			}
			else
			{
				buf.append(c);
			}
		}

		if (hostOS == ZOS_PDS && slash == '\0')
		{
			// Ensure that the right-hand side of the result ends with a closing paren.
			buf.append(")");
		}
		else
		{
			if (suffix != null)
				buf.append(suffix);
		}

		return buf.toString();
	}

	/**
	 * Translates an OMR object name to a SAS Variable Name. <code>existingNames</code> can be null,
	 * in which case uniqueness is not enforced. 
	 * <p>SAS variable names have the following constraints:
	 * <ol>
	 * <li>Length must be less than or equal to 32 characters
	 * <li>SAS variables must start with a character a-z, A-Z, or _ (underscore)</li>
	 * <li>SAS variable names subsequent to the first character must be alphanumeric
	 * or contain an underscore
	 * </ol>
	 * <p>Note: This method will handle names that start with a digit by prepending
	 * an underscore to the name. This method
	 * will translate invalid characters as well as names that contain illegal characters
	 * into a legal SAS variable name. Invalid characters are replaced with an underscore
	 * and names with an invalid leading characters are prefixed additionally with an underscore.
	 * 
	 * @param name Name to translate.
	 * @param existingNames Collection of all of the names in a particular "scope". This collection is used
	 * to ensure uniqueness of the result.
	 * This parameter can be null, in which case the SAS variable name returned is always valid but
	 * is not guaranteed to be unique.
	 * 
	 * @return An equivalent SAS variable name that is both valid and unique, with respect to
	 * the specified existingNames Collection.
	 * 
	 * @throws IllegalArgumentException for the following reasons:
	 * <ul>
	 * <li>name is null or empty
	 * </ul>
	 */
	public static String mapNameToSASVariableName(String name, Collection existingNames) throws IllegalArgumentException
	{
		String lowerName = null;
		
		if (name == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));
		}
		else if (name.length() == 0)
		{
			throw new IllegalArgumentException(RB.getStringResource("Names.emptyName.ex.txt"));
		}

		StringBuffer buf = new StringBuffer();

		// Bounded by 32 characters, including the underscore prepended to a leading digit
		lowerName = name.toLowerCase();
		int stopIndex = MAX_VARIABLE_NAME_LENGTH;

		// Only a leading digit needs the extra underscore, because any other invalid leading
		// character is replaced by an underscore below, which is itself a valid start. One slot is
		// given up to keep the total at 32: a 40-character name starting with a digit yields "_"
		// plus its first 31 characters.
		if (Character.isDigit(lowerName.charAt(0)))
		{
			buf.append(UNDERSCORE);
			stopIndex--;
		}
	    
	    for (int i = 0; i < lowerName.length() && i < stopIndex; i++)
	    {
			// This test is ASCII-only, so letters outside a-z become underscores, and so does any
			// '#'. That is what lets newName find its "_#n" suffix unambiguously.
			if (!isAlphaNumeric(lowerName.charAt(i)))
			{
				buf.append(UNDERSCORE);
			}
			else
			{
				buf.append(lowerName.charAt(i));
			}
	    }

		String current = buf.toString();
		// Each retry replaces the previous "_#n" suffix with the next index, and the comparison
		// ignores case. So "sales" checked against {"SALES", "sales_#1"} returns "sales_#2".
		// uniqueIdx must start at 1 and rise by one for newName to find the earlier suffix.
		int uniqueIdx = 1;

		if (existingNames != null)
		{
		 	while (true)
		 	{
		 		if (isNameUnique(existingNames, current))
		 			break;

		 		current = newName(current, uniqueIdx);
		 		uniqueIdx++;
		 	}
		}

		return current;
	}

	/**
	 * Validates an OMR object name. If the object name is not valid,
	 * one of the following conditions exist:
	 * <ol>
	 * <li>The name exceeds the maximum length of 60 characters
	 * <li>The name has a leading or trailing space
	 * <li>The name contains a slash
	 * <li>The name contains an ISO control character
	 * </ol>
	 * 
	 * @param name Name to validate
	 * @param throwException If true, throws an <code>IllegalArgumentException</code>
	 * if the validation failed. If false, the validation will return
	 * either true or false.
	 * 
	 * @return true if the validation succeeded and false if the validation failed.
	 * 
	 * @throws IllegalArgumentException for any of the following reasons:
	 * <ul>
	 * <li>name is null, empty, or blank
	 * <li>Length of the name exceeds maximum length.
	 * <li>Leading or trailing space encountered.
	 * <li>Name contains a control character
	 * </ul>
	 */
	public static boolean validateOMRObjectName(String name, boolean throwException) throws IllegalArgumentException
	{
		boolean isValid = true;

		// Validate that the name is supplied.
		if (name == null)
		{
			// A null name throws even when throwException is false. Every other failure only
			// returns false in that case.
			throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));
		}

		if (name.length() == 0)
		{
			if (throwException == true)
				throw new IllegalArgumentException(RB.getStringResource("Names.zeroLen.ex.txt"));

			return false;
		}

		// Validate maximum length
		if (name.length() > MAX_NAME_LENGTH)
		{
			if (throwException == true)
				throw new IllegalArgumentException(Message.format(RB.getResources(),
					"Names.maxSixty.ex.txt", name));

			return false;
		}
    
		// Scan the string
	    int start = 0;
	    // For a one-character name, start and end coincide, so a single space fails as a leading
	    // space. Checks stop at the first failure, so only one reason is ever reported.
	    int end = name.length() - 1;
	    char c;
    
	    for (int i = 0; i < name.length(); i++)
	    {
	    	c = name.charAt(i);
	    
			// isSpaceChar covers Unicode space separators but not tab or newline. Those fail the
			// ISO control check instead, even in leading or trailing position.
			if ((i == start) && (Character.isSpaceChar(c)))
			{
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.leadingSpace.ex.txt", name));

				isValid = false;
				break;
			}

			if ((i == end) && (Character.isSpaceChar(c)))
			{
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.trailingSpace.ex.txt", name));

				isValid = false;
				break;
			}

			if (c == BACKSLASH)
			{			
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.slash.ex.txt", name));

				isValid = false;
				break;
			}

			if (c == FORWARD_SLASH)
			{				
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.slash.ex.txt", name));

				isValid = false;
				break;
			}

			if (Character.isISOControl(c))
			{			
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.controlChar.ex.txt", name));

				isValid = false;
				break;
			}
		}
				
		return isValid;
	}
	
	/**
	 * Validates a stored process parameter name. If the parameter name is not valid,
	 * one of the following conditions exist:
	 * <ol>
	 * <li>The name exceeds the maximum length of 60 characters
	 * <li>The name has a leading or trailing space
	 * <li>The name contains a slash
	 * <li>The name contains an ISO control character
	 * </ol>
	 * 
	 * @param name Name to validate
	 * @param throwException If true, throws an <code>IllegalArgumentException</code>
	 * if the validation failed. If false, the validation will return
	 * either true or false.
	 * 
	 * @return true if the validation succeeded and false if the validation failed.
	 * 
	 * @throws IllegalArgumentException for any of the following reasons:
	 * <ul>
	 * <li>name is null, empty, or blank
	 * <li>Length of the name exceeds maximum length.
	 * <li>Leading or trailing space encountered.
	 * <li>Name contains a control character
	 * </ul>
	 */
	public static boolean validateParameterName(String name, boolean throwException) throws IllegalArgumentException
	{
		// The rules and messages here are identical to those of validateOMRObjectName, line for
		// line.
		boolean isValid = true;

		// Validate that the name is supplied.
		if (name == null)
		{
			throw new IllegalArgumentException(RB.getStringResource(
				"Names.nullName.ex.txt"));
		}

		if (name.length() == 0)
		{
			if (throwException == true)
				throw new IllegalArgumentException(RB.getStringResource(
					"Names.zeroLen.ex.txt"));

			return false;
		}

		// Validate maximum length
		if (name.length() > MAX_NAME_LENGTH)
		{
			if (throwException == true)
				throw new IllegalArgumentException(Message.format(RB.getResources(),
					"Names.maxSixty.ex.txt", name));

			return false;
		}
    
		// Scan the string
	    int start = 0;
	    int end = name.length() - 1;
	    char c;
    
	    for (int i = 0; i < name.length(); i++)
	    {
	    	c = name.charAt(i);
	    
			if ((i == start) && (Character.isSpaceChar(c)))
			{
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.leadingSpace.ex.txt", name));

				isValid = false;
				break;
			}

			if ((i == end) && (Character.isSpaceChar(c)))
			{
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.trailingSpace.ex.txt", name));

				isValid = false;
				break;
			}

			if (c == BACKSLASH)
			{			
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.slash.ex.txt", name));

				isValid = false;
				break;
			}

			if (c == FORWARD_SLASH)
			{				
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.slash.ex.txt", name));

				isValid = false;
				break;
			}

			if (Character.isISOControl(c))
			{			
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.controlChar.ex.txt", name));

				isValid = false;
				break;
			}
		}
				
		return isValid;
	}	
	
	/**
	 * Validates a SAS Variable name. If the VariableName is not valid,
	 * one of the following conditions exist:
	 * <ol>
	 * <li>The name exceeds 32 characters in length</li>
	 * <li>The first character of name is not a-z, A-Z, or _ (underscore)
	 * <li>A character in the VariableName does not meet one of the following criteria:
	 * a-z, A-Z, 0-9, or contain an underscore
	 * </ol>
	 * 
	 * @param name Name to validate. 
	 * @param throwException True if an IllegalArgumentException should be thrown if
	 * the validation fails, false otherwise.
	 * 
	 * @return true if the validation succeeded and false if the validation failed. 
	 * 
	 * @throws IllegalArgumentException for the following reasons:
	 * <ul>
	 * <li>name is null or empty
	 * <li>Length of the name exceeds maximum length.
	 * <li>The first character of name is not a-z, A-Z, or _ (underscore).
	 * <li>Invalid character(s) in name.
	 * </ul>
	 */
	public static boolean validateSASVariableName(
		String name, boolean throwException) throws IllegalArgumentException
	{
		boolean isValid = true;

		// Validate that the name is supplied.
		if (name == null)
		{
			throw new IllegalArgumentException(RB.getStringResource(
				"Names.nullName.ex.txt"));
		}
		
		if (name.length() == 0)
		{
			if (throwException == true)
				throw new IllegalArgumentException(RB.getStringResource(
					"Names.zeroLen.ex.txt"));

			return false;
		}

		// Validate maximum length
		if (name.length() > MAX_VARIABLE_NAME_LENGTH)
		{
			// An over-long name is rejected without inspecting its characters.
			if (throwException == true)
				throw new IllegalArgumentException(Message.format(RB.getResources(),
					"Names.maxThirtyTwo.ex.txt", name));

			isValid = false;
		}
		else
		{
			// Validate the first character
			char startChar = name.charAt(0);

			// Both tests are ASCII-only, so a name starting with "é" fails even though
			// Character.isLetter accepts it. Uppercase letters are accepted here, although
			// mapNameToSASVariableName only produces lowercase.
			if (isAlphabetic(startChar) || startChar == UNDERSCORE)
			{
				// Remaining characters must be alphanumeric or _
				char c;
				
				for (int i = 1; i < name.length(); i++)
				{
					c = name.charAt(i);
					
					if (!isAlphaNumeric(c) && c != UNDERSCORE)
					{
						if (throwException == true)
							throw new IllegalArgumentException(Message.format(RB.getResources(),
								"Names.alphaDig.ex.txt", name));

						isValid = false;
						break;
					}
				}
			}
			else
			{
				if (throwException == true)
					throw new IllegalArgumentException(Message.format(RB.getResources(),
						"Names.alpha.ex.txt", name, "a-z", "A-Z"));

				isValid = false;
			}
		}

		return isValid;
	}
	/**
	 * Validates a SAS fileref name: the rules of a SAS variable name, with at most 8 characters.
	 *
	 * @param name Name to validate.
	 * @param throwException True if an IllegalArgumentException should be thrown if the
	 * validation fails, false otherwise.
	 * @return true if the validation succeeded and false if the validation failed.
	 * @throws IllegalArgumentException as validateSASVariableName, or when the name is longer
	 * than 8 characters.
	 */
	public static boolean validateSASFilerefName(String name, boolean throwException) throws IllegalArgumentException
	{
		if (name != null && name.length() > MAX_FILEREF_NAME_LENGTH)
		{
			if (throwException == true)
				throw new IllegalArgumentException(Message.format(RB.getResources(),
					"Names.maxEight.ex.txt", name));

			return false;
		}
		return validateSASVariableName(name, throwException);
	}

	private static final int MAX_FILEREF_NAME_LENGTH = 8;

	/**
	 * Maps a name to a valid OMR object name (see validateOMRObjectName): leading and trailing
	 * spaces and control characters are trimmed, slashes and the remaining control characters
	 * become underscores, and the name is cut to the maximum length.
	 *
	 * @param name Name to map
	 * @return The valid OMR object name
	 * @throws IllegalArgumentException if name is null
	 */
	public static String mapNameToOMRObjectName(String name) throws IllegalArgumentException
	{
		StringBuffer mapped = new StringBuffer(trimName(name));
		for (int i = 0; i < mapped.length(); i++)
		{
			char c = mapped.charAt(i);
			if (c == BACKSLASH || c == FORWARD_SLASH || Character.isISOControl(c))
				mapped.setCharAt(i, UNDERSCORE);
		}
		if (mapped.length() > MAX_NAME_LENGTH)
			mapped.setLength(MAX_NAME_LENGTH);
		return trimName(mapped.toString());
	}

	/**
	* Trims a name if necessary. Names can be trimmed for four reasons:
	* <ol>
	* <li>The name has leading spaces in which case the leading spaces will be removed
	* <li>The name has trailing spaces in which case the trailing spaces will be removed
	* <li>The name has ISO control characters prior to the first non space character. 
	* Control characters will be removed prior to the first non space character.
	* <li>The name has ISO control characters after the last non space character. 
	* Control characters will be removed after the last non space character.
	* </ol>
	* <p>It is possible the name will be trimmed into an emtpy string.</p>
	 * 
	 * @param name Name to trim
	 * 
	 * @return The trimmed name. This name may have leading and trailing spaces removed
	 * and/or leading or trailing ISO character removed. If the name is all
	 * space and/or contains ISO control characters, the resultant name can be an
	 * empty string.
	 * 
 	 * @throws IllegalArgumentException if name is null
	 */
	public static String trimName(String name) throws IllegalArgumentException
	{
		String trimmle = null;

		// Validate that the name is supplied.
		if (name == null)
		{
			throw new IllegalArgumentException(RB.getStringResource(
				"Names.nullName.ex.txt"));
		}

		// Find the first and last non space/non control characters
		int start = -1;
		int end = -1;
		int idx;
		char c;
    
		// Tab and newline are not space characters, so both tests are needed to trim them. Only
		// the ends are trimmed; inner spaces and control characters stay.
		for (idx = 0; idx < name.length(); idx++)
		{
			c = name.charAt(idx);

			if (!Character.isSpaceChar(c) && !Character.isISOControl(c))
			{
				break;
			}
		}

		// Reached when every character is a space or control character, and also for the empty
		// string; both return "".
		if (idx == name.length())
		{
			// Entire name is space and/or control characters
			return "";
		}

		start = idx;

		for (idx = name.length() - 1; idx >= 0; idx--)
		{
			c = name.charAt(idx);

			if (!Character.isSpaceChar(c) && !Character.isISOControl(c))
			{
				break;
			}
		}

		if (idx != -1)
			end = idx;

		// Extract the part between the first and last non space/non control characters.
		if (start != -1 && end != -1)
		{
			// Once a kept character exists, both scans stop on one, so "\t ab c\n" becomes "ab c".
			trimmle = name.substring(start, end + 1);		
		}
		else if (start != -1)
		{
			trimmle = name.substring(start, name.length() - 1);
		}
		else if (end != -1)
		{
			trimmle = name.substring(0, end + 1);
		}
		else
		{
			trimmle = name;
		}
    
		return (trimmle);
	}
	/**
	 * Tests to see if c is part of the belongs to the range A-Z, a-z,
	 * and 0-9.
	 * 
	 * @param c Character to test
	 * @return true If c is in the range A-Z, a-z, or 0-9 and false 
	 * otherwise.
	 */
	private static boolean isAlphaNumeric(char c)
	{
		boolean isAN = false;
		
		// Plain range checks are used instead of Character.isLetterOrDigit, so non-ASCII letters
		// and digits count as invalid for SAS names.
		if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))
		{
			isAN = true;
		}
		
		return(isAN);
	}
	/**
	 * Determines whether the specified character is alphabetic.
	 * 
	 * @param c Character to test
	 * 
	 * @return true if c is a-z or A-Z and false otherwise.
	 */
	private static boolean isAlphabetic(char c)
	{
		boolean isA = false;
		
		if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z'))
		{
			isA = true;
		}
		
		return (isA);
	}
	/**
	 * Processes prefix as necessary to determine the filesystem directory separator character,
	 * and writes the prefix, with a trailing separator if needed, out to the specified buffer.
	 * The separator returned is:
	 * <ol>
	 * <li>For UNKNOWN, the backslash if the prefix contains one, otherwise the forward slash.
	 * <li>For WINDOWS, the forward slash if the prefix contains one, otherwise the backslash.
	 * <li>For UNIX, ZOS_HFS or WEBDAV, the forward slash.
	 * <li>For ZOS_PDS, the forward slash if the prefix starts with one, otherwise '\0'.</li>
	 * </ol>
	 * 
	 * @param prefix Prefix to process
	 * @param buf Buffer to receive the results.
	 * @param hostOS Operating system constant
	 * 
	 * @return The slash character that should be used to delimit paths in the final result.
	 * @throws IllegalArgumentException if hostOS is not one of UNKNOWN, WINDOWS, UNIX, ZOS_HFS,
	 * ZOS_PDS, or WEBDAV.
	 */
	private static char processPrefix(String prefix, StringBuffer buf, int hostOS)
		throws IllegalArgumentException
	{
		char returnChar = '\0';
		int idx;

		// UNKNOWN and WINDOWS infer the separator from the prefix: a single slash of the other
		// kind anywhere in it switches the choice. For example, WINDOWS with "C:/data" gives
		// "C:/data/" and a forward-slash separator.
		if (hostOS == UNKNOWN)
		{
			returnChar = FORWARD_SLASH;

			if (prefix != null && prefix.length() > 0)
			{
				buf.append(prefix);
				idx = prefix.indexOf(BACKSLASH);

				if (idx >= 0)
				{
					returnChar = BACKSLASH;
					
					if (!prefix.endsWith(BACKSLASH_STRING))
						buf.append(BACKSLASH);
				}
				else
				{
					if (!prefix.endsWith(FORWARD_SLASH_STRING))
						buf.append(FORWARD_SLASH);
				}
			}
		}
		else if (hostOS == WINDOWS)
		{
			returnChar = BACKSLASH;

			if (prefix != null && prefix.length() > 0)
			{
				buf.append(prefix);
				idx = prefix.indexOf(FORWARD_SLASH);

				if (idx >= 0)
				{
					returnChar = FORWARD_SLASH;
					
					if (!prefix.endsWith(FORWARD_SLASH_STRING))
						buf.append(FORWARD_SLASH);
				}
				else
				{
					if (!prefix.endsWith(BACKSLASH_STRING))
						buf.append(BACKSLASH);
				}
			}
		}
		else if (hostOS == UNIX || hostOS == ZOS_HFS || hostOS == WEBDAV)
		{
			// A null or empty prefix on these hosts leaves buf unchanged and gets no separator.
			if (prefix != null)
			{
				buf.append(prefix);
				
				if (prefix.length() != 0 && !prefix.endsWith(FORWARD_SLASH_STRING))
					buf.append(FORWARD_SLASH);
			}
			
			returnChar = FORWARD_SLASH;
		}
		else if (hostOS == ZOS_PDS)
		{
			// Only placed the prefix and no slash. The actual name itself ends up being the
			// file name. This is fine, since the name itself will be padded with a closing
			// open paren.
			returnChar = '\0';
			
			// The prefix is copied without a separator unless it starts with "/", which switches
			// to path form. "/u/me" gives "/u/me/" and a forward slash, while "USER.LIB" stays as
			// is and yields '\0'.
			if (prefix != null && prefix.length() != 0)
			{
				buf.append(prefix);
				
				// If the prefix starts with a "/", then use the forward slash as the separator.
				if (prefix.startsWith(FORWARD_SLASH_STRING))
				{
					returnChar = FORWARD_SLASH;
					
					if (!prefix.endsWith(FORWARD_SLASH_STRING))
						buf.append(FORWARD_SLASH);
				}
			}
		}		
		else
		{
			throw new IllegalArgumentException(RB.getStringResource("Names.badOS.ex.txt"));
		}

		return returnChar;
	}
	/**
	 * Returns a new name that is unique based on the specified name. This method
	 * will append a "_#" followed by the specified index. If exceeding the maximum
	 * name length of a SAS variable, this method truncates the name so that the
	 * result fits.
	 * 
	 * @param name Name
	 * @param idx Index
	 * 
	 * @return The new, unique name based on the specified name. The name is guaranteed
	 * to be at most 32 characters in length.
	 */
	private static String newName(String name, int idx)
	{
		// Create a suffix that is "_#nnnn" where nnnn is the index. 
		int stripIndex = -1;
		String finalStr = null;
		StringBuffer b = new StringBuffer();
		// The suffix length is 2 plus the number of digits in idx, e.g. "_#12" is 4 characters.
		b.append(UNIQUE_NAME_PREFIX);
		b.append(idx);

		// If the index > 1, we must strip the part of the string starting with the prefix index - 1.
		// This is guaranteed to exist, since we're keeping the lowest numbers with unique
		// changes. It is not guaranteed that this string is at the end of the string since
		// it may have been truncated
		if (idx > 1)
		{
			// name must be the previous result for idx - 1. If "_#" followed by idx - 1 is not
			// found, lastIndexOf gives -1 and substring throws. Mapped names never contain '#', so
			// the last match is always the appended suffix.
			StringBuffer tBuf = new StringBuffer();
			tBuf.append(UNIQUE_NAME_PREFIX);
			tBuf.append(idx - 1);
			stripIndex = name.lastIndexOf(tBuf.toString());  
			name = name.substring(0, stripIndex);
		}

		// We have to ensure that the name is not longer than the maximum variable length.
		if (name.length() + b.length() > MAX_VARIABLE_NAME_LENGTH)
		{
			// Truncation keeps the suffix whole. A 32-character base with idx 1 keeps 29
			// characters plus "_#1"; moving to "_#10" cuts one more, down to 28.
			int remaining = MAX_VARIABLE_NAME_LENGTH - b.length();

			// This is reached only when the suffix alone fills 32 characters.
			if (remaining <= 0)
			{
				throw new IllegalStateException(RB.getStringResource(
					"Names.nameErr.ex.txt"));
			}
			
			// Truncate the current name
			name = name.substring(0, remaining);
		}

		// Concatenate the name with the suffix
		StringBuffer buf = new StringBuffer();
		buf.append(name);
		buf.append(b);
		finalStr = buf.toString();

		return (finalStr);
	}
	/**
	 * Returns true if the specified name is unique. The name matches, ignoring case,
	 * no name in existingNames.
	 * 
	 * @param existingNames Names
	 * @param name Name
	 * 
	 * @return true if the name is unique, false otherwise.
	 */
	private static boolean isNameUnique(Collection existingNames, String name)
	{
		boolean unique = true;
		// This is a linear scan for every candidate. Elements must be non-null Strings: any other
		// element throws ClassCastException, and a null one throws NullPointerException.
		Iterator itor = existingNames.iterator();

		while (itor.hasNext())
		{
			String existingName = (String) itor.next();
			
			if (existingName.equalsIgnoreCase(name))
			{
				unique = false;
				break;
			}
		}

		return unique;
	}
}
