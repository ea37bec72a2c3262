package com.ralnoro.swing.adapters;

import com.ralnoro.util.Strings;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/** Adds Cut/Copy/Paste of table cells between a JTable and the clipboard.
*  type ctrl-c to copy the selected cells to the clipboard.
*  type ctrl-x to copy the selected cells to the clipboard and clear the
*  editable ones.
*  type ctrl-v to paste the clipboard contents into the table.
*
*  Copy/Cut exports the selected cells as tab separated values, one line
*  per row:
*     1. With cell selection enabled, the selected rows and columns are exported.
*     2. With column selection, all rows of the selected columns are exported.
*     3. With row selection, all columns of the selected rows are exported.
*
*  Paste parses tab and newline separated text and sets the values into the
*  editable cells starting at the first selected row and column.
*/
public class JTableClipboardAdapter implements ActionListener {

    private String rowString,value;
    protected static Clipboard clipboard;
    protected StringSelection stringSelection;
    protected JTable table;
    private TransformInterface transform;
    /**
     * Shared by all adapters; paste uses it for Date columns. Copy formats through the transform
     * instead, so a copied date pastes back only if its text matches this default-locale format.
     */
    protected static DateFormat df = DateFormat.getDateTimeInstance();

/** The Constructor for the Clipboard class.  It is required to know
*   the Swing component which created it so as to be able to set the
*   contents of that component when a Paste event has occurred.
*/
    public JTableClipboardAdapter(JTable table) {
        super();
        this.table = table;
        // The default transform renders null cell values as empty text.
        transform = new ObjectToStringTransform();
        ((ObjectToStringTransform)transform).setNullString("");

        KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK,false);
        KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK,false);
        KeyStroke cut = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK,false);

        // These bindings work only while the table has focus. The command strings must match those
        // tested in actionPerformed.
        table.registerKeyboardAction(this,"Copy",copy,JComponent.WHEN_FOCUSED);
        table.registerKeyboardAction(this,"Paste",paste,JComponent.WHEN_FOCUSED);
        table.registerKeyboardAction(this,"Cut",cut,JComponent.WHEN_FOCUSED);
    }

/** The method returns the system clipboard if possible, otherwise
*   it returns an internally defined clipboard.
*/
    protected static Clipboard getClipboard() {
        // The clipboard is cached in a static field shared by every adapter. If the system
        // clipboard cannot be obtained, for instance without a display or under a security
        // manager, a private in-process clipboard is used, and copied cells are then not visible
        // to other applications.
        if(clipboard == null) {
            try {
                clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            }
            catch (Exception ex) {
                clipboard = new Clipboard("Table Clipboard");
            }
        }
        return clipboard;
    }

    public JTable getTable() {
        return table;
    }
    public void setTable(JTable table) {
        this.table = table;
    }
    public void setTransform(TransformInterface newTransform) {
        TransformInterface oldTema;
        if (transform == newTransform)
            return;
        oldTema = transform;
        transform = newTransform;
    }
    public TransformInterface getTransform() {
        return transform;
    }

    public void copySelectedCells() {
        copyCellsToClipboard(false, null);
    }
    public void cutSelectedCells() {
        copyCellsToClipboard(true, null);
        table.repaint();
    }

    /**
    * @param replace Replace the value identified by the copy operation with replaceString
    * @param replaceString The string to use to replace cell value
    */
    protected void copyCellsToClipboard(boolean replace, String replaceString ){
        StringBuffer sbf=new StringBuffer();
        Object value;
        int numCols = table.getSelectedColumnCount();
        int numRows = table.getSelectedRowCount();
        int[] rowsSelected = table.getSelectedRows();
        int[] colsSelected = table.getSelectedColumns();
        int colCount = table.getColumnCount();
        Class[] colClasses = new Class[colCount];
        for(int i = 0;i<colCount; ++i) {
            colClasses[i] = table.getModel().getColumnClass(i);
        }

        // With cell selection off, the copied region depends on the selection model. Column mode
        // copies every row of the selected columns, and row mode every column of the selected
        // rows. With neither allowed, the method returns without touching the clipboard.
        if (!table.getCellSelectionEnabled()) {
            if(table.getColumnSelectionAllowed()) {
                numRows = table.getRowCount();
                for (int i=0; i<numRows ; i++) {
                    for(int j=0; j<numCols; j++) {
                        value = replaceNull(transform(table.getValueAt(i, colsSelected[j])));
                        sbf.append(value);
                        // Each cell is appended before it is cleared, so a cut still copies the
                        // old value. Cut passes null as replaceString, so editable cells become
                        // null; non-editable cells are copied but left as they are.
                        if(replace && table.isCellEditable(i,colsSelected[j])) {
                            table.setValueAt(replaceString,i,colsSelected[j]);
                        }
                        if(j<numCols-1) sbf.append("\t");
                    }
                    // Every row, the last included, ends with "\n". A 2x2 selection yields
                    // "a\tb\nc\td\n", which parseContents reads back as two rows.
                    sbf.append("\n");
                }
            } else if(table.getRowSelectionAllowed()) {
                numCols = table.getColumnCount();
                for (int i=0; i<numRows ; i++) {
                    for(int j=0; j<numCols; j++) {
                        value = replaceNull(transform(table.getValueAt(rowsSelected[i], j)));
                        sbf.append(value);
                        if(replace && table.isCellEditable(rowsSelected[i], j)) {
                            table.setValueAt(replaceString,rowsSelected[i], j);
                        }
                        if(j<numCols-1) sbf.append("\t");
                    }
                    sbf.append("\n");
                }
            } else {
                return;
            }
        } else {
            // The cross product of selected rows and columns is copied and packed together, so
            // skipped rows or columns leave no gap in the text.
            for (int i=0; i<numRows ; i++) {
                for(int j=0; j<numCols; j++) {
                    value = replaceNull(transform(table.getValueAt(rowsSelected[i], colsSelected[j])));
                    sbf.append(value);
                    if(replace && table.isCellEditable(rowsSelected[i], colsSelected[j])) {
                        table.setValueAt(replaceString,rowsSelected[i], colsSelected[j]);
                    }
                    if(j<numCols-1) sbf.append("\t");
                }
                sbf.append("\n");
            }
        }
        stringSelection = new StringSelection(sbf.toString());
        getClipboard().setContents(stringSelection, stringSelection);
    }

    protected Object transform(final Object value) {
        Object retval =value;
        if (transform !=null) {
            // Only TransformException is swallowed, and the untransformed value is then copied.
            // Other exceptions propagate out of the copy.
            try {
                retval =transform.transform(value);
            }
            catch (TransformException e) {
                // a failed transform leaves the value unchanged
            }
        }
        return retval;
    }
    protected Object replaceNull(final Object value) {
        return value ==null ?"" :value;
    }

    public void pasteSelectedCells()
    {
        int startRow = 0,startCol=0;
        int numRows = table.getRowCount();
        int numCols = table.getColumnCount();

        int[] rowsSelected = table.getSelectedRows();
        int[] colsSelected = table.getSelectedColumns();

        Class[] colClasses = new Class[numCols];
        for(int i = 0;i<numCols; ++i) {
            colClasses[i] = table.getColumnClass(i);
        }

        // With nothing selected, the paste starts at cell 0,0.
        if (table.getSelectedRowCount() >0) startRow = table.getSelectedRows()[0];
        if (table.getSelectedColumnCount() >0) startCol = table.getSelectedColumns()[0];

        if (table.getCellSelectionEnabled()) {
            // A single selected cell does not limit the paste: the whole clipboard grid is written
            // down and right from it, clipped at the table edges. With several rows or columns
            // selected, the grid is cut to the selection size.
            if (table.getSelectedRowCount()>1) numRows = table.getSelectedRowCount();
            if (table.getSelectedColumnCount() >1) numCols = table.getSelectedColumnCount();
        } else if (table.getColumnSelectionAllowed()) {
            if (table.getSelectedColumnCount() >1) numCols = table.getSelectedColumnCount();
            // Column mode always pastes from the top row, and row mode from the first column.
            startRow = 0;
        } else if (table.getRowSelectionAllowed()) {
            if (table.getSelectedRowCount()>1) numRows = table.getSelectedRowCount();
            startCol = 0;
        }

        try {
            Transferable transfer =
                    getClipboard().getContents(this);
            // Clipboard contents that are not text are ignored.
            if(transfer.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                String data = (String)transfer.getTransferData(DataFlavor.stringFlavor);
                //construct transfer into multidim buffer
                List clipboardGrid = parseContents(data);
                //if contents is empty, than nothing to paste
                if (clipboardGrid.isEmpty()) {
                    return;
                }

                List colList;
                Object clv = null;
                int rowCount = clipboardGrid.size(); //use numRows to limit the bounds on the source if there are less rows
                // Rows shorter than the widest clipboard row are padded with empty strings.
                // Pasting "a\tb\nc" therefore also writes "" into the cell right of "c".
                int colCount = 1;
                //using the maximum of the columns as the column count.
                for (int i=0; i<rowCount;i++) {
                    if (((List)clipboardGrid.get(i)).size() > colCount) {
                        colCount = ((List)clipboardGrid.get(i)).size();
                    }
                }
                int iTemp = 0, jTemp = 0;
                for (int rIdx = 0; rIdx < rowCount && rIdx < numRows; rIdx++) {
                    colList = (List)clipboardGrid.get(rIdx);
                    for (int cIdx = 0; cIdx < colCount && cIdx < numCols; cIdx++) {
                        //if the clipboard does not contain this column,
                        //use an empty string in the values to set
                        if (cIdx < colList.size()) {
                            clv = colList.get(cIdx);
                        } else {
                            clv = "";
                        }
                        if (table.getCellSelectionEnabled()) {
                            // Offsets are chosen so that startRow+rIdx+iTemp equals
                            // rowsSelected[rIdx]. With rows 2 and 5 selected, clipboard row 1 gets
                            // iTemp 5-1-2 = 2 and lands in row 5. When fewer rows are selected
                            // than pasted, the last offset carries over, so the remaining rows
                            // fill consecutive table rows.
                            if (rIdx < rowsSelected.length) iTemp = rowsSelected[rIdx]-rIdx - startRow;
                            if (cIdx < colsSelected.length) jTemp = colsSelected[cIdx]-cIdx - startCol;
                        } else if (table.getRowSelectionAllowed()) {
                            if (rIdx < rowsSelected.length) iTemp = rowsSelected[rIdx]-rIdx - startRow;
                        } else if (table.getColumnSelectionAllowed()){
                            if (cIdx < colsSelected.length) jTemp = colsSelected[cIdx]-cIdx - startCol;
                        }
                        // Targets outside the table and non-editable cells are skipped without
                        // notice.
                        if(startRow+rIdx+iTemp < table.getRowCount() && startCol+cIdx+jTemp < table.getColumnCount()) {
                            if(table.isCellEditable(startRow+rIdx+iTemp,startCol+cIdx+jTemp)) {
                                int setRow = startRow+rIdx+iTemp;
                                int setCol = startCol+cIdx+jTemp;
                                // A value equal to the transform's dot string is pasted as an
                                // empty string.
                                if(getTransform() instanceof ObjectToStringTransform) {
                                    if(clv != null && clv.equals(((ObjectToStringTransform)getTransform()).getDotString())) {
                                        clv="";
                                    }
                                }
                                // A String-to-column-class conversion from BaseTransforms takes
                                // precedence. Otherwise Date columns are parsed with df and left
                                // unchanged when parsing fails, and any other column gets the text
                                // as is. stringClass and dateClass are filled on first use.
                                if(BaseTransforms.defaultInstance.isTransformable((stringClass==null ? (stringClass =classForName("java.lang.String")) : stringClass), colClasses[setCol])) {
                                    table.setValueAt(BaseTransforms.defaultInstance.transform(clv,colClasses[setCol]),setRow,setCol);
                                } else if(colClasses[setCol] == (dateClass==null ? (dateClass =classForName("java.util.Date")) : dateClass)) {
                                    try {
                                        table.setValueAt(df.parse((String)clv),setRow,setCol);
                                    } catch (ParseException ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    table.setValueAt(clv,setRow,setCol);
                                }
                            }
                        }
                    }
                }
                table.repaint();
            }
        }
        catch(Exception ex){
            // Any failure is only printed, including null clipboard contents or a conversion
            // error. Cells already set by this paste stay set.
            ex.printStackTrace();
        }
    }

    /**
    *	Parses the text for tabs and newlines into a grid of cell values.
    *
    *	@return The row array is dimensioned by the number of row tokens in the
    *	input string list and locally contains String array List objects with the cell values.
    *	If the textGrid is empty, an empty List object is returned.
    */
    protected static List parseContents(String textGrid) {
        //temporary row token list and limit positions
        StringTokenizer rowTokens = new StringTokenizer(textGrid, "\n", true);
        //dimension estimated rows based the number of line delimiters
        List grid = new ArrayList(Strings.count(textGrid, 0, -1, '\n'));
        //temporary column token list and limit positions
        StringTokenizer colTokens;

        //index Position in the Row Token List (Row ordinal)
        int rowTokenPos = 0;
        //index Position in the Column Token List (Column ordinal)
        int colTokenPos = 0;
        //value Obtain from the Column Token List
        String textValue;
        //row tokens extracted from the text grid
        String textRow;
        //List of values contained in the Column Tokens List
        List valuesList;

        while (rowTokens.hasMoreTokens()) {
            colTokenPos = 0;
            valuesList = new ArrayList();
            //extract the single row string from the rows token list
            textRow = rowTokens.nextToken();
            // Only "\n" ends a row, so a preceding "\r" stays in the last cell of that line.
            if (textRow.equals("\n")) {
                // For a leading newline, one extra empty row stands for the empty line before it,
                // so "\na" parses to an empty row, then ["a"].
                if (rowTokenPos == 0 && grid.size() ==0) {
                    //first case, both pos and size are 0
                    //puts an empty row on the front of the list
                    grid.add(valuesList);
                }
                // A newline followed by more text adds a placeholder row, which the next text line
                // replaces through grid.set. A trailing newline adds none, so "a\nb\n" gives two
                // rows, while "a\n\nb" keeps the blank middle line as an empty row.
                if (rowTokens.hasMoreTokens()) {
                    //puts an empty row on the list unless this happens to be the last token
                    grid.add(valuesList);
                }
                rowTokenPos++;
                continue;
            }
            //if the next row has stuff in it, split the list into its column segments.
            colTokens = new StringTokenizer(textRow, "\t", true);
            while (colTokens.hasMoreTokens()) {
                //extract the single value from the column token list
                textValue = colTokens.nextToken();
                if (textValue.equals("\t")){
                    // Columns follow the same scheme. Each tab appends an empty placeholder that
                    // the following value overwrites via set. A leading tab adds one more for the
                    // empty first cell, and a trailing tab leaves an empty last cell: "\ta\t"
                    // gives ["", "a", ""].
                    if (colTokenPos == 0 && valuesList.size() == 0) {
                        //first case, both pos and size are 0
                        //puts an empty value on the front of the list
                        valuesList.add("");
                    }
                    valuesList.add("");

                    colTokenPos++;
                    continue;
                }//otherwise it is a value
                if (textValue == null) {
                    textValue = "";
                }
                if (colTokenPos == 0) {
                    valuesList.add(textValue);
                } else {
                    valuesList.set(colTokenPos, textValue);
                }
            }
            if (rowTokenPos == 0 ) {
                //first row
                grid.add(valuesList);
            } else {
                grid.set(rowTokenPos, valuesList);
            }
        }
        return grid;
    }

    public void actionPerformed(ActionEvent e){
        // The checks are independent, so an unknown command does nothing.
        if (e.getActionCommand().compareTo("Copy") == 0){
            copySelectedCells();
        }

        if (e.getActionCommand().compareTo("Paste") == 0){
            pasteSelectedCells();
        }

        if (e.getActionCommand().compareTo("Cut") == 0){
            cutSelectedCells();
        }
    }

/** The String and Date classes used by paste, loaded on first use.
*/
    static Class stringClass,dateClass;

    static Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Failing to load a core class is raised as an error rather than a checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
