package com.ralnoro.services.information.search;

/**
 * How a name filter compares the names (and descriptions) of objects with its value. The
 * constants stand in the order that the search screens list them.
 */
public enum SearchOperator {
    CONTAINS("contains"),
    EQUALS("equals"),
    STARTSWITH("startsWith");

    private final String _operatorName;

    private SearchOperator(String operatorName) {
        _operatorName = operatorName;
    }

    /** The name of the operator as a command line gives it ("contains", "equals", "startsWith"). */
    public String getOperatorName() {
        return _operatorName;
    }

    /**
     * The operator of the name (case ignored), or null when none has it.
     */
    public static SearchOperator getSearchOperatorForValue(String value) {
        for (SearchOperator operator : values())
            if (operator._operatorName.equalsIgnoreCase(value))
                return operator;
        return null;
    }

    @Override
    public String toString() {
        return RB.getStringResource("SearchOperator." + name() + ".txt");
    }
}
