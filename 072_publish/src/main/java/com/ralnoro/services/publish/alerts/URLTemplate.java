package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Simple URL implementation of a template that can be used at any time with an alert publication.
 * This template does not perform any content type check: it leaves client application responsible.
 */
public class URLTemplate extends Template
{
    
  /**
   * URL that references the template.
   */
  private URL _url = null;

  /**
   * Creates a URLTemplate object for the given URL string.
   * @param url of the file.
   * @exception ServiceException if the url parameter is not a valid URL
   */
  public URLTemplate(String url) throws ServiceException
  {
    // The raw string becomes the path before parsing, so getPath returns the text exactly as
    // given.
    super(url);
    try 
    {
      _url = new URL(url);
    }
    catch(MalformedURLException e)
    {
      // The MalformedURLException is not chained; only the localized message remains.
      throw(new ServiceException(RB.getStringResource("URLTemplate.invalidURL.ex.txt")));
    }
  }
  
  /**
   * Creates a URLTemplate object for the given URL.
   * @param url of the file.
   */
  public URLTemplate(URL url)
  {
    // A null url throws NullPointerException from toString.
    super(url.toString());
    _url = url;
  }
  
  /**
   * Gets the template resource path, the string form of the URL.
   * @return The resource path.
   */
  public String getPath()
  {
    return super.getPath();
  }
  
  /**
   * Gets the result of the template once the merge of the data with the template has
   * been completed.
   * @return the result of the merge as a String.
   * @exception ServiceException if an internal error occurs.
   */
  public String getResult() throws ServiceException {
    String templateStr = null;
    
    try {
      // A new connection is opened on every call, so each result reflects the current remote
      // content.
      InputStream is = _url.openStream();
      templateStr = AlertUtil.resolveTemplate(is,this);

    } catch(IOException ioe) {
      throw new ServiceException(Message.format(RB.getResources(),
          "Common.IOExceptionReadingTemplate.ex.fmt.txt", getPath(), ioe.getMessage()));
    }

    return templateStr;
  }

  
}
