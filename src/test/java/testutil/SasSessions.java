package testutil;

import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManager;
import com.ralnoro.iom.orb.brg.ORBImpl;

/** The SAS session settings of the registry, pointed at a bridge daemon serving the workspace stand-in. */
public final class SasSessions
{
   private SasSessions()
   {
   }

   /** Starts the daemon and points the settings at it; returns the settings it replaced. */
   public static String[] start(RegistryInterface reg) throws Exception
   {
      String[] old = reg.getValues(SASSessionManager.REGISTRY_BRANCH, new String[] { "HOST", "PORT", "CLASSID" });
      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
      reg.addKeys(SASSessionManager.REGISTRY_BRANCH, new String[][] { { "HOST", "localhost" },
         { "PORT", String.valueOf(port) }, { "CLASSID", "6A4F0C2E-1B7D-4E59-9A83-5D2C7E1F0B46" } });
      return old;
   }

   public static void restore(RegistryInterface reg, String[] old) throws Exception
   {
      reg.addKeys(SASSessionManager.REGISTRY_BRANCH,
         new String[][] { { "HOST", old[0] }, { "PORT", old[1] }, { "CLASSID", old[2] } });
   }
}
