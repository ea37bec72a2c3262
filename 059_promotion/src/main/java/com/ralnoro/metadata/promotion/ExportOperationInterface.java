package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Export side of a promotion operation. Its STATUS_ values run from 0 to 4. They are a separate
 * set from the 100-range codes in ExportStatus and from the import operation's STATUS_ values,
 * which reuse 0 to 3.
 */
public interface ExportOperationInterface extends PromotionInterface
{

  /**
   * Possible status for the export operation.
   * 
   */
  public static final int STATUS_EXPORTING_METADATA = 0;

  public static final int STATUS_EXPORTING_CONTENT = 1;

  /**
   * The operation is analyzing connections for connected servers. This might be
   * something like looking up libref Paths.
   */
  public static final int STATUS_ANALYZING_CONNECTIONS = 2;

  /**
   * These are compared as plain ints, so each phase must keep a distinct value.
   */
  public static final int STATUS_WRITING_PACKAGE = 3;
  
  public static final int STATUS_EXPORTING_PROPERTIES = 4;

  /**
   * Get the object that contains the items being exported.
   * 
   * @return
   */
  public PublicObjectContainerInterface getExportedContainer();

  /**
   * Get the set of objects to be exported.
   * 
   * @return
   */
  public List<PublicObjectInterface> getExportedObjects();

  /**
   * Get the summary information about the export operation.
   * 
   * @return
   */
  public ExportSummaryInterface getExportSummary();

  public File getExportFile();

  public Map getExportItems();

  /**
   * Get the tree model used to show the folder that is being exported.
   * 
   * @return
   */
  public MetadataExportTree getExportTree();

  /**
   * Get the tree node model used to show the folder that is being exported.
   * 
   * @return
   */
  public ExportFolderModelInterface getExportModel();

  /**
   * Listener lookup by code. createExportItem takes the listener name first, then the ID and type.
   */
  public ExportListener getExportListener(String code);

  public ExportItemInterface createExportItem(String listener, String id,
      String type);

  public boolean isUsedForChangeManagement();

  public void setIncludeDependencies(boolean newValue);

  public boolean isIncludingDependencies();
  
}
