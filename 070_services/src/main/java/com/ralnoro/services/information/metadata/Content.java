package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

/**
 * This class is the base object used for all content components in the
 * information metadata model.
 */
public class Content
       extends Metadata
       implements ContentInterface {

	private static final long serialVersionUID = 6402775405511915920L;

	/**
	 * Used when the content type names no charset, and as the fallback in setContent when the
	 * named charset is unsupported.
	 */
	static final String DEFAULT_CONTENT_CHARSET = "ISO-8859-1";

  /**
   * Filled lazily by the constructors on first use, then reused.
   */
  static Class contentClass;

  public Content()
    throws RemoteException
  {
    this(contentClass == null ?
         (contentClass = classForName("com.ralnoro.services.information.metadata.Content")) : contentClass);
  }

  public Content(Object repositoryObject)
    throws RemoteException
  {
    this(repositoryObject, contentClass == null ?
         (contentClass = classForName("com.ralnoro.services.information.metadata.Content")) : contentClass);
  }

  protected Content(Class subClass)
    throws RemoteException
  {
    super(subClass);
  }

  protected Content(Object repositoryObject, Class subClass)
    throws RemoteException
  {
    super(repositoryObject, subClass);
  }

  /**
   * Get the content of the information object as a String.
   *
   * @return String content of the information object.
   * @throws RemoteException if there is a problem with the connection.
   */
  public String getContentAsString()
    throws RemoteException
  {
    // Only REPOSITORY_DAV with a DAVItemInterface object yields content; any other case returns
    // null.
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        if (d instanceof DAVItemInterface)
        {
          try
          {
            InputStream contents = ((DAVItemInterface)d).getContents();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            try
            {
              int read;
              // Copies in 4096-byte chunks until read returns -1.
              while ((read = contents.read(buffer)) != -1)
              {
                content.write(buffer, 0, read);
              }
            }
            catch (EOFException eof)
            {
              eof.printStackTrace();
              // treated as end of stream; the data read so far is kept
            }
            // Both streams are closed before decoding; closing a ByteArrayOutputStream does not
            // discard its bytes.
            contents.close();
            content.close();
            String contentType = getContentType();
            String charset = DEFAULT_CONTENT_CHARSET;
            if (contentType != null)
            {
              // Everything after "charset=" is taken as the charset name, e.g. "text/plain;
              // charset=UTF-8" gives "UTF-8". A match at index 0 is ignored.
              int ptr = contentType.indexOf("charset=");
              if (ptr > 0)
              {
                charset = contentType.substring(ptr + 8);
              }
            }
            // An unknown charset throws UnsupportedEncodingException, which is an IOException, so
            // the catch below prints it and the method returns null.
            return content.toString(charset);
          }
          catch (IOException ioe)
          {
            ioe.printStackTrace();
          }
        }
    }
    return null;
  }

  /**
   * Get the content of the information object as an InputStream.
   *
   * @return InputStream content of the information object.
   * @throws RemoteException if there is a problem with the connection.
   */
  public InputStream getContentAsStream()
    throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        if (d instanceof DAVItemInterface)
        {
          // The stream is returned unread; the caller owns it and must close it.
          return ((DAVItemInterface)d).getContents();
        }
    }
    return null;
  }

  /**
   * Get the content of the information object as byte[].
   *
   * @return byte array content of the information object.
   * @throws RemoteException if there is a problem with the connection.
   */
  public byte[] getContentAsBytes()
    throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        if (d instanceof DAVItemInterface)
        {
          return ((DAVItemInterface)d).getContentsAsBytes();
        }
    }
    return null;
  }

  /**
   * Get the content type of the information object.
   *
   * @return String content type of the information object.
   * @throws RemoteException if there is a problem with the connection.
   */
  public String getContentType()
    throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        if (d instanceof DAVItemInterface)
        {
          String contentType = ((DAVItemInterface)d).getContentType();
          // For an item, a missing content type becomes "", so callers can tell an item with no
          // type ("") from a non-item (null).
          if (contentType == null)
          {
            contentType = "";
          }
          return contentType;
        }
    }
    return null;
  }

  /**
   * Set the content type of the information object. Content type represents the file type as defined by the MIME standard.
   *
   * @param contentType The MIME content type to set on this information object.
   * @throws RemoteException if there is a problem with the connection.
   */
  public void setContentType(String contentType)
    throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        if (d instanceof DAVItemInterface)
        {
          ((DAVItemInterface)d).setContentType(contentType);
        }
    }
  }
  /** set the specified string to the content of the information object */
  public void setContent(String content)
         throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        if (d instanceof DAVItemInterface)
        {
          String contentType = getContentType();
          String charset = DEFAULT_CONTENT_CHARSET;
          if (contentType != null)
          {
            int ptr = contentType.indexOf("charset=");
            if (ptr > 0)
            {
              // Same parsing as getContentAsString, so the bytes are written in the charset they
              // will be read back with.
              charset = contentType.substring(ptr + 8);
            }
          }
          try
          {
            ((DAVItemInterface)d).setContents(content.getBytes(charset));
          }
          catch (UnsupportedEncodingException use)
          {
            // Falls back to ISO-8859-1, which every Java platform supports.
            try
            {
              ((DAVItemInterface)d).setContents(content.getBytes(DEFAULT_CONTENT_CHARSET));
            }
            catch (UnsupportedEncodingException uise)
            {
              // should never happen
            }
          }
        }
    }
  }

  /** set the specified data stream to the content of the information object */
  public void setContentFromStream(InputStream contentStream)
         throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        if (d instanceof DAVItemInterface)
        {
          ((DAVItemInterface)d).setContents(contentStream);
        }
    }
  }

  /** set the specified byte buffer to the content of the information object */
  public void setContentFromBytes(byte[] content)
         throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        if (d instanceof DAVItemInterface)
        {
          ((DAVItemInterface)d).setContents(content);
        }
        // Runs after the bytes are stored and replaces any earlier type. A later
        // getContentAsString then finds no charset and decodes with ISO-8859-1.
        this.setContentType("application/octet");
    }
  }

  /** Get the metadata object type. */
  public String getType()
    throws RemoteException
  {
    return "Content";
  }

  /** Set the value of a given property. */
  public void setProperty(String propertyName, String propertyValue)
    throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        // Unlike the content methods, this applies to any DAV entity, not only items.
        d.setAttribute(propertyName, propertyValue);
          break;
    }
  }

  /** Get the value for a given property.
   * @param propertyName the name of the property who's value is to be retrieved
   * @return String the value of the specified property
   * @exception RemoteException if a remote exception occurs
   */
  public String getProperty(String propertyName)
  throws RemoteException
  {
    switch (_repositoryFlag)
    {
      case REPOSITORY_DAV:
      {
        DAVEntityInterface d = (DAVEntityInterface)_repositoryObject;
        return d.getAttribute(propertyName);
      }
    }
    return null;
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an Error so the constructors need not declare it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
