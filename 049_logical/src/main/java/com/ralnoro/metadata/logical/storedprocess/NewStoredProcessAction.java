/*
 * Implements the menu action that creates a stored process. It builds an empty ClassifierMap in a
 * new object store for the folder's repository, marks it with the stored process role, type and
 * current version, and prepares the general panel config before showing the wizard. Only an OK
 * result attaches the tree, saves the store and fires a member-added event carrying the new
 * logical object.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.NewObjectActionInterface;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;

class NewStoredProcessAction extends AbstractAction implements NewObjectActionInterface {
	private ObjectFactory _objectFactory;
	private Tree _tree;
	private Frame _frame;
	private FolderInterface _folderInterface;
	private ClassifierMap _classifierMap;
	private Config _config;

	public NewStoredProcessAction(Frame frame,FolderInterface folderInterface,Tree tree,ObjectFactory objectFactory,Config config) {
		_frame = frame;
		_folderInterface = folderInterface;
		_tree = tree;
		_objectFactory = objectFactory;
		_config = config;

		UtilGui.setLabelAndMnemonicOnAction(this,RB.getStringResource("NSPA.CtxtMenuItm.txt"));
		this.putValue(Action.SMALL_ICON,Images.getSPNewIcon16());
		this.putValue(Action.SHORT_DESCRIPTION,RB.getStringResource("NSPA.ToolTip.txt"));
	}

	public void actionPerformed(ActionEvent ae) {
		try {
			// The repository id derived from the folder's ID decides where the new store and map
			// are created.
			String reposid = UtilMetadata.get8CharReposidFromFQID(_folderInterface.getID());
			_classifierMap = (ClassifierMap)UtilMetadata.createANewComplexObjectInANewStore("SP Classifier Map","ClassifierMap",reposid);
			Tree tree = _tree;
			// Without a supplied tree, the folder's tree is looked up in the new store; if that
			// fails, the error is shown, the store is disposed and nothing is created.
			if (tree==null) {
				try {
					tree = (Tree)UtilMetadata.getJOMAObjectFromLogicalObject(_folderInterface,(MdObjectStore)_classifierMap.getObjectStore());
				} catch(MdException mde) {
					UtilGui.displayMdException(mde);
					((MdObjectStore)_classifierMap.getObjectStore()).dispose();
					return;
				}
			}
			_classifierMap.setTransformRole("StoredProcess");
			_classifierMap.setPublicType("StoredProcess");
			_classifierMap.setUsageVersion(ObjectFactory.CURRENT_VERSION.encode());
			String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(tree);

			// Created once and kept in the field, so later runs of this action reuse the same
			// config with the defaults applied below.
			if (_config==null) {
				_config = new Config();
			}

			// Help defaults are set only when the config has none, so values supplied by the
			// caller win.
			if (_config.getInitValue(ConfigGeneralPanel.HELP_PRODUCT,null)==null) {
				_config.setInitValue(ConfigGeneralPanel.HELP_PRODUCT,"newstp");
			}
			if (_config.getInitValue(ConfigGeneralPanel.HELP_TOPIC,null)==null) {
				_config.setInitValue(ConfigGeneralPanel.HELP_TOPIC,"namewin");
			}

			_config.setVisible(ConfigGeneralPanel.CONTEXT,false);
			_config.setVisible(ConfigGeneralPanel.TYPE,false);
			_config.setVisible(ConfigGeneralPanel.CREATED,false);
			_config.setVisible(ConfigGeneralPanel.MODIFIED,false);

			NewStoredProcessWizard wizard = new NewStoredProcessWizard(_objectFactory,_frame,_classifierMap,null,repositoryFQID,tree,_config);
			wizard.show();

			MdObjectStore newStore = (MdObjectStore) _classifierMap.getObjectStore();

			// A return value of OK is the only outcome that saves. Any other value just disposes
			// the store.
			if (wizard.getReturnValue()==WAStandardDialog.OK) {
				// show wait cursor
				_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// The wait cursor is reset in the finally block even when saving fails.
				try {
					// add Tree to ClassifierMap
					Tree treeInNewStore = (Tree)UtilMetadata.locateExistingObject(newStore,"Tree",tree.getFQID());
					_classifierMap.getTrees().add(treeInNewStore);
					newStore.updatedMetadataAll();

					// create SPLO
					_classifierMap = (ClassifierMap) UtilMetadata.locateExistingObject(newStore,"ClassifierMap",_classifierMap.getFQID());
					StoredProcessLogicalObject lo = new StoredProcessLogicalObject(_classifierMap,_objectFactory._type,_objectFactory._type.getFactory());
					firePropertyChange(Factory.EVENT_MEMBER_ADDED,null,lo);
				} catch (MdException mde) {
					// A save failure is shown to the user, and execution still reaches the dispose
					// below.
					UtilGui.displayMdException(mde);
				} finally {
					// clear wait cursor
					_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
			newStore.dispose(); //-- dispose ObjectStore
		} catch(RemoteException re) {
			UtilGui.displayRemoteException(re);
		}
	}

	public String getActionLabel() {
		return RB.getStringResource("NSPA.NewMenuLabel.txt");
	}
}
