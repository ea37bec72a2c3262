/*
 * Holds the connection and login settings for a metadata server and turns them into a JAAS login
 * configuration. The settings come from the individual setters or, through setConnectionProfile,
 * from a .swa profile file that also supplies the SSPI package, package list and service principal
 * name. setUser and setConnectionProfile both write the internal-account flag, so whichever runs
 * last decides the fallback domain from getDomain. getAppConfigurationEntry reads the current
 * state on each call, so every setting should be in place before it runs.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.text.Message;
import com.ralnoro.util.Encryption;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

/**
 * The SecurityContext provides SAS metadata security context information.
 * <p>
 * A typical connection sequence might be as follows:
 * 
 * <pre>
 * SecurityContext sc = new SecurityContext();
 * sc.setHost(host);
 * sc.setPort(port);
 * sc.setUser(user);
 * sc.setPassword(password);
 * ServicesUtil.setLoginConfiguration(sc);
 * </pre>
 * 
 * The ServicesUtil provides a handy class to use to initiate platform services,
 * making a connection to the SAS Metadata Server.
 */
@Deprecated
public class SecurityContext {
	private String _host;
	private String _port;
	private String _user;
	private String _password;
	private String _domain;

	private WorkspaceFile _workspaceFile;
	/**
	 * Picks the fallback domain: true gives InternalAuth, false gives DefaultAuth.
	 */
	private boolean _internalAccount = false;

	private String _securityPackage;
	private String _servicePrincipalName;
	private String _securityPackageList;

	public SecurityContext() {
		super();
	}

	public String getHost() {
		return _host;
	}

	public void setHost(String host) {
		_host = host;
	}

	public String getPort() {
		return _port;
	}

	public void setPort(String port) {
		_port = port;
	}

	public String getUser() {
		return _user;
	}

	public void setUser(String user) {
		_user = user;
		// The suffix test ignores case, so "admin@saspw" and "admin@SASPW" both mark an internal
		// account; a null user clears the flag.
		if (_user != null && _user.toLowerCase().endsWith("@saspw")) {
			_internalAccount = true;
		} else {
			_internalAccount = false;
		}
	}

	public String getPassword() {
		return _password;
	}

	public void setPassword(String password) {
		_password = password;
	}

	public String getDomain() {
		// An empty domain counts as unset and falls through to the account-based default.
		if (_domain != null && _domain.length() > 0) {
			return _domain;
		}
		if (_internalAccount) {
			return "InternalAuth";
		} else {
			return "DefaultAuth";
		}
	}

	public void setDomain(String domain) {
		_domain = domain;
	}

	public WorkspaceFile getWorkspaceFile() {
		return _workspaceFile;
	}

	public void setConnectionProfile(String profile) {
		_workspaceFile = makeWorkspaceFile(profile);

		_host = _workspaceFile.getPropertyString("host");
		_port = _workspaceFile.getPropertyString("port");
		_user = _workspaceFile.getPropertyString("userid");
		// An empty userid is stored as null, so getUser reports no user and
		// getAppConfigurationEntry takes the SSPI path.
		if (_user != null && _user.length() == 0) {
			_user = null;
		}
		_password = Encryption.decrypt(_workspaceFile.getPropertyString("password"));
		_domain = _workspaceFile.getPropertyString("authenticationdomain");
		// Read straight from the profile; unlike setUser, this path does not check the user name
		// for the "@saspw" suffix.
		_internalAccount = _workspaceFile.getPropertyBoolean("InternalAccount", false);

		_securityPackage = _workspaceFile.getPropertyString("SecurityPackage");
		// These defaults equal the values getAppConfigurationEntry treats as standard, so a
		// profile without these keys adds no SSPI package-list option.
		if (_securityPackage == null) {
			_securityPackage = "Negotiate";
		}
		_servicePrincipalName = _workspaceFile.getPropertyString("ServicePrincipalName");
		if (_servicePrincipalName == null) {
			_servicePrincipalName = "";
		}
		_securityPackageList = _workspaceFile.getPropertyString("SecurityPackageList");
		if (_securityPackageList == null) {
			_securityPackageList = "Kerberos,NTLM";
		}
	}

	private static WorkspaceFile makeWorkspaceFile(String strFile) {
		String profileExtension = ".swa";
		if (strFile == null) {
			return null;
		}
		// For example "prod" becomes "prod.swa"; a name already ending in .swa is left unchanged.
		if (!strFile.endsWith(profileExtension)) {
			strFile += profileExtension;
		}
		String fileSeparator = System.getProperty("file.separator");

		// Did caller just provide profile name, or name + path?
		if (strFile.lastIndexOf(fileSeparator) > -1) {
			return new WorkspaceFile(strFile);
		} else {
			WorkspaceFile wksp = new WorkspaceFile();

			// Look for the profile in the metadata default profile directory.
			String fileName = Workspace.getMetadataProfilePath();
			if (!fileName.endsWith(fileSeparator)) {
				fileName += fileSeparator;
			}
			fileName += strFile;
			File f = new File(fileName);
			if (f.exists()) {
				wksp.setFileName(fileName);
				wksp.openExisting(fileName);
			} else {
				throw new IllegalArgumentException(Message.format(RB.getResources(), "BatchDriver.WorkspaceNotFound.fmt.txt", fileName));
			}
			return wksp;
		}
	}

	/**
	 * Returns the <code>AppConfigurationEntry</code> associated with this
	 * instance. AppConfigurationEntry specifies the
	 * <code>LoginModule</code> used during authentication, along with its options.
	 * @return the <code>AppConfigurationEntry</code> in use
	 */
	public AppConfigurationEntry[] getAppConfigurationEntry() {

		Map<String, String> optionsMap = new HashMap<String, String>(7);
		optionsMap.put("host", _host);
		optionsMap.put("port", _port);
		optionsMap.put("domain", getDomain());
		optionsMap.put("holdopenconnection", "True");

		// With no user the login is integrated and idpropagation is sspi. For example, package
		// Negotiate with list "Kerberos" sends sspisecuritypackagelist=Kerberos, and package NTLM
		// sends NTLM whatever the list holds.
		if ((_user == null) || (_user.length() == 0)) {
			optionsMap.put("idpropagation", "sspi");
			if (_securityPackage != null) {
				// "Negotiate" is the default.
				if (_securityPackage.equals("Negotiate")) {
					if ((_securityPackageList != null) && (!_securityPackageList.equals("Kerberos,NTLM"))) {
						optionsMap.put("sspisecuritypackagelist", _securityPackageList);
					}
				} else if ((_securityPackage != null) && (!_securityPackage.equals("Negotiate"))) {
					optionsMap.put("sspisecuritypackagelist", _securityPackage);
				}
			}
			if (_servicePrincipalName != null && _servicePrincipalName.length() > 0) {
				optionsMap.put("sspispn", _servicePrincipalName);
			}
		}

		// Builds one entry for the OMI login module with the OPTIONAL control flag, carrying the
		// options built above.
		AppConfigurationEntry[] appConfigurationEntries = { new AppConfigurationEntry("com.ralnoro.services.security.login.OMILoginModule",
				AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, optionsMap) };
		return appConfigurationEntries;
	}
}
