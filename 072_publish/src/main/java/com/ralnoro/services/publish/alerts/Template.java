package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Simple FILE implementation of a template that can be used at any time with an alert publication.
 * This template does not perform any content type check: it leaves client application responsible.
 */
public class Template extends AbstractTemplate 
{
    
  /**
   * Variable containing the path to the template
   */
  private String _path = null;
    
  /**
   * Creates a Template object.
   * @param pathname path of the template.
   */
  public Template(String pathname)
  {
    super();
    // The path is stored unchecked. A missing file only shows up when getResult is called.
    _path = pathname;
  }

  /**
   * Gets the resource path
   * @return The resource path.
   */
  public String getPath()
  {
    return this._path;
  }

  /**
   * Gets the result of the template once the merge of the data with the template has
   * been completed.
   * @return the result of the merge as a String.
   * @exception ServiceException if an internal error occurs.
   */
  public String getResult() throws ServiceException {
    // The file is read again on every call, so edits to the template show up in the next result.
    String path = getPath();
    String templateStr = null;
    InputStream is = null;
    try {
      // A null path throws NullPointerException from File, not ServiceException.
      File file = new File(path);
      is = new FileInputStream(file);
      templateStr = AlertUtil.resolveTemplate(is,this);

    } catch(IOException ioe) {
      throw new ServiceException(Message.format(RB.getResources(),
          "Common.IOExceptionReadingTemplate.ex.fmt.txt", path, ioe.getMessage()));
    }
    finally {
      if (is != null)
      {
        // A failure to close is ignored so that it cannot hide the merged result or an earlier
        // read error.
        try { is.close(); } catch (IOException ioe) {}
      }
    }
    return templateStr;
  }

  
}
