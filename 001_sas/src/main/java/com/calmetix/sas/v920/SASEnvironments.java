package com.calmetix.sas.v920;

import com.calmetix.sas.iom.MetadataServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.rmi.RemoteException;

/**
 * Connects to the metadata server running on host named <code>hostname</code>, on IP port
 * <code>port</code>, with username/password credentials specified by <code>username</code>
 * and <code>password</code> strings, and encodes or decodes sas002 passwords.
 */
public class SASEnvironments extends com.calmetix.sas.SASEnvironments
{
  /**
   * com.ralnoro.metadata.MdException is rethrown as ServiceException. The declared
   * com.ralnoro.metadata.remote.MdException is a different type and passes through unchanged.
   */
  public static MetadataServer connect(String hostname, int port, String username,
    String password, String authDomain, boolean bUseSSPI) throws MdException,RemoteException,ServiceException
  {
    try
    {
      return com.calmetix.sas.iom.MetadataServer.Connect(hostname,port,username,password,authDomain,bUseSSPI);
    }
    catch(com.ralnoro.metadata.MdException mde)
    {
      throw new ServiceException(mde);
    }
  }

  /**
   * Encodes with the sas002 scheme. Decoding takes no scheme argument.
   */
  public static String sas002_encode(String in) throws SasPasswordEncodingException
  {
    return SasPasswordString.encode("sas002",in);
  }

  public static String sas002_decode(String in) throws SasPasswordEncodingException
  {
    return SasPasswordString.decode(in);
  }
}
