/*
 * Carries the same eight signatures as ILoadBalance without extending org.omg.CORBA.Object.
 * ILoadBalance_1_1Operations extends it, so an implementer of the newer set must also implement
 * all of these.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations of the ILoadBalance interface (the methods that its stub and skeleton carry).
 */
public interface ILoadBalanceOperations
{
    /**
     * The argument is itself an ILoadBalance reference, so one such object can be handed another
     * one across the wire.
     */
    void AddLoadBalancer(com.ralnoro.iom.SASIOMCommon.ILoadBalance loadBalancerInterface) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void ServerChanged(String serverXML) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void GetServerProperties(org.omg.CORBA.StringHolder properties) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void LBInfoChanged(String infoname, int infovalue, String hint) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Ping(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    String LoadBalanceID();

    void SpwStartServer(String srv, int port, org.omg.CORBA.BooleanHolder started, com.ralnoro.iom.SASIOMDefs.UUIDHolder clientId) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void GetResponseTime(String srv, org.omg.CORBA.DoubleHolder time) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
