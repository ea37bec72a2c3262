/*
 * Builds FTP and HTTP access-option text from server-component metadata. A caller sets the store
 * and id first, since getServers queries with both, and then calls populateFTPServer or
 * populateHTTPServer to copy host, port, proxy and login text from a component's first source
 * connection into the instance fields. The getters and the two options methods then join those
 * fields into text fragments, so a populate call has to come before them. All state lives in the
 * instance fields, and each populate call overwrites it.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

public class AccessMethodUtil {

    public AccessMethodUtil() {
	// Only this constructor sets the string fields to "". After the other constructor they stay
	// null until a populate method assigns them.
	m_ftpUserPass = m_ftpPort = m_ftpHost = m_httpServerUserPass = m_httpServerProxy = m_httpServerApplicationProtocal = m_httpServerHostName = m_httpServerPortNumber = "";
    }

    public AccessMethodUtil(MdObjectStore mdobjectstore, String id) {
	setStore(mdobjectstore);
	setFQID(id);
    }

    public void setStore(MdObjectStore mdobjectstore) {
	m_objectStore = mdobjectstore;
    }

    public void setFQID(String id) {
	// The id is stored with a fixed prefix, so id "R1" becomes "A0000001.R1". getServers passes
	// this value on as is.
	m_fqid = (new StringBuffer()).append("A0000001.").append(id).toString();
    }

    protected List getFtpServers() throws MdException, RemoteException {
	return getServers("Ftp Server");
    }

    protected List getHttpServers() throws MdException, RemoteException {
	return getServers("Http Server");
    }

    private List getServers(String productName) throws MdException, RemoteException {
	// Selects server components whose product name equals productName. productName goes into the
	// XML unescaped, so it must hold no quote or apostrophe.
	String xmlSelect = (new StringBuffer()).append("<XMLSELECT Search=\"@PRODUCTNAME='").append(productName).append("'\"/>")
		.toString();
	// Reads m_objectStore and m_fqid, so setStore and setFQID must have run before this.
	return Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_objectStore, m_fqid,
		"ServerComponent", 8588, xmlSelect);
    }

    protected void populateFTPServer(ServerComponent servercomponent, boolean encodePassword) throws MdException,
	    RemoteException {
	if (servercomponent == null) {
	    return;
	} else {
	    // Host and port are cleared first. A blank host name or a port of 0 or less then gives ""
	    // rather than a value left from an earlier component.
	    m_ftpHost = "";
	    m_ftpPort = "";
	    // Assumes at least one source connection and that the first one is a TCPIPConnection. Any
	    // later connections are not read.
	    TCPIPConnection tcpipconnection = (TCPIPConnection) servercomponent.getSourceConnections().get(0);
	    if (tcpipconnection.getHostName().length() > 0)
		m_ftpHost = tcpipconnection.getHostName();
	    if (tcpipconnection.getPort() > 0)
		m_ftpPort = String.valueOf(tcpipconnection.getPort());
	    m_ftpUserPass = getUserPass(tcpipconnection, encodePassword);
	    return;
	}
    }

    public String getFtpHost() {
	return m_ftpHost;
    }

    public String getFtpPort() {
	return m_ftpPort;
    }

    public String getFtpUserPass() {
	return m_ftpUserPass;
    }

    public String getFTPOptions() {
	// With host "h", port "21" and user/pass " USER='u' ", this gives " Ftp Host='h' Port=21
	// USER='u' ".
	return (new StringBuffer()).append(" Ftp Host='").append(getFtpHost()).append("' Port=").append(getFtpPort())
		.append(getFtpUserPass()).toString();
    }

    public void populateHTTPServer(ServerComponent servercomponent, boolean encodePassword) throws MdException,
	    RemoteException {
	if (servercomponent == null) {
	    return;
	} else {
	    // Only the proxy is reset here. The protocol, host, port and user/pass fields change only
	    // when the first connection is a TCPIPConnection, and otherwise they keep their earlier
	    // values.
	    m_httpServerProxy = "";
	    AssociationList connections = servercomponent.getSourceConnections();
	    if (!connections.isEmpty()) {
		CMetadata cmetadata = (CMetadata) connections.get(0);
		if (cmetadata.getCMetadataType().equals("TCPIPConnection")) {
		    TCPIPConnection tcpipconnection = (TCPIPConnection) cmetadata;
		    m_httpServerApplicationProtocal = tcpipconnection.getApplicationProtocol();
		    m_httpServerHostName = tcpipconnection.getHostName();
		    m_httpServerPortNumber = tcpipconnection.getPort() > 0 ? Integer.toString(tcpipconnection.getPort()) : "";
		    AssociationList properties = tcpipconnection.getProperties();
		    if (!properties.isEmpty()) {
			// The loop does not stop at a match, so if several properties are named ProxyURL, the
			// last one wins.
			for (int j = 0; j < properties.size(); j++) {
			    Property property = (Property) properties.get(j);
			    if (property.getPropertyName().equals("ProxyURL"))
				m_httpServerProxy = property.getDefaultValue();
			}

		    }
		    String userPass;
		    // When a proxy is set, the password is always passed unencoded, whatever encodePassword is.
		    if (m_httpServerProxy.length() > 0)
			userPass = getUserPass(tcpipconnection, false);
		    else
			userPass = getUserPass(tcpipconnection, encodePassword);
		    m_httpServerUserPass = userPass;
		}
	    }
	    return;
	}
    }

    public String getHttpServerProxy() {
	// Returns the proxy wrapped as " proxy='…'", or "" when none was found. getHttpServerOptions
	// appends this text directly.
	if (m_httpServerProxy.length() > 0)
	    return (new StringBuffer()).append(" proxy='").append(m_httpServerProxy).append("'").toString();
	else
	    return "";
    }

    public String getHttpServerUserPass() {
	return m_httpServerUserPass;
    }

    public String getHttpHostName() {
	return m_httpServerHostName;
    }

    public String getHttpApplicationProtocal() {
	return m_httpServerApplicationProtocal;
    }

    public String getHttpPortNumber() {
	return m_httpServerPortNumber;
    }

    public String getHttpServerOptions(String path) {
	StringBuffer stringbuffer = new StringBuffer();
	stringbuffer.append("'");
	stringbuffer.append((new StringBuffer()).append(getHttpApplicationProtocal()).append("://").toString());
	stringbuffer.append(getHttpHostName());
	if (getHttpPortNumber().length() > 0)
	    stringbuffer.append((new StringBuffer()).append(":").append(getHttpPortNumber()).toString());
	// A separator is added only when the path does not already start with "/" or "\".
	if (!path.startsWith("/") && !path.startsWith("\\"))
	    stringbuffer.append("/");
	stringbuffer.append(path).append("' URL ");
	if (getHttpServerProxy().length() > 0)
	    stringbuffer.append(getHttpServerProxy());
	stringbuffer.append(getHttpServerUserPass());
	return stringbuffer.toString();
    }

    public String getUserPass(TCPIPConnection tcpipconnection, boolean encodePassword) throws MdException, RemoteException {
	String userPass = "";
	// Returns "" when there is no authentication domain or the domain has no logins. Otherwise
	// only the first login is used.
	AuthenticationDomain authenticationdomain = tcpipconnection.getDomain();
	if (authenticationdomain == null) {
	    return userPass;
	} else {
	    AssociationList logins = authenticationdomain.getLogins();
	    if (logins.isEmpty()) {
		return userPass;
	    } else {
		Login login = (Login) logins.get(0);
		return getBestLoginString(login, encodePassword);
	    }
	}
    }

    /**
     * A null login gives "". When encodePassword is true the password is encoded, and if encoding
     * fails the plain password is used.
     */
    public static String getBestLoginString(Login login, boolean encodePassword) throws MdException, RemoteException {
	String loginString = "";
	if (login != null) {
	    // The USER part ends with a space and the PASS part starts with one. User "u" with
	    // password "p" therefore gives " USER='u'  PASS='p'", with two spaces between them. An
	    // empty user ID leaves only " PASS='p'".
	    if (login.getUserID() != null && login.getUserID().length() != 0)
		loginString = (new StringBuffer()).append(" USER='").append(login.getUserID()).append("' ").toString();
	    // A null or empty password adds no PASS part at all.
	    if (login.getPassword() != null && login.getPassword().length() != 0) {
		String password = login.getPassword();
		if (encodePassword)
		    try {
			password = SasPasswordString.encode("sas001", password);
		    } catch (SasPasswordEncodingException _ex) {
		    }
		loginString = (new StringBuffer()).append(loginString).append(" PASS='").append(password).append("'").toString();
	    }
	}
	return loginString;
    }

    private MdObjectStore m_objectStore;
    /**
     * Holds the prefixed id built by setFQID, not the raw id.
     */
    private String m_fqid;
    private String m_httpServerProxy;
    private String m_httpServerUserPass;
    private String m_httpServerApplicationProtocal;
    private String m_httpServerHostName;
    private String m_httpServerPortNumber;
    private String m_ftpHost;
    private String m_ftpPort;
    private String m_ftpUserPass;
}
