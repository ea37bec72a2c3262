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

/**
 * This class sets up the new Stored Process menu action.
 *
 */
class NewStoredProcessAction92
                extends AbstractAction
                implements NewObjectActionInterface {

    private ObjectFactory          _objectFactory;
    private Tree                   _tree;
    private Frame                  _frame;
    private FolderInterface        _folderInterface;
    private ClassifierMap          _classifierMap;
    private Config                 _config;

    /**
     * Create instance of NewStoredProcessAction object
     *
     * @param frame reference to the frame
     * @param folderInterface reference to a folder interface object.
     * @param tree reference to the tree object (may be null)
     * @param objectFactory reference to the factory object.
     * @param config configuration object that captures the user requests.
     */
    public NewStoredProcessAction92(Frame frame, FolderInterface folderInterface,
                    Tree tree, ObjectFactory objectFactory, Config config) {
        _frame           = frame;
        _folderInterface = folderInterface;
        _tree            = tree;
        _objectFactory   = objectFactory;
        _config          = config;

        UtilGui.setLabelAndMnemonicOnAction(this,
                        RB.getStringResource("NSPA.CtxtMenuItm.txt"));

        putValue(SMALL_ICON, Images.getSPNewIcon16());
        putValue(SHORT_DESCRIPTION, RB.getStringResource("NSPA.ToolTip.txt"));
    }

    /**
     * Invoked when a action occurs.
     *
     * @param e the action
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        try {
            // The store for the new classifier map is created in the repository that holds the
            // target folder. Its id comes from the folder's fully qualified ID.
            String reposid = UtilMetadata.get8CharReposidFromFQID(
                            _folderInterface.getID());

            // The classifier map lives in its own new store. That store is disposed after the
            // wizard closes, whether or not the wizard finished.
            _classifierMap = (ClassifierMap) UtilMetadata.createANewComplexObjectInANewStore(
                            "SP Classifier Map", "ClassifierMap", reposid);

            // When no tree was supplied, it is resolved from the folder inside the new store. It is
            // used for this invocation only.
            Tree tree = _tree;
            if (tree == null) {
                try {
                    tree = (Tree) UtilMetadata.getJOMAObjectFromLogicalObject(
                                    _folderInterface, (MdObjectStore) _classifierMap.getObjectStore());
                } catch (MdException mde) {
                    UtilGui.displayMdException(mde);
                    ((MdObjectStore) _classifierMap.getObjectStore()).dispose();
                    return;
                }
            }

            _classifierMap.setTransformRole( "StoredProcess" );
            _classifierMap.setPublicType( "StoredProcess" );
            // This must be set before the wizard is built. The wizard compares this value with the
            // 9.2 encoding to choose its title and execution tab.
            _classifierMap.setUsageVersion( ObjectFactory.NINETWO_VERSION.encode() );

            String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(tree);

            if (_config == null) {
                _config = new Config();
            }
            
            // Help defaults are only filled in when absent, so values the caller put in the config
            // take precedence.
            if ( _config.getInitValue(ConfigGeneralPanel.HELP_PRODUCT, null) == null ) {
                _config.setInitValue( ConfigGeneralPanel.HELP_PRODUCT, "newstp");
            }
            
            if ( _config.getInitValue(ConfigGeneralPanel.HELP_TOPIC, null) == null ) {
                _config.setInitValue( ConfigGeneralPanel.HELP_TOPIC, "namewin");
            }
            _config.setVisible(ConfigGeneralPanel.CONTEXT, false);
            _config.setVisible(ConfigGeneralPanel.TYPE, false);
            _config.setVisible(ConfigGeneralPanel.CREATED, false);
            _config.setVisible(ConfigGeneralPanel.MODIFIED, false);

            NewStoredProcessWizard wizard = new NewStoredProcessWizard(
                            _objectFactory, _frame, _classifierMap, null,
                            repositoryFQID, tree, _config);
            wizard.show();

            MdObjectStore newStore = (MdObjectStore) _classifierMap.getObjectStore();

            // Only a return value of OK adds the tree and commits the store. Any other value just
            // disposes the store.
            if (wizard.getReturnValue() == WAStandardDialog.OK) {
                _frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                try {
                    // The tree is looked up again by FQID in the new store, so the association
                    // joins objects held by the same store.
                    Tree treeInNewStore = (Tree) UtilMetadata.locateExistingObject(newStore,
                                    "Tree", tree.getFQID());
                    _classifierMap.getTrees().add(treeInNewStore);
                    // This sends all pending changes in the new store, including those made by the
                    // wizard panels.
                    newStore.updatedMetadataAll();

                    // Fetch the classifier map again from the store.
                    _classifierMap = (ClassifierMap) UtilMetadata.locateExistingObject(newStore, "ClassifierMap",
                                    _classifierMap.getFQID());

                    // Create new element in GUI tree
                    StoredProcessLogicalObject lo = new StoredProcessLogicalObject(_classifierMap,
                                    _objectFactory._type, _objectFactory._type.getFactory());
                    // Listeners receive the new logical object as the added member, with null as
                    // the old value.
                    firePropertyChange(Factory.EVENT_MEMBER_ADDED, null, lo);
                } catch (MdException mde) {
                    UtilGui.displayMdException(mde);
                } finally {
                    // The cursor is restored even when the update fails with an MdException.
                    _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }

            // After this, the classifier map's store can no longer be used, so listeners only hold
            // the logical object built above.
            newStore.dispose();
        } catch (RemoteException re) {
            UtilGui.displayRemoteException(re);
        }
    }

    /**
     * Returns the action label.
     *
     * @return the action label.
     */
    public String getActionLabel() {
        return RB.getStringResource("NSPA.NewMenuLabel.txt");
    }
}
