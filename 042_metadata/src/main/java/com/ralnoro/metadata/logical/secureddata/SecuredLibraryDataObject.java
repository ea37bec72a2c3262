/*
 * Holds the settings of one secured library as mutable fields, each with a getter and setter:
 * where the library lives (name, folder, server component, path), its passwords and its encryption
 * settings. The common, read, write and alter passwords and the encryption key each come as a pair
 * of a current value and a new value, so one object can carry both at once. Every field starts
 * null except purgeCredentials, which starts true, and each setter stores the value it receives
 * without checking it.
 */
package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.remote.ServerComponent;

/**
 * Secured Library data class.
 */
public class SecuredLibraryDataObject {
	/**
	 * Location of the library; all four stay null until the matching setter is called.
	 */
	private String libraryName = null;
	private String folderLocation = null;
	private ServerComponent serverComponent = null;
	private String libraryPath = null;
	
	private String commonPassword = null;
	private String newCommonPassword = null;
	
	private String readPassword = null;
	private String newReadPassword = null;
	
	private String writePassword = null;
	private String newWritePassword = null;
	
	private String alterPassword = null;
	private String newAlterPassword = null;
	
	/**
	 * All encryption settings, including requireEncryption, are kept as plain strings; nothing
	 * here parses or validates them, so callers decide what each value means.
	 */
	private String encryption = null;
	private String encryptKey = null;
	private String newEncryptKey = null;
	private String requireEncryption = null;
	
	/**
	 * Defaults to true, so isPurgeCredentials returns true on a freshly built object until
	 * setPurgeCredentials(false) is called.
	 */
	private boolean purgeCredentials = true;
	
	/**
	 * Sets nothing beyond the field defaults; callers fill the object afterwards through the
	 * setters.
	 */
	public SecuredLibraryDataObject() {
	}

	public String getLibraryName() {
		return libraryName;
	}

	public void setLibraryName(String libraryName) {
		this.libraryName = libraryName;
	}

	public String getFolderLocation() {
		return folderLocation;
	}

	public void setFolderLocation(String folderLocation) {
		this.folderLocation = folderLocation;
	}

	public ServerComponent getServerComponent() {
		return serverComponent;
	}

	public void setServerComponent(ServerComponent serverComponent) {
		this.serverComponent = serverComponent;
	}

	public String getLibraryPath() {
		return libraryPath;
	}

	public void setLibraryPath(String libraryPath) {
		this.libraryPath = libraryPath;
	}

	public String getCommonPassword() {
		return commonPassword;
	}

	public void setCommonPassword(String commonPassword) {
		this.commonPassword = commonPassword;
	}

	public String getNewCommonPassword() {
		return newCommonPassword;
	}

	public void setNewCommonPassword(String newPassword) {
		this.newCommonPassword = newPassword;
	}

	public String getReadPassword() {
		return readPassword;
	}

	public void setReadPassword(String readPassword) {
		this.readPassword = readPassword;
	}

	public String getNewReadPassword() {
		return newReadPassword;
	}

	public void setNewReadPassword(String newReadPassword) {
		this.newReadPassword = newReadPassword;
	}

	public String getWritePassword() {
		return writePassword;
	}

	public void setWritePassword(String writePassword) {
		this.writePassword = writePassword;
	}

	public String getNewWritePassword() {
		return newWritePassword;
	}

	public void setNewWritePassword(String newWritePassword) {
		this.newWritePassword = newWritePassword;
	}

	public String getAlterPassword() {
		return alterPassword;
	}

	public void setAlterPassword(String alterPassword) {
		this.alterPassword = alterPassword;
	}

	public String getNewAlterPassword() {
		return newAlterPassword;
	}

	public void setNewAlterPassword(String newAlterPassword) {
		this.newAlterPassword = newAlterPassword;
	}

	public String getEncryption() {
		return encryption;
	}

	public void setEncryption(String encryption) {
		this.encryption = encryption;
	}

	public String getEncryptKey() {
		return encryptKey;
	}

	public void setEncryptKey(String encryptKey) {
		this.encryptKey = encryptKey;
	}

	public String getNewEncryptKey() {
		return newEncryptKey;
	}

	public void setNewEncryptKey(String newEncryptKey) {
		this.newEncryptKey = newEncryptKey;
	}

	public String getRequireEncryption() {
		return requireEncryption;
	}

	public void setRequireEncryption(String requireEncryption) {
		this.requireEncryption = requireEncryption;
	}

	public boolean isPurgeCredentials() {
		return purgeCredentials;
	}

	public void setPurgeCredentials(boolean purgeCredentials) {
		this.purgeCredentials = purgeCredentials;
	}

}
