package com.ralnoro.workspace.models.tree;

import java.util.Comparator;

/**
 * Comparator to sort by name or type.
 */
public class TreeNodeComparator implements Comparator {
	public static final int BY_NAME = 0;
	public static final int BY_TYPE = 1;

	private int m_iCompareBy;
	private boolean m_bCaseSensitive;
	private boolean m_bIsolateFolders;

	/**
	 * Construct a comparator that sorts by name, default case insensitive,
	 * folders first.
	 */
	public TreeNodeComparator() {
		this(BY_NAME);
	}

	/**
	 * Construct a comparator that sorts either by name or by type.
	 */
	public TreeNodeComparator(int compareBy) {
		this(compareBy, false);
	}

	/**
	 * Construct a comparator that sorts either by name or by type. The
	 * comparison can be either case sensitive or case insensitive.
	 */
	public TreeNodeComparator(int compareBy, boolean caseSensitive) {
		this(compareBy, caseSensitive, true);
	}

	/**
	 * Construct a comparator that sorts either by name or by type. The
	 * comparison can be either case sensitive or case insensitive. The
	 * folders can also be isolated at the start of the list or not.
	 */
	public TreeNodeComparator(int compareBy, boolean caseSensitive, boolean bIsolateFolders) {
		// Only BY_NAME and BY_TYPE are accepted. Any other mode is rejected here, so compare never
		// sees another value.
		if (compareBy != BY_NAME && compareBy != BY_TYPE) {
			throw new IllegalArgumentException();
		}
		m_iCompareBy = compareBy;
		m_bCaseSensitive = caseSensitive;
		m_bIsolateFolders = bIsolateFolders;
	}

	public int compare(Object o1, Object o2) {
		if (o1 instanceof ITreeNode && o2 instanceof ITreeNode) {
			ITreeNode node1 = (ITreeNode) o1;
			ITreeNode node2 = (ITreeNode) o2;
			//folders first
			
			if (m_bIsolateFolders) {
				// Folders go before non-folders whatever their names. When isolation is off,
				// folders and other nodes are mixed.
				if (node1.isFolder() && !node2.isFolder()) {
					return -1;
				}
				if (!node1.isFolder() && node2.isFolder()) {
					return 1;
				}
				
			}
			
			int result = 0;
			switch (m_iCompareBy) {
			// A tie on the primary key is broken by the other key. For example, sorting by name,
			// two nodes named "Sales" of types "Table" and "Cube" put "Cube" first.
			case BY_TYPE:
				result = compareByType(node1, node2);
				if (result != 0) return result;
				return compareByName(node1, node2);
			case BY_NAME:
			default:
				result = compareByName(node1, node2);
				if (result != 0) return result;
				return compareByType(node1, node2);
			}
		}
		// Arguments that are not ITreeNode, including null, throw instead of comparing as equal.
		throw new IllegalArgumentException("Nodes must implement the ITreeNode interface.");
	}

	private int compareByName(ITreeNode node1, ITreeNode node2) {
		if (m_bCaseSensitive) {
			return node1.getName().compareTo(node2.getName());
		} else {
			return node1.getName().compareToIgnoreCase(node2.getName());
		}
	}

	private int compareByType(ITreeNode node1, ITreeNode node2) {
		// Type only counts between data nodes. Other nodes, or two null types, compare as equal
		// here, so name alone decides. A null type sorts before a non-null one.
		if (node1 instanceof IDataTreeNode && node2 instanceof IDataTreeNode) {
			String type1 = ((IDataTreeNode) node1).getType();
			String type2 = ((IDataTreeNode) node2).getType();
			if (type1 != null && type2 != null) {
				return type1.compareTo(type2);
			}
			if (type1 != type2) {
				return type1 == null ? -1 : 1;
			}
		}
		return 0;
	}
}
