/*
 * Part of the stand-in for the OLAP server (see OLAPServer): the same server served through the
 * project's IOM bridge daemon (com.ralnoro.iom.orb.brg.ORBImpl), which creates one BridgeOLAPServer
 * per connection (option defaultclassname, or clsidmap for class id f3f46472-1e31-11d5-87c2-00c04f38f9f6).
 * Its cubes are read from the files named by the system property com.ralnoro.stubs.olap.cubes
 * (separated by the path separator).
 */
package com.ralnoro.stubs.olap;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASMDX.IMDXServerPOA;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.iom.orb.POAImpl;

import java.io.File;
import java.io.IOException;

import org.omg.PortableServer.Servant;

public class BridgeOLAPServer extends IMDXServerPOA
{
    public static final String CUBES_PROPERTY = "com.ralnoro.stubs.olap.cubes";

    private final OLAPServer server;

    public BridgeOLAPServer(ConnectionContextInterface ctx) throws IOException
    {
        final POAImpl poa = ctx.getORBBase().getRootPOA();
        server = new OLAPServer()
        {
            org.omg.CORBA.Object activate(Servant servant)
            {
                return poa.activateTransientObject(servant);
            }

            /** The bridge's transient objects end with the connection. */
            void deactivate(Servant servant)
            {
            }
        };
        String files = System.getProperty(CUBES_PROPERTY, "");
        String[] names = files.split(File.pathSeparator);
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].length() == 0)
                continue;
            server.addCube(names[i]);
        }
    }

    public ISession CreateSession(String localeName) throws GenericError
    {
        return server.CreateSession(localeName);
    }
}
