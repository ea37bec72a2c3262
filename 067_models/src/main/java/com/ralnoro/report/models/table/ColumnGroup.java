/*
 * Models a node in a table's column hierarchy. It owns child Values and nested ColumnGroups
 * through lists that reparent elements on insert, plus one Columns, one Label and a
 * gradient-coloring flag. Adding a child that belongs to another ColumnGroup first removes it from
 * that group's matching list, so each child has a single owner. The effective style is passed to
 * the nearest Table ancestor for cell-spacing adjustment.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class ColumnGroup extends Group
{
   private static final class ValuesList extends ReportElementList
   {
      private ValuesList(ColumnGroup owner)
      {
         this.owner = owner;
      }

      /**
       * Elements must be Values, because of the cast. If the element currently belongs to a
       * different ColumnGroup, it is removed from that group's values list before being parented
       * to this owner and inserted at index. A previous parent that is not a ColumnGroup is only
       * overwritten, with no list removal.
       */
      public void add(int index, Object element)
      {
         ReportElement currentElement = (ReportElement)element;

         // remove element from its original parent
         ReportElement re = currentElement.getParent();

         if (re != null && re != owner && re instanceof ColumnGroup)
         {
            ColumnGroup columnGroup = (ColumnGroup)re;
            currentElement.setParent(null);
            List tempList = columnGroup.getValues();
            tempList.remove(element);
         }

         ((Values)element).setParent(owner);

         super.add(index, element);
      }

      private final ColumnGroup owner;
   }

   private static final class ColumnGroupList extends ReportElementList
   {
      private ColumnGroupList(ColumnGroup owner)
      {
         this.owner = owner;
      }

      /**
       * Same reparenting as ValuesList.add, but for nested ColumnGroup elements and the source
       * group's column-group list.
       */
      public void add(int index, Object element)
      {
         ReportElement currentElement = (ReportElement)element;

         // remove element from its original parent
         ReportElement re = currentElement.getParent();

         if (re != null && re != owner && re instanceof ColumnGroup)
         {
            ColumnGroup columnGroup = (ColumnGroup)re;
            currentElement.setParent(null);
            List tempList = columnGroup.getColumnGroups();
            tempList.remove(element);
         }

         ((ColumnGroup)element).setParent(owner);

         super.add(index, element);
      }

      private final ColumnGroup owner;
   }

   /**
    * The lists are built with this group as owner, so inserts made through getValues and
    * getColumnGroups apply the reparenting rules.
    */
   public ColumnGroup()
   {
      _values = new ValuesList(this);
      _columnGroups = new ColumnGroupList(this);
   }

   public Columns getColumns()
   {
      return _columns;
   }

   /**
    * The old Columns is detached first. If it reports another parent, that parent is treated as a
    * ColumnGroup and cleared as well before the new Columns is attached.
    */
   public void setColumns(Columns columns)
   {
      if (_columns != null)
      {
         if (_columns.getParent() != null && _columns.getParent() != this)
         {
            ColumnGroup columnGroup = (ColumnGroup)_columns.getParent();
            _columns.setParent(null);
            columnGroup.setColumns(null);
         }
         _columns.setParent(null);
      }
      _columns = columns;
      if (_columns != null)
         _columns.setParent(this);
   }

   public Label getLabel()
   {
      return _label;
   }

   /**
    * Same ownership handling as setColumns, applied to the label.
    */
   public void setLabel(Label label)
   {
      if (_label != null)
      {
         if (_label.getParent() != null && _label.getParent() != this)
         {
            ColumnGroup columnGroup = (ColumnGroup)_label.getParent();
            _label.setParent(null);
            columnGroup.setLabel(null);
         }
         _label.setParent(null);
      }
      _label = label;
      if (_label != null)
         _label.setParent(this);
   }

   public List getColumnGroups()
   {
      return _columnGroups;
   }

   public List getValues()
   {
      return _values;
   }

   public void setGradientColoring(boolean gradientColoring)
   {
      _gradientColoring = gradientColoring;
   }

   public boolean getGradientColoring()
   {
      return _gradientColoring;
   }


   /**
    * Expects a Table somewhere up the ViewElement parent chain; the loop has no stop for a null
    * parent.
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
	
   /**
    * Both lists are returned directly by their getters, so callers change them in place and get
    * the owner-aware add behavior.
    */
   private List                       _values;
   private List                       _columnGroups;
   private Label                      _label;
   private Columns                    _columns;
   private boolean                    _gradientColoring;
}
