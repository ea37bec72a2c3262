package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;

/**
 * This object is used set options on the import operation.
 * 
 */
@SASScope
public class ImportConfiguration
{

  /**
   * All three options start as false. Matching objects are then not skipped, security metadata is
   * left out, and folder paths are not preserved.
   */
  private boolean _newObjectsOnly = false;

  private boolean _securityIncluded = false;
  
  private boolean _preservePaths = false;

  public ImportConfiguration()
  {
    super();
  }

  /**
   * When this flag is set, then only new object will be imported. All matching
   * objects will be skipped.
   * 
   * @return
   */
  public boolean isNewObjectsOnly()
  {
    return _newObjectsOnly;
  }

  /**
   * The flag is stored as given. This class does not check it against the other two options.
   */
  public void setNewObjectsOnly(boolean newObjectsOnly)
  {
    _newObjectsOnly = newObjectsOnly;
  }

  /**
   * When this flag is set, security metadata objects will be included in the
   * import.
   * 
   * @return
   */
  public boolean isSecurityMetadataIncluded()
  {
    return _securityIncluded;
  }

  public void setSecurityMetadataIncluded(boolean securityIncluded)
  {
    _securityIncluded = securityIncluded;
  }

  /**
   * True if the import process should set up the folder hierarchy when it
   * imports folders into its parent packages.
   * 
   * @return
   */
  public boolean isPreservingPaths()
  {
    return _preservePaths;
  }

  /**
   * If this value is set to true, then the import process will try and create a
   * folder structure using the folder items in the package.
   * 
   * @param preservePaths
   */
  public void setPreservingPaths(boolean preservePaths)
  {
    _preservePaths = preservePaths;
  }
  
  

}
