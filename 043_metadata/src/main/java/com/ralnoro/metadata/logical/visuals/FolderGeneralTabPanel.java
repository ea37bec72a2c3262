package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;

import javax.swing.JOptionPane;

/**
 * A folder name user interface that handles the simple (i.e., flat namespace)
 * case. The folder name input is used both for creating a new folder and
 * updating the name of an existing folder.
 */
public class FolderGeneralTabPanel extends FolderGeneralTabVC {
	private static final long serialVersionUID = 1L;

	// ****
	// These fields are maintained for the duration of the object in order
	// to manipulate the metadata object values that either are being
	// created or updated.
	// ****
	private Tree _tree;

	/**
	 * 0 means create and 1 means update. Any other value loads nothing, stores only the
	 * description and always passes validation.
	 */
	private int _type;

	/*
	 * Given for a "new" name conflict check.
	 */
	private FolderInterface _parent;

	/**
	 * Constructor.
	 * <p>
	 * This constructor accepts a Folder Interface object which is the parent of
	 * where the folder either is being created or being modified in. It is used
	 * to prevent creation of a new folder whose name conflicts with one which
	 * already exists.
	 * 
	 * <b>parent:</b> Folder Interface object which represents the parent Folder.
	 * 
	 * <b>tree:</b> which should correspond to the same folder, and should be the data
	 * source for operations on this class.
	 * 
	 * <b>type:</b> 0 when a new folder is being created, 1 when an existing
	 * folder is being updated.
	 */
	public FolderGeneralTabPanel(FolderInterface parent, Tree tree, int type) {
		// The name field is enabled only when a new folder is being created.
		super(type == 0);

		_tree = tree;
		_type = type;
		_parent = parent;
	}

	/**
	 * Enables the synchronization of the data into the view.
	 */
	public void moveDataToView() throws java.rmi.RemoteException {

		// ****
		// There is no data to move to view unless we are updating
		// a folder.
		// ****
		if (_type == 1) {
			_txtName.setText(_tree.getName());
			_txtDescription.setText(_tree.getDesc());
		}

	}

	/**
	 * Enables the synchronization of the data from the view.
	 */
	public void moveDataToStore() throws java.rmi.RemoteException {

		// ****
		// Only set the name if we are creating a new object.
		// ****
		if (_type == 0) {
			// ****
			// Remove beginning and trailing blanks from the name
			// before storing.
			// ****
			_tree.setName(_txtName.getText().trim());
		}
		// The description is stored untrimmed, in both create and update mode.
		_tree.setDesc(_txtDescription.getText());

	}

	/**
	 * Ensures that the name field has contents, and the name does not conflict
	 * with an existing one.
	 */
	protected boolean dataValidate() throws java.rmi.RemoteException {
		// ****
		// The validate only needs to be performed if a new item is
		// being entered.
		// ****
		if (_type == 0) {
			// Trimmed so that an all-blank name counts as empty. The checked name is the same one
			// moveDataToStore stores.
			String newFolderName = _txtName.getText().trim();
			if (newFolderName.length() == 0) {
				MessageUtil.displayMessage(RB.getStringResource("COM.NoName.txt"), RB
						.getStringResource("FGTP.ErrDlgTitle.txt"), JOptionPane.ERROR_MESSAGE);
				_txtName.requestFocus();
				return false;
			}
			try {
				int ret = _parent.childFolderExists(newFolderName);
				// 1 and 2 select different "already exists" messages. Any other value moves on to
				// the character check.
				if (ret == 1 || ret == 2) {
					String What = ret == 1 ? "COM.Exsts.fmt.txt"
							: "COM.ExstsInv.fmt.txt";
					String text = Message.format(RB.getResources(), What, newFolderName);
					MessageUtil.displayMessage(text, RB.getStringResource("FGTP.ErrDlgTitle.txt"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				// Once no conflict is found, the character check alone decides the result.
				return UtilMetadata.validateCharactersInNameOfItemInFolder(newFolderName);
			} catch (com.ralnoro.metadata.logical.LogicalTypeException lte) {
				_txtName.requestFocus();
				UtilGui.displayExceptionError(lte);
				return false;
			} // end try/catch
		} // end if a new folder is being created
		return true;
	} // end dataValidate()

} // end class FolderGeneralTabPanel
