/*
 * Builds the repository manager dialog for either a logical server or a server context. Each
 * factory first passes the given object to UtilMetadata.createANewStoreAndGetObjectIntoIt. It then
 * builds a RepositoryManagerPanel over the returned object. Finally it wraps that panel in a
 * MetadataDialog titled from resource key RMD.DlgTitle.Src.txt, with the same returned object as
 * the dialog's metadata object.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.ObjectContainer;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.visuals.MetadataDialog;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

class RepositoryManagerDialog
{
	
	static MetadataDialog createInstance(
		JComponent caller,
		LogicalServer logicalServer,
	    DefaultComboBoxModel repositoryComboBoxModel,
	    ObjectContainer directoryContainer,
	    Factory factory)
	throws
    	MdException,
    	RemoteException
	{
        // The panel and the dialog both receive this returned object, not the one the caller
        // passed in, so the two work against the same store.
        LogicalServer logicalServerCopy = (LogicalServer) UtilMetadata.createANewStoreAndGetObjectIntoIt(logicalServer);
        String rBTitleResource = "RMD.DlgTitle.Src.txt";
        RepositoryManagerPanel repositoryManagerPanel = 
        	new RepositoryManagerPanel(
        		repositoryComboBoxModel,
        		directoryContainer,
        		logicalServerCopy,
        		factory);
        return(
        	MetadataDialog.createInstance(
        		caller,
        		logicalServerCopy,
        		RB.getStringResource(rBTitleResource),
        		repositoryManagerPanel));
	}

	static MetadataDialog createInstance(
		JComponent caller,
		ServerContext serverContext,
	    DefaultComboBoxModel repositoryComboBoxModel,
	    ObjectContainer directoryContainer,
	    Factory factory)
	throws
    	MdException,
    	RemoteException
	{
        // Same steps as the logical-server factory, except that the panel built here is
        // server-context based.
        ServerContext serverContextCopy = (ServerContext) UtilMetadata.createANewStoreAndGetObjectIntoIt(serverContext);
        String rBTitleResource = "RMD.DlgTitle.Src.txt";
        RepositoryManagerPanel repositoryManagerPanel =
        	new RepositoryManagerPanel(
        		repositoryComboBoxModel,
        		directoryContainer,
        		serverContextCopy,
        		factory);
        return(
                MetadataDialog.createInstance(
                    caller,
                    serverContextCopy,
                    RB.getStringResource(rBTitleResource),
                    repositoryManagerPanel));
	}

}
