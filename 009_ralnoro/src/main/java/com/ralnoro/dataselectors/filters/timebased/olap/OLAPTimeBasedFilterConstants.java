package com.ralnoro.dataselectors.filters.timebased.olap;

/**
 * Class <code>OLAPTimeBasedFilterConstants</code> contains OLAP Time Based Filter constants.
 */
public class OLAPTimeBasedFilterConstants
{
    /**
     * Deny instantiation.
     */
    private OLAPTimeBasedFilterConstants()
    {
    }

    /**
     * Radio option value for:<br> 
     * <strong><em>Show:</em></strong> <u>N</u> periods across
     */
    public static final String OTFS_SHOW_RADIO_N_PERIODS_VALUE = "NPERIODS";
    /**
     * Radio option value for:<br> 
     * <strong><em>Show:</em></strong> Across <u>selected</u> range of periods
     */
    public static final String OTFS_SHOW_RADIO_ACROSS_VALUE = "ACROSS";
    /**
     * Radio option value for:<br> 
     * <strong><em>Show:</em></strong> All periods <u>within</u> a range of periods
     */
    public static final String OTFS_SHOW_RADIO_RANGE_OF_PERIODS_VALUE = "RANGE";

    /**
     * Radio option value for:<br>
     * <strong><em>Select:</em></strong> <u>Starting</u> period
     */
    public static final String OTFS_SELECT_RADIO_STARTING_PERIOD_VALUE = "STARTINGPERIOD";

    /**
     * Radio option value for:<br>
     * <strong><em>Select:</em></strong> <u>Ending</u> period
     */
    public static final String OTFS_SELECT_RADIO_ENDING_PERIOD_VALUE = "ENDINGPERIOD";

    /**
     * Radio option value for:<br>
     * <strong><em>Starting/Ending:</em></strong> <u>Selected</u> period
     */
    public static final String OTFS_STARTING_ENDING_RADIO_SELECTED_PERIOD_VALUE = "SELECTEDPERIOD";

    /**
     * Radio option value for:<br>
     * <strong><em>Starting:</em></strong> <u>First</u> period 
     */
    public static final String OTFS_STARTING_RADIO_FIRST_PERIOD_VALUE = "FIRSTPERIOD";

    /**
     * Radio option value for:<br>
     * <strong><em>Ending:</em></strong> <u>Last</u> period
     */
    public static final String OTFS_ENDING_RADIO_LAST_PERIOD_VALUE = "LASTPERIOD";
    
    
    /**
     * Action name kept apart from the radio option values above; its value matches none of them,
     * so a listener can tell a period type change from a radio selection by value alone.
     */
    public static final String ACTION_PERIOD_TYPE_CHANGED = "OTFSPERIODTYPECHANGED";
}
