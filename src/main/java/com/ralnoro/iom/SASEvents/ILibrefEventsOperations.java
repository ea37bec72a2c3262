package com.ralnoro.iom.SASEvents;

/**
 * Operations of the ILibrefEvents interface (the methods that its stub and skeleton carry).
 */
public interface ILibrefEventsOperations
{
    void MemberCreate(String memberName);

    void MemberDelete(String memberName);

    void MemberRename(String memberName);

    void MemberReplace(String memberName);
}
