package com.ralnoro.graphics.components;

/**
 * Defines a variable to be used in an analysis, defined
 * by a column with its column name, or a column number
 *
 */
public class AnalysisVariable extends RangeVariable {

    // falls back to the default statistic (STATISTIC_SUM) when the value is not valid
    private static int _validateStatistic(int statistic)
    {
        if(GraphConstants.STATISTIC.isValid(statistic)) {
            return statistic;
        } else {
            return GraphConstants.STATISTIC_SUM;
        }
    }

    /**
     * Set exactly once per constructor. Constructors without a statistic argument assign STATISTIC_SUM
     * directly and skip validation.
     */
    private final int statistic;

    public AnalysisVariable(String columnName)
    {
        super(columnName);
        statistic = GraphConstants.STATISTIC_SUM;
    }

    public AnalysisVariable(String columnName, int statistic)
    {
        super(columnName);
        // An invalid statistic is replaced with STATISTIC_SUM rather than rejected, so callers get no
        // signal that their value was dropped.
        this.statistic = _validateStatistic(statistic);
    }
    
    public AnalysisVariable(String columnName, String format)
    {
        super(columnName, format);
        statistic = GraphConstants.STATISTIC_SUM;
    }

    public AnalysisVariable(String columnName,
                                  String format,
                                  String informat,
                                  String label,
                                  int statistic)
    {
        super(columnName, format, informat, label);
        this.statistic = _validateStatistic(statistic);
    }

    public AnalysisVariable(int columnIndex)
    {
        super(columnIndex);
        statistic = GraphConstants.STATISTIC_SUM;
    }

    public AnalysisVariable(int columnIndex,
                                  String format,
                                  String informat,
                                  String label,
                                  int statistic)
    {
        super(columnIndex, format, informat, label);
        this.statistic = _validateStatistic(statistic);
    }

    public AnalysisVariable(String columnName,
                                  String format,
                                  String informat,
                                  String label,
                                  int statistic,
                                  String highColumnName,
                                  String highLabel,
                                  String lowColumnName,
                                  String lowLabel)
    {
        super(columnName,
              format,
              informat,
              label,
              highColumnName,
              highLabel,
              lowColumnName,
              lowLabel);
        this.statistic = _validateStatistic(statistic);
    }

    public AnalysisVariable(int columnIndex,
                                  String format,
                                  String informat,
                                  String label,
                                  int statistic,
                                  int highColumnIndex,
                                  String highLabel,
                                  int lowColumnIndex,
                                  String lowLabel)
    {
        super(columnIndex,
              format,
              informat,
              label,
              highColumnIndex,
              highLabel,
              lowColumnIndex,
              lowLabel);
        this.statistic = _validateStatistic(statistic);
    }

    public AnalysisVariable(AnalysisVariable av) {
       super(av);
       // A null source still reaches the superclass copy constructor; only the statistic falls
       // back to the default here.
       this.statistic = (av == null ? GraphConstants.STATISTIC_SUM : av.getStatistic());
    }

    /** Returns the value for this statistic.
     *
     * @return    the statistic
     */
    public final int getStatistic() {
        return statistic;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        } else {
            AnalysisVariable arg = (AnalysisVariable)obj;
            // The cheap int comparison runs before the superclass comparison. Because getClass()
            // must match, an AnalysisVariable never equals a subclass instance with the same data.
            if ( statistic != arg.statistic ) return false;
            return super.equals(arg);
        }
    }

    public int hashCode() {
       // Hashing by class name keeps the hashCode/equals contract without depending on the
       // statistic. All instances share one hash value.
       return getClass().getName().hashCode();
    }
} // End of class AnalysisVariable
