package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.model.ExportElementInterface;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *  An abstract class containing the logic for getting the selected nodes
 *  from the export tree.
 */
public abstract class AbstractExportProcessor implements Runnable 
{
	/**
	 *  Constructor
	 *
	 *  @param tree the export tree 
	 */
	public AbstractExportProcessor(ExportTree tree)
	{
		_tree = tree;
	}
	
	/**
	 * Processes a array of selected export items
	 * 
	 * @param treeModel the export tree model
	 * @param selectedItems the selected objects. Each export item is taken from an ExportTreeNodeInterface in the array.
	 */
	protected Map<String, List<ExportItemInterface>> processSelectedExportItems(ExportTreeModelInterface treeModel, Object[] selectedItems) throws ServiceException, RemoteException
	{
		ExportFolderModelInterface model = null;

		// The test is false only when treeModel is null, so a null tree model yields a null result
		// instead of an exception.
		if (treeModel instanceof ExportTreeModelInterface)
		{
			model = treeModel.getExportModel();
		}
	
		if (model == null)
		{
			// Callers must handle null here, which means there is no export model; an empty map
			// means nothing selected resolved to an export item.
			return null;
		}

		// A LinkedHashMap keeps the public types in the order they are first met among the
		// selected items.
		Map<String, List<ExportItemInterface>> exportMap = new LinkedHashMap();

		int size = selectedItems.length;

		for (int i = 0; i < size; i++)
		{
			Object obj = selectedItems[i];

			if (obj instanceof ExportTreeNodeInterface)
			{
				ExportTreeNodeInterface visualNode = (ExportTreeNodeInterface)obj;

				PublicObjectNodeInterface node = visualNode.getPublicObjectNode();

				if (node != null)
				{
					ExportElementInterface exportElement = model.getExportElement(node);

					if (exportElement != null)
					{
						ExportItemInterface exportItem = exportElement.getExportItem();
	
						if (exportItem != null)
						{
							addExportItem(exportMap, exportItem);
						}
					}

					// Containers are walked even when the container itself has no export element,
					// so the contents of a folder are still gathered.
					if (node instanceof ContainerNodeInterface)
					{
						populateContainer((ContainerNodeInterface)node, model, exportMap);
					}
				}
			}
		}

		return exportMap;
	}

	/**
	 *  Populate other nodes under selected container
	 */
	protected void populateContainer(ContainerNodeInterface container, ExportFolderModelInterface model, Map<String, List<ExportItemInterface>> exportMap) throws ServiceException, RemoteException
	{
		// Children are gathered whether or not the container reports it is already populated.
		if (container != null)
		{
			List<PublicObjectNodeInterface> children = container.getChildren();
		
			for (PublicObjectNodeInterface child : children)
			{
				ExportElementInterface exportElement = model.getExportElement(child);
	
				if (exportElement != null)
				{
					ExportItemInterface exportItem = exportElement.getExportItem();
		
					if (exportItem != null)
					{
						addExportItem(exportMap, exportItem);
					}
				}
	
				if (child instanceof ContainerNodeInterface)
				{
					populateContainer((ContainerNodeInterface)child, model, exportMap);
				}
			}
		}
	}

	/**
	 *  Add an export item to the map for later processing.
	 *
	 *  @param exportMap the map containing lists (keyed by the public 
	 *         object type) of export items
	 *  @param exportItem the export item that should be added to the list of items
	 */
	protected void addExportItem(Map<String, List<ExportItemInterface>> exportMap, ExportItemInterface exportItem)
	{
		String publicType = exportItem.getTypeInterface().getPublicType();

		List<ExportItemInterface> items = exportMap.get(publicType);

		if (items == null)
		{
			items = new ArrayList();

			exportMap.put(publicType, items);
			
			items.add(exportItem);
		}
		else if (!items.contains(exportItem))
		{
			items.add(exportItem);
		}
	}

	/**
	 *  Get a list of the external dependencies that should be exported
	 *
	 *  @param treeModel the export tree model holding the dependencies
	 *  @return the list of external dependencies that should be exported.
	 *          These export items represent objects that are not in the tree
	 *          that need to be exported with the export items that will not
	 *          import properly without the dependencies being added.
	 */
	protected List<ExportItemInterface> getExternalDependencies(ExportTreeModelInterface treeModel) throws ServiceException, RemoteException
	{
		List<ExportTreeNodeInterface> dependentObjectNodes = treeModel.getExternalDependencies();

		if (dependentObjectNodes != null)
		{
			List<ExportItemInterface> dependencies = new ArrayList(dependentObjectNodes.size());

			for (ExportTreeNodeInterface node : dependentObjectNodes)
			{
				PublicObjectNodeInterface poNode = node.getPublicObjectNode();

				if (poNode != null)
				{
					// Dependencies are resolved through the node's processor interface rather than
					// the export model, and are added without removing duplicates.
					ExportElementInterface exportNode = (ExportElementInterface)poNode.getProcessorInterface("com.ralnoro.metadata.promotion.model.ExportElementInterface");

					if (exportNode != null)
					{
						ExportItemInterface exportItem = exportNode.getExportItem();
	
						if (exportItem != null)
						{
							dependencies.add(exportItem);
						}
					}
				}
			}
			return dependencies;
		}
		else
		{
			// Null means the tree model reported no dependency list; a list whose nodes all fail
			// to resolve gives an empty list instead.
			return null;
		}
	}

	/**
	 *  The export tree panel
	 */
	protected ExportTree _tree = null;
}
