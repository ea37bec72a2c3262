/*
 * Implements a JAAS login module: it reads a user name and password through callbacks, connects to
 * a metadata server as a configured trusted account, and has that connection generate a password
 * for the user, unless the name already carries the generated-password marker. It then reconnects
 * as that user, reads the user's identity, and parses a metadata XML reply into cached lists of
 * principals, groups, roles and credentials. The call order is initialize, then login (which runs
 * doLogin and sets _succeeded), then commit to copy the cached lists into the Subject, and logout
 * to remove them. The fields tcx, cx and cxf hold the two connections and their shared factory,
 * which doLogin closes and destroys itself.
 */
package com.ralnoro.services.security.login;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.iom.orb.brg.DelegateImpl;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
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
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This login module connects to the metadata server with a trusted user,
 * generates a password for the given user and loads that user's principals,
 * groups and credentials into a subject.  The module options are set in the
 * login configuration, for example:
 *
 * <pre>
 * sampleApp {
 *   com.ralnoro.services.security.login.TrustedLoginModule required
 *   host="your-host-name";
 *   debug=true;
 *   trustedpw="{sas001}encoded_trusted_pw";
 *   trusteduser="trusted_user";
 *   domain="DefaultAuth";
 *   port=5050;
 *   repository="My Servers";
 * };
 * </pre>
 */
public class TrustedLoginModule implements LoginModule
{

  /**
   * Subject passed to initialize; commit adds to its principal and private-credential sets and
   * logout removes the same entries.
   */
  private Subject _subject;
  protected CallbackHandler _callbackHandler;
  /**
   * Set true only at the two success exits of doLogin; commit adds nothing and returns false while
   * it is false.
   */
  private boolean _succeeded = false;

 /**
  * The person's name as stored in the metadata, or "unknown"
  * if the user is not known in the repository
  */
  private String _name;
  
  protected String _username;
  /**
   * Only read when the name carries the generated-password marker; it is then moved to _genPass
   * and nulled.
   */
  protected String _password;

  /**
   * Text after the last '@' of the entered name, or _defaultDomain when there is none or it is
   * empty; doLogin rejects any value not equal to _defaultDomain ignoring case.
   */
  private String _domain;
  protected String _defaultHost;
  /**
   * Parsed from the "port" option; doLogin treats 0 as missing.
   */
  protected int _defaultPort;
  private String _defaultDomain;
  protected String _defaultRepository;

  /**
   * Copied from the configured defaults on every login call and later set on the server principal
   * in commit.
   */
  protected String _host;
  protected int _port;
  protected String _repository;
  
  /**
   * User connection object used for DoRequest; a duplicate of it is narrowed to ISecurity.
   */
  private IOMI _cnxn;
  /**
   * Built only while null, so later doLogin calls on the same instance skip the trusted connect.
   */
  private IOMI _trustedCnxn;
  private ISecurity _iSecurity;
  protected boolean _debug;
  /**
   * From the "encrypt" option; when true the bridge server gets policy "optional" and content
   * "all".
   */
  private boolean _encrypt;
  /**
   * Message bundle used for debug output in doLogin; null when no properties resource could be
   * read.
   */
  private ResourceBundle _rb;
  private String _trustedUser;
  /**
   * Option value decoded by SasPasswordString; if decoding throws, the raw option text is used as
   * the password.
   */
  private String _trustedPw;
  /**
   * User id and password for the second connection; commit also stores them on the server
   * principal.
   */
  private String _genUser;
  private String _genPass;
  /**
   * Kept so logout can remove the exact principal that commit added.
   */
  private OMIServerPrincipal _serverPrincipal;

 /**
  * Caches the master list of all principals for this identity
  */
  protected List _principals = new ArrayList();

 /**
  * Caches the master list of all groups for this identity
  */
  protected List _groups = new ArrayList();

 /**
  * Caches the master list of all credentials for this identity
  */  
  protected List _credentials = new ArrayList();


 /**
  * Caches the master list of all roles for this identity
  */  
  protected List _roles = new ArrayList();

  /**
   * Trusted connection (tcx), user connection (cx) and the factory (cxf) that made both; doLogin
   * closes them and destroys the factory's admin interface on success and on most failure paths.
   */
  protected ConnectionInterface tcx = null;
  protected ConnectionFactoryInterface cxf = null;
  protected ConnectionInterface cx = null;

 /**
  * Called when the login module is initialized
  */
  public void initialize(Subject subject,
  CallbackHandler callbackHandler, Map sharedState, Map options) {
      
    // Resource name is "Resources" + language code + ".properties", e.g. "Resourcesen.properties"
    // for an English default locale; "Resources.properties" is the fallback when that is not
    // found.
    Locale locale = Locale.getDefault();
    String language = locale.getLanguage();
    String locale_resource =
      new StringBuffer().append("Resources").append(language).append(".properties").toString();
    InputStream is = getClass().getResourceAsStream(locale_resource);
    if (is == null) {
      is = getClass().getResourceAsStream("Resources.properties");
    }
    // If no stream was found or it cannot be read, _rb stays null.
    try {
      _rb = new PropertyResourceBundle(is);
    } catch (Exception ioex) {
      _rb = null;
    }

    _name = null;
    _subject = subject;
    _callbackHandler = callbackHandler;
    _succeeded = false;
    _domain = null;
    // Options arrive as strings; "port" must be a numeric string because Integer.valueOf throws
    // NumberFormatException on null or non-numeric text.
    _defaultHost = (String)options.get("host");
    _defaultPort =
      Integer.valueOf((String)options.get("port"));
    _defaultDomain = (String)options.get("domain");
    _defaultRepository = (String)options.get("repository");
    _trustedUser = (String)options.get("trusteduser");
    // The trusted password may be given encoded; a value that fails decoding is taken literally.
    try {
      _trustedPw = SasPasswordString.decode((String)options.get("trustedpw"));
    }
    catch (SasPasswordEncodingException spee) {
      _trustedPw = (String)options.get("trustedpw");
    }
    _debug = false;
    // Debug is on only for the text "true" in any case; absent or other values leave it off.
    String debugString = (String)options.get("debug");
    if (debugString != null && debugString.equalsIgnoreCase("true")) {
      _debug = true;
    }
    _encrypt = false;
    String encryptString = (String)options.get("encrypt");
    if (encryptString != null && encryptString.equalsIgnoreCase("true")) {
      _encrypt = true;
    }
    if (_debug) System.out.println("The Trusted Login module is initialized.");
  }

 /**
  * Obtains the user name and password through the callback handler
  * and performs the log in
  */
  public boolean login() throws LoginException {

    // Reset first so that an early failure leaves commit with nothing to add.
    _succeeded = false;

    if (_callbackHandler == null) {
      throw new LoginException("Error: no CallbackHandler set");
    }

    try {

      // Two callbacks: the name and a password prompt with echo off.
      Callback[] callbacks = new Callback[2];
      callbacks[0] = new NameCallback("Name");
      callbacks[1] = new PasswordCallback("PWD", false);

      _callbackHandler.handle(callbacks);
      _username = ((NameCallback)callbacks[0]).getName();
      _password =
        new String(((PasswordCallback)callbacks[1]).getPassword());

      // Each attempt starts from the configured host, port and repository.
      _host = _defaultHost;
      _port = _defaultPort;
      _repository = _defaultRepository;

    } catch (UnsupportedCallbackException ucex) {
    } catch (IOException ioex) {
    }
    // All checks, connections and metadata parsing happen in doLogin.
    return doLogin();
  }


 /**
  * This one method performs the entire log in procedure
  */
  protected boolean doLogin()
  throws LoginException {

    // Outer handler: any Throwable tries to close cx and destroy the factory, then rethrows a
    // LoginException or returns false for anything else.
    try {

      // Split at the last '@': "alice@DefaultAuth" gives user "alice" and domain "DefaultAuth";
      // "alice@" falls back to the default domain; "a@b@DefaultAuth" keeps "a@b" as the user.
      int index = _username.lastIndexOf("@");
      if( index == -1 ) { 
        _domain = _defaultDomain;
      } else { 
        _domain = _username.substring( index+1 );
        if (_domain.length() == 0) _domain = _defaultDomain;
        _username = _username.substring( 0, index );
      } 

      // A name for another domain returns false before any connection is made.
      if (!_domain.equalsIgnoreCase(_defaultDomain)) {
        if (_debug) {
          Object[] arguments = {_domain, _defaultDomain};
          System.out.println( MessageFormat.format(
            _rb.getString("OMILoginModule.wrongdomain.msg.txt"),
            arguments) );
        }
        return false;
      }

      // Host, port and user name are checked in turn; each missing value returns false.
      if (_host == null) {
        if (_debug) {
          System.out.println( _rb.getString("OMILoginModule.nullhost.msg.txt") );
        }
        return false;
      }
      
      if (_port == 0) {
        if (_debug) {
          System.out.println( _rb.getString("OMILoginModule.nullport.msg.txt") );
        }
        return false;
      }

      if (_username == null) {
        if (_debug) {
          System.out.println( _rb.getString("OMILoginModule.nulluser.msg.txt") );
        }
        return false;
      }


      if (_trustedCnxn == null) {

        try {

          String classId = "2887e7d7-4780-11d4-879f-00c04f38f0db";
          // Bridge server built from a fixed class id string plus the configured host and port.
          Server server = new BridgeServer(classId,_host,_port);
          if (_encrypt) {
            ((BridgeServer)server).setEncryptionPolicy("optional");
            ((BridgeServer)server).setEncryptionContent("all");
          }

          ConnectionFactoryConfiguration cxfConfig = 
            new ManualConnectionFactoryConfiguration(server);
          ConnectionFactoryManager cxfManager = 
            new ConnectionFactoryManager();

          // When debug is off, the factory's logger is switched off entirely.
          cxf = cxfManager.getFactory( cxfConfig);
          if( !_debug ) {
            String loggerName = cxfManager.getFactoryLoggerName(cxfConfig );
            Logger logger = Logger.getLogger(loggerName);
            logger.setLevel(Level.OFF);
          }

          // Connect as the trusted account and narrow the returned CORBA object to IOMI.
          tcx = cxf.getConnection(_trustedUser,_trustedPw);
          org.omg.CORBA.Object obj2 = tcx.getObject();
          _trustedCnxn = IOMIHelper.narrow(obj2);

        } catch (Throwable t) {
          // Failure text is mapped to specific exceptions: a message containing "1326" gives
          // CredentialException; "java.net" with "ConnectException" gives ConnectRefusedException,
          // with "UnknownHostException" gives BadHostException, otherwise NetworkException. A null
          // message is replaced by the class name.
          t.printStackTrace(System.out);
          String eText = t.getMessage();
          if (eText != null) {
            if (_debug) System.err.println("TrustedLoginModule: "+eText);
            if (eText.indexOf("1326") > -1) throw new CredentialException(eText);
            if (eText.indexOf("java.net") > -1) {
              if (eText.indexOf("ConnectException") > -1) {
                throw new ConnectRefusedException(eText);
              } else if (eText.indexOf("UnknownHostException") > -1) {
                throw new BadHostException(eText);
              } else {
                throw new NetworkException(eText);
              }
            }
          } else {
            eText = t.getClass().getName();
            if (_debug) System.err.println("OMILoginModule: "+eText);
          }
          // Reached only when no specific exception was thrown above; the connection and factory
          // are released before the generic LoginException.
          if (tcx != null) tcx.close();
          if (cxf != null) cxf.getAdminInterface().destroy();
          throw new LoginException(eText);
        }
      }

      // Marker case, e.g. "bob@!*(generatedpassworddomain)*!@DefaultAuth": after the domain split
      // _username is "bob@!*(generatedpassworddomain)*!", so _genUser keeps that, the entered
      // password is used as is, and _username becomes "bob".
      if (_username.indexOf("!*(generatedpassworddomain)*!") > -1) {
        _genUser = _username;
        _genPass = _password;
        _password = null;
        _username = _username.substring(
          0,_username.indexOf("@!*(generatedpassworddomain)*!"));
      }
      else {

        // The trusted object must carry a DelegateImpl delegate; otherwise both are released and a
        // plain Exception is thrown, which the outer handler turns into a false result.
        ObjectImpl objImpl = (ObjectImpl) _trustedCnxn;
        Delegate del = objImpl._get_delegate();
        if(del == null || !((Object) del instanceof DelegateImpl)) {
          try {
            if (_debug) System.out.println("Exception, shutting down trusted orb");
            tcx.close();
            cxf.getAdminInterface().destroy();
          } catch (Throwable t) {}
          throw new Exception("!!!");
        }

        StringHolder qualUserNameHolder = new StringHolder();
        StringHolder genPasswordHolder = new StringHolder();

        try {
          // The server fills the holders with the qualified user name and a generated password; on
          // failure the trusted connection is released and the error is wrapped in a plain
          // Exception, which also yields false.
          tcx.generatePassword(_username,qualUserNameHolder,genPasswordHolder);
        } catch (Exception se) {
          se.printStackTrace(System.out);
          try {
            if (_debug) System.out.println("Password generation exception, shutting down trusted orb");
            tcx.close();
            cxf.getAdminInterface().destroy();
          } catch (Throwable t) {}
          throw new Exception(se);
        }

        _genUser = qualUserNameHolder.value;
        _genPass = genPasswordHolder.value;
      }

      // Second connection, as the generated identity, from the same factory as the trusted one.
      cx = cxf.getConnection(_genUser,_genPass);
      org.omg.CORBA.Object obj2 = cx.getObject();
      _cnxn = IOMIHelper.narrow(obj2);

      if (_debug) System.out.println("Connection complete.");

      // The trusted connection is no longer needed once the user connection exists; close errors
      // are ignored.
      try {
        if (_debug) System.out.println("Closing trusted connection.");
        tcx.close();
      }
      catch (Throwable t) {}

      // A duplicate of the user object reference is narrowed to ISecurity so identity queries use
      // the user's connection.
      org.omg.CORBA.Object obj = _cnxn._duplicate();
      _iSecurity = ISecurityHelper.narrow(obj);

      try {
        if (_debug) System.out.println("Getting identity.");
        StringHolder identHolder = new StringHolder();
        _iSecurity.GetIdentity("",identHolder);
        if (_debug) System.out.println("Got identity.");
        String identString = identHolder.value;
        // "UNKNOWN:" means the user has no metadata entry: only the name@domain principal is
        // cached, _name becomes "unknown", both resources are released and the login succeeds
        // without groups or credentials.
        if (identString.equals("UNKNOWN:")) {
          if (_debug) {
            System.out.println("TrustedLoginModule:  The user "
              + _username+" is unknown in the repository");
          }
          PFSPrincipal pfsp = new PFSPrincipal(_username+"@"+_domain);
          _principals.add(pfsp);

          cx.close();
          cxf.getAdminInterface().destroy();
          _name = "unknown";
          _succeeded = true;
          return true;
        }
        else if (identString.startsWith("OMSOBJ:")) {
          index = identString.indexOf(":");
          int index2 = identString.indexOf("/");
          String type = identString.substring(index+1,index2);
          String personId = identString.substring(index2+1);
          StringBuffer buffer = new StringBuffer();
          buffer.append("<GetMetadata>\n");
          buffer.append("  <Metadata>\n");
          buffer.append("    <"+type+" Id=\""+personId
            + "\" Name=\"\" Desc=\"\">\n");
          buffer.append("      <Logins/>\n");
          buffer.append("      <IdentityGroups/>\n");
          buffer.append("      <EmailAddresses/>\n");
          buffer.append("      <Locations/>\n");
          buffer.append("    </"+type+">\n");
          buffer.append("  </Metadata>\n");
          buffer.append("  <NS>SAS</NS>\n");
          buffer.append("  <Flags>4</Flags>\n");
          buffer.append("  <Options>\n");
          buffer.append("    <Templates>\n");
          buffer.append("      <Login Name=\"\" UserId=\"\" Password=\"\" >\n");
          buffer.append("        <Domain/>\n");
          buffer.append("      </Login>\n");
          buffer.append("      <Email Name=\"\" Address=\"\" />\n");
          buffer.append("      <AuthenticationDomain Name=\"\" />\n");
          buffer.append("      <IdentityGroup Name=\"\" GroupType=\"\">\n");
          buffer.append("        <Logins/>");
          buffer.append("        <IdentityGroups/>");
          buffer.append("      </IdentityGroup>\n");
          buffer.append("    </Templates>\n");
          buffer.append("  </Options>\n");
          buffer.append("</GetMetadata>\n");
          if (_debug) System.out.println(buffer.toString());
          StringHolder outXMLHolder = new StringHolder();
          long start = System.currentTimeMillis();
          // The request and its timing go through the user connection; the elapsed milliseconds
          // are printed only in debug mode.
          _cnxn.DoRequest(buffer.toString(),outXMLHolder);
          long stop = System.currentTimeMillis();
          String outXML = outXMLHolder.value;
          if (_debug) {
            System.out.println("Retrieving person information took: "
              + (stop-start) + " milliseconds");
          }
        
          DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
          // The metadata response needs no DTD; keep external entities out
          dbf.setExpandEntityReferences(false);
          // Parsers that do not know this feature throw ParserConfigurationException, which is
          // ignored, so parsing then runs with only entity expansion turned off.
          try {
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
          } catch (ParserConfigurationException pce) {
          }
          DocumentBuilder db = dbf.newDocumentBuilder();
          StringReader strReader = new StringReader(outXML);
          Document doc = null;

          doc = db.parse( new InputSource( strReader));
          if (doc!=null) {
            // Path lookup starts at the document's first child, expected to be the reply root, and
            // reads the element at Metadata/Person.
            Node node = doc.getFirstChild();
            Node pnode = getNode(node,"Metadata/Person");
	    Element element = (Element)pnode;
            // _name is the metadata Name attribute, while the cached principal is built from the
            // login name and domain.
            _name = element.getAttribute("Name");
	    PFSPrincipal pfsp = new PFSPrincipal(_username+"@"+_domain);
            _principals.add(pfsp);

            // Each Login child supplies UserID, Password and the Name of an AuthenticationDomain
            // under its first Domain child (the last such element wins).
            Node lnode = getNode(pnode,"Logins");
            if (lnode!=null) {
              NodeList loginList = lnode.getChildNodes();
              int mapSize = loginList.getLength();
              for (int i=0;i<mapSize;i++) {
        	Node loginNode =
        	  loginList.item(i);
        	String loginType = loginNode.getNodeName();
        	if (loginType.equalsIgnoreCase("Login")) {
        	  element = (Element)loginNode;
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
                          Element delement = (Element)domNode;
                          domain = delement.getAttribute("Name");
                         }
                      }
                      // Only the first Domain child of a Login is searched.
                      break;
                    }
                  }
                  // A Login with no domain, or one for a domain other than the default, becomes a
                  // credential; logins for the authenticating domain itself are left out.
                  if (domain == null || !domain.equalsIgnoreCase(_defaultDomain)) {
                    if (_debug) {
                      System.out.println("Adding credential "+uid+" ***** "+domain);
                    }
               	    _credentials.add(new PFSCredential(uid,pw,domain));
        	  }
                }
              }
            }
            // Group membership is read recursively starting from the person node at depth 0.
            processGroups(pnode,0);
          }
        }
        else {
          // Any other identity prefix ends the login with false.
          if (_debug) {
            System.out.println("TrustedLoginModule:"
                + "  An invalid URN was returned: "+identString);
          }
          return false;
        }
      } catch (Throwable t) {
        // Every error in the identity and metadata phase becomes a LoginException, which the outer
        // handler rethrows after cleanup.
        String eText = t.getMessage();
        if (eText != null) {
          if (_debug) System.err.println(eText);
        } else {
          if (_debug) System.err.println(t.getClass().getName());
        }
        throw new LoginException(t.getMessage());
      }
    } catch (Throwable e) {
      // Cleanup errors are ignored, including when cx was never created.
      try {
        cx.close();
        cxf.getAdminInterface().destroy();
      } catch (Throwable t) {
      }
      if (_debug) e.printStackTrace(System.out);
      if (e instanceof LoginException) throw (LoginException)e;
      return false;
    }

    // Success path: release the user connection and factory, then mark the login as succeeded for
    // commit.
    try {
      cx.close();
      cxf.getAdminInterface().destroy();
    } catch (Exception ex) {
    }
    _succeeded = true;
    return true;
  }

  /**
   * Walks IdentityGroups depth-first. Each IdentityGroup becomes a PFSPrincipal named by its Name;
   * GroupType "Role" (any case) goes to _roles and anything else to _groups. Nested groups are
   * visited before the group's own Logins are read. Depths 0 to 100 are processed, so at most 101
   * levels are handled. Unlike person logins, group logins are added as credentials whatever their
   * domain.
   */
  private void processGroups(Node pnode,int depth) {

    if (depth > 100) return;
    Node inode = getNode(pnode,"IdentityGroups");
    if (inode!=null) {
      NodeList identList = inode.getChildNodes();
      int iMapSize = identList.getLength();
      for (int j=0;j<iMapSize;j++) {
        Node identNode =
          identList.item(j);
        String identType = identNode.getNodeName();
        if (identType.equalsIgnoreCase("IdentityGroup")) {
	  Element iElement = (Element)identNode;
          String iName = iElement.getAttribute("Name");
          PFSPrincipal grpPrincipal = new PFSPrincipal(iName);
          String groupType = iElement.getAttribute("GroupType");
          if (groupType.equalsIgnoreCase("Role")) {
            if (_debug) {
	      System.out.println("Adding Role: "+grpPrincipal.getName());
	    }
            _roles.add(grpPrincipal);
          }
          else {
            if (_debug) {
	      System.out.println("Adding Group: "+grpPrincipal.getName());
	    }
            _groups.add(grpPrincipal);
          }
          processGroups(identNode,depth+1);

          Node lnode = getNode(identNode,"Logins");
          if (lnode!=null) {
            NodeList loginList = lnode.getChildNodes();
            int mapSize = loginList.getLength();
            for (int i=0;i<mapSize;i++) {
              Node loginNode =
        	loginList.item(i);
              String loginType = loginNode.getNodeName();
              if (loginType.equalsIgnoreCase("Login")) {
        	Element element = (Element)loginNode;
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
        	        Element delement = (Element)domNode;
        	        domain = delement.getAttribute("Name");
                      }
                    }
                    break;
                  }
                }
                if (_debug) System.out.println("Adding credential: "+uid+" ****** "+domain);
               	_credentials.add(new PFSCredential(uid,pw,domain));
        	    }
              }
            }
          }
        }
      }
    }


 /**
  * Adds the username as a credential on the subject
  */
  protected void addDefaultCredential() {

    // A credential of user name, empty password and domain, added only when no equal credential is
    // present; equality is PFSCredential's own.
    PFSCredential pc =
      new PFSCredential(_username,"",_domain);
    if (!_subject.getPrivateCredentials().contains(pc)) {
      _subject.getPrivateCredentials().add(pc);
    }
  }


 /**
  * This method is called if the overall LoginContext's
  * authentication succeeded; it commits the subject
  */
  public boolean commit() throws LoginException {
      PFSPrincipal pfsp = null;
      if (_succeeded == false) return false;
      // The server principal carries the generated id and password, host, port, domain, protocol
      // "omi" and the repository as base, and is kept for logout.
      OMIServerPrincipal p = new OMIServerPrincipal(_name);
      _serverPrincipal = p;
      p.setUserId(_genUser);
      p.setHost(_host);
      p.setPort(_port);
      p.setDomain(_domain);
      p.setProtocol("omi");
      p.setPassword(_genPass);
      p.setBase(_repository);
      if (!_subject.getPrincipals().contains(p)) {
        _subject.getPrincipals().add(p);
      }
      // In the generated case _genUser is the server's qualified name; in the marker case it still
      // contains the marker, giving a principal like
      // "bob@!*(generatedpassworddomain)*!@DefaultAuth".
      pfsp = new PFSPrincipal(_genUser+"@"+_domain);
      if (!_subject.getPrincipals().contains(pfsp)) {
        _subject.getPrincipals().add(pfsp);
      }

      // Add any collected principals for this identity

      if (_principals.size()>0) {
        // Entries are added only if not already present, so repeats in the cached lists leave the
        // subject unchanged.
        Iterator it = _principals.iterator();
        while(it.hasNext()) {
          pfsp = (PFSPrincipal)it.next();
          if (!_subject.getPrincipals().contains(pfsp)) {
	    _subject.getPrincipals().add(pfsp);
          }
        }
      }

      // Add any collected groups for this identity

      if (_groups.size()>0) {
        Iterator it = _groups.iterator();
        while(it.hasNext()) {
          pfsp = (PFSPrincipal)it.next();
          if (!_subject.getPrincipals().contains(pfsp)) {
	    _subject.getPrincipals().add(pfsp);
          }
        }
      }

     // Add the user name on the subject as a default credential

     addDefaultCredential();

     // Add any collected credentials

     if (_credentials.size()>0) {
       Iterator it = _credentials.iterator();
        while(it.hasNext()) {
        PFSCredential pc = (PFSCredential)(it.next());
        if (!_subject.getPrivateCredentials().contains(pc)) {
          _subject.getPrivateCredentials().add(pc);
	}
      }
      return true;
    }
    return true;
  }

  /**
   * Returns true without clearing any cached state or subject entries.
   */
  public boolean abort() throws LoginException {
      return true;
  }

  /**
   * Removes by equality with the cached objects and with freshly built ones matching those commit
   * created; the cached lists themselves are not cleared.
   */
  public boolean logout() throws LoginException {

      // Remove any collected principals for this identity

      Iterator princIt = _principals.iterator();
      while(princIt.hasNext()) {
        PFSPrincipal p = (PFSPrincipal)princIt.next();
        if (_subject.getPrincipals().contains(p)) {
	  _subject.getPrincipals().remove(p);
        }
      }
      Iterator grpIt = _groups.iterator();
      while(grpIt.hasNext()) {
        _subject.getPrincipals().remove(grpIt.next());
      }
      if (_serverPrincipal != null) _subject.getPrincipals().remove(_serverPrincipal);
      _subject.getPrincipals().remove(new PFSPrincipal(_genUser+"@"+_domain));
      _subject.getPrivateCredentials().remove(new PFSCredential(_username,"",_domain));

    // Remove the private credentials

    if (_credentials.size()>0) {
      Iterator it = _credentials.iterator();
      while(it.hasNext()) {
        PFSCredential pc = (PFSCredential)(it.next());
        if (_subject.getPrivateCredentials().contains(pc)) {
  	  _subject.getPrivateCredentials().remove(pc);
        }
      }
      return true;
    }
    return true;
  }

 /**
  * Recursively retrieves a node based on the path name
  */
  private Node getNode(Node start, String path) {
    // A leading '/' is dropped, then the path splits at the first '/', e.g. "Metadata/Person"
    // gives "Metadata" and remainder "Person".
    int index = path.indexOf("/");
    String firstElement=null;
    String remainder=null;
    if (index==0) {
      path=path.substring(1);
      index=path.indexOf("/");
    }
    if (index<0) {
      firstElement=path;
    }
    else {
      firstElement=path.substring(0,index);
      remainder=path.substring(index+1);
    }
    NodeList nodeList = start.getChildNodes();
    int mapSize = nodeList.getLength();
    // Names must match exactly, case included; only the first matching child is followed, so a
    // later sibling with the same name is never searched and a miss returns null.
    for (int i=0;i<mapSize;i++) {
      Node mapNode = nodeList.item(i);
      if (mapNode.getNodeName().equals(firstElement)) {
        if (remainder==null) {
	  return mapNode;
        }
        else {
	  return getNode(mapNode,remainder);
        }
      }
    }
    return null;
  }

  /**
   * Only prints a debug message when the instance is collected.
   */
  public void finalize() {
    if (_debug) System.out.println("Trusted Login Module being garbage collected");
  }


}
