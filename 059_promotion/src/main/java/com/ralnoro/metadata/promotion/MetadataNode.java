package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of MetadataNodeInterface, which represents a node in a
 * metadata tree. This node may be associated with a PromotionItemInterface; if
 * not, it represents a Folder object. The logic in this Folder class ensures
 * that no duplicates are placed in the children list and only a Folder object
 * has children.
 */
@SASScope
public class MetadataNode implements MetadataNodeInterface {
	// The parent node of this node.
	protected MetadataNodeInterface _parentNode;

	// The promotion item associated with this node.
	protected PromotionItemInterface _promotionItem;

	// Public type of metadata object associated with this node.
	protected String _publicType;

	// Object name associated with this node.
	protected String _name;

	// Is this node a root node?
	protected boolean _isRoot = false;

	// If this is a root node, then this is the path of the node.
	protected String[] _rootNodePath;

	// List of child nodes of this MetadataNode.
	protected List _children;

	/**
	 * Creates an instance of MetadataNodeInterface that does not represent a
	 * promotion item, but is a root node.
	 *
	 * @param nodeName The name of the node. <br>
	 * @param rootNodePath The path to the root of the tree. <br>
	 */
	public MetadataNode(String nodeName, String[] rootNodePath) {
		// The root constructor forces the public type to "Folder", so isFolder() is true for root
		// nodes and addChild accepts children on them.
		_name = nodeName;
		_publicType = "Folder";
		_rootNodePath = rootNodePath;
		_isRoot = true;
		_children = new ArrayList();
	}

	/**
	 * Creates an instance of MetadataNode that represents the value of a
	 * promotion item.
	 *
	 * @param name The name of the promotion item represented by this node.
	 * @param publicType The public type of the promotion item represented by
	 *        this node.
	 * @param promotionItem The promotion item represented by this node.
	 */
	public MetadataNode(String name, String publicType, PromotionItemInterface promotionItem) {
		// The child list is only created when the public type equals "Folder", ignoring case.
		// Other nodes keep a null list, so getChildren returns null for them.
		_name = name;
		_publicType = publicType;
		_promotionItem = promotionItem;
		if (isFolder()) {
			_children = new ArrayList();
		}
	}

	/**
	 * Adds the specified metadata node as a child to this node. This node must
	 * be a Folder or a root node. The specified MetadataNodeInterface must
	 * encapsulate a PromotionItemInterface.
	 *
	 * @param child Node to be added
	 */
	public void addChild(MetadataNodeInterface child) {
		// Silently does nothing if this node is neither a folder nor a root, if the child is
		// already present by equals(), or if the child has no promotion item. The child must be a
		// MetadataNode or the cast fails.
		if ((isFolder() || _isRoot) && !_children.contains(child) && (child.getPromotionItem() != null)) {
			((MetadataNode) child).setParentNode(this);
			_children.add(child);
		}
	}

	/**
	 * Removes the specified child from this node.
	 *
	 * @param node Node to be removed
	 */
	public void removeChild(MetadataNodeInterface node) {
		if (_children != null) {
			// Children are matched by object ID, not identity, and only the first match is
			// removed. Each child needs a non-null object ID; addChild only admits nodes that have
			// a promotion item.
			Object[] childArray = _children.toArray();
			int size = childArray.length;

			for (int i = 0; i < size; i++) {
				MetadataNodeInterface nodeToCheck = (MetadataNodeInterface) childArray[i];
				if (nodeToCheck.getObjectID().equals(node.getObjectID())) {
					// Index i is valid in _children because the list is unchanged until this
					// single removal and the loop stops right after it.
					_children.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Returns the number of children this node has. Non-Folder nodes always
	 * return 0.
	 *
	 * @return Number of children
	 */
	public int getChildCount() {
		return _children == null ? 0 : _children.size();
	}

	/**
	 * Gets the children of this node as a list of MetadataNodeInterface
	 * objects.
	 *
	 * @return List of MetadataNodeInterface objects, or null for a non-Folder
	 *         node
	 */
	public List getChildren() {
		return _children;
	}

	/**
	 * Gets the object name.
	 *
	 * @return Name
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Gets the object ID.
	 *
	 * @return Object ID
	 */
	public String getObjectID() {
		return _promotionItem == null ? null : _promotionItem.getID();
	}

	/**
	 * Gets the parent node.
	 *
	 * @return Returns null if this node does not have a parent.
	 */
	public MetadataNodeInterface getParent() {
		return _parentNode;
	}

	/**
	 * Gets the path of this node as an array of names.
	 *
	 * @return Path of this node
	 */
	public String[] getPath() {
		// A node without a promotion item reports its root path, which may be null. A node with an
		// item reports its parent's absolute path, or an empty path if it has no parent.
		return _promotionItem == null ? _rootNodePath
				: (_parentNode == null ? new String[0] : _parentNode.getAbsolutePath());
	}

	/** {@inheritDoc} */
	public String[] getAbsolutePath() {
		String[] path = getPath();
		// Appends the name to the path. Path {"A","B"} and name "C" give {"A","B","C"}; an empty
		// path gives {"C"}. getPath must not be null here.
		String[] ourPath = new String[path.length + 1];
		System.arraycopy(path, 0, ourPath, 0, path.length);
		ourPath[path.length] = _name;
		return ourPath;
	}

	/**
	 * Gets the level (level 0 is the default value) of this node.
	 *
	 * @return int Level
	 */
	public int getLevel() {
		String[] path = getPath();
		// The level is the path length: 0 for a node with a promotion item and no parent.
		return path.length;
	}

	/**
	 * Gets the promotion item represented by this node.
	 *
	 * @return Can be null
	 */
	public PromotionItemInterface getPromotionItem() {
		return _promotionItem;
	}

	/**
	 * Gets the public type of the object represented by this node.
	 *
	 * @return Name of the public type, or null if this node has no promotion
	 *         item.
	 */
	public String getType() {
		return _promotionItem == null ? null : _promotionItem.getTypeInterface().getPublicType();
	}

	/** {@inheritDoc} */
	public boolean isSASFoldersRoot() {
		// Only a root node named "SAS Folders", in any case, qualifies. A non-root node with that
		// name does not.
		return _isRoot && "SAS Folders".equalsIgnoreCase(_name);
	}

	/**
	 * Determines if this node is part of a promotion operation.
	 *
	 * @return Returns true if it is, false if it isn't.
	 */
	public boolean isBeingPromoted() {
		return _promotionItem != null;
	}

	/**
	 * Determines if this node is a Folder.
	 *
	 * @return Returns true if it is, false if it isn't.
	 */
	public boolean isFolder() {
		return "Folder".equalsIgnoreCase(_publicType);
	}

	/**
	 * Determines if this node is a leaf (not a Folder, or a Folder with an
	 * empty children list).
	 *
	 * @return Returns true if it is, false if it isn't.
	 */
	public boolean isLeaf() {
		if (isFolder()) {
			// A folder whose list is null counts as not a leaf; only an existing empty list makes
			// it one.
			return _children == null ? false : _children.size() == 0;
		} else {
			return true;
		}
	}

	/**
	 * Sets the parent node.
	 *
	 * @param parent The parent node (can be null).
	 */
	protected void setParentNode(MetadataNodeInterface parent) {
		_parentNode = parent;
	}

	/**
	 * Returns a String representation of this node. If this node is the "SAS
	 * Folders" object, then a "/" is returned. If this node has no promotion
	 * item, then its path and name are returned; otherwise the string form of
	 * the promotion item is returned.
	 *
	 * @return String representation of this node.
	 */
	@Override
	public String toString() {
		// The "SAS Folders" check comes first, so that root prints "/" rather than its path and
		// name.
		if (isSASFoldersRoot()) {
			return "/";
		} else if (_promotionItem == null) {
			return BIPTreeUtil.pathToString(_rootNodePath, _name);
		} else {
			return _promotionItem.toString();
		}
	}
}
