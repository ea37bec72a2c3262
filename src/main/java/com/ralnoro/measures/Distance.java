package com.ralnoro.measures;

/**
 * A distance in one of the units of BaseDistance; subclasses may add units of their own by
 * overriding initializeUnit, validateUnit and the getters.
 */
public class Distance extends BaseDistance
{
    public Distance(double real, String unitName)
    {
        super(real, unitName);
    }

    public Distance(String distStr)
    {
        super(distStr);
    }
}
