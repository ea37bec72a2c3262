/*
 * Authenticates a user against a metadata server over an IOM connection and turns the server's
 * answer into principals and credentials for a JAAS Subject. Before any login, the static host and
 * port must be set through setHost and setPort. initialize reads the options, and login then asks
 * the callback handler for the user, opens the connection, resolves the user's identity and
 * fetches the person record with its logins and identity groups. That data is collected into
 * instance lists, and commit copies it into the Subject. On success the open connection is handed
 * to MetadataServer rather than closed here.
 */
package com.calmetix.sas.v913.iom;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.security.login.BadHostException;
import com.ralnoro.services.security.login.ConnectRefusedException;
import com.ralnoro.services.security.login.CredentialException;
import com.ralnoro.services.security.login.NetworkException;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipal;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Implements the <code>javax.security.auth.spi.LoginModule</code> interface.
 * This authenticates users using credentials and then adds information about the user.
 * Principal information such as user's name, groups they're in, and SAS roles they belong to.
 *  <p>
 */

public class LoginModuleImpl implements LoginModule {

	// --------------------------------------------------------------------------------
	// Static variables

	private static String s_Host = "";
	/**
	 * Static, so the host and port are shared by every instance and every login in the JVM; a
	 * value of 0 makes login fail.
	 */
	private static int s_Port = 0;

	// --------------------------------------------------------------------------------
	// Instance Variables

	private Subject        			_subject;
	/**
	 * Supplies the name and password; login throws at once if it is null.
	 */
	private CallbackHandler			_callbackHandler;
	/**
	 * Set only at the end of a successful login path; commit adds nothing to the Subject unless it
	 * is true.
	 */
	private boolean					_succeeded;

	/**
	 * Display name taken from the person record's Name attribute, or "unknown" when the server has
	 * no metadata for the user.
	 */
	private String					_name;
	private String					_host;
	private int						_port;
	/**
	 * Hold the user part and the domain part of the entered name, split by initCredentials at the
	 * last '@'.
	 */
	private String					_username;
	private String					_password;
	private String					_domain;
	/**
	 * Optional "repository" option, passed on as the base of the OMIServerPrincipal.
	 */
	private String					_defaultRepository;
	private boolean					_encrypt;
	private boolean					_debug;

	/**
	 * Filled by login and processGroups, then copied into the Subject by commit; the shown code
	 * only ever appends to them.
	 */
	protected List					_principals = new ArrayList();
	protected List					_groups = new ArrayList();
	protected List					_credentials = new ArrayList();
	protected List					_roles = new ArrayList();

	// IOM connections
	private ConnectionFactoryInterface  cxf;
	/**
	 * Set during login; on success they are passed to MetadataServer.setLoginConnectionInfo, and
	 * on failure they are closed and destroyed.
	 */
	private ConnectionInterface         cx;
	private IOMI						_cnxn = null;
	private ISecurity 					_iSecurity;

	// buffer size used in makeChainedMessage()
	private static final	int STRING_BUFFER_LENGTH = 250;


	// --------------------------------------------------------------------------------
	/**
	 *
	 * @param subject           the Subject to be authenticated.
	 * @param callbackHandler   a CallbackHandler for communicating
	 *                          with the end user (prompting for usernames and
	 *                          passwords, for example).
	 * @param sharedState       state shared with other configured LoginModules.
	 * @param options           options specified in the login configuration for this LoginModule.
	 *
	 */
	public void initialize(Subject subject,
				CallbackHandler callbackHandler,
				Map sharedState,
				Map options) {

		// Logging goes through MetadataServer only when it has a logger, so every log call here is
		// guarded.
		if (MetadataServer.hasLogger())
			MetadataServer.getLogger().debug("Initializing", getClass().getName());

		_subject = subject;
		_callbackHandler = callbackHandler;

		// Optional, a specific repository
		_defaultRepository = (String) options.get("repository");

		_debug = false;
		Object o = options.get("debug");
		try {
			// A non-String "debug" option raises ClassCastException and counts as false; a missing
			// option compares against null and is also false.
			_debug = Boolean.TRUE.toString().equalsIgnoreCase((String)o);
		}
		catch (ClassCastException cce) {
			_debug = false;
		}

		String encryptString = (String) options.get("encrypt");
		// Anything other than a case-insensitive "true", missing included, leaves encryption off.
		_encrypt = Boolean.TRUE.toString().equalsIgnoreCase(encryptString);

		if (MetadataServer.hasLogger())
			MetadataServer.getLogger().debug("Init complete.", getClass().getName());
	}

	// --------------------------------------------------------------------------------
	/**
	 * Authenticates the user against the metadata server and collects the
	 * user's principals, groups, roles and logins.
	 *
	 * @return true if the login succeeded, false otherwise.
	 */
	public boolean login() throws LoginException {

		if (MetadataServer.hasLogger())
			MetadataServer.getLogger().debug("Login", getClass().getName());

		// The early returns below hand back false without throwing, so the login context sees an
		// ignored module rather than an error.
		_succeeded = false;
		if (_callbackHandler == null) {
			throw new LoginException("Error: no CallbackHandler set");
		}

		try {
			// Copied from the statics on every call, so a later setHost or setPort affects only
			// later logins.
			_host = s_Host;
			_port = s_Port;

			// False when the handler throws IOException or UnsupportedCallbackException.
			if (!initCredentials())
				return false;

			// Only a null host is rejected here, while a port of 0 is treated as never set.
			if (_host == null) {
				if (_debug)
					System.out.println("Null host");
				return false;
			}
			if (_port == 0) {
				if (_debug)
					System.out.println("Null port");
				return false;
			}

			if (_username == null) {
				if (_debug)
					System.out.println("Null user");
				return false;
			}
			if (_password == null) {
				if (_debug)
					System.out.println("Null password");
				return false;
			}

			// Start the connection information for the support clients
			try {
				String serverClass = "com.ralnoro.services.connection.Server";
				// The class id is read by reflection from the public static field CLSID_SASOMI;
				// field.get(null) works only because the field is static.
				Class clazz = LoginModuleImpl.class.getClassLoader().loadClass(serverClass);

				Field field = clazz.getField("CLSID_SASOMI");
				String classId = String.valueOf(field.get(null));

				Server server = new BridgeServer(classId, _host, _port);
				// Encryption is requested as optional with all content covered only when the
				// "encrypt" option was true.
				if (_encrypt) {
					((BridgeServer)server).setEncryptionPolicy("optional");
					((BridgeServer)server).setEncryptionContent("all");
				}

				ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
				ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
				// Without debug, the connection factory's java.util.logging logger is switched off
				// so its output does not reach the console.
				if (!_debug) {
					String loggerName = cxfManager.getFactoryLoggerName(cxfConfig);
					Logger logger = Logger.getLogger(loggerName);
					logger.setLevel(Level.OFF);
				}
				// Create the connection factory
				cxf = cxfManager.getFactory(cxfConfig);
				// Bad credentials surface here as InvalidCredentialsException, which is caught
				// below.
				cx = cxf.getConnection(_username, _password);
				org.omg.CORBA.Object cxObject = cx.getObject();
				_cnxn = IOMIHelper.narrow(cxObject);
				if (MetadataServer.hasLogger())
					MetadataServer.getLogger().debug("Connection successful.", getClass().getName());

				// The security interface is obtained from a duplicate of the IOMI reference
				org.omg.CORBA.Object securityObject = _cnxn._duplicate();
				_iSecurity = ISecurityHelper.narrow(securityObject);
			}
			catch (InvalidCredentialsException ice) {
				if (MetadataServer.hasLogger())
					MetadataServer.getLogger().error("CredentialException:  " + ice.getMessage(), getClass().getName());
				// Exceptions thrown from these catch blocks still fall into the outer catch, which
				// closes the connection before they leave login.
				throw new CredentialException(ice.getMessage());
			}
			catch (FatalConnectionFactoryException fcfe) {
				String eText = fcfe.getMessage();
				if (MetadataServer.hasLogger())
					MetadataServer.getLogger().error("FatalConnectionFactoryException:  "+eText, getClass().getName());
				// Error text is matched on fixed markers: S250 becomes BadHostException, S249
				// becomes ConnectRefusedException, and anything else becomes a plain
				// LoginException.
				if (eText.indexOf("S250")>-1)
					throw new BadHostException(eText);
				if (eText.indexOf("S249")>-1)
					throw new ConnectRefusedException(eText);
				throw new LoginException(eText);
			}
			catch (Throwable t) {
				// The whole cause chain is joined into one string, so markers found in any nested
				// cause are still matched.
				String eText = makeChainedMessage(t);
				if (eText != null) {
					if (MetadataServer.hasLogger())
						MetadataServer.getLogger().error("Exception:  "+eText, getClass().getName());
					// The markers are checked in order, so text containing 1326 is a credential
					// error even if S214 is also present.
					if (eText.indexOf("1326")>-1)
						throw new CredentialException(eText);
					// Under S214 the cause class names decide the exception: ConnectException
					// means refused, UnknownHostException means bad host, and anything else is a
					// NetworkException.
					if (eText.indexOf("S214")>-1) {
						if (eText.indexOf("ConnectException")>-1)
							throw new ConnectRefusedException(eText);
						if (eText.indexOf("UnknownHostException")>-1)
							throw new BadHostException(eText);
						throw new NetworkException(eText);
					}
				}
				else {
					eText = t.getClass().getName();
					if (MetadataServer.hasLogger())
						MetadataServer.getLogger().error("Exception:  "+eText, getClass().getName());
				}
				throw new LoginException(eText);
			}
			try {
				if (MetadataServer.hasLogger())
					MetadataServer.getLogger().debug("Getting identity.", getClass().getName());

				StringHolder identHolder = new StringHolder();
				// GetIdentity fills the holder with a URN naming the authenticated user's metadata
				// object.
				_iSecurity.GetIdentity("",identHolder);
				String identString = identHolder.value;

				// The user was authenticated but has no metadata object, so the principals and the
				// credential are built from the entered name, password and domain alone.
				if (identString.equals("UNKNOWN:")) {
					// User was authenticated but may not have metadata in SAS.
					if (MetadataServer.hasLogger())
						MetadataServer.getLogger().warn("The user "+_username+" is unknown in the repository.", getClass().getName());
					_name = "unknown";
					OMIServerPrincipal p = new OMIServerPrincipal(_name);
					p.setDescription("");
					p.setUserId(_username);
					p.setHost(_host);
					p.setPort(_port);
					p.setDomain(_domain);
					p.setProtocol("omi");
					p.setPassword(_password);
					p.setBase(_defaultRepository);
					_principals.add(p);

					PFSPrincipal pfsp = new PFSPrincipal(_username+"@"+_domain);
					_principals.add(pfsp);

					PFSCredential pc = new PFSCredential(_username, _password, _domain);
					_credentials.add(pc);
					_succeeded = true;
				}
				else {
					// Any identity that is neither "UNKNOWN:" nor prefixed by "OMSOBJ:" ends the
					// login with false.
					if (!identString.startsWith("OMSOBJ:")) {
						if (MetadataServer.hasLogger())
							MetadataServer.getLogger().error("An invalid URN ("+identString+") was returned.", getClass().getName());
						return false;
					}

					if (MetadataServer.hasLogger())
						MetadataServer.getLogger().info("A valid URN ("+identString+") was returned.", getClass().getName());
					// Example: "OMSOBJ:Person/A5X.B1" gives a type of "Person" (between the first
					// ':' and the first '/') and an id of "A5X.B1"; with no '/', substring throws
					// and the outer handler turns that into a LoginException.
					int index = identString.indexOf(":");
					int index2 = identString.indexOf("/");
					String type = identString.substring(index+1,index2);
					String personId = identString.substring(index2+1);

					// The request asks for the identified object with its Logins, IdentityGroups,
					// EmailAddresses and Locations, and the Templates section names the attributes
					// and nested elements wanted for each returned type.
					StringBuffer buffer = new StringBuffer();
					buffer.append("<GetMetadata>\n");
					buffer.append(" <Metadata>\n");
					buffer.append(" <"+type+" Id=\""+personId+"\" Name=\"\" Desc=\"\">\n");
					buffer.append(" <Logins/>\n");
					buffer.append(" <IdentityGroups/>\n");
					buffer.append(" <EmailAddresses/>\n");
					buffer.append(" <Locations/>\n");
					buffer.append(" </"+type+">\n");
					buffer.append(" </Metadata>\n");
					buffer.append(" <NS>SAS</NS>\n");
					buffer.append(" <Flags>4</Flags>\n");
					buffer.append(" <Options>\n");
					buffer.append(" <Templates>\n");
					buffer.append(" <Login Name=\"\" UserId=\"\" Password=\"\" >\n");
					buffer.append(" <Domain/>\n");
					buffer.append(" </Login>\n");
					buffer.append(" <Email Name=\"\" Address=\"\" />\n");
					buffer.append(" <AuthenticationDomain Name=\"\" />\n");
					buffer.append(" <IdentityGroup Name=\"\" GroupType=\"\">\n");
					buffer.append(" <Logins/>");
					buffer.append(" <IdentityGroups/>");
					buffer.append(" </IdentityGroup>\n");
					buffer.append(" </Templates>\n");
					buffer.append(" </Options>\n");
					buffer.append("</GetMetadata>\n");

					if (_debug)
						System.out.println(buffer.toString());

					StringHolder outXMLHolder = new StringHolder();

					long start = System.currentTimeMillis();
					// The raw XML reply comes back through outXMLHolder.
					_cnxn.DoRequest(buffer.toString(), outXMLHolder);
					long stop = System.currentTimeMillis();
					String outXML = outXMLHolder.value;

					if (MetadataServer.hasLogger())
						MetadataServer.getLogger().info("Retrieving person information took:  "+(stop-start)+" milliseconds.", getClass().getName());

					DocumentBuilderFactory dbf =
						DocumentBuilderFactory.newInstance();
					// Do not resolve DTDs or external entities in the server response
					dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
					dbf.setXIncludeAware(false);
					dbf.setExpandEntityReferences(false);
					DocumentBuilder db = dbf.newDocumentBuilder();

					StringReader strReader = new StringReader(outXML);
					Document doc = null;
					doc = db.parse(new InputSource(strReader));
					if (doc != null) {
						// The reply's first child is taken as the root, under which
						// Metadata/<type> holds the person element; if that path is missing,
						// element is null and getAttribute throws.
						Node node = doc.getFirstChild();
						Node pnode = getNode(node, "Metadata/"+type);
						Element element = (Element) pnode;

						_name = element.getAttribute("Name");

						OMIServerPrincipal p = new OMIServerPrincipal(_name);
						String description = element.getAttribute("Desc");
						if (description != null)
							p.setDescription(description);
						p.setUserId(_username);
						p.setHost(_host);
						p.setPort(_port);
						p.setDomain(_domain);
						p.setProtocol("omi");
						p.setPassword(_password);
						p.setBase(_defaultRepository);
						_principals.add(p);

						PFSPrincipal pfsp = new PFSPrincipal(_username+"@"+_domain);
						_principals.add(pfsp);

						// Credential added using user input
						if (_username.indexOf("!*(generatedpassworddomain)*!") > -1) {
							String realUser = _username.substring(0,_username.indexOf("@!*(generatedpassworddomain)*!"));
							PFSCredential pc = new PFSCredential(realUser, "", _domain);
							_credentials.add(pc);
						}
						else {
							PFSCredential pc = new PFSCredential(_username, _password, _domain);
							_credentials.add(pc);
						}

						// Each Login child of the person becomes an extra credential whose domain
						// comes from Domain/AuthenticationDomain/@Name; only the first Domain
						// child is read (hence the break), and the domain stays null if there is
						// none.
						Node lnode = getNode(pnode, "Logins");
						if (lnode != null) {
							// Try and get login information
							NodeList loginList = lnode.getChildNodes();
							int mapSize = loginList.getLength();
							for (int i=0;i<mapSize;i++) {
								Node loginNode = loginList.item(i);
								String loginType = loginNode.getNodeName();
								if (loginType.equalsIgnoreCase("Login")) {
									element = (Element) loginNode;
									String uid = element.getAttribute("UserID");
									String pw = element.getAttribute("Password");
									String domain = null;
									NodeList loginKids = loginNode.getChildNodes();
									int kidSize = loginKids.getLength();
									for (int ki=0;ki<kidSize;ki++) {
										Node kidNode = loginKids.item(ki);
										if (kidNode.getNodeName().equalsIgnoreCase("Domain")) {
											NodeList domNodes = kidNode.getChildNodes();
											int domSize = domNodes.getLength();
											for (int di=0;di<domSize;di++) {
												Node domNode = domNodes.item(di);
												if (domNode.getNodeName().equalsIgnoreCase("AuthenticationDomain")) {
													Element delement = (Element) domNode;
													domain = delement.getAttribute("Name");
												}
											}
											break;
										}
									}
									if (_debug)
										System.out.println("Adding credential: "+uid+" ***** "+domain);
									_credentials.add(new PFSCredential(uid, pw, domain));
								}
							}
						}

						// Groups and roles are collected from depth 0 downward.
						processGroups(pnode, 0);
					}
				}
			}
			catch (Throwable t) {
				String eText = t.getMessage();
				if (eText != null) {
					if (_debug)
						System.err.println(eText);
				}
				else {
					if (_debug)
						System.err.println(t.getClass().getName());
				}
				// Any parsing or request failure is rethrown as LoginException carrying the
				// original message, which may be null.
				throw new LoginException(t.getMessage());
			}
		}
		catch (Throwable e) {
			// Cleanup runs for every failure, including the exceptions thrown above; errors here
			// (such as cxf still being null) are swallowed so that the original exception decides
			// the outcome.
			try {
				if (cx != null)
					cx.close();
				cxf.getAdminInterface().destroy();
			}
			catch (Throwable t) {
			}
			if (_debug)
				e.printStackTrace(System.out);

			// LoginException instances are rethrown, while any other failure makes login return
			// false.
			if (e instanceof LoginException)
				throw (LoginException)e;
			return false;
		}

		// The connection stays open and is owned by MetadataServer from here on.
		MetadataServer.setLoginConnectionInfo(cxf, cx, _cnxn);

		_succeeded = true;
		return true;
	}

	// --------------------------------------------------------------------------------
	private void processGroups(Node pnode, int depth) {

		// Caps the recursion through nested groups: depths 0 to 100 are processed, which is 101
		// levels at most.
		if (depth>100)
			return;

		Node inode = getNode(pnode, "IdentityGroups");
		if (inode != null) {
			NodeList identList = inode.getChildNodes();
			int iMapSize = identList.getLength();
			for (int j=0;j<iMapSize;j++) {
				Node identNode = identList.item(j);
				String identType = identNode.getNodeName();
				// Each IdentityGroup child becomes a PFSPrincipal named by its Name attribute.
				if (identType.equalsIgnoreCase("IdentityGroup")) {
					Element iElement = (Element) identNode;

					String iName = iElement.getAttribute("Name");

					PFSPrincipal grpPrincipal = new PFSPrincipal(iName);

					String groupType = iElement.getAttribute("GroupType");
					// A GroupType of "Role" (any case) sends the principal to _roles, and every
					// other value sends it to _groups.
					if (groupType.equalsIgnoreCase("Role")) {
						// This is a role - not a group
						if (_debug)
							System.out.println("Adding Role: "+grpPrincipal.getName());
						_roles.add(grpPrincipal);
					}
					else {
						if (_debug)
							System.out.println("Adding Group: "+grpPrincipal.getName());
						_groups.add(grpPrincipal);
					}

					// Recursive call for subgroups
					processGroups(identNode, depth+1);

					// Group logins are read the same way as the person's: the UserID and Password
					// attributes plus the first Domain's AuthenticationDomain Name.
					Node lnode = getNode(identNode, "Logins");
					if (lnode != null) {
						// Try and get login information
						NodeList loginList = lnode.getChildNodes();
						int mapSize = loginList.getLength();
						for (int i=0;i<mapSize;i++) {
							Node loginNode = loginList.item(i);
							String loginType = loginNode.getNodeName();
							if (loginType.equalsIgnoreCase("Login")) {
								Element element = (Element) loginNode;
								String uid = element.getAttribute("UserID");
								String pw = element.getAttribute("Password");
								String domain = null;
								NodeList loginKids = loginNode.getChildNodes();
								int kidSize = loginKids.getLength();
								for (int ki=0;ki<kidSize;ki++) {
									Node kidNode = loginKids.item(ki);
									if (kidNode.getNodeName().equalsIgnoreCase("Domain")) {
										NodeList domNodes = kidNode.getChildNodes();
										int domSize = domNodes.getLength();
										for (int di=0;di<domSize;di++) {
											Node domNode = domNodes.item(di);
											if (domNode.getNodeName().equalsIgnoreCase("AuthenticationDomain")) {
												Element delement = (Element) domNode;
												domain = delement.getAttribute("Name");
											}
										}
										break;
									}
								}
								if (_debug)
									System.out.println("Adding credential: "+uid+" ****** "+domain);
								_credentials.add(new PFSCredential(uid, pw, domain));
							}
						}
					}
				}
			}
		}
	}

	// --------------------------------------------------------------------------------
	private Node getNode(Node start, String path) {

		// Resolves a '/'-separated path from start. Only one leading '/' is dropped, and names
		// must match exactly, case included. At each step only the first child with a matching
		// name is followed, with no backtracking. Example: "Metadata/Person" finds the first
		// Metadata child and then its first Person child; any missing segment returns null.
		int index = path.indexOf("/");
		String firstElement = null;
		String remainder = null;

		if (index == 0) {
			path = path.substring(1);
			index = path.indexOf("/");
		}

		if (index < 0) {
			// Single element - no separators of any kind
			firstElement = path;
		}
		else {
			firstElement = path.substring(0, index);
			remainder = path.substring(index+1);
		}

		NodeList nodeList = start.getChildNodes();
		int mapSize = nodeList.getLength();

		for (int i=0;i<mapSize;i++) {
			Node mapNode = nodeList.item(i);
			if (mapNode.getNodeName().equals(firstElement)) {
				if (remainder == null)
					return mapNode;
				return getNode(mapNode, remainder);
			}
		}
		return null;
	}

	// --------------------------------------------------------------------------------
	/**
	 *
	 * Only logs the call; always returns true.
	 *
	 */
	public boolean logout() throws LoginException {

		if (MetadataServer.hasLogger())
			MetadataServer.getLogger().debug("logout", getClass().getName());

		return true;
	}


	// --------------------------------------------------------------------------------
	/**
	 * Adds the collected principals, groups, roles and credentials to the subject.
	 *
	 * @return false if the login did not succeed, true otherwise.
	 */
	public boolean commit() throws LoginException {

		if (MetadataServer.hasLogger())
			MetadataServer.getLogger().debug("logout", getClass().getName());

		// Without a successful login, nothing is added and false is returned.
		if (!_succeeded) {
			return false;
		} else {

			// Person principals, then groups, then roles all go into the one principal set of the
			// Subject, and the contains check skips entries already present.
			Iterator princIt = _principals.iterator();
			while (princIt.hasNext()) {
				PFSPrincipal p = (PFSPrincipal) princIt.next();
				if (!_subject.getPrincipals().contains(p)) {
					((Set) _subject.getPrincipals()).add(p);
				}
			}
			princIt = _groups.iterator();
			while (princIt.hasNext()) {
				PFSPrincipal p = (PFSPrincipal) princIt.next();
				if (!_subject.getPrincipals().contains(p)) {
					((Set) _subject.getPrincipals()).add(p);
				}
			}
			princIt = _roles.iterator();
			while (princIt.hasNext()) {
				PFSPrincipal p = (PFSPrincipal) princIt.next();
				if (!_subject.getPrincipals().contains(p)) {
					((Set) _subject.getPrincipals()).add(p);
				}
			}

			// Every collected credential, the ones from group logins included, goes into the
			// private credential set.
			if (_credentials.size() > 0) {
				Iterator it = _credentials.iterator();
				while (it.hasNext()) {
					PFSCredential pc = (PFSCredential) it.next();
					if (!_subject.getPrivateCredentials().contains(pc)) {
						_subject.getPrivateCredentials().add(pc);
					}
				}
			}

			return true;
		}
	}

	// --------------------------------------------------------------------------------
	private boolean initCredentials() {
		// Asks the handler for the name and password in a single call. The name is trimmed and
		// then split at its last '@'. For example, "alice@corp@dom" gives the user "alice@corp"
		// and the domain "dom", while a name with no '@' leaves the domain empty.
		boolean isOK = false;

		// Set up the callback for username
		NameCallback nameCallback = new NameCallback("Name");

		// Set up the callback for the password
		PasswordCallback passwordCallback =	new PasswordCallback("PWD", false);

		// Put the callbacks together
		Callback[] callbacks = {nameCallback, passwordCallback};

		// Pass the callbacks to the handle and get the response
		try {

			_callbackHandler.handle(callbacks);
			_username = nameCallback.getName().trim();
			_password = new String(passwordCallback.getPassword());

			_domain = "";
			int index = _username.lastIndexOf("@");
			if (index > -1) {
				_domain = _username.substring(index+1, _username.length());
				_username = _username.substring(0, index);
			}
			isOK = true;

		} catch (IOException ioe) {

			isOK = false;

		} catch (UnsupportedCallbackException uce) {

			isOK = false;

		}

		return isOK;
	}

	// --------------------------------------------------------------------------------
	/**
	 *
	 * Empty method. Does nothing.
	 *
	 */
	public boolean abort() throws LoginException {

		return true;
	}

	// --------------------------------------------------------------------------------
	/**
	 * Sets the server host.
	 *
	 * @param host    The host to pass on.
	 */
	public static void setHost(String host) {
		// Read at the start of each login and shared by every instance.
		s_Host = host;
	}

	// --------------------------------------------------------------------------------
	/**
	 * Sets the server port number.
	 *
	 * @param port    The port to pass on.
	 */
	public static void setPort(int port) {
		s_Port = port;
	}

	// --------------------------------------------------------------------------------
	// Chained exception handling.
	private String makeChainedMessage(Throwable t) {
		// Builds one string from the class name and message of t and of each cause in turn. For
		// example, an IOException "refused" caused by a ConnectException "x" gives
		// "java.io.IOException:refused  java.net.ConnectException:x  ".
		StringBuffer buffer = new StringBuffer(STRING_BUFFER_LENGTH);
		while (t != null)
		{
			buffer.append(t.getClass().getName());
			buffer.append(":");
			buffer.append(t.getMessage());
			buffer.append("  ");
			t = t.getCause();
		}
		return buffer.toString();
	}

	// --------------------------------------------------------------------------------
	class MyResourceBundle {
		/**
		 * Stays null when the stream is null or cannot be read.
		 */
		PropertyResourceBundle  _prb;

		public MyResourceBundle(InputStream stream) {
			if (stream!=null) {
				try {
					_prb = new PropertyResourceBundle(stream);
				} catch (IOException ioe) {_prb = null;}
			}
		}

		public String getString(String key) {
			if (_prb == null)
				return "no bundle available";
			// With no bundle, getString returns a fixed placeholder instead of throwing.
			return(_prb.getString(key));
		}
	}

}
