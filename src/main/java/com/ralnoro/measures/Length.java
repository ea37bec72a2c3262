package com.ralnoro.measures;

/**
 * A length, such as a page size or a margin.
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
