package com.ralnoro.iom.SASEvents;

/**
 * The IDataServiceMemEvents interface as a CORBA object reference; it declares the operations of IDataServiceMemEventsOperations.
 */
public interface IDataServiceMemEvents extends org.omg.CORBA.Object
{
    void MemberCreate(String libraryName, String memberName);

    void MemberDelete(String libraryName, String memberName);

    void MemberReplace(String libraryName, String memberName);

    void MemberRename(String libraryName, String memberName);
}
