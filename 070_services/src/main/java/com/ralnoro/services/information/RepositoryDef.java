package com.ralnoro.services.information;

import com.ralnoro.util.Strings;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used a structure to define a repository connection useful when storing in a cache and providing management of a repository store.
 * It provides get/set methods for all properties.
 * 
 */
public class RepositoryDef implements java.io.Serializable {
	/**
	 * Keep unchanged so that previously serialized instances stay readable.
	 */
	private static final long serialVersionUID = -9092261495368700679L;
	//XML element/attribute/property names
    public static final String ELEMENT_NAME = "ReposDef";
    public static final String ATTRIBUTE_NAME = "name";
    public static final String ATTRIBUTE_HOST = "host";
    public static final String ATTRIBUTE_PORT = "port";
    /**
     * For auto-connect and isSecure, the XML attribute names differ from the property names below
     * ("auto" vs "auto-connect", "issecure" vs "isSecure"), so the two sets are not
     * interchangeable.
     */
    public static final String ATTRIBUTE_AUTOCONNECT = "auto";
    public static final String ATTRIBUTE_BASE = "base";
    public static final String ATTRIBUTE_DESCRIPTION = "description";
    public static final String ATTRIBUTE_DOMAIN = "domain";
    public static final String ATTRIBUTE_PROTOCOL = "protocol";
    public static final String ATTRIBUTE_PROXY = "proxy";
    public static final String ATTRIBUTE_ISSECURE = "issecure";
    
    public static final String PROPERTYNAME_PROTOCOL = "protocol";
    public static final String PROPERTYNAME_NAME = "name";
    public static final String PROPERTYNAME_DESCRIPTION = "description";
    public static final String PROPERTYNAME_HOST = "host";
    public static final String PROPERTYNAME_PORT = "port";
    public static final String PROPERTYNAME_BASE = "base";
    public static final String PROPERTYNAME_DOMAIN = "domain";
    public static final String PROPERTYNAME_AUTOCONNECT = "auto-connect";
    public static final String PROPERTYNAME_PROXY = "proxy";
    public static final String PROPERTYNAME_ISSECURE = "isSecure";
    
    //Variable used for hashcode() methodology
    private static final int PRIME_NUMBER = 31;
    

	/**
	 * Creates a new repository definition using the given host.
	 * 
	 * @param host
	 *            java.lang.String
	 * @param port
	 *            java.lang.String - represents the port for the repository
	 * @param domain
	 *            java.lang.String - defines the BasicAuthenticationDomain e.g. OMR or SASApp to use to authenticate to the repository.
	 */
	public RepositoryDef(String host, String port, String domain) {
		// Base, protocol and description stay null, and both flags stay false, until set.
		this._host = host;
		this._port = port;
		this._domain = domain;
		this._base = null;
		this._protocol = null;
		this._description=null;
		this._auto=false;
		this._isSecure=false;
	}

	/**
	 * Creates a new repository definition using the given host.
	 * 
	 * @param host
	 *            java.lang.String
	 * @param port
	 *            java.lang.String - represents the port for the repository
	 * @param domain
	 *            java.lang.String - defines the BasicAuthenticationDomain. e.g. OMR or SASApp to use to authenticate to the repository.
	 * @param base
	 *            java.lang.String - defines the namespace base for ldap connections.
	 */
	public RepositoryDef(String host, String port, String domain, String base) {
		this(host, port, domain);
		this._base = base;
	}

	/**
	 * Creates a new repository definition using the given host and any other optional parameters.
	 * 
	 * @param host
	 *            java.lang.String
	 * @param port
	 *            java.lang.String - represents the port for the repository;
	 * @param domain
	 *            java.lang.String - defines the BasicAuthenticationDomain.
	 * @param base
	 *            java.lang.String - defines the namespace base for ldap connections.
	 * @param protocol
	 *            java.lang.String - defines the protocol to use.
	 */
	public RepositoryDef(String host, String port, String domain, String base,
			String protocol) {
		this(host, port, domain, base);
		// The protocol must be non-null. It is stored in lower case, so "LDAP" and "ldap" give
		// equal definitions.
		this._protocol = protocol.toLowerCase();
	}

	
	public RepositoryDef(String host, String port, String domain, String base,
			String protocol, String name) {
		this(host, port, domain, base, protocol);
		this.setName(name);
	}

	
	/**
	 * This returns the options map of connection values. This is used by Repository Manager implementations to connect to the repository.
	 * 
	 * @return
	 */
	public Map getOptions() {
		// Keys are the ATTRIBUTE_ names, not the PROPERTYNAME_ ones. Host, port and domain are
		// always present, possibly null, while base and protocol appear only when set. Name,
		// description, proxy and both flags are left out.
		Map result = new HashMap();
		result.put(ATTRIBUTE_HOST, this._host);
		result.put(ATTRIBUTE_PORT, this._port);
		result.put(ATTRIBUTE_DOMAIN, this._domain);
		if (this._base != null) {
			result.put(ATTRIBUTE_BASE, this._base);
		}
		if (this._protocol != null) {
			result.put(ATTRIBUTE_PROTOCOL, this._protocol);
		}
		return result;

	}

	/**
	 * sets the autoconnect flag is this repository is attempted for autoconnection or not.
	 */
	public void setAuto(boolean auto) {
		this._auto=auto;
	}

	/**
	 * returns if the autoconnect flag is set
	 */
	public boolean getAuto() {
		return this._auto;
	}
	
	
	/**
	 * This returns the URL used to connect to the repository.
	 * 
	 * @return
	 */
	public String getUrl() {
		try {
			URI uri = new URI(this._protocol, this._host + ':' + this._port,
					(this._base == null) ? "" : '/'
							+ this.stripLeadingSlashes(this._base), null, null);
			return uri.toString();
		} catch (URISyntaxException use) {
			// just do something to not interupt processing.
			return this._protocol + "://" + this._host + ':' + this._port
					+ ((this._base == null) ? "" : '/' + this.stripLeadingSlashes(this._base));
		}
	}
	
	/**
	 * sets the host for the repository
	 * 
	 * @param host
	 */
	public void setHost(String host) {
		this._host = host;
	}

	/**
	 * returs the host for the repository
	 * 
	 * @return
	 */
	public String getHost() {
		return this._host;
	}

	/**
	 * sets the port for the repository
	 * 
	 * @param port
	 */
	public void setPort(String port) {
		this._port = port;
	}

	/**
	 * returns the port for the repository.
	 * 
	 * @return
	 */
	public String getPort() {
		return this._port;
	}

	/**
	 * sets the authentication domain for the repository.
	 * 
	 * @param domain
	 */
	public void setDomain(String domain) {
		this._domain = domain;
	}

	/**
	 * returns the authentication domain for the repository.
	 * 
	 * @return
	 */
	public String getDomain() {
		return this._domain;
	}

	/**
	 * sets the base for the repository.
	 * 
	 * @param base
	 */
	public void setBase(String base) {
		this._base = base;
	}

	/**
	 * gets the base for the repository.
	 * 
	 * @return
	 */
	public String getBase() {
		return this._base;
	}

	/**
	 * sets the protocol for the repository.
	 * 
	 * @param protocol
	 */
	public void setProtocol(String protocol) {
		// The protocol must be non-null and is stored in lower case.
		this._protocol = protocol.toLowerCase();
	}

	/**
	 * gets the protocol for the repository.
	 * 
	 * @return
	 */
	public String getProtocol() {
		return this._protocol;
	}

	/**
	 * sets the description for the repository.
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		this._description=description;
	}

	/**
	 * returns the description for the repository.
	 * 
	 * @return
	 */
	public String getDescription() {
		if(this._description==null)
		{
			// A null description reads as an empty string, and getName does the same for the name.
			return new String("");
		}
		return this._description;
	}

	/**
	 * assigns the repository name for the repository.
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this._name=name;
	}

	/**
	 * returns the repository name.
	 * 
	 * @return String
	 */
	public String getName() {
		if(this._name==null)
		{
			return new String("");
		}
		return this._name;
	}

	/**
	 * Sets the proxy host to use for access to the repository
	 * @param proxy
	 */
	public void setProxy(String proxy) {
		this._proxy=proxy;
	}

	/**
	 * Gets the proxy host to use for access to the repository
	 * @return
	 */
	public String getProxy() {
		return this._proxy;
	}

	/**
	 * Sets an indicator if the connection should be done securely 
	 * @param secure
	 */
	public void setIsSecure(boolean secure) {
		this._isSecure=secure;
	}

	/**
	 * Gets an indicator if the connection should be done securely 
	 * @return
	 */
	public boolean getIsSecure() {
		return this._isSecure;
	}

	
	/**
     * Determines if this RepositoryDef is considered to be equal to a
     * specified object, comparing all of its properties.
     * @return <code>true</code> if the specified object is equal to this
     *         <code>RepositoryDef</code>
     */
	public final boolean equals(Object obj) {
		boolean isEqual = false;
		if (this == obj) {
			isEqual = true;
		} else if (null == obj) {
			isEqual = false;
		} else {
			try {
				// An argument that is not a RepositoryDef fails this cast and compares unequal.
				RepositoryDef repositoryDef = (RepositoryDef) obj;
				// The other side is read through its getters, which turn a null name or
				// description into an empty string. Any field added here must also go into
				// hashCode.
				if ((Strings.equal(this._base, repositoryDef.getBase(), false,
						false))
						&& (Strings.equal(this._domain,
								repositoryDef.getDomain(), false, false))
						&& (Strings.equal(this._host, repositoryDef.getHost(),
								false, false))
						&& (Strings.equal(this._name, repositoryDef.getName(),
								true, false))
						&& (Strings.equal(this._proxy, repositoryDef.getProxy(),
								false, false))
						&& (Strings.equal(this._protocol, repositoryDef
								.getProtocol(), false, false))
						&& (Strings.equal(this._port, repositoryDef.getPort(),
								false, false))
						&&  (this._auto == repositoryDef.getAuto())
						&&  (this._isSecure == repositoryDef.getIsSecure())
						&& (Strings.equal(this._description, repositoryDef
								.getDescription(), true, false))){
					isEqual = true;
				}
			} catch (ClassCastException e) {
				isEqual = false;
			}
		}

		return isEqual;
	}

	/**
     * @return the hash code for this RepositoryDef, based upon the values of the
     *         object's fields.
     */
	public final int hashCode() {
		// Starts at 31 and XORs in the hash of each non-null field. The two flags contribute the
		// hashes of "true" or "false", and this must cover the same fields as equals.
		int hashCode = PRIME_NUMBER;
		if (this._base != null) {
			hashCode ^= _base.hashCode();
		}
		if (this._description != null) {
			hashCode ^= _description.hashCode();
		}
		if (this._domain != null) {
			hashCode ^= _domain.hashCode();
		}
		if (this._host != null) {
			hashCode ^= _host.hashCode();
		}
		if (this._name != null) {
			hashCode ^= _name.hashCode();
		}
		if (this._proxy != null) {
			hashCode ^= _proxy.hashCode();
		}
		if (this._protocol != null) {
			hashCode ^= _protocol.hashCode();
		}
		if (this._port != null) {
			hashCode ^= _port.hashCode();
		}
		hashCode ^= Boolean.toString(this._isSecure).hashCode();
		hashCode ^= Boolean.toString(this._auto).hashCode();
		return hashCode;
	}

	private String stripLeadingSlashes(String buffer) {
		// Trims first, then drops every leading '/', so " //o=x " becomes "o=x". It is called only
		// with a non-null base.
		StringBuffer _buffer = new StringBuffer(buffer.trim());
		while ((_buffer.length() > 0) && (_buffer.charAt(0) == '/')) {
			_buffer.deleteCharAt(0);
		}
		return _buffer.toString();
	}

	private String _host;
	private String _port;
	private String _domain;
	private String _base;
	private String _protocol;
	private String _description;
	private String _name;
	private boolean _auto;
	private String _proxy;
	private boolean _isSecure;

}
