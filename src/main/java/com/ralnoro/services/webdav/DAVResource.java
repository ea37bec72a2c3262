package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.jackrabbit.webdav.DavConstants;
import org.apache.jackrabbit.webdav.MultiStatus;
import org.apache.jackrabbit.webdav.MultiStatusResponse;
import org.apache.jackrabbit.webdav.client.methods.HttpPropfind;
import org.apache.jackrabbit.webdav.client.methods.HttpProppatch;
import org.apache.jackrabbit.webdav.property.DavProperty;
import org.apache.jackrabbit.webdav.property.DavPropertyName;
import org.apache.jackrabbit.webdav.property.DavPropertyNameSet;
import org.apache.jackrabbit.webdav.property.DavPropertySet;
import org.apache.jackrabbit.webdav.property.DefaultDavProperty;
import org.apache.jackrabbit.webdav.xml.Namespace;

/**
 * A resource of a WebDAV server, reached over HTTP with the user and password given: its contents
 * (GET, PUT), its properties (PROPFIND, PROPPATCH, keyed "{namespace}name"), whether it exists
 * and its removal (DELETE).
 */
public class DAVResource implements ResourceInterface, DAVResourceInterface
{
   private final String _url;
   private final LoggerInterface _logger;
   private CloseableHttpClient _client;

   public DAVResource(String url, String user, String password, LoggerInterface logger) throws DAVException
   {
      this(info(url, user, password), logger);
   }

   DAVResource(ConnectionInfo info, LoggerInterface logger) throws DAVException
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
      URL proxy = info.getProxyURL();
      if (proxy != null)
         builder.setProxy(new HttpHost(proxy.getHost(), proxy.getPort(), proxy.getProtocol()));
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

   /** The HTTP status the server answers a HEAD request on the resource with (404: it does not exist). */
   public int getStatusCode() throws DAVException
   {
      HttpResponse response = execute(new HttpHead(_url));
      release(response);
      return response.getStatusLine().getStatusCode();
   }

   public boolean exists() throws DAVException
   {
      HttpResponse response = execute(new HttpHead(_url));
      int status = response.getStatusLine().getStatusCode();
      release(response);
      if (status == 404)
         return false;
      check(response, status);
      return true;
   }

   /** Returns a stream on the contents; closing it ends the request. */
   public InputStream getContents() throws DAVException
   {
      final HttpResponse response = execute(new HttpGet(_url));
      int status = response.getStatusLine().getStatusCode();
      if (status / 100 != 2) {
         release(response);
         check(response, status);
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

   /**
    * Writes the contents of the resource (creating it when it does not exist).
    *
    * @param value an InputStream, or a byte[]
    */
   public void setContents(Object value) throws DAVException
   {
      HttpPut put = new HttpPut(_url);
      InputStream in = value instanceof byte[] ? new ByteArrayInputStream((byte[]) value) : (InputStream) value;
      put.setEntity(new InputStreamEntity(in));
      HttpResponse response = execute(put);
      release(response);
      check(response, response.getStatusLine().getStatusCode());
   }

   public void delete() throws DAVException
   {
      HttpResponse response = execute(new HttpDelete(_url));
      release(response);
      check(response, response.getStatusLine().getStatusCode());
   }

   /** The properties of the resource, keyed "{namespace}name", their values as text. */
   public PropertyMap getProperties() throws DAVException
   {
      PropertyMap map = new PropertyMap();
      try {
         HttpPropfind propfind = new HttpPropfind(_url, DavConstants.PROPFIND_ALL_PROP, DavConstants.DEPTH_0);
         HttpResponse response = execute(propfind);
         try {
            check(response, response.getStatusLine().getStatusCode());
            MultiStatus multiStatus = propfind.getResponseBodyAsMultiStatus(response);
            MultiStatusResponse[] responses = multiStatus.getResponses();
            for (int i = 0; i < responses.length; i++) {
               DavPropertySet set = responses[i].getProperties(200);
               for (Iterator it = set.iterator(); it.hasNext();) {
                  DavProperty property = (DavProperty) it.next();
                  Object value = property.getValue();
                  map.put(property.getName().toString(), value == null ? null : value.toString());
               }
            }
         }
         finally {
            release(response);
         }
      }
      catch (IOException e) {
         throw new DAVException(e, e.getMessage());
      }
      catch (org.apache.jackrabbit.webdav.DavException e) {
         throw new DAVException(e.getMessage(), e.getErrorCode());
      }
      return map;
   }

   /** Sets the properties given (keys "{namespace}name", values as text). */
   public void setProperties(PropertyMap propertyMap) throws DAVException
   {
      DavPropertySet set = new DavPropertySet();
      for (Iterator it = propertyMap.entrySet().iterator(); it.hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         String key = (String) entry.getKey();
         String namespace = "";
         String name = key;
         if (key.startsWith("{") && key.indexOf('}') > 0) {
            namespace = key.substring(1, key.indexOf('}'));
            name = key.substring(key.indexOf('}') + 1);
         }
         set.add(new DefaultDavProperty(DavPropertyName.create(name, Namespace.getNamespace(namespace)),
            entry.getValue() == null ? null : entry.getValue().toString()));
      }
      try {
         HttpResponse response = execute(new HttpProppatch(_url, set, new DavPropertyNameSet()));
         release(response);
         check(response, response.getStatusLine().getStatusCode());
      }
      catch (IOException e) {
         throw new DAVException(e, e.getMessage());
      }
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

   private HttpResponse execute(HttpUriRequest request) throws DAVException
   {
      try {
         return _client.execute(request);
      }
      catch (IOException e) {
         throw new DAVException(e, request.getMethod() + " " + _url + ": " + e.getMessage());
      }
   }

   private static void release(HttpResponse response)
   {
      EntityUtils.consumeQuietly(response.getEntity());
   }

   private void check(HttpResponse response, int status) throws DAVException
   {
      if (status / 100 != 2)
         throw new DAVException(status + " " + response.getStatusLine().getReasonPhrase() + ": " + _url, status);
   }
}
