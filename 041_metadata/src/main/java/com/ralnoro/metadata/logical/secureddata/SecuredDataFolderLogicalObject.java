package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderLogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * SecuredDataFolderLogicalObject represents the container of secured data that logically resides in a folder in
 * the metadata repository.
 */
public class SecuredDataFolderLogicalObject extends FolderLogicalObject
{
   /**
    * Cache for isCreateChildAllowed; the check runs at most once per instance.
    */
   private boolean _isCreateChildTested = false;
   private boolean _isCreateChildAllowed;

   /**
    * The SecuredDataFolderLogicalObject xml object definition. Made static to avoid cost of re-building each time an instance of this class is created.
    * Defines the SecuredDataFolderLogicalObject XML object definition that retrieves only the data needed
    * for the respective object. Used for delete requests.
    */
   private static final String DELETE_TEMPLATE = "<Templates><Tree><SubTrees/><Members/></Tree></Templates>";

   /**
    * Create a SecuredDataFolderLogicalObject with the given Tree metadata object, type information, and object factory.
    *
    * @param root    The metadata for this object from the back end.
    * @param ti      The type information for this object.
    * @param factory The factory that created this object. This is used primarily as a cache for SMD objects since the LogicalObjectXXX UI objects
    *                are very tightly coupled to the underlying Logical Layer API.
    */
   public SecuredDataFolderLogicalObject( Tree root, TypeInterface ti, Factory factory ) throws LogicalTypeException, MdException, RemoteException
   {
      super( root, ti, factory );
   }

   /**
    * Override so that we can use the SMD specific authorization API.
    *
    * @return true if this user is allowed to perform the CreateChild operation on this container.
    * @exception RemoteException if an error occurs
    */
   public boolean isCreateChildAllowed() throws LogicalTypeException, RemoteException
   {
      // Results should be cached. Metadata folder authorization can be expensive to determine.
      if ( !_isCreateChildTested )
      {
         // Set before the lookup, so after a failure later calls return the cached false without
         // retrying.
         _isCreateChildTested = true;
         UtilPlatformServices.DetachedTransaction detachedTransaction = null;
         try
         {
            // Get an empty DetachedTransaction object.
            detachedTransaction = UtilPlatformServices.getDetachedTransaction();
            // get a FolderInterface SMD representation of this Tree.
            FolderInterface folder = ( FolderInterface )detachedTransaction.getSmartObject( this );
            // With no folder representation, permission stays false.
            if ( folder != null )
               // now use the helper method on the inherited FolderInterface API to check authorization to create a child
               _isCreateChildAllowed = folder.isAuthorized( "WriteMetadata" );
         }
         catch ( ServiceException e )
         {
            // ServiceException is wrapped so callers see only the declared LogicalTypeException.
            throw new LogicalTypeException( e );
         }
         finally
         {
            // The transaction is used only for reading, so it is rolled back on every path,
            // including after a failure.
            if ( detachedTransaction != null )
               detachedTransaction.rollback(); // Not really necessary but good form.
         }
      }

      return _isCreateChildAllowed;
   }

   /**
    * Ensure that this folder is not used as a custom repository root folder.
    *
    * @return false
    */
   public boolean isCustomRepositoryRoot()
   {
      return false;
   }

   /**
    * Remove this object from the metadata repository.
    * <p/>
    * There is a flag in the OperationUserInteractionInterface that should be
    * considered before prompting the user. If
    * this command will be executed multiple times, then the state of this
    * flag should possibly remove the need to prompt
    * the user.
    *
    * @param oui The OperationUserInteractionInterface instance in use by this application. The user is prompted before the object is deleted
    */
   @Override
   public boolean delete( OperationUserInteractionInterface oui ) throws LogicalTypeException, RemoteException
   {
      //if the object cannot be deleted, then throw an UnsupportedOperationException.
      if ( !isDeleteAllowed() )
         throw new UnsupportedOperationException( "This object cannot be deleted." );

      boolean bDelete = false;
      int choice = -1;

      //update user interaction manager with more specific message
      String updateText = getProgressMessageForDelete();
      oui.updateProgress( updateText );

      //now prompt if appropriate -------------------------------------------
      //if user interaction is not supported, ensure that choice is set to
      //the choice which aborts the operation, otherwise, for all
      //next cases, assume that user interaction is supported.
      if ( ! oui.isUserInteractionSupported() )
         choice = 3;
      else
      {
         // A stored answer from an earlier delete in this operation replaces the prompt.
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
            // Check to see if we have any secured libraries in this folder tree
            try 
            {
               // Only secured libraries count, at any depth; a folder holding only other objects
               // or empty subfolders is deleted without a prompt.
               int childCount = getChildCount();
               if (childCount > 0)
               {
                  // Display a confirmation prompt since the folder is not empty
                  String sTitle = RB.getStringResource("Common.WarningTitle.txt");
                  String sMessage = Message.format(RB.getResources(), "Common.DeleteWarning.fmt.txt", getName());
                  choice = oui.displayMessage( sTitle, sMessage, 1, OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET );
                  //capture user's choice.
                  boolean bShowPrompt = ( choice == 0 ) ? true : false;
                  SecuredLibraryUtil.setDeletePromptResponse(oui, bShowPrompt);
               }
               else
               {
                  // Nothing to protect, so the delete proceeds without asking and without storing
                  // an answer.
                  choice = 0;
               }
            } 
            catch (Exception e)
            {
                // If oui is in batch mode then don't ask user for input.
                if ( oui.continueOperationWithPrompting() )
                {
                   // Any failure while counting aborts this delete; the error is shown only while
                   // the oui still allows prompting.
                   String errorMsg = Message.format(
                         RB.getResources(), "SecuredDataFolderLogicalObject.DeleteErrorMsg.fmt.txt", getName(), 
                         UtilMisc.getExceptionMessageText( e));
                   choice = oui.displayMessage( RB.getStringResource("Common.ErrorTitle.txt"), errorMsg, 2, OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET );
                   // Choosing OK to all stops further prompting for the rest of the operation.
                   OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting( oui, choice );
                }   
                // Returns false whatever button was chosen, so super.delete is skipped.
                return false;
            }
         }
      }

      bDelete = ( choice == 0 );
      if ( bDelete )
         bDelete = super.delete( oui );

      return bDelete;
   }

   /**
    * Loads the whole folder tree into a temporary object store just for counting.
    */
   private int getChildCount() throws RemoteException, MdException
   {   
      MdObjectStore objectStore = null;
      MdFactory mdFactory = getFactory().getMdFactory();
      Tree folder = null;
      
      try
      {
         // Retrieve the folder using object model implementation.
         objectStore = mdFactory.createObjectStore( null, "SecuredDataFolder:delete:" + this.getID() );
         
         // Retrieve all children of this folder as well.
         int recurseFlags = 260;
         // DELETE_TEMPLATE requests only SubTrees and Members, which is all the count needs.
         folder = (Tree)getFactory().getOMIUtil().getMetadataAllDepths( objectStore, "Tree", 
                                    getID(), null, null, DELETE_TEMPLATE, recurseFlags );
         return getChildCount (folder);
      } 
      finally
      {
         // Disposed even when the fetch fails, so loaded objects don't outlive the call.
         if ( objectStore != null )
            objectStore.dispose();
      }
   }

   /**
    * Recursive count of SecuredLibrary members; 2 libraries here plus 1 in a subfolder give 3.
    */
   private int getChildCount(Tree folder) throws RemoteException, MdException
   {
      int count = 0;
      // Check all the children
      List children = folder.getMembers();
      for ( Iterator iter = children.iterator(); iter.hasNext(); )
      {
         CMetadata child = (CMetadata)iter.next();
         // The type match ignores case, and a null type never matches because the constant is the
         // receiver.
         if ( "SecuredLibrary".equalsIgnoreCase( child.getCMetadataType() ))
         {
            count++;
         }
      }  
      // Now process all the sub folders
      List folders = folder.getSubTrees();
      for ( Iterator iter = folders.iterator(); iter.hasNext(); )
      {
         Tree subfolder = (Tree)iter.next();
         count += getChildCount (subfolder);
      }
      return count;      
   }
   
   @Override
   public void rename( String name, OperationUserInteractionInterface oui ) throws LogicalTypeException, RemoteException
   {
      // if the object cannot be renamed, then throw an UnsupportedOperationException.
      if ( !isRenameAllowed() )
          throw new UnsupportedOperationException( "This object cannot be deleted.");

      // Check to see if the name really changed
      if ( this.getName().equals( name ))
      {
         // Renaming to the identical name (case-sensitive) does nothing and prompts nothing.
         return;
      }

      // As with delete, only choice 0 renames.
      int choice;
      
      if ( !oui.isUserInteractionSupported() )
          choice = 3; // If oui does not support prompting then default is never to rename.
      else 
      {
         try 
         {  // Check to see how many resources are under this folder 
            // The prompt appears only when libraries live somewhere under this folder.
            int childCount = getChildCount();
            if (childCount > 0)
            {
               // We have child resources within this container so provide a way to cancel the rename request
               String sTitle = RB.getStringResource("Common.WarningTitle.txt");
               String sMessage = Message.format(RB.getResources(), "SecuredDataFolderLogicalObject.RenameWarning.fmt.txt", this.getName());
               choice = oui.displayMessage( sTitle, sMessage, 1, OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET );
            }
            else
            {
               choice = 0;
            }
         } 
         catch (Exception e)
         {
         	// A counting failure aborts the rename; only the localized message is kept, not the
         	// cause.
         	throw new LogicalTypeException( e.getLocalizedMessage() );
         }
      }
      
      if ( choice == 0 )
      {
         super.rename (name, oui);
      }
   }
    
}
