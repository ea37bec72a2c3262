/*
 * Defines a frequency analysis variable by giving the parent constructor only a format, label,
 * statistic, chained definition and variant.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.GraphConstants;

/**
 * An analysis variable definition for the frequency statistic.
 */

public class FreqVariableDefinition extends AnalysisVariableDefinition {

	/**
	 * This value represents the frequency statistic.
	 */
	
	private static Integer FREQ = new Integer(GraphConstants.STATISTIC_FREQUENCY);
	
	/**
	 * Defaults to the frequency statistic, with no format, no chained definition and variant 0.
	 */
	public FreqVariableDefinition () {
		this(null, null, FREQ, null, 0);
	}
	
	public FreqVariableDefinition(String format, String newLabel,
		Integer newStatistic, AnalysisVariableDefinition newNext, int newVariant){

		// A null label is replaced by the localized frequency text.
		super(
			(String)null,
			format,
			(String)null,
			newLabel == null ? RB.getStringResource("frequency.txt") : newLabel,
			(Integer)null,
			newStatistic,
			(String)null,
			(String)null,
			(String)null,
			(String)null,
			newNext,
			newVariant);
	}
}
