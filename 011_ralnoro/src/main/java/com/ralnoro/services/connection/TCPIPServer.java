package com.ralnoro.services.connection;

/**
 *  Contains information describing how to locate and communicate with a
 *  server in an IOM connection.
 *
 */
public abstract class TCPIPServer
   extends Server
{
   /**
    *  The serial version UID is a very long random number that
    *  uniquely identifies this class's version at compile time.
    */
   private static final long serialVersionUID = 4763548047827393826L;

   /**
    *  Sets the host name where the object server resides.
    *
    *  @param       host      The host name where the object
    *                         server resides.
    *
    *  @exception   IllegalArgumentException  If the specified
    *                                         <code>host</code>
    *                                         is <code>null</code>.
    */
   public void setHost(String host)
   {
      if (host == null)
         throw new IllegalArgumentException("\"host\" cannot be null.");

      // The original spelling is kept for getHost, and the lowercased copy feeds equals and
      // hashCode, so "HostA" and "hosta" compare equal.
      _origHost = host;
      _normHost = host.toLowerCase();
   }

   /**
    *  Gets the host name where the object server resides.
    *
    *  @return      The host name where the object server resides.
    */
   public String getHost()
   {
      return _origHost;
   }

   /**
    *  Gets the normalized host name where the object server resides.
    *
    *  @return      The normalized host name where the object server
    *               resides.
    */
   public String getNormalizedHost()
   {
      return _normHost;
   }

   /**
    *  Sets the port number where the object server listens.
    *
    *  @param       port      The port number where the object
    *                         server listens.
    *
    *  @exception   IllegalArgumentException  If the specified
    *                                         <code>port</code>
    *                                         is <code>&le;0</code>.
    */
   public void setPort(int port)
   {
      // Only the lower bound is checked; no upper limit is applied to the port.
      if (port <= 0)
         throw new IllegalArgumentException("\"port\" cannot be less than 1.");

      _port = port;
   }

   /**
    *  Gets the port number where the object server listens.
    *
    *  @return      The port number where the object
    *               server listens.
    */
   public int getPort()
   {
      return _port;
   }

   /**
    *  Compares this set of server properties for equality with the
    *  object specified.
    *
    *  @param       obj     The object to compare with.
    *
    *  @return      true if the object specified is equal to this object.
    */
   public boolean equals(Object obj)
   {
      // Host and port are compared only after super.equals has matched the class name and every
      // base property.
      boolean eq = super.equals(obj);
      if (eq)
      {
         // cast to derived class for direct access (uniform usage w/base)
         TCPIPServer server = (TCPIPServer)obj;
         if (eq = _normHost.equals(server.getNormalizedHost()))
         if (eq = _port == server.getPort())
            ;  // nop
      }
      return eq;
   }

   /**
    *  Gets a hash code for this set of server properties.
    *
    *  @return      The hash code of this object.
    */
   public int hashCode()
   {
      // This uses the same host and port fields as equals, so equal servers hash alike; change
      // both methods together.
      return super.hashCode() ^ _normHost.hashCode() ^ _port;
   }

   /**
    * Constructs a new <code>TCPIPServer</code> instance.
    *
    * @param       clsID     The class ID of the underlying server.
    * @param       host      The host name where the object
    *                        server resides.
    * @param       port      The port number where the object
    *                        server listens.
    */
   public TCPIPServer(String clsID, String host, int port)
   {
      // Each setter validates its input, so a constructed instance always has a non-null host and
      // a port of at least 1. A null clsID is rejected first, by the base constructor.
      super(clsID);
      setHost(host);
      setPort(port);
   }

   /*
    *  the (original) host name where the server resides
    */
   private String _origHost;

   /*
    *  the (normalized) host name where the server resides
    */
   private String _normHost;

   /*
    *  the port number where the server listens
    */
   private int _port;
}
