package com.ralnoro.workflow.policy.client.decision;

import com.ralnoro.workflow.policy.client.decision.parse.Condition;
import com.ralnoro.workflow.policy.client.decision.parse.ParseException;

import java.io.Reader;
import java.io.StringReader;

/**
 * Wrapper class to interpreter for validating decision expression .
 * 
 */
public class Validator  {
	
	/** Retriever for retrieving user-defined operands. */
    protected OperandRetriever retriever;

    /** Sets the retriever from which user-defined operands will be retrieved */
    public void setOperandRetriever (OperandRetriever operandRetriever)
    {
        retriever = operandRetriever;
    }
	
    
    /**
     * Convenience method that parses expression.
     */
    public void validate(String expression) throws ParseException {
        // A null expression fails here, because StringReader rejects null.
        Reader reader     = new StringReader(expression);
        Condition condition = new Condition(reader);
        validate(condition);
    }


    /**
     * Parses condition.
     */
    public void validate(Condition condition) throws ParseException {
	    condition.parse();
    }
}
