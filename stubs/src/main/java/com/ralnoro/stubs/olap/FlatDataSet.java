/*
 * Part of the stand-in for the OLAP server (see OLAPServer): the flat (row and column) result
 * of a query.
 */
package com.ralnoro.stubs.olap;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IFlatDataSetOperations;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.InvalidRow;
import com.ralnoro.iom.SASMDX.VariableArray2dOfDataTypeHolder;
import com.ralnoro.stubs.olap.Cube.Dimension;
import com.ralnoro.stubs.olap.Cube.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.omg.PortableServer.Servant;

/**
 * A DRILLTHROUGH query gives the facts under the slicer members: one column per level of each
 * dimension, holding the names of the fact's members, then one column per measure. Any other
 * query gives one row per tuple of its ROWS axis (one row without one): a column per dimension
 * of those tuples with the member names, then a column of cell values per tuple of the COLUMNS
 * axis. ReadRows sends the values row by row: the doubles of the Double columns in doubleValue,
 * the strings of the String columns in stringValue.
 */
class FlatDataSet implements IFlatDataSetOperations
{
    private final Session session;
    final List names = new ArrayList();
    final List types = new ArrayList();
    final List rows = new ArrayList();
    private int currentRow;
    Servant servant;

    FlatDataSet(Session session, MdxQuery query)
    {
        this.session = session;
        if (query.drillthrough)
            drillthrough(query);
        else
            flatten(query);
    }

    private void drillthrough(MdxQuery query)
    {
        Cube cube = query.cube;
        Member[] slicer = (Member[]) query.tuples(query.axes.size() - 1).get(0);
        for (int d = 0; d < cube.dimensions.size(); d++)
        {
            Dimension dim = (Dimension) cube.dimensions.get(d);
            for (int l = 1; l < dim.levels.size() && !dim.measures(); l++)
                column(dim.levels(l).name, DataType.DataTypeString);
        }
        List measures = cube.measures.levels(0).members;
        for (int m = 0; m < measures.size(); m++)
            column(((Member) measures.get(m)).name, DataType.DataTypeDouble);
        for (int f = 0; f < cube.facts.size(); f++)
        {
            Object[] fact = (Object[]) cube.facts.get(f);
            Member[] coordinates = (Member[]) fact[0];
            boolean under = true;
            for (int s = 0; s < slicer.length && under; s++)
                if (!slicer[s].level.dimension.measures())
                    under = coordinates[cube.dimensions.indexOf(slicer[s].level.dimension)].isUnder(slicer[s]);
            if (!under)
                continue;
            List row = new ArrayList();
            for (int d = 0; d < coordinates.length; d++)
            {
                Dimension dim = coordinates[d].level.dimension;
                String[] path = new String[dim.levels.size() - 1];
                for (Member m = coordinates[d]; m.parent != null; m = m.parent)
                    path[m.level.number - 1] = m.name;
                for (int l = 0; l < path.length; l++)
                    row.add(path[l]);
            }
            for (int m = 0; m < measures.size(); m++)
                row.add(((Map) fact[1]).get(measures.get(m)));
            rows.add(row.toArray());
        }
    }

    private void flatten(MdxQuery query)
    {
        int slicer = query.axes.size() - 1;
        List rowTuples = slicer > 1 ? query.tuples(1) : null;
        List columnTuples = slicer > 0 ? query.tuples(0) : new ArrayList();
        int depth = rowTuples == null || rowTuples.isEmpty() ? 0 : ((Member[]) rowTuples.get(0)).length;
        for (int j = 0; j < depth; j++)
            column(((Member[]) rowTuples.get(0))[j].level.dimension.name, DataType.DataTypeString);
        for (int c = 0; c < columnTuples.size(); c++)
        {
            Member[] tuple = (Member[]) columnTuples.get(c);
            StringBuffer label = new StringBuffer();
            for (int j = 0; j < tuple.length; j++)
                label.append(j > 0 ? " " : "").append(tuple[j].name);
            column(label.toString(), DataType.DataTypeDouble);
        }
        Member[] where = (Member[]) query.tuples(slicer).get(0);
        int rowCount = rowTuples == null ? 1 : rowTuples.size();
        for (int r = 0; r < rowCount; r++)
        {
            Member[] rowTuple = rowTuples == null ? new Member[0] : (Member[]) rowTuples.get(r);
            Object[] row = new Object[names.size()];
            for (int j = 0; j < depth; j++)
                row[j] = rowTuple[j].name;
            for (int c = 0; c < columnTuples.size(); c++)
            {
                List members = new ArrayList();
                Member[] columnTuple = (Member[]) columnTuples.get(c);
                for (int j = 0; j < columnTuple.length; j++)
                    members.add(columnTuple[j]);
                for (int j = 0; j < rowTuple.length; j++)
                    members.add(rowTuple[j]);
                for (int j = 0; j < where.length; j++)
                    members.add(where[j]);
                // Each cell sums the matching facts (see Cube.cellValue) whatever the measure. An
                // OLAP server can aggregate a measure in other ways, such as by count or maximum.
                row[depth + c] = query.cube.cellValue((Member[]) members.toArray(new Member[0]));
            }
            rows.add(row);
        }
    }

    private void column(String name, DataType type)
    {
        names.add(name);
        types.add(type);
    }

    public ISession Parent()
    {
        return session.getReference();
    }

    public int MaxFormattedString()
    {
        int max = 0;
        for (int r = 0; r < rows.size(); r++)
            for (int c = 0; c < names.size(); c++)
            {
                Object v = ((Object[]) rows.get(r))[c];
                max = Math.max(max, v == null ? 0 : v.toString().length());
            }
        return max;
    }

    public void Close()
    {
        session.server.deactivate(servant);
    }

    public void GetColumnInfo(StringSeqHolder columnNames, StringSeqHolder columnLabels,
                              DataTypeSeqHolder columnTypeNames, LongSeqHolder columnLengths)
    {
        columnNames.value = (String[]) names.toArray(new String[0]);
        columnLabels.value = columnNames.value;
        columnTypeNames.value = (DataType[]) types.toArray(new DataType[0]);
        columnLengths.value = new int[names.size()];
        for (int c = 0; c < names.size(); c++)
            for (int r = 0; r < rows.size(); r++)
            {
                Object v = ((Object[]) rows.get(r))[c];
                int length = types.get(c) == DataType.DataTypeDouble ? 8 : v == null ? 0 : v.toString().length();
                columnLengths.value[c] = Math.max(columnLengths.value[c], length);
            }
    }

    public int ReadRows(int startRow, int numToRead, CellValueFormat returnFormat,
                        VariableArray2dOfStringHolder exception, VariableArray2dOfDataTypeHolder dataType,
                        VariableArray2dOfOctetHolder isMissing, DoubleSeqHolder doubleValue,
                        StringSeqHolder stringValue, LongSeqHolder longValue)
        throws InvalidRow
    {
        if (startRow < 0 || startRow > rows.size())
            throw new InvalidRow("Row " + startRow + " of " + rows.size());
        int count = numToRead < 0 ? rows.size() - startRow : Math.min(numToRead, rows.size() - startRow);
        exception.value = new String[count][0];
        dataType.value = new DataType[count][];
        isMissing.value = new byte[count][names.size()];
        List doubles = new ArrayList(), strings = new ArrayList();
        for (int r = 0; r < count; r++)
        {
            Object[] row = (Object[]) rows.get(startRow + r);
            dataType.value[r] = (DataType[]) types.toArray(new DataType[0]);
            for (int c = 0; c < row.length; c++)
            {
                isMissing.value[r][c] = (byte) (row[c] == null ? 1 : 0);
                if (types.get(c) == DataType.DataTypeDouble)
                    doubles.add(row[c] == null ? Double.valueOf(0) : row[c]);
                else
                    strings.add(row[c] == null ? "" : row[c]);
            }
        }
        doubleValue.value = new double[doubles.size()];
        for (int i = 0; i < doubles.size(); i++)
            doubleValue.value[i] = ((Double) doubles.get(i)).doubleValue();
        stringValue.value = (String[]) strings.toArray(new String[0]);
        longValue.value = new int[0];
        currentRow = startRow + count;
        return count;
    }

    public int GetCurrentRow()
    {
        return currentRow;
    }

    public void SetCurrentRow(int rowNum) throws InvalidRow
    {
        if (rowNum < 0 || rowNum > rows.size())
            throw new InvalidRow("Row " + rowNum + " of " + rows.size());
        currentRow = rowNum;
    }
}
