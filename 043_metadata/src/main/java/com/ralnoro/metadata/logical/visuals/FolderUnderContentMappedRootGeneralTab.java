package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectContainer;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;

import javax.swing.JOptionPane;

/**
 * General tab for creating a folder under a content mapped root folder.
 */
public final class FolderUnderContentMappedRootGeneralTab extends FolderGeneralTabVC {
	private static final long serialVersionUID = 1L;

	private FolderInterface _parent;

	/**
	 * Needed to handle error messages.
	 */
	private Factory _factory;

	/**
	 * Receives the newly created folder for further processing.
	 */
	private ObjectContainer _tc;

	/**
	 * Constructor.
	 */
	 FolderUnderContentMappedRootGeneralTab(FolderInterface parent, Factory factory, ObjectContainer loc) {
		// Always used for creating a new folder
		super(true);

		_parent = parent;

		_factory = factory;

		_tc = loc;

	}

	/**
	 * Ensures that the name field has contents, and the name does not conflict
	 * with an existing one, then creates the folder.
	 */
	protected boolean dataValidate() throws java.rmi.RemoteException {

		String newFolderName = _txtName.getText().trim();
		// Focus returns to the name on every path, including success.
		_txtName.requestFocus();
		if (newFolderName.length() == 0) {
			MessageUtil.displayMessage(
			        RB.getStringResource("COM.NoName.txt"),
			        RB.getStringResource("FGTP.ErrDlgTitle.txt"),
			        JOptionPane.ERROR_MESSAGE);
			return false;
		}
		try {
			UtilMetadata.validateCharactersInNameOfItemInFolder(newFolderName);					
			// A LogicalTypeException from either call is reported in the catch below, and no
			// folder is created.
			int ret = _parent.childFolderExists( newFolderName );
			if ( ret == 1
			||   ret == 2) {
				String What = ret == 1 ?
					"COM.Exsts.fmt.txt" : "COM.ExstsInv.fmt.txt";
				String text = Message.format( RB.getResources(), What, newFolderName );
				MessageUtil.displayMessage(text,
				        RB.getStringResource("FGTP.ErrDlgTitle.txt"),
				        JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} catch ( LogicalTypeException lte ) {
			MessageUtil.displayMessage(lte.getMessage(), RB.getStringResource("FGTP.ErrDlgTitle.txt"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		//
		// Create the folder; if this does not succeed, report the error.
		//
		try {
			com.ralnoro.services.information.metadata.FolderInterface fi;
			// A failed cast or any creation error falls into the general catch below.
			fi = (com.ralnoro.services.information.metadata.FolderInterface) UtilPlatformServices.getSmartObject( _parent );
			com.ralnoro.services.information.metadata.FolderInterface fiNewFolder = fi.makeSubfolder(newFolderName);
			
			String descText = _txtDescription.getText();
			// An empty description is not set on the new folder.
			if (descText != null && descText.length() > 0) {
				fiNewFolder.setDescription(descText);
			}
			
			//	Put the folder which was created into the output container
			//	for additional processing.
			_tc.setObject(fiNewFolder);
			fi.update();
			return( true );
		
		} catch (Exception e) {
			// The error is passed to the factory first, then shown to the user with the folder
			// name and the exception message.
			_factory.error(e, null);
			UtilGui.displayError(UtilMisc.getMessage(RB.getStringResource("FCMRGT.Excp.ex.fmt.txt"),
					newFolderName, e.getMessage()));
			return( false );
		}
	}

} // end class FolderUnderContentMappedRootGeneralTab
