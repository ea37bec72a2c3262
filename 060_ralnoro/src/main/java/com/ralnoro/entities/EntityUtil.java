/*
 * Builds Swing tree models from nested attribute groups and holds small entity helpers. Both
 * getAttributeGroupsTreeModel forms wrap the root group in a root node and hand it to
 * addSubgroupAsNode, which walks the child groups depth-first.
 */
package com.ralnoro.entities;

import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * EntityUtil is a place to store constants and utility methods
 * associated with entities
 *
 */

public class EntityUtil {

	public static final String PROMPT_VALUE_UPCASED =
		"promptValueUpperCased";

	public static final String PROMPT_VALUES_DISPLAY_FORMATTED =
		"promptValuesDisplayFormatted";

	public static final String MULTIPLE_PROMPT_VALUES_SELECTABLE =
		"multiplePromptValuesSelectable";

	public static final String MULTI_VALUE_STRUCTURED =
		"multiValueStructured";

	public static final String SAS_EDITOR_EXTENDED_PROPERTIES =
		"SASEditorExtendedProperties";

	public static final String SAS_EDITOR_INSTRUCTION_TEXT =
		"SASEditorInstructionText";



	/**
	 * Children are added only when the root group is visible, and expert groups are left out; a
	 * hidden root gives a tree holding just the root node.
	 */
	public static DefaultTreeModel getAttributeGroupsTreeModel(
		AttributeGroupInterface rootAttributeGroup) {
		DefaultMutableTreeNode node =
			new DefaultMutableTreeNode(rootAttributeGroup);
		DefaultTreeModel treeModel =
			new DefaultTreeModel(node);
		if (rootAttributeGroup.isVisible()) {
			addSubgroupAsNode(node, rootAttributeGroup, false);
		}
		return treeModel;
	}

	public static DefaultTreeModel getAttributeGroupsTreeModel(
		AttributeGroupInterface rootAttributeGroup, boolean includeHiddenAttrs) {
		DefaultMutableTreeNode node =
			new DefaultMutableTreeNode(rootAttributeGroup);
		DefaultTreeModel treeModel =
			new DefaultTreeModel(node);
		// The root's visibility is not checked here, and expert groups are kept when
		// includeHiddenAttrs is true.
		addSubgroupAsNode(node, rootAttributeGroup, includeHiddenAttrs);
		return treeModel;
	}

	protected static void addSubgroupAsNode(
		DefaultMutableTreeNode node,
		AttributeGroupInterface attributeGroup, boolean includeHiddenAttrs) {
		AttributeGroupInterface[] groups = attributeGroup.getAttributeGroups();
		int size = groups.length;
		DefaultMutableTreeNode newNode = null;

		for (int i = 0; i < size; i++) {
			// A group is added when includeHiddenAttrs is true or the group is not expert; a
			// skipped expert group drops its whole subtree.
			if (includeHiddenAttrs
				|| (!includeHiddenAttrs && !groups[i].isExpert())) {
				newNode = new DefaultMutableTreeNode(groups[i]);
				// Inserting at index 0 reverses the sibling order, so groups A, B, C appear as C,
				// B, A.
				node.insert(newNode, 0);
				addSubgroupAsNode(newNode, groups[i], includeHiddenAttrs);
			}
		}
	}

	public static Map newMap() {
			return new HashMap(8);
	}

	public static boolean attributeDescriptorHasSupplementalProperty(
			AttributeDescriptorInterface descriptor,
			String supplementalPropName) {
			// Presence is judged only by whether the lookup throws IllegalArgumentException; the
			// returned value is discarded, so a null value still counts as present.
			try {
					descriptor.getSupplementalProperty(supplementalPropName);
					return true;
			} catch (IllegalArgumentException ex) {
					return false;
			}

	}
}
