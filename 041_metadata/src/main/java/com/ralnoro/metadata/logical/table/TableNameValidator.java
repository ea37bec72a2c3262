/*
 * Checks that an imported table's proposed name is unique in every SAS library it connects to, and
 * stops at the first library where it is not.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;

@SASScope
public class TableNameValidator implements ImportNameValidatorInterface {

  public boolean validateName(ImportItemInterface importItem, ImportOperationInterface importOperation) throws MdException {
    boolean isUnique = true;
   
    // The table name must be unique within each library it is connected to
    String proposedName = importItem.getName();
    // Only items whose import state is 1 are checked; in any other state the name counts as
    // unique.
    if (importItem.getImportState() == 1) {
      List connectionPoints = importItem.getConnectionPoints();
      for (int i = 0; i < connectionPoints.size(); i++) {
        ConnectionPointInterface pt = (ConnectionPointInterface) connectionPoints.get(i);   
        if (pt != null) {
          // Null connection points and those of other metadata types are skipped. A remote failure
          // during the lookup is rethrown wrapped in MdException.
          if ("SASLibrary".equals(pt.getMetadataType())) {
              try {
                  isUnique = TableUtil.isTableNameUniqueToLibrary(importOperation, importItem, proposedName, pt, importOperation.getFoundationRepositoryID());
              } catch (RemoteException re) {
                  throw new MdException(re);
              }
          }
          if (!isUnique) break;
        }
      }
    }
    return isUnique;
  }
}
