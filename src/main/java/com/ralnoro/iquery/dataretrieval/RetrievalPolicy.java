package com.ralnoro.iquery.dataretrieval;

/**
 * How the result of a query, or a connection for it, is to be retrieved: a policy value that
 * the code that retrieves interprets (1: a new connection is made if none can be reused).
 */
public class RetrievalPolicy
{
    public int getPolicyValue()
    {
        return _policyValue;
    }

    public void setPolicyValue(int policyValue)
    {
        _policyValue = policyValue;
    }

    private int _policyValue;
}
