package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SASURI;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
  Contains information that defines a SAS Bridge Server.
 */

public class BridgeServer extends TCPIPServer {

  //possible encryption policies:
  public static final String ENCRYPTION_POLICY_REQUIRED = "required";
  public static final String ENCRYPTION_POLICY_OPTIONAL = "optional";

  //the default encryption policy.
  //This value means: do not encrypt data sent to/from the SAS server.
  public static final String ENCRYPTION_POLICY_NONE = "none";

  //possible values for the encryption content:

  //this specifies that all data exchanged with the server be encrypted
  public static final String ENCRYPTION_CONTENT_ALL = "all";

  //this specifies that only data related to authentication be encrypted
  public static final String ENCRYPTION_CONTENT_AUTHENTICATION =
      "authentication";

  //SAS proprietary encryption
  public static final String ENCRYPTION_ALGORITHM_SASPROPRIETARY =
      "sasproprietary";

  //possible values of the encryption algorithm:
  public static final String ENCRYPTION_ALGORITHM_RC2 = "rc2";
  public static final String ENCRYPTION_ALGORITHM_RC4 = "rc4";
  public static final String ENCRYPTION_ALGORITHM_DES = "des";
  public static final String ENCRYPTION_ALGORITHM_TRIPLEDES = "tripledes";
  public static final String ENCRYPTION_ALGORITHM_AES = "aes";

  //the current SAS Bridge protocol version
  public static final byte CURRENT_MAJOR_PROTOCOL_VERSION = 2;
  public static final byte CURRENT_MINOR_PROTOCOL_VERSION = 0;

  private static final long serialVersionUID = 7325217805525243858L;

  /** Constructs an instance of <code>BridgeServer</code>
   *  with no encryption, all content encrypted when encryption is on,
   *  and the "Host" authentication service.
   *
   *  @param  className  class ID of the server
   *  @param  host       host name or IP address
   *  @param  port       port number
   */

  public BridgeServer(String className, String host, int port) {
    // The setters validate, so the defaults pass through the same checks as caller values.
    super(className, host, port);
    setEncryptionPolicy(ENCRYPTION_POLICY_NONE);
    setEncryptionContent(ENCRYPTION_CONTENT_ALL);
    setAuthService("Host");
  }

  /**
   * Any value other than the three ENCRYPTION_POLICY constants throws IllegalArgumentException
   * before the field changes, so a failed call keeps the old policy.
   */
  public synchronized void setEncryptionPolicy(String encryptionPolicy) {
    validateEncryptionPolicy(encryptionPolicy);
    _encryptionPolicy = encryptionPolicy;
  }

  public synchronized String getEncryptionPolicy() {
    return _encryptionPolicy;
  }

  /**
   * Only ENCRYPTION_CONTENT_ALL or ENCRYPTION_CONTENT_AUTHENTICATION pass; a failed call leaves
   * the previous content.
   */
  public synchronized void setEncryptionContent(String encryptionContent) {
    validateEncryptionContent(encryptionContent);
    _encryptionContent = encryptionContent;
  }

  public synchronized String getEncryptionContent() {
    return _encryptionContent;
  }

  /**
   * Keeps both the caller's spelling and the normalized form. getEncryptionAlgorithms returns the
   * former, while toURI, equals and hashCode use only the latter. Passing null clears both,
   * because normalization returns null for null.
   */
  public synchronized void setEncryptionAlgorithms(String encryptionAlgorithms) {
    _origEncryptionAlgorithms = encryptionAlgorithms;
    _normEncryptionAlgorithms = normalizeEncryptionAlgorithms(
        encryptionAlgorithms);
  }

  public synchronized String getEncryptionAlgorithms() {
    return _origEncryptionAlgorithms;
  }

  public synchronized String getNormalizedEncryptionAlgorithms() {
    return _normEncryptionAlgorithms;
  }

  public synchronized Byte getMajor() {
    return _major;
  }

  public synchronized void setMajor(Byte major) {
    _major = major;
  }

  public synchronized Byte getMinor() {
    return _minor;
  }

  public synchronized void setMinor(Byte minor) {
    _minor = minor;
  }

  public synchronized String getServerName() {
    return _serverName;
  }

  public synchronized void setServerName(String serverName) {
    _serverName = serverName;
  }

  public synchronized String getSASVersionID() {
    return _sasVersionID;
  }

  public synchronized void setSASVersionID(String versionID) {
    _sasVersionID = versionID;
  }

  /** Constructs a SASURI
   *  from this server.
   *
   *  @param  credential     authenticate as this credential on the server
   *  @param  connectionID   an arbitrary string that uniquely identifies the
   *                         connection
   *
   *  @return a SASURI
   */

  public synchronized SASURI toURI(Credential credential, String connectionID) {

    //
    //the attributes will fill up quickly, so set initial capacity to reasonably
    //low number
    //
    Map attributes = new HashMap(16);

    attributes.put("classfactory", getClassID());
    attributes.put("host", getHost());

    int port = getPort();
    attributes.put("port", new Integer(port));
    attributes.put("domain", getDomain());

    //
    //add the authentication values
    //
    if (credential != null) {
      // Reached only with a non-null credential. A null credential adds no user name, password,
      // security package, SPN or locale attributes.
      if (credential instanceof PasswordCredential) {
        PasswordCredential pwCred = (PasswordCredential) credential;
        String userName = pwCred.getUserName();
        if (userName != null) {
          attributes.put("username", userName);
        }

        String password = pwCred.getPassword();
        if (password != null) {
          attributes.put("password", password);
        }
      }

      else if (credential instanceof TrustedPeerCredential) {
        attributes.put("trustedsas", Boolean.TRUE);
      }

      else if (credential instanceof SecurityPackageCredential) {
        // For these credentials the package, package list and SPN come from this server's
        // settings, not from the credential.
        String securityPackage = getNormalizedSecurityPackage();
        if (securityPackage != null) {
          attributes.put("securitypackage", securityPackage);
        }

        String securityPackageList = getNormalizedSecurityPackageList();
        if (securityPackageList != null) {
          attributes.put("securitypackagelist", securityPackageList);
        }

        String spn = getSPN();
        if (spn != null) {
          attributes.put("spn", spn);
        }
      }

      //credential not supported
      else {
        // An unsupported credential type produces no URI at all. The locale step below is never
        // reached.
        String errMsg = getClass().getName() +
            " does not support authorization for credential type " +
            credential.getClass().getName() +
            ".";
        throw new IllegalArgumentException(errMsg);
      }

      //
      //add the locale
      //
      Locale locale = credential.getLocale();
      // The locale comes only from the credential, so it is never sent when the credential is
      // null.
      if (locale != null) {
        attributes.put("locale", locale);
      }
    }

    //
    //add the connection ID
    //
    if (connectionID != null) {
      attributes.put("connectionid", connectionID);
    }

    //
    //add the encryption algorithms
    //
    String encryptionAlgorithms = getNormalizedEncryptionAlgorithms();
    if (encryptionAlgorithms != null) {
      attributes.put("encryptionalgorithms", encryptionAlgorithms);
    }

    String encryptionPolicy = getEncryptionPolicy();
    // Policy and content are sent together, and only when the policy is not "none", so the default
    // content "all" is left out with it. The algorithm list above is sent whenever it is set,
    // whatever the policy.
    if (!ENCRYPTION_POLICY_NONE.equals(encryptionPolicy)) {
      attributes.put("encryptionpolicy", encryptionPolicy);
      attributes.put("encryptioncontent", getEncryptionContent());
    }

    //
    //add the major and minor protocol versions
    //
    Byte major = getMajor();
    if (null != major) {
      attributes.put("major", major);
    }

    Byte minor = getMinor();
    if (null != minor) {
      attributes.put("minor", minor);
    }

		//Sets the server name
		String serverName = getServerName();
		if (null != serverName) {
			attributes.put("servername", serverName);
		}

		//Sets the SAS version ID
		String svid = getSASVersionID();
		if (null != svid) {
			attributes.put("svid", svid);
		}

    return new SASURI("BRIDGE", attributes);
  }

  /** Returns whether the specified object equals this object.
   *
   *  @param  obj     object to compare to this object
   *
   *  @return true if the specified object equals this object.
   *          false otherwise.
   */

  public synchronized boolean equals(Object obj) {

    // The cast below depends on super.equals having accepted obj. Each field check that follows
    // treats null as equal only to null.
    if (!super.equals(obj)) {
      return false;
    }

    BridgeServer other = (BridgeServer) obj;

    String encryptionPolicy = other.getEncryptionPolicy();
    if (_encryptionPolicy != null) {
      if (!_encryptionPolicy.equals(encryptionPolicy)) {
        return false;
      }
    }
    else if (encryptionPolicy != null) {
      return false;
    }

    String encryptionContent = other.getEncryptionContent();
    if (_encryptionContent != null) {
      if (!_encryptionContent.equals(encryptionContent)) {
        return false;
      }
    }
    else if (encryptionContent != null) {
      return false;
    }

    // Compares the normalized list, so servers whose raw lists differ only in ways normalization
    // removes are equal even though getEncryptionAlgorithms returns different strings.
    String encryptionAlgorithms = other.getNormalizedEncryptionAlgorithms();
    if (_normEncryptionAlgorithms == null) {
      if (encryptionAlgorithms != null) {
        return false;
      }
    }
    else if (!_normEncryptionAlgorithms.equals(encryptionAlgorithms)) {
      return false;
    }

    Byte major = other.getMajor();
    if (_major != null) {
      if (!_major.equals(major)) {
        return false;
      }
    }
    else if (major != null) {
      return false;
    }

    Byte minor = other.getMinor();
    if (_minor != null) {
      if (!_minor.equals(minor)) {
        return false;
      }
    }
    else if (minor != null) {
      return false;
    }

    String serverName = other.getServerName();
    if (_serverName == null) {
      if (serverName != null) {
        return false;
      }
    }
    else if (!_serverName.equals(serverName)) {
      return false;
    }

    String svid = other.getSASVersionID();
    if (_sasVersionID != null) {
      if (!_sasVersionID.equals(svid)) {
        return false;
      }
    }
    else if (svid != null) {
      return false;
    }

    return true;
  }

  /** Gets a hash code for this object.
   *
   *  @return a hash code for this object.
   */

  public synchronized int hashCode() {
    // XORs each non-null field into the base hash, and a null field adds nothing. It uses the same
    // fields as equals, including the normalized algorithm list, so equal servers get equal
    // hashes.
    int hashCode = super.hashCode();

    if (_encryptionPolicy != null) {
      hashCode ^= _encryptionPolicy.hashCode();
    }

    if (_encryptionContent != null) {
      hashCode ^= _encryptionContent.hashCode();
    }

    if (_normEncryptionAlgorithms != null) {
      hashCode ^= _normEncryptionAlgorithms.hashCode();
    }

    if (_major != null) {
      hashCode ^= _major.hashCode();
    }

    if (_minor != null) {
      hashCode ^= _minor.hashCode();
    }

    if (_serverName != null) {
      hashCode ^= _serverName.hashCode();
    }

    if (_sasVersionID != null) {
      hashCode ^= _sasVersionID.hashCode();
    }

    return hashCode;
  }

  /** Normalizes the specified encryption algorithms list.
    *
    *  @param  encryptionAlgorithms            list of encryption algorithms.
    *                                          May be null.
    *
    *  @return the normalized encryption algorithms list, or null if the
    *          list is null
    */

  public static String normalizeEncryptionAlgorithms(String
      encryptionAlgorithms) {

    // A null list stays null and is never passed to SASURI.
    if (encryptionAlgorithms == null) {
      return null;
    }

    return (String) SASURI.normalizeAttribute("encryptionalgorithms",
                                              encryptionAlgorithms);
  }

  /** Validates the specified encryption policy. The allowable values
   *  are ENCRYPTION_POLICY_NONE, ENCRYPTION_POLICY_OPTIONAL, and
   *  ENCRYPTION_POLICY_REQUIRED.
   *
   *  @param  encryptionPolicy            the policy to verify
   *
   *  @exception  IllegalArgumentException  if validation fails
   */

  public static void validateEncryptionPolicy(String encryptionPolicy) {

    enumArgumentCheck("encryptionPolicy", encryptionPolicy,
                      encryptionPolicyEnum, true);
  }

  /** Validates the specified encryption content. The allowable values
   *  are ENCRYPTION_CONTENT_AUTHENTICATION and
   *  ENCRYPTION_CONTENT_ALL.
   *
   *  @param  encryptionContent            the content to verify
   *
   *  @exception  IllegalArgumentException  if validation fails
   */

  public static void validateEncryptionContent(String encryptionContent) {

    enumArgumentCheck("encryptionContent", encryptionContent,
                      encryptionContentEnum, true);
  }

  private static final String[] encryptionPolicyEnum = {
      ENCRYPTION_POLICY_NONE, ENCRYPTION_POLICY_OPTIONAL,
      ENCRYPTION_POLICY_REQUIRED};

  private static final String[] encryptionContentEnum = {
      ENCRYPTION_CONTENT_ALL, ENCRYPTION_CONTENT_AUTHENTICATION};

  private String _encryptionPolicy;
  private String _encryptionContent;
  private String _origEncryptionAlgorithms;
  private String _normEncryptionAlgorithms;
  private Byte _major; //major protocol version
  private Byte _minor; //minor protocol version
  private String _serverName; //name of the server
  private String _sasVersionID;

  //Constructs a BridgeServer from a SASURI. If the SASURI has a protocol
  //other than BRIDGE, the result will be an IllegalArgumentException
  protected static BridgeServer bridgeServerFromURI(SASURI sasURI) {

    // A URI with no protocol is accepted as BRIDGE. Any other protocol throws
    // IllegalArgumentException with no message.
    String protocol = sasURI.getProtocol();
    if (protocol != null) {
      if (!"BRIDGE".equals(protocol)) {
        throw new IllegalArgumentException();
      }
    }

    String classFactory = sasURI.getClassFactory();
    if (classFactory == null) {
      // Used only when the URI names no class factory.
      classFactory = "440196d4-90f0-11d0-9f41-00a024bb830c";
    }

    //
    //create the bridge server object
    //
    String host = sasURI.getHost();
    int port = sasURI.getPort();
    // Starts from the constructor defaults: policy "none", content "all" and auth service "Host".
    // Each step below overrides a default only when the URI carries a non-null value, so a URI
    // with no policy yields an unencrypted server.
    BridgeServer bridgeServer = new BridgeServer(classFactory, host, port);

    Map attrs = sasURI.getAttributes();

		//Sets the server name
		String serverName = sasURI.getServerName();
		if (null != serverName) {
			bridgeServer.setServerName(serverName);
		}

    //
    //if non null, set the SPN
    //
    String spn = sasURI.getSPN();
    if (spn != null) {
      bridgeServer.setSPN(spn);
    }

    //
    //if non null, set the security package
    //
    String securityPackage = sasURI.getSecurityPackage();
    if (securityPackage != null) {
      bridgeServer.setSecurityPackage(securityPackage);
    }

    //
    //if non null, set the security package list
    //
    String securityPackageList = sasURI.getSecurityPackageList();
    if (securityPackageList != null) {
      bridgeServer.setSecurityPackageList(securityPackageList);
    }

    //
    //if non null, set the domain
    //
    String domain = sasURI.getDomain();
    if (domain != null) {
      bridgeServer.setDomain(domain);
    }

    //
    //protocol versions
    //
    Byte major = (Byte) attrs.get("major");
    if (major != null) {
      bridgeServer.setMajor(major);
    }

    Byte minor = (Byte) attrs.get("minor");
    if (minor != null) {
      bridgeServer.setMinor(minor);
    }

    //
    //encryption algorithms
    //
    String algorithms = sasURI.getEncryptionAlgorithms();
    if (algorithms != null) {
      bridgeServer.setEncryptionAlgorithms(algorithms);
    }

    //
    //encryption policy
    //
    String policy = sasURI.getEncryptionPolicy();
    if (policy != null) {
      // This goes through the validating setter, so an unknown policy or content in the URI throws
      // IllegalArgumentException instead of being copied.
      bridgeServer.setEncryptionPolicy(policy);
    }

    //
    //encryption content
    //
    String encryptionContent = sasURI.getEncryptionContent();
    if (encryptionContent != null) {
      bridgeServer.setEncryptionContent(encryptionContent);
    }

    //
    //SAS version
    //
    String sasVersionID = sasURI.getSVID();
    if (sasVersionID != null) {
      bridgeServer.setSASVersionID(sasVersionID);
    }

    return bridgeServer;
  }
}
