package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;

import java.net.URL;

/**
 * Template factory that enables user to create FILE, DAV and URL template(s).
 */
public class TemplateFactory 
{
    
  /**
   * Creates a Template object.
   * @param path file content that defines the template.
   * @return an instance of TemplateInterface
   */
  public static TemplateInterface getFileTemplate(String path)
  {
    // The file is not checked here; a bad path only fails later, in getResult.
    Template fti = new Template(path);
    return (TemplateInterface) fti;
  }
  
  /**
   * Creates a Template object and automatically connect to the DAV repository and
   * retrieve the file content that defines the template.
   * @param uri URI of the file on the DAV server.
   * @param user user account on the DAV server.
   * @param password password of the user account on the DAV server.
   * @return an instance of TemplateInterface
   * @throws ServiceException if connection or retrieve failed
   */
  public static TemplateInterface getDAVTemplate(String uri, String user, String password) throws ServiceException
  {
    // May throw ServiceException, as declared, when the DAV template cannot be set up.
    DAVTemplate dti = new DAVTemplate(uri,user,password);
    return (TemplateInterface) dti;
  }
  
  /**
   * Creates a Template object and automatically connect to the DAV repository and
   * retrieve the file content that defines the template.
   * @param url URL of the file on the DAV server.
   * @param user user account on the DAV server.
   * @param password password of the user account on the DAV server.
   * @return an instance of TemplateInterface
   */
  public static TemplateInterface getDAVTemplate(URL url, String user, String password)
  {
    // Unlike the String overload, this one declares no checked exception.
    DAVTemplate dti = new DAVTemplate(url,user,password);
    return (TemplateInterface) dti;
  }
  
  /**
   * Creates a Template object that reads the file content that defines the
   * template from a URL.
   * @param uri URL of the file.
   * @return an instance of TemplateInterface
   * @throws ServiceException if the URL is not valid
   */
  public static TemplateInterface getURLTemplate(String uri) throws ServiceException
  {
    // The string is parsed as a URL right away. A malformed value throws ServiceException here,
    // not at send time.
    URLTemplate uti = new URLTemplate(uri);
    return (TemplateInterface) uti;
  }
  
  /**
   * Creates a Template object that reads the file content that defines the
   * template from a URL.
   * @param url URL of the file
   * @return an instance of TemplateInterface
   */
  public static TemplateInterface getURLTemplate(URL url)
  {
    // The URL is already parsed, so no ServiceException can arise here. A null url throws
    // NullPointerException.
    URLTemplate uti = new URLTemplate(url);
    return (TemplateInterface) uti;
  }
}
