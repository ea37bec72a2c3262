package com.ralnoro.metadata.promotion;

/**
 * Convenience class to hold the effective path information for an imported
 * object. Useful in GUI environment to display destination path information
 * pertaining to an imported object.
 */
public class ImportSummaryItem
{
  
  /**
   * The constructor sets these four fields. Each has its own setter.
   */
  private String _id;
  private String _publicType;
  private String _name;
  private String _path;

  /**
   * Not set by the constructor, so it reads false until setImportedAsNew is called.
   */
  private boolean _importedAsNew;

  /**
   * Constructor to create a ImportSummaryItem object with the specified
   * parameters.
   * @param id The metadata ID of the imported object.
   * @param name The name of the imported object.
   * @param path Effective metadata path of the imported object.
   * @param publicType The public metadata type of the imported object.
   */
  public ImportSummaryItem(String id, String name, String path,
                           String publicType)
  {
    // Parameter order is id, name, path, type. ImportSummary passes the type descriptor's type
    // name last and an empty path when the object has none.
    _id = id;
    _name = name;
    _path = path;
    _publicType = publicType;
  }


  /**
   * Method gets the metadata ID of the imported object reference.
   * @return String representation of the metadata ID
   */
  public String getId()
  {
    return _id;
  }


  /**
   * Method gets the metadata type of the imported object.
   * @return String representation of the metadata type
   */
  public String getType()
  {
    // Returns the value given as publicType in the constructor or setPublicType. The getter and
    // setter names differ, but they use the same field.
    return _publicType;
  }


  /**
   * Method gets the imported objects's name.
   * @return String object name
   */
  public String getName()
  {
    return _name;
  }


  /**
   * Method gets the effective metadata path of the imported object. Path
   * information is provided in an absolute form.
   *    Ex: /Projects/My Project Folder
   * @return object path in absolute form.
   */
  public String getAbsolutePath()
  {
    return _path;
  }


  /**
   * Method indicates if the imported object was created as a new object or as
   * an update to an existing object.
   * @return true if the imported object was created as a new object, false if
   * it was created as an update to an existing object.
   */
  public boolean isImportedAsNew()
  {
    return _importedAsNew;
  }


  /**
   * Method sets the metadata ID of the imported object.
   * @param id non-null string id for importedObject
   */
  public void setId(String id)
  {
    // No null check is made here or in the other setters. The value is stored as given.
    _id = id;
  }


  /**
   * Method sets public type of the imported object.
   * @param publicType non-null string public type of object.
   */
  public void setPublicType(String publicType)
  {
    _publicType = publicType;
  }


  /**
   * Method sets the name of the imported object.
   * @param name non-null string name of the object.
   */
  public void setName(String name)
  {
    _name = name;
  }


  /**
   * Method sets the effective path of the imported object. This path
   * should be provided in absolute form.
   * @param path the effective path of the object.
   */
  public void setAbsolutePath(String path)
  {
    _path = path;
  }


  /**
   * Method sets whether this imported object was created as a new object or as
   * an update.
   * @param importedAsNew true if the object was created as a new object during
   * the import process. False if it was imported as an update.
   */
  public void setImportedAsNew(boolean importedAsNew)
  {
    _importedAsNew = importedAsNew;
  }


  /**
   * Returns metadata path for the imported object.
   * @return formatted string representing the target path for the imported
   * object.
   */
  public String toString()
  {
    // Returns only the path. This is empty for objects ImportSummary built without a path URL, and
    // null if null was stored.
    return _path;
  }
}
