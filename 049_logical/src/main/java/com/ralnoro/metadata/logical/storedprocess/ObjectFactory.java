package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.WizardCompletionInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.logical.webservices.WebServiceDeployAction;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Cursor;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;

public class ObjectFactory extends BaseObjectFactory implements ObjectFactoryInterface {

    static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    static UsageVersion NINETWO_VERSION = new UsageVersion(1, 0);
    static UsageVersion NINETHREE_VERSION = new UsageVersion(2, 0);
    /**
     * NINETHREE_VERSION and CURRENT_VERSION encode to the same value, so every test against
     * CURRENT_VERSION also matches 9.3 stored processes.
     */
    static UsageVersion CURRENT_VERSION = new UsageVersion(2, 0);

    private static final String wizardVersionKey = "com.ralnoro.metadata.logical.storedprocess.DefaultNewVersion";
    StoredProcessType _type;

    /**
     * Decided once, in the constructor. It chooses which new-stored-process action getActions
     * offers on folders, and stays true when no setting is found.
     */
    private boolean _wizardTypeIs93 = true;

    /** query options used to retrieve complex objects with this ClassCode */
    private String _options;

    ObjectFactory(StoredProcessType type, Factory factory) {
        super(type, factory);
        _type = type;
        // A system property, when set, wins, and the metadata server is not queried. Only with no
        // property is the foundation repository searched.
        String defaultNewVersionKey = System.getProperty(wizardVersionKey);
        if (null == defaultNewVersionKey) {
            // Query Metadata for the value of the key
            MdOMIUtil omiutil = factory.getOMIUtil();
            MdObjectStore objStore = null;
            try {
                objStore = _factory.getMdFactory().createObjectStore();
                String xmlSelect = "<XMLSelect search=\"Extension[@Name='" + wizardVersionKey + "'][OwningObject/SoftwareComponent[@ClassIdentifier='mgmtcondata']]\"/>";
                List defaultVerExtL = omiutil.getMetadataObjectsSubset(objStore,
                                                                       omiutil.getFoundationReposID(),
                                                                       "Extension",
                                                                       392,
                                                                       xmlSelect);
                // Only the first matching Extension is used. With no match the key stays null and
                // the 9.3 wizard default from _wizardTypeIs93 is kept.
                if (defaultVerExtL.size() > 0) {
                    Extension defaultVerExt = (Extension) defaultVerExtL.get(0);
                    defaultNewVersionKey = defaultVerExt.getValue();
                }
            } catch (RemoteException rme) {
                factory.error(rme.getMessage());
                throw new RuntimeException(rme);
            } catch (MdException mde) {
                String errormess = Message.format(RB.getStringResource("OF.excpOccrd.ex.fmt.txt"), wizardVersionKey);
                factory.error(mde, errormess);
                throw new RuntimeException(errormess, mde);
            } finally {
                // The store is disposed on every path. A failure while disposing is only logged,
                // so it cannot replace an exception already being thrown from the query.
                if (null != objStore) {
                    try {
                        objStore.dispose();
                    } catch (RemoteException rme2) {
                        factory.error(rme2, "RemoteException disposing store");
                    }
                }
            }
        }
        if (null == defaultNewVersionKey)
            return;
        try {
            int ver = Integer.parseInt(defaultNewVersionKey);
            // Only "1" or "2" is accepted. For example "2" selects the 9.3 wizard, "1" the 9.2
            // wizard, and "3" fails construction of the factory with a RuntimeException.
            if (ver != 1 && ver != 2) {
                String badVer = Message.format(RB.getStringResource("OF.badVer.ex.fmt.txt"),
                    wizardVersionKey, defaultNewVersionKey);
                factory.error(badVer);
                throw new RuntimeException(badVer);
            }
            _wizardTypeIs93 = (ver == 2);

        } catch (NumberFormatException nfe) {
            String errormess = Message.format(RB.getStringResource("OF.badVer.ex.fmt.txt"),
                wizardVersionKey, defaultNewVersionKey);
            factory.error(nfe, errormess);
            throw new RuntimeException(errormess, nfe);
        }
    }

    /**
     * Creates a logical object that corresponds to the given metadata object.
     * 
     * @param root the appropriate Root
     */
    public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException {
        // Precondition: the root must pass isObjectOfInterest and must be a ClassifierMap, because
        // it is cast below.
        if (false == isObjectOfInterest(root)) {
            throw new IllegalArgumentException("Internal logic error: Not an object of interest " + root.toString()
                    + " .");
        }
        StoredProcessLogicalObject sp = new StoredProcessLogicalObject((ClassifierMap) root, _type,
                _type.getFactory());
        return sp;
    }

    /**
     * Returns a list of property tabs for the provided root. If a root is not appropriate for
     * this type of metadata model, an IllegalArgumentException is thrown. This allows multiple models to use the same
     * namespace of roots.
     * 
     * @param logicalObject the logical object with the property tabs
     * @param complexSP - the complex object
     * @param config a Config object used to pass configuration information such as which tabs to show
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public List getPropertyTabs(LogicalObjectInterface logicalObject, Root complexSP, Config config)
            throws MdException, RemoteException {
        if (false == isObjectOfInterest(complexSP)) {
            throw new IllegalArgumentException("Internal logic error: Not an object of interest "
                    + complexSP.toString() + " .");
        }
        if (config == null) {
            config = new Config();
        }
        ArrayList<SmartWsDescriptionWizardTab> list = new ArrayList<SmartWsDescriptionWizardTab>();
        ClassifierMap classifierMap = (ClassifierMap) complexSP;
        Tree tree = null;
        AssociationList al = classifierMap.getTrees();
        // Only the first associated tree is used. Tree stays null when none is associated.
        if (al.size() > 0)
            tree = (Tree) al.get(0);
        // create single copy to be shared
        MetadataManipulator metadataManipulator = new MetadataManipulator(classifierMap);
        double uv = complexSP.getUsageVersion();
        // This is an exact comparison with the encoded 9.2 version. Any other usage version,
        // including 9.3 and the oldest version, gets the 9.3 execution tab.
        boolean nine_two = uv == NINETWO_VERSION.encode();

        GeneralTabPanel generalTab = new GeneralTabPanel(classifierMap, tree, 1, logicalObject, config,
                metadataManipulator, nine_two);
        ((ArrayList) list).add(generalTab);

        // An object that is not read-compatible gets only the general tab.
        if (logicalObject.isReadCompatible()) {
            if (nine_two) {
                NewExecutionTabPanel executionTab = new NewExecutionTabPanel(classifierMap, this, 1,
                        UtilMetadata.makeRepositoryFQIDFromRoot(classifierMap), null, config, metadataManipulator);
                list.add(executionTab);
            } else {
                ExecutionTabPanel93 executionTab = new ExecutionTabPanel93(classifierMap, this, 1,
                        UtilMetadata.makeRepositoryFQIDFromRoot(classifierMap), null, config, metadataManipulator);
                list.add(executionTab);
            }
            // Config defaults to a new Config above, so the parameter tab shows or hides according
            // to that default when no config is supplied.
            if (config.isVisible(ConfigParameterPanel.PANEL)) {
                NewParameterTabPanel parameterTab = new NewParameterTabPanel(classifierMap, 1, config,
                        metadataManipulator);
                list.add(parameterTab);
            }
            DataTabPanel dataTab = new DataTabPanel(classifierMap, 1, config, metadataManipulator);
            list.add(dataTab);
        }
       return list;
    }

    /**
     * The first constructor sets only the logical server, and the second sets only the server
     * context and the in-metadata flag. Whichever field the chosen constructor skips stays null or
     * false.
     */
    public static class SourceLocation {
        private ClassifierMap _storedProcess;
        private LogicalServer _logicalServer;
        private ServerContext _serverContext;
        private Directory _storedProcessRepository;
        private File _storedProcessFileName;
        private boolean _sourceInMetadata;

        SourceLocation(ClassifierMap storedProcess, LogicalServer logicalServer,
            Directory storedProcessRepository, File storedProcessFile) {
            _storedProcess = storedProcess;
            _logicalServer = logicalServer;
            _storedProcessRepository = storedProcessRepository;
            _storedProcessFileName = storedProcessFile;
        }

        SourceLocation(ClassifierMap storedProcess, ServerContext serverContext,
            Directory storedProcessRepository, File storedProcessFile, boolean sourceInMetadata) {
            _storedProcess = storedProcess;
            _serverContext = serverContext;
            _storedProcessRepository = storedProcessRepository;
            _storedProcessFileName = storedProcessFile;
            _sourceInMetadata = sourceInMetadata;
        }

        /**
         * @return Returns the storedProcess.
         */
        public ClassifierMap getStoredProcess() {
            return _storedProcess;
        }

        /**
         * @return Returns the StoredProcessRepository, e.g. the Directory containing the Stored Process source file
         */
        public Directory getStoredProcessRepository() {
            return _storedProcessRepository;
        }

        /**
         * @return Returns the StoredProcessFile, e.g. the path name of the Stored Process source code
         */
        public File getStoredProcessFile() {
            return _storedProcessFileName;
        }

        /**
         * @return Returns the LogicalServer.
         */
        public LogicalServer getLogicalServerFQID() {
            // Null when built with the ServerContext constructor.
            return _logicalServer;
        }

        /**
         * @return Returns the ServerContext.
         */
        public ServerContext getServerContext() {
            // Null when built with the LogicalServer constructor.
            return _serverContext;
        }

        /**
         * @return Returns whether the source code is stored in metadata.
         */
        public boolean isSourceInMetadata() {
            return _sourceInMetadata;
        }
    }

    /**
     * Retrieve location of the metadata objects that comprise a Stored Process
     * 
     * @param classifierMap
     * @throws RemoteException
     * @throws MdException
     */
    public static SourceLocation getSourceLocation(ClassifierMap classifierMap) throws MdException, RemoteException {
        // The role is matched case-insensitively. Any other role returns null instead of a
        // location.
        if (!classifierMap.getTransformRole().equalsIgnoreCase("StoredProcess")) {
            return null; // not a Stored Process
        } else {
            return UtilMetadataSP.getSourceCodeLocation(classifierMap);
        }
    }

    /**
     * 
     * Creates a stored process in the given tree by running the new stored process wizard.
     * 
     * @param tree the Tree to contain the new stored process
     * @param wizardInterface An interface used to communicate with the wizard
     * @param config any configuration information
     * @return the new stored process's logical object, or null if it was not created
     * @throws MdException
     * @throws IllegalArgumentException
     * @throws RemoteException
     */
    public LogicalObjectInterface create(Tree tree, WizardCompletionInterface wizardInterface, Config config)
            throws MdException, IllegalArgumentException, RemoteException {
        StoredProcessLogicalObject item = null;
        if (config == null) {
            config = new Config();
        }
        Frame frame = Factory.getInstance().getFrame();
        MdObjectStore objectStore = _factory.getMdFactory().createObjectStore();
        // there are two cases here; one is that the tree is shallow;
        // the other is that we were handed a tree with depth here - the latter for example by a paste move or copy into
        // operation
        tree = (Tree) _factory.getOMIUtil().getMetadataAllDepths(objectStore, tree.getCMetadataType(), tree.getFQID(),
                null, null, null, 264);
        try {
            String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(tree);
            ClassifierMap classifierMap = (ClassifierMap) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(tree, "SP Classifier Map", "ClassifierMap");
            classifierMap.setTransformRole("StoredProcess");
            classifierMap.setPublicType("StoredProcess");
            double desiredUV = config.getUsageVersion();
            // -1.0 means no version was requested, and the new object then gets the 9.2 usage
            // version. The constructor's wizard setting does not affect this default.
            if (desiredUV == -1.0) {
                desiredUV = NINETWO_VERSION.encode();
            } else {
                // Only the encoded 9.2 and 9.3 values are allowed. Any other value throws before
                // the wizard opens, and the finally block still disposes the store.
                if (desiredUV != NINETWO_VERSION.encode() &&
                    desiredUV != NINETHREE_VERSION.encode()) {
                    throw new IllegalArgumentException("Value of " + desiredUV
                        + " for usage version is not supported.");
                }
            }
            classifierMap.setUsageVersion(desiredUV);
            NewStoredProcessWizard wizard = new NewStoredProcessWizard(this, frame, classifierMap, wizardInterface,
                    repositoryFQID, tree, config);
            wizard.show();
            // Only a return value of OK commits. Any other result leaves item null, and the new
            // ClassifierMap is dropped with the store without being written.
            if (wizard.getReturnValue() == WAStandardDialog.OK) {
                frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                    // The tree is associated only after the wizard completes, so a cancelled
                    // wizard never links the tree to an unsaved object.
                    classifierMap.getTrees().add(tree); // associates the tree with the StoredProcess
                    objectStore.updatedMetadataAll(); // commits the changes to the store
                    item = new StoredProcessLogicalObject(classifierMap, _type, _type.getFactory());
                } catch (MdException mde) {
                    // A commit failure is shown to the user instead of thrown, and the method then
                    // returns null.
                    UtilGui.displayMdException(mde);
                } finally {
                    // Restores the cursor even when the commit fails.
                    frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }
        } finally {
            objectStore.dispose();
        }
        return item;
    }

    /**
     * This method returns a list of the logical objects that correspond to complex objects of interest. It allows a
     * type to limit what is cached locally to what is actually needed.
     * 
     * @param reposID the repos id used to limit what is returned
     * @return a list of LogicalObjectInterface's that correspond to complex objects of interest in this namespace.
     * @throws MdException
     * @throws RemoteException
     */
    public List getAllObjects(String reposID) throws MdException, RemoteException {
        if (reposID == null) {
            throw new IllegalArgumentException("logic error: no reposid specified");
        }
        // The query options are built on the first call and reused for every repository. This
        // works because the template depends only on _type, which is fixed per factory.
        if (null == _options) {
            StringBuilder xmlSelect = new StringBuilder(128);
            xmlSelect.append("<XMLSELECT Search=\"*[@TransformRole='StoredProcess']\"/>").append("<Templates>").append("<ClassifierMap ").append(
                    getFactory().getTemplateFormOfRequiredAndNeededAttributes(_type)).append("/>").append("</Templates>");
            _options = xmlSelect.toString();
        }
        List list = new ArrayList();
        MdObjectStore myStore =_factory.getMdFactory().createObjectStore();
        try {
            List storedProcesses = _factory.getOMIUtil().getMetadataObjectsSubset(myStore, reposID,
                    "ClassifierMap", 388,
                    _options);
            Iterator it = storedProcesses.iterator();
            while (it.hasNext()) {
                ClassifierMap cm = (ClassifierMap) it.next();
                // Throws IllegalArgumentException if the search returns an object that
                // isObjectOfInterest rejects.
                list.add(createItemFromMetadataObject(cm));
            }
        } finally {
            myStore.dispose();
        }
        return list;
    }

    public Action[] getActions(LogicalObjectInterface logicalObject, Root root, Config config) throws RemoteException {
        if (logicalObject instanceof FolderInterface) {
            // For a folder, root may be null. If it is not null, it must be the Tree whose FQID
            // equals the folder's ID.
            if (null != root
                    && !(root.getCMetadataType().equalsIgnoreCase("Tree") && logicalObject.getID().equalsIgnoreCase(
                            root.getFQID()))) {
                throw new IllegalArgumentException("Logic error: Tree with FQID " + logicalObject.getID()
                        + " expected.  Root object is " + root.getCMetadataType() + " with id " + root.getFQID());
            }
            try {
                Action[] array = new Action[1];
                if (_wizardTypeIs93) {
                    array[0] = new NewStoredProcessAction(getFactory().getFrame(),
                               (FolderInterface)logicalObject,
                               (Tree)root,
                               this,
                               config);
                } else {
                    array[0] = new NewStoredProcessAction92(getFactory().getFrame(),
                               (FolderInterface)logicalObject,
                               (Tree)root,
                               this,
                               config);
                }
                // The action is always offered but disabled when the folder forbids new children.
                array[0].setEnabled(((FolderInterface) logicalObject).isCreateChildAllowed());
                return array;
            } catch (LogicalTypeException lte) {
                // On LogicalTypeException the error is shown and no actions are returned.
                UtilGui.displayExceptionError(lte);
            }
            // There may be other actions for a folder, such as renaming, etc (but that is handled in the file manager)
            return EMPTY_ACTION_ARRAY;
        } else if (logicalObject instanceof StoredProcessLogicalObject) {
            // Every non-folder stored process needs its ClassifierMap, because the actions below
            // are built from it.
            if (!(root instanceof ClassifierMap)) {
                throw new IllegalArgumentException("Logic error: ClassifierMap with FQID " + logicalObject.getID()
                        + " expected.  Root object is " + root.getCMetadataType() + " with id " + root.getFQID());
            }
            Action actions[] = new Action[2];
            actions[0] = new WebServiceDeployAction(getFactory().getFrame(), logicalObject, root);
            // 9.2 objects get ChangeVersionAction with true, and CURRENT_VERSION objects get it
            // with false. Any other version gets only the deploy action, so the array is cut to
            // one element.
            if (logicalObject.getUsageVersion().equals(NINETWO_VERSION)) {
                actions[1] = new ChangeVersionAction(logicalObject, (ClassifierMap) root, true);
            } else if (logicalObject.getUsageVersion().equals(CURRENT_VERSION)) {
                actions[1] = new ChangeVersionAction(logicalObject, (ClassifierMap) root, false);
            } else {
                Action[] newActions = new Action[1];
                newActions[0] = actions[0];
                actions = newActions;
            }
            return actions;
        } else {
            // it's not valid for that class of object
            return EMPTY_ACTION_ARRAY;
        }
    }

    /**
     * The flags and _classifierMaps are filled in by allLogicalObjectsAreStoredProcesses. They are
     * meaningful only after that method returns true.
     */
    private static class StoredProcessVersionsPresent {
        boolean _v1;
        boolean _v2;
        LogicalObjectInterface[] _logicalObjects;
        Root[] _roots;
        ClassifierMap[] _classifierMaps;

        StoredProcessVersionsPresent(LogicalObjectInterface[] logicalObjects, Root[] roots) {
            _logicalObjects = logicalObjects;
            _roots = roots;
            return;
        }
    }

    /**
     * Returns an array of popup menu items appropriate for the selected stored processes
     * 
     * @param logicalObjects
     * @param roots
     * @param config
     * @throws RemoteException
     */
    public Action[] getActions(LogicalObjectInterface[] logicalObjects, Root[] roots, Config config) throws RemoteException {
        // A single selection uses the one-object overload. Only in this case may roots be null.
        if (logicalObjects.length == 1) {
            if (roots == null) {
                return getActions(logicalObjects[0], null, config);
            } else if (roots.length == 1) {
                return getActions(logicalObjects[0], roots[0], config);
            } else {
                throw new IllegalArgumentException("Only one element should be present in the roots (parameter) array.");
            }
        }
        // For any other count, roots must match logicalObjects element for element.
        if (logicalObjects.length != roots.length) {
            throw new IllegalArgumentException("Logic error: The number of logical objects " + logicalObjects.length
                    + " is not the same as the number of metadata objects " + roots.length);
        }
        // if the logical objects are not all stored processes, return an empty array
        
        StoredProcessVersionsPresent versionsPresent = new StoredProcessVersionsPresent(logicalObjects, roots);
        if (allLogicalObjectsAreStoredProcesses(versionsPresent)) {
            // One deploy action plus one version-change action per version found. For example, a
            // mix of 9.2 and 9.3 gives 3 actions, all 9.3 gives 2, and neither version gives 1.
            int actionCount = 1;
            if (versionsPresent._v1) {
                actionCount++;
            }
            if (versionsPresent._v2) {
                actionCount++;
            }
            Action[] actions = new Action[actionCount];

            int nextActionNumber = 0;
            actions[nextActionNumber++] = new WebServiceDeployAction(getFactory().getFrame(), logicalObjects, roots);

            if (versionsPresent._v1) {
                // The classifier maps are in the same order as logicalObjects, one per element.
                actions[nextActionNumber++] = new ChangeVersionAction(logicalObjects,
                                                                      versionsPresent._classifierMaps,
                                                                      true);
            }
            if (versionsPresent._v2) {
                actions[nextActionNumber++] = new ChangeVersionAction(logicalObjects,
                                                                      versionsPresent._classifierMaps,
                                                                      false);
            }
            return actions;
        }
        return EMPTY_ACTION_ARRAY;
    }

    private boolean allLogicalObjectsAreStoredProcesses(StoredProcessVersionsPresent versionsPresent)
                    throws RemoteException {
        LogicalObjectInterface[] logicalObjects = versionsPresent._logicalObjects;
        Root[] roots = versionsPresent._roots;
        int numberOfLogicalObjects = logicalObjects.length;
        // An empty selection is treated as not all stored processes, so the caller returns
        // EMPTY_ACTION_ARRAY.
        if (numberOfLogicalObjects == 0) {
            return false;
        }
        ClassifierMap[] classifierMaps = new ClassifierMap[numberOfLogicalObjects];

        for (int i = 0; i < numberOfLogicalObjects; i++) {
            // Returning early leaves the version flags partly set and _classifierMaps unassigned.
            // The caller then uses neither.
            if (!(logicalObjects[i] instanceof StoredProcessLogicalObject)) {
                return false;
            }
            // The version flags are set before the root check. A root that is not a ClassifierMap
            // then throws instead of returning false.
            if (logicalObjects[i].getUsageVersion().equals(NINETWO_VERSION)) {
                versionsPresent._v1 = true;
            } else if (logicalObjects[i].getUsageVersion().equals(NINETHREE_VERSION)) {
                versionsPresent._v2 = true;
            }
            if (!(roots[i] instanceof ClassifierMap)) {
                throw new IllegalArgumentException("Logic error: ClassifierMap with FQID " + logicalObjects[i].getID()
                        + " expected.  Root object is " + roots[i].getCMetadataType() + " with id " + roots[i].getFQID());
            } else {
                classifierMaps[i] = (ClassifierMap) roots[i];
            }
        }
        versionsPresent._classifierMaps = classifierMaps;
        return true;
    }
}
