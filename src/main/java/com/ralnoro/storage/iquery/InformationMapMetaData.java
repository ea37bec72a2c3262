package com.ralnoro.storage.iquery;

/**
 * What IQUeryUtil keeps of an information map's structure: whether its data is OLAP, relational.
 */
public class InformationMapMetaData
{
    private boolean olap;
    private boolean relational;

    public void setOLAP(boolean olap)
    {
        this.olap = olap;
    }

    public void setRelational(boolean relational)
    {
        this.relational = relational;
    }
}
