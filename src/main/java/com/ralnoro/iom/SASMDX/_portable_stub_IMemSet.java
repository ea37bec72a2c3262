package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IMemSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IMemSet extends ObjectImpl implements IMemSet
{
    private static String[] __ids = {
        IMemSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }


}
