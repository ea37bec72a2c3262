package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.swing.visuals.CheckBoxTree;

import java.util.HashSet;
import java.util.Set;

import javax.swing.tree.TreePath;

/**
 * <code>AbstractPromotionTree</code> represents an abstract JTree that will
 * display items in a repository that can be promoted.  The resulting selection
 * model allows for any combination of node selections, and that checking or
 * unchecking a branch will automatically check or uncheck all children.
 */

public abstract class AbstractPromotionTree extends CheckBoxTree
{
	/**
	 * This set is created on the first disable call. While it is null, every path counts as
	 * enabled.
	 */
	protected Set<TreePath> _disabledPathList;
	
	
	/**
	 * Default constructor.
	 */
	public AbstractPromotionTree()
	{
		super();
		
		// Checking a node propagates both up to its parents and down to its children.
		setCheckBoxShouldCheckParents(true);
		setCheckBoxShouldCheckChildren(true);
		
		setShowSelectionIcon(false);
		setCheckBoxOnRootNode(false);
		super.setShowsRootHandles(false);
	}
	
	
	/**
	 * Prevents the user from checking or unchecking the check box associated
	 * with the specified path.
	 * 
	 * @param path TreePath
	 */
	public void disableCheckBoxForPath(TreePath path)
	{
		// Disabling a path twice keeps a single entry in the set, so one enable call re-enables
		// it.
		if (_disabledPathList == null)
		{
			_disabledPathList = new HashSet<TreePath>();
		}
		
		if (!_disabledPathList.contains(path))
		{
			_disabledPathList.add(path);
		}
	}
	
	
	/**
	 * Allows the user to check or uncheck the check box associated with the 
	 * specified path.
	 * 
	 * @param path TreePath
	 */
	public void enableCheckBoxForPath(TreePath path)
	{
		if (_disabledPathList != null)
		{
			if (_disabledPathList.contains(path))
			{
				_disabledPathList.remove(path);
			}
		}
	}
	
	
	/**
	 * Returns whether the check box associated with the specified path is
	 * enabled so that it can be checked and unchecked.  If true, the user can
	 * check or uncheck the path.
	 * 
	 * @param path TreePath
	 * @return boolean
	 */
	public boolean isCheckBoxEnabledForPath(TreePath path)
	{
		// A path is enabled unless it is in the set. A null set means no path has been disabled
		// yet.
		return (_disabledPathList == null ?
			true : !_disabledPathList.contains(path));
	}
}
