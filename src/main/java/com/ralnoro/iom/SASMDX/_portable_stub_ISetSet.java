package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for ISetSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_ISetSet extends ObjectImpl implements ISetSet
{
    private static String[] __ids = {
        ISetSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }


}
