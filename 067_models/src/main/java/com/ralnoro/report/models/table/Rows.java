/*
 * Models a container of table rows. It holds an ordering string, a Label, a Summary and a list of
 * children that may be single Row objects or nested Rows. The list reparents each inserted child
 * to this container and removes it from another Rows' list first. The effective style is adjusted
 * by the nearest Table ancestor for cell spacing.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class Rows extends ViewElement
{
   private static final class RowsList extends ReportElementList
   {
      private RowsList(Rows owner)
      {
         this.owner = owner;
      }

      /**
       * Accepts Row or nested Rows; any other object is ignored and not added. For either kind, if
       * the element belongs to a different Rows, it is removed from that container's list, then
       * parented to this owner and inserted at index.
       */
      public void add(int index, Object element)
      {
         if (element instanceof Row)
         {
            ReportElement currentElement = (ReportElement)element;

            // remove element from its original parent
            ReportElement re = currentElement.getParent();

            if (re != null && re != owner && re instanceof Rows)
            {
               Rows rows = (Rows)re;
               currentElement.setParent(null);
               List tempList = rows.getRowsList();
               tempList.remove(element);
            }

            ((Row)element).setParent(owner);

            super.add(index, element);
         }
         else if (element instanceof Rows)
         {
            ReportElement currentElement = (ReportElement)element;

            // remove element from its original parent
            ReportElement re = currentElement.getParent();

            if (re != null && re != owner && re instanceof Rows)
            {
               Rows rows = (Rows)re;
               currentElement.setParent(null);
               List tempList = rows.getRowsList();
               tempList.remove(element);
            }

            ((Rows)element).setParent(owner);

            super.add(index, element);
         }
      }

      private final Rows owner;
   }

   /**
    * Named order values; setOrder stores any string without checking it against these.
    */
   public static final String SPECIFIED = "specified";
   public static final String DATA      = "data";

   public Rows()
   {
      _rowsList = new RowsList(this);
   }

   public String getOrder()
   {
      return _order;
   }

   public void setOrder(String order)
   {
      _order = order;
   }

   public Label getLabel()
   {
      return _label;
   }

   /**
    * The old label is detached. If it reports another parent, that parent is treated as a Rows and
    * cleared as well before the new label is attached.
    */
   public void setLabel(Label label)
   {
      if (_label != null)
      {
         if (_label.getParent() != null && _label.getParent() != this)
         {
            Rows rows = (Rows)_label.getParent();
            _label.setParent(null);
            rows.setLabel(null);
         }
         _label.setParent(null);
      }
      _label = label;
      if (_label != null)
         _label.setParent(this);
   }

   public Summary getSummary()
   {
      return _summary;
   }

   /**
    * Same ownership handling as setLabel, applied to the summary.
    */
   public void setSummary(Summary summary)
   {
      if (_summary != null)
      {
         if (_summary.getParent() != null && _summary.getParent() != this)
         {
            Rows rows = (Rows)_summary.getParent();
            _summary.setParent(null);
            rows.setSummary(null);
         }
         _summary.setParent(null);
      }
      _summary = summary;
      if (_summary != null)
         _summary.setParent(this);
   }

   /**
    * Returns the owner-aware list itself, so adds go through RowsList's reparenting.
    */
   public List getRowsList()
   {
      return _rowsList;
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

   private String _order;
   private List _rowsList;
   private Label _label;
   private Summary _summary;
}
