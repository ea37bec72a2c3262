package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for ISetSet_1_1: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_ISetSet_1_1 extends ObjectImpl implements ISetSet_1_1
{
    private static String[] __ids = {
        ISetSet_1_1Helper.id(),
        ISetSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }


}
