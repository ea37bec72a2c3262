/*
 * Reads and writes remote text files through a workspace server's file service, checks whether a
 * file opens for reading, and lets the user pick a remote file in a dialog. readFile and writeFile
 * each create and open their own server session from the given server context, hand the directory
 * and file names to IOMWorkspaceUtil, and dispose of the session in finally. In both, server
 * errors are rethrown as MdException, while connection failures are shown to the user and turned
 * into a null or false result. promptForFilename opens a short-lived session only to check that
 * file browsing is enabled, then browses through the caller's own connection.
 */
package com.ralnoro.workspace;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.swing.visuals.remotefileselector.IFileServiceSelectorPanel;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import org.omg.CORBA.StringHolder;

public class WsRemoteFileServices implements RemoteFileServices {
	private static WAdminResource bundle;
	
	static {
		bundle = WAdminResource.getBundle(WsRemoteFileServices.class);
	}
    
    public WsRemoteFileServices() {
    }
    
    /**
     * Returns the whole file content as one string, or null after a connection-failure message has
     * been shown.
     */
    public String readFile(final ServerContext srvContext, final Directory directory, final File file) throws MdException, RemoteException {
        final WsAppServer as = WsAppServer.createAppServer(srvContext);
        IFileService iFS = null;
        try {
            as.open();
            iFS = as.getWorkspace().FileService();
            StringBuffer contents;
            final String userName = srvContext.getName();
            final String libDirName = directory.getDirectoryName();
            final String fileName = file.getFileName();
            contents = IOMWorkspaceUtil.readFromRemoteFile(iFS, fileName, libDirName, userName);
            return contents.toString();
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError ge) {
            throw new MdException(ge);
        }
        catch (AppServerException ae) {
            throw new MdException(ae);
        }
        catch (WsAppServerFailException fe) {
            MessageUtil.displayMessage(fe.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
            return null;
        }
        finally {
            // Runs on the normal return, both rethrow paths and the failure path, so each call
            // releases the session it created.
            as.dispose();
        }
    }
    
    /**
     * Returns whatever saveToRemoteFile reports, or false after a connection-failure message has
     * been shown.
     */
    public boolean writeFile(final String fileContent, final ServerContext srvContext, final Directory directory, final File file) throws MdException, RemoteException {
        final WsAppServer as = WsAppServer.createAppServer(srvContext);
        IFileService iFS = null;
        try {
            as.open();
            iFS = as.getWorkspace().FileService();
            final String userName = srvContext.getName();
            final String libDirName = directory.getDirectoryName();
            final String fileName = file.getFileName();
            return IOMWorkspaceUtil.saveToRemoteFile(iFS, fileName, libDirName, fileContent, userName);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError ge) {
            throw new MdException(ge);
        }
        catch (AppServerException ae) {
            throw new MdException(ae);
        }
        catch (WsAppServerFailException fe) {
            MessageUtil.displayMessage(fe.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
            return false;
        }
        finally {
            as.dispose();
        }
    }
    
    /**
     * Walks the used-by components in list order and returns the first ServerContext found; an
     * empty list, or one with no ServerContext, gives null.
     */
    protected ServerContext findServerContext(final LogicalServer logServer) throws MdException, RemoteException {
        final AssociationList usedByList = logServer.getUsedByComponents();
        for (int i = 0; i < usedByList.size(); ++i) {
            final Object o = usedByList.get(i);
            if (o instanceof ServerContext) {
                return (ServerContext)o;
            }
        }
        return null;
    }
    
    /**
     * Reports existence by throwing: if assigning the fileref or opening the stream fails, the
     * GenericError reaches the caller, and if both succeed the method returns normally after
     * closing the stream and deassigning the fileref.
     */
    public static void fileExists(final String fileName, final WsAppServer as) throws GenericError {
        IFileService iFS = null;
        IFileref iFR = null;
        ITextStream iTS = null;
        final String tempRefName = "TempRef";
        // These flags record which resources were actually acquired, so the finally block releases
        // only those.
        boolean assignedRef = false;
        boolean streamOpened = false;
        try {
            try {
                as.open();
            }
            catch (WsAppServerFailException fe) {
                MessageUtil.displayMessage(fe.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
            }
            iFS = as.getWorkspace().FileService();
            iFR = iFS.AssignFileref(tempRefName, "DISK", fileName, "", new StringHolder());
            assignedRef = true;
            iTS = iFR.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, 0);
            streamOpened = true;
        }
        finally {
            // Cleanup errors are shown as messages instead of being thrown, so a GenericError
            // already raised in the try block still reaches the caller.
            try {
                if (iTS != null && streamOpened) {
                    iTS.Close();
                }
                if (iFR != null && assignedRef) {
                    iFS.DeassignFileref(tempRefName);
                }
            }
            catch (com.ralnoro.iom.SASIOMDefs.GenericError e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
            }
        }
    }
	
	/**
	 * Returns the first path the user chose, or null when browsing is disabled, the check
	 * connection fails, or the dialog returns no paths.
	 */
	public static String promptForFilename( String title, String filename, HashMap sourceView, AppServer as ) throws GenericError {
		String param = null;
		
		// This session exists only for the browse check and is disposed in finally before the
		// dialog opens; the dialog uses the connection from as.makeConnection() instead.
		WsAppServer wspace = WsAppServer.createAppServer(as.getServerContext());
		try {
			wspace.open();
			if( wspace.isFileBrowseEnabled() == false ) {
				return( null );
			}
		} catch( WsAppServerFailException ex ) {
			MessageUtil.displayMessage(bundle.getString("WsAppServer.Error.ConnectionFailed.txt"),MessageUtil.ERROR_MESSAGE);
			return( null );
		} finally {
			wspace.dispose();
		}	    
	    
		IWorkspace iwsp = as.makeConnection();
		IFileService ifile = iwsp.FileService();
		
		StringHolder dir = new StringHolder();
		StringHolder name = new StringHolder();
		// A null or empty filename is not split, so name.value stays null and the dialog starts
		// with an empty name.
		if( (filename != null) && (filename.length() > 0) ) {
			ifile.SplitName(filename, dir, name);
		}
		String initialFilename = ((name.value != null) ? name.value : "");
		 
		  //create dialog
		IFileServiceSelectorPanel panel= new IFileServiceSelectorPanel(initialFilename, iwsp, sourceView, false);
		List paths = IFileServiceSelectorPanel.showDialog(Workspace.getWorkspace(), title, true,
		                                                  2, initialFilename,
		                                                  iwsp, false, false,
		                                                  panel);
		// Only the first returned path is used; any further selections are dropped.
		if((paths != null) && (paths.size() > 0)) {			
			param = (String) paths.get(0);
		}
		return param;
	}
}
