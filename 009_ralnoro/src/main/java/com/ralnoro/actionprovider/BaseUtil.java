/*
 * Lazily builds and caches three BaseTransforms objects, each from the BaseUtil class and its own
 * registry config file name. Each getter creates its object on the first call and hands back the
 * stored one afterwards. The BaseUtil Class passed to the constructor is looked up by name through
 * classForName and kept in baseUtilClass.
 */
package com.ralnoro.actionprovider;

import com.ralnoro.util.transforms.BaseTransforms;

/**
 * This class creates BaseTransforms instances

 * @see com.ralnoro.util.transforms.BaseTransforms
 */
public class BaseUtil 
{	
/*
 * Here we need to provide access to the BaseTransforms class
 */
 
  /**
   * Resource bundle key prefix
   */
  static final String RB_KEY = "BaseUtil.";
  private static BaseTransforms toStringTransforms = null;  
  private static BaseTransforms stringToTransforms = null;  
  private static BaseTransforms stringArrayToTransforms = null;  
  
 /**
   * Lazily creates the to-string transforms.
   */
  public static BaseTransforms getToStringTransforms()
  {
      // A null field means the transforms are not built yet, so later calls skip construction.
      if (toStringTransforms == null)
      {
          toStringTransforms  = 
            new BaseTransforms((((baseUtilClass != null) ? 
                            baseUtilClass : 
                          (baseUtilClass = classForName("com.ralnoro.actionprovider.BaseUtil"))) ), "ToStringTransformRegistry.config");              
      }
      return toStringTransforms;
  }
  
 /**
   * Lazily creates the string-to transforms.
   */
  public static BaseTransforms getStringToTransforms()
  {
      if (stringToTransforms == null)
      {
          stringToTransforms  = 
            new BaseTransforms((((baseUtilClass != null) ? 
                            baseUtilClass : 
                          (baseUtilClass = classForName("com.ralnoro.actionprovider.BaseUtil"))) ), "StringTransformRegistry.config");              

      }
      return stringToTransforms;
  }
  

 /**
   * Lazily creates the string-array-to transforms.
   */
  public static BaseTransforms getStringArrayToTransforms()
  {
      if (stringArrayToTransforms == null)
      {
          stringArrayToTransforms  = 
            new BaseTransforms((((baseUtilClass != null) ? 
                            baseUtilClass : 
                          (baseUtilClass = classForName("com.ralnoro.actionprovider.BaseUtil"))) ), "StringArrayTransformRegistry.config");             
      }
      return stringArrayToTransforms;
  }
  
  /**
   * Filled by whichever getter first needs it and reused once set, so the name lookup is not
   * repeated.
   */
  static Class baseUtilClass;
  
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
     }
     catch(ClassNotFoundException e)
     {
       // Rethrows the checked ClassNotFoundException as an unchecked error with the same message,
       // so the getters can call this without a throws clause.
       throw new NoClassDefFoundError(e.getMessage());
     }
    
  }
  
}
