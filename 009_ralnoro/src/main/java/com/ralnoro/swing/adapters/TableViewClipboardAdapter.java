package com.ralnoro.swing.adapters;

import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * A TableView clipboard adapter for cell, row and column selections.
 */
public class TableViewClipboardAdapter extends JTableClipboardAdapter {
  protected TableView table;

  /**
   * @param table TableView
   */
  public TableViewClipboardAdapter(TableView table) {
    super(table);
    // This keeps a TableView-typed reference so the TableView selection methods can be called
    // without casting.
    this.table = table;
  }

  /**
   * Tests if copy will work for this table.
   * @param table
   * @return boolean whether you can copy from this table
   */
  public static boolean canCopy(TableView table) {
    int rowCount = table.getRowCount();
    int colCount = table.getColumnCount();
    int numCols = table.getSelectedColumnCount();
    int numRows = table.getSelectedRowCount();
    int numCells = table.getSelectedCellCount();

    int cellsSelected[][] = table.getSelectedCells();
    int rowsSelected[] = table.getSelectedRows();
    int colsSelected[] = table.getSelectedColumns();
    
    boolean ret = false;
    if (table.getCellSelectionEnabled() && numCells > 0 &&
        (numCols == 0 || numCols == colCount) &&
        (numRows == 0 || numRows == rowCount)) {
      /* Cells are selected - Copy allowed for rectangular block */
            int x1 = cellsSelected[0][0];
            int y1 = cellsSelected[0][1];
            int x2 = cellsSelected[cellsSelected.length - 1][0];
            int y2 = cellsSelected[cellsSelected.length - 1][1];
            ListSelectionModel lsm = table.getSelectionModel();
            int min = lsm.getMinSelectionIndex();
            int max = lsm.getMaxSelectionIndex();
            // Is the selection a rectangular block?
            if ( (Math.abs(x2 - x1) + 1) * (Math.abs(y2 - y1) + 1) ==
                numCells && lsm.isSelectedIndex(min) &&
                lsm.isSelectedIndex(max)) {
              ret = true;
            } else {
              // A cell selection that is not rectangular refuses the copy at once, even if the row
              // or column tests below would pass.
              return false;
            } // end if....else
      } 
    if (table.getColumnSelectionAllowed() && numCols > 0 &&
        (numCells == 0 || numCells == colCount * rowCount) &&
        (numRows == 0 || numRows == rowCount)) {
      ret = true;
    }
    if (table.getRowSelectionAllowed() && numRows > 0 &&
        (numCells==0 || numCells == colCount * rowCount) &&
        (numCols == 0 || numCols == colCount)) {
      ret = true;
    }

    return ret;
  }

  /**
   * Tests if cut will work for this table: the selection must be
   * copyable and every selected cell editable.
   * @param table
   * @return boolean whether you can cut from this table
   */
public static boolean canCut(TableView table) {

	  // Cut first requires the selection to be copyable, then checks every affected cell.
	  boolean ret = canCopy(table);
	  if (ret) {
	    /* Copy allowed. Check editability */
	    int cells[][] = table.getSelectedCells();
	    for (int i = 0; i < cells.length; i++) {
	      // Single selected cells, whole selected rows and whole selected columns are each
	      // checked. The first non-editable cell refuses the cut.
	      if (!table.isCellEditable(cells[i][0], cells[i][1])) return false;
	    }

	    int rows[] = table.getSelectedRows();
	    int colCount = table.getColumnCount();
	    for (int i = 0; i < rows.length; i++) {
	      for (int j = 0; j < colCount; j++) {
	        if (!table.isCellEditable(rows[i], j)) return false;
	      }
	    }

	    int cols[] = table.getSelectedColumns();
	    int rowCount = table.getRowCount();
	    for (int i = 0; i < cols.length; i++) {
	      for (int j = 0; j < rowCount; j++) {
	        if (!table.isCellEditable(j, cols[i])) return false;
	      }
	    }
	  } // end if
	  return ret;
	}

  /**
   * Tests if paste will work for this table.
   * Indicates whether you can copy the data in the clipboard to this
   * table.
   * @param table TableView
   * @return boolean
   */
  public static boolean canPaste(TableView table) {
    boolean ret = false;
    // Paste needs the current selection to pass the same shape rules as copy.
    if (canCopy(table)) {
      try {
        Transferable transfer = getClipboard().getContents(null);
        if (transfer != null &&
            transfer.isDataFlavorSupported(DataFlavor.stringFlavor)) {
          String data = (String)transfer.getTransferData(DataFlavor.
              stringFlavor);
          
          List clipboardGrid = parseContents(data);
          // Nothing parsed means nothing to paste.
          if (clipboardGrid.isEmpty()) {
        	  return false;
          }
          int clipRowCount = clipboardGrid.size();
          // The grid width is its widest row and never less than 1, because rows may differ in
          // length.
          int clipColCount = 1;
          List colList = null;
          for (int i=0; i<clipRowCount; i++) {
        	  colList = (List) clipboardGrid.get(i);
        	  if (colList.size() > clipColCount) {
        		  clipColCount = ((List)clipboardGrid.get(i)).size();
        	  }
          }
          int startRow=0;
          int startCol=0;
          int numCells = table.getSelectedCellCount();
          int numSelectedCols = table.getSelectedColumnCount();
          int numSelectedRows = table.getSelectedRowCount();
          int colsSelected[] ;
          int rowsSelected[] ;
          int cellsSelected[][] = table.getSelectedCells(); 
          if (numSelectedRows > 0) {
            rowsSelected = table.getSelectedRows();
            startRow = 
                 rowsSelected[0];
          } 
          if (numSelectedCols > 0) {
            colsSelected = table.getSelectedColumns();
            startCol = 
                 (colsSelected[0]);
          }
          
          if (table.getCellSelectionEnabled() && numSelectedCols == 0 &&
              numSelectedRows == 0) {
              if (numCells > 0) {
                  /* Cells are selected */
                  startRow = cellsSelected[0][0];
                  startCol = cellsSelected[0][1];
           }
          } else if (table.getColumnSelectionAllowed() && 
        		  numCells == 0 && numSelectedRows == 0) {
        	  startRow = Math.max(0, table.getCurrentRow());
          } else if (table.getRowSelectionAllowed() && 
        		  numCells == 0 && numSelectedCols == 0) {
        	  startCol = Math.max(0, table.getCurrentColumn());
          }
          
          // Only the part of the clipboard grid that lands inside the table is checked. For
          // example, startRow 8, five clipboard rows and a ten-row table check rows 8 and 9.
          int rowMax = Math.min(startRow+clipRowCount, table.getRowCount());
          int colMax = Math.min(startCol+clipColCount, table.getColumnCount());
          
          for (int i=startRow; i < rowMax; i++) {
        	  for (int j=startCol; j < colMax; j++) {
        		  // A single non-editable target cell refuses the whole paste.
        		  if (!table.isCellEditable(i, j)) {
        			  return false;
        		  }
        	  }
          }
          ret = true;
        }
      }catch (UnsupportedFlavorException e) {
    	  e.printStackTrace();
      }catch (IOException ie) {
    	  ie.printStackTrace();
      }
    }
    return ret;
  }

  /**
   * Copy the selected cells to the clipboard, optionally replacing
   * the copied values with replaceString.
   */
  protected void copyCellsToClipboard(boolean replace, String replaceString) {
	boolean cont = false;
	// Cutting also requires every affected cell to be editable, because each copied cell is
	// overwritten with replaceString.
	if (replace) {
		cont = canCut(table);
	} else {
		cont = canCopy(table);
	}
	if (cont) {
	int rowCount = table.getRowCount();
    int colCount = table.getColumnCount();
    int numCols = table.getSelectedColumnCount();
    int numRows = table.getSelectedRowCount();
    int numCells = table.getSelectedCellCount();
    
    int cellsSelected[][] = table.getSelectedCells();
    int rowsSelected[] = table.getSelectedRows();
    int colsSelected[] = table.getSelectedColumns();
    
    // Buffer for storing copy data
    StringBuffer sbf = new StringBuffer();
    
    // Storage for column classes
    Class[] colClasses = new Class[colCount];
    for (int i=0; i<colCount; i++) {
      colClasses[i] = table.getModel().getColumnClass(i);
    }

    if (table.getCellSelectionEnabled() && numCells > 0) {
      // Check to ensure we have selected only a contiguous block of
      // cells
      int x1 = cellsSelected[0][0];
      int y1 = cellsSelected[0][1];

      int x2 = cellsSelected[cellsSelected.length - 1][0];
      int y2 = cellsSelected[cellsSelected.length - 1][1];

      ListSelectionModel lsm = table.getSelectionModel();
      int min = lsm.getMinSelectionIndex();
      int max = lsm.getMaxSelectionIndex();
      // Is the selection a rectangular block?
      if ( (Math.abs(x2 - x1) + 1) * (Math.abs(y2 - y1) + 1) ==
          numCells && lsm.isSelectedIndex(min) &&
          lsm.isSelectedIndex(max)) {

        // Copy cells from model to buffer
        Object value;
        for (int i = 0; i < numCells; i++) {
          int x = cellsSelected[i][0];
          int y = cellsSelected[i][1];
          if (x < rowCount && y < colCount) { // Check for items out of bounds
            // The value is read before any replacement, so a cut still puts the old contents on
            // the clipboard.
            value = replaceNull(transform(table.getValueAt(x,y)));
            sbf.append(value);
            if (replace) {
          	  table.setValueAt(replaceString, x, y);
            }
            // Check to ensure this isn't the last cell
            if (i < numCells - 1) {
              // If the next cell is on the same row, add tab
              if (x == cellsSelected[i + 1][0]) {
                sbf.append("\t");
              } else {
                // Otherwise, add newline
                sbf.append("\n");
              } // end if...else
            } // end if
          } // end if x < rowCount
        } // end for
      }
    } else if (table.getColumnSelectionAllowed() && numCols > 0) {
      /* Columns are selected - Copy will complete columns */
      numRows = rowCount;
      // Copy columns into buffer
      for (int i = 0; i < numRows; i++) {
        for (int j = 0; j < numCols; j++) {
          if (colsSelected[j] < colCount) { // Check for items out of
            //bounds
            Object value = replaceNull(transform(table.getValueAt(i, colsSelected[j])));
            sbf.append(value);
            if (replace) {
          	  table.setValueAt(replaceString, i, colsSelected[j]);
            }
            if (j < numCols - 1) {
              sbf.append("\t");
            }
          }// end if colsSelected[j] < colCount
        } // end for
        // Row and column copies end every line, including the last, with a newline.
        sbf.append("\n");
      } // end for
    } else if (table.getRowSelectionAllowed() && numRows > 0) {
      // Rows are selected - Copy will complete rows
      numCols = colCount;

      for (int i = 0; i < numRows; i++) {
        for (int j = 0; j < numCols; j++) {
          if (rowsSelected[i] < rowCount) { // Check for items out of
            //bounds
            Object value = replaceNull(transform(table.getValueAt(rowsSelected[i], j)));
            sbf.append(value);
            if (replace) {
          	  table.setValueAt(replaceString, rowsSelected[i], j);
            }
            if (j < numCols - 1) {
              sbf.append("\t");
            }
          } // end if
        } //end for
        sbf.append("\n");
      } // end for
    } else {
      // Nothing is selected. Just return
      return;
    } // end if....else if
    // Place buffer in clipboard
    stringSelection = new StringSelection(sbf.toString());
    // The selection is passed as both the contents and the clipboard owner.
    getClipboard().
      setContents(stringSelection, stringSelection);

	}

  }

  /**
   * Paste the data in the clipboard at the selected cells
   */
  public void pasteSelectedCells() {

	if (canPaste(table)) {
	  
	  // numRows and numCols cap how much of the clipboard is written. They start at the full table
	  // size, so a single selected cell takes the whole clipboard from that cell, clipped at the
	  // table edges.
	  int startRow = 0;
	  int startCol = 0;
	  int rowCount = table.getRowCount();
	  int columnCount = table.getColumnCount();
	  
      int numRows = rowCount;
      int numCols = columnCount;
      int numCells = table.getSelectedCellCount();
      int numSelectedCols = table.getSelectedColumnCount();
      int numSelectedRows = table.getSelectedRowCount();
      int colsSelected[] ;
      int rowsSelected[] ;
      int cellsSelected[][] = table.getSelectedCells();    
      colsSelected = table.getSelectedColumns();
      rowsSelected = table.getSelectedRows();
      if (table.getSelectedRowCount() > 0) {
         startRow = table.getSelectedRows()[0];
      }
      if (table.getSelectedColumnCount() > 0) {
	  	   startCol = table.getSelectedColumns()[0];
      }
	    
	    // Cell paste starts at the first selected cell. When only rows or columns are selected,
	    // the start comes from the first selected row or column instead.
	    if (table.getCellSelectionEnabled() && numSelectedCols == 0 && numSelectedRows == 0) {
	        if (numCells > 0) {
	            /* Cells are selected */
	            // Check to ensure we have selected only a contiguous block of
	            // cells
	            int x1 = cellsSelected[0][0];
	            int y1 = cellsSelected[0][1];

	            if (numCells > 1) {
	              int x2 = cellsSelected[cellsSelected.length - 1][0];
	              int y2 = cellsSelected[cellsSelected.length - 1][1];

	              ListSelectionModel lsm = table.getSelectionModel();
	              int min = lsm.getMinSelectionIndex();
	              int max = lsm.getMaxSelectionIndex();
	              // Is the selection a rectangular block?
	              if ( (Math.abs(x2 - x1) + 1) * (Math.abs(y2 - y1) + 1) !=
	                  numCells || !lsm.isSelectedIndex(min) ||
	                  !lsm.isSelectedIndex(max)) {
	                // A non-rectangular cell selection makes the paste do nothing.
	                return;
	              }
	               /* For selection size greater than one, paste to end of selection */
	              
	              int nr = cellsSelected[cellsSelected.length-1][0] - cellsSelected[0][0] + 1;
	              int nc = cellsSelected[cellsSelected.length-1][1] - cellsSelected[0][1] + 1;
	              if (nr > 1) {
	               numRows = nr;
	              }
	              if (nc > 1) {
	               numCols = nc;
	              }
	            }
	            startRow = x1;
	            startCol = y1;
	          } // end if numCells > 0
	        } else if (table.getColumnSelectionAllowed() && numCells == 0 && numSelectedRows == 0) {
	           /* Columns are selected */
		       if (numSelectedCols > 1) {
			           // Several selected columns limit the paste width to that many columns.
			           numCols = Math.min(numSelectedCols, columnCount);
	           }
	           // getCurrentRow may be negative, so it is clamped to 0. Pasted column data then
	           // starts at that row.
	           startRow = Math.max(0, table.getCurrentRow());
	        } else if (table.getRowSelectionAllowed() && numCells == 0 && numSelectedCols == 0) {
	        /* Rows are selected */
	           if (numSelectedRows > 1) {
	             // Several selected rows limit the paste height to that many rows.
	             numRows = Math.min(numSelectedRows, rowCount);
	           }
	           startCol = Math.max(0, table.getCurrentColumn());
	        } 

	    try {
	        Transferable transfer = getClipboard().getContents(this);
	        if (transfer != null &&
	            transfer.isDataFlavorSupported(DataFlavor.stringFlavor)) {
	          String data = (String)transfer.getTransferData(DataFlavor.
	              stringFlavor);
	          List clipboardGrid = parseContents(data);
	          if (clipboardGrid.isEmpty()) {
	              return;
	          }
	          int clipRowCount = clipboardGrid.size();
	          int colCount = 1;
	          for (int i=0; i<clipRowCount; i++) {
	            if (((List)clipboardGrid.get(i)).size() > colCount) {
	                colCount = ((List)clipboardGrid.get(i)).size();
	            }
	          }
	          
	          int iTemp = 0;
	          int jTemp = 0;
	          int count = 0;
	          
	          // Storage for column classes
	          Class[] colClasses = new Class[columnCount];
	          for (int i=0; i<columnCount; i++) {
	            colClasses[i] = table.getColumnClass(i);
	          }

	          List colList = null;
	          
	          for (int rIdx = 0; rIdx < clipRowCount; rIdx++) {
	        	  if (rIdx < numRows) {
	        		  colList = (List) clipboardGrid.get(rIdx);
		        	  for (int cIdx = 0; cIdx < colCount; cIdx++) {
		        		  if (cIdx < numCols) {
		    	              Object value = null;
		    	              // Clipboard rows shorter than the widest row are padded with empty
		    	              // strings. Those empty values overwrite the matching target cells.
		    	              if (cIdx < colList.size()) { 
		    	                  value = colList.get(cIdx);
		    	              } else {
		    	            	  value = "";
		    	              }
		    		          if (table.getCellSelectionEnabled() &&
		    		              numSelectedCols == 0 && numSelectedRows == 0 ) {
		    		        	  /* One-One relationship between source and selected cells */
		    		              iTemp = 0;
		    		              jTemp = 0;
		    		    		  
		    		          } else if (table.getRowSelectionAllowed() && 
		    		        		  numCells == 0 && numSelectedCols == 0 ) {
		    		        	  /* One-One relationship between source rows and selected rows */
		    		        	  if (rIdx < rowsSelected.length) {
		    		        		  iTemp = rowsSelected[rIdx] - rIdx - startRow;
		    		        	  }
		    		          } else if (table.getColumnSelectionAllowed() && 
		    		        		  numSelectedRows == 0 && numCells == 0) {
		    		        	  /* One-One relationship between source cols and selected columns */
		    		        	  if (cIdx < colsSelected.length) {
		    		        		  jTemp = colsSelected[cIdx] - cIdx - startCol;
		    		        	  } 
		    		          }
		    		          
		    		          // Targets past the last row or column, or not editable, are skipped
		    		          // without stopping the paste.
		    		          if ( (startRow + rIdx + iTemp < rowCount) && 
		    		                  (startCol + cIdx + jTemp < columnCount) && 
		  		                  	table.isCellEditable(startRow + rIdx + iTemp, startCol+ cIdx + jTemp)) {

		    		               	  int setRow = startRow + rIdx + iTemp;
			    		              int setCol = startCol + cIdx + jTemp;
			    		              if (getTransform() instanceof ObjectToStringTransform) {
			    		            	  // A clipboard value equal to the transform's dot string
			    		            	  // is stored as an empty string.
			    		            	  if (value != null && 
			    		            			  value.equals(((ObjectToStringTransform)getTransform()).getDotString())) {
			    		            		  value = "";
			    		            	  }
			    		              }
			    		              // A value convertible from String is stored in the column's
			    		              // class. Otherwise a Date column is parsed with df; on a
			    		              // parse failure the cell keeps its old value.
			    		              if (BaseTransforms.defaultInstance.
			    		            		  isTransformable(String.class, 
			    		            		  colClasses[setCol])) {
			    		            	  table.setValueAt(BaseTransforms.defaultInstance.transform(value, colClasses[setCol]), setRow, setCol);
			    		              } else if (colClasses[setCol] == Date.class) {
			    		                try {
			    		            	  Date d = df.parse((String)value);
			    		            	  table.setValueAt(d, setRow, setCol);
			    		                } catch (ParseException pe) {
			    		                    pe.printStackTrace();
			    		                }
			    		              } else {
			    		            	  table.setValueAt(value, setRow, setCol);
			    		              }
		    		          }// end if target cell is in bounds and editable
		        		  }// end if cIdx < numCols
		        	  }// end for cidx
	        	  }// end if rIdx < numRows
	          }// end for rIdx
	          // The table is repainted once, after all values are set.
	          table.repaint();
	        }//end if transfer

	    } catch (Exception e) {
          e.printStackTrace();
	    }
	}//end can paste

  }// end method

}
