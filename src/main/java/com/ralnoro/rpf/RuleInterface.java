package com.ralnoro.rpf;

import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.rpf.expr.EvaluateException;
import com.ralnoro.util.ChainedException;

import java.util.Set;

/**
 * A rule: a condition over named values, such as "Sales > 100".
 */
public interface RuleInterface {
    /** The variables (com.ralnoro.rpf.data.Variable) that the rule reads; the first is its target. */
    Set extractVariables() throws EvaluateException;

    /** Whether the rule holds for the values of data. */
    boolean execute(DataVector data) throws ChainedException;
}
