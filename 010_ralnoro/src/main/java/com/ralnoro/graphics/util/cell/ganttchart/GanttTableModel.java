/*
 * Builds a Swing table model with one row per task for a Gantt chart from column-oriented
 * variables: rows are keyed by the task variable's value, and the input-column cells of each task
 * are copied from the first input row in which the early-start variable is present. The
 * constructor does all the work in passes over the input rows. It first maps each task to that
 * first row and to an output row, numbered in order of first appearance, and then, when exactly
 * one successor variable is given, collects every task/successor pair so a task with several
 * successors can get one cell per successor. It then fills the input columns, spreads successor
 * values over the last input column plus the added columns, and appends an "input data index"
 * column before calling setDataVector. Column classes are recorded as it goes and answered by
 * getColumnClass, using Double, Integer and String classes loaded once into static fields.
 */
package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericTableModelVariable;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Pipe;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.table.DefaultTableModel;

/**
 * getColumnClass is overridden to answer from columnClass rather than the Object class that
 * AbstractTableModel reports for every column.
 */
public class GanttTableModel extends DefaultTableModel {
    /**
     * Declared class of each table column, filled by the constructor; it stays null when the
     * constructor returns early, and getColumnClass then answers null for every column.
     */
    private Class[] columnClass=null;

    /**
     * Lazily loaded class caches, filled on first use through classForName and shared by all
     * instances.
     */
    static Class doubleClass,
        integerClass,
        stringClass;


    /**
     * succIdx is the position of the successor variable inside variables, and succAdds receives
     * the names of the successor columns the constructor creates; both are only used when succVar
     * holds exactly one variable.
     */
    public GanttTableModel(ArrayList variables,
                           Object taskVar,
                           Object esVar,
                           Variable[] succVar,
                           int succIdx,
                           ArrayList succAdds) 
    {

        // numOfColumnsToAdd ends up as the number of successor cells needed beyond the one the
        // last input column already holds.
        int numInputCols = -1,
            numInputRows = 0,
            numUniqueTasks = 0,
            succVarCount = 0,
            numOfColumnsToAdd = 0;
        // Per output row count of successor pairs; it is counted up while pairs are collected and
        // counted down while they are placed, and that falling count picks each pair's column.
        int[] succOccurences = (int[]) null;
        ArrayList variableArrayList = (ArrayList) null;
        Variable[] succVarArray = (Variable[]) null;
        // Holds StrSucc or DblSucc pairs in input-row order, matching the type of the task and
        // successor variables.
        ArrayList successors = new ArrayList();

        succVarArray = succVar;
        succVarCount = ((succVarArray==null) ? 0:succVarArray.length);

	variableArrayList = variables;

        // Leaves the model with no rows or columns and columnClass null.
        if (variableArrayList == null || variableArrayList.size() <= 0 ||
            taskVar == null || esVar == null) 
        {
            return;
        }

	numInputCols = variableArrayList.size();
        Variable v = (Variable) variables.get(0);
        // The row count comes from the first variable, and every other variable, including task,
        // early start and successor, is read at the same row indices.
        numInputRows = v.getValueCount();
        Variable taskVariable = (Variable) taskVar;
        // Sizes succOccurences and is trimmed below to the number of tasks actually mapped.
        numUniqueTasks = taskVariable.getUniqueValueCount();
        Variable esVariable = (Variable) esVar;
        succOccurences = new int[numUniqueTasks];
        // inputdataRowIdx maps a task value to its first row with early start present;
        // outputdataRowIdx maps it to its table row. Both are filled together, so a task is in
        // both or neither. Example: tasks A, B, A, C with early start missing only on row 1 give A
        // to input 0 and output 0, C to input 3 and output 1, and B gets no row.
        HashMap inputdataRowIdx = new HashMap();
        HashMap outputdataRowIdx = new HashMap();
        int outputDataRow = 0;
        // determine unique input data rows
        // that have non-missing EarlyStart times
        for (int jj = 0; jj < numInputRows; jj++) {
            // String tasks are keyed by their text; missing ones are keyed by the default missing
            // label, so missing tasks that share a label merge into one key.
            if (taskVariable instanceof StringVariable) {
                Pipe taskValuePipe =
                    ((StringVariable) taskVariable).value;
		String taskValue;
                try {
                    taskValue =
                        ((StringPipe) taskValuePipe).getValue(jj);
                } catch (MissingValueException e) {
                    taskValue =
                        ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                }
                // Only the first qualifying row of a task is recorded; later rows of the same task
                // are ignored here.
                if (_earlyStartNonMissing(esVariable, jj)) {
                    Integer idrIdx = (Integer) inputdataRowIdx.get(taskValue);
                    if (idrIdx == null) {
                        inputdataRowIdx.put(taskValue, new Integer(jj));
                        outputdataRowIdx.put(taskValue, new Integer(outputDataRow++));
                    } 
                }
            } else {
                // Numeric tasks are keyed by Double; a missing task takes the missing value's
                // double as its key.
                Pipe taskValuePipe =
                    ((NumericVariable) taskVariable).value;
                Double taskValue;
                try {
                    taskValue =
                        new Double(((NumericPipe) taskValuePipe).getValue(jj));
                } catch (MissingValueException e) {
                    taskValue =
                        new Double(e.getMissingValue().getDoubleValue());
                }
                if (_earlyStartNonMissing(esVariable, jj)) {
                    if (inputdataRowIdx.get(taskValue) == null) {
                        inputdataRowIdx.put(taskValue, new Integer(jj));
                        outputdataRowIdx.put(taskValue, new Integer(outputDataRow++));
                    }
                }
            }
        }
        // A task whose early start is missing on every row gets no output row, so the row count
        // drops; 4 unique tasks with one never having an early start give 3 rows.
        if (numUniqueTasks > outputdataRowIdx.size()) {
            numUniqueTasks = outputdataRowIdx.size();
        }
        // Successors are collected only when at least one task was mapped and there is exactly one
        // successor variable.
        if (outputdataRowIdx.size() > 0 &&
            succVarArray != null && succVarCount == 1) 
        { // successors
            
            // Every input row is scanned, not only each task's first row, so a task repeated over
            // several rows contributes one successor per row.
            for (int jj = 0; jj < numInputRows; jj++) {
                if (taskVariable instanceof StringVariable) {
                    Pipe taskValuePipe =
                        ((StringVariable) taskVariable).value;
                    String taskValue;
                    try {
                        taskValue =
                            ((StringPipe) taskValuePipe).getValue(jj);
                    } catch (MissingValueException e) {
                        taskValue =
                            ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                    }
                    if (succVarArray != null && succVarCount == 1) {
                        Variable succVariable = succVarArray[0];
                        // Pairs are only collected when the successor variable is also a string
                        // variable; a numeric successor with a string task adds nothing.
                        if (succVariable instanceof StringVariable) {
                            Pipe succValuePipe =
                                ((StringVariable) succVariable).value;
			    String succValue;
                            try {
                                succValue = 
                                    ((StringPipe) succValuePipe).getValue(jj).trim();
                            } catch (MissingValueException e) {
                                // A missing successor is mapped to the text "missing" and then
                                // skipped, and a present value that reads exactly "missing" after
                                // trimming is skipped the same way.
                                succValue = "missing";
                            }
                            if (succValue.equals("missing")) {
                                continue;
                            }
                            Integer idx = 
                                (Integer) outputdataRowIdx.get(taskValue);
                            // Only whether the task got an output row is checked, not this row's
                            // own early start, so successors from rows with a missing early start
                            // still count.
                            if (idx != null) {
                                int odrIdx = idx.intValue();
                                succOccurences[odrIdx]++;
                                // Tracks the largest per-task count; task A with 3 successor rows
                                // and task B with 1 give a maximum of 3.
                                numOfColumnsToAdd =
                                    Math.max(succOccurences[odrIdx], numOfColumnsToAdd);
                                StrSucc succMemo = new StrSucc();
                                succMemo.task = taskValue;
                                succMemo.succ = succValue;
                                successors.add(succMemo);
                            }
                        }
                    }
                } else {
                    Pipe taskValuePipe =
                        ((NumericVariable) taskVariable).value;
                    Double taskValue;
                    try {
                        taskValue =
                            new Double(((NumericPipe) taskValuePipe).getValue(jj));
                    } catch (MissingValueException e) {
                        taskValue =
                            new Double(e.getMissingValue().getDoubleValue());
                    }
                    if (succVarArray != null && succVarCount == 1) {
                        Variable succVariable = succVarArray[0];
                        // As in the string branch, a numeric task only collects pairs from a
                        // numeric successor variable.
                        if (succVariable instanceof NumericVariable) {
                            Pipe succValuePipe =
                                ((NumericVariable) succVariable).value;
			    Double succValue;
                            try {
                                succValue = 
                                    new Double(((NumericPipe) succValuePipe).getValue(jj));
                            } catch (MissingValueException e) {
                                // NaN marks a missing successor, so a present NaN is skipped the
                                // same way.
                                succValue = new Double(Double.NaN);
                            }
                            if (succValue.isNaN()) {
                                continue;
                            }
                            Integer idx = 
                                (Integer) outputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                int odrIdx = idx.intValue();
                                succOccurences[odrIdx]++;
                                numOfColumnsToAdd =
                                    Math.max(succOccurences[odrIdx], numOfColumnsToAdd);
                                DblSucc succMemo = new DblSucc();
                                succMemo.task = taskValue;
                                succMemo.succ = succValue;
                                successors.add(succMemo);
                            }
                        }
                    }
                }
            }
            // A maximum of 3 successors becomes 2 added columns, and a maximum of 1 adds none.
            if (numOfColumnsToAdd > 0) {
                numOfColumnsToAdd--; // the last input column holds
                // one successor per task
            }
        }
        // Width is the input columns, the added successor columns and one final "input data index"
        // column; height is the number of mapped tasks.
        Object[][] data = new Object[numUniqueTasks][numInputCols+numOfColumnsToAdd+1];
        String[] columnNames = new String[numInputCols+numOfColumnsToAdd+1];
        columnClass = 
            new Class[numInputCols+numOfColumnsToAdd+1]; 
        int indataRowIdx = 0,
            outdataRowIdx = 0;
        Integer idx;

        boolean isInteger = false;
        for (int ii = 0; ii < numInputCols; ii++) {
            isInteger = false;
            v = (Variable) variableArrayList.get(ii);
            // Holds for any non-null element; a null element gets no name or class, and its cells
            // stay null.
            if (v instanceof Variable) {
                columnNames[ii] = v.getName();
                if (v instanceof NumericVariable) {
                    isInteger = this._isInteger(v);
                    // Every input row is visited, but each cell is read from the task's first
                    // early-start row (indataRowIdx), not from jj, so each row of the same task
                    // writes the same value again.
                    for (int jj = 0; jj < numInputRows; jj++) {
                        if (taskVariable instanceof StringVariable) {
                            Pipe taskValuePipe =
                                ((StringVariable) taskVariable).value;
                            String taskValue;
                            try {
                                taskValue =
                                    ((StringPipe) taskValuePipe).getValue(jj);
                            } catch (MissingValueException e) {
                                taskValue =
                                    ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                            }
                            indataRowIdx = -1;
                            outdataRowIdx = -1;
                            idx = (Integer) inputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                indataRowIdx = idx.intValue();
                            }
                            idx = (Integer) outputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                outdataRowIdx = idx.intValue();
                            }
                            // The two maps are filled together, so both indices are set or both
                            // are -1; rows whose task never had an early start are skipped.
                            if (indataRowIdx <= -1 && outdataRowIdx <= -1) {
                                continue;
                            } else {
                                // How a missing numeric cell is stored depends on task type and
                                // column type: under a string task a Double column gets the
                                // missing value's double and an Integer column gets null, while
                                // under a numeric task either column gets the missing value object
                                // itself.
                                if (isInteger == false) {
                                    // The class is set only when a cell is written, so a numeric
                                    // column with no matching row keeps a null class.
                                    columnClass[ii] =
                                        doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass;
                                    try {
                                        data[outdataRowIdx][ii] =
                                            new Double(((NumericVariable) v).value.
                                                       getValue(indataRowIdx));
                                    } catch (MissingValueException e) {
                                        data[outdataRowIdx][ii] =
                                            new Double(e.getMissingValue().getDoubleValue());
                                    }
                                } else {
                                    columnClass[ii] =
                                        integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
                                    try {
                                        // The int cast truncates toward zero, so 3.9 is stored as
                                        // 3.
                                        data[outdataRowIdx][ii] =
                                            new Integer((int) ((NumericVariable) v).
                                                        value.getValue(indataRowIdx));
                                    } catch (MissingValueException e) {
                                        data[outdataRowIdx][ii] =
                                            null;
                                    }
                                }
                            }
                        } else if (taskVariable instanceof NumericVariable) {
                            Pipe taskValuePipe =
                                ((NumericVariable) taskVariable).value;
                            Double taskValue;
                            try {
                                taskValue =
                                    new Double(((NumericPipe) taskValuePipe).getValue(jj));
                            } catch (MissingValueException e) {
                                taskValue =
                                    new Double(e.getMissingValue().getDoubleValue());
                            }
                            indataRowIdx = -1;
                            outdataRowIdx = -1;
                            idx = (Integer) inputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                indataRowIdx = idx.intValue();
                            }
                            idx = (Integer) outputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                outdataRowIdx = idx.intValue();
                            }
                            if (indataRowIdx <= -1 && outdataRowIdx <= -1) {
                                continue;
                            } else {
                                if (isInteger == false) {
                                    columnClass[ii] =
                                        doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass;
                                    try {
                                        data[outdataRowIdx][ii] =
                                            new Double(((NumericVariable) v).value.
                                                       getValue(indataRowIdx));
                                    } catch (MissingValueException e) {
                                        data[outdataRowIdx][ii] =
                                            e.getMissingValue();
                                    }
                                } else {
                                    columnClass[ii] =
                                        integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
                                    try {
                                        data[outdataRowIdx][ii] =
                                            new Integer((int) ((NumericVariable) v).
                                                        value.getValue(indataRowIdx));
                                    } catch (MissingValueException e) {
                                        data[outdataRowIdx][ii] =
                                            e.getMissingValue();
                                    }
                                }
                            }
                        }
                    }
                } else if (v instanceof StringVariable) {
                    // Set before the loop, so a string column is typed String even when no row
                    // matches.
                    columnClass[ii] = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
                    for (int jj = 0; jj < numInputRows; jj++) {
                        if (taskVariable instanceof StringVariable) {
                            Pipe taskValuePipe =
                                ((StringVariable) taskVariable).value;
                            String taskValue;
                            try {
                                taskValue =
                                    ((StringPipe) taskValuePipe).getValue(jj);
                            } catch (MissingValueException e) {
                                taskValue =
                                    ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                            }
                            indataRowIdx = -1;
                            outdataRowIdx = -1;
                            idx = (Integer) inputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                indataRowIdx = idx.intValue();
                            }
                            idx = (Integer) outputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                outdataRowIdx = idx.intValue();
                            }
                            if (indataRowIdx <= -1 && outdataRowIdx <= -1) {
                                continue;
                            } else {
                                // Stored values are trimmed, and a missing value becomes a single
                                // space.
                                try {
                                    data[outdataRowIdx][ii] = 
                                        ((StringVariable) v).value.getValue(indataRowIdx).trim();
                                } catch (MissingValueException e) {
                                    data[outdataRowIdx][ii] =
                                        new String(" "); // blank placeholder for a missing value
                                }
                            }
                        } else if (taskVariable instanceof NumericVariable) {
                            Pipe taskValuePipe =
                                ((NumericVariable) taskVariable).value;
                            Double taskValue;
                            try {
                                taskValue =
                                    new Double(((NumericPipe) taskValuePipe).getValue(jj));
                            } catch (MissingValueException e) {
                                taskValue =
                                    new Double(e.getMissingValue().getDoubleValue());
                            }
                            indataRowIdx = -1;
                            outdataRowIdx = -1;
                            idx = (Integer) inputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                indataRowIdx = idx.intValue();
                            }
                            idx = (Integer) outputdataRowIdx.get(taskValue);
                            if (idx != null) {
                                outdataRowIdx = idx.intValue();
                            }
                            if (indataRowIdx <= -1 && outdataRowIdx <= -1) {
                                continue;
                            } else {
                                try {
                                    data[outdataRowIdx][ii] = 
                                        ((StringVariable) v).value.getValue(indataRowIdx).trim();
                                } catch (MissingValueException e) {
                                    data[outdataRowIdx][ii] =
                                        new String(" "); // blank placeholder for a missing value
                                }
                            }
                        }
                    }
                }
            }
        }
        if (succVarArray != null && succVarCount == 1) {
            int outdataColIdx = 0,
                lastOldColIdx = numInputCols-1;
            // The variable at succIdx decides the placeholder, name and class of every successor
            // cell.
            v = (Variable) variableArrayList.get(succIdx);
            // Added cells are prefilled so tasks with fewer successors than the widest task show a
            // blank, NaN or Integer.MIN_VALUE instead of null.
            for (int ii = numInputCols; ii < numInputCols+numOfColumnsToAdd; ii++) {
                for (int jj = 0; jj < numUniqueTasks; jj++) {
                    isInteger = false;
                    if (v instanceof Variable) {
                        if (v instanceof StringVariable) {
                            data[jj][ii] =
                                new String(" "); // blank placeholder for a missing value
                        }
                        if (v instanceof NumericVariable) {
                            isInteger = this._isInteger(v);
                            if (isInteger == false) {
                                data[jj][ii] = new Double(Double.NaN);
                            } else {
                                data[jj][ii] = new Integer(Integer.MIN_VALUE);
                            }
                        }
                    }
                }
            }
            // Records the column names already announced, so each successor column is named, typed
            // and appended to succAdds only once.
            HashMap newcols = new java.util.HashMap();
            String colName;
            Double missingDblVal = new Double(Double.NaN);
            String temp;

            for (int jj = 0; jj < successors.size(); jj++) {
                isInteger = false;
                if (v instanceof Variable) {
                    if (v instanceof StringVariable) {
                        StrSucc succMemo = (StrSucc) successors.get(jj);
                        idx = (Integer) outputdataRowIdx.get(succMemo.task);
                        if (idx == null) {
                            continue;
                        }
                        outdataRowIdx = idx.intValue();
                        // Counting down places a task's pairs from right to left. With 5 input
                        // columns (lastOldColIdx 4) and task A holding 3 pairs, the first pair
                        // goes to column 6, the second to 5 and the third to 4, while a task with
                        // one pair puts it in column 4. Column 4's copied value is thus
                        // overwritten for every task that has a pair.
                        succOccurences[outdataRowIdx]--;
                        outdataColIdx = lastOldColIdx + succOccurences[outdataRowIdx];
                        // A column other than succIdx is named after the variable plus its index,
                        // e.g. "succ_6"; the succIdx column keeps the plain name, and that name is
                        // also added to succAdds.
                        if (outdataColIdx != succIdx) {
                            colName = new String(v.getName()+"_"+outdataColIdx);
                        } else {
                            colName = new String(v.getName());
                        }
                        temp = (String) newcols.get(colName);
                        if (temp == null) {
                            newcols.put(colName, colName);
                            succAdds.add(new String(colName));
                            columnNames[outdataColIdx] = colName;
                            columnClass[outdataColIdx] =
                                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
                        }
                        data[outdataRowIdx][outdataColIdx] = succMemo.succ;
                    } else if (v instanceof NumericVariable) {
                        // Integer-ness is decided from the successor variable's declared column
                        // class, and it picks both the column class and the stored cell type.
                        isInteger = this._isInteger(v);
                        DblSucc succMemo = (DblSucc) successors.get(jj);
                        idx = (Integer) outputdataRowIdx.get(succMemo.task);
                        if (idx == null) {
                            continue;
                        }
                        outdataRowIdx = idx.intValue();
                        succOccurences[outdataRowIdx]--;
                        outdataColIdx = lastOldColIdx + succOccurences[outdataRowIdx];
                        if (outdataColIdx != succIdx) {
                            colName = new String(v.getName()+"_"+outdataColIdx);
                        } else {
                            colName = new String(v.getName());
                        }
                        temp = (String) newcols.get(colName);
                        if (temp == null) {
                            newcols.put(colName, colName);
                            succAdds.add(new String(colName));
                            columnNames[outdataColIdx] = colName;
                            if (!isInteger) {
                                columnClass[outdataColIdx] =
                                    doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass;
                            } else {
                                columnClass[outdataColIdx] =
                                    integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
                            }
                        }
                        // For Integer columns, intValue truncates the successor toward zero.
                        if (!isInteger) {
                            data[outdataRowIdx][outdataColIdx] = succMemo.succ;
                        } else {
                            data[outdataRowIdx][outdataColIdx] = 
                                new Integer(succMemo.succ.intValue());
                        }
                    }
                }
            }
        }
        // The final column follows all input and successor columns.
        int colIdx = numInputCols+numOfColumnsToAdd;
        columnNames[colIdx] =
            "input data index";
        columnClass[colIdx] = integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
        // populate input data index column
        for (int jj = 0; jj < numInputRows; jj++) {
            // Held as Object so the same lookup works with String and Double keys.
            Object taskValue = null;
            if (taskVariable instanceof StringVariable) {
                Pipe taskValuePipe =
                    ((StringVariable) taskVariable).value;
                try {
                    taskValue =
                        ((StringPipe) taskValuePipe).getValue(jj);
                } catch (MissingValueException e) {
                    taskValue =
                        ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
                }
            } else {
                Pipe taskValuePipe =
                    ((NumericVariable) taskVariable).value;
                try {
                    taskValue =
                        new Double(((NumericPipe) taskValuePipe).getValue(jj));
                } catch (MissingValueException e) {
                    taskValue =
                        new Double(e.getMissingValue().getDoubleValue());
                }
            }
            if (taskValue != null) {
                Integer idrIdx = (Integer) inputdataRowIdx.get(taskValue);
                Integer odrIdx = (Integer) outputdataRowIdx.get(taskValue);
                // Rows of tasks without an early start are skipped; every row of a mapped task
                // writes the same first-row index, so task A at rows 0 and 2 gets 0.
                if (idrIdx == null || odrIdx == null) {
                    continue;
                } else {
                    int rowIdx = odrIdx.intValue();
                    data[rowIdx][colIdx] = idrIdx;
                }
            }
        }
        // Installs the built array and column names as the model's data, after every cell and
        // columnClass entry has been set.
        setDataVector(data, columnNames);
    }

    /**
     * Returns false only when reading the row from a numeric or string variable throws
     * MissingValueException. The values read are discarded, so anything that reads without that
     * exception, including an empty string, counts as present, and a variable of neither type
     * yields true.
     */
    public boolean _earlyStartNonMissing(Variable var, int row) {
        Pipe valuePipe;
        if (var instanceof NumericVariable) {
            Double dblVal;
            valuePipe = ((NumericVariable) var).value;
            try {
                dblVal = new Double(((NumericVariable) var).value.getValue(row));
            } catch (MissingValueException e) {
                return false;
            }
        } else if (var instanceof StringVariable) {
            String strVal;
            valuePipe = ((StringVariable) var).value;
            try {
                strVal = ((StringVariable) var).value.getValue(row).trim();
            } catch (MissingValueException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers null when the constructor returned early, when the column lies beyond the recorded
     * array, or when its slot was never set, such as a numeric column that no row reached.
     */
    public Class getColumnClass(int column) {
        return(((columnClass==null)||(columnClass.length<=column))?null:columnClass[column]);
    }

    /**
     * True only for a NumericTableModelVariable whose column class is non-null and assignable to
     * Integer, which for the final Integer class means Integer itself; every other numeric
     * variable is treated as double.
     */
    private boolean _isInteger(Variable vv) {
        if ((vv instanceof NumericTableModelVariable) && 
            ((NumericTableModelVariable) vv).getColumnClass() != null && 
            ((integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass).
             isAssignableFrom(((NumericTableModelVariable) vv).getColumnClass()))) {
            return true;
        }
        return false;
    }

    /**
     * One task/successor pair from a string task row; the successor is trimmed, while the task
     * keeps its untrimmed text so it matches the outputdataRowIdx keys.
     */
    public static class StrSucc {
        String task,
               succ;
    }

    /**
     * One task/successor pair from a numeric task row; a missing task carries the missing value's
     * double.
     */
    public static class DblSucc {
        Double task,
               succ;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lazy cache
     * assignments can sit inside expressions without a try block.
     */
    static Class classForName(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
        return clazz;
    }
} // class GanttTableModel
