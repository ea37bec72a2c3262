package com.ralnoro.metadata;

import java.util.List;

/**
 * A TCPIPConnection of the local metadata model: how a server is reached (protocol, host, port),
 * its Property objects and its authentication domain.
 */
public interface TCPIPConnection extends CMetadata
{
   String getApplicationProtocol();

   String getHostName();

   int getPort();

   List getProperties() throws MdException;

   AuthenticationDomain getDomain() throws MdException;
}
