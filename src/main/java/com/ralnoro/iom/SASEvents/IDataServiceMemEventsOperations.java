/*
 * Declares the four member-change callbacks, each taking a library name and a member name, without
 * the CORBA Object base.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Operations of the IDataServiceMemEvents interface.
 */
public interface IDataServiceMemEventsOperations
{
    void MemberCreate(String libraryName, String memberName);

    void MemberDelete(String libraryName, String memberName);

    void MemberReplace(String libraryName, String memberName);

    void MemberRename(String libraryName, String memberName);
}
