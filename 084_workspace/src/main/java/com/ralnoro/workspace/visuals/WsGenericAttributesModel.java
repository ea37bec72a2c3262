package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.workspace.WATableModel;
import com.ralnoro.workspace.WAUndoable;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Table model of name/value rows built from a metadata object's attributes.
 */
public class WsGenericAttributesModel extends WATableModel {
   /**
    * WsGenericAttributesModel is the model for attribute tables
    * <p>Other table models can be derived from this by overriding
    * some of the member functions.
    */
   private static final long serialVersionUID = 1L;

boolean [] isColumnEditable = { false, true };

   private static WAdminResource bundle = WAdminResource.getBundle(com.ralnoro.workspace.visuals.WsGenericAttributesModel.class);

  public static final int NAME_COL = 0;
  public static final int VALUE_COL = 1;
  static final int TOTAL_COLS = 2;
   /**
   * m_metadata is the SAS object whose values will display in the table
   */
  CMetadata m_metadata = null;
  /**
   * list to hold original data - used to check for changes
   */
  private ArrayList orig_data = null;

  /**
   * attribute values that should be hidden from the metadata user.
   */
  private ArrayList hidden_values = new ArrayList();


   /**
    * <p>default operation for this model is editable, unless the instantiator says otherwise  </p>
    */
   private boolean modelEditable = true;

   /**
    * Constructor
    */
   public WsGenericAttributesModel(CMetadata md) {
     super();
     m_metadata = md;
     columnNames.add(bundle.getString("WsGenericGeneralTableModel.column.name.txt"));
     columnNames.add(bundle.getString("WsGenericGeneralTableModel.column.value.txt"));
     setupModel();
   }

   /**
    * Constructor
    */
   public WsGenericAttributesModel(CMetadata md, ArrayList hiddenvalues) {
      // this(md) loads the rows before the hidden list is assigned, so they are loaded again
      // without the hidden names.
      this(md);
      hidden_values = hiddenvalues;
      setupModel();
   }

  /**
   * Loads attributes into table.
   */
  public void setupModel() {
     try {
       Map h = m_metadata.getAttrs();
       Iterator i = h.keySet().iterator();
       int ndx = 0;
       String key;
       String value;

       // erase the current values
       int rows = getRowCount();
        // Rows are removed from last to first so the remaining indexes stay valid while deleting.
        for (int k = rows - 1; k >= 0; k--) {
          deleteRow(k);
        }
        fireTableDataChanged();
      while (i.hasNext()) {
        key = (String)i.next();
        // filter out hidden values
        if (hidden_values != null && hidden_values.contains(key)) continue;
        value = (String)h.get(key);
        // Creation and update stamps are reformatted for display.
        if (key.equals("MetadataCreated") || key.equals("MetadataUpdated")) {
           value = WsMetadataUtil.formatDate(value, null);
        }
        insertRow(key, value);
        ndx++;
       }
       fireTableDataChanged();
       // reset the original data values
       orig_data = new ArrayList(data);
    }
    catch(RemoteException re){
      // On failure the old rows are already gone and orig_data keeps its previous value.
      Workspace.handleRemoteException(re);
    }
   }


   /**
    * Allows inheriting classes to set the editable
    * status of the model
    */
   public void setModelEditable(boolean is_editable) {
      modelEditable = is_editable;
   }

   public boolean getModelEditable() {
      return(modelEditable);
   }

  /**
   * Cleanup method called by the view just before it is garbage collected.
   */
  public void cleanupModel () {
  }


  /**
   * Return the original data
   */
   public ArrayList getOrigData() {
      return(orig_data);
   }

   /**
    * Set the hidden values in this model
    */
   public void setHiddenAttrs(ArrayList h) {
      hidden_values = h;
   }


  /**
   * @return Number of columns in table
   */
   public int getColumnCount() {
      return(TOTAL_COLS);
   }

   /**
    * Return the class type for the column specified
    */
   public Class getColumnClass(int col) {
      // Cases 2 and 3 go beyond TOTAL_COLS for models that add columns.
      switch (col) {
         case NAME_COL:
          return(String.class);
         case VALUE_COL:
          return(String.class);
         case 2:
          return(String.class);
         case 3:
          return(com.ralnoro.metadata.remote.Document.class);
         default:
          return(Object.class);
      }
   }

   protected Object getDefaultObject(Class c, int row_id) {
      if (c == String.class) {
         // The default name is the current instanceCount, e.g. "4"; other strings default to empty
         // and Document cells to one space.
         if (row_id == NAME_COL) {
            return("" + instanceCount);
         } else {
            return("");
         }
      } else if (c == com.ralnoro.metadata.remote.Document.class) {
         return(" ");
      }
      return(super.getDefaultObject(c, row_id));
   }

   /**
   * Return the value column of the specified row.
   * This object is obtained from the stored rows within this model
   * @param row int
   * @return Object
   */
  public Object getRowValue(int row) {
    Object value;

    // The row index must be within data; a null row yields a null value.
    ArrayList val = (ArrayList)data.get(row);
    if (val != null) {
      value = val.get(1);
    }
    else {
      value = null;
    }
    return(value);
  }


  /**
  * Returns true if the table cell is editable.
  * First result is based on static setting for the column at creation time
  * but may be overridden by dynamic conditions.  The relevant contiditions
  * are:
  *
  *    - model is not editable
  *    - row has a specific value in first column.
  */
  public boolean isCellEditable(int row, int column) {
    boolean editable;
    String str_val;

    // A non-editable model overrides the per-column setting.
    if (!modelEditable) {
      editable = false;
    }
    else {
      editable = isColumnEditable[column];
     if (editable && column == VALUE_COL) {
       str_val = (String)getValueAt(row, column-1);
       if (str_val != null) {
          // System-managed attributes, matched case-insensitively against bundle names, stay
          // read-only.
          if (str_val.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.FQID.notrans"))) {
            editable = false;
          }
          else if (str_val.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.Created.notrans"))) {
            editable = false;
          }
          else if (str_val.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.Updated.notrans"))) {
            editable = false;
          }
          else if (str_val.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.Id.notrans"))) {
            editable = false;
          }
          else if (str_val.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.MetadataCreated.notrans"))) {
            editable = false;
          }
          else if (str_val.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.MetadataUpdated.notrans"))) {
            editable = false;
          }
          else if (str_val.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.LockedBy.notrans"))) {
            editable = false;
          }
          else if (str_val.equalsIgnoreCase(bundle.getString("WsGenericGeneralTableModel.uneditablerow.ChangeState.notrans"))) {
            editable = false;
          }
       }
     }
    }
    return(editable);
  }


  /**
   * Sets the value in the cell at columnIndex and rowIndex to aValue.
   */
  public void setValueAt(Object value, int row, int column) {

    // Out-of-range rows are ignored; values that are neither lists nor strings change nothing but
    // still fire an update.
    if (row < data.size()) {
      if(value instanceof ArrayList){
        data.set(row, value);
      }
      else if(value instanceof String) {
         ArrayList a = (ArrayList)data.get(row);
          switch (column) {
          case NAME_COL:
            a.set(NAME_COL, value);
            break;
          case VALUE_COL:
            a.set(VALUE_COL, value);
            break;
          }
      }
      fireTableCellUpdated(row, column);
    }
  }


  /**
   * Appends a row with the given name and value to the table.
   *
   * @return boolean
   */
  public boolean insertRow(String name, String value) {
    boolean result = true;

      // Counts every insert; the count feeds the default name in getDefaultObject.
      instanceCount++;
      ArrayList a = new ArrayList();
      a.add(name);
      a.add(value);
      data.add(a);
      fireTableRowsInserted(data.size()-1, data.size()-1);
    return(result);
  }


  /**
   * Appends an entry with the given name and value to the table, returns
   * an undo action object
   * @return WAUndoable
   */
  public WAUndoable undoableInsertRow(String name, String value) {
    ArrayList aRow;
    WAUndoable dummyUndoable;
       instanceCount++;
       aRow = new ArrayList();
       aRow.add(name);
       aRow.add(value);
       // The undo action records the new row and its index.
       data.add(aRow);
       fireTableRowsInserted(data.size()-1, data.size()-1);
       dummyUndoable = new UndoableInsertRow(aRow, data.size()-1);
       return(dummyUndoable);
  }
}
