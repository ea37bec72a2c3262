package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.util.XMLMenu;
import com.ralnoro.visuals.util.XMLMenuBar;
import com.ralnoro.visuals.util.XMLMenuItem;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The workspace's main tree (Workspace.setTreeObject): the selected repositories, each with its root
 * folders, a root folder with its folders, a folder with its subfolders and the objects it holds.
 * The nodes are made by WorkspaceTree.createDataTreeNode from the classes below, by metadata type.
 */
public class WsRepositoryTree extends WorkspaceTree implements WorkspaceTreeObject
{
    private static final long serialVersionUID = 1L;

    private static final String PREFIX = WsRepositoryTree.class.getName() + "$", SUFFIX = "Node";

    private static final WAdminResource bundle = WAdminResource.getBundle(WsRepositoryTree.class);

    public Component getTreeComponent()
    {
        return getTreeScrollPane();
    }

    public void refreshAll()
    {
        refresh();
    }

    public void saveState()
    {
    }

    /**
     * The menu bar of the tree's actions, which drive its items by their menu support ids while the
     * tree is active: Edit with Delete and Refresh.
     */
    public static XMLMenuBar createMenuBar()
    {
        XMLMenuBar menuBar = new XMLMenuBar();
        XMLMenu edit = new XMLMenu("editmenu", "");
        Util.configureMnemonicForButton(edit, bundle.getString("WsRepositoryTree.Edit.txt"));
        String[] ids = { WorkspaceMenuSupport.ID_DELETE, WorkspaceMenuSupport.ID_REFRESH };
        String[] keys = { "Delete", "Refresh" };
        for (int i = 0; i < ids.length; i++)
        {
            XMLMenuItem item = new XMLMenuItem(ids[i], "");
            Util.configureMnemonicForButton(item, bundle.getString("Tree.PopupMenu." + keys[i] + ".txt"));
            item.setEnabled(false);
            edit.add(item);
        }
        menuBar.add(edit);
        return menuBar;
    }

    /** A folder shows that it may have children before they are read: the model asks the nodes. */
    protected WorkspaceTreeModel createModel(WsTreeNode node)
    {
        WorkspaceTreeModel model = super.createModel(node);
        model.setAsksAllowsChildren(true);
        return model;
    }

    protected WsTreeNode createRootNode()
    {
        return new cRootNode()
        {
            private static final long serialVersionUID = 1L;

            public WsTreeNode createChild(CMetadata md)
            {
                return new cRepositoryNode(md)
                {
                    private static final long serialVersionUID = 1L;

                    /** The root folders of the repository (software components of the public type RootFolder). */
                    public void addChildren()
                    {
                        try
                        {
                            List roots = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsNoCache("SoftwareComponent", getFQID(),
                                "<XMLSelect search=\"*[@PublicType='RootFolder']\"/>", 0x80);
                            for (int i = 0; i < roots.size(); i++)
                            {
                                Map root = (Map) roots.get(i);
                                CMetadata folder = Workspace.getMdFactory().createSimpleMetadataObject((String) root.get("Name"), "SoftwareComponent", (String) root.get("Id"));
                                getTreeModel().addChild(createDataTreeNode(folder, PREFIX, SUFFIX), this);
                            }
                        }
                        catch (MdException e)
                        {
                            MessageUtil.displayMetadataExceptionMessage(e, "Reading");
                        }
                        catch (RemoteException e)
                        {
                            Workspace.handleRemoteException(e);
                        }
                    }
                };
            }
        };
    }

    /** An object that holds others: its children are the objects of the associations of its template. */
    public static class ContainerNode extends WsDataTreeNode
    {
        private static final long serialVersionUID = 1L;

        public ContainerNode(CMetadata md, String template)
        {
            super(md);
            setTemplate(template);
        }

        public void addChildren()
        {
            for (Object o : objects())
                getTreeModel().addChild(createDataTreeNode((CMetadata) o, PREFIX, SUFFIX), this);
        }

        /** It holds the object: the tree model keeps (and updates) the object's node here when it changes. */
        public boolean isValidParentFor(CMetadata md)
        {
            try
            {
                for (Object o : objects())
                    if (((CMetadata) o).getFQID().equals(md.getFQID()))
                        return true;
            }
            catch (RemoteException e)
            {
                Workspace.handleRemoteException(e);
            }
            return false;
        }

        /** The node of an object it holds (as the tree model adds a changed or new one). */
        public WsTreeNode createChild(CMetadata md)
        {
            return createDataTreeNode(md, PREFIX, SUFFIX);
        }

        /** The object may be held by it or by the containers below it. */
        public boolean isValidAncestorFor(CMetadata md)
        {
            return true;
        }

        /** The objects of the associations of its template, as the server has them. */
        private List objects()
        {
            List objects = new ArrayList();
            List associations = getAssociations();
            for (int i = 1; i < associations.size(); i += 2)
                objects.addAll((List) associations.get(i));
            return objects;
        }
    }

    /** A root folder: its folders. */
    public static class SoftwareComponentNode extends ContainerNode
    {
        private static final long serialVersionUID = 1L;

        public SoftwareComponentNode(CMetadata md)
        {
            super(md, "<SoftwareTrees/>");
        }
    }

    /** A folder: its subfolders and the objects it holds. */
    public static class TreeNode extends ContainerNode
    {
        private static final long serialVersionUID = 1L;

        public TreeNode(CMetadata md)
        {
            super(md, "<SubTrees/><Members/>");
        }
    }

    /** Any other object. */
    public static class GeneralNode extends WsDataTreeNode
    {
        private static final long serialVersionUID = 1L;

        public GeneralNode(CMetadata md)
        {
            super(md);
            setAllowsChildren(false);
        }
    }
}
