/*
 * Part of the stand-in for the OLAP server (see OLAPServer): the metadata rowsets of dimensions,
 * hierarchies and levels.
 */
package com.ralnoro.stubs.olap;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASMDX.IDimSetPOA;
import com.ralnoro.iom.SASMDX.IHierSetOperations;
import com.ralnoro.iom.SASMDX.ILvlSetPOA;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.InvalidRow;

import java.util.ArrayList;
import java.util.List;

import org.omg.PortableServer.Servant;

/**
 * Rows of metadata, each an array of column values (String, Integer or UUID) in the order of the
 * holders of ReadRows. ReadRows reads numToRead rows (all with a negative count) from startRow,
 * counted from 0, and moves the current row past them. The part has a POA tie for hierarchies
 * only, so the rowsets of dimensions and levels are servants of their own that use a Rowset.
 */
class Rowset
{
    final Session session;
    final List rows = new ArrayList();
    Servant servant;
    private int currentRow;

    Rowset(Session session)
    {
        this.session = session;
    }

    void add(Object[] row)
    {
        rows.add(row);
    }

    public ISession Parent()
    {
        return session.getReference();
    }

    public void Close()
    {
        session.server.deactivate(servant);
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

    public void GetInclusionMask(BooleanSeqHolder mask)
    {
        mask.value = new boolean[0];
    }

    int read(int startRow, int numToRead, Object[] holders) throws InvalidRow
    {
        if (startRow < 0 || startRow > rows.size())
            throw new InvalidRow("Row " + startRow + " of " + rows.size());
        int count = numToRead < 0 ? rows.size() - startRow : Math.min(numToRead, rows.size() - startRow);
        for (int c = 0; c < holders.length; c++)
        {
            if (holders[c] instanceof StringSeqHolder)
                ((StringSeqHolder) holders[c]).value = new String[count];
            else if (holders[c] instanceof LongSeqHolder)
                ((LongSeqHolder) holders[c]).value = new int[count];
            else
                ((UUIDSeqHolder) holders[c]).value = new UUID[count];
            for (int r = 0; r < count; r++)
            {
                Object v = ((Object[]) rows.get(startRow + r))[c];
                if (holders[c] instanceof StringSeqHolder)
                    ((StringSeqHolder) holders[c]).value[r] = (String) v;
                else if (holders[c] instanceof LongSeqHolder)
                    ((LongSeqHolder) holders[c]).value[r] = ((Integer) v).intValue();
                else
                    ((UUIDSeqHolder) holders[c]).value[r] = new UUID(0, (short) 0, (short) 0, new byte[8]);
            }
        }
        currentRow = startRow + count;
        return count;
    }

    static class Dimensions extends IDimSetPOA
    {
        final Rowset rowset;

        Dimensions(Session session)
        {
            rowset = new Rowset(session);
            rowset.servant = this;
        }

        public ISession Parent()
        {
            return rowset.Parent();
        }

        public void Close()
        {
            rowset.Close();
        }

        public int GetCurrentRow()
        {
            return rowset.GetCurrentRow();
        }

        public void SetCurrentRow(int rowNum) throws InvalidRow
        {
            rowset.SetCurrentRow(rowNum);
        }

        public void GetInclusionMask(BooleanSeqHolder mask)
        {
            rowset.GetInclusionMask(mask);
        }

        public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName,
                            StringSeqHolder cubeName, StringSeqHolder name, StringSeqHolder uniqueName,
                            UUIDSeqHolder GUID, StringSeqHolder caption, LongSeqHolder dimType,
                            LongSeqHolder cardinality, LongSeqHolder defaultHierarchy, StringSeqHolder desc)
            throws InvalidRow
        {
            return rowset.read(startRow, numToRead, new Object[] {catalogName, schemaName, cubeName, name,
                                                                  uniqueName, GUID, caption, dimType, cardinality,
                                                                  defaultHierarchy, desc});
        }
    }

    static class Hierarchies extends Rowset implements IHierSetOperations
    {
        Hierarchies(Session session)
        {
            super(session);
        }

        public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName,
                            StringSeqHolder cubeName, StringSeqHolder dimUniqueName, StringSeqHolder name,
                            StringSeqHolder uniqueName, UUIDSeqHolder GUID, StringSeqHolder caption,
                            LongSeqHolder dimType, LongSeqHolder nMems, StringSeqHolder defaultMem,
                            StringSeqHolder allMem, StringSeqHolder desc, LongSeqHolder structure)
            throws InvalidRow
        {
            return read(startRow, numToRead, new Object[] {catalogName, schemaName, cubeName, dimUniqueName, name,
                                                           uniqueName, GUID, caption, dimType, nMems, defaultMem,
                                                           allMem, desc, structure});
        }
    }

    static class Levels extends ILvlSetPOA
    {
        final Rowset rowset;

        Levels(Session session)
        {
            rowset = new Rowset(session);
            rowset.servant = this;
        }

        public ISession Parent()
        {
            return rowset.Parent();
        }

        public void Close()
        {
            rowset.Close();
        }

        public int GetCurrentRow()
        {
            return rowset.GetCurrentRow();
        }

        public void SetCurrentRow(int rowNum) throws InvalidRow
        {
            rowset.SetCurrentRow(rowNum);
        }

        public void GetInclusionMask(BooleanSeqHolder mask)
        {
            rowset.GetInclusionMask(mask);
        }

        public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName,
                            StringSeqHolder cubeName, StringSeqHolder dimUniqueName, StringSeqHolder hierUniqueName,
                            StringSeqHolder name, StringSeqHolder uniqueName, UUIDSeqHolder GUID,
                            StringSeqHolder caption, LongSeqHolder levelNumber, LongSeqHolder cardinality,
                            LongSeqHolder levelType, StringSeqHolder desc)
            throws InvalidRow
        {
            return rowset.read(startRow, numToRead, new Object[] {catalogName, schemaName, cubeName, dimUniqueName,
                                                                  hierUniqueName, name, uniqueName, GUID, caption,
                                                                  levelNumber, cardinality, levelType, desc});
        }
    }
}
