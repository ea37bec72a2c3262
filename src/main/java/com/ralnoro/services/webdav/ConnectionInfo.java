package com.ralnoro.services.webdav;

import java.net.URL;

/**
 * Where a WebDAV resource is and how it is reached: its URL, the user and password to send, and a
 * proxy to go through.
 */
public class ConnectionInfo
{
   private String _url;
   private String _user;
   private String _pw;
   private URL _proxyURL;
   private String _proxyHost;
   private int _proxyPort = -1;

   public ConnectionInfo(String url)
   {
      _url = url;
   }

   public ConnectionInfo(String url, String user, String pw)
   {
      _url = url;
      _user = user;
      _pw = pw;
   }

   /** A copy of the other connection information. */
   public ConnectionInfo(ConnectionInfo other)
   {
      _url = other._url;
      _user = other._user;
      _pw = other._pw;
      _proxyURL = other._proxyURL;
      _proxyHost = other._proxyHost;
      _proxyPort = other._proxyPort;
   }

   public String getUrl()
   {
      return _url;
   }

   public void setUrl(String url)
   {
      _url = url;
   }

   public String getUser()
   {
      return _user;
   }

   public void setUser(String user)
   {
      _user = user;
   }

   public String getPW()
   {
      return _pw;
   }

   public void setPW(String pw)
   {
      _pw = pw;
   }

   public URL getProxyURL()
   {
      return _proxyURL;
   }

   public void setProxyURL(URL proxyURL)
   {
      _proxyURL = proxyURL;
   }

   public String getProxyHost()
   {
      return _proxyHost != null ? _proxyHost : _proxyURL == null ? null : _proxyURL.getHost();
   }

   public void setProxyHost(String proxyHost)
   {
      _proxyHost = proxyHost;
   }

   /** The proxy's port; -1 when none was given. */
   public int getProxyPort()
   {
      return _proxyHost != null || _proxyURL == null ? _proxyPort : _proxyURL.getPort();
   }

   public void setProxyPort(int proxyPort)
   {
      _proxyPort = proxyPort;
   }
}
