package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IMemSet_1_1: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IMemSet_1_1 extends ObjectImpl implements IMemSet_1_1
{
    private static String[] __ids = {
        IMemSet_1_1Helper.id(),
        IMemSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }


}
