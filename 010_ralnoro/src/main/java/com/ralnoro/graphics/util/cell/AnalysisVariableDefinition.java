package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.GraphConstants;

/**
 * Defines an analysis variable.
 */
public class AnalysisVariableDefinition extends VariableDefinition {

	/**
	 * Null when built with the short constructors, which asGTKStatistic maps to 6.
	 */
	private final Integer statistic;
	
	/**
	 * @param newColumnName name of column, or null
	 * @param newFormat optional format
	 * @param newNext next variable definition
	 * @param newVariant optional variant
	 */
	public AnalysisVariableDefinition(
		String newColumnName,
		String newFormat,
		VariableDefinition newNext,
		int newVariant) {
		super(newColumnName, newFormat, newNext, newVariant);
		// The short constructors take no statistic, so it is left undefined.
		statistic = null;
	}

	/**
	 * @param newColumnIndex index of column, or null
	 * @param newFormat optional format
	 * @param newNext next variable definition
	 * @param newVariant optional variant
	 */
	public AnalysisVariableDefinition(
		Integer newColumnIndex,
		String newFormat,
		VariableDefinition newNext,
		int newVariant) {
		super(newColumnIndex, newFormat, newNext, newVariant);
		statistic = null;
	}


	/**
	 * @param newColumnName name of column, or null
	 * @param newFormat optional format
	 * @param newInformat optional informat
	 * @param newUserLabel optional user label
	 * @param newSort column whose values should be used for sorting, or null
	 * @param newStatistic optional statistic
	 * @param newHighColumnName column name of column that holds high value, or null
	 * @param newHighLabel high label
	 * @param newLowColumnName column name of column that holds low value, or null
	 * @param newLowLabel low label
	 * @param newNext next variable definition
	 * @param newVariant optional variant
	 */
	public AnalysisVariableDefinition(
		String newColumnName,
		String newFormat, String newInformat, String newUserLabel, Integer newSort, 
		Integer newStatistic,
		String newHighColumnName, String newHighLabel,
		String newLowColumnName, String newLowLabel,
		AnalysisVariableDefinition newNext,
		int newVariant) {
		super(
			newColumnName, newFormat, newInformat, newUserLabel, newSort,
			newHighColumnName, newHighLabel, newLowColumnName, newLowLabel,
			newNext, newVariant);
		this.statistic = newStatistic;
	}

	/**
	 * @param newColumnIndex index of column, or null
	 * @param newFormat optional format
	 * @param newInformat optional informat
	 * @param newUserLabel optional user label
	 * @param newSort column whose values should be used for sorting, or null
	 * @param newStatistic optional statistic
	 * @param newHighColumnIndex index of column containing high value
	 * @param newHighLabel high label
	 * @param newLowColumnIndex index of column containing low value
	 * @param newLowLabel low label
	 * @param newNext next variable definition
	 * @param newVariant optional variant
	 */
	public AnalysisVariableDefinition(
		Integer newColumnIndex,
		String newFormat,
		String newInformat,
		String newUserLabel,
		Integer newSort,
		Integer newStatistic,
		Integer newHighColumnIndex,
		String newHighLabel,
		Integer newLowColumnIndex,
		String newLowLabel,
		AnalysisVariableDefinition newNext,
		int newVariant) {
		super(
			newColumnIndex, newFormat,
			newInformat, newUserLabel, newSort,
			newHighColumnIndex, newHighLabel,
			newLowColumnIndex, newLowLabel,
			newNext, newVariant);
		this.statistic = newStatistic;
	}


	/**
	 * @inheritDoc
	 */
	public Object clone() {
		// A next link that is a plain variable definition can only come from a short constructor.
		if (getNext() != null && !(getNext() instanceof AnalysisVariableDefinition)) {
			VariableDefinition nextClone = (VariableDefinition) getNext().clone();
			return (getColumnIndex() != null)
				? new AnalysisVariableDefinition(getColumnIndex(), getFormat(), nextClone, getVariant())
				: new AnalysisVariableDefinition(getColumnName(), getFormat(), nextClone, getVariant());
		}
		// A set column index takes precedence over the column name, so the clone keeps whichever
		// form this definition uses.
		if (getColumnIndex() != null) {
			// The linked definition is cloned in turn, so the copy gets its own chain, and the
			// recursion is as deep as the chain. Each link's clone must be an
			// AnalysisVariableDefinition for the cast to succeed.
			return new AnalysisVariableDefinition(
				getColumnIndex(), getFormat(),
				getInformat(), getColumnLabel(), getSort(), statistic,
				getHighColumnIndex(), getHighLabel(),
				getLowColumnIndex(), getLowLabel(),
				(getNext() == null) ? null : (AnalysisVariableDefinition) getNext().clone(),
				getVariant());
		} else {
			return new AnalysisVariableDefinition(
				getColumnName(), getFormat(),
				getInformat(), getColumnLabel(), getSort(), statistic,
				getHighColumnName(), getHighLabel(),
				getLowColumnName(), getLowLabel(),
				(getNext() == null) ? null : (AnalysisVariableDefinition) getNext().clone(),
				getVariant());
		}
	}
	

	/**
	 * @return Returns the statistic.
	 */
	public Integer getStatistic() {
		return this.statistic;
	}

	/**
	 * Converts a ReportWriter statistic constant to one that is compatible with the GTK ({@link com.ralnoro.plot.vars.VariableIOConstants}.
	 * 
	 * @return statistic in GTK format
	 */
	public int asGTKStatistic() {
		// A null statistic yields 6, the same result as an unrecognized code.
		return asGTKStatistic(this.statistic);
	}
	
	/**
	 * Converts a ReportWriter statistic constant to one that is compatible with the GTK ({@link com.ralnoro.plot.vars.VariableIOConstants}.
	 * 
	 * @param statistic statistic in ReportWriter format, or null if a statistic is not defined
	 * @return statistic in GTK format
	 */
	public static int asGTKStatistic(Integer statistic) {
		// ReportWriter codes start at 10500; 6 is used when no statistic is given or none matches
		int validStatistic = 6;
		if (statistic != null) {
			// Every code from 10500 to 10512 maps to the code minus 10500. For example, 10503
			// gives 3 and 10512 gives 12. 10506 has no case, but it falls to the default of 6,
			// which matches that rule.
			switch (statistic.intValue()) {
				case GraphConstants.STATISTIC_NONE :
					validStatistic = 0;
					break;
				case GraphConstants.STATISTIC_MEAN :
					validStatistic = 1;
					break;
				case GraphConstants.STATISTIC_FREQUENCY :
					validStatistic = 2;
					break;
				case GraphConstants.STATISTIC_PERCENT :
					validStatistic = 3;
					break;
				case GraphConstants.STATISTIC_CUMULATIVE_FREQUENCY :
					validStatistic = 4;
					break;
				case GraphConstants.STATISTIC_CUMULATIVE_PERCENT :
					validStatistic = 5;
					break;
				case GraphConstants.STATISTIC_PERCENT_OF_SUM :
					validStatistic = 7;
					break;
				case GraphConstants.STATISTIC_CUMULATIVE_SUM :
					validStatistic = 8;
					break;
				case GraphConstants.STATISTIC_CUMULATIVE_PERCENT_OF_SUM :
					validStatistic = 9;
					break;
				case GraphConstants.STATISTIC_MINIMUM :
					validStatistic = 10;
					break;
				case GraphConstants.STATISTIC_MAXIMUM :
					validStatistic = 11;
					break;
				case GraphConstants.STATISTIC_N :
					validStatistic = 12;
					break;

				// Any other code, such as 10513 or 42, also gives 6, so an unknown code cannot be
				// told apart from a missing one.
				default :
					validStatistic = 6;
			}
		}
		return validStatistic;
		
	}
}
