/*
 * Extends an analysis variable definition with a frequency column and a second statistic. The
 * column is addressed either by name or by index, depending on which constructor is used. Each
 * constructor keeps only the frequency reference of its own kind. clone rebuilds through whichever
 * constructor matches the column addressing and clones the chain of next definitions recursively.
 */
package com.ralnoro.graphics.util.cell;

public class SummarizedVariableDefinition
    extends AnalysisVariableDefinition {

    /**
     * Set only by the name-based constructor, and null otherwise.
     */
    private final String freqColumnName;
    /**
     * Set only by the index-based constructor, and null otherwise.
     */
    private final Integer freqColumnIndex;
    /**
     * Kept separately from the statistic passed to the superclass.
     */
    final Integer variableStatistic;

    public SummarizedVariableDefinition(
	String newColumnName,
	String newFreqColumnName,
	Integer newFreqColumnIndex,
        String newFormat,
        String newInformat,
        String newUserLabel,
        Integer newSort, 
        Integer newVariableProcessorStatistic,
        Integer newVariableStatistic,
	String newHighColumnName,
        String newHighLabel,
        String newLowColumnName,
        String newLowLabel,
        AnalysisVariableDefinition newNext,
	int newVariant) {

	super(
	    newColumnName,
	    newFormat,
            newInformat,
            newUserLabel,
            newSort,
            newVariableProcessorStatistic,
	    newHighColumnName,
            newHighLabel,
            newLowColumnName,
            newLowLabel,
            newNext,
	    newVariant);

	this.freqColumnName = newFreqColumnName;
	// The name-based form ignores newFreqColumnIndex, so this is always null here.
	this.freqColumnIndex = null;

	this.variableStatistic = newVariableStatistic;
    }

    public SummarizedVariableDefinition(
	Integer newColumnIndex,
	String newFreqColumnName,
	Integer newFreqColumnIndex,
        String newFormat,
        String newInformat,
        String newUserLabel,
        Integer newSort, 
        Integer newVariableProcessorStatistic,
        Integer newVariableStatistic,
	Integer newHighColumnIndex,
        String newHighLabel,
        Integer newLowColumnIndex,
        String newLowLabel,
        AnalysisVariableDefinition newNext,
	int newVariant) {

	super(
	    newColumnIndex,
	    newFormat,
            newInformat,
            newUserLabel,
            newSort,
            newVariableProcessorStatistic,
	    newHighColumnIndex,
            newHighLabel,
            newLowColumnIndex,
            newLowLabel,
            newNext,
	    newVariant);

	// The index-based form ignores newFreqColumnName, so this is always null here.
	this.freqColumnName = null;
	this.freqColumnIndex = newFreqColumnIndex;

	this.variableStatistic = newVariableStatistic;
    }

    public Object clone() {
	// A non-null column index selects the index constructor; otherwise names are used. The
	// frequency value of the other kind is dropped, as in the constructors.
	if (getColumnIndex() != null) {
	    return new SummarizedVariableDefinition(
		getColumnIndex(),
		getFreqColumnName(),
		getFreqColumnIndex(),
		getFormat(),
		getInformat(),
		getColumnLabel(),
                getSort(),
		getVariableProcessorStatistic(),
		getVariableStatistic(),
		getHighColumnIndex(),
		getHighLabel(),
                getLowColumnIndex(),
		getLowLabel(),
		getNext() == null ? null : (AnalysisVariableDefinition)getNext().clone(),
                getVariant());
	}
	else {
	    return new SummarizedVariableDefinition(
		getColumnName(),
		getFreqColumnName(),
		getFreqColumnIndex(),
		getFormat(),
		getInformat(),
		getColumnLabel(),
                getSort(),
		getVariableProcessorStatistic(),
		getVariableStatistic(),
		getHighColumnName(),
		getHighLabel(),
                getLowColumnName(),
		getLowLabel(),
		getNext() == null ? null : (AnalysisVariableDefinition)getNext().clone(),
                getVariant());
	}
    }

    /**
     * Returns the superclass's getStatistic value.
     */
    public Integer getVariableProcessorStatistic() {
	return getStatistic();
    }

    public Integer getVariableStatistic() {
	return variableStatistic;
    }

    public String getFreqColumnName() {
	return freqColumnName;
    }

    public Integer getFreqColumnIndex() {
	return freqColumnIndex;
    }
}
