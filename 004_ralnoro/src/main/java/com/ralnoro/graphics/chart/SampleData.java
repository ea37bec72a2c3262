/*
 * Supplies a fixed twelve-row, five-column table of chart sample values through the model,
 * row-template table and column label interfaces. Cell values and column types sit in static
 * arrays shared by every instance, while column labels are held per instance and are the only
 * state setColumnLabel changes. Single-index accessors take 1-based indices and subtract one
 * before array access; the start-and-count bulk accessors return null.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.ModelInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;

class SampleData implements ModelInterface,
                            StaticRowTemplateTableInterface,
                            StaticColumnLabelInterface
{
    final static boolean readOnly = true;
    final static boolean columnLabelsEnabled = true;
    final static boolean rowLabelsEnabled = false;

    static String[] colLabelsLabels = null;

    static String[] rowLabelsLabels = {""};

    String[] collabels = {"<Category>","<Response>","<Subgroup>","<Group>","<ResponseColor>"};

    static String[] rowlabels = {""};

    static Class[] types =
    {
        String.class,
        Double.class,
        String.class,
        String.class,
        Double.class
    };

    /**
     * Categories A, B and C repeat for each pairing of subgroup J or K with group U or V, giving 3
     * × 2 × 2 = 12 rows; columns follow the order of collabels and types.
     */
    static Object[][] cellData =
    {
        { "A", new Double(5.4), "J", "U", new Double(18.)},
        { "B", new Double(9.5), "J", "U", new Double(38.)},
        { "C", new Double(6.0), "J", "U", new Double(30.)},

        { "A", new Double(6.5), "K", "U", new Double(25.)},
        { "B", new Double(9.0), "K", "U", new Double(22.)},
        { "C", new Double(3.0), "K", "U", new Double(42.)},

        { "A", new Double(3.5), "J", "V", new Double(25.)},
        { "B", new Double(8.7), "J", "V", new Double(14.)},
        { "C", new Double(1.0), "J", "V", new Double(20.)},

        { "A", new Double(3.2), "K", "V", new Double(19.)},
        { "B", new Double(9.9), "K", "V", new Double(28.)},
        { "C", new Double(3.5), "K", "V", new Double(5.)}
    };

    // ModelInterface support
    //==========================
    public int countColumns (int dummy)
    {
        return getColumnCount ();
    }

    public int countRows (int dummy)
    {
        return getRowCount ();
    }

    public Object getCell (int rindex, int cindex)
    {
        // getCell(1, 2) reads cellData[0][1], the response 5.4 for category A; an index of 0 or
        // beyond the table throws ArrayIndexOutOfBoundsException.
        return cellData [rindex - 1][cindex - 1];
    }

    public Object[][] getCells (int rbindex, int cbindex, int rcount, int ccount)
    {
        return null;
    }

    public Class getCellClass (int rindex, int cindex)
    {
        return types [cindex - 1];
    }

    public Class[][] getCellClasses (int rbindex, int cbindex, int rcount, int ccount)
    {
        return null;
    }

    public Object[] getColumn (int index)
    {
        int count = getRowCount ();
        Object[] col = new Object [count];
        // getColumn(2) yields the twelve responses in row order, starting 5.4, 9.5, 6.0.
        for (int i = 0; i < count; ++i)
            col[i] = cellData[i][index - 1];
        return col;
    }

    public int getColumnCount ()
    {
        // The width comes from the first row, with 0 for an empty table so cellData[0] is never
        // read when there are no rows.
        return (cellData.length == 0 ? 0 : cellData[0].length);
    }

    public Object[] getRow (int index)
    {
        return cellData[index - 1];
    }

    public int getRowCount ()
    {
        return cellData.length;
    }

    public Class getColumnClass (int index)
    {
        return types [index - 1];
    }

    public Class[] getColumnClasses (int start, int count)
    {
        return null;
    }

    // StaticColumnLabelInterface support
    //=====================================
    public Object getColumnLabel (int index)
    {
        return collabels[index - 1];
    }

    public Object[] getColumnLabels (int start, int count)
    {
        return null;
    }

    public Class getColumnLabelType (int index)
    {
        return types [index - 1];
    }

    public Class[] getColumnLabelTypes (int start, int count)
    {
        return null;
    }

    public boolean isColumnsLabelSupported ()
    {
        return false;
    }

    public boolean isColumnLabelsSupported ()
    {
        return false;
    }

    // ViewedInterface support
    //============================
    public boolean attachView ()
    {
        return true;
    }

    public void detachView ()
    {
    }

    public void setColumnLabel (int index, String label)
    {
        // A null label leaves the current one in place; as collabels is an instance field, a
        // change affects only this object.
        if (label != null)
            collabels[index - 1] = label;
     }

}
