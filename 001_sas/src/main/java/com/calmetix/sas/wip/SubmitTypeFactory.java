package com.calmetix.sas.wip;

import com.ralnoro.svcs.workspace.client.types.SubmitLinesType;
import com.ralnoro.svcs.workspace.client.types.SubmitType;

import java.util.Arrays;
import java.util.List;

/**
 * A factory for creating SubmitType and SubmitLinesType instances.
 * @see SubmitType
 */
public class SubmitTypeFactory {
    
    /**
     * Static factory only, never instantiated.
     */
    private SubmitTypeFactory() {
    }

    /**
     * Creates and initializes a SubmitType instance.
     * @param sasCode A SAS snippet.
     * @return A SubmitType instance.
     * @see SubmitType
     */
    public static SubmitType getSubmitType(String sasCode) {
        SubmitType submitType = new SubmitType();
        // The whole snippet is sent as one source line, even if it holds several statements.
        submitType.setSourceLine(sasCode); 
        return submitType;
    }

    /**
     * Creates and initializes a SubmitLinesType instance.
     * @param sasCode A lines of SAS code.
     * @return A SubmitLinesType instance.
     * @see SubmitLinesType
     */
    public static SubmitLinesType getSubmitLinesType(List<String> sasCode) {
        SubmitLinesType submitLinesType = new SubmitLinesType();
        submitLinesType.setSourceLine(sasCode);
        return submitLinesType;
    }

    /**
     * Creates and initializes a SubmitLinesType instance.
     * @param sasCode A list of SAS statements.
     * @return A SubmitLinesType instance.
     * @see SubmitLinesType
     */
    public static SubmitLinesType getSubmitLinesType(String[] sasCode) {
        // Arrays.asList gives a fixed-size list backed by the array, so later changes to the array
        // show through. A null array throws NullPointerException.
        return getSubmitLinesType(Arrays.asList(sasCode));
    }
}
