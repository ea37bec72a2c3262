/*
 * Shows the items a provider offers for import as a tree, grouping each item under folder nodes
 * built from its target path. loadComponent hands the provider's list to createTree, which sorts
 * it and, through getParentFolder, finds or creates the folder chain under the shared _root node
 * before appending each item. The built tree replaces the empty model set up in initialize, and
 * every node is expanded. TreeNodeRenderer draws item nodes with their type icon and display name,
 * and every other node with the folder icon.
 */
package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.DependentObjectsProviderInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.visuals.AbstractPromotionPanel;
import com.ralnoro.metadata.promotion.visuals.Images;
import com.ralnoro.metadata.promotion.visuals.ImportWizardInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.TreeUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * A component that shows a tree of objects that may be subject to import.
 */


public class DependentObjectsComponent extends AbstractPromotionPanel
{
	private JTree _tree;
	private JScrollPane _scrollPane;
	/**
	 * Replaced on each createTree call and walked by getParentFolder, so getParentFolder only
	 * gives sensible results while a tree is being built.
	 */
	private DefaultMutableTreeNode _root;

    public DependentObjectsComponent(ImportWizardInterface wizard)
    {
        // initialize must run first because layoutWidgets adds the _scrollPane it creates.
        initialize();
        layoutWidgets();
    }
    
    public DependentObjectsComponent()
    {
        initialize(); 		
        layoutWidgets();
    }
    
    private void initialize()
    {

    	_tree = new JTree();
		_tree.setShowsRootHandles(true);
		_tree.setCellRenderer(new TreeNodeRenderer());
		
		// A model with a null root keeps the tree empty until loadComponent supplies data.
		DefaultTreeModel model = new DefaultTreeModel(null);
		_tree.setModel(model);
		_scrollPane = new JScrollPane(_tree);
	
    }
    
    private void layoutWidgets()
    {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(gbl);

        gbc = new GridBagConstraints();
		gbc.gridx    = 0;
		gbc.gridy    = 1;		
		gbc.fill     = GridBagConstraints.BOTH;
		// Weights of 1 with BOTH fill let the scroll pane take all the space the panel is given.
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.anchor   = GridBagConstraints.NORTHWEST;
		gbc.insets   = LayoutConstants.EMPTY_INSETS;
		gbl.setConstraints(_scrollPane, gbc);		
		add(_scrollPane);
		
    }
    
	@Override
	public String getLabel()
    {
        return RB.getStringResource("DependentObjectsComponent.Label.txt"); //$NON-NLS-1$
    }

	@Override
	public void loadComponent(Object sourceData, Object targetData) 
	{
		
		// Any other source type leaves the current tree unchanged; targetData is not read.
		if (sourceData instanceof DependentObjectsProviderInterface)
		{
			DependentObjectsProviderInterface dopi = (DependentObjectsProviderInterface) sourceData;
			List<ImportItemInterface> topLevelObjects = dopi.getDependentObjects();
			DefaultTreeModel model;
			model = new DefaultTreeModel(createTree(topLevelObjects));
			// The root is an unnamed placeholder, so it is hidden; root handles still let the
			// top-level folders collapse.
			_tree.setRootVisible(false);
			_tree.setModel(model);
			// Expansion runs after the model is installed, since it works on the tree's current
			// model.
			TreeUtil.expandAllNodes(_tree);
		}
		
	}

	private TreeNode createTree(List<ImportItemInterface> importItems) 
	{
		// A fresh root on each call keeps a reload from stacking onto earlier nodes.
		_root = new DefaultMutableTreeNode();
		int size = importItems.size();
		
		
		// We need to do the work in this order:
		// a. Determine parent leaf.
		// b. Add node(s) for any missing object(s).
		// c. Insert ourself into correct parent.

		if (size > 0)
		{
	        Comparator<ImportItemInterface> sorter = new Comparator<ImportItemInterface>() 
	        {
	            public int compare(ImportItemInterface object1, ImportItemInterface object2) 
	            {
	                // Null items sort first and are later skipped by the loop.
	                if (object1 == null)
	                {
	                    return -1;
	                }
	
	                if (object2 == null) 
	                {
	                    return 1;
	                }
	                
	                return object1.getDisplayName().compareToIgnoreCase(object2.getDisplayName());
	            }
	        };
	
	        // Sorts the caller's list in place. Because nodes are appended, children end up in
	        // display-name order, ignoring case: "beta" and "Alpha" give Alpha, then beta.
	        Collections.sort(importItems, sorter);

            for (int index = 0; index < size; index++)
            {
				ImportItemInterface importItem = importItems.get(index);
				
				if (importItem != null)
				{
					String[] path = importItem.getTargetPath();
					if (path != null && path.length > 0)
					{
						boolean isFolder = BIPTreeUtil.isFolder(importItem);					
						// Items whose state is STATE_OFF are dropped, as are items with a null or
						// empty path. A non-folder item becomes a leaf under the folder reached by
						// its whole target path.
						if (!isFolder && importItem.getImportState() != ImportItemInterface.STATE_OFF)
						{
							DefaultMutableTreeNode parent = getParentFolder(path);
							
							// Add the object to the parent folder.
							DefaultMutableTreeNode child = new DefaultMutableTreeNode(importItem); 
							parent.add(child);
						}
						else if (isFolder && importItem.getImportState() != ImportItemInterface.STATE_OFF)
						{
							// Make sure the folder nodes exist.
							getParentFolder(path);						
						}
					}	
				}				
			}
		}
		return _root;
	}

	private DefaultMutableTreeNode getParentFolder(String[] path)
	{
		DefaultMutableTreeNode parent = _root;
		
		// Create any missing folders.
		int length = path.length;
		// Each path segment either reuses a matching child or creates one. Path {"A","B"} builds
		// A, then B under A; a later {"A","C"} reuses A and adds C beside B.
		for (int i = 0; i < length; i++)
		{
			String treeName = path[i];
			
			// See if this child exists.
			boolean exists = false;
			Enumeration children = parent.children();
			while (children.hasMoreElements())
			{
				DefaultMutableTreeNode folder = (DefaultMutableTreeNode) children.nextElement();
				// Item nodes hold ImportItemInterface objects, never Strings, so only folder nodes
				// can match a segment name.
				if (treeName.equals(folder.getUserObject()))
				{
					parent = folder;
					exists = true;
					break;
				}
			}
			
			if (!exists)
			{
				DefaultMutableTreeNode childFolder = new DefaultMutableTreeNode(treeName);
				parent.add(childFolder);
				parent = childFolder;
			}
		}
		return parent;
	}
	
	class TreeNodeRenderer extends DefaultTreeCellRenderer
    {

        /* (non-Javadoc)
         * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
		 */
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean cellHasFocus) 
        {
            // The superclass sets colors, selection state and default text before the text and
            // icon are replaced below.
            super.getTreeCellRendererComponent(tree, value, sel, expanded,  leaf, row, cellHasFocus);

            if (value instanceof DefaultMutableTreeNode) 
			{
            	Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
				if (userObject instanceof ImportItemInterface) 
                {
					ImportItemInterface importItem = (ImportItemInterface) userObject;
                    TypeInterface type = importItem.getTypeInterface();
                    setText(importItem.getDisplayName());
                    // With no type, the item keeps the icon the superclass chose.
                    if (type != null)
                    {
                        setIcon(type.getIcon(1));
                    }
					return this;
                }
            }
            // Reached for folder nodes and the hidden root, whose user objects are not import
            // items.
            setIcon(Images.getFolderIcon());
            return this;
            
		}
	}
	
}
