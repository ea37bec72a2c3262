package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

import java.util.List;

/**
 * This interface indicates whether something is valid to import.
 * 
 */
@SASScopeImplementation("sas")
public interface ImportItemInterface extends PromotionItemInterface
{
  
  /**
   * Values read by getImportState and passed to setImportState, numbered 0 to 3. They are compared
   * as plain ints, so each must stay distinct.
   */
  public static final int STATE_OFF = 0;
  public static final int STATE_ADD = 1;
  public static final int STATE_UPDATE = 2;
  public static final int STATE_DELETE = 3;

  public ImportOperationInterface getImportOperation();
  
  public void setImportOperation(ImportOperationInterface operation);

  public int getImportState();

  public void setImportState(int state);

  /**
   * Rename the object before it is imported.
   * 
   * @param newName
   */
  public void rename(String newName);

  /**
   * Returns the object ID for the object that this item will be a conflict
   * with.
   * 
   * @return
   */
  public String getTargetID();

  /**
   * Set the object ID for the object that this item will be a conflict with.
   * 
   * @param id
   */
  public void setTargetID(String id);
  
  /**
   * Returns the path where this item should be imported to. That way if there
   * is a name conflict the item can be resolved renamed as appropriate.
   * @return
   */
  public String[] getTargetPath();
  
  /**
   * Returns the name of the object before it was imported.
   * @return
   */
  public String getOriginalName();

  /**
   * Reports a rename. getOriginalName holds the name from before the import.
   */
  public boolean isRenamed();

  public List<SubstitutionInterface> getSubstitutions();

  
  /**
   * Attaches a nested item to this one.
   */
  public void addNestedItem(NestedImportItemInterface item);

}
