package com.ralnoro.graphics.components;

/**
 * Constants of the graphics components: the custom option bits of GraphModel and the collections
 * of codes that the models validate their settings against.
 */
public final class GraphConstants {
    public static final String RB_KEY = "GraphConstants.";

    private GraphConstants() {
    }

    // Custom options (GraphModel.setCustomOptions): one bit each.
    /** Show a message instead of the chart when the data model is null. */
    public static final long CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED = 0x1L;
    /** Show a message instead of the chart when all the data values are zero. */
    public static final long CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED = 0x2L;
    /** Show the message of an OLAP exception instead of the chart. */
    public static final long CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED = 0x4L;
    /** Show no message for a data column that is missing. */
    public static final long CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED = 0x8L;
    /** Do not rebuild the chart on data update events. */
    public static final long CUSTOM_OPTION_DATA_UPDATE_EVENTS_DISABLED = 0x10L;
    /** Use the margins of a dashboard. */
    public static final long CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED = 0x20L;
    /** Let the table axis model resize its columns. */
    public static final long CUSTOM_OPTION_TABLEAXISMODEL_AUTORESIZE_ENABLED = 0x40L;
    /** In an OLAP pie chart, assign the subgroup hierarchy before the category. */
    public static final long CUSTOM_OPTION_OLAP_PIE_CHART_ASSIGN_SUBGROUP_HIERARCHY_FIRST = 0x80L;

    // Three-state policies (visibility, shading, missing values, uniform bars ...).
    public static final int AUTO = 10200;
    public static final int ON = 10201;
    public static final int OFF = 10202;
    public static final ConstantCollection TRI = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(AUTO, "AUTO", "Auto"),
        new ConstantCollection.Element(ON, "ON", "On"),
        new ConstantCollection.Element(OFF, "OFF", "Off")
    });

    // Statistics of analysis variables: 10500 + the statistic of the graphics toolkit.
    public static final int STATISTIC_NONE = 10500;
    public static final int STATISTIC_MEAN = 10501;
    public static final int STATISTIC_FREQUENCY = 10502;
    public static final int STATISTIC_PERCENT = 10503;
    public static final int STATISTIC_CUMULATIVE_FREQUENCY = 10504;
    public static final int STATISTIC_CUMULATIVE_PERCENT = 10505;
    public static final int STATISTIC_SUM = 10506;
    public static final int STATISTIC_PERCENT_OF_SUM = 10507;
    public static final int STATISTIC_CUMULATIVE_SUM = 10508;
    public static final int STATISTIC_CUMULATIVE_PERCENT_OF_SUM = 10509;
    public static final int STATISTIC_MINIMUM = 10510;
    public static final int STATISTIC_MAXIMUM = 10511;
    public static final int STATISTIC_N = 10512;
    public static final ConstantCollection STATISTIC = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(STATISTIC_NONE, "STATISTIC_NONE", "None"),
        new ConstantCollection.Element(STATISTIC_MEAN, "STATISTIC_MEAN", "Mean"),
        new ConstantCollection.Element(STATISTIC_FREQUENCY, "STATISTIC_FREQUENCY", "Frequency"),
        new ConstantCollection.Element(STATISTIC_PERCENT, "STATISTIC_PERCENT", "Percentage"),
        new ConstantCollection.Element(STATISTIC_CUMULATIVE_FREQUENCY, "STATISTIC_CUMULATIVE_FREQUENCY", "Cumulative Frequency"),
        new ConstantCollection.Element(STATISTIC_CUMULATIVE_PERCENT, "STATISTIC_CUMULATIVE_PERCENT", "Cumulative Percentage"),
        new ConstantCollection.Element(STATISTIC_SUM, "STATISTIC_SUM", "Sum"),
        new ConstantCollection.Element(STATISTIC_PERCENT_OF_SUM, "STATISTIC_PERCENT_OF_SUM", "Percent of Sum"),
        new ConstantCollection.Element(STATISTIC_CUMULATIVE_SUM, "STATISTIC_CUMULATIVE_SUM", "Cumulative Sum"),
        new ConstantCollection.Element(STATISTIC_CUMULATIVE_PERCENT_OF_SUM, "STATISTIC_CUMULATIVE_PERCENT_OF_SUM", "Cumulative Percent of Sum"),
        new ConstantCollection.Element(STATISTIC_MINIMUM, "STATISTIC_MINIMUM", "Minimum"),
        new ConstantCollection.Element(STATISTIC_MAXIMUM, "STATISTIC_MAXIMUM", "Maximum"),
        new ConstantCollection.Element(STATISTIC_N, "STATISTIC_N", "N")
    });

    // Major tick time intervals of time axes.
    public static final ConstantCollection TIME_INTERVAL = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(10820, "TIME_INTERVAL_AUTO", "Auto"),
        new ConstantCollection.Element(10830, "TIME_INTERVAL_SECOND", "Second"),
        new ConstantCollection.Element(10835, "TIME_INTERVAL_MINUTE", "Minute"),
        new ConstantCollection.Element(10840, "TIME_INTERVAL_HOUR", "Hour"),
        new ConstantCollection.Element(10855, "TIME_INTERVAL_DAY", "Day"),
        new ConstantCollection.Element(10860, "TIME_INTERVAL_WEEK", "Week"),
        new ConstantCollection.Element(10865, "TIME_INTERVAL_TENDAY", "TenDay"),
        new ConstantCollection.Element(10875, "TIME_INTERVAL_MONTH", "Month"),
        new ConstantCollection.Element(10880, "TIME_INTERVAL_QUARTER", "Quarter"),
        new ConstantCollection.Element(10890, "TIME_INTERVAL_YEAR", "Year")
    });

    /** Axis value fitting: automatic, or one of the fit algorithms of the axis cell model. */
    public static final class Fit {
        private Fit() {
        }

        public static final int BEST = 11601;
        public static final int REDUCE = 11602;
        public static final int PUSH = 11603;
        public static final int ROTATE = 11604;
    }

    public static final ConstantCollection FIT = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(AUTO, "FIT_AUTO", "Auto"),
        new ConstantCollection.Element(Fit.BEST, "FIT_BEST", "Best"),
        new ConstantCollection.Element(Fit.REDUCE, "FIT_REDUCE", "Reduce"),
        new ConstantCollection.Element(Fit.PUSH, "FIT_PUSH", "Push"),
        new ConstantCollection.Element(Fit.ROTATE, "FIT_ROTATE", "Rotate")
    });

    // Colour palettes of colour ramps (style by a numeric variable).
    public static final ConstantCollection COLOR_PALETTE = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(11800, "COLOR_PALETTE_AUTO", "Auto"),
        new ConstantCollection.Element(11801, "COLOR_PALETTE_TWO_COLOR_RAMP", "TwoColorRamp"),
        new ConstantCollection.Element(11802, "COLOR_PALETTE_THREE_SEGMENTS", "ThreeSegments"),
        new ConstantCollection.Element(11803, "COLOR_PALETTE_THREE_COLOR_RAMP", "ThreeColorRamp"),
        new ConstantCollection.Element(11804, "COLOR_PALETTE_THREE_SEGMENTS_2", "ThreeSegments2"),
        new ConstantCollection.Element(11805, "COLOR_PALETTE_THREE_COLOR_RAMP_2", "ThreeColorRamp2"),
        new ConstantCollection.Element(11806, "COLOR_PALETTE_CUSTOM", "Custom")
    });

    // Trend lines of bar-line charts.
    public static final ConstantCollection TRENDLINE = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(11900, "TRENDLINE_NONE", "None"),
        new ConstantCollection.Element(11901, "TRENDLINE_VALUE", "Value"),
        new ConstantCollection.Element(11902, "TRENDLINE_BASE", "Base")
    });

    // Bar shapes of bar charts.
    public static final ConstantCollection BAR_SHAPE = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(10300, "BAR_SHAPE_BLOCK", "Block"),
        new ConstantCollection.Element(10301, "BAR_SHAPE_CYLINDER", "Cylinder")
    });

    // Sorts of classification variables: by data order, ascending or descending (by the formatted
    // values of strings, by formatted or by unformatted values).
    public static final ConstantCollection SORT = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(10400, "SORT_DATA", "Data"),
        new ConstantCollection.Element(10401, "SORT_ASCENDING", "Ascending"),
        new ConstantCollection.Element(10402, "SORT_DESCENDING", "Descending"),
        new ConstantCollection.Element(10403, "SORT_ASCENDING_FORMATTED", "AscendingFormatted"),
        new ConstantCollection.Element(10404, "SORT_DESCENDING_FORMATTED", "DescendingFormatted"),
        new ConstantCollection.Element(10405, "SORT_ASCENDING_UNFORMATTED", "AscendingUnformatted"),
        new ConstantCollection.Element(10406, "SORT_DESCENDING_UNFORMATTED", "DescendingUnformatted")
    });

    // Contents of data labels (bars, markers, slices).
    public static final ConstantCollection DATA_LABEL = new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
        new ConstantCollection.Element(10601, "DATA_LABEL_NONE", "NoLabel"),
        new ConstantCollection.Element(10602, "DATA_LABEL_CATEGORY", "Category"),
        new ConstantCollection.Element(10603, "DATA_LABEL_VALUE", "Default"),
        new ConstantCollection.Element(10604, "DATA_LABEL_X", "X"),
        new ConstantCollection.Element(10605, "DATA_LABEL_Y", "Y"),
        new ConstantCollection.Element(10608, "DATA_LABEL_PERCENTAGE", "Percentage"),
        new ConstantCollection.Element(10609, "DATA_LABEL_CATEGORY_VALUE", "CategoryValue"),
        new ConstantCollection.Element(10610, "DATA_LABEL_CATEGORY_PERCENTAGE", "CategoryPercentage"),
        new ConstantCollection.Element(10611, "DATA_LABEL_CATEGORY_VALUE_PERCENTAGE", "CategoryValuePercentage"),
        new ConstantCollection.Element(10612, "DATA_LABEL_VALUE_PERCENTAGE", "ValuePercentage"),
        new ConstantCollection.Element(10613, "DATA_LABEL_STATISTIC", "Statistic"),
        new ConstantCollection.Element(10614, "DATA_LABEL_SUM", "Sum"),
        new ConstantCollection.Element(10615, "DATA_LABEL_MEAN", "Mean")
    });
}
