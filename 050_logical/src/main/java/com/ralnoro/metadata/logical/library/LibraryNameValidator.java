/*
 * Decides whether an imported item's proposed name is free on its target servers. For each
 * ServerContext or ServerComponent connection point with a target ID, it loads that object's
 * metadata and scans its deployed data packages for a SAS library with the same name, ignoring
 * case. Only items whose import state is 1 are checked. Any other state, and connection points of
 * other types, leave the result true.
 */
package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LibraryNameValidator implements ImportNameValidatorInterface
{

  public boolean validateName(ImportItemInterface importItem, ImportOperationInterface importOperation) throws MdException
  {

    boolean isUnique = true;
    try
    {
      String proposedName = importItem.getName();
      if (importItem.getImportState() == 1)
      {
        // Get the complete set of target Server ConnectPoints for this Import
        // Item. We will search thru the DeployedDataPackages associated with this
        // ServerContext/ServerComponent for an exact case insensitive match with
        // the name.
        List<ConnectionPointInterface> connectionPoints = importItem.getConnectionPoints();
        // The loop stops at the first target that holds a duplicate, so once isUnique is false it
        // is final.
        for (Iterator iterator = connectionPoints.iterator(); iterator.hasNext();)
        {
          ConnectionPointInterface pt = (ConnectionPointInterface) iterator.next();
          if ("ServerContext".equals(pt.getMetadataType()))
          {
            String targetID = pt.getTargetID();
            if (targetID != null)
            {
              ServerContext serverContext = (ServerContext) importOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(importOperation.getStore(), "ServerContext", targetID, null, null, null, 0x108);
              List<DeployedDataPackage> ddpList = new ArrayList<DeployedDataPackage>(serverContext.getDataPackages());
              // Each matching connection point overwrites isUnique, but a false value ends the
              // loop at once, so a later true cannot hide an earlier clash.
              isUnique = !libnameExists(ddpList, proposedName);
            }
          }
          else if ("ServerComponent".equals(pt.getMetadataType()))
          {
            String targetID = pt.getTargetID();
            if (targetID != null)
            {
              ServerComponent serverComponent = (ServerComponent) importOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(importOperation.getStore(), "ServerComponent", targetID, null,
                                                                                                                                          null, null, 0x108);
              List<DeployedDataPackage> ddpList = new ArrayList<DeployedDataPackage>(serverComponent.getDataPackages());
              isUnique = !libnameExists(ddpList, proposedName);
            }
          }
          // if we have a duplicate name then break out of the 'for' loop.
          if (!isUnique)
            break;
        }
      }
    }
    catch (RemoteException re)
    {
      // Remote failures while loading metadata or reading names are rethrown as MdException, so
      // callers see one checked exception type.
      throw new MdException(re);
    }
    return isUnique;
  }

  // Search for duplicate name.
  private boolean libnameExists(List<DeployedDataPackage> deployedDataPackages, String proposedName) throws RemoteException
  {
    // Only SASLibrary packages count. For example, a proposed "Sales" clashes with an existing
    // library named "SALES", but not with a package of another type by that name.
    boolean nameExists = false;
    for (DeployedDataPackage ddp : deployedDataPackages)
    {
      if (ddp instanceof SASLibrary && ddp.getName().equalsIgnoreCase(proposedName))
      {
        nameExists = true;
        break;
      }
    }

    return nameExists;
  }
}
