package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Abstract base class for logical secured data objects.
 * 
 *         <P>
 *         Overrides the LogicalObject.delete method and achieves it by warning
 *         the user msg, when they attempt to delete the secured data object.
 * 
 */
public abstract class AbstractSecuredDataObject extends LogicalObject
{
   /**
     * Constructor. Call supermethod plus perform any necessary processing for
     * this class.
     * 
     * @param meta
     *           A reference to the underlying metadata volume.
     * @param ti
     *           Metadata type description
     * @param factory
     *           Logical object factory.
     * @throws RemoteException
     */
   public AbstractSecuredDataObject(final Root meta, final TypeInterface ti,
                                    final Factory factory) throws RemoteException
   {
      super(meta, ti, factory);
   }
   private static final Logger log = LogManager.getLogger(AbstractSecuredDataObject.class);

    
    /**
     * Overrides the LogicalObject.delete method and achieves it by warning the 
     * user msg, when they attempt to delete the secured data object.  
     * 
     * @param oui
     *           UserInteraction implementor.
     * @return Flag - Whether the object was deleted (can also indicate 
     *           if operation was canceled).
     * @throws LogicalTypeException
     * @throws RemoteException
     */
    public boolean delete(final OperationUserInteractionInterface oui) throws LogicalTypeException, RemoteException 
    {     
      // The check runs before the progress update and any prompt, so a disallowed delete throws
      // instead of returning false.
      if(!isDeleteAllowed())
         throw new UnsupportedOperationException("This object cannot be deleted.");

      final String progressText = getProgressMessageForDelete();
      oui.updateProgress(progressText);
      
      // Choice 0 means "yes"; 3 means the object is not deleted.
      int choice;
      // Without user interaction the object is never deleted (choice stays 3); the batch warning
      // is logged only while no prompt is recorded for this oui.
      if(!oui.isUserInteractionSupported())
      {
         if(SecuredLibraryUtil.isDeletePromptDisplayed(oui) == false)
         {
            log.warn(RB.getStringResource("Common.BatchDeleteWarning.txt"));
            SecuredLibraryUtil.setDeletePromptResponse(oui, true);            
         }
         choice = 3;
      }
      else
      {
         boolean response;
         // A recorded answer is reused, so one prompt covers every object deleted through the same
         // oui.
         if(SecuredLibraryUtil.isDeletePromptDisplayed(oui) == true)
         {
            response = SecuredLibraryUtil.getDeletePromptResponse(oui);
            if(response == true)
               choice = OperationUserInteractionInterface.CHOICE_YES;
            else
               choice = OperationUserInteractionInterface.CHOICE_NO;
         }
         else
         {
            final String title = RB.getStringResource("Common.WarningTitle.txt");
            final String message = Message.format(RB.getResources(),
               "Common.DeleteWarning.fmt.txt", getName());
            // Any answer other than CHOICE_YES (No or Cancel) is recorded as false, so later
            // objects on this oui are kept without asking.
            choice = oui.displayMessage(title, message,
                  OperationUserInteractionInterface.MESSAGE_TYPE_WARNING,
                  OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET);
            response = choice == OperationUserInteractionInterface.CHOICE_YES;
            SecuredLibraryUtil.setDeletePromptResponse(oui, response);
         }
      }

      // Only CHOICE_YES reaches super.delete; every other path returns false and leaves the object
      // in place.
      if(choice == OperationUserInteractionInterface.CHOICE_YES)
         return super.delete(oui);
      else
         return false;
   }
}
