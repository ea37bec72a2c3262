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

   public ConnectionInfo(String url)
   {
      _url = url;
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
}
