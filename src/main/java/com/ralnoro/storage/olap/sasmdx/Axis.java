package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleInterface;

/**
 * An axis of an OLAP server result. Its tuples are read on demand through an AxisCache.
 */
public class Axis implements AxisInterface
{
    private int axisNumber;
    private int tupleCount;
    private int tupleDepth;
    private AxisCache axisCache;

    private Axis(int axisNumber, int tupleCount, int tupleDepth)
    {
        this.axisNumber = axisNumber;
        this.tupleCount = tupleCount;
        this.tupleDepth = tupleDepth;
    }

    /**
     * Builds the axes of a result from the axis information that the server reports: the query
     * axes numbered from 0, then the slicer, numbered -1, which the server reports last. With
     * resultSetType 0 the members of a tuple are shown with their ancestors, with 1 as they are.
     */
    public static Axis[] createAxes(IMDDataSet dataSet, DataCache dataCache, int resultSetType, MetadataInterface metadata)
        throws OLAPException
    {
        LongSeqHolder numDims = new LongSeqHolder();
        LongSeqHolder numTuples = new LongSeqHolder();
        LongSeqHolder numProps = new LongSeqHolder();
        StringSeqHolder propNames = new StringSeqHolder();
        try
        {
            dataSet.GetAxisInfo(numDims, new StringSeqHolder(), new LongSeqHolder(), new StringSeqHolder(), numTuples,
                                numProps, propNames, new DataTypeSeqHolder(), new LongSeqHolder());
        }
        catch (Exception e)
        {
            throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
        }
        int nAxes = numDims.value.length;
        Axis[] axes = new Axis[nAxes];
        int dim = 0;
        int prop = 0;
        for (int a = 0; a < nAxes; a++)
        {
            String[][] propertyNames = new String[numDims.value[a]][];
            for (int j = 0; j < propertyNames.length; j++, dim++)
            {
                propertyNames[j] = new String[numProps.value[dim]];
                System.arraycopy(propNames.value, prop, propertyNames[j], 0, propertyNames[j].length);
                prop += propertyNames[j].length;
            }
            axes[a] = new Axis(a == nAxes - 1 ? -1 : a, numTuples.value[a], numDims.value[a]);
            axes[a].axisCache = new AxisCache(dataSet, dataCache, axes[a], nAxes, resultSetType, propertyNames, metadata);
        }
        return axes;
    }

    public int getAxisNumber()
    {
        return axisNumber;
    }

    public int getTupleCount()
    {
        return tupleCount;
    }

    /** The number of members in each tuple as the server returns it. */
    public int getTupleDepth()
    {
        return tupleDepth;
    }

    public int getMaximumTupleDepth() throws OLAPException
    {
        return axisCache.getMaximumTupleDepth();
    }

    public String[] getUniqueLevelNames() throws OLAPException
    {
        return axisCache.getUniqueLevelNames();
    }

    public String[] getHierarchyNames() throws OLAPException
    {
        return axisCache.getHierarchyNames();
    }

    public String[] getAxisHeaders() throws OLAPException
    {
        return axisCache.getAxisHeaders();
    }

    public String[] getDimensionNames() throws OLAPException
    {
        return axisCache.getDimensionNames();
    }

    public TupleInterface[] getTuples(int index, int count) throws OLAPException
    {
        return axisCache.getTuples(index, count);
    }

    public TupleInterface getTuple(int index) throws OLAPException
    {
        return getTuples(index, 1)[0];
    }
}
