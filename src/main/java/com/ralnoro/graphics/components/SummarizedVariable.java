package com.ralnoro.graphics.components;

/**
 * An analysis variable of data that is already summarized: beside the response column it names
 * the column with the frequency (count) of each row.
 */
public class SummarizedVariable extends AnalysisVariable {
    private final String freqColumnName;
    private final int freqColumnIndex;

    public SummarizedVariable(String columnName, String freqColumnName, String format, String informat,
        String label, int statistic) {
        super(columnName, format, informat, label, statistic);
        this.freqColumnName = freqColumnName;
        this.freqColumnIndex = -1;
    }

    public SummarizedVariable(int columnIndex, int freqColumnIndex, String format, String informat, String label,
        int statistic) {
        super(columnIndex, format, informat, label, statistic);
        this.freqColumnName = null;
        this.freqColumnIndex = freqColumnIndex;
    }

    /** The name of the frequency column, or null when it is given by index. */
    public String getFreqColumnName() {
        return freqColumnName;
    }

    /** The index of the frequency column, or -1 when it is given by name. */
    public int getFreqColumnIndex() {
        return freqColumnIndex;
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        SummarizedVariable arg = (SummarizedVariable) obj;
        return freqColumnIndex == arg.freqColumnIndex && com.ralnoro.util.Util.equal(freqColumnName, arg.freqColumnName);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
