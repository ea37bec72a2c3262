package com.ralnoro.iom.SASEvents;

/**
 * The ILibrefEvents interface as a CORBA object reference; it declares the operations of ILibrefEventsOperations.
 */
public interface ILibrefEvents extends org.omg.CORBA.Object
{
    void MemberCreate(String memberName);

    void MemberDelete(String memberName);

    void MemberRename(String memberName);

    void MemberReplace(String memberName);
}
