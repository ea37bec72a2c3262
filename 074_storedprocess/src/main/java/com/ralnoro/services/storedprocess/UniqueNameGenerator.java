package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.rmi.dgc.VMID;
import java.util.Date;
import java.util.zip.Adler32;

/*
 *
 * Create a unique names. The hex-encoded checksum of a Java virtual-machine identifier is used to make the name unique.
 */

class UniqueNameGenerator {

	/**
	 * Creates a unique name by encoding a java VM ID
	 * @param numOfChars Truncates to the specified number of characters. Specify zero to not truncate to the specified number of characters.
	 * @return Returns a unique name based on the Java virtual machine unique identifier.
	 */
	static String getName(int numOfChars) {
		StringBuffer buf = new StringBuffer();
		// A new VMID is made on each call, so successive calls hash different input.
		VMID vmid = new VMID();
		String v = vmid.toString();
		byte[] b = v.getBytes();
		Adler32 adler = new Adler32();
		adler.update(b);
		buf.append( "S" );
		// An Adler32 value fits in 32 bits, so this gives 1 to 8 hex digits. Different VMIDs can
		// still give the same checksum, which is one reason find retries.
		String ad =  Long.toHexString(adler.getValue());
		if(numOfChars == 0) {
			// Don't truncate.
			buf.append( ad );
		}
		else {
			int len = ad.length();
			// Subtract 1 in order to allow a leading "S".
			int numCharsNeeded = numOfChars - 1;
			// Example: numOfChars 10 needs 9 digits, so hex "1a2b3c" is padded to "S0001a2b3c".
			// With numOfChars 5, only the last 4 hex digits are kept. With numOfChars 1, the
			// result is just "S".
			if(len < numCharsNeeded) {
				int i;
				for( i = numCharsNeeded - len; i > 0; i-- ) {
					buf.append( '0' );
				}
				buf.append( ad );
			}
			else {
				// Truncate to numOfChars characters.
				buf.append( ad.substring(len - numCharsNeeded) );
			}
		}
		return buf.toString();
	}

	/**
	 * A non-null return from isUnique ends the search and becomes find's result. Exceptions from
	 * it propagate out of find unchanged.
	 */
	static interface Callback {
		/**
		 * @param name The name to be evaluated for uniqueness.
		 * @return Returns a metadata object if the name is unique, or null if not unique.
		 */
		Object isUnique( String name ) throws Exception;
		/**
		 * @return Returns a resource string for use in exception messages which describes the metadata type which the caller is looking to make unique.
		 */
		String metadataTypeForErrorMessage();
		/**
		 * @return Returns a resource string for use in exception messages which describes the repository in which the caller is trying to look for uniqueness.
		 */
		String repositoryForErrorMessage();
	}

	/**
	*
	* Look up, in an application defined way (see <code>Callback</code>), the specified retries number of times for a resource with the given name. If the resource is not found, then return the given resource.
	* <p>
	* The return value is an application defined object that represents the unique resource where it was found. This could consist of collecting the name value pair for a metadata object, or possibly visiting a WebDAV directory. <code>callback</code> contains the logic to turn a name into an application defined object.
	*
	* @param suggestedName The suggested name to use if it is unique. If this is an empty string or null, a name is automatically generated.
	* @param numberOfTries The number of times to try to find a uniquely named resource.
	* @param appendDate If true, then also try each name with the current time in milliseconds appended.
	* @return The application defined object that represents the unique resource.
	* @throws ServiceException If the retries number of times fail.
	*/
	static Object find(String suggestedName, int numberOfTries, boolean appendDate, Callback callback, LoggerInterface logger) throws Exception {
		// Default to not truncating.
		return find(suggestedName, numberOfTries, 0, appendDate, callback, logger );
	}


	/**
	 *
	 * Look up, in an application defined way (see <code>Callback</code>), the specified retries number of times for a resource with the given name. If the resource is not found, then return the given resource.
     * <p>
     * The return value is an application defined object that represents the unique resource where it was found. This could consist of collecting the name value pair for a metadata object, or possibly visiting a WebDAV directory. <code>callback</code> contains the logic to turn a name into an application defined object.
	 *
	 * @param suggestedName The suggested name to use if it is unique. If this is an empty string or null, a name is automatically generated.
	 * @param numberOfTries The number of times to try to find a uniquely named resource.
	 * @param nameLength Truncates the generated name to the specified number of characters. This number must be greater than 1 to preserve the leading "S". Specify zero to not truncate to the specified number of characters.
	 * @return The application defined object that represents the unique resource.
	 * @throws ServiceException If the retries number of times fail.
	 */
	static Object find(String suggestedName, int numberOfTries, int nameLength, Callback callback, LoggerInterface logger) throws Exception {
		return find(suggestedName, numberOfTries, nameLength, false, callback, logger );
	}


	/**
	 * Finds a unique resource
	 * @param suggestedName The suggested name to use if it is unique. If this is an empty string or null, a name is automatically generated.
	 * @param numberOfTries The number of times to try to find a uniquely named resource.
	 * @param nameLength Truncates the generated name to the specified number of characters. This number must be greater than 1 to preserve the leading "S". Specify zero to not truncate to the specified number of characters. To avoid unexpected results, a nameLength of 1 should be avoided.
	 * @param appendDate If a name is not unique, append the current time in milliseconds to it and try again. Cannot be combined with a non-zero nameLength.
	 * @return The application defined object that represents the unique resource.
	 * @throws ServiceException If the retries number of times fail.
	 */
	static Object find(String suggestedName, int numberOfTries, int nameLength, boolean appendDate, Callback callback, LoggerInterface logger) throws Exception {
		// A non-zero nameLength cannot be combined with appendDate.
		if ( nameLength != 0 && appendDate ) {
			throw new IllegalStateException( RB.getStringResource( "COM.incon.ex.txt" ) );
		}
		int originalNumberOfTries = numberOfTries;
		StringBuffer tries = new StringBuffer();
		// The suggested name is tried only on the first pass. It is then cleared so that later
		// passes use generated names.
		for(; numberOfTries > 0; numberOfTries--) {
			String nameToTry;
			if ( (suggestedName == null) || (suggestedName.length() == 0) ) {

				nameToTry = UniqueNameGenerator.getName( nameLength );
			}
			else {
				nameToTry = suggestedName;
				suggestedName = null;
			}
			if(logger != null && logger.isDebugEnabled()) {
				String msg = Message.format(RB.getResources(), "UNG.tryngNam.fmt.txt", nameToTry);
				logger.debug(msg);
			}
			Object retVal =  callback.isUnique(nameToTry);
			if( retVal != null)
				return retVal;
			tries.append(" ");
			tries.append(nameToTry);
			// A dated attempt uses up one extra try. With 10000 tries, 5000 base names are each
			// tried plain and dated, which is 10000 checks. With 3 tries, both passes still make
			// their dated check, which is 4 checks.
			if ( appendDate ) {
				numberOfTries--;
				nameToTry += new Date().getTime();
				if(logger != null && logger.isDebugEnabled()) {
					String msg = Message.format(RB.getResources(), "UNG.tryngNam.fmt.txt", nameToTry);
					logger.debug(msg);
				}
				retVal = callback.isUnique(nameToTry);
				if( retVal != null)
					return retVal;
				tries.append(" ");
				tries.append(nameToTry);
			}
		}
		// The message reports the requested number of tries and every name that was checked.
		String msg = Message.format(RB.getResources(), "UNG.cantCreatTypItem.ex.fmt.txt", callback.metadataTypeForErrorMessage(), callback.repositoryForErrorMessage(), Integer.toString(originalNumberOfTries), tries.toString());
		throw new ServiceException( msg );
	}
}
