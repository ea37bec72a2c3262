package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.BAD_PARAM;

/**
 * Enum: ClassStats
 */
public final class ClassStats
{
    /**
     * Enum member _ClassStatsTotalInstances
     */
    public static final int _ClassStatsTotalInstances = 0;

    /**
     * Enum member ClassStatsTotalInstances
     */
    public static final ClassStats ClassStatsTotalInstances = new ClassStats(_ClassStatsTotalInstances);

    /**
     * Enum member _ClassStatsActiveInstances
     */
    public static final int _ClassStatsActiveInstances = 1;

    /**
     * Enum member ClassStatsActiveInstances
     */
    public static final ClassStats ClassStatsActiveInstances = new ClassStats(_ClassStatsActiveInstances);

    /**
     * Enum member _ClassStatsNumIndices
     */
    public static final int _ClassStatsNumIndices = 2;

    /**
     * Enum member ClassStatsNumIndices
     */
    public static final ClassStats ClassStatsNumIndices = new ClassStats(_ClassStatsNumIndices);

    /**
     * Method to get int value
     */
    public int value()
    {
        return __value;
    }

    /**
     * Method to get enum instance from int value
     * @param value int
     * @return Enum instance
     */
    public static ClassStats from_int(int value)
    {
        switch (value) {
            case _ClassStatsTotalInstances:
                return ClassStatsTotalInstances;
            case _ClassStatsActiveInstances:
                return ClassStatsActiveInstances;
            case _ClassStatsNumIndices:
                return ClassStatsNumIndices;
        }
        // Any value outside 0..2 is rejected with BAD_PARAM instead of returning null, so a bad
        // wire value fails when it is read.
        throw new BAD_PARAM("Enum out of range: [0..2]: " + value);
    }

    /**
     * Enum constructor
     * @param value int
     */
    private ClassStats(int value)
    {
        // The constructor is private and is called only for the three static members, so instances
        // can be compared with == as well as by value().
        __value = value;
    }

    /**
     * Enum value
     */
    private int __value = 0;

}
