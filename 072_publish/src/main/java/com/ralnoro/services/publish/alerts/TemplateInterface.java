package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;

import java.util.Map;

/**
 * Interface defining an object that can be used as template for alerts.
 */
public interface TemplateInterface
{
  /**
   * Gets the resource description
   * @return The resource description. 
   */
  public String getPath();

  /**
   * Gets the result of the template once the merge of the data with the template has
   * been completed.
   * @return the result of the merge as a String.
   * @exception ServiceException if an internal error occurs.
   */
  public String getResult() throws ServiceException;

  /**
   * Gets the values that will be replaced by the merge step.
   * @return the map that contains the values to merge with the template.
   */
  public Map getMergeVariables();

}
