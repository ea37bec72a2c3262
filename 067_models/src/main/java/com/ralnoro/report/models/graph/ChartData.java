/*
 * Pairs an ID and a data ID with a list of roles for one chart data entry.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.DataViewElement;

public class ChartData extends DataViewElement
{
    public String getID()
    {
        return _ID;
    }
    public void setID(String ID)
    {
        _ID = ID;
    }

    public String getDataID()
    {
        return _dataID;
    }
    public void setDataID(String dataID)
    {
        _dataID = dataID;
    }

    /**
     * Creates and attaches an empty role list on first access, so Graph's role checks can iterate
     * roles without null checks; after setRoleList(null) the next call creates a fresh list.
     */
    public RoleList getRoleList()
    {
        if (_roleList == null) {
            _roleList = new RoleList();
            _roleList.setParent(this);
        }
        return _roleList;
    }
    public void setRoleList(RoleList roleList)
    {
        if (_roleList != null)
            _roleList.setParent(null);

        _roleList = roleList;

        if (_roleList != null)
            _roleList.setParent(this);
    }


    private String _ID;
    private String _dataID;
    private RoleList _roleList;
}
