package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.dataselectors.filters.FilterValuesInterface;
import com.ralnoro.swing.visuals.CheckBoxTree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree that displays filter value nodes by their formatted value or list label.
 */
class AdvancedFilterSelectorPanel$2 extends CheckBoxTree
{
  AdvancedFilterSelectorPanel$2(AdvancedFilterSelectorPanel panel)
  {
    this.panel = panel;
  }

  /**
   * Nodes that implement the filter interfaces take precedence over their user objects. Anything
   * else falls back to the superclass text.
   */
  public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    String valueText = "";
    //
    // Cast to DefaultMutableTreeNode
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
    Object obj = node.getUserObject();
    //
    // Check the node itself first
    if (node instanceof FilterValueInterface)
      valueText = ((FilterValueInterface)node).getFormattedValue();
    else if (node instanceof FilterValuesInterface)
    {
      valueText = ((FilterValuesInterface)node).getListLabel();
    }
    //
    // Then check the user object
    else if (obj instanceof FilterValueInterface)
      valueText = ((FilterValueInterface)obj).getFormattedValue();
    else if (obj instanceof FilterValuesInterface)
    {
      valueText = ((FilterValuesInterface)obj).getListLabel();
    }
    //
    // For any other node types, make a call to superclass
    else
    {
      valueText = super.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
    }

    // Surrounding whitespace is trimmed, and a null formatted value or list label is returned
    // unchanged.
    if (valueText != null)
    {
      valueText = valueText.trim();
    }

    return valueText;
  }

  private final AdvancedFilterSelectorPanel panel;
}
