package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Interface for the code that manages exporting SAS items from a source
 * repository.
 * 
 * @scope sas
 */
@SASScopeImplementation("sas")
public interface ExportListener extends PromotionListener
{

  /**
   * Create a model item based on the type of metadata being Exported.
   * 
   * @param type
   *          The type of metadata being promoted.
   * @param id
   *          The ID of the metadata being promoted.
   * @param transportableType
   *          The transportable type of the metadata being promoted.
   * @return an instance of the model item if this type of item can be promoted.
   *         null otherwise.
   */
  public ExportItemInterface createExportItem(String type, String id,
      TransportableTypeInterface transportableType);

  /**
   * Analyze the export operation to generate warnings for the user.
   * 
   * @param operation
   * @return integer representing the status.
   */
  public int analyzeObjectsToExport(ExportOperationInterface operation, List items)
      throws MdException;

  /**
   * Start execution of the operation.
   * 
   * @param operation
   * @return integer representing error status.
   * @throws IOException
   */
  public int exportContent(ExportOperationInterface operation, List items)
      throws TransportException, IOException, MdException;

  /**
   * Checks the connections used by the given items and returns an int status like the other steps
   * here. It is the only method here that may also throw RemoteException, so callers must handle
   * that as well as MdException.
   */
  public int analyzeConnections(ExportOperationInterface operation, List items)
      throws MdException, RemoteException;
}
