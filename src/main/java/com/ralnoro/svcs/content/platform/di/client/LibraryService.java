package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

/**
 * The libraries of the platform.
 */
public interface LibraryService {

	/**
	 * @return the library with its references populated, or null
	 */
	Library getLibraryById(ObjectIdentity identity);

	/**
	 * @param userid the user for a library that needs a credential, or null
	 * @param password that user's password
	 * @param encodePasswords whether a password in the statement is encoded
	 * @param genFilenameForXMLLibs whether an XML library's statement names a file
	 * @param ignorePreassigned whether a preassigned library gets a statement all the same
	 * @return the LIBNAME statement that assigns the library
	 */
	String generateLibname(Library library, String userid, String password, boolean encodePasswords,
			boolean genFilenameForXMLLibs, boolean ignorePreassigned) throws MissingCredentialException,
			ObjectNotFoundException;
}
