package com.ralnoro.services.connection;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

final public class XMLConfigurationBuilder {

  private static final String ELEMENTNAME_LOGICAL_SERVER =
    "LOGICALSERVER";
  private static final String ELEMENTNAME_SERVER_COMPONENT =
    "SERVERCOMPONENT";
  private static final String ELEMENTNAME_TCPIP_CONNECTION =
    "TCPIPCONNECTION";
  private static final String ELEMENTNAME_PROPERTY =
    "PROPERTY";
  private static final String ELEMENTNAME_AUTHENTICATION_DOMAIN =
    "AUTHENTICATIONDOMAIN";
  private static final String ELEMENTNAME_LOGIN =
    "LOGIN";
  private static final String ATTRNAME_CLASS_IDENTIFIER =
    "CLASSIDENTIFIER";
  private static final String ATTRNAME_PORT =
    "PORT";
  private static final String ATTRNAME_HOSTNAME =
    "HOSTNAME";
  private static final String ATTRNAME_APPLICATION_PROTOCOL =
    "APPLICATIONPROTOCOL";
  private static final String ATTRNAME_NAME =
    "NAME";
  private static final String ATTRNAME_DEFAULT_VALUE =
    "DEFAULTVALUE";
  private static final String ATTRNAME_PROPERTY_NAME =
    "PROPERTYNAME";
  private static final String ATTRNAME_USER_ID =
    "USERID";
  private static final String ATTRNAME_PASSWORD =
    "PASSWORD";
  private static final String ATTRVALUE_APPLICATION_PROTOCOL_BRIDGE =
    "Bridge";
  private static final String ATTRDEFAULT_NAME =
    "DefaultAuth";
  private static final String ATTRDEFAULT_HOSTNAME =
    "localhost";
  private static final String ATTRDEFAULT_PORT =
    "8561";
  private static final String PROPERTYNAME_REQUIRED_ENCRYPTION_LEVEL =
    "RequiredEncryptionLevel";
  private static final String PROPERTYNAME_SERVER_ENCRYPTION_ALGORITHMS =
    "ServerEncryptionAlgorithms";
  private static final String PROPERTYNAME_SECURITY_PACKAGE =
    "SecurityPackage";
  private static final String PROPERTYNAME_SECURITY_PACKAGE_LIST =
    "SecurityPackageList";
  private static final String PROPERTYNAME_SPN =
    "SPN";
  private static final String PROPERTYVALUE_REQUIRED_ENCRYPTION_LEVEL_CREDENTIALS =
    "credentials";
  private static final String PROPERTYVALUE_REQUIRED_ENCRYPTION_LEVEL_EVERYTHING =
    "everything";
  private static DocumentBuilderFactory _docBuilderFactory = null;

  private ManualConnectionFactoryConfiguration _config;
  /**
   * Maps each domain name to its single credential.
   */
  private Map _credMap = new HashMap(4);
  /**
   * Maps each domain name to the set of servers that belong to it.
   */
  private Map _clusterMap = new HashMap(4);
  private Stack _parseStk = new Stack();

  /**
   * Returns a new instance of a
   * <code>XMLConfigurationBuilder</code>.  The configuration file,
   * identified by <var>configurationFile</var>, is parsed, and, if the
   * parsing is successful, the resulting configuration can be accessed through
   * the <code>XMLConfigurationBuilder.getConfiguration()</code> method.
   *
   * @param  configurationFile  A pathname to the configuration file that
   * contains the configuration information&#151;used to connect to an
   * application server, for example.  It is an error for this pathname to be
   * <code>null</code>.
   *
   * @throws  ConnectionFactoryException  if the configuration file cannot be
   * read or parsed.
   */
  public XMLConfigurationBuilder(File configurationFile)
    throws ConnectionFactoryException
  {
    this(configurationFile, null);
    return;
  }

  /**
   * Returns a new instance of a <code>XMLConfigurationBuilder</code>.  The
   * configuration files, identified by <var>configurationFile</var> and
   * <var>userConfigurationFile</var>, are parsed, and, if the parsing is
   * successful, the resulting configuration can be accessed through the
   * <code>XMLConfigurationBuilder.getConfiguration()</code> method.
   *
   * @param  configurationFile  A pathname to the application's
   * configuration file that, by default, contains the configuration
   * information&#151;used to connect to an application server, for
   * example.  It is an error for this pathname to be <code>null</code>.
   *
   * @param  userConfigurationFile  A pathname to the user's configuration
   * file that contains the configuration information, if different from the
   * configuration information in the application's default configuration
   * file.
   *
   * @throws  ConnectionFactoryException  if the configuration files cannot be
   * read or parsed.
   */
  public XMLConfigurationBuilder(File   configurationFile,
                                 File   userConfigurationFile)
    throws ConnectionFactoryException
  {
    //
    // Parse the application's default configuration file.
    //
    this();

    // The application file is parsed first and the user file second, so user settings overwrite
    // application settings where both set the same value.
    try {
      DocumentBuilder builder = getDocumentBuilder();
      Document configDoc = builder.parse(configurationFile);
      Element configElem = configDoc.getDocumentElement();

      addElementNode(configElem);

      //
      // If a user configuration file was specified, then parse it.
      //
      if (null != userConfigurationFile) {
        configDoc = getDocumentBuilder().parse(userConfigurationFile);
        configElem = configDoc.getDocumentElement();

        addElementNode(configElem);
      }

    } catch (IOException ioExc) {
      // Parse and I/O failures are wrapped so callers handle a single exception type.
      throw new ConnectionFactoryException(ioExc);
    } catch (SAXException saxExc) {
      throw new ConnectionFactoryException(saxExc);
    }
  }

  /**
   * Returns a new instance of <code>XMLConfigurationBuilder</code>.
   *
   */
  private XMLConfigurationBuilder() {
  }

  /**
   * Returns a new instance of a <code>XMLConfigurationBuilder</code> based on
   * the configuration information identified by the <var>config</var>
   * parameter.  The configuration information is parsed, and, if the parsing
   * is successful, the resulting configuration can be accessed through the
   * <code>XMLConfigurationBuilder.getConfiguration()</code> method.
   *
   * @param  config  The <code>Document</code> that contains the configuration
   * information.  This should not be <code>null</code>.
   *
   * @param  userConfig  The <code>Document</code> that contains the
   * configuration information as overridden by the user's configuration file.
   *
   * @throws  ConnectionFactoryException  if the configuration files cannot be
   * read or parsed.
   */
  public static XMLConfigurationBuilder getInstance(Document config,
                                                    Document userConfig)
    throws ConnectionFactoryException
  {
    XMLConfigurationBuilder ccf = new XMLConfigurationBuilder();

    // config must not be null, because its document element is read unconditionally. userConfig
    // may be null.
    ccf.addElementNode(config.getDocumentElement());

    if (null != userConfig) {
      ccf.addElementNode(userConfig.getDocumentElement());
    }

    return ccf;
  }

  /**
   * Returns the <code>ManualConnectionFactoryConfiguration</code> that was
   * created during the parsing of the configuration information specified in
   * the call to the constructor.
   *
   * @return  The <code>ManualConnectionFactoryConfiguration</code> object
   * that was created during the parsing of the configuration information or
   * else, when no logical server was found, <code>null</code>.
   */
  public ManualConnectionFactoryConfiguration getConfiguration() {
    return _config;
  }

  /**
   * Returns the <code>Credential</code> object encapsulating the authorization
   * credential, if any, that are specific to the authentication domain
   * identified by <var>domain</var>.
   *
   * @param  domain  The authentication domain to which the required
   * authorization credential are specific.
   *
   * @return  The <code>Credential</code> object for the <var>domain</var> or
   * else, if no authorization credential are specific to the
   * <var>domain</var>, <code>null</code>.
   */
  public Credential getCredentialForDomain(String domain) {
    return (Credential)_credMap.get(domain);
  }

  /**
   * Adds the information encapsulated in the <var>node</var> to the parsed
   * configuration information.  If the node has any children, then they are
   * added as well.
   */
  private void addNodeChildren(Node node)
    throws ConnectionFactoryException
  {
    NodeList nodeList = node.getChildNodes();
    int numChildren = nodeList.getLength();

    for (int i = 0; i < numChildren; i++) {
      Node child = nodeList.item(i);

      switch (child.getNodeType()) {
        case Node.ELEMENT_NODE:
          addElementNode(child);
          break;

        // Text between elements carries no configuration.
        case Node.TEXT_NODE:
          break;

        // Other node kinds are searched for nested elements. For example, the children of an
        // entity reference are processed as if they appeared in place.
        default:
          addNodeChildren(child);
          break;
      }
    }
  }

  /**
   * Adds an element node to the parsed configuration information as
   * represented by the state of the <var>node</var> and any of its children.
   */
  private void addElementNode(Node node)
    throws ConnectionFactoryException
  {
    // Element and attribute names are upper-cased before comparison, so their case in the file
    // does not matter.
    String nodeName = node.getNodeName().toUpperCase();

    // Each LOGICALSERVER rebuilds _config from every server gathered so far, including servers
    // from earlier logical servers and from the application file when the user file is read
    // second. The last LOGICALSERVER therefore decides the configuration, and _config stays null
    // if none appears.
    if (ELEMENTNAME_LOGICAL_SERVER.equals(nodeName)) {
      //
      // A logical server is composed of its class ID, tcp/ip connection,
      // security package, security package list, and spn.  The server
      // component and tcp/ip connection are parsed in separate branches,
      // and it is the responsibility of the tcp/ip connection to create
      // the server and add it to the connection factory's cluster (by
      // authentication domain).  Here, the security package, security
      // package list, and spn are parsed.
      //
      LogicalServerProperties lsp = new LogicalServerProperties();

      // The parse stack gives nested elements their context. LOGICALSERVER pushes its property
      // holder, SERVERCOMPONENT a class ID string, TCPIPCONNECTION its server and
      // AUTHENTICATIONDOMAIN a domain string. Children read the top with peek, so the nesting
      // decides where each value lands.
      _parseStk.push(lsp);
      addNodeChildren(node);
      _parseStk.pop();

      Iterator itor = _clusterMap.entrySet().iterator();
      Set set = _clusterMap.entrySet();
      Cluster[] clusters = new Cluster[set.size()];

      for (int j = 0; itor.hasNext(); ) {
        Map.Entry kvPair = (Map.Entry)itor.next();
        Set endPointSet = (Set)kvPair.getValue();
        Server[] servers = (Server[])endPointSet.toArray(
                             new Server[endPointSet.size()]);

        //
        // Update each server with the latest information pertaining to
        // the security package, security package list, and spn.
        //
        for (int i = 0; i < servers.length; i++) {
          Server server = servers[i];
          // Only properties that were present overwrite a server's values, so an absent property
          // keeps whatever the server already holds.
          String value = lsp.getSecurityPackage();

          if (null != value) {
            server.setSecurityPackage(value);
          }
          value = lsp.getSecurityPackageList();

          if (null != value) {
            server.setSecurityPackageList(value);
          }
          value = lsp.getSPN();

          if (null != value) {
            server.setSPN(value);
          }
        }
        // One cluster is built per authentication domain, in the map's iteration order.
        clusters[j++] = Cluster.getInstance(servers, 1);
      }
      _config = new ManualConnectionFactoryConfiguration(clusters);
    } else if (ELEMENTNAME_SERVER_COMPONENT.equals(nodeName)) {
      NamedNodeMap attrs = node.getAttributes();
      int numAttrs = ((null != attrs) ? attrs.getLength() : 0);
      String classID = null;

      for (int i = 0; i < numAttrs; i++) {
        Node node2 = attrs.item(i);

        if (ATTRNAME_CLASS_IDENTIFIER.equals(
              node2.getNodeName().toUpperCase()))
        {
          classID = node2.getNodeValue();
        }
      }
      if (null == classID) {
        // Fixed class ID used when the CLASSIDENTIFIER attribute is absent.
        classID = "0217e202-b560-11db-ad91-001083ff6836";
      }
      // TCPIPCONNECTION children read this string as their class ID, so they must sit directly
      // inside this element.
      _parseStk.push(classID);
      addNodeChildren(node);
      _parseStk.pop();
    } else if (ELEMENTNAME_TCPIP_CONNECTION.equals(nodeName)) {
      NamedNodeMap attrs = node.getAttributes();
      int numAttrs = ((null != attrs) ? attrs.getLength() : 0);
      String port = null;
      String serverName = null;
      String applProtocol = null;

      for (int i = 0; i < numAttrs; i++) {
        Node node2 = attrs.item(i);
        String attrName = node2.getNodeName().toUpperCase();

        if (ATTRNAME_PORT.equals(attrName)) {
          port = node2.getNodeValue();
        } else if (ATTRNAME_HOSTNAME.equals(attrName)) {
          serverName = node2.getNodeValue();
        } else if (ATTRNAME_APPLICATION_PROTOCOL.equals(attrName)) {
          applProtocol = node2.getNodeValue();
        }
      }
      // The protocol value is compared case-sensitively, unlike element and attribute names.
      // Connections with any other protocol are skipped entirely, including their nested domains
      // and properties.
      if (ATTRVALUE_APPLICATION_PROTOCOL_BRIDGE.equals(applProtocol)) {

        // A Bridge connection with no PORT or HOSTNAME defaults to localhost:8561.
        if (port == null) {
          port = ATTRDEFAULT_PORT;
        }

        if (serverName == null) {
          serverName = ATTRDEFAULT_HOSTNAME;
        }
        // The cast assumes the enclosing element is a SERVERCOMPONENT, whose class ID is on top of
        // the stack.
        String classID = (String)_parseStk.peek();
        // A non-numeric port throws NumberFormatException, which is not wrapped in
        // ConnectionFactoryException.
        int iPort = Integer.parseInt(port);
        BridgeServer server = new BridgeServer(classID, serverName, iPort);

        _parseStk.push(server);
        addNodeChildren(node);
        _parseStk.pop();
        // The server is grouped only after its children are parsed, so a nested
        // AUTHENTICATIONDOMAIN has already set the domain used as the grouping key.
        addServer(server);
      }
    } else if (ELEMENTNAME_PROPERTY.equals(nodeName)) {
      NamedNodeMap attrs = node.getAttributes();
      int numAttrs = ((null != attrs) ? attrs.getLength() : 0);
      String defaultValueAttr = null;
      String propNameAttr = null;

      for (int i = 0; i < numAttrs; i++) {
        Node node2 = attrs.item(i);
        String attrName = node2.getNodeName().toUpperCase();

        if (ATTRNAME_DEFAULT_VALUE.equals(attrName)) {
          defaultValueAttr = node2.getNodeValue();
        } else if (ATTRNAME_PROPERTY_NAME.equals(attrName)) {
          propNameAttr = node2.getNodeValue();
        }
      }
      // A PROPERTY applies only when its parent pushed a server or a logical-server holder. Under
      // any other parent, or with an unrecognised name, it is ignored. Property names match
      // case-sensitively.
      Object obj = _parseStk.peek();

      if (obj instanceof BridgeServer) {
        BridgeServer server = (BridgeServer)obj;

        // "credentials" means required encryption of authentication content only, and "everything"
        // means all content. Any other value, including a missing DEFAULTVALUE, turns encryption
        // off.
        if (PROPERTYNAME_REQUIRED_ENCRYPTION_LEVEL.equals(propNameAttr)) {

          if (PROPERTYVALUE_REQUIRED_ENCRYPTION_LEVEL_CREDENTIALS
            .equals(defaultValueAttr))
          {
            server.setEncryptionPolicy("required");
            server.setEncryptionContent("authentication");
          } else if (PROPERTYVALUE_REQUIRED_ENCRYPTION_LEVEL_EVERYTHING
             .equals(defaultValueAttr))
          {
            server.setEncryptionPolicy("required");
            server.setEncryptionContent("all");
          } else {
            server.setEncryptionPolicy("none");
          }
        } else if (PROPERTYNAME_SERVER_ENCRYPTION_ALGORITHMS
          .equals(propNameAttr))
        {
          server.setEncryptionAlgorithms(defaultValueAttr);
        }
      } else if (obj instanceof LogicalServerProperties) {
        LogicalServerProperties lsp = (LogicalServerProperties)obj;

        if (PROPERTYNAME_SECURITY_PACKAGE.equals(propNameAttr)) {
          lsp.setSecurityPackage(defaultValueAttr);
        } else if (PROPERTYNAME_SECURITY_PACKAGE_LIST.equals(propNameAttr)) {
          lsp.setSecurityPackageList(defaultValueAttr);
        } else if (PROPERTYNAME_SPN.equals(propNameAttr)) {
          lsp.setSPN(defaultValueAttr);
        }
      }
    } else if (ELEMENTNAME_AUTHENTICATION_DOMAIN.equals(nodeName)) {
      NamedNodeMap attrs = node.getAttributes();
      int numAttrs = ((null != attrs) ? attrs.getLength() : 0);
      String domain = null;

      for (int i = 0; i < numAttrs; i++) {
        Node node2 = attrs.item(i);

        if (ATTRNAME_NAME.equals(node2.getNodeName().toUpperCase())) {
          domain = node2.getNodeValue();
        }
      }

      if (null == domain) {
        domain = ATTRDEFAULT_NAME;
      }
      // An AUTHENTICATIONDOMAIN must be either outermost, with an empty stack, or directly inside
      // a TCPIPCONNECTION, because the top of the stack is cast to BridgeServer.
      BridgeServer server = (_parseStk.isEmpty() ? null
                                                 : (BridgeServer)_parseStk.peek());

      if (null != server) {
        server.setDomain(domain);
      }
      // Nested LOGIN elements read this domain from the top of the stack.
      _parseStk.push(domain);
      addNodeChildren(node);
      _parseStk.pop();
    } else if (ELEMENTNAME_LOGIN.equals(nodeName)) {
      NamedNodeMap attrs = node.getAttributes();
      int numAttrs = ((null != attrs) ? attrs.getLength() : 0);
      String userID = null;
      String password = null;

      for (int i = 0; i < numAttrs; i++) {
        Node node2 = attrs.item(i);
        String attrName = node2.getNodeName().toUpperCase();

        if (ATTRNAME_USER_ID.equals(attrName)) {
          userID = node2.getNodeValue();
        } else if (ATTRNAME_PASSWORD.equals(attrName)) {
          password = node2.getNodeValue();
        }
      }
      // A LOGIN must sit directly inside an AUTHENTICATIONDOMAIN so that the top of the stack is a
      // domain string.
      String domain = (String)_parseStk.peek();

      addCredential(new PasswordCredential(userID, password, domain));
    } else {
      // Unrecognised elements, such as the document root, are passed through so that known
      // elements at any depth are still found.
      addNodeChildren(node);
    }
  }

  /**
   * Adds a <code>Server</code> to the list of existing servers for the
   * <code>AuthenticationDomain</code> in which the server is found.
   */
  private void addServer(Server server) {
    String domain = server.getDomain();
    // Servers are collected into one set per domain. The set persists across LOGICALSERVER
    // elements and across both files.
    Set endPointSet = (Set)_clusterMap.get(domain);

    if (null == endPointSet) {
      endPointSet = new HashSet(8);
      _clusterMap.put(domain, endPointSet);
    }
    endPointSet.add(server);
  }

  /**
   * Adds a <code>Credential</code> to the list of existing credential for the
   * <code>AuthenticationDomain</code> to which the credential applies.
   */
  private void addCredential(Credential cred) {
    String domainName = cred.getDomain();

    // Only one credential is kept per domain. A later LOGIN for the same domain, such as one from
    // the user file, replaces the earlier one.
    _credMap.put(domainName, cred);
    return;
  }

  private static DocumentBuilder getDocumentBuilder()
    throws ConnectionFactoryException
  {
    try {
      // A new DocumentBuilder is created per parse because builders are not thread-safe, while the
      // factory is shared.
      return getDocBuilderFactory().newDocumentBuilder();
    } catch (ParserConfigurationException exc) {
      throw new ConnectionFactoryException(exc);
    }
  }

  /**
   * The factory is created lazily once and shared. The method is synchronized so that concurrent
   * first calls cannot create it twice.
   */
  private synchronized static DocumentBuilderFactory getDocBuilderFactory() {
    if (null == _docBuilderFactory) {
      _docBuilderFactory = DocumentBuilderFactory.newInstance();

      //
      // Keep external entities out of the parsed configuration.
      //
      try {
        // External general and parameter entities are turned off so the parsed configuration
        // contains only what is in the file itself.
        _docBuilderFactory.setFeature(
          "http://xml.org/sax/features/external-general-entities", false);
        _docBuilderFactory.setFeature(
          "http://xml.org/sax/features/external-parameter-entities", false);
      } catch (ParserConfigurationException exc) {
        // The parser does not support these features; use its defaults.
      }
    }
    return _docBuilderFactory;
  }

  /**
   * Holds the security package, security package list and SPN from LOGICALSERVER properties until
   * all of its children are parsed. These values are then applied to every collected server. A
   * value that was never set stays null.
   */
  private static class LogicalServerProperties {

    private String _securityPackage;
    private String _securityPackageList;
    private String _spn;

    private void setSecurityPackage(String value) {
      _securityPackage = value;
    }

    private String getSecurityPackage() {
      return _securityPackage;
    }

    private void setSecurityPackageList(String value) {
      _securityPackageList = value;
    }

    private String getSecurityPackageList() {
      return _securityPackageList;
    }

    private void setSPN(String value) {
      _spn = value;
    }

    private String getSPN() {
      return _spn;
    }
  }

}
