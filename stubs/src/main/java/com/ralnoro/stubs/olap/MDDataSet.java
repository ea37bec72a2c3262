/*
 * Part of the stand-in for the OLAP server (see OLAPServer): the multidimensional result of a
 * query.
 */
package com.ralnoro.stubs.olap;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSetOperations;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumber;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinal;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBnd;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.stubs.olap.Cube.Dimension;
import com.ralnoro.stubs.olap.Cube.Member;

import java.util.ArrayList;
import java.util.List;

import org.omg.PortableServer.Servant;

/**
 * The axes of the query, the slicer last, and its cells. Cell ordinals run over the query axes
 * with axis 0 fastest. Each member of a tuple is sent as its unique name, caption, level unique
 * name, level number and display information (the number of its children, with 0x20000 added
 * when the member at the same place in the previous tuple has the same parent), followed by the
 * properties asked for on the axis for its dimension. The caption and unique name of a measure
 * start with the marker "&0" (an ampersand and a digit), by which the client tells measures apart.
 */
class MDDataSet implements IMDDataSetOperations
{
    static final int SAME_PARENT_AS_PREVIOUS = 0x20000;

    private final Session session;
    private final MdxQuery query;
    private final int[] current;
    Servant servant;

    MDDataSet(Session session, MdxQuery query)
    {
        this.session = session;
        this.query = query;
        current = new int[query.axes.size()];
    }

    public ISession Parent()
    {
        return session.getReference();
    }

    public void Close()
    {
        session.server.deactivate(servant);
    }

    public int NumAxes()
    {
        return query.axes.size();
    }

    public int MaxFormattedString()
    {
        int max = 0;
        for (int i = 0; i < cellCount(); i++)
            max = Math.max(max, format(cell(i)).length());
        return max;
    }

    /** The dimensions of the tuples of axis a, taken from its first tuple. */
    private Dimension[] dimensions(int a)
    {
        List tuples = query.tuples(a);
        Member[] first = tuples.isEmpty() ? new Member[0] : (Member[]) tuples.get(0);
        Dimension[] dims = new Dimension[first.length];
        for (int i = 0; i < first.length; i++)
            dims[i] = first[i].level.dimension;
        return dims;
    }

    public int GetAxisInfo(LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers,
                           StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps,
                           StringSeqHolder axisDimPropNames, DataTypeSeqHolder axisDimPropTypes,
                           LongSeqHolder axisMaxDimPropSize)
    {
        int n = query.axes.size();
        axisNumDims.value = new int[n];
        axisNumHiers.value = new int[n];
        axisNumTuples.value = new int[n];
        List dimNames = new ArrayList(), hierNames = new ArrayList(), numProps = new ArrayList(),
             propNames = new ArrayList();
        for (int a = 0; a < n; a++)
        {
            Dimension[] dims = dimensions(a);
            axisNumDims.value[a] = dims.length;
            axisNumHiers.value[a] = dims.length;
            axisNumTuples.value[a] = query.tuples(a).size();
            for (int j = 0; j < dims.length; j++)
            {
                dimNames.add(dims[j].name);
                hierNames.add(dims[j].uniqueName);
                List props = query.propertyNames(a, dims[j]);
                numProps.add(Integer.valueOf(props.size()));
                propNames.addAll(props);
            }
        }
        axisDimNames.value = (String[]) dimNames.toArray(new String[0]);
        axisHierNames.value = (String[]) hierNames.toArray(new String[0]);
        axisDimNumProps.value = ints(numProps);
        axisDimPropNames.value = (String[]) propNames.toArray(new String[0]);
        axisDimPropTypes.value = new DataType[propNames.size()];
        axisMaxDimPropSize.value = new int[propNames.size()];
        for (int i = 0; i < propNames.size(); i++)
        {
            axisDimPropTypes.value[i] = DataType.DataTypeString;
            axisMaxDimPropSize.value[i] = 256;
        }
        return n;
    }

    private static int[] ints(List list)
    {
        int[] values = new int[list.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = ((Integer) list.get(i)).intValue();
        return values;
    }

    public void ReadTuples(int[] firstTuple, int[] maxTuples, boolean[] tuplePropInclusionMask,
                           StringSeqHolder axisTupleProperties, LongSeqHolder axisNumRead)
        throws InvalidFirstTupleBnd, InvalidCoordinate
    {
        int n = query.axes.size();
        if (firstTuple.length != n || maxTuples.length != n)
            throw new InvalidCoordinate("The query has " + n + " axes");
        List out = new ArrayList();
        axisNumRead.value = new int[n];
        for (int a = 0; a < n; a++)
        {
            List tuples = query.tuples(a);
            if (firstTuple[a] < 0 || firstTuple[a] > tuples.size())
                throw new InvalidFirstTupleBnd("Tuple " + firstTuple[a] + " of " + tuples.size() + " on axis " + a);
            int count = tuples.size() - firstTuple[a];
            if (maxTuples[a] >= 0)
                count = Math.min(count, maxTuples[a]);
            axisNumRead.value[a] = count;
            Dimension[] dims = dimensions(a);
            for (int t = firstTuple[a]; t < firstTuple[a] + count; t++)
            {
                Member[] tuple = (Member[]) tuples.get(t);
                Member[] previous = t > 0 ? (Member[]) tuples.get(t - 1) : null;
                for (int j = 0; j < tuple.length; j++)
                {
                    Member m = tuple[j];
                    int displayInfo = Math.min(m.children.size(), 0xFFFF);
                    if (previous != null && m.parent != null && previous[j].parent == m.parent)
                        displayInfo |= SAME_PARENT_AS_PREVIOUS;
                    String marker = m.level.dimension.measures() ? "&0" : "";
                    out.add(marker + m.uniqueName);
                    out.add(marker + m.name);
                    out.add(m.level.uniqueName);
                    out.add(String.valueOf(m.level.number));
                    out.add(String.valueOf(displayInfo));
                    List props = query.propertyNames(a, dims[j]);
                    for (int p = 0; p < props.size(); p++)
                        out.add(MdxQuery.propertyValue(m, (String) props.get(p)));
                }
            }
        }
        axisTupleProperties.value = (String[]) out.toArray(new String[0]);
    }

    private int cellCount()
    {
        int count = 1;
        for (int a = 0; a < query.axes.size() - 1; a++)
            count *= query.tuples(a).size();
        return count;
    }

    /** The value of the cell with the given ordinal, or null when it is empty. */
    private Double cell(int ordinal)
    {
        List members = new ArrayList();
        for (int a = 0; a < query.axes.size(); a++)
        {
            List tuples = query.tuples(a);
            int index = 0;
            if (a < query.axes.size() - 1)
            {
                index = ordinal % tuples.size();
                ordinal /= tuples.size();
            }
            Member[] tuple = (Member[]) tuples.get(index);
            for (int j = 0; j < tuple.length; j++)
                members.add(tuple[j]);
        }
        // Cells are always the sum of the matching facts (see Cube.cellValue), whatever the
        // measure. An OLAP server can aggregate a measure in other ways, such as by count or
        // maximum.
        return query.cube.cellValue((Member[]) members.toArray(new Member[0]));
    }

    private static String format(Double value)
    {
        if (value == null)
            return "";
        double v = value.doubleValue();
        // The formatted value ignores any format of the measure. Whole values print without a
        // fraction (10.0 gives "10") and others by Double.toString, whereas MDX servers format
        // cells by the FORMAT_STRING cell property.
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    public int ReadCells(int startingOrdinal, int endingOrdinal, CellValueFormat returnFormat, LongSeqHolder ordinal,
                         DataTypeSeqHolder type, StringSeqHolder stringval, LongSeqHolder intval,
                         DoubleSeqHolder value, OctetSeqHolder missing, StringSeqHolder formattedValue)
        throws InvalidCellOrdinal
    {
        int total = cellCount();
        if (endingOrdinal < 0)
            endingOrdinal = total - 1;
        if (startingOrdinal < 0 || startingOrdinal > endingOrdinal + 1 || endingOrdinal >= total)
            throw new InvalidCellOrdinal("Cells " + startingOrdinal + " to " + endingOrdinal + " of " + total);
        int count = endingOrdinal - startingOrdinal + 1;
        ordinal.value = new int[count];
        type.value = new DataType[count];
        value.value = new double[count];
        missing.value = new byte[count];
        formattedValue.value = new String[count];
        stringval.value = new String[0];
        intval.value = new int[0];
        for (int i = 0; i < count; i++)
        {
            Double v = cell(startingOrdinal + i);
            ordinal.value[i] = startingOrdinal + i;
            type.value[i] = DataType.DataTypeDouble;
            value.value[i] = v == null ? 0 : v.doubleValue();
            missing.value[i] = (byte) (v == null ? 1 : 0);
            formattedValue.value[i] = format(v);
        }
        return count;
    }

    public int GetCurrentTuple(int axis) throws InvalidAxisNumber
    {
        if (axis < 0 || axis >= current.length)
            throw new InvalidAxisNumber("Axis " + axis);
        return current[axis];
    }

    public void SetCurrentTuple(int axis, int coordinate) throws InvalidCoordinate
    {
        if (axis < 0 || axis >= current.length || coordinate < 0 || coordinate >= query.tuples(axis).size())
            throw new InvalidCoordinate("Tuple " + coordinate + " on axis " + axis);
        current[axis] = coordinate;
    }
}
