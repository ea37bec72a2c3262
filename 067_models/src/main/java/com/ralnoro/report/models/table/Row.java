/*
 * Models a table row with a variable, a visibility flag, and an owned Label and Cell. It finds its
 * shown label either from itself or from the enclosing Table. Its effective style is adjusted by
 * the nearest Table ancestor for cell spacing.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;

public class Row extends ViewElement
{
   public Row()
   {
      _isVisible = true;
   }

   /**
    * Its own label is returned as is, even with no content; unlike Column, no settings are merged
    * onto the Table's label. Otherwise it returns the Table ancestor's label for the variable,
    * reparented to this row. Returns null when there is no variable, no Table or no such label.
    */
   public Label getEffectiveLabel()
   {
      if (_label != null)
      {
         return _label;
      }
      if (_variable != null)
      {
          // find the parent Table
          Table table = null;
          ReportElement parent = this;
          while (parent != null)
          {
              parent = parent.getParent();
              if (parent instanceof Table)
              {
                  table = (Table)parent;
                  break;
              }
          }
          if (table != null)
          {
              // look up the label in the table.
              Label l = table.getVariableLabel(_variable);
              if (l != null)
              {
                  l.setParent(this);
              }
              return l;
          }
      }
      return null;
   }

   public Label getLabel()
   {
      return _label;
   }

   /**
    * The old label is detached. If it reports another parent, that parent is treated as a Row and
    * cleared as well, keeping one owner per label.
    */
   public void setLabel(Label label)
   {
      if (_label != null)
      {
         if (_label.getParent() != null && _label.getParent() != this)
         {
            Row row = (Row)_label.getParent();
            _label.setParent(null);
            row.setLabel(null);
         }
         _label.setParent(null);
      }
      _label = label;
      if (_label != null)
         _label.setParent(this);
   }

   public Cell getCell()
   {
      return _cell;
   }

   /**
    * Same ownership handling as setLabel, applied to the cell.
    */
   public void setCell(Cell cell)
   {
      if (_cell != null)
      {
         if (_cell.getParent() != null && _cell.getParent() != this)
         {
            Row row = (Row)_cell.getParent();
            _cell.setParent(null);
            row.setCell(null);
         }
         _cell.setParent(null);
      }

      _cell = cell;
      if (_cell != null)
         _cell.setParent(this);
   }

   public String getVariable()
   {
      return _variable;
   }

   public void setVariable(String variable)
   {
      _variable = variable;
   }

   public boolean isVisible()
   {
      return _isVisible;
   }

   public void setVisible(boolean isVisible)
   {
      _isVisible = isVisible;
   }

   /**
    * Expects a Table ancestor through ViewElement parents; the loop has no stop for a null parent.
    */
   public Style getEffectiveStyle() {
        Style style = super.getEffectiveStyle();

        ViewElement viewElement = (ViewElement)getParent();
        while (!(viewElement instanceof Table)) {
            viewElement = (ViewElement)viewElement.getParent();
        }

        ((Table)viewElement).updateStyleForCellSpacing(style);

        return style;
    }

   private String _variable;
   private boolean _isVisible;
   private Label _label;
   private Cell _cell;
}
