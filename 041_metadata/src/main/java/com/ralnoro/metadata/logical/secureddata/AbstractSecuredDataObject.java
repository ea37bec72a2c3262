package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * AbstractSecuredDataObject is the base class for objects in the Secured Data Library tree.
 * It needs to inherit from the LogicalObject class and provide the couple of things
 * that are needed that the "secured data" objects have in common.
 */
public abstract class AbstractSecuredDataObject extends LogicalObject
{
   /**
    * Construct an AbstractSecuredDataObject object.
    * @param meta Root metadata object for this object
    * @param ti The type of this object
    * @param factory The factory that created this object
    */
   public AbstractSecuredDataObject(Root meta, TypeInterface ti, Factory factory) throws RemoteException
   {
      super(meta, ti, factory);
   }

   /**
    * Deletes this object after prompting the user for confirmation.
    *
    * @see OperationUserInteractionInterface
    * @param oui The OperationUserInteractionInterface instance in use by this application. The user is prompted before the object is deleted.
    * @return <code>true</code> if the object has been deleted; <code>false</code> if the user elects to leave the object unchanged.
    * @exception LogicalTypeException if an error occurs
    * @exception RemoteException if an error occurs.
    */
   @Override
   public boolean delete( OperationUserInteractionInterface oui ) throws LogicalTypeException, RemoteException
   {
      //if the object cannot be deleted, then throw an UnsupportedOperationException.
      if ( ! isDeleteAllowed() )
         throw new UnsupportedOperationException( "This object cannot be deleted." );

      // Only a choice of 0 leads to deletion; every other value, including this initial -1, leaves
      // the object unchanged.
      boolean bDelete = false;
      int choice = -1;

      //update user interaction manager with more specific message
      String updateText = getProgressMessageForDelete();
      // The progress text is updated before any prompt, so it is shown even when the user then
      // declines.
      oui.updateProgress( updateText );

      //now prompt if appropriate -------------------------------------------
      //if user interaction is not supported, ensure that choice is set to
      //the choice which aborts the operation, otherwise, for all
      //next cases, assume that user interaction is supported.
      if ( ! oui.isUserInteractionSupported() )
         choice = 3;
      else
      {
         // Once an answer is stored on this oui, later deletes in the same operation reuse it
         // instead of prompting again.
         if (SecuredLibraryUtil.isDeletePromptDisplayed(oui))
         {
            boolean deletePromptResponse = SecuredLibraryUtil.getDeletePromptResponse(oui);
            if (deletePromptResponse)
               choice = 0;
            else
               choice = 3;
         }
         else
         {
            // Display a confirmation prompt.
            String sTitle = RB.getStringResource("Common.WarningTitle.txt");
            String sMessage = Message.format(RB.getResources(), "Common.DeleteWarning.fmt.txt", getName());
            choice = oui.displayMessage( sTitle, sMessage, 1, OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET );
            //capture user's choice.
            boolean bShowPrompt = ( choice == 0 ) ? true : false;
            // Only choice 0 is stored as true; No, Cancel or closing the dialog is remembered as a
            // refusal for the remaining objects.
            SecuredLibraryUtil.setDeletePromptResponse(oui, bShowPrompt);
         }
      }

      // super.delete runs only after confirmation, and its result becomes the return value.
      bDelete = ( choice == 0 );
      if ( bDelete )
         bDelete = super.delete( oui );

      return bDelete;
   }
}
