/*
 * Holds the repository rows as a list of SourceCodeRepositoryElementInterface items and exposes
 * them as a two-column Swing table: directory name, then description. Rows change only through the
 * add, remove and clear methods, and none of them fires a table event, so the caller has to fire
 * one afterwards, as RepositoryManagerPanel.moveDataToView does. Remote failures while reading a
 * row are shown to the user and mapped to fallback values instead of being thrown.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.UtilGui;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

class RepositoryManagerTableModel extends AbstractTableModel
{
    private List _data = new ArrayList();


    void addRepositories(List list)
    {
        _data.addAll(list);
    }
    
    
    SourceCodeRepositoryElementInterface getRepositoryElementAt(int row)
    {
        return (SourceCodeRepositoryElementInterface) _data.get(row);
    }


    void addRepository(SourceCodeRepositoryElementInterface rei)
    {
        _data.add(rei);
    }


    void removeRepository(SourceCodeRepositoryElementInterface rei)
    {
        _data.remove(rei);
    }


    void removeAll()
    {
        _data.clear();
    }


    /**
     * Orders the rows by directory name, ignoring case; an empty or single-row list is left as is.
     */
    void sortRepositories()
    {
        if  (_data != null && _data.size() > 1)
        {
            Collections.sort(_data, new RepositorySorter());
        }
        else
        {
            // if there aren't two or more items in the list, there is nothing to sort.
            return;
        }
    }


    /**
     * Returns the index of the first row whose directory name equals name exactly, case included.
     * It returns -1 when no row matches, or when reading a name fails remotely, after that failure
     * is shown.
     */
    int locateRowFor(String name)
    {
        Iterator it = _data.iterator();
        int index = 0;
        while (it.hasNext())
        {
            SourceCodeRepositoryElementInterface rei = (SourceCodeRepositoryElementInterface) it.next();
            try
            {
                if (rei.getDirectory().equals(name))
                {
                    return index;
                }
            }
            catch (RemoteException e)
            {
                UtilGui.displayRemoteException(e);
                return -1;
            }
            index++;
        }
        // not found
        return -1;
    }


    public int getColumnCount()
    {
        return 2;
    }



    public int getRowCount()
    {
        return _data.size();
    }



    public String getColumnName(int c)
    {
        String colName;
        if (c == 0)
        {
            colName = RB.getStringResource("RMTM.ColHdrPath.txt");
        }
        else
        {
            colName = RB.getStringResource("RMTM.ColHdrDesc.txt");
        }
        return colName;
    }


    /**
     * Column 0 gives the directory name and any other column gives the description. A
     * RemoteException is shown, and an empty string is returned so the cell still renders.
     */
    public Object getValueAt(int row, int col)
    {
        SourceCodeRepositoryElementInterface re = (SourceCodeRepositoryElementInterface) _data.get(row);
        try
        {
            return col == 0 ? re.getDirectory() : re.getDescription();
        }
        catch (RemoteException e)
        {
            UtilGui.displayRemoteException(e);
            return "";
        }
    }


    /**
     * A row whose name cannot be read sorts before the other item: a null first name gives -1;
     * otherwise a null second name gives 1. Example: "beta" against "Alpha" compares as positive,
     * so "Alpha" comes first. A RemoteException makes the pair compare equal.
     */
    private class RepositorySorter implements Comparator
    {
        // Only called when _data contains two or more items
        public int compare(Object obj1, Object obj2)
        {
            try
            {
                String name1 = null;
                if (obj1 instanceof SourceCodeRepositoryElementInterface)
                {
                    name1 = ((SourceCodeRepositoryElementInterface)obj1).getDirectory();
                }
                if (name1 == null)
                {
                    return -1;
                }

                String name2 = null;
                if (obj2 instanceof SourceCodeRepositoryElementInterface)
                {
                    name2 = ((SourceCodeRepositoryElementInterface)obj2).getDirectory();
                }
                if (name2 == null)
                {
                    return 1;
                }
                return name1.compareToIgnoreCase(name2);
            }
            catch (RemoteException re)
            {
                return 0;
            }
        }
    }

}
