package com.ralnoro.report.models.layout;

/**
 * A length of the report layout (row heights, column widths, gutters, constraint sizes), in any
 * unit of Distance, percent and weight included.
 */
public class Length extends Distance
{
    public Length(double real, String unitName)
    {
        super(real, unitName);
    }

    public Length(String distStr)
    {
        super(distStr);
    }
}
