/*
 * Models a node in a table's row hierarchy. It owns child Values and nested RowGroups through
 * lists that reparent on insert, plus one Rows, one Label and a gradient-coloring flag. A child
 * taken from another RowGroup is first removed from that group's matching list, so each child has
 * a single owner. The effective style is adjusted by the nearest Table ancestor.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class RowGroup extends Group
{
   private static final class ValuesList extends ReportElementList
   {
      private ValuesList(RowGroup owner)
      {
         this.owner = owner;
      }

      /**
       * Elements must be Values. When the current parent is a different RowGroup, the element is
       * dropped from that group's values list, then parented to this owner and inserted at index.
       * A parent of any other type is only overwritten.
       */
      public void add(int index, Object element)
      {
         ReportElement currentElement = (ReportElement)element;

         // remove element from its original parent
         ReportElement re = currentElement.getParent();

         if (re != null && re != owner && re instanceof RowGroup)
         {
            RowGroup rowGroup = (RowGroup)re;
            currentElement.setParent(null);
            List tempList = rowGroup.getValues();
            tempList.remove(element);
         }

         ((Values)element).setParent(owner);

         super.add(index, element);
      }

      private final RowGroup owner;
   }

   private static final class RowGroupList extends ReportElementList
   {
      private RowGroupList(RowGroup owner)
      {
         this.owner = owner;
      }

      /**
       * Same reparenting as ValuesList.add, for nested RowGroup elements and the source group's
       * row-group list.
       */
      public void add(int index, Object element)
      {
         ReportElement currentElement = (ReportElement)element;

         // remove element from its original parent
         ReportElement re = currentElement.getParent();

         if (re != null && re != owner && re instanceof RowGroup)
         {
            RowGroup rowGroup = (RowGroup)re;
            currentElement.setParent(null);
            List tempList = rowGroup.getRowGroups();
            tempList.remove(element);
         }

         ((RowGroup)element).setParent(owner);

         super.add(index, element);
      }

      private final RowGroup owner;
   }

   /**
    * Owner-aware lists are created here so that every add through getValues or getRowGroups
    * applies the reparenting rules.
    */
   public RowGroup()
   {
      _values = new ValuesList(this);
      _rowGroups = new RowGroupList(this);
   }

   public Rows getRows()
   {
      return _rows;
   }

   /**
    * The old Rows is detached. If it reports a parent other than this group, that parent is
    * treated as a RowGroup and cleared too before the new Rows is attached.
    */
   public void setRows(Rows rows)
   {
      if (_rows != null)
      {
         if (_rows.getParent() != this && _rows.getParent() != null)
         {
            RowGroup rowGroup = (RowGroup)_rows.getParent();
            _rows.setParent(null);
            rowGroup.setRows(null);
         }
         _rows.setParent(null);
      }
      _rows = rows;
      if (_rows != null)
         _rows.setParent(this);
   }

   public Label getLabel()
   {
      return _label;
   }

   /**
    * Same ownership handling as setRows, applied to the label.
    */
   public void setLabel(Label label)
   {
      if (_label != null)
      {
         if (_label.getParent() != this && _label.getParent() != null)
         {
            RowGroup rowGroup = (RowGroup)_label.getParent();
            _label.setParent(null);
            rowGroup.setLabel(null);
         }
         _label.setParent(null);
      }
      _label = label;
      if (_label != null)
         _label.setParent(this);
   }

   public List getRowGroups()
   {
      return _rowGroups;
   }

   public List getValues()
   {
      return _values;
   }

   /**
    * Expects a Table up the ViewElement parent chain; the loop has no stop for a null parent.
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

   public void setGradientColoring(boolean gradientColoring)
   {
      _gradientColoring = gradientColoring;
   }

   public boolean getGradientColoring()
   {
      return _gradientColoring;
   }

   private List _values;
   private List _rowGroups;
   private Label _label;
   private Rows  _rows;
   private boolean _gradientColoring;
}
