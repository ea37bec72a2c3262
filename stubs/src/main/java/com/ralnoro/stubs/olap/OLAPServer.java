/*
 * Stand-in for the OLAP server that the SASMDX client (com.ralnoro.iom.SASMDX) talks to. It is no
 * OLAP engine: it holds cubes read from plain text files (see Cube) in memory, understands the
 * small part of MDX that the client sends (see MdxQuery), and serves sessions, result sets and
 * metadata rowsets over CORBA (glassfish-corba) on this machine only, through the POA ties of
 * the client package.
 */
package com.ralnoro.stubs.olap;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.IMDXServerOperations;
import com.ralnoro.iom.SASMDX.IMDXServerPOATie;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.ISessionHelper;
import com.ralnoro.iom.SASMDX.ISessionPOATie;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * The server object: an IMDXServer whose CreateSession opens a session on the cubes.
 * start() gives the stringified reference (IOR) that clients connect with.
 */
public class OLAPServer implements IMDXServerOperations
{
    final Map cubes = new HashMap();
    private ORB orb;
    private POA poa;

    /** Adds the cube of a cube file. */
    public void addCube(String file) throws IOException
    {
        try (Reader in = new FileReader(file))
        {
            addCube(in);
        }
    }

    public void addCube(Reader cubeText) throws IOException
    {
        Cube cube = Cube.load(cubeText);
        cubes.put(cube.getName().toLowerCase(), cube);
    }

    /** Starts serving on a free port of localhost and returns the server's IOR. */
    public synchronized String start() throws Exception
    {
        Properties props = new Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        orb = ORB.init(new String[0], props);
        poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        return orb.object_to_string(IMDXServerHelper.narrow(activate(new IMDXServerPOATie(this))));
    }

    public synchronized void shutdown()
    {
        if (orb != null)
            orb.shutdown(false);
        orb = null;
    }

    public ISession CreateSession(String localeName) throws GenericError
    {
        Session session = new Session(this);
        session.servant = new ISessionPOATie(session);
        ISession reference = ISessionHelper.narrow(activate(session.servant));
        session.setReference(reference);
        return reference;
    }

    org.omg.CORBA.Object activate(Servant servant)
    {
        try
        {
            return poa.servant_to_reference(servant);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    void deactivate(Servant servant)
    {
        try
        {
            poa.deactivate_object(poa.servant_to_id(servant));
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Serves the cubes of the files given and prints the IOR to connect with.
     * Usage: OLAPServer cubefile...
     */
    public static void main(String[] args) throws Exception
    {
        OLAPServer server = new OLAPServer();
        for (int i = 0; i < args.length; i++)
        {
            server.addCube(args[i]);
        }
        System.out.println(server.start());
        System.out.flush();
        server.orb.run();
    }
}
