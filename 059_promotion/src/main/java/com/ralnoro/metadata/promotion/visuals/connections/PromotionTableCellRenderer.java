/*
 * Renders promotion table cells in three styles. The first model column looks like a row header in
 * system control colors. Editable cells of the selected row appear as a one-item combo box. All
 * other cells use window colors, and non-editable ones are blanked. An optional transform set by
 * setTransform converts values before display in both the combo and text paths, and a failed
 * transform leaves the value unchanged.
 */
package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table cell renderer that can be overriden if required.
 * 
 */
public class PromotionTableCellRenderer extends DefaultTableCellRenderer
{
  /**
   * A single combo is reused for every editable cell of the selected row; its model is emptied and
   * refilled on each call.
   */
  private JComboBox combo = new JComboBox();
  private TransformInterface _transform;
  
  public void setTransform(TransformInterface transform)
  {
    _transform = transform;
  }
  
  public Component getTableCellRendererComponent(JTable table,
                                                 Object value,
                                                 boolean isCellSelected,
                                                 boolean hasFocus,
                                                 int row,
                                                 int column)
  {
    Component component =
      super.getTableCellRendererComponent(table,
                                          value,
                                          isCellSelected,
                                          hasFocus,
                                          row,
                                          column);

    int columnModelIndex = table.convertColumnIndexToModel(column);

    boolean editable = table.getModel().isCellEditable(row, columnModelIndex);
    
    if (columnModelIndex == 0)
    {
      if (!isCellSelected)
      {
        super.setBackground(SystemColor.control);
        super.setForeground(SystemColor.controlText);
      }
      else if (!hasFocus && !table.hasFocus()
               && (table.getEditorComponent() == null
                   || !table.getEditorComponent().hasFocus()))
      {
        // Reached when the cell is selected but neither the cell, the table nor its editor has
        // focus: the control color is scaled by 0.85, so (240, 240, 240) becomes (204, 204, 204).
        Color c = SystemColor.control;
        final double FACTOR = 0.85;

        c =
          new Color(Math.max((int)(c.getRed() * FACTOR), 0),
                    Math.max((int)(c.getGreen() * FACTOR), 0),
                    Math.max((int)(c.getBlue() * FACTOR), 0));

        super.setBackground(c);
        super.setForeground(SystemColor.controlText);
      }
      else
      {
        super.setForeground(table.getSelectionForeground());
        super.setBackground(table.getSelectionBackground());
      }
    }
    else if (table.getSelectedRow() == row && editable)
    {
      ((DefaultComboBoxModel) combo.getModel()).removeAllElements();

      if (_transform != null)
      {
        try
        {
          value =
            _transform.transform(value);
        }
        catch (TransformException te)
        { }
      }
        
      ((DefaultComboBoxModel) combo.getModel()).addElement(value);

      combo.setSelectedItem(value);

      // Returning the combo instead of the label makes the cell look like its editor; the combo
      // holds only the current value.
      component = combo;
    }
    else
    {
      if (!editable)
      {
        // Non-editable cells outside the first column show a blank instead of their value.
        setValue(" ");
      }
      
      super.setBackground(SystemColor.window);
      super.setForeground(SystemColor.windowText);
    }

    return component;
  }
  
  /**
   * Text path for the label: applies the transform when one is set, keeps the raw value if the
   * transform throws, and shows null as an empty string.
   */
  protected void setValue(Object value)
  {
    if (_transform != null)
    {
      try
      {
        value =
          _transform.transform(value);
      }
      catch (TransformException te)
      { }
    }
        
    setText((value == null) ? "" : value.toString());
  }
}
