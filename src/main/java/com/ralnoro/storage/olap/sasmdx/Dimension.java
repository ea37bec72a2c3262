package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.DimensionInterface;

/**
 * A cube dimension as the OLAP server describes it.
 */
public class Dimension implements DimensionInterface
{
    private String name;
    private int type;

    Dimension(String name, int type)
    {
        this.name = name;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public int getType()
    {
        return type;
    }
}
