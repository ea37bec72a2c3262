/*
 * Represents a stored process as a logical object backed by a ClassifierMap and supports deleting
 * it from the metadata repository. The constructor records the compatible version range, which
 * delete checks before doing anything else. delete reports progress and fetches the ClassifierMap
 * with its Trees through its own object store. The first tree's name is kept only for messages,
 * and pre-9.2 metadata is converted to the 9.2 form before the delete is written back. Metadata
 * failures are logged, optionally shown to the user and reported as false, and the object store is
 * disposed on every exit from the try block.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

/**
 * Logical representation of an Stored Process
 */
@SASScope
public class StoredProcessLogicalObject extends LogicalObject
   implements MemberInterface
{
   // package scope
   StoredProcessLogicalObject(ClassifierMap classifierMap,
                       TypeInterface ti,
                       Factory factory)
   throws RemoteException
   {
      super(classifierMap, ti, factory);
      
      // Stores the supported range, oldest through current version; delete consults isCompatible()
      // before it touches the repository.
      this.setCompatibility(ObjectFactory.OLDEST_VERSION, ObjectFactory.CURRENT_VERSION);
   }

   /**
    * Delete the object from the repository, converting pre-9.2 metadata first.
    * @param oui The operation user interaction object associated with the operation
    * @return boolean true for success, false for failure
    */
   public boolean delete(OperationUserInteractionInterface oui) throws RemoteException,
                                                        LogicalTypeException
   {

      MdObjectStore objectStore = null;
      // An incompatible object is rejected with an exception before any progress message is shown
      // or any object store is created.
      if(!isCompatible())
         throw new LogicalTypeException(getNotCompatibleMessage());

      String progressText = getProgressMessageForDelete();
      oui.updateProgress(progressText);

      // A store is created for each call and disposed in the finally block below, whether the
      // delete succeeds, fails with MdException, or a RemoteException escapes.
      objectStore = getFactory().getMdFactory().createObjectStore();
      ClassifierMap classifierMap = null;
      // Starts empty so the error messages can still be formatted when the folder name cannot be
      // read.
      String folderName = "";

      try
      {
         // The template asks only for the ClassifierMap with its Trees association, which is
         // enough to read the folder name and to perform the delete.
         final String template = "<Templates><ClassifierMap><Trees/></ClassifierMap></Templates>";

         // Retrieve the ClassifierMap...we'll need it for the Folder down below.....
         classifierMap = (ClassifierMap) this.getFactory().getOMIUtil().getMetadataAllDepths(
                                                    objectStore,
                                                    this.getTypeInterface().getMetadataType(),
                                                    this.getID(),
                                                    null, null,
                                                    template, 268);

         try
         {
            if (classifierMap != null)
            {
               // The first tree is taken as the folder; an empty Trees list makes get(0) throw,
               // and the catch below absorbs that.
               Tree tree = (Tree) classifierMap.getTrees().get(0);
               folderName = tree.getName();
            }
         }
         catch(Exception e)
         {
            // Do nothing.  If there's a problem extracting the Folder name, we'll just
            // leave it blank.  It's only used for logging.
         }

         // The manipulator inspects the ClassifierMap and reports through _pre_92_version whether
         // it still has the pre-9.2 form.
         MetadataManipulator metadataManipulator = new MetadataManipulator(classifierMap);

         // Pre-9.2 metadata is converted to the 9.2 form before it is deleted
         if ( metadataManipulator._pre_92_version )
         {
            metadataManipulator.convertTo92();

            // Persists the conversion before the delete is issued, so the delete applies to
            // metadata already in the 9.2 form.
            classifierMap.updateMetadataAll();
         }

         classifierMap.delete();
         // delete() only marks the object; this call writes the removal to the repository, and an
         // MdException thrown here also lands in the catch below.
         classifierMap.updateMetadataAll();

      }
      catch(MdException mde)
      {
         String logmsg = UtilMisc.getMessage(RB.getStringResource("SPLO.DelExcpOccrdLogMsg.fmt.txt"),
                                             getName(),
                                             folderName,
                                             UtilMisc.getExceptionMessageText(mde));

         // The failure is always logged, whether or not the user is prompted afterwards.
         _factory.error(logmsg);
         // The dialog appears only while the operation still wants prompting; the user's OK, OK to
         // all or Cancel choice is passed to the Updater, which adjusts oui for the rest of the
         // operation.
         if(oui.continueOperationWithPrompting())
         {
            String messageText = UtilMisc.getMessage(RB.getStringResource("SPLO.DelExcpOccrd.fmt.txt"),
                                                     getName(),
                                                     folderName,
                                                     UtilMisc.getExceptionMessageText(mde));

            int choice = oui.displayMessage(RB.getStringResource("SPLO.DelDlgTitle.txt"), messageText,
               2,
               OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

            OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(oui,
                                                                                                                 choice);
         }

         // Returns false whatever the user chose; only reaching the end of the try block yields
         // true.
         return false;
      }
      finally
      {
         objectStore.dispose();
      }

      return true;
   } // End of delete()
}
