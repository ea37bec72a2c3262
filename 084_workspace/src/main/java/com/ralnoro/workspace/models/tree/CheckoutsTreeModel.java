/*
 * Shows the objects of the workspace's project repository as a tree. The constructor looks up that
 * repository by name and installs a category root. addChildren fills the root from a browse search
 * built on m_browseFilter, and fills deeper nodes only from the optional hierarchy model.
 * createNode and addChildren read the hierarchy model at the time they run, so setting it later
 * does not change nodes that already exist. Change events arrive through the inner listener and
 * are passed to the base class's update, remove and add methods.
 */
package com.ralnoro.workspace.models.tree;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.changemanagement.CMEvent;
import com.ralnoro.workspace.changemanagement.CMEventListener;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A Model representing checked out objects.
 */
public class CheckoutsTreeModel extends AbstractTreeModel {

  /**
   * Stays null if the workspace has no project repository or the lookup returns none; in that case
   * no root is set.
   */
  private RepositoryInterface m_project;
  /**
   * Optional; when it is null, top-level objects are judged by isValidObject instead.
   */
  private IPublicTypeFilter m_topLevelTypeFilter;
  /**
   * Optional source of parent and child links; without it, only the root gets children and no node
   * allows children.
   */
  private ISimpleObjectHierarchyModel m_hierarchyModel;

  public CheckoutsTreeModel(UserContextInterface userContext) {
    super(userContext, null);

    // Create the root node for this model
    try {
      CMetadata project = Workspace.getWorkspace().getProjectRepository();
      if (project != null) {
        String name = project.getName();
        m_project = m_server.getRepository(name);
        if (m_project != null) {
          CategoryTreeNode root = new CategoryTreeNode(name);
          root.setTreeModel(this);
          setRoot(root);
        }
      }
    } catch (RemoteException re) {
      // On either failure the error is reported and the model is left without a root.
      Workspace.handleRemoteException(re);
    } catch (ServiceException se) {
      MessageUtil.displayMessage(se.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
  }

  public void setTopLevelTypeFilter(IPublicTypeFilter filter) {
    m_topLevelTypeFilter = filter;
  }

  public void setHierarchyModel(ISimpleObjectHierarchyModel model) {
    m_hierarchyModel = model;
  }

  /**
   * When set, the type filter replaces isValidObject for top-level objects rather than adding to
   * it.
   */
  protected boolean isValidTopLevelObject(SimpleBrowseObject obj) {
    if (m_topLevelTypeFilter != null) {
      return m_topLevelTypeFilter.accept(obj.getPublicType());
    } else {
      return isValidObject(obj);
    }
  }

  /**
   * Returns true only when the hierarchy model lists the parent node's object among the child's
   * parents, matched by ID; with no model, or with non-data nodes, the result is always false.
   */
  public boolean isValidParent(ITreeNode parentNode, ITreeNode childNode) {
    // Both nodes must be IDataTreeNodes
    if (m_hierarchyModel != null) {
      if (childNode instanceof IDataTreeNode && parentNode instanceof IDataTreeNode) {
        SimpleObject parent = (SimpleObject) ((IDataTreeNode) parentNode).getData();
        SimpleObject child = (SimpleObject) ((IDataTreeNode) childNode).getData();
        SimpleBrowseObject[] parents = m_hierarchyModel.getParentsOf(child);
        for (int i = 0; i < parents.length; i++) {
          if (parents[i].getID().equals(parent.getID())) {
            return true;
          }
        }
        return false;
      }
    }

    return false;
  }

  public void addChildren(ITreeNode node) {
    // Compares by identity, so only the actual root object takes the repository-search branch.
    if (node == getRoot()) // only show top level nodes in model
    {
      try {
        Filter filter = new Filter();
        // Builds a new Filter so that ORing in the extra flag does not change the shared
        // m_browseFilter.
        filter.setOMRTemplate(m_browseFilter.getOMRTemplate());
        filter.setOMRFlags(m_browseFilter.getOMRFlags()
            | 0x100);
        List results = m_project.browseSearch(filter);
        Iterator iter2 = results.iterator();
        while (iter2.hasNext()) {
          BrowseMetadataInterface metadata = (BrowseMetadataInterface) iter2
              .next();
          SimpleBrowseObject simpleBrowseObject = new SimpleBrowseObjectImpl(
              metadata);
          // Each search result is wrapped and must pass the top-level check before it becomes a
          // child of the root.
          if (isValidTopLevelObject(simpleBrowseObject)) {
            ITreeNode childNode = createNode(simpleBrowseObject);
            addChild(childNode, node);
          }
        }
      } catch (ServiceException se) {
        MessageUtil.displayMessage(se.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
      } catch (RemoteException re) {
        Workspace.handleRemoteException(re);
      }
    } else if (node instanceof IDataTreeNode) {
      // Non-root data nodes are never browsed on the server; their children come only from the
      // hierarchy model and must pass isValidObject.
      if (m_hierarchyModel != null) {
        SimpleObject object = (SimpleObject) ((IDataTreeNode) node).getData();
        SimpleBrowseObject children[] = m_hierarchyModel.getChildrenOf(object);
        for (int i = 0; i < children.length; i++) {
          if (isValidObject(children[i])) {
            ITreeNode childNode = createNode(children[i]);
            addChild(childNode, node);
          }
        }
      }
    }
  }

  /**
   * A new data node is always attached directly under the root, whatever its parents are.
   */
  public void addChild(IDataTreeNode childNode) {
    addChild(childNode, (ITreeNode) getRoot());
  }

  public ITreeNode createNode(Object obj) {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) super
        .createNode(obj);
    // Starts as false so the node is a leaf unless the hierarchy model allows children, overriding
    // whatever the superclass set.
    boolean allowsChildren = false;
    if (obj instanceof SimpleObject && m_hierarchyModel != null) {
      allowsChildren = m_hierarchyModel.areChildrenAllowed((SimpleObject) obj);
    }

    node.setAllowsChildren(allowsChildren);

    return (ITreeNode) node;
  }

  public List findParentNodes(SimpleBrowseObject childObject) {
    List results = new ArrayList();
    // The root is always first in the result, followed by the nodes found for each parent ID from
    // the hierarchy model.
    results.add(getRoot());
    if (m_hierarchyModel != null) {
      SimpleBrowseObject[] parents = m_hierarchyModel.getParentsOf(childObject);
      for (int i = 0; i < parents.length; i++) {
        results.addAll(findNodes(parents[i].getID()));
      }
    }
    return results;
  }

  protected SimpleBrowseObject getSimpleBrowseObject(String id, String type) {
    try {
      // Looks up one object by its ID and type, copying the browse template and adding extra flags
      // to the shared filter's flags.
      Filter filter = new Filter("Id", 0, id);
      filter.setType(type);

      // clone the specified filter, to make sure we get all of the correct
      // attributes and associations
      filter.setOMRTemplate(m_browseFilter.getOMRTemplate());
      filter.setOMRFlags(m_browseFilter.getOMRFlags()
          | 0x80 | 0x100
          | 0x2000);

      List objs = m_project.browseSearch(filter);

      // Only the first match is used; the method returns null when nothing matches or when the
      // search fails.
      if (objs.isEmpty()) {
        return null;
      }

      return new SimpleBrowseObjectImpl((BrowseMetadataInterface) objs.get(0));

    } catch (ServiceException exc) {
      MessageUtil.displayMessage(exc.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    } catch (RemoteException exc) {
      Workspace.handleRemoteException(exc);
    }
    return null;
  }

  protected CMEventListener createCMEventListener() {
    return new cCMEventListener();
  }

  /**
   * Reacts only to objects of the project repository; an event whose map or ID array is null is
   * ignored.
   */
  private class cCMEventListener implements CMEventListener {
    public void CMObjectsUpdated(CMEvent event) {
      Map objects = event.getObjectMapForProjectRepository();
      if (objects != null) {
        updateModifiedObjects(objects);
      }
    }

    public void CMObjectsDeleted(CMEvent event) {
      String[] objects = event.getArrayOfProjectIds();
      if (objects != null) {
        removeDeletedObjects(objects);
      }
    }

    public void CMObjectsCreated(CMEvent event) {
      Map objects = event.getObjectMapForProjectRepository();
      if (objects != null) {
        addCreatedObjects(objects);
      }
    }
  }
}
