/*
 * Represents a library metadata object and overrides deletion and renaming with checks against the
 * metadata server. delete reads the library's tables, either held directly or through the first
 * database schema of a DBMS libname. It asks the user whether to remove those tables as well, then
 * deletes the chosen logical Table objects and finally the library's metadata object. rename looks
 * for a same-named SASLibrary on any ServerContext that the library is deployed to before handing
 * off to the base rename. Both methods open their own object store and dispose of it in a finally
 * block.
 */
package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.BaseLogicalObject;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Library extends BaseLogicalObject implements MemberInterface {

    public Library(SASLibrary mdoLibrary, TypeInterface type, Factory factory)
            throws java.rmi.RemoteException {
        super(mdoLibrary, type, factory);
    }

    /**
     * Returns true once the library metadata is deleted and false when the user declines or an
     * exception occurs. A disallowed delete throws before any object store is opened.
     */
    @Override
    public boolean delete(OperationUserInteractionInterface deleteInterface)
            throws LogicalTypeException, RemoteException {
        MdObjectStore objectStore = null; // the BIP Remote object created at the Metadata Server

        // check if Delete is allowed
        if (!isDeleteAllowed()) {
            throw new UnsupportedOperationException("This object cannot be deleted."); //$NON-NLS-1$
        }

        String progressText = getProgressMessageForDelete();
        deleteInterface.updateProgress(progressText);

        try {
            // The store holds the fetched metadata for this call only and is disposed in the
            // finally block on every exit path.
            objectStore = getFactory().getMdFactory().createObjectStore(null,
                    "Library.java:delete:" + getID()); //$NON-NLS-1$

            // flags for getting the metadata from the Metadata Server
            int flags = 16652;

            // XML template for getting the metadata from the Metadata Server
            String strLibTemplate = "<Templates><SASLibrary><Tables/><UsingPackages/></SASLibrary><DatabaseSchema><Tables/></DatabaseSchema></Templates>"; //$NON-NLS-1$

            // get information about SAS Library that includes its Tables XML Association
            SASLibrary sasLib = (SASLibrary) getFactory().getOMIUtil()
                    .getMetadataAllDepths(objectStore, "SASLibrary", getID(), null, null, //$NON-NLS-1$
                            strLibTemplate, flags);

            List physicalTableList = new ArrayList();  // holds the physical tables contained in the Library/Schema

            // For a DBMS libname, tables are gathered only when the first using package is a
            // DatabaseSchema. Any other first package leaves the list empty, so the library is
            // deleted through super.delete without a prompt.
            if (sasLib.getIsDBMSLibname() == 1) {
                List usingPackages = sasLib.getUsingPackages();
                if (!usingPackages.isEmpty()) {
                    Object obj = usingPackages.get(0);
                    if (obj instanceof DatabaseSchema) {
                        DatabaseSchema schema =(DatabaseSchema)usingPackages.get(0);
                        physicalTableList.addAll(schema.getTables());
                    }
                }
            } else {
                physicalTableList.addAll(sasLib.getTables());
            }

            // if there are no tables contained in the physical library, just delete
            if (physicalTableList.size() == 0) {
                // The finally block still disposes the store after this early return.
                return super.delete(deleteInterface);
            }

            // physical tables now exist in the Library
            // check for user interaction, the following handles the case when in script mode or in a null operation
            int choice;
            // Without user interaction the choice defaults to the library-only path, so tables are
            // left in place.
            if (!deleteInterface.isUserInteractionSupported()) {
                // without user interaction, delete only the library
                choice = 3;
            } else {
                // for an object delete, display a dialog and allow the user to confirm or change their minds

                // get message string
                String message = null;
                // One table is named by its toString text, while several are reported by count;
                // five tables give the string "5".
                if (physicalTableList.size() == 1) {
                    message = UtilMisc.getMessage(RB.getStringResource("Library.confirm.table.txt"), //$NON-NLS-1$
                            physicalTableList.get(0).toString(), sasLib.getName());
                } else {
                    message = UtilMisc.getMessage(RB.getStringResource("Library.confirm.tables.txt"), //$NON-NLS-1$
                            Integer.toString(physicalTableList.size()), sasLib.getName());
                }

                // get title string
                String title = UtilMisc.getMessage(RB.getStringResource("Library.ShortDescription.txt"), null); //$NON-NLS-1$

                // pop-up to the GUI and wait for input
                choice = deleteInterface.displayMessage(title, message,
                        3,
                        OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET);
            }

            // Choice 0 removes the tables and then the library, and choice 3 removes only the
            // library. Any other choice deletes nothing and returns false.
            if (choice == 0) {
                // delete Logical Table Objects
                Iterator iter = physicalTableList.iterator();
                // Entries that are not PhysicalTable are skipped, and only logical objects whose
                // public type is exactly "Table" are deleted. Each table delete shares
                // deleteInterface, so progress and prompting carry across them. An exception from
                // any table jumps to the catch block before the library is deleted.
                while (iter.hasNext()) {
                    Object item = iter.next();
                    if (!(item instanceof PhysicalTable)) {
                        continue;
                    }
                    PhysicalTable table = (PhysicalTable) item;
                    LogicalObjectInterface loi = Factory.getInstance().getObject(table);
                    if (loi != null) {
                        String interfaceName = loi.getTypeInterface().getPublicType();
                        if ("Table".equals(interfaceName)) { //$NON-NLS-1$
                            loi.delete(deleteInterface);
                        }
                    }
                }
            }
            if ((choice == 0) || (choice == 3)) {
                // delete library
                progressText = getProgressMessageForDelete();
                deleteInterface.updateProgress(progressText);
                // This path deletes the fetched SASLibrary through the metadata factory directly
                // instead of calling super.delete as the empty-table path does.
                getFactory().getMdFactory().deleteMetadataObject(sasLib);
            } else {
                return false;
            }

            // Reached only when deleteMetadataObject returned without throwing.
            return true;  // assuming delete succeeded

        } catch (Exception e) {

            // The error dialog appears only when prompting should continue; either way the method
            // reports failure with false.
            if (deleteInterface.continueOperationWithPrompting()) {
                String messageText;
                String folderName = "";
                // If the folder lookup fails, folderName stays empty and the message format
                // without a folder is chosen.
                try {
                    BrowseMetadataInterface browse = getBrowseObject();
                    folderName = getFolderLocation(browse);
                } catch (Exception ex) {
                    // throw away error
                }

                if (folderName.length() == 0) {
                    messageText = UtilMisc.getMessage(RB.getStringResource("BLO.DelExcpOccrdNoFolder.fmt.txt"), //$NON-NLS-1$
                        new Object[] { _ti.getDisplayType(), getName(), UtilMisc.getExceptionMessageText(e) });
                } else {
                    messageText = UtilMisc.getMessage(RB.getStringResource("BLO.DelExcpOccrd.fmt.txt"), //$NON-NLS-1$
                        new Object[] { _ti.getDisplayType(), getName(), folderName, UtilMisc.getExceptionMessageText(e) });
                }

                int choice =  deleteInterface.displayMessage(RB.getStringResource("BLO.DelDlgTitle.txt"), //$NON-NLS-1$
                        messageText,
                        2,
                        OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

                // The user's answer from the OK / OK-to-all / Cancel dialog is passed back through
                // deleteInterface, so the rest of the operation can act on it.
                OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(deleteInterface, choice);
            }
            return false;

        } finally {
            // The store is null when createObjectStore itself threw, so there is nothing to
            // dispose.
            if (objectStore != null) {
                objectStore.dispose();
            }
        } // end-finally
    } // end delete()

    /**
     * The template fetches the library's deployed components and, for each ServerContext, its data
     * packages, which supplies every name the duplicate check needs.
     */
    @Override
    public void rename(String proposedName, OperationUserInteractionInterface opUI)
        throws com.ralnoro.metadata.logical.LogicalTypeException
    {
        MdObjectStore store = null;
        SASLibrary saslib = null;
         String strTemplate = "<TEMPLATES><SASLibrary Name =\"\" ><DeployedComponents/> </SASLibrary>" +
                "<ServerContext Name =\"\" > <DataPackages /> </ServerContext> </TEMPLATES>";
        int flags = 16644;

        try {
            store = this.getFactory().getMdFactory().createObjectStore();
            saslib = (SASLibrary)this.getFactory().getOMIUtil().getMetadataAllDepths(store,
                    "SASLibrary",this.getID(), null, null, strTemplate, flags);

            // The comparison ignores case, so proposing "Sales" clashes with an existing "SALES"
            // on any ServerContext the library is deployed to. Deployed components that are not a
            // ServerContext, and data packages that are not a SASLibrary, are not checked.
            List serverList = saslib.getDeployedComponents();
            Iterator iter = serverList.iterator();
            while(iter.hasNext())
            {
                DeployedComponent server = (DeployedComponent)iter.next();
                if(server instanceof ServerContext)
                {
                    List dpList = server.getDataPackages();
                    Iterator dpIter = dpList.iterator();
                    while(dpIter.hasNext())
                    {
                        DeployedDataPackage ddp = (DeployedDataPackage)dpIter.next();
                        if(ddp instanceof SASLibrary)
                        {
                            if(ddp.getName().equalsIgnoreCase(proposedName))
                            {
                            	LogicalTypeException loe = new LogicalTypeException(UtilMisc
                                        .getMessage(RB.getStringResource("Library.DuplicateLibraryObjectFound.txt"), //$NON-NLS-1$
                                        proposedName, server.getName()));
                                // This LogicalTypeException is not caught by the MdException or
                                // RemoteException handlers below. It reaches the caller after the
                                // finally block disposes the store.
                                throw loe;
                            }
                        }
                    }
                }
            }
            // The base rename runs only after every server context has been checked without a
            // clash.
            super.rename(proposedName, opUI);
        }
        catch (MdException me)
        {
            // Metadata and remote errors are reported here and swallowed, so the caller returns
            // normally; if the error came before the base rename, no rename took place.
            MessageUtil.displayMetadataExceptionMessage(me, "Reading");
        }
        catch (java.rmi.RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        finally
        {
            // Catching the dispose failure here stops it from replacing an exception already
            // leaving the try block.
            try {
                if (store != null) {
                    store.dispose();
                }
            }
            catch(java.rmi.RemoteException re)
            {
                Workspace.handleRemoteException(re);
            }
        }
    }
}
