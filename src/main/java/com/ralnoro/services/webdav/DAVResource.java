package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.webdav.lib.properties.PropertyFactory;
import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.ResponseEntity;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A resource of a WebDAV server, reached over HTTP (httpclient) with the user and password given.
 * It can be pointed at another path of the same server (setPath); each request remembers its
 * status (getStatusCode, SUCCEEDED; before any request, whether the resource is there). It reads
 * and writes contents (GET, PUT), properties (PROPFIND, PROPPATCH, at the depth set), makes
 * collections (MKCOL), copies, moves and deletes, locks (LOCK, UNLOCK: the token goes with the
 * requests that follow in an If header), sets access control lists (ACL), searches (SEARCH),
 * reports (REPORT) and versions (VERSION-CONTROL, CHECKOUT, CHECKIN, UNCHECKOUT, the version
 * tree report). Properties come back as slide's Property (made by its PropertyFactory), with the URL of the resource they belong
 * to and their status.
 */
public class DAVResource implements DAVResourceInterface
{
   /** The depth that means the resource and all below it. */
   public static final int DEPTH_INFINITY = Integer.MAX_VALUE;

   private static final String DAV = "DAV:";

   private String _url;
   private final LoggerInterface _logger;
   private CloseableHttpClient _client;
   private int _depth = 0;
   private int _status = -1;
   private String _contentType;
   private String _lockToken;

   public DAVResource(String url, String user, String password, LoggerInterface logger) throws DAVException
   {
      this(info(url, user, password), logger);
   }

   public DAVResource(ConnectionInfo info, LoggerInterface logger) throws DAVException
   {
      _url = info.getUrl();
      _logger = logger;
      HttpClientBuilder builder = HttpClientBuilder.create();
      if (info.getUser() != null) {
         CredentialsProvider credentials = new BasicCredentialsProvider();
         credentials.setCredentials(AuthScope.ANY,
            new UsernamePasswordCredentials(info.getUser(), info.getPW() == null ? "" : info.getPW()));
         builder.setDefaultCredentialsProvider(credentials);
      }
      if (info.getProxyHost() != null)
         builder.setProxy(new HttpHost(info.getProxyHost(), info.getProxyPort()));
      _client = builder.build();
   }

   private static ConnectionInfo info(String url, String user, String password)
   {
      ConnectionInfo info = new ConnectionInfo(url);
      info.setUser(user);
      info.setPW(password);
      return info;
   }

   public String getURL()
   {
      return _url;
   }

   /** Points the resource at another path of its server; the status starts over. */
   public void setPath(String path)
   {
      _url = onServer(path.startsWith("/") ? path : "/" + path);
      _status = -1;
   }

   public int getDepth()
   {
      return _depth;
   }

   public void setDepth(int depth)
   {
      _depth = depth;
   }

   /**
    * The HTTP status of the last request; when none was made since the resource was pointed at its
    * path, the status of asking for the resource's type (PROPFIND, depth 0): 200 when it is there,
    * 404 when it does not exist, 0 when the server did not answer.
    */
   public int getStatusCode()
   {
      if (_status == -1) {
         try {
            if (send("PROPFIND", "<D:propfind xmlns:D=\"DAV:\"><D:prop><D:resourcetype/></D:prop></D:propfind>", "0").status == 207)
               _status = 200;
         }
         catch (DAVException e) {
            _status = 0;
         }
      }
      return _status;
   }

   /** Whether the last request succeeded (a 2xx status). */
   public boolean SUCCEEDED()
   {
      int status = getStatusCode();
      return status >= 200 && status < 300;
   }

   public boolean exists() throws DAVException
   {
      _status = -1;
      int status = getStatusCode();
      if (status == 404)
         return false;
      if (status / 100 != 2)
         throw new DAVException(status + ": " + _url, status);
      return true;
   }

   /** The headers of the answer to OPTIONS (DAV, DASL, Server, Allow...); null when it failed. */
   public Properties doOptions() throws DAVException
   {
      Answer answer = send("OPTIONS", null);
      if (answer.status / 100 != 2)
         return null;
      Properties headers = new Properties();
      for (int i = 0; i < answer.headers.length; i++) {
         String old = headers.getProperty(answer.headers[i].getName());
         headers.setProperty(answer.headers[i].getName(),
            old == null ? answer.headers[i].getValue() : old + ", " + answer.headers[i].getValue());
      }
      return headers;
   }

   public boolean isCollection() throws DAVException
   {
      Property[] found = propfind("<D:prop>" + element(new PropertyName("resourcetype", "D", DAV), null, 0) + "</D:prop>", "0");
      for (int i = 0; i < found.length; i++)
         if (found[i].getStatusCode() == 200
            && found[i].getElement().getElementsByTagNameNS(DAV, "collection").getLength() > 0)
            return true;
      return false;
   }

   /** Returns a stream on the contents; closing it ends the request. */
   public InputStream getContents() throws DAVException
   {
      final HttpResponse response = execute(new HttpGet(_url));
      _status = response.getStatusLine().getStatusCode();
      if (_status / 100 != 2) {
         EntityUtils.consumeQuietly(response.getEntity());
         throw new DAVException(_status + " " + response.getStatusLine().getReasonPhrase() + ": " + _url, _status);
      }
      try {
         if (response.getEntity() == null)
            return new ByteArrayInputStream(new byte[0]);
         return new FilterInputStream(response.getEntity().getContent()) {
            public void close() throws IOException
            {
               EntityUtils.consumeQuietly(response.getEntity());
            }
         };
      }
      catch (IOException e) {
         throw new DAVException(e, e.getMessage());
      }
   }

   public InputStream getContentsInputStream() throws DAVException
   {
      return getContents();
   }

   /** Writes the contents into the file. */
   public void getContents(File file) throws DAVException
   {
      InputStream in = getContents();
      try {
         OutputStream out = new FileOutputStream(file);
         try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1)
               out.write(buffer, 0, read);
         }
         finally {
            out.close();
            in.close();
         }
      }
      catch (IOException e) {
         throw new DAVException(e, e.getMessage());
      }
   }

   /** The MIME type that the next contents written are sent with. */
   public void setContentType(String contentType)
   {
      _contentType = contentType;
   }

   /**
    * Writes the contents of the resource (creating it when it does not exist).
    *
    * @param value an InputStream, or a byte[]
    */
   public void setContents(Object value) throws DAVException
   {
      DavRequest put = new DavRequest("PUT", _url);
      InputStream in = value instanceof byte[] ? new ByteArrayInputStream((byte[]) value) : (InputStream) value;
      InputStreamEntity entity = new InputStreamEntity(in);
      if (_contentType != null)
         entity.setContentType(_contentType);
      put.setEntity(entity);
      check(answer(put));
   }

   public void delete() throws DAVException
   {
      check(send("DELETE", null));
   }

   public void makeCollection() throws DAVException
   {
      check(send("MKCOL", null));
   }

   /** Copies the resource to the destination (a path of the server from its root, or a URL). */
   public void copy(String destination) throws DAVException
   {
      check(transfer("COPY", destination));
   }

   /** Moves the resource to the destination (a path of the server from its root, or a URL). */
   public void move(String destination) throws DAVException
   {
      check(transfer("MOVE", destination));
   }

   private Answer transfer(String method, String destination) throws DAVException
   {
      DavRequest request = new DavRequest(method, _url);
      request.setHeader("Destination", resolve(destination));
      request.setHeader("Overwrite", "F");
      request.setHeader("Depth", "infinity");
      return answer(request);
   }

   /** Locks the resource for writing, alone, at the depth set; returns the lock token. */
   public String lock() throws DAVException
   {
      DavRequest request = new DavRequest("LOCK", _url);
      request.setHeader("Depth", depth());
      request.setHeader("Timeout", "Second-3600");
      body(request, "<D:lockinfo xmlns:D=\"DAV:\"><D:lockscope><D:exclusive/></D:lockscope>"
         + "<D:locktype><D:write/></D:locktype></D:lockinfo>");
      Answer answer = answer(request);
      check(answer);
      String token = null;
      for (int i = 0; i < answer.headers.length; i++)
         if (answer.headers[i].getName().equalsIgnoreCase("Lock-Token"))
            token = answer.headers[i].getValue().trim();
      if (token == null && answer.document != null) {
         NodeList hrefs = answer.document.getElementsByTagNameNS(DAV, "locktoken");
         if (hrefs.getLength() > 0)
            token = text(first((Element) hrefs.item(0), "href"));
      }
      if (token != null && token.startsWith("<") && token.endsWith(">"))
         token = token.substring(1, token.length() - 1);
      _lockToken = token;
      return token;
   }

   public void unlock() throws DAVException
   {
      if (_lockToken == null)
         return;
      DavRequest request = new DavRequest("UNLOCK", _url);
      request.setHeader("Lock-Token", "<" + _lockToken + ">");
      _lockToken = null;
      check(answer(request));
   }

   /** Sets the access control list of the resource (a DAV:acl document). */
   public void setACL(String aclDocument) throws DAVException
   {
      check(send("ACL", aclDocument));
   }

   /** All properties of the resource (and those below it, at the depth set). */
   public Property[] getProperties() throws DAVException
   {
      return propfind("<D:allprop/>", depth());
   }

   /** The properties named by the elements given (e.g. "<D:displayname/>", D being DAV:). */
   public Property[] getProperties(String propElements) throws DAVException
   {
      return propfind("<D:prop>" + propElements + "</D:prop>", depth());
   }

   public Property[] getProperty(PropertyName name) throws DAVException
   {
      return propfind("<D:prop>" + element(name, null, 0) + "</D:prop>", depth());
   }

   private Property[] propfind(String select, String depth) throws DAVException
   {
      Answer answer = send("PROPFIND", "<D:propfind xmlns:D=\"DAV:\">" + select + "</D:propfind>", depth);
      check(answer);
      return properties(answer);
   }

   public void setProperty(PropertyName name, String value) throws DAVException
   {
      setProperties(new PropertyName[] { name }, new String[] { value });
   }

   public void setProperties(PropertyName[] names, String[] values) throws DAVException
   {
      StringBuffer sets = new StringBuffer();
      for (int i = 0; i < names.length; i++)
         sets.append("<D:set><D:prop>").append(element(names[i], values[i] == null ? "" : values[i], i)).append("</D:prop></D:set>");
      proppatch(sets.toString());
   }

   public void removeProperties(PropertyName[] names) throws DAVException
   {
      StringBuffer removals = new StringBuffer();
      for (int i = 0; i < names.length; i++)
         removals.append("<D:remove><D:prop>").append(element(names[i], null, i)).append("</D:prop></D:remove>");
      proppatch(removals.toString());
   }

   /** Sets the properties given (keys "{namespace}name", values as text). */
   public void setProperties(PropertyMap propertyMap) throws DAVException
   {
      PropertyName[] names = new PropertyName[propertyMap.size()];
      String[] values = new String[names.length];
      int i = 0;
      for (Iterator it = propertyMap.entrySet().iterator(); it.hasNext(); i++) {
         Map.Entry entry = (Map.Entry) it.next();
         names[i] = new PropertyName((String) entry.getKey());
         values[i] = entry.getValue() == null ? null : entry.getValue().toString();
      }
      setProperties(names, values);
   }

   private void proppatch(String update) throws DAVException
   {
      Answer answer = send("PROPPATCH", "<D:propertyupdate xmlns:D=\"DAV:\">" + update + "</D:propertyupdate>");
      check(answer);
      if (answer.status == 207) {
         Property[] results = properties(answer);
         for (int i = 0; i < results.length; i++)
            if (results[i].getStatusCode() / 100 != 2) {
               _status = results[i].getStatusCode();
               throw new DAVException(_status + " PROPPATCH " + results[i].getName() + ": " + _url, _status);
            }
      }
   }

   /** Runs a DASL search (a DAV:searchrequest document) on the resource. */
   public Property[] search(String searchRequest) throws DAVException
   {
      Answer answer = send("SEARCH", searchRequest);
      return answer.status == 207 ? properties(answer) : new Property[0];
   }

   /** Asks the resource for a report (the document names it), at the depth set. */
   public Property[] report(String reportRequest) throws DAVException
   {
      Answer answer = send("REPORT", reportRequest, depth());
      check(answer);
      return properties(answer);
   }

   /** Puts the resource under version control. */
   public void doControl() throws DAVException
   {
      send("VERSION-CONTROL", null);
   }

   public void doCheckout() throws DAVException
   {
      send("CHECKOUT", null);
   }

   public void doCheckin() throws DAVException
   {
      send("CHECKIN", null);
   }

   public void doUncheckout() throws DAVException
   {
      send("UNCHECKOUT", null);
   }

   /** The names of the versions of the resource, in the order the server gives them. */
   public List getPreviousVersionNames() throws DAVException
   {
      List names = new ArrayList();
      Version[] versions = versions();
      for (int i = 0; i < versions.length; i++)
         names.add(versions[i].getName());
      return names;
   }

   /** The version of the name given; null when the resource has none of that name. */
   public Version getVersion(String versionName) throws DAVException
   {
      Version[] versions = versions();
      for (int i = 0; i < versions.length; i++)
         if (versions[i].getName() != null && versions[i].getName().equals(versionName))
            return versions[i];
      return null;
   }

   private Version[] versions() throws DAVException
   {
      Answer answer = send("REPORT", "<D:version-tree xmlns:D=\"DAV:\"><D:prop><D:version-name/><D:comment/>"
         + "<D:creator-displayname/></D:prop></D:version-tree>", "0");
      List versions = new ArrayList();
      if (answer.status == 207) {
         NodeList responses = answer.document.getElementsByTagNameNS(DAV, "response");
         for (int i = 0; i < responses.getLength(); i++) {
            Element response = (Element) responses.item(i);
            versions.add(new Version(text(first(response, "href")), text(first(response, "version-name")),
               text(first(response, "comment")), text(first(response, "creator-displayname"))));
         }
      }
      return (Version[]) versions.toArray(new Version[0]);
   }

   /** Lets go of the connections of the resource. */
   public void close()
   {
      try {
         _client.close();
      }
      catch (IOException e) {
         if (_logger != null)
            _logger.warn(e.getMessage(), DAVResource.class.getName(), e);
      }
   }

   // --- requests

   /** A request of any method, with or without a body. */
   private static class DavRequest extends HttpEntityEnclosingRequestBase
   {
      private final String _method;

      DavRequest(String method, String url)
      {
         _method = method;
         setURI(URI.create(url));
      }

      public String getMethod()
      {
         return _method;
      }
   }

   /** What the server answered: status, headers, and the body when it was XML. */
   private static class Answer
   {
      int status;
      String reason;
      Header[] headers;
      Document document;
   }

   private Answer send(String method, String xml) throws DAVException
   {
      return send(method, xml, null);
   }

   /** Sends the request with the XML body (none when null) at the depth (no Depth header when null). */
   private Answer send(String method, String xml, String depth) throws DAVException
   {
      DavRequest request = new DavRequest(method, _url);
      if (depth != null)
         request.setHeader("Depth", depth);
      if (xml != null)
         body(request, xml);
      return answer(request);
   }

   private static void body(DavRequest request, String xml)
   {
      ByteArrayEntity entity = new ByteArrayEntity(xml.getBytes(StandardCharsets.UTF_8));
      entity.setContentType("text/xml; charset=UTF-8");
      request.setEntity(entity);
   }

   private Answer answer(DavRequest request) throws DAVException
   {
      if (_lockToken != null)
         request.setHeader("If", "(<" + _lockToken + ">)");
      HttpResponse response = execute(request);
      Answer answer = new Answer();
      answer.status = response.getStatusLine().getStatusCode();
      answer.reason = response.getStatusLine().getReasonPhrase();
      answer.headers = response.getAllHeaders();
      _status = answer.status;
      try {
         if (response.getEntity() != null) {
            byte[] body = EntityUtils.toByteArray(response.getEntity());
            String type = response.getEntity().getContentType() == null ? "" : response.getEntity().getContentType().getValue();
            if (body.length > 0 && type.indexOf("xml") >= 0) {
               DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
               factory.setNamespaceAware(true);
               factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
               factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
               factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
               factory.setXIncludeAware(false);
               factory.setExpandEntityReferences(false);
               answer.document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            }
         }
      }
      catch (Exception e) {
         if (answer.status == 207)
            throw new DAVException(e, request.getMethod() + " " + _url + ": " + e.getMessage());
      }
      return answer;
   }

   private HttpResponse execute(HttpUriRequest request) throws DAVException
   {
      try {
         return _client.execute(request);
      }
      catch (IOException e) {
         _status = 0;
         throw new DAVException(e, request.getMethod() + " " + _url + ": " + e.getMessage());
      }
   }

   private void check(Answer answer) throws DAVException
   {
      if (answer.status / 100 != 2)
         throw new DAVException(answer.status + " " + answer.reason + ": " + _url, answer.status);
   }

   private String depth()
   {
      return _depth == DEPTH_INFINITY ? "infinity" : String.valueOf(_depth);
   }

   /** A URL as it is; a path as a path of this resource's server (from its root). */
   private String resolve(String destination)
   {
      if (destination.indexOf("://") > 0)
         return destination;
      return onServer(destination.startsWith("/") ? destination : "/" + destination);
   }

   /** The URL of the path on this resource's server; characters a URL cannot hold are quoted. */
   private String onServer(String path)
   {
      try {
         URI uri = new URI(_url);
         URI server = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), null, null, null);
         try {
            return URI.create(server + path).toString();
         }
         catch (IllegalArgumentException e) {
            return new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), path, null, null).toString();
         }
      }
      catch (URISyntaxException e) {
         throw new IllegalArgumentException(_url + ": " + e.getMessage(), e);
      }
   }

   /** The element of a property, with its value as text (none: an empty element). */
   private static String element(PropertyName name, String value, int index)
   {
      String prefix = DAV.equals(name.getNamespaceURI()) ? "D" : "p" + index;
      StringBuffer element = new StringBuffer("<").append(prefix).append(':').append(name.getLocalName());
      if (!"D".equals(prefix))
         element.append(" xmlns:").append(prefix).append("=\"").append(escape(name.getNamespaceURI())).append('"');
      if (value == null)
         return element.append("/>").toString();
      return element.append('>').append(escape(value)).append("</").append(prefix).append(':')
         .append(name.getLocalName()).append('>').toString();
   }

   private static String escape(String text)
   {
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
   }

   /** The properties of a multistatus answer, each with the href and status of its propstat. */
   private static Property[] properties(Answer answer)
   {
      List found = new ArrayList();
      if (answer.document == null)
         return new Property[0];
      NodeList responses = answer.document.getElementsByTagNameNS(DAV, "response");
      for (int i = 0; i < responses.getLength(); i++) {
         Element response = (Element) responses.item(i);
         String href = text(first(response, "href"));
         for (Node n = response.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || !DAV.equals(n.getNamespaceURI()) || !"propstat".equals(n.getLocalName()))
               continue;
            Entity entity = new Entity(href, statusOf(text(first((Element) n, "status"))));
            Element prop = first((Element) n, "prop");
            for (Node p = prop == null ? null : prop.getFirstChild(); p != null; p = p.getNextSibling())
               if (p instanceof Element)
                  found.add(PropertyFactory.create(entity, (Element) p));
         }
      }
      return (Property[]) found.toArray(new Property[0]);
   }

   private static int statusOf(String statusLine)
   {
      if (statusLine == null)
         return 200;
      String[] parts = statusLine.trim().split("\\s+");
      try {
         return parts.length > 1 ? Integer.parseInt(parts[1]) : 200;
      }
      catch (NumberFormatException e) {
         return 500;
      }
   }

   private static Element first(Element parent, String davName)
   {
      NodeList list = parent.getElementsByTagNameNS(DAV, davName);
      return list.getLength() == 0 ? null : (Element) list.item(0);
   }

   private static String text(Element element)
   {
      return element == null ? null : element.getTextContent().trim();
   }

   /** The resource a property was answered for: its href and the status of the property. */
   private static class Entity implements ResponseEntity
   {
      private final String _href;
      private final int _status;

      Entity(String href, int status)
      {
         _href = href;
         _status = status;
      }

      public String getHref()
      {
         return _href;
      }

      public int getStatusCode()
      {
         return _status;
      }

      public Enumeration getProperties()
      {
         return java.util.Collections.emptyEnumeration();
      }

      public Enumeration getHistories()
      {
         return java.util.Collections.emptyEnumeration();
      }

      public Enumeration getWorkspaces()
      {
         return java.util.Collections.emptyEnumeration();
      }
   }
}
