package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.tree.WsDefaultTreeModel;
import com.ralnoro.workspace.tree.WsTreeModel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeNode;

/*
 * Base tree model for the Workspace.
 * This class is not responsible for creating its root object.
 */
public class WorkspaceTreeModel extends WsDefaultTreeModel implements WsTreeModel {

  private static final long serialVersionUID = 1L;

  protected WsTreeNode m_nodeRoot;

  /**
   * Flag for handling the objects-created metadata event.
   */
  protected boolean m_handleObjectsCreatedMetadataEvent = true;

  protected boolean m_bListenForChanges = true;

  protected cMetadataServerListener m_lsnrMetadata;

  private MdFactoryListener m_lsnrFactory;

  /**
   * Constructs the WorkspaceTreeModel with just a root node. No tree
   * structure will be contained with this model. Use the addChildren() method
   * to add children to the nodes.
   *
   * @param nodeRoot the root node of the model
   */
  public WorkspaceTreeModel(WsTreeNode nodeRoot) {
    super(nodeRoot);

    m_nodeRoot = nodeRoot;
    // Allow the root node to refer to its model.
    m_nodeRoot.setTreeModel(this);
    // Listeners are registered as soon as the model exists, and dispose must be called to
    // unregister them.
    installListeners();
  }

  public void dispose() {
    uninstallListeners();
  }

  /**
   * Override of base class setRoot to get the new root as WsTreeNode, and not just a TreeNode.
   */
  @Override
  public void setRoot(final TreeNode root) {
    super.setRoot(root);
    // The root must be a WsTreeNode. Any other TreeNode fails this cast after the base model has
    // already taken it.
    m_nodeRoot = (WsTreeNode)root;
  }

  public void setListenForChanges(final boolean b) {
    // Acts only on a change of value, so this method never registers or removes the listeners
    // twice in a row.
    if (m_bListenForChanges != b) {
      m_bListenForChanges = b;
      if (m_bListenForChanges) {
        installListeners();
      } else {
        uninstallListeners();
      }
    }
  }

  public boolean isListenForChanges() {
    return m_bListenForChanges;
  }

  protected void installListeners() {
    try {
      // The project listener comes from the overridable createMetadataListener. The factory
      // listener is always the private MetadataFactoryListener.
      m_lsnrMetadata = createMetadataListener();
      final MdFactory mdFactory = Workspace.getWorkspace().getMdObjectFactory();
      ProjectUtil.addProjectEventListener(m_lsnrMetadata);
      m_lsnrFactory = createMetadataFactoryListener();
      mdFactory.addMdFactoryListener(m_lsnrFactory);
    } catch (final RemoteException e) {
      Workspace.handleRemoteException(e);
    }
  }

  /**
   * create the cMetadataServerListener.  Subclasses override
   * this if they want something different.	This makes it so
   * we don't have to override installListeners.
   */
  protected cMetadataServerListener createMetadataListener() {
    return new cMetadataServerListener();
  }

  private MdFactoryListener createMetadataFactoryListener() {
    return new MetadataFactoryListener();
  }

  protected void uninstallListeners() {
    try {
      final MdFactory mdFactory = Workspace.getWorkspace().getMdObjectFactory();

      ProjectUtil.removeProjectEventListener(m_lsnrMetadata);
      // Fields are cleared after removal, and a later installListeners builds fresh listeners.
      m_lsnrMetadata = null;
      mdFactory.removeMdFactoryListener(m_lsnrFactory);
      m_lsnrFactory = null;
    } catch (final RemoteException e) {
      Workspace.handleRemoteException(e);
    }
  }

  /**
   * Add the properly created metadata objects to the tree.
   * The map will map each object id to its metadata type.
   *
   * This is invoked due to a factory MdObjectsCreated event.
   *
   * @param objectMap - Map&lt;String,String&gt; objectId to metadata type map.
   */
  protected void addCreatedObjects(final Map objectMap) {
    try {
      // This store holds only the objects built for this event. The finally block disposes it on
      // every exit, including the early return for an empty map.
      final MdObjectStore store = Workspace.getMdFactory().createObjectStore(null,
          "WorkspaceTreeModel:updateCreatedObjects");
      try {
        final List objArray = createObjectsInStore(store, objectMap);
        if (objArray == null) {
          return;
        }
        populateObjects(objArray);

        for (int i = 0; i < objArray.size(); i++) {
          final CMetadata md = (CMetadata)objArray.get(i);
          if (md != null && isValidNewObject(md)) {
            createNodesFor((WsTreeNode)getRoot(), md);
          }
        }
      } finally {
        store.dispose();
      }
    } catch (final RemoteException e) {
      Workspace.handleRemoteException(e);
    }
  }

  /**
   * Override for subclasses that need to determine if
   * a new object should be processed further.
   *
   * @param md the new metadata object
   * @return true if the object should be processed
   */
  protected boolean isValidNewObject(final CMetadata md) {
    return true;
  }

  protected void updateModifiedObjects(final Map objectMap) {
    try {
      final MdObjectStore store = Workspace.getMdFactory().createObjectStore(null,
          "WorkspaceTreeModel:updateModifiedObjects");

      try {
        final List objArray = createObjectsInStore(store, objectMap);
        if (objArray == null) {
          return;
        }
        objectsModified(objArray);
      } finally {
        store.dispose();
      }
    } catch (final RemoteException e) {
      Workspace.handleRemoteException(e);
    }
  }

  private List createObjectsInStore(final MdObjectStore store, final Map objectMap)
  throws RemoteException {
    final Set objects = objectMap.keySet();
    // An empty map yields null instead of an empty list, and both callers then return at once.
    if (objects.size() == 0) {
      return null;
    }

    final String[] newIds = new String[objects.size()];
    objects.toArray(newIds);

    final List objArray = new ArrayList(newIds.length);

    // Each id becomes one object in the given store, typed by its map value, in the key set's
    // iteration order.
    for (int i = 0; i < newIds.length; i++) {
      final CMetadata md = Workspace.getMdFactory().createComplexMetadataObject(store,
          (String)null,
          (String)objectMap.get(newIds[i]),
          newIds[i]);
      objArray.add(md);
    }
    return objArray;
  }

  protected void removeDeletedObjects(final String[] ids) {
    final WsTreeNode root = (WsTreeNode)getRoot();
    for (int i = 0; i < ids.length; i++) {
      final List nodes = findNodes(root, ids[i]);
      for (int j = 0; j < nodes.size(); j++) {
        removeChild((WsTreeNode)nodes.get(j));
      }
    }
  }

  /**
   * Method addChild. Adds a child to the given parent
   *
   * @param parent The parent to add to
   * @param child The object to add
   */
  public void addChild(final CMetadata child, final WsTreeNode parent) {
    try {
      // A simple copy of child goes into the tree. If that copy is a Root, child must be one too,
      // and its change state and lock owner are carried over.
      final CMetadata object = Workspace.getMdFactory().createSimpleMetadataObject(child);

      // copy the stat-flag information
      if (object instanceof Root) {
        ((Root)object).setChangeState(((Root)child).getChangeState());
        ((Root)object).setLockedBy(((Root)child).getLockedBy());
      }
      addChild(parent.createChild(object), parent);
    } catch (final RemoteException e) {
      Workspace.handleRemoteException(e);
    }
  }

  /**
   * Method replaceChild. Replaces a child of a given parent
   *
   * @param oldChild The old child to replace
   * @param newChild The new child to add to the old child's parent
   */
  public void replaceChild(final WsTreeNode oldChild, final WsTreeNode newChild) {
    if (oldChild == null || newChild == null) {
      return;
    }

    // The parent is read before oldChild is removed. A null in either argument makes this do
    // nothing.
    final WsTreeNode parent = (WsTreeNode)oldChild.getParent();
    removeChild(oldChild);
    addChild(newChild, parent);
  }

  public WsTreeNode getNodeRoot() {
    return m_nodeRoot;
  }

  public ArrayList findNodes(final CMetadata md) {
    final WsTreeNode root = (WsTreeNode)getRoot();
    return findNodes(root, md);
  }

  public ArrayList findNodes(final WsTreeNode root, final CMetadata md) {
    try {
      String fqid = md.getFQID();
      // md must be a Root, or this cast fails.
      final String changeState = ((Root)md).getChangeState();
      if (changeState != null && changeState.length() > 0) {
        // the id follows the ": " in the change state
        fqid = changeState.substring(changeState.indexOf(":") + 2, changeState.length());

      }
      return findNodes(root, fqid);
    } catch (final RemoteException e) {
      Workspace.handleRemoteException(e);
      return new ArrayList();
    }
  }

  public ArrayList findNodes(final String id) {
    return findNodes((WsTreeNode)getRoot(), id);
  }

  public ArrayList findNodes(final WsTreeNode root, final String id) {
    final ArrayList nodeList = new ArrayList();
    WsTreeNode node;
    // The walk is breadth first and includes root itself. id must be non-null. Nodes with a null
    // FQID never match. Every match is returned, since the same object can sit under several
    // parents.
    for (final Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
      node = (WsTreeNode)e.nextElement();
      if (id.equals(node.getFQID())) {
        nodeList.add(node);
      }
    }
    return nodeList;
  }

  public ArrayList findNodesByChangeState(final WsTreeNode root, final String fqid)
  throws RemoteException {
    final ArrayList nodeList = new ArrayList();
    WsTreeNode node;
    for (final Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
      node = (WsTreeNode)e.nextElement();
      if (node.getFQID() != null) {
        final String changeState = ((Root)((WsDataTreeNode)node).getMetadata()).getChangeState();
        // Every node with a non-null FQID must be a WsDataTreeNode holding a Root. The id after ":
        // " in its change state is compared with fqid ignoring case, so "a1.b2" matches a change
        // state of "x: A1.B2".
        if (changeState != null
            && changeState.length() > 0
            && fqid.compareToIgnoreCase(changeState.substring(changeState.indexOf(":") + 2, changeState.length()))
            == 0) {
          nodeList.add(node);
        }
      }
    }
    return nodeList;
  }

  public WsTreeNode getNodebyNameAndFQID(final String name, final String fqid)
  throws RemoteException {
    WsTreeNode node;
    // A null or empty fqid never matches, so nothing is expanded. The name must match exactly too.
    // Nodes with a null FQID or name never match but may still be expanded.
    if (fqid == null || fqid.length() <= 0) {
      return null;
    }
    final WsTreeNode root = (WsTreeNode)getRoot();
    Enumeration e = root.breadthFirstEnumeration();
    int n = 0;
    String nodeFQID, nodeName;
    CMetadata nodeMd;
    while (e.hasMoreElements()) {
      node = (WsTreeNode)e.nextElement();
      n++;
      nodeMd = node.getMetadata();
      if (nodeMd != null) {
        nodeFQID = nodeMd.getFQID();
        nodeName = nodeMd.getName();
        if (nodeFQID != null && nodeName != null && nodeFQID.equals(fqid) && nodeName.equals(name)) {
          return node;
        } else if (!node.hasExpanded() && fqid.indexOf(nodeMd.getRepositoryID()) > -1) {
          try {
            node.addChildren();
            node.setHasExpanded(true);
            // update enumeration
            e = root.breadthFirstEnumeration();
            // Children were just added below a node already passed, so the walk restarts from the
            // root and skips the first n - 1 nodes. After n = 3 nodes, two are skipped and the
            // third, the node just expanded, comes back once more. It now reports hasExpanded, so
            // it is not expanded twice, and the walk goes on to reach its new children.
            for (int i = 0; i < n - 1; i++) {
              e.nextElement();
            }
          } catch (final Exception ex) {
          }
        }
      }
    }

    return null;
  }

  public WsTreeNode getFirstMetadataObjectNode(final WsTreeNode root)
  throws RemoteException {
    if (root == null) {
      return null;
    }
    Enumeration e = root.breadthFirstEnumeration();
    int n = 0;
    WsTreeNode node;
    String fqid;
    CMetadata md;
    while (e.hasMoreElements()) {
      node = (WsTreeNode)e.nextElement();
      n++;
      md = node.getMetadata();
      if (md == null) {
        continue;
      }
      fqid = md.getFQID();
      // Returns the first node, breadth first, whose FQID does not contain "A0000001". Nodes
      // without metadata are skipped, and unexpanded nodes are expanded along the way.
      if (fqid != null && fqid.indexOf("A0000001") == -1) {
        return node;
      } else if (!node.hasExpanded()) {
        try {
          node.addChildren();
          node.setHasExpanded(true);
          // update enumeration
          e = root.breadthFirstEnumeration();
          // Same restart as in getNodebyNameAndFQID: skipping n - 1 nodes resumes the walk at the
          // node just expanded, so its new children are visited later in breadth-first order.
          for (int i = 0; i < n - 1; i++) {
            e.nextElement();
          }
        } catch (final Exception ex) {
        }
      }

    }
    return null;
  }

  public WsTreeNode getTreeNodebyRole(final String role)
  throws RemoteException {
    WsTreeNode node;
    final WsTreeNode root = (WsTreeNode)getRoot();
    Enumeration e = root.breadthFirstEnumeration();
    int n = 0;
    CMetadata md;
    MdObjectStore store;
    try {
      // The store exists only to load Tree objects for their tree type. Every exit below disposes
      // it, and a failure to create it or load a tree returns null.
      store = Workspace.getMdFactory().createObjectStore();
    } catch (final Exception ex) {
      ex.printStackTrace();
      return null;
    }
    while (e.hasMoreElements()) {
      node = (WsTreeNode)e.nextElement();
      n++;
      md = node.getMetadata();
      if (md == null) {
        continue;
      }
      // Only "Tree" nodes are loaded, and the first whose tree type equals role is returned.
      if (md.getCMetadataType().equals("Tree")) {
        Tree tree = null;
        try {
          tree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(store,
              null,
              md.getName(),
              md.getCMetadataType(),
              md.getId(),
              null);
          Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(tree, null, null, "", 8);
        } catch (final Exception ex) {
          try {
            store.dispose();
          } catch (final Exception ex2) {
            ex2.printStackTrace();
          }
          return null;
        }
        final String treerole = tree.getTreeType();
        if (treerole.equals(role)) {
          try {
            store.dispose();
          } catch (final Exception ex) {
            ex.printStackTrace();
          }
          return node;
        }
      }
      if (!node.hasExpanded()) {
        node.addChildren();
        node.setHasExpanded(true);
        // update enumeration
        e = root.breadthFirstEnumeration();
        // Restart after expanding. Skipping n - 1 nodes returns the expanded node once more, and
        // its new children follow in breadth-first order.
        for (int i = 0; i < n - 1; i++) {
          e.nextElement();
        }
      }
    }
    try {
      store.dispose();
    } catch (final Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public WsTreeNode getFirstRepository()
  throws RemoteException {
    WsTreeNode node;
    final WsTreeNode root = (WsTreeNode)getRoot();
    final Enumeration e = root.breadthFirstEnumeration();
    CMetadata md;
    while (e.hasMoreElements()) {
      node = (WsTreeNode)e.nextElement();
      md = node.getMetadata();
      if (md == null) {
        continue;
      }
      // This search never expands nodes, so only children already loaded are checked. Every node
      // with metadata must have a non-null FQID.
      if (md.getFQID().indexOf("A0000001") > -1) {
        return node;
      }

    }
    return null;
  }

  /*
   * Metadata event handling of objects
   */
  public void objectsCreated(final MdEvent e, final List idArray) {
    try {
      // Null objects stay in the list through population and are skipped when nodes are created.
      final ArrayList newObjs = getObjects(idArray);
      populateObjects(newObjs);

      for (int i = 0, n = newObjs.size(); i < n; i++) {
        final CMetadata md = (CMetadata)newObjs.get(i);
        if (md == null) {
          continue;
        }
        final WsTreeNode root = (WsTreeNode)getRoot();
        createNodesFor(root, md);
      }
    } catch (final RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  public void objectsModified(final MdEvent e, final List idArray) {
    try {
      final ArrayList modObjs = getObjects(idArray);
      objectsModified(modObjs);
    } catch (final RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  public void objectsUndoCheckout(final ArrayList idArray) {
    populateUncheckedOutObjects(idArray);
    handleObjectsModified(idArray);
  }

  public void objectsClearProject(final ArrayList idArray) {
    // An empty list is ignored before either hook runs.
    if (!idArray.isEmpty()) {
      populateClearedObjects(idArray);
      handleObjectsCleared(idArray);
    }
  }

  /**
   * called from the ProjectEventListener when objects are checked in.
   * @param al the ArrayList of objects being checked in.
   */
  public void objectsCheckedIn(final ArrayList al) {
    populateUncheckedOutObjects(al);
    handleObjectsCheckedIn(al);
  }

  /**
   * called from the ProjectEventListener when objects are destroyed.
   * @param al the ids of the destroyed objects.
   */
  public void objectsDestroyed(final Vector al) {
    handleObjectsDestroyed(al);
  }

  /** Called from the ProjectEventListener. Objects that were checked out
   * are refreshed in the tree.
   * @param al the ArrayList of objects being checked out.
   */
  public void doObjectsCheckedOut(final ArrayList al) {
    objectsModified(al);
  }

  /**
   * called from the ProjectEventListener. Objects that were fetched
   * are refreshed in the tree.
   * @param al the ArrayList of objects being fetched.
   */
  public void doObjectsFetched(final ArrayList al) {
    objectsModified(al);
  }

  /**
   * called after objects are copied. The copies are populated and
   * refreshed in the tree.
   * @param al the ArrayList of copied objects.
   */
  public void doObjectsCopied(final ArrayList al) {
    populateObjects(al);
    handleObjectsModified(al);
  }

  /**
   * Populate the modified objects and update their nodes.
   * @param al the list of modified objects.
   */
  public void objectsModified(final List al) {
    populateObjects(al);
    handleObjectsModified(al);
  }

  /**
   * Checked-in objects are handled like modified objects.
   * @param al the ArrayList of objects being checked in.
   */
  protected void handleObjectsCheckedIn(final ArrayList al) {
    handleObjectsModified(al);
  }

  protected void handleObjectsDestroyed(final Vector al) {
    WsTreeNode root;

    final int n = al.size();
    // An empty list returns before the root is read. Each id may remove several nodes.
    if (n == 0) {
      return;
    }

    root = (WsTreeNode)getRoot();

    for (int i = 0; i < n; i++) {
      final String id = (String)al.elementAt(i);
      final ArrayList nodesToRemove = findNodes(root, id);
      for (int j = 0, number = nodesToRemove.size(); j < number; j++) {
        removeChild((WsTreeNode)nodesToRemove.get(j));
      }
    }
  }

  protected void handleObjectsModified(final List al) {
    try {
      final int n = al.size();
      for (int i = 0; i < n; i++) {
        final CMetadata md = (CMetadata)al.get(i);
        if (md == null) {
          continue;
        }
        final ArrayList nodesToProcess = findNodes(md);
        final boolean isPhysicalTable = md.getCMetadataType().equals("PhysicalTable");
        boolean objectAdded = true;

        for (int j = 0, number = nodesToProcess.size(); j < number; j++) {
          final WsTreeNode treeItem = (WsTreeNode)nodesToProcess.get(j);
          final WsTreeNode treeParent = (WsTreeNode)treeItem.getParent();

          // A non-empty change state means the node is updated in place wherever it sits.
          // Otherwise a node is kept only if its parent still accepts the object, and
          // PhysicalTable nodes are always removed. If no node was kept, including when none was
          // found, nodes are created afresh from the root. Example: with an empty change state,
          // found under two parents with one still valid: one node is updated, the other removed,
          // and nothing new is added.
          if (((Root)md).getChangeState() != null && ((Root)md).getChangeState().length() > 0) {
            treeItem.updateMetadata(md);
            objectAdded = false;
          } else if (!isPhysicalTable && treeParent.isValidParentFor(md)) {
            treeItem.updateMetadata(md);
            objectAdded = false;
          } else {
            removeChild(treeItem);
          }
        }
        if (objectAdded) {
          createNodesFor((WsTreeNode)getRoot(), md);
        }
      }
    } catch (final RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  /**
   * Update, remove or add the tree items of objects cleared from the project.
   * @param al the list of cleared objects.
   */
  protected void handleObjectsCleared(final List al) {
    try {
      final int n = al.size();
      for (int i = 0; i < n; i++) {
        final CMetadata md = (CMetadata)al.get(i);
        if (md == null) {
          continue;
        }
        // skip new objects
        if (((Root)md).getChangeState() == null || ((Root)md).getChangeState().indexOf("New") < 0) {
          final ArrayList nodesToProcess = findNodes(md);
          final boolean isPhysicalTable = md.getCMetadataType().equals("PhysicalTable");
          boolean objectAdded = true;

          for (int j = 0, number = nodesToProcess.size(); j < number; j++) {
            final WsTreeNode treeItem = (WsTreeNode)nodesToProcess.get(j);
            final WsTreeNode treeParent = (WsTreeNode)treeItem.getParent();

            if (((Root)md).getChangeState() != null && ((Root)md).getChangeState().length() > 0) {
              treeItem.updateMetadata(md);
              objectAdded = false;
            } else if (!isPhysicalTable && treeParent.isValidParentFor(md)) {
              treeItem.updateMetadata(md);
              objectAdded = false;
            } else {
              removeChild(treeItem);
            }
          }
          if (objectAdded) {
            createNodesFor((WsTreeNode)getRoot(), md);
          }
        }
      }
    } catch (final RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  public void objectDeleted(final MdEvent e, final String id)
  {
    final ArrayList nodesToRemove = findNodes((WsTreeNode)getRoot(), id);
    for (int i = 0, n = nodesToRemove.size(); i < n; i++) {
      removeChild((WsTreeNode)nodesToRemove.get(i));
    }
  }

  /**
   * One lookup per id, with results kept in id order.
   */
  protected ArrayList getObjects(final List idList)
  throws java.rmi.RemoteException {
    final int n = idList.size();
    final ArrayList objArray = new ArrayList(n);
    String id;
    for (int i = 0; i < n; i++) {
      id = (String)idList.get(i);
      objArray.add(Workspace.getMdFactory().getObject(id));
    }
    return objArray;
  }

  /**
   * populate objects in list
   * @param objArray the list of objects to populate.
   */
  protected void populateObjects(final List objArray) {
    try {
      // All objects go into one request string. Each adds one element named by its metadata type
      // with its FQID as Id, so two objects give two sibling elements.
      final StringBuffer objBuf = new StringBuffer();
      CMetadata md2 = null;
      for (int i = 0; i < objArray.size(); i++) {
        final CMetadata md = (CMetadata)objArray.get(i);
        if (md == null) {
          continue;
        }
        if (md2 == null) {
          md2 = md;
        }
        objBuf.append("<");
        objBuf.append(md.getCMetadataType());
        objBuf.append(" Id=\"");
        objBuf.append(md.getFQID());
        objBuf.append("\" Name=\"");
        objBuf.append("\" LockedBy = \"");
        objBuf.append("\" ChangeState=\"\">");
        objBuf.append("</");
        objBuf.append(md.getCMetadataType());
        objBuf.append(">");
      }

      // The request covers all objects but goes through the first non-null object's store, so
      // every object must be in that same store.
      if (md2 == null) {
        return;
      }
      Workspace.getMdFactory().getOMIUtil().getMetadataObjects(md2.getObjectStore(),
          objBuf.toString(), "", 0x100);
    } catch (final MdException e) {
      MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
    } catch (final RemoteException e) {
      Workspace.handleRemoteException(e);
    }
  }

  protected void populateUncheckedOutObjects(final ArrayList objArray)
  {
    //subclass override.
  }

  protected void populateClearedObjects(final ArrayList objArray)
  {
  }

  public void setHandleObjectsCreatedMetadataEvent(final boolean b) {
    m_handleObjectsCreatedMetadataEvent = b;
  }

  /**
   * Method createNodesFor. Create nodes for the given node for the
   * metadata object.
   *
   * @param root The root node. This will be used because it may be contained
   *				within this tree, or it may just be a node used to create
   *				a new node.
   */
  protected void createNodesFor(final WsTreeNode root, final CMetadata md)
  throws RemoteException {
    // If not expanded, then children are not yet populated.
    // Allow the expansion lists to do it later.
    if (root.hasExpanded()==false) {
      return;
    }

    // The object is added under the first node, going down, that accepts it as a parent. Below
    // that, only branches that accept it as an ancestor are searched. When a node is a valid
    // parent, no deeper copy is made in that branch.
    if (root.isValidParentFor(md)) {
      // Each new node gets its own simple copy carrying md's change state and lock owner. For a
      // Tree, its tree type is passed to setClientSideOnlyObject.
      final CMetadata object = Workspace.getMdFactory().createSimpleMetadataObject(md);
      if (md instanceof Tree) {
        object.setClientSideOnlyObject(((Tree)md).getTreeType());
      }
      ((Root)object).setChangeState(((Root)md).getChangeState());
      ((Root)object).setLockedBy(((Root)md).getLockedBy());
      root.addChild(root.createChild(object));
    } else if (root.isValidAncestorFor(md)) {
      final int n = root.getChildCount();
      for (int i = 0; i < n; i++) {
        createNodesFor((WsTreeNode)root.getChildAt(i), md);
      }
    }
  }

  protected class cMetadataServerListener
  implements MdObjectFactoryListener,
  MdStoreListener,
  ProjectEventListener2
  {
    public void MdObjectsAdded(final MdEvent e, final List al) {
    }
    public void MdObjectsRemoved(final MdEvent e, final List al) {
    }

    public void MdObjectsModified(final MdEvent e, final List al) {
      WorkspaceTreeModel.this.objectsModified(e, al);
    }

    public void MdObjectsCreated(final MdEvent e, final List al) {
      WorkspaceTreeModel.this.objectsCreated(e, al);
    }

    public void MdObjectCreated(final MdEvent e, final String fqid) {
    }

    public void MdObjectDeleted(final MdEvent e, final String fqid) {
      WorkspaceTreeModel.this.objectDeleted(e, fqid);
    }

    @Override
    public void objectsCheckedOut(final ChangeEvent e, final Vector idList) {
      // Project events deliver a Vector, and it is copied into an ArrayList for the model's
      // handlers.
      final ArrayList al = new ArrayList(idList);
      WorkspaceTreeModel.this.doObjectsCheckedOut(al);
    }

    @Override
    public void objectsCheckedIn(final ChangeEvent e, final Vector idList) {
      final ArrayList al = new ArrayList(idList);
      WorkspaceTreeModel.this.objectsCheckedIn(al);
    }

    @Override
    public void objectsDestroyed(final ChangeEvent e, final Vector idList) {
      WorkspaceTreeModel.this.objectsDestroyed(idList);
    }

    @Override
    public void objectsFetched(final ChangeEvent e, final Vector idList) {
      final ArrayList al = new ArrayList(idList);
      WorkspaceTreeModel.this.doObjectsFetched(al);
    }

    @Override
    public void objectsCopied(final ChangeEvent e, final Vector idList) {
      final ArrayList al = new ArrayList(idList);
      WorkspaceTreeModel.this.doObjectsCopied(al);
    }

    @Override
    public void objectsLocked(final ChangeEvent e, final Vector idList) {
      // Locking refreshes nodes the same way as a modification.
      final ArrayList al = new ArrayList(idList);
      WorkspaceTreeModel.this.objectsModified(al);
    }

    @Override
    public void objectsUnLocked(final ChangeEvent e, final Vector idList) {
      // Unlocking is handled the same way as undo checkout.
      final ArrayList al = new ArrayList(idList);
      WorkspaceTreeModel.this.objectsUndoCheckout(al);
    }

    @Override
    public void objectsUndoCheckout(final ChangeEvent e, final Vector idList) {
      // just do the same thing.
      final ArrayList al = new ArrayList(idList);
      WorkspaceTreeModel.this.objectsUndoCheckout(al);
    }

    @Override
    public void objectsClearProject(final ChangeEvent e, final Vector idList) {
      final ArrayList al = new ArrayList(idList);
      WorkspaceTreeModel.this.objectsClearProject(al);
    }

    @Override
    public void objectsNewAdded(final ChangeEvent e, final ArrayList idList) {
    }

    public void stateChanged(final ChangeEvent e) {
    }

  } // end cMetadataServerListener

  /**
   * Created and modified objects are rebuilt by id and type in a private store. Deleted ids remove
   * every node with that FQID.
   */
  private class MetadataFactoryListener implements MdFactoryListener {
    @Override
    public void MdObjectsCreated(final MdFactoryEvent e) {
      WorkspaceTreeModel.this.addCreatedObjects(e.getObjectMap());
    }

    @Override
    public void MdObjectsModified(final MdFactoryEvent e) {
      WorkspaceTreeModel.this.updateModifiedObjects(e.getObjectMap());
    }

    @Override
    public void MdObjectsDeleted(final MdFactoryEvent e) {
      WorkspaceTreeModel.this.removeDeletedObjects(e.getObjectIDs());
    }
  }
}
