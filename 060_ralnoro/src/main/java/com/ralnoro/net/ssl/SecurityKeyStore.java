package com.ralnoro.net.ssl;

import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.File;

/**
 * This class encapsulates the SSL keystore and the password to read it. Its
 * state can not be changed after construction.
 * 
 */
class SecurityKeyStore { // Immutable class

	/**
	 * Formatting with "sas001" turns the quoted braces into literal ones, giving the {sas001}
	 * prefix that marks an encoded password.
	 */
	private static final String SAS001_PREFIX = "'{'{0}'}'";

	/**
	 * File to hold the SSL key store.
	 */
	private File _keyStoreFile;
	// Decoding happens at key fetch time.
	/**
	 * The possibly encoded password.
	 */
	private String _keyStorePassword;

	/**
	 * Private default constructor.
	 */
	private SecurityKeyStore() {} // Of no use

	/**
	 * Constructs an instance from a keystore file path name and a possibly encoded
	 * keystore password.
	 * 
	 * @param keyStoreFile
	 *            the keystore file path.
	 * @param keyStorePassword
	 *            the keystore password.
	 * @exception IllegalArgumentException
	 *                if the keyStoreFile is null, empty or can not be read.
	 */
	SecurityKeyStore(String keyStoreFile, String keyStorePassword)
			throws IllegalArgumentException {
		// Whitespace-only paths are rejected as well as empty ones.
		if (keyStoreFile == null || keyStoreFile.trim().length() == 0) {
			String msg = RB.getStringResource("SecurityKeyStore.invalidKeyStoreFile.ex.txt");
			throw new IllegalArgumentException(msg);
		}

		File keystore = new File(keyStoreFile);
		// Readability is checked only here. The file is opened again when a socket factory loads
		// it, so it must still be readable then.
		if (!keystore.canRead()) {
			String message = Message.format(RB.getResources(),
					"SecurityKeyStore.canNotReadKeyStoreFile.ex.fmt.txt",
					keystore.getAbsolutePath());
			throw new IllegalArgumentException(message);
		}
		setKeyStore(keystore);
		setKeyStorePassword(keyStorePassword);
	}

	/**
	 * Constructs an instance from a file and a possibly encoded key store password.
	 * 
	 * @param keyStoreFile
	 *            the file that is the key store.
	 * @param keyStorePassword
	 *            the password of the key store.
	 * @exception IllegalArgumentException
	 *                if the keyStoreFile is null or can not be read.
	 */
	SecurityKeyStore(File keyStoreFile, String keyStorePassword)
			throws IllegalArgumentException {
		if (keyStoreFile == null) {
			String msg = RB.getStringResource("SecurityKeyStore.invalidKeyStoreFile.ex.txt");
			throw new IllegalArgumentException(msg);
		}

		if (!keyStoreFile.canRead()) {
			String message = Message.format(RB.getResources(),
					"SecurityKeyStore.canNotReadKeyStoreFile.ex.fmt.txt",
					keyStoreFile.getAbsolutePath());
			throw new IllegalArgumentException(message);
		}
		setKeyStore(keyStoreFile);
		setKeyStorePassword(keyStorePassword);
	}

	/**
	 * Method setKeyStore.
	 * 
	 * @param keyStore
	 *            sets the definition of the keystore.
	 * @throws IllegalArgumentException
	 *             if null is passed.
	 */
	private final void setKeyStore(File keyStore) throws IllegalArgumentException {
		if (keyStore == null) {
			String msg = RB.getStringResource("SecurityKeyStore.inputStreamMustBeNonNull.ex.txt");
			throw new IllegalArgumentException(msg);
		}

		_keyStoreFile = keyStore;
	}

	/**
	 * Method getKeyStore.
	 * 
	 * @return the keystore file
	 */
	final File getKeyStore() {
		return _keyStoreFile;
	}

	/**
	 * Method getKeyStorePassword decodes the password for the keystore.
	 * 
	 * @return a character array for the SSL manager to access the keystore
	 * @throws SasPasswordEncodingException
	 *             the password can not be decoded
	 */
	final char[] getKeyStorePassword() throws SasPasswordEncodingException {
		// The password is decoded again on each call, so every caller gets a new array.
		return getPassword(_keyStorePassword);
	}

	/**
	 * Method getPassword decode a password string.
	 * 
	 * @param encodedPassword
	 *            a clear text password or one prefixed with {sas001}.
	 * @return the decoded password - a clear text password
	 * @throws SasPasswordEncodingException
	 *             if the encoded password can not be decoded.
	 */
	private static final char[] getPassword(String encodedPassword)
			throws SasPasswordEncodingException {
		char[] password = null;
		if (encodedPassword != null) {
			// The prefix test is case sensitive. Any other value, including one with a differently
			// cased prefix, is used as clear text.
			if (encodedPassword.startsWith(Message.format(SAS001_PREFIX,
					"sas001"))) {
				password = SasPasswordString.decode(encodedPassword)
						.toCharArray();
			} else {
				// This assumes that a password that is not sas001 encoded is clear text
				password = encodedPassword.toCharArray();
			}
		}
		return password;
	}

	/**
	 * Method setKeyStorePassword.
	 * 
	 * @param keyStorePassword
	 *            a possibly encoded keystore password
	 * @throws IllegalArgumentException
	 *             if the sas001 encoded password is not valid
	 */
	private final void setKeyStorePassword(String keyStorePassword)
			throws IllegalArgumentException {
		// A null password is stored as null, and getKeyStorePassword then returns null.
		if (keyStorePassword != null) {
			// Only validate if encoded with sas001
			if (keyStorePassword.startsWith(Message.format(SAS001_PREFIX,
					"sas001"))) {
				try {
					// Decoding once here makes a malformed sas001 value fail at construction with
					// IllegalArgumentException. The result is discarded, and the encoded string is
					// what gets stored.
					SasPasswordString.decode(keyStorePassword).toCharArray();
				} catch (SasPasswordEncodingException spex) {
					throw new IllegalArgumentException(spex.getLocalizedMessage());
				}
			}
		}
		_keyStorePassword = keyStorePassword;
	}
}
