/*
 * Wraps TableView as a single-row-selection table whose header can resort a SortableInterface
 * model. initializeLocalVars fixes the selection, header and tooltip behaviour. setModel sorts a
 * sortable model on its first column, stores it in a shared field and adds header listeners that
 * resort on each valid left click. valueChanged reselects a row when a change would leave none.
 * The current-cell hooks keep focus off the first column while still repainting that column with
 * the current row.
 */
package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.swing.visuals.tableview.SortHeaderRenderer;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A subclass of <code>TableView</code> that works well in
 * Promotion Tool scenarios.
 *
 */

public class PromotionTable extends TableView implements ListSelectionListener
{
  /**
   * Set by setModel or setModel2 when the new model implements SortableInterface; the header
   * listeners read it at click time, so they act on the most recently installed sortable model.
   */
  private SortableInterface sortableModel;

  public PromotionTable()
  {
    super();
  }

  public PromotionTable(int numRows, int numColumns)
  {
    super(numRows, numColumns);
  }

  public PromotionTable(TableModel dm)
  {
    super(dm);
  }

  public PromotionTable(Object[][] rowData,
                        Object[] columnNames)
  {
    super(rowData, columnNames);
  }

  public PromotionTable(Vector rowData,
                        Vector columnNames)
  {
    super(rowData, columnNames);
  }
  
  public PromotionTable(TableModel dm, TableColumnModel cm) 
  {
    super(dm, cm);
  }

  public PromotionTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) 
  {
    super(dm, cm, sm);
  }  
  
  /**
   * While a combo box editor is active, the down arrow opens its popup if it is closed and returns
   * false, so the table's own binding for that key is skipped; all other keys go to the
   * superclass.
   */
  protected boolean processKeyBinding(KeyStroke stroke,
                                      KeyEvent evt,
                                      int condition,
                                      boolean pressed)
  {
    // The down arrow opens the popup of a combo box cell editor
    // instead of being handled by the table

    Component cellEditorComp =
      getEditorComponent();

    if (cellEditorComp != null
        && cellEditorComp instanceof JComboBox
        && evt.getKeyCode() == KeyEvent.VK_DOWN)
    {
      JComboBox combo =
        (JComboBox) cellEditorComp;

      if (!combo.isPopupVisible())
        combo.showPopup();

      return false;
    }
    else
    {
      return super.processKeyBinding(stroke,
                                     evt,
                                     condition,
                                     pressed);
    }
  }

  /**
   * The empty body discards every key event routed through this hook, not only Tab.
   */
  public void processComponentKeyEvent(KeyEvent e)
  {
    // Disable tabbing support
  }

  /**
   * Sets up whole-row, single selection with a fixed column order and no row header or popup menu.
   * This object is registered on both the row model's and the table's selection models, so
   * valueChanged runs for changes in either.
   */
  public void initializeLocalVars()
  {
    super.initializeLocalVars();
  
    setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    
    getTableHeader().setReorderingAllowed(false);
    setRowHeaderVisible(false);
    
    setCellSelectionEnabled(false);
    setColumnSelectionAllowed(false);
    setRowSelectionAllowed(true);
    getRowModel().getSelectionModel().setSelectionMode(
          ListSelectionModel.SINGLE_SELECTION);
    getRowModel().getSelectionModel().addListSelectionListener(this);

    setPopupMenuEnabled(false);
    
    getSelectionModel().addListSelectionListener(this);

    final SortHeaderRenderer headerRenderer = new SortHeaderRenderer();
    headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);
    getTableHeader().setDefaultRenderer(headerRenderer);

    getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Uses the hovered cell's value as the tooltip; a null value clears the tip, and movement
    // outside any cell leaves the previous tip in place.
    addMouseMotionListener(new MouseMotionAdapter()
    {
      public void mouseMoved(MouseEvent event)
      {
        Point p = event.getPoint();
        int hitColumnIndex = columnAtPoint(p);
        int hitRowIndex = rowAtPoint(p);

        if ((hitColumnIndex != -1) && (hitRowIndex != -1))
        {
          Object obj = getValueAt(convertRowIndexToModel(hitRowIndex), convertColumnIndexToModel(hitColumnIndex));
          String tip = null;
          if (obj != null)
            tip = obj.toString();
          setToolTipText(tip);
        }
      }
    });
  }

  /**
   * After installing the model, a sortable model is sorted once on its first column with direction
   * 0, with any SortException ignored, and header listeners are added that resort on left clicks.
   */
  public void setModel(TableModel newModel)
  {
    super.setModel(newModel);

    if (newModel instanceof SortableInterface) 
    {
      sortableModel = (SortableInterface) newModel;

      try 
      {
        sortableModel.sort(new String[]{newModel.getColumnName(0)},
                           new int[]{0});
      } catch (SortException sortE) 
      {
        // ignore
      }

      MouseInputAdapter mouseAdapter = new MouseInputAdapter() 
      {
        // True only between a press made while the header shows its default cursor and the
        // release; any drag in between clears it, so column resizes and drags don't sort.
        boolean pressOk = false;
        
        public void mouseDragged(MouseEvent event) 
        {
          pressOk = false;
        }
        
        public void mousePressed(MouseEvent event) 
        {
          // Only accept the press while the header shows the default cursor
          if (getTableHeader().getCursor() == Cursor.getDefaultCursor())
            pressOk = true;
          else
            pressOk = false;
        }

        public void mouseReleased(MouseEvent event) 
        {          
          // Perform sort if it is the left mouse button
          // and a valid column was press on last time
          if (SwingUtilities.isLeftMouseButton(event)
              && pressOk)
          {
            // Find the column under the mouse
            int col = convertColumnIndexToModel(getTableHeader().columnAtPoint(event.getPoint()));
            // The header point was converted to a model column index, so the name comes from the
            // model's column rather than the view position.
            String columnName = TableViewUtil.getColumnName(getModel(),col);

            if (sortableModel.isSortAllowed() 
                && sortableModel.isColumnSortable(columnName)) 
            {
              // Only the clicked column is sorted afterward. If it is already sorted with
              // direction 0, it flips to 1; otherwise it gets 0, including when it was at 1, was
              // not sorted, or the sort arrays are missing or of different lengths. Example:
              // columns {"Name"}, directions {0}: clicking Name gives 1, clicking it again gives
              // 0, and clicking Type gives 0.
              String [] columns = sortableModel.getSortedColumns();
              int [] directions = sortableModel.getSortedDirections();
              int direction = 0;

              if (columnName != null 
                  && columns != null 
                  && directions != null 
                  && columns.length == directions.length) 
              {  
                for (int i=0 ; i<columns.length ; i++) 
                {		    
                  if (columnName.equals(columns[i])) 
                  {
                    if (directions[i] == 0) 
                    { // Current Direction
                      direction = 1;
                    }                        

                    break;
                  }
                }
              }

              // The lists always hold exactly one entry, so sort receives single-element arrays.
              List newColumns = new ArrayList();
              List newDirections = new ArrayList();
              newColumns.add(columnName);
              newDirections.add(new Integer(direction));

              int size = newDirections.size();
              int ndirections[] = new int[size];
              for (int i=0 ; i<size ; i++) 
              {
                ndirections[i] = ((Integer) newDirections.get(i)).intValue();
              } // end for (i = ...)
              
              try 
              {
                sortableModel.sort((String[])newColumns.toArray(new String[0]), ndirections);
              } catch (SortException sortE) 
              {
                sortE.printStackTrace();
              }
              
              getTableHeader().repaint();
            }
          }
        }
      }; // end MouseInputAdapter mouseAdapter 

      getTableHeader().addMouseMotionListener(mouseAdapter);
      getTableHeader().addMouseListener(mouseAdapter);
    }
  }  

  /**
   * Installs the model and applies the same first-column sort as setModel, but adds no header
   * listeners, so header clicks do not resort.
   */
  public void setModel2(TableModel newModel)
  {
    super.setModel(newModel);

    if (newModel instanceof SortableInterface) 
    {
      sortableModel = (SortableInterface) newModel;

      try 
      {
        sortableModel.sort(new String[]{newModel.getColumnName(0)},
                           new int[]{0});
      } 
      catch (SortException sortE) 
      {
        // ignore
      }
    }
  }  
  
  /**
   * When a change leaves no selected row, the change's first index is reselected if it is still in
   * range. Example: the selection on row 3 is cleared, the event reports first index 3, and row 3
   * is selected again; if only 3 rows remain, nothing is reselected.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    super.valueChanged(e);
    
    int firstIndex = e.getFirstIndex();
    
    // Reselect the first changed row if the selection was cleared
    if (getSelectedRow() == -1
        && getRowCount() > firstIndex)
    {
      setRowSelectionInterval(firstIndex,
                              firstIndex);
    }
  }  

  /**
   * After the superclass settles the current cell, it is moved from column 0 to column 1 whenever
   * there are at least two columns.
   */
  protected void validateCurrentCell()
  {
    super.validateCurrentCell();
    
    if (getColumnCount() > 1
        && getCurrentColumn() == 0)
      setCurrentColumn(1);    
  }  

  /**
   * Also repaints the current row's first-column cell, whose colors the cell renderer derives from
   * selection and focus.
   */
  protected void repaintCurrentCell()
  {
    super.repaintCurrentCell();
    
    if (getCurrentRow() >= 0 && getCurrentColumn() >= 0)
      repaint(getCellRect(getCurrentRow(),0,false));
  } 
  
}
