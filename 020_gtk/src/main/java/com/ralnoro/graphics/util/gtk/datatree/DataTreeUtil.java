/*
 * Builds, searches and queries trees of DataTreeGroupNode and DataTreeResponseNode nodes, where
 * the root holds a DataTreeInfo as its value and each group node carries a level index and a set
 * of value indexes. addGroupPath merges a chain of group nodes under a root, and copyTree uses it
 * to rebuild a tree from a leaf array such as createLeafNodeArray returns. The where-expression
 * and include-list methods intersect the value-index sets along one or two node paths, then render
 * the result as an "obs=" expression or an int array. getResponseStrings labels and formats a
 * response node's values using the response variables in DataTreeInfo.
 */
package com.ralnoro.graphics.util.gtk.datatree;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;

import java.text.Format;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class DataTreeUtil {

	/**
	 * Adds nodes to the given root per the path specified.
	 * If the nodes in the path already exist, the existing nodes is used.
	 * @param root the root node of the tree being modified
	 * @param path the path to add to the root node (List containing DataTreeGroupNode elements)
	 * @return the last node in path chain
	 */
	public static DataTreeGroupNode addGroupPath(DataTreeGroupNode root, List path, boolean addValueIndex) {
		// An empty path leaves the tree untouched and hands back the root itself.
		if(path.size() <= 0)
			return root;  // nothing to do
		DataTreeGroupNode currentNode = root;
		for(int i=0, n=path.size(); i<n; i++) {
			Object o = path.get(i);
			if(!( o instanceof DataTreeGroupNode ))
				throw new IllegalStateException( "Elements of path list must be of type " + DataTreeGroupNode.class.getName() + "." );
			DataTreeGroupNode pe = (DataTreeGroupNode)o;
			DataTreeGroupNode groupChild = currentNode.findGroupNodeChild(pe);
			// When no matching child exists, a node built from the path element is appended, so
			// later paths through the same groups reuse it instead of duplicating it.
			if(groupChild == null) {
				groupChild = new DataTreeGroupNode(pe);
				currentNode.add(groupChild);
			}
			else if(addValueIndex) {
				groupChild.addValueIndex(pe.getFirstValueIndex());
				groupChild.getValueIndexSet().addAll(pe.getValueIndexSet());
			}
			currentNode = groupChild;
		}
		return currentNode;  // last node in tree chain
	}

	public static DefaultMutableTreeNode[] createLeafNodeArray(DefaultMutableTreeNode root) {
		List l = new ArrayList();
		// A null root or a root without children yields an empty array, even though a childless
		// root is itself a leaf.
		if(root != null && root.getChildCount() > 0) {
			// The enumeration is postorder, so leaves are collected in left-to-right order.
			Enumeration nodes = root.depthFirstEnumeration();
			while(nodes.hasMoreElements()) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.nextElement();
				if(node.isLeaf())
					l.add(node);
			}
		}
		DefaultMutableTreeNode[] leafNodes = new DefaultMutableTreeNode[l.size()];
		for(int i=0, n=leafNodes.length; i<n; ++i)
			leafNodes[i] = (DefaultMutableTreeNode)l.get(i);
		return leafNodes;
 	}
	
	/**
	 * The search starts at the response node's parent and stops before reaching the root, so the
	 * root is never matched; null is returned when no ancestor has the level.
	 */
	public static DataTreeGroupNode findGroupAtLevel(DataTreeResponseNode node, int levelIndex) {
		DataTreeGroupNode g;
		DataTreeGroupNode result = null;
		DataTreeGroupNode parentNode = (DataTreeGroupNode)node.getParent();
		while(parentNode.getParent() != null) {
			g = parentNode;
			if(g.getLevelIndex() == levelIndex) {
				result = g;
				break;
			}
			parentNode = (DataTreeGroupNode)parentNode.getParent();
		}
		return result;
	}

	/**
	 * Same upward search as the response-node variant, but the given node itself is tested first.
	 */
	public static DataTreeGroupNode findGroupAtLevel(DataTreeGroupNode node, int levelIndex) {
		DataTreeGroupNode g;
		DataTreeGroupNode result = null;
		DataTreeGroupNode parentNode = node;
		while(parentNode.getParent() != null) {
			g = parentNode;
			if(g.getLevelIndex() == levelIndex) {
				result = g;
				break;
			}
			parentNode = (DataTreeGroupNode)parentNode.getParent();
		}
		return result;
	}

	public static String[] getResponseStrings(DataTreeResponseNode responseNode, DataTreeInfo info) {
		int responseCount = responseNode.getResponseCount();
		String[] result = new String[responseCount];
		// Each entry reads "label=value", e.g. a variable labelled Mean holding 3.5 with no format
		// gives "Mean=3.5"; a missing value is shown through its default missing-value label.
		for(int i=0; i<responseCount; ++i) {
			StringBuffer sb = new StringBuffer();
			Variable v = info.getResponseVariableAt(i);
			Format f = v.getJavaFormat();
			sb.append(v.getLabel());
			sb.append("=");
			try {
				if(responseNode.isNumeric(info, i)) {
					double d = responseNode.getDoubleValue(i);
					if(f != null)
						sb.append(f.format(new Double(d)).trim());
					else
						sb.append(d);
				}
				else {
					String s = responseNode.getStringValue(i);
					if(f != null)
						sb.append(f.format(s).trim());
					else
						sb.append(s);
				}
			}
			catch(MissingValueException e) {
				sb.append(ValueMap.getDefaultMissingValueLabel(e.getMissingValue()));
			}
			result[i] = sb.toString();
		}
		return result;
	}

	public static String getResponseString(DataTreeResponseNode responseNode, DataTreeInfo info) {
		String[] s = getResponseStrings(responseNode, info);
		StringBuffer sb = new StringBuffer();
		// Joins the entries with ", ", e.g. "A=1, B=x".
		for(int i=0, n=s.length; i<n; ++i) {
			if(i>0)
				sb.append(", ");
			sb.append(s[i]);
		}
		return sb.toString();
	}

	public static DataTreeGroupNode getLeftMostNodeAtLevel(DataTreeGroupNode root, int levelIndex) {
		DataTreeGroupNode r = null;
		DataTreeGroupNode current = root;
		// Follows only first children, at most levelIndex+1 steps; reaching a child that is not a
		// group node ends the walk, and r is set only when a first child carries the requested
		// level.
		for(int li=levelIndex; li>=0 && current!=null; li--) {
			if(current.getChildCount() > 0) {
				TreeNode n = current.getChildAt(0);
				if(n instanceof DataTreeGroupNode) {
					current = (DataTreeGroupNode)n;
					if(current.getLevelIndex() == levelIndex)
						r = current;
				}
				else
					current = null;
			}
		}
		return r;
	}

	public static String getPathWhereExpression(DataTreeGroupNode node) {
		return getPathWhereExpression(node, null);
	}

	public static String getPathWhereExpression(DataTreeGroupNode node1, DataTreeGroupNode node2, boolean byObservation) {
		if(byObservation)
			return getPathWhereExpressionByObservation(node1, node2);
		else
			return getPathWhereExpressionByValue(node1, node2);
	}

	public static String getPathWhereExpression(DataTreeGroupNode node1, DataTreeGroupNode node2) {
		return getPathWhereExpressionByObservation(node1, node2);
	}

	/**
	 * Each path's indexes are intersected; when both are non-empty the two sets are intersected
	 * again, otherwise the non-empty one is used, and null results when both are empty. An empty
	 * intersection renders as "(obs=-1)".
	 */
	private static String getPathWhereExpressionByObservation(DataTreeGroupNode node1, DataTreeGroupNode node2) {
		String result = null;
		HashSet obs1 = new HashSet();
		HashSet obs2 = new HashSet();
		getPathValueIndexIntersection(node1, obs1);
		getPathValueIndexIntersection(node2, obs2);
		if(!obs1.isEmpty() && !obs2.isEmpty()) {
			obs1.retainAll(obs2);
			result = getWhereExpression(obs1);
		}
		else if(!obs2.isEmpty())
			result = getWhereExpression(obs2);
		else if(!obs1.isEmpty())
			result = getWhereExpression(obs1);
		return result;
	}

	/**
	 * Walks from the node up to the root, the deepest level first, e.g. a Year node 2001 under
	 * Region "East" gives (Year=2001 and Region="East"); non-numeric values are quoted and a null
	 * or root node gives null.
	 */
	private static String getPathWhereExpressionByValue(DataTreeGroupNode node) {
		String result = null;
		if(node != null && !node.isRoot()) {
			StringBuffer sb = new StringBuffer();
			sb.append("(");
			DataTreeGroupNode root = (DataTreeGroupNode)node.getRoot();
			DataTreeInfo info = (DataTreeInfo)root.getValue();  // root node contains DataTreeInfo as its value
			while(!node.isRoot()) {
				// The group variable is looked up by the node's level index in the DataTreeInfo
				// stored on the root.
				String name = info.getGroupVariableAt(node.getLevelIndex()).getName();
				Object value = node.getValue();
				if(!(value instanceof Number))
					value = "\"" + value.toString() + "\"";
				sb.append(name + "=" + value.toString());
				node = (DataTreeGroupNode)node.getParent();
				if(!node.isRoot())
					sb.append(" and ");
			}
			sb.append(")");
			result = sb.toString();
		}
		return result;
	}

	private static String getPathWhereExpressionByValue(DataTreeGroupNode node1, DataTreeGroupNode node2) {
		String exp1 = getPathWhereExpressionByValue(node1);
		String exp2 = getPathWhereExpressionByValue(node2);
		String result;
		// Both expressions are parenthesized, so they are joined with a bare "and", e.g.
		// "(A=1)and(B=2)".
		if(exp1 != null && exp2 != null)
			result = exp1 + "and" + exp2;
		else if(exp1 == null && exp2 == null)
			result = null;
		else if(exp1 != null)
			result = exp1;
		else
			result = exp2;
		return result;
	}

	public static int[] getPathIncludeList(DataTreeGroupNode node) {
		return getPathIncludeList(node, null);
	}

	public static int[] getPathIncludeList(DataTreeGroupNode node1, DataTreeGroupNode node2) {
		HashSet obs1 = new HashSet();
		HashSet obs2 = new HashSet();
		getPathValueIndexIntersection(node1, obs1);
		getPathValueIndexIntersection(node2, obs2);
		// Intersecting only when node2 is given matters: with node2 null, obs2 is empty and
		// retainAll would empty obs1.
		if(node2 != null)
			obs1.retainAll(obs2);
		return getIncludeList(obs1);
	}

	private static void getPathValueIndexIntersection(DataTreeGroupNode node, HashSet obs) {
		DataTreeGroupNode gn;
		// Starts from the full index set of the level-0 ancestor, then keeps only indexes that
		// every group node from this node upward shares; the walk ends at null or at a negative
		// level index.
		if(node != null && node.getLevelIndex() >= 0) {
			// add all the values of the first node
			gn = DataTreeUtil.findGroupAtLevel(node, 0);
			HashSet s = gn.getValueIndexSet();
			obs.addAll(s);

			// now retain only those values that all the levels have in common
			while(node != null && node.getLevelIndex() >= 0) {
				obs.retainAll(node.getValueIndexSet());
				node = (DataTreeGroupNode)node.getParent();
			}
		}
	}

	/**
	 * Produces e.g. "(obs=3|obs=7)" in HashSet iteration order; an empty set gives "(obs=-1)"
	 * rather than null.
	 */
	public static String getWhereExpression(HashSet obs) {
		String result = null;
		StringBuffer sb = new StringBuffer();
		if(!obs.isEmpty()) {
			int count = 0;
			sb.append("(");
			Iterator iter = obs.iterator();
			while(iter.hasNext()) {
				Object o = iter.next();
				if(count > 0)
					sb.append("|");
				count++;
				sb.append("obs=");
				sb.append(o);
			}
			sb.append(")");
			result = sb.toString();
		}
		else
			result = "(obs=-1)";
		return result;
	}

	public static int[] getIncludeList(HashSet obs) {
		int[] result = new int[obs.size()];
		if(!obs.isEmpty()) {
			int i = 0;
			Iterator iter = obs.iterator();
			while(iter.hasNext()) {
				Object o = iter.next();
				// Elements must be Integer objects; the array order follows the set's iteration
				// order.
				result[i++] = ((Integer)o).intValue();
			}
		}
		return result;
	}

	/**
	 * An empty array gives a root holding a fresh DataTreeInfo; otherwise the first leaf's root
	 * supplies the DataTreeInfo to copy and the root value indexes.
	 */
	public static DataTreeGroupNode copyTree(DefaultMutableTreeNode[] leafNodeArray) {
		DefaultMutableTreeNode node;
		DataTreeGroupNode gn;
		int leafCount = leafNodeArray.length;
		DataTreeGroupNode newRoot = new DataTreeGroupNode();
		if(leafCount == 0)
			newRoot.setValue(new DataTreeInfo());
		else {
			DataTreeResponseNode leaf;
			ArrayList path = new ArrayList();
			DataTreeGroupNode root = (DataTreeGroupNode)leafNodeArray[0].getRoot();

			// make a copy of the root value object
			DataTreeInfo newInfo = new DataTreeInfo((DataTreeInfo)root.getValue());
			newRoot.setValue(newInfo);

			// move the value indexes into the new root
			newRoot.getValueIndexSet().clear();
			newRoot.getValueIndexSet().addAll(root.getValueIndexSet());
			// For each leaf the chain of group nodes below the root is rebuilt with addGroupPath
			// without merging indexes, then a copy of a response leaf is attached; a group-node
			// leaf only contributes its path.
			for(int i=0; i<leafCount; ++i) {
				node = leafNodeArray[i];
				if(node instanceof DataTreeResponseNode) {
					leaf = (DataTreeResponseNode)leafNodeArray[i];
					gn = (DataTreeGroupNode)leaf.getParent();
				}
				else
					gn = (DataTreeGroupNode)node;
				path.clear();
				while(gn.getParent() != null) {
					// Inserting at the front keeps the path ordered from the root's child down to
					// the leaf's group.
					path.add(0, gn);  // add to front so we don't need to reverse the list
					gn = (DataTreeGroupNode)gn.getParent();
				}
				gn = DataTreeUtil.addGroupPath(newRoot, path, false);
				if(node instanceof DataTreeResponseNode)
				    gn.add(new DataTreeResponseNode((DataTreeResponseNode)node));
			}
		}
		return newRoot;
	}
}
