package com.calmetix.sas.iom;

import com.ralnoro.iom.orb.brg.Daemon;
import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.stubs.svcs.PlatformServer;

import java.io.File;
import java.net.BindException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.StringHolder;
import testutil.Mains;

/**
 * Runs the drivers' mains as their start commands do, in JVMs of their own. The hosts and ports that
 * a driver names are served on a loopback address of the test's own (127.x.y.z, named by a hosts
 * file), so that tests running at the same time do not meet.
 */
public final class DriverRuns
{
   private static final Random RANDOM = new Random();

   private DriverRuns()
   {
   }

   /**
    * Starts a bridge daemon for each stand-in class, on its port, all on one free loopback address;
    * returns the address.
    */
   public static String startDaemons(String[] standIns, int[] ports)
   {
      for (int attempt = 1;; attempt++) {
         String address = randomLoopback();
         List<Daemon> started = new ArrayList<Daemon>();
         try {
            for (int i = 0; i < standIns.length; i++) {
               Daemon daemon = new ORBImpl().getDaemon("defaultclassname=" + standIns[i] + " lockserver host=" + address + " port=" + ports[i]);
               daemon.start();
               started.add(daemon);
            }
            return address;
         }
         catch (COMM_FAILURE e) {
            for (Daemon daemon : started)
               daemon.shutdown(true);
            if (attempt == 20)
               throw e;
         }
      }
   }

   /** Starts the platform stand-in on the port of a free loopback address; returns the address. */
   public static String startPlatform(PlatformServer platform, int port) throws Exception
   {
      for (int attempt = 1;; attempt++) {
         String address = randomLoopback();
         try {
            platform.start(InetAddress.getByName(address), port);
            return address;
         }
         catch (BindException e) {
            if (attempt == 20)
               throw e;
         }
      }
   }

   /** Adds the objects of the XML to the foundation repository of the metadata stand-in at the address and port. */
   public static void addMetadata(String address, int port, String xml) throws Exception
   {
      MdFactory factory = new MdFactoryImpl();
      try {
         factory.getConnection().makeOMRConnection(address, Integer.toString(port), "sasadm", "pw");
         factory.getConnection().getCMRHandle().AddMetadata(xml, factory.getOMIUtil().getFoundationReposID(), new StringHolder(), "SAS", 0, "");
      }
      finally {
         factory.dispose();
      }
   }

   /** A logical server of the workspace server at the host and port, named as the drivers look it up. */
   public static String logicalServer(String name, String host, int port, String domain)
   {
      return "<LogicalServer Name=\"" + name + "\" ClassIdentifier=\"440196D4-90F0-11D0-9F41-00A024BB830C\">"
         + "<ServiceTypes><ServiceType Name=\"Logical IOM Server\"/></ServiceTypes>"
         + "<UsingComponents><ServerComponent Name=\"SASApp - Workspace Server\">"
         + "<ServiceTypes><ServiceType Name=\"IOM Server\"/></ServiceTypes>"
         + "<SourceConnections><TCPIPConnection ApplicationProtocol=\"Bridge\" HostName=\"" + host + "\" Port=\"" + port
         + "\"><Domain><AuthenticationDomain Name=\"" + domain + "\"/></Domain></TCPIPConnection>"
         + "</SourceConnections></ServerComponent></UsingComponents></LogicalServer>";
   }

   /**
    * Starts the class's main in a JVM of its own, in the folder, with the platform's security policy and
    * a hosts file that names each of the hosts at the address; its output goes to output.txt there.
    */
   public static Process start(Path folder, String address, String[] hosts, String className, String... args) throws Exception
   {
      StringBuilder names = new StringBuilder("127.0.0.1 localhost\n");
      for (String host : hosts)
         names.append(address).append(' ').append(host).append('\n');
      Path hostsFile = Files.writeString(folder.resolve("hosts"), names.toString());
      String policy = new File(DriverRuns.class.getResource("/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath();
      List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
         "-Djava.security.policy=" + policy, "-Djdk.net.hosts.file=" + hostsFile, "-cp", Mains.classPath(), className));
      command.addAll(Arrays.asList(args));
      return new ProcessBuilder(command).directory(folder.toFile()).redirectErrorStream(true)
         .redirectOutput(folder.resolve("output.txt").toFile()).start();
   }

   /** Runs the class's main as start does, waiting at most three minutes; returns its exit code and output. */
   public static Object[] run(Path folder, String address, String[] hosts, String className) throws Exception
   {
      Process process = start(folder, address, hosts, className);
      boolean ended = process.waitFor(180, TimeUnit.SECONDS);
      if (!ended)
         process.destroyForcibly().waitFor();
      String output = Files.readString(folder.resolve("output.txt"), StandardCharsets.UTF_8);
      return new Object[] { ended ? Integer.valueOf(process.exitValue()) : null, output };
   }

   /** A loopback address of its own (127.x.y.z), so that JVMs running at once do not share the drivers' fixed ports. */
   private static String randomLoopback()
   {
      return "127." + (1 + RANDOM.nextInt(254)) + "." + RANDOM.nextInt(256) + "." + (1 + RANDOM.nextInt(254));
   }
}
