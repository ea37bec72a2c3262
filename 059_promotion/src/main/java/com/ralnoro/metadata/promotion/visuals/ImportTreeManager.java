package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.NoObjectsToImportException;
import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.metadata.promotion.model.ModelFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class handles the creation, population and updating of the tree used in the 
 * import wizard. Instances of this class are cached per import operation for later
 * retrieval. Instances can be disposed of should the manager need to be completely
 * reinitialized.
 * This class works in conjunction with a ImportTreePanel. The tree
 * panel provides the view into the tree model.
 * @see ImportTreePanel
 */
public class ImportTreeManager {
   
   /**
    * Shared empty model with a null root. Every manager resets to this same instance after a load
    * fails, so the tree shows nothing.
    */
   public static DefaultTreeModel EMPTY_TREE_MODEL = new DefaultTreeModel(null);
   /**
    * Return code the tree runnable sets when the package holds nothing to import. createTree turns
    * it into NoObjectsToImportException, kept apart from codes 4 and 8, which become
    * ServiceException.
    */
   private static final int NO_OBJECTS_TO_IMPORT_CODE = 100;
   
   /**
    * One manager per import operation, keyed by the operation. newInstance and getInstance are
    * synchronized on the class to guard this map.
    */
   private static Map<ImportOperationInterface,ImportTreeManager> _instanceCache = new HashMap<ImportOperationInterface,ImportTreeManager>(5);
   
   private ImportTreePanel _owningPanel;
   private ImportWizardInterface _wizard;
   private ImportOperationInterface _operation;
   private ImportTree _tree;
   private PublicObjectContainerInterface _targetContainer;
   /**
    * When false, populateTree skips checking every node. repopulateTree clears it so the restored
    * check state is not overwritten.
    */
   private boolean _checkNodes = true;
   /**
    * Set on each populateTree call and read by TreeLoader.getMessage to choose between the
    * first-load and repopulating progress text.
    */
   private boolean _repopulatingTree = false;
   
   /*
    * Constructor.
    */
   private ImportTreeManager(ImportTreePanel treePanel) {
      // The wizard, operation and tree are captured once from the panel that created the manager.
      _owningPanel = treePanel;
      _wizard = treePanel.getImportWizard();
      _operation = _wizard.getImportHandler();
      _tree = treePanel.getImportTree();
   }
   
   /**
    * Creates and registers a new instance of the tree manager given the specified
    * import operation.
    * 
    * @param treePanel the tree panel that owns this manager
    * @return The new tree manager instance
    * @throws RemoteException if a Remote error occurs
    * @throws ServiceException if a Metadata Service error occurs
    * @see com.ralnoro.metadata.promotion.visuals.ImportTreePanel
    */
   public  static synchronized ImportTreeManager newInstance(ImportTreePanel treePanel) throws ServiceException, RemoteException {
      /*
       * Get the import operation from the import wizard
       */
      ImportWizardInterface wizard = treePanel.getImportWizard();
      // The operation is the cache key, so it cannot be null.
      ImportOperationInterface operation = wizard.getImportHandler();
      if (operation == null) {
         throw new IllegalArgumentException("Invalid operation");
      }
      /*
       * If the tree manager instance has already been created, return the existing one
       */
      if ( _instanceCache.containsKey(operation)) {
         // A later call for the same operation returns the manager bound to the first panel; the
         // panel passed in is not used.
         return _instanceCache.get(operation);
      }
      /*
       * Create the new instance and store in the internal cache.
       */
      ImportTreeManager instance = new ImportTreeManager(treePanel);
      _instanceCache.put(operation, instance);
      return instance;
   }

   /**
    * Returns an existing instance of the tree manager. The instance must have been 
    * created against the specified operation.
    * 
    * @param operation the import operation that contains the source objects
    * @return the tree manager instance
    * @throws IllegalStateException if the specified operation does not yet have an existing tree manager.
    */
   public  static synchronized ImportTreeManager getInstance(ImportOperationInterface operation) {
      if (operation == null) {
         throw new IllegalArgumentException("Invalid operation");
      }
      /*
       * If the tree manager instance has not been created then raise an error.
       */
      if ( _instanceCache.containsKey(operation)) {
         return _instanceCache.get(operation);
      }
      throw new IllegalStateException("The tree manager has not been configured");
   }

   /**
    * Dispose of the instance of the manager against the specified operation.
    */
   public void dispose() {
      // Only the cache entry is removed. The next newInstance for this operation builds a fresh
      // manager.
      _instanceCache.remove(_operation);
   }
   
   /*
    * Set the automatic node-checking setting for the tree. Typically this is only
    * disabled temporarily when multiple operations are being carried out on the
    * one node.
    */
   public void checkNodesAutomatically(boolean check) {
      _checkNodes = check;
   }
   
   /**
    * Select the specified import node using it's ID.
    * 
    * @param id the ID of the node to select.
    */
   public void selectNode(String id) {
      /*
       * Get the node with the given ID.
       */
      TreeModel model = _tree.getModel();
      // Only an import tree model can look nodes up by ID. After a reset to EMPTY_TREE_MODEL this
      // does nothing.
      if (model instanceof ImportTreeModelInterface) {
         ImportTreeNodeInterface node = ((ImportTreeModelInterface)model).getImportNode(id);
         // An unknown ID gives no node and leaves the selection unchanged.
         if (node instanceof ImportTreeNode) {
            TreePath path = new TreePath(((ImportTreeNode)node).getPath());
            _tree.setSelectionPath(path);
         }
      }
   }
   
   /**
    * Populate the tree. This takes into account the transformer objects to import
    * that have been set up in the import wizard. The tree is then checked and expanded.
    * Any objects not selected for import are then disabled in the tree.
    * The listeners are attached to the tree to support automatic tree checking behaviour.
    * 
    * @return true if the tree was created successfully
    */
   public boolean populateTree() {
      return populateTree(false);
   }
   
   /**
    * Populates the tree. This method can be called multiple times in order to regenerate
    * the tree.
    * 
    * @param repopulating flag set to true if the tree is being repopulated
    * @return true if the tree was created successfully
    */
   public boolean populateTree(boolean repopulating) {
      // Must be set before createTreeModel, because the loader reads it for its progress message.
      _repopulatingTree = repopulating;
      boolean returnCode = true;
      // createTreeModel blocks while the loader runs. A failed load arrives here as
      // ServiceException (codes 4 and 8) or NoObjectsToImportException.
      try {
         /*
          * Create the tree model
          */
         ImportTreeModelInterface model = createTreeModel();        
         /*
          * Update the tree with the new model
          */
         _tree.setModel(model);
         /*
          * If the auto-check option is enabled, check all nodes in the tree
          */
         if (_checkNodes) {
               // Everything is checked from the root first. The disabled pass below must run
               // afterwards so that invalid items end up unchecked.
               TreePath path = new TreePath(model.getRoot());
               _tree.checkChildren(path,true,true);
         }
         /*
          * Uncheck and disable all nodes whose import elements are not valid.
          */
         List<ImportTreeNodeInterface> disabledNodes = model.getDisabledNodes();
         // Null when every import element was valid, because the model creates the list only on
         // the first invalid one.
         if (disabledNodes != null) {
            for (ImportTreeNodeInterface node : disabledNodes)  {
               TreeNode[] nodes = ((DefaultMutableTreeNode)node).getPath();
               TreePath treePath = new TreePath(nodes);
               // The node is unchecked before its box is disabled, so it cannot stay checked.
               _tree.checkPath(treePath, false, false);
               _tree.disableCheckBoxForPath(treePath);
            }
         }
         /*
          * Expand each of the tree nodes ...
          */
         VisualsUtil.expandTreeNodes(_tree);
         /*
          * Expand the node of the target container
          */
         if (_targetContainer != null) {
            // _targetContainer was assigned by the loader during createTreeModel, so it belongs to
            // this load.
            ImportTreeNodeInterface node = model.getImportNode(_targetContainer.getIdentifier());
            if (node instanceof DefaultMutableTreeNode) {
               TreeNode[] nodes = ((DefaultMutableTreeNode)node).getPath();
               TreePath nodePath = new TreePath(nodes);
               if (!_tree.isExpanded(nodePath)) {
                  _tree.expandPath(nodePath);
               }
            }
         }
         /*
          * Attach the listener that checks for duplicate objects when the
          * check state of a node changes.
          */
         TreeSelectionModel chkModel = _tree.getCheckedModel();
         chkModel.addTreeSelectionListener(new CheckStateListener());
         /*
          * See if the package contains duplicate objects and display a 
          * warning message if they have been selected
          */
         checkForDuplicateObjects(model);
         /*
          * If the root node is null then no objects are available for import
          */
         if (model.getRoot() != null) {
            // A root that was never set means nothing was built, and the caller gets false.
            returnCode = true;
         }
         else {
            returnCode = false;
         }
      }
      catch(NoObjectsToImportException e) {
         /*
          * Display a dialog saying that no objects were found to import.
          */
         returnCode = false;
         /*
          * Flag to the wizard that an error occurred loading the package file
          */
         _wizard.replaceWizardData("LOAD_PACKAGE_ERROR", Boolean.TRUE);
         /*
          * Set the tree model to be an empty. This ensures that the message
          * displayed in the tree while the package is being loaded
          * is removed since no objects were found within the package.
          */
         resetTreeModel();
         
         VisualsUtil.displayMessageDialog(RB.getStringResource("ImportWizard.Error.txt"), RB.getStringResource("ImportTreePanel.NoNewObjects.txt"), 2);
      }
      catch(Exception e) {
         /*
          * Flag to the wizard that an error occurred loading the package file
          */
         returnCode = false;
         _wizard.replaceWizardData("LOAD_PACKAGE_ERROR", Boolean.TRUE);
         /*
          * Empty the tree model since it should display nothing after the error has
          * been cleared.
          */
         resetTreeModel();
         // Falls back to a generic resource text when the exception carries no message.
         String msg = e.getLocalizedMessage();
         if (msg == null) {
             msg = RB.getStringResource("ImportTreePanel.Tree.Error.txt");
         }
         // The stack trace is logged only at debug level; otherwise only the message is logged.
         if (_operation.getLogger() != null) {
            if (_operation.getLogger().isDebugEnabled()) {
               _operation.getLogger().error(msg,e);
            }
            else {
               _operation.getLogger().error(msg);
            }
         }
         VisualsUtil.displayErrorDialog(RB.getStringResource("ImportWizard.Error.txt"), msg);
      }
      finally {
         /*
          * Return focus to the tree 
          */
         _tree.requestFocus();
         // Any failure disables Next. The change is posted with invokeLater so it runs on the
         // event thread after the current work.
         if (!returnCode) {
            SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                  _wizard.getNextButton().setEnabled(false);
               }
            });
         }
      }
      
      return returnCode;
   }
   
   /**
    * Repopulates the tree. The checked state of the tree nodes can be preserved
    * if required after the tree has been repopulated.
    * 
    * @param preserveCheckState flag indicating whether to preserve the check state
    */
   public void repopulateTree(boolean preserveCheckState) {
      // With auto-check and child propagation both off, neither populateTree nor checkPath can
      // cascade. The restored map alone then decides which nodes are checked.
      if (preserveCheckState) {
         checkNodesAutomatically(false);
         _tree.setCheckBoxShouldCheckChildren(false);
      }
      try {
         // The state must be read before populateTree replaces the model it is read from.
         Map<String,Boolean> checkState = null;
         if (preserveCheckState) {
            checkState = getCheckState();
         }
         populateTree(true);
         if ((preserveCheckState) && (checkState != null)) {
            setCheckedState(checkState);
         }
      }
      catch(Exception e) {
         // populateTree reports its own failures. This handler covers errors from getCheckState
         // and setCheckedState.
         VisualsUtil.displayErrorDialog(RB.getStringResource("ImportWizard.Error.txt"), e.getLocalizedMessage());
      }
      finally {
         
         // Both settings are restored to true, whatever they were before the call.
         checkNodesAutomatically(true);
         _tree.setCheckBoxShouldCheckChildren(true);
      }
   }
   
   /**
    * Returns a Map that contains the check state for each of the nodes in the tree.
    * 
    * @return the check state cache
    */
   public Map<String,Boolean> getCheckState() throws ServiceException,RemoteException {
      /*
       * Use a LinkedHashMap so the elements can be iterated in the same order in which they
       * are added
       */
      Map<String,Boolean> cache = new LinkedHashMap<String,Boolean>();
      
      // For any other model, such as the empty one, the returned map is empty.
      TreeModel model = _tree.getModel();
      if (model instanceof ImportTreeModelInterface) {
         /*
          * Get the objects that are to be selected for import.
          */
         Object[] selectedItems = _tree.getCheckedObjects();
         ImportTreeModelInterface treeModel = (ImportTreeModelInterface)_tree.getModel();
         /*
          * Iterate through the checked items. For each visual node get the
          * corresponding public object node and cache the state of the item (checked)
          */
         for (int i=0, length = selectedItems.length; i < length; i++) {
            if (selectedItems[i] instanceof ImportTreeNodeInterface)   {
               ImportTreeNodeInterface visualNode = (ImportTreeNodeInterface)selectedItems[i];
               PublicObjectNodeInterface poNode = visualNode.getPublicObjectNode();
               if (poNode != null) {
                  // Keys are public object identifiers; setCheckedState matches them back to nodes
                  // through getImportNode.
                  cache.put(poNode.getIdentifier(), Boolean.TRUE);
               }
            }
         }
         /*
          * Examine the remaining tree nodes
          */
         TreeNodeInterface rootNode = (TreeNodeInterface)model.getRoot();
         // Checked IDs are stored first. The walk below only adds IDs not yet in the map, so
         // iteration order is the checked nodes, then the unchecked ones depth-first.
         Enumeration children = rootNode.children();
         while (children.hasMoreElements()) {
            ImportTreeNodeInterface childVisualNode = (ImportTreeNodeInterface)children.nextElement();
            loadUncheckedNodes(childVisualNode,cache);
         }
      }
      return cache;
   }
   
   /*
    * This method visits the specified node and its descendants and checks 
    * whether they have been cached (and thus flagged by the user as included
    * in the selection).
    */
   private void loadUncheckedNodes(ImportTreeNodeInterface visualNode, Map<String,Boolean> cache) throws ServiceException,RemoteException {
      /*
       * Get the public object node
       */
      PublicObjectNodeInterface poNode = visualNode.getPublicObjectNode();
      // A node with no public object is skipped together with its whole subtree.
      if (poNode != null) {
         /*
          * Cache the unchecked state of the node. If it has not been
          * previously cached then clearly it wasn't checked.
          */
         if (!cache.containsKey(poNode.getIdentifier())) {
            cache.put(poNode.getIdentifier(), Boolean.FALSE);
         }
         /*
          * If the node represents a folder then recursively visit its children
          */
         if (visualNode.isFolder()) {
            // Only nodes for which isFolder() is true are walked into. Children of other
            // containers get no FALSE entry, which setCheckedState would ignore in any case.
            Enumeration children = visualNode.children();
            while (children.hasMoreElements()) {
               ImportTreeNodeInterface childVisualNode = (ImportTreeNodeInterface)children.nextElement();
               loadUncheckedNodes(childVisualNode,cache);
            }
         }
      }
   }
   
   /**
    * This method checks the tree nodes that are flagged as checked in the
    * supplied map.
    * 
    * @param checkState the check state keyed by object ID
    * @throws ServiceException
    * @throws java.rmi.RemoteException
    */
   public void setCheckedState(Map<String,Boolean> checkState) throws ServiceException,RemoteException {
      // A null map leaves the tree as it is.
      if (checkState == null) {
         return;
      }
      TreeModel model = _tree.getModel();
      if (model instanceof ImportTreeModelInterface) {
         ImportTreeModelInterface importModel = (ImportTreeModelInterface)model;
         /*
          * Cache the tree checking setting
          */
         boolean checkingChildren = _tree.isCheckBoxShouldCheckChildren();
         // Propagation is off so that each TRUE entry checks only its own node. The finally block
         // restores the previous setting even if a lookup throws.
         _tree.setCheckBoxShouldCheckChildren(false);
         try {
            for (Map.Entry<String,Boolean> entry : checkState.entrySet()) {
               Boolean value = entry.getValue();
               // This is an identity comparison, so entries must hold the Boolean.TRUE constant,
               // as getCheckState stores. FALSE entries, and IDs missing from the new model, are
               // skipped.
               if (value == Boolean.TRUE) {
                  ImportTreeNodeInterface node = importModel.getImportNode(entry.getKey());
                  if (node instanceof ImportTreeNode) {
                     TreePath path = new TreePath(((ImportTreeNode)node).getPath());
                     _tree.checkPath(path, true, false);
                  }
               }
            }
         }
         finally {
            _tree.setCheckBoxShouldCheckChildren(checkingChildren);
         }
      }
   }
   
   /*
    * Resets the tree model to be an internal empty tree model.
    */
   private void resetTreeModel() {
      _tree.setModel(EMPTY_TREE_MODEL);
   }

   /*
    * This method is responsible for creating the tree model of ImportTreeNode instances.
    */
   private ImportTreeModelInterface createTreeModel() throws ServiceException,RemoteException {
      /*
       * Create the import folder model for the operation and wrap it in
       * the tree model used to present it.
       */
      ImportFolderModelInterface importModel = ModelFactory.createImportFolderModel(_operation);
      ImportTreeModelInterface model = new ImportTreeModel(importModel);
      /*
       * Create and call the tree loader
       */
      TreeLoader loader = new TreeLoader(_wizard);
      // createTree reads the loader's result straight after launch, so the model is fully
      // populated when it returns, or an exception has been thrown.
      loader.createTree(model);
      return model;
   }
   
   /**
    * Displays a warning if the import package contains duplicate objects and they have
    * been selected.
    *
    * @param model the tree model
    * @throws ServiceException if a Metadata Service exception occurs
    * @throws RemoteException if a Remoting exception occurs
    */
   private void checkForDuplicateObjects(ImportTreeModelInterface model) throws ServiceException,RemoteException {
      if (areDuplicateObjectsSelected(model)) {
         _owningPanel.displayInfoMessage(RB
				 .getStringResource("ImportTreePanel.DuplicateObjectWarning.txt"),
				 Images.getImage(Images.WARNING_ICON));
      }
      else {
         _owningPanel.hideInfoMessage();
      }
   }

   /*
    * Return true if the tree contained duplicate objects.
    * Checks to see whether the tree model has a list of duplicates.
    * If it has, return true.
    */
   private boolean doesPackageContainDuplicateObjects(ImportTreeModelInterface model) {
      /*
       * If model doesn't have a list of duplicate public object nodes
       * then no duplicates are in the tree.
       */
      ImportFolderModelInterface folderModel = model.getImportModel();
      if (folderModel == null) {
         return false;
      }
      // A null list and an empty list both mean there are no duplicates.
      return ((folderModel.getDuplicateNamedObjects() != null) && (!folderModel.getDuplicateNamedObjects().isEmpty()));
   }

   /*
    * Given the ImportFolderModelInterface, return a Map of duplicate named objects.
    * The key is the folder where the duplicate objects are stored.
    */
   protected static Map<ContainerNodeInterface,List<PublicObjectNodeInterface>> getDuplicateObjectsByContainer(ImportFolderModelInterface folderModel) throws ServiceException,RemoteException {
      /*
       * If model doesn't have a list of duplicate public object nodes
       * then no duplicates are in the tree.
       */
      if (folderModel.getDuplicateNamedObjects() == null) {
         // Null means no duplicates. Callers must handle a null return as well as an empty map.
         return null;
      }
      // Insertion order keeps the containers in the order their first duplicate appears.
      Map<ContainerNodeInterface,List<PublicObjectNodeInterface>> containerCache = new LinkedHashMap<ContainerNodeInterface,List<PublicObjectNodeInterface>>();
      List<PublicObjectNodeInterface> items = folderModel.getDuplicateNamedObjects();
      for (PublicObjectNodeInterface node : items) {
         // Grouping relies on the container's equals and hashCode. Every duplicate's container is
         // assumed to be a ContainerNodeInterface.
         List<PublicObjectNodeInterface> nodes = containerCache.get((ContainerNodeInterface)node.getContainer());
         if (nodes == null) {
            nodes = new ArrayList<PublicObjectNodeInterface>();
            containerCache.put((ContainerNodeInterface)node.getContainer(),nodes);
         }
         nodes.add(node);
      }
      return containerCache;
   }
   
   /*
    * Returns true if the tree contains duplicate objects and
    * more than one selected duplicate in a container shares a type and name.
    */
   private boolean areDuplicateObjectsSelected(ImportTreeModelInterface model) throws ServiceException,RemoteException {
      ImportFolderModelInterface folderModel = model.getImportModel();
      if (folderModel == null) {
         return false;
      }
      /*
       * Get the duplicates in a Map (key=container node, value = List of duplicates) 
       */
      Map<ContainerNodeInterface,List<PublicObjectNodeInterface>> containerCache = getDuplicateObjectsByContainer(folderModel);
      if (containerCache != null) {
         for (ContainerNodeInterface container : containerCache.keySet()) {
            /*
             * Cache the object names for the duplicates, grouped by type. 
             */
            Map<String,Set<String>> typeNameCache = new LinkedHashMap<String,Set<String>>(5);
            List<PublicObjectNodeInterface> nodes = containerCache.get(container);
            /*
             * For each duplicate node in the current container, get the
             * visual tree node that represents the public object node. If the
             * visual node is selected for import and another selected node of
             * the same type with the same name has already been seen, return true.
             */
            for (PublicObjectNodeInterface node : nodes) {
               // Duplicates with no node in the tree model are ignored.
               ImportTreeNodeInterface treeNode = model.getImportNode(node.getIdentifier());
               if (treeNode != null) {
                  if (VisualsUtil.isNodeSelected(_tree, (DefaultMutableTreeNode)treeNode)) {
                     String publicType = node.getTypeDescriptor().getTypeName();
                     // Names are compared per type within one container. For example, two selected
                     // "Sales" reports in one folder give true. A "Sales" report and a "Sales"
                     // table in that folder give false, and so do two "Sales" reports in different
                     // folders.
                     if (!typeNameCache.containsKey(publicType)) {
                        Set<String> names = new HashSet<String>(2);
                        typeNameCache.put(publicType, names);
                     }
                     Set<String> names = typeNameCache.get(publicType);
                     if (names.contains(node.getName())) {
                        // Stops at the first clash; the remaining containers are not scanned.
                        return true;
                     }
                     else {
                        names.add(node.getName());
                     }
                  }
               }
            }
         }
      }
      return false;
   }
   
  
   
   /**
    * A TreeLoader object creates and encapsulates the tree loading
    * functionality. It uses the ProgressBarLauncher in order
    * to display the progress bar while the tree is being created
    * on a different execution thread.
    */
   private class TreeLoader extends ProgressBarLauncher {
      
      /**
       * Constructs the tree loader.
       * 
       */
      public TreeLoader(ImportWizardInterface wizard) {
         super(wizard,wizard.getImportHandler());
      }
      
      /**
       * Returns the message used on the progress dialog.
       */
      @Override
      public String getMessage() {
         return _repopulatingTree ? RB.getStringResource("ImportTreePanel.Repopulating.txt") : RB.getStringResource("ImportTreePanel.ProgressMessage.txt");
      }
      
      /**
       * Loads the title used on the progress dialog.
       */
      @Override
      public String getTitle() {
         return RB.getStringResource("ImportTreePanel.ProgressTitle.txt");
      }
   
      /**
       * Call from the tree manager to initiate the tree creation.
       * 
       * @param model An ImportTreeModelInterface. This model is to contain the nodes
       * that form part of the tree. When the createTree() method returns, this model will
       * be populated with new nodes.
       * 
       * @throws ServiceException if a Metadata Service error occurs during tree creation.
       */
      public void createTree(ImportTreeModelInterface model) throws ServiceException {
         /*
          * Set the amount of time to wait before the progress bar is displayed.
          */
         setWaitTime(1000);
         /*
          * Call the launch method to launch the progress bar on a different
          * thread from the one where the actual work occurs.
          */
         launch(new TreeRunnable(model));
         /*
          * Get the result of the work. If an error occurred loading the tree,
          * this method throws a ServiceException.
          */
         ProgressReturnCode code = getReturnCode();
         /*
          * Return codes 4 and 8 signal an error; NO_OBJECTS_TO_IMPORT_CODE
          * signals that the package holds nothing to import.
          */
         int rc = code.getReturnCode();
         // Codes 4 and 8 both become ServiceException. Any other code, success included, returns
         // normally.
         switch (rc) {
            case 4 :
            case 8 :
               throw new ServiceException(code.getErrorMessage());
            case NO_OBJECTS_TO_IMPORT_CODE:
               throw new NoObjectsToImportException(code.getErrorMessage());
         }
      }
      
      /*
       * This class implements the Runnable interface.
       * The run method actually creates the tree and is called
       * from the launch method. It is called on a different
       * thread from which the progress bar will appear.
       */ 
      class TreeRunnable implements Runnable {
         
         private ImportTreeModelInterface _model;
         
         /*
          * The constructor accepts the model for which it is to
          * be populated that is passed from the createTree method.
          */
         public TreeRunnable(ImportTreeModelInterface model) {
            _model = model;
         }
         
         /*
          * When run is called, the getReturnCode() method is
          * used to obtain the ProgressReturnCode of the launcher.
          * A ProgressReturnCode can contain both a status and an errorMsg.
          */
         public void run() {
            // The runnable writes its outcome into the launcher's shared return code, which
            // createTree reads after launch.
            ProgressReturnCode rc = getReturnCode();
            try {
             ImportFolderModelInterface importModel = _model.getImportModel();
               /*
                * Populate the import folder model with the items to import
                * and the target container.
                */
               _targetContainer = _operation.getTargetContainer();
               // The promotion items are cast to a list of ImportItemInterface without checking.
               List<ImportItemInterface> itemsToImport = (List<ImportItemInterface>)_operation.getMetadataManager().getPromotionItems();
               importModel.populateModel(itemsToImport, _targetContainer);
                /*
                * Build the visual tree nodes
                */
               _model.addChildren();
            }
            catch(NoObjectsToImportException e) {
               // Caught ahead of the general handler so an empty package gets its own code instead
               // of 8.
               rc.setReturnCode(NO_OBJECTS_TO_IMPORT_CODE);
               rc.setErrorMessage(e.getMessage());
            }
            catch(Exception e) {
               // The stack trace is logged only at debug level. The message itself travels back in
               // the return code.
               if (_operation.getLogger().isDebugEnabled()) {
                  _operation.getLogger().debug("Error creating import tree", e);
               }
               // Code 8 makes createTree throw ServiceException with this message.
               rc.setReturnCode(8);
               rc.setErrorMessage(e.getMessage());
            }
         }
      }
   }
   
   /*
    * This nested class re-checks the tree for selected duplicate objects
    * when the check state of a node changes.
    */
   private class CheckStateListener implements TreeSelectionListener {
      
      /*
       * This method is called when a node is checked. If the package contains
       * duplicate objects, the duplicate check is run later on the event thread,
       * which shows or hides the warning message.
       * 
       * @param e the event
       */
      public void valueChanged(TreeSelectionEvent e) {        
         // Events without a path are ignored.
         TreePath path = e.getPath();
         if (path != null) {
            Object obj = path.getLastPathComponent();
            if (obj instanceof ImportTreeNodeInterface) {
               TreeModel model = _tree.getModel();
               if (model instanceof ImportTreeModelInterface) {
                  // A cheap test runs first, so the full scan happens only for packages that hold
                  // duplicates. The scan is deferred until the current check change has finished.
                  if (doesPackageContainDuplicateObjects((ImportTreeModelInterface)model)) {
                     SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                           try {
                              // The scan uses the model that was current when the event fired.
                              checkForDuplicateObjects((ImportTreeModelInterface)model);
                           }
                           catch(Exception e) {
                              e.printStackTrace();
                           }
                        }
                     });
                  } 
               }
            }
         }
      }
   }
   
   /**
    * Returns an array containing the checked tree nodes.
    * 
    * @return an array of tree nodes that have been checked
    */
   public TreeNodeInterface[] getCheckedNodes() {
      Object[] objs = _tree.getCheckedObjects();
      // Null only when the tree gives no array. Otherwise the result can be empty.
      if (objs != null) {
         int length = objs.length;
         List<TreeNodeInterface> nodes = new ArrayList<TreeNodeInterface>(length);
         for (int i=0;i < length; i++) {
            Object obj = objs[i];
            // Checked objects that are not TreeNodeInterface are dropped.
            if (obj instanceof TreeNodeInterface) {
               nodes.add((TreeNodeInterface)obj);
            }
         }
         return nodes.toArray(new TreeNodeInterface[nodes.size()]);
      }
      return null;
   }
}
