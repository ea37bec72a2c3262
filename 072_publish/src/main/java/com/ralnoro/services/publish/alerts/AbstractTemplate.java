package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;

import java.util.HashMap;
import java.util.Map;

/**
 * Base template class with methods to support retrieval and merging-in 
 * of variables at runtime only.
 */
abstract class AbstractTemplate implements TemplateInterface {

  private Map _mergeVariables = new HashMap();
  
  /**
   * Get the Map that holds runtime variables.
   *
   * @return the map of variables to be merged into this template at runtime
   */
  public Map getMergeVariables() {
    return _mergeVariables;
  }
  
  /**
   * Return the result string contents of this template applied with 
   * any runtime variables found in the variable map.
   *
   * @return the current contents of this template with any runtime 
   *         variable substitutions applied.
   */
  public abstract String getResult() throws ServiceException;
  
  public abstract String getPath();

}
