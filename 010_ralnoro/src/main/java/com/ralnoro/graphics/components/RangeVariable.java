package com.ralnoro.graphics.components;

/**
 * <p>A Range Variable is a modeler Variable that is bound to columns in
 * a DataSource, but is a range of values rather than a single value.
 *
 */
public abstract class RangeVariable extends Variable {

    /**
     * A column index of -1 or a column name of null means that bound is unset. Each constructor
     * sets either the name or the index for the high and low bounds, never both.
     */
    private final String highColumnName;
    private final int highColumnIndex;
    private final String highLabel;
	private final String lowColumnName;
    private final int lowColumnIndex;
    private final String lowLabel;

	/**
	 * <p>Construct a RangeVariable for the DataSource column with the given name.
	 * The high and low columns are left unset.
	 *
     * @param columnName the name of the column in the DataSource that
     *        holds the values for this Variable.
	 * @see com.ralnoro.graphics.components.Variable#Variable(String)
	 * @see com.ralnoro.graphics.components.Variable#Variable(String, String)
	 * @see com.ralnoro.graphics.components.Variable#Variable(String, String, String, String)
     */	
    public RangeVariable(String columnName) {
        // The high and low bounds are final, so each constructor must assign all six. Without a
        // range, each bound is left as a null name, a -1 index and a null label.
        super(columnName);
        highColumnName = null;
        highColumnIndex = -1;
        highLabel = null;
        lowColumnName = null;
        lowColumnIndex = -1;
        lowLabel = null;
    }

    public RangeVariable(String columnName, String format) {
        super(columnName, format);
        highColumnName = null;
        highColumnIndex = -1;
        highLabel = null;
        lowColumnName = null;
        lowColumnIndex = -1;
        lowLabel = null;
    }

    public RangeVariable(String columnName, String format,
        String informat, String label) {
        super(columnName, format, informat, label);
        highColumnName = null;
        highColumnIndex = -1;
        highLabel = null;
        lowColumnName = null;
        lowColumnIndex = -1;
        lowLabel = null;
    }

    /**
     * Create a Variable for the DataSource column with the given column index.
     *
     * @param columnIndex  The index of the DataSource's column that holds
     *                     the values for this variable.
     */
    public RangeVariable(int columnIndex) {
        super(columnIndex);
        highColumnName = null;
        highColumnIndex = -1;
        highLabel = null;
        lowColumnName = null;
        lowColumnIndex = -1;
        lowLabel = null;
    }

    public RangeVariable(int columnIndex, String format,
        String informat, String label) {
        super(columnIndex, format, informat, label);
        highColumnName = null;
        highColumnIndex = -1;
        highLabel = null;
        lowColumnName = null;
        lowColumnIndex = -1;
        lowLabel = null;
    }

    /**
     * <p>Construct a RangeVariable for the DataSource column with the given index.
     *
     * @param columnIndex the index of the column in the DataSource that
     *        holds the numbers for this variable.
     * @param format  The format of the variable's values.
     * @param informat  The informat of the variable's values.
     * @param label   The label of the variable.
     * @param highColumnIndex  The high column id of range band column.
     * @param highLabel The label of the high column.
     * @param lowColumnIndex The low column id of range band column.
     * @param lowLabel The label of the low column.
     */
    public RangeVariable(int columnIndex, String format,
        String informat, String label,
        int highColumnIndex, String highLabel,
	    int lowColumnIndex, String lowLabel) {
        // In the index-based full form the high and low names stay null, so callers must locate
        // these bounds by index.
        super(columnIndex, format, informat, label);
        highColumnName = null;
        this.highColumnIndex = highColumnIndex;
        this.highLabel = highLabel;
		lowColumnName = null;
        this.lowColumnIndex = lowColumnIndex;
        this.lowLabel = lowLabel;
    }

    /**
     * <p>Construct a RangeVariable for the DataSource column with the given name.
	 * <p>This is a full constructor.
	 *
     * @param columnName the name of the column in the DataSource that
     *        holds the values for this Variable.
     * @param format  The format of the variable's values.
     * @param informat  The informat of the variable's values.
     * @param label   The label of the variable.
     * @param highColumnName  The high column name of range band column
     * @param highLabel The label of the high column.
     * @param lowColumnName The low column name of range band column
     * @param lowLabel The label of the low column.
     */
    public RangeVariable(String columnName, String format,
        String informat, String label,
        String highColumnName, String highLabel,
	    String lowColumnName, String lowLabel) {
        // In the name-based full form both indices are fixed at -1, so callers must locate these
        // bounds by name.
        super(columnName, format, informat, label);
        this.highColumnName = highColumnName;
        this.highColumnIndex = -1;
        this.highLabel = highLabel;
        this.lowColumnName = lowColumnName;
        this.lowColumnIndex = -1;
        this.lowLabel = lowLabel;
    }

	/**
	 * Copy constructor.
	 */
	public RangeVariable(RangeVariable rv) {
		// super(rv) has to run first, so it also receives a null rv. The null check can only come
		// after it.
		super(rv);
        // A null source gives the same unset bounds as the single-column constructors: null names,
        // -1 indices and null labels.
        if (rv == null) {
            highColumnName = null;
            highColumnIndex = -1;
            highLabel = null;
		    lowColumnName = null;
            lowColumnIndex = -1;
            lowLabel = null;
        } else {
            highColumnName = rv.getHighColumnName();
            highColumnIndex = rv.getHighColumnIndex();
            highLabel = rv.getHighLabel();
            lowColumnName = rv.getLowColumnName();
            lowColumnIndex = rv.getLowColumnIndex();
            lowLabel = rv.getLowLabel();
        }
	}

    /**
     * The high column name, or null if not set.
     */
    public final String getHighColumnName() {
        return highColumnName;
    }

    /**
     * The high column index, or -1 if not set.
     */
    public final int getHighColumnIndex() {
        return highColumnIndex;
    }

    /**
     * The high label for the range band column.
     */
    public final String getHighLabel() {
        return highLabel;
    }

    /**
     * The low column name, or null if not set.
     */
    public final String getLowColumnName() {
        return lowColumnName;
    }

    /**
     * The low column index, or -1 if not set.
     */
    public final int getLowColumnIndex() {
        return lowColumnIndex;
    }

    /**
     * The low label for the range band column.
     */
    public final String getLowLabel() {
        return lowLabel;
    }

}//class RangeVariable
