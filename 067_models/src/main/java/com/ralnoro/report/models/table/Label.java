/*
 * Models a label for table parts, extending RichText with stacking, visibility and a position. The
 * position's default depends on where the label sits in the table. Stacking and visibility start
 * as true.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.text.RichText;

public class Label extends RichText
{
   public Label()
   {
      _isStacked = true;
      _isVisible = true;
   }

   public boolean isStacked()
   {
      return _isStacked;
   }

   public void setStacked(boolean isStacked)
   {
      _isStacked = isStacked;
   }

   public void setPosition(String position)
   {
      _position = position;
   }

   /**
    * Skips Values and Value ancestors to find the governing element. Only when no position is set
    * does it pick a default: Table, Columns, Column or ColumnGroup give "top", and RowGroup, Rows
    * or Row give "left". Any other parent leaves the position unset. The default is stored, so it
    * persists if the label is later moved. For example, a label inside Values under a RowGroup
    * resolves to "left".
    */
   public String getPosition()
   {
       ReportElement reportElement = getParent();
       while (reportElement instanceof Values || reportElement instanceof Value)
       {
           reportElement = reportElement.getParent();
       }

       if (_position == null || _position.length() == 0)
       {
           if (reportElement instanceof Table || reportElement instanceof Columns ||
               reportElement instanceof Column || reportElement instanceof ColumnGroup)
           {
               _position = positionTop;
           }
           else if (reportElement instanceof RowGroup || reportElement instanceof Rows ||
                    reportElement instanceof Row)
           {
               _position = positionLeft;
           }
       }

       return _position;
   }

   public boolean isVisible()
   {
      return _isVisible;
   }

   public void setVisible(boolean isVisible)
   {
      _isVisible = isVisible;
   }

   public static final String positionTop       = "top";
   public static final String positionBottom    = "bottom";
   public static final String positionLeft      = "left";

   private boolean            _isStacked;
   private boolean            _isVisible;
   private String             _position;

   /**
    * Unlike the other table parts, this walk stops when a parent is not a ViewElement and returns
    * the style unadjusted. A label outside any Table therefore still gets a style.
    */
   public Style getEffectiveStyle() {
      Style style = super.getEffectiveStyle();

      ViewElement viewElement = (ViewElement)getParent();
      while (!(viewElement instanceof Table)) {
         if (viewElement.getParent() instanceof ViewElement) {
            viewElement = (ViewElement)viewElement.getParent();
         } else {
            return style;
         }
      }

      ((Table)viewElement).updateStyleForCellSpacing(style);

      return style;
   }
}
