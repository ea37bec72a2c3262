/*
 * Serializable holder for six string attributes of a user: person metadata name, resolved user ID,
 * directory name, server name, server path and currency code. The constructor sets all six without
 * checking them. After that, every value except the person metadata name can be replaced through a
 * setter. The person metadata name therefore always keeps the value given at construction.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.security.client;

import java.io.Serializable;

public class UserAttributes implements Serializable {
	/**
	 * With a fixed serialVersionUID, the version check does not reject serialized data after the
	 * fields change, so field changes must stay compatible.
	 */
	private static final long serialVersionUID = 16448L;

	private String _personMetadataName;
	private String _resolvedUserId;
	private String _directoryName;
	private String _serverName;
	private String _serverPath;
	private String _currencyCode;
	
	/**
	 * Stores each argument exactly as given, nulls and empty strings included.
	 */
	public UserAttributes(String personMetadataName, String resolvedUserId, String directoryName,
			String serverName, String serverPath, String currencyCode) {
		_personMetadataName = personMetadataName;
		_resolvedUserId = resolvedUserId;
		_directoryName = directoryName;
		_serverName = serverName;
		_serverPath = serverPath;
		_currencyCode = currencyCode;
	}
	
	public String getPersonMetadataName() {
		return _personMetadataName;
	}
	
	public void setResolvedUserId(String resolvedUserId) {
		_resolvedUserId = resolvedUserId;
	}
	
	public String getResolvedUserId() {
		return _resolvedUserId;
	}

	public void setDirectoryName(String directoryName) {
		_directoryName = directoryName;
	}
	
	public String getDirectoryName() {
		return _directoryName;
	}
	
	public void setServerName(String serverName) {
		_serverName = serverName;
	}
	
	public String getServerName() {
		return _serverName;
	}
	
	public void setServerPath(String serverPath) {
		_serverPath = serverPath;
	}
	
	public String getServerPath() {
		return _serverPath;
	}
	
	public void setCurrencyCode(String currencyCode) {
		_currencyCode = currencyCode;
	}
	
	public String getCurrencyCode() {
		return _currencyCode;
	}
}
