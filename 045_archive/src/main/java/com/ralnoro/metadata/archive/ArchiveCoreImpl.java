/*
 * Puts archive, compare and history dialogs on top of the first version control plugin found by
 * initPlugin; the dialog, configuration and dispose methods all go through m_vcsModule, which only
 * initPlugin sets. Each dialog entry point first calls isValidConnection, which runs
 * cBackgroundThread under a cancellable progress request. That thread checks the module
 * configuration and, when it is wrong, keeps showing the module's options tab until it is right or
 * cancelled, leaving the outcome in m_isValidConnection. Module configuration values are read from
 * and written to the application defaults file under keys prefixed with ArchiveCore.Properties.,
 * with the password stored encoded when encoding succeeds.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.wadmin.app.ApplicationOptionsPluginInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.plugins.ArchiveCorePluginInterface;
import com.ralnoro.workspace.plugins.ArchiveInfo;
import com.ralnoro.workspace.plugins.VersionControlPluginInterface;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.JFrame;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation for extension point archive.
 */
public class ArchiveCoreImpl implements ArchiveCorePluginInterface
{
   /**
    * Message bundle resolved against this class; every dialog title and message here is looked up
    * from it by key.
    */
   private static WAdminResource bundle = new WAdminResource(ArchiveCoreImpl.class);
   /**
    * Application defaults file shared by all instances; loadConfigurationData reads and
    * saveConfigurationData writes the ArchiveCore.Properties. entries in it.
    */
   protected static WorkspaceFile wadef      = Workspace.getWorkspace().getAppDefaultsFile();
   /**
    * Set only by initPlugin, to the first registered version control plugin; stays null when none
    * is registered.
    */
   private VersionControlPluginInterface m_vcsModule;
   private Logger m_logger = LogManager.getLogger(ArchiveCoreImpl.class);
   /**
    * Result of the latest connection test, written by cBackgroundThread and read by
    * isValidConnection after executeWithCancel returns.
    */
   private boolean m_isValidConnection;
   /**
    * Set when the connection test is interrupted; cBackgroundThread checks it before doing any
    * work and again before opening the configuration dialog.
    */
   private boolean m_cancelled = false;
   /**
    * Refreshed by getMostRecentArchive on each compare request; m_filteredArchives then holds the
    * subset that contains the compared object.
    */
   private List<ArchiveInfo> m_allArchives;
   private List<ArchiveInfo> m_filteredArchives;

   /*
    * (non-Javadoc)
    * @see
    * com.ralnoro.workspace.plugins.ArchiveCorePluginInterface#showArchiveDialog
    * (javax.swing.JFrame, java.util.List)
    */
   public void showArchiveDialog(JFrame parent, List<PathUrl> objects)
   {
      // An invalid connection returns silently when the module takes its password in a command
      // window, because cBackgroundThread offered no dialog in that case; otherwise the user gets
      // an error message.
      if (!isValidConnection())
      {
         if (m_vcsModule.isTypePasswordInCmdWin() == false)
         {
            MessageUtil.displayMessage(bundle.getString("ArchiveCore.InvalidConnectionDialog.txt"), 
               bundle.getString("ArchiveCore.InvalidConnectionDialog.Title.txt"), MessageUtil.ERROR_MESSAGE);
         }
         return;
      }
      // post the main archive dialog.
      WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), 
         bundle.getString("ArchiveDialogPanel.Title.txt"), true);
      // The panel gets the objects to archive, the module and the logger, and runs in ARCHIVE
      // mode.
      ArchiveDialogPanel pnlArchive = new ArchiveDialogPanel(objects, m_vcsModule, m_logger, ArchiveDialogPanel.ArchiveAction.ARCHIVE);
      dialog.setMainPanel(pnlArchive);
      dialog.setResizable(true);
      // The dialog is created modal, so show blocks until the user closes it; the panel and dialog
      // are disposed only afterwards.
      dialog.show();
	  pnlArchive.dispose();
      pnlArchive = null;
      dialog.dispose();
      dialog = null;
   }

   /**
    * Make sure that we have a valid connection to the
    * VCS. Return true if valid connection.
    *
    * @return whether connection is valid.
    */
   private boolean isValidConnection()
   {
      // test the connection in the background with a cancellable progress dialog
      OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
         bundle.getString("ArchiveCore.TestConnection.Message.txt"),
         bundle.getString("ArchiveCore.TestConnection.Title.txt"));
      // Passes 200 as the delay before the progress-and-cancel dialog appears, so a quick test may
      // finish without it ever showing.
      request.setDelayBeforeProgressCancelDialog(200);
      cBackgroundThread backgroundThread = new cBackgroundThread(request);
      try
      {
         // Cleared before each run because the background thread reads it first; a value left over
         // from an earlier interrupted test would otherwise fail this one at once.
         m_cancelled = false;
         request.executeWithCancel(backgroundThread);
      }
      catch (InterruptedException e1)
      {
         // An interrupted test is reported as an invalid connection.
         m_cancelled = true;
         m_isValidConnection = false;
      }

      // Returns whatever the background thread last wrote, or false after an interruption.
      return m_isValidConnection;
   }

   /**
    * {@inheritDoc}
    */
   public void showCompareDialog(JFrame parent, PathUrl currentObject, ArchiveInfo archive)
   {
      // Same connection gate as in showArchiveDialog.
      if (!isValidConnection())
      {
         if (m_vcsModule.isTypePasswordInCmdWin() == false)
         {
            MessageUtil.displayMessage(bundle.getString("ArchiveCore.InvalidConnectionDialog.txt"),
               bundle.getString("ArchiveCore.InvalidConnectionDialog.Title.txt"), MessageUtil.ERROR_MESSAGE);
         }
         return;
      }
      // compare the current object with its most recent archive
      WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(),
         bundle.getString("CompareDialogPanel.Title.txt"), true);
      
      // May be null when no archive contains the object; it is passed on unchanged to the compare
      // panel.
      ArchiveInfo mostRecentArchive = getMostRecentArchive(currentObject);
   
      CompareDialogPanel pnlCompare = new CompareDialogPanel(m_vcsModule, currentObject, mostRecentArchive, false);
      // The current object is also placed explicitly on the left side of the comparison.
      pnlCompare.setLeftSide(currentObject);
      dialog.setMainPanel(pnlCompare);
      dialog.setResizable(true);
      dialog.show();
      pnlCompare.dispose();
      pnlCompare = null;
      dialog.dispose();
      dialog = null;
   }

   /**
    * Retrieves the most recent archive from the list of all archives.
    * @param currentObject the selected object.
    * @return the most recent archive.
    */
   private ArchiveInfo getMostRecentArchive(PathUrl currentObject)
   {
      // Fetches the archive list from the module on every call instead of reusing an earlier list.
      m_allArchives = m_vcsModule.getArchives();
      m_filteredArchives = filterArchives(m_allArchives, currentObject);
      
      ArchiveInfo mostRecent = null;
      Iterator filtered = m_filteredArchives.iterator();
      while(filtered.hasNext())
      {
         ArchiveInfo info = (ArchiveInfo)filtered.next();
         // Date.after is strict, so among archives with equal dates the first one in list order
         // wins; for dates t1 < t2 = t3 the archive at t2 is returned. With no matching archive
         // the result is null.
         if(mostRecent == null || info.date.after(mostRecent.date))
         {
            mostRecent = info;
         }
      }
      return mostRecent;
   }

   /**
    * Returns the subset of the set of all archives which contain the currently selected
    * object.
    * @param currentObject the selected object.
    * @return a filtered archive set.
    */
   public static List<ArchiveInfo> filterArchives(List<ArchiveInfo> allArchives, PathUrl currentObject)
   {
      // Keeps the archives whose containedObjects holds an object equal to currentObject, in input
      // order; an empty input gives an empty list, never null.
      List<ArchiveInfo> filteredArchives = new ArrayList<ArchiveInfo>();
      
      Iterator it = allArchives.iterator();
      while(it.hasNext())
      {
         ArchiveInfo info = (ArchiveInfo)it.next();
         
         boolean containsSelectedObject = info.containedObjects.contains(currentObject); 
         if (containsSelectedObject)
         {
            filteredArchives.add(info);
         }
      }
      
      return filteredArchives;
   }

   /**
    * {@inheritDoc}
    */
   public void showHistoryDialog(JFrame parent, PathUrl object)
   {
      // Same connection gate as in showArchiveDialog.
      if (!isValidConnection())
      {
         if (m_vcsModule.isTypePasswordInCmdWin() == false)
         {
            MessageUtil.displayMessage(bundle.getString("ArchiveCore.InvalidConnectionDialog.txt"), 
              bundle.getString("ArchiveCore.InvalidConnectionDialog.Title.txt"), MessageUtil.ERROR_MESSAGE);
         }
         return;
      }
      // make the history dialog pane, and
      // show it.
      WAStandardDialog dialog = new WAStandardDialog(parent, bundle.getString("HistoryDialogPanel.Title.txt"), true);
      HistoryDialogPanel pnlHistory = new HistoryDialogPanel(m_vcsModule, object);
      dialog.setMainPanel(pnlHistory);
      dialog.setOKButtonVisible(false);
      dialog.setCancelButtonVisible(false);
      dialog.setCloseButtonVisible(true);
      dialog.setResizable(true);
      dialog.show();
      pnlHistory.dispose();
      pnlHistory = null;
      dialog.dispose();
      dialog = null;
   }

   /**
    * After this m_vcsModule is null, so initPlugin must run again before any dialog or
    * configuration method is used.
    */
   public void dispose()
   {
      m_filteredArchives = null;
      m_logger = null;
      m_vcsModule.dispose();
      m_vcsModule = null;
   }

   public String getDescription()
   {
      return bundle.getString("ArchiveCore.Description.txt");
   }

   public Icon getIcon()
   {
      return null;
   }

   public String getName()
   {
      return bundle.getString("ArchiveCore.Name.txt");
   }

   public void initPlugin()
   {
      // load the VCSModule API. It will be the
      // first service provider listed.
      List lVersionControlPlugins = Workspace.getWorkspace().getPluginLoader()
         .getPlugins(VersionControlPluginInterface.class);
      // With no version control plugin registered nothing is set and m_vcsModule stays null.
      if (!lVersionControlPlugins.isEmpty())
      {
         // Only the first plugin in loader order is used; any others are ignored.
         m_vcsModule = (VersionControlPluginInterface) lVersionControlPlugins.get(0);
         // load archive configuration, and set
         // them in the plugin.
         Properties props = loadConfigurationData();
         // The module's own property names decide which keys are read back from the defaults file.
         m_vcsModule.setConfigurationProperties(props);
      }
   }

   /**
    * Load the archive configuration data.
    * 
    */
   public Properties loadConfigurationData()
   {
      // A module without configuration properties yields null, which initPlugin then passes on to
      // setConfigurationProperties.
      Properties props = m_vcsModule.getConfigurationProperties();
      if (props == null)
         return null;
      
      Enumeration keyNames = props.propertyNames();
      while (keyNames.hasMoreElements())
      {
         String key = (String) keyNames.nextElement();
         // Each module key maps to a defaults entry with a fixed prefix; for example, key user is
         // read from ArchiveCore.Properties.user.
         String value = wadef.getPropertyString("ArchiveCore.Properties." + key);
         // The password key is matched case-insensitively; an encoded value that decodes is
         // replaced by its decoded form, while a plain value, a failed decode or a decode to empty
         // text keeps the stored text.
         if (key.equalsIgnoreCase("password"))
         {
            // If the password is encoded, decode it.
            String pwnoen = "";
            try 
            {
               if (SasPasswordString.isEncoded(value))
                  pwnoen = SasPasswordString.decode(value);                  
            }
            catch (SasPasswordEncodingException e) 
            {
               // A decoding failure is logged and printed, then handled like an unencoded value.
               m_logger.log(Level.WARN, e.getMessage(), e);
               e.printStackTrace();
            }
            
            if (pwnoen.isEmpty())
               props.setProperty(key, value);
            else
               props.setProperty(key, pwnoen);
         }
         else
         {
            props.setProperty(key, value);            
         }
      }
      return props;
   }

   public void saveConfigurationData(Properties props)
   {
      if (props == null) return;
      // Writes every property back under the same prefix that loadConfigurationData reads, so key
      // K returns on the next load from ArchiveCore.Properties.K; the defaults file is saved once,
      // after the loop.
      Enumeration keyNames = props.propertyNames();
      while (keyNames.hasMoreElements())
      {
         String key = (String) keyNames.nextElement();
         String value = props.getProperty(key);

         // The password is stored encoded; if encoding throws or yields empty text, the unencoded
         // value is written instead.
         if (key.equalsIgnoreCase("password"))
         {
            // Encode the password.
            String pwen = "";
            try {
               pwen = SasPasswordString.encode(value);
            }
            catch (SasPasswordEncodingException e) {
               m_logger.log(Level.WARN, e.getMessage(), e);
               e.printStackTrace();
            }
            if (pwen.isEmpty())
               wadef.setPropertyString("ArchiveCore.Properties." + key, value );
            else
               wadef.setPropertyString("ArchiveCore.Properties." + key, pwen );
         }
         else
         {
            wadef.setPropertyString("ArchiveCore.Properties." + key, value ); 
         }

      }
      // Save the configuration
      wadef.saveExisting();
   }

   /**
    * Connection test run by isValidConnection through executeWithCancel; it reports only through
    * m_isValidConnection and shares m_cancelled with the outer instance.
    */
   private class cBackgroundThread implements Runnable
   {
      private OpRequestUI m_request;

      public cBackgroundThread(OpRequestUI request)
      {
         m_request = request;
      }

      public void run()
      {
         Thread.currentThread().setName("TestConnection");
         // A cancellation already recorded ends the test as failed before the module is contacted.
         if (m_cancelled)
         {
            m_isValidConnection = false;
            return;
         }

         String sTitle = ArchiveCoreImpl.bundle.getString("ArchiveCore.ConfigureConnectionDialog.Title.txt");
         WAPropertyDialog dlg;
         boolean isConfigCorrect = false;
         try
         {
            // Any exception from the configuration check counts as an incorrect configuration and
            // is logged.
            isConfigCorrect = m_vcsModule.isConfigurationCorrect();
         }
         catch (Exception e)
         {
            isConfigCorrect = false;
            m_logger.log(Level.WARN, e.getMessage(), e);
            e.printStackTrace();
         }
         if (isConfigCorrect == true)
         {
            m_isValidConnection = true;
         }
         else
         {
            // When the password is typed in a command window, no configuration dialog is offered
            // and the test fails here.
            if (m_vcsModule.isTypePasswordInCmdWin() == true)
            {
                m_isValidConnection = false;
                return;
            }
            // Checked again so that a cancellation during the configuration check stops before a
            // modal dialog opens.
            if (m_cancelled)
            {
               m_isValidConnection = false;
               return;
            }
            dlg = new WAPropertyDialog(Workspace.getWorkspace(), sTitle, true);
            dlg.setResizable(true);
            // The module must also implement ApplicationOptionsPluginInterface, since it is cast
            // to that to get the options tab; a null tab fails the test.
            WAPropertyTab pluginTab = ((ApplicationOptionsPluginInterface) m_vcsModule)
               .getApplicationOptionTab();
            if (pluginTab == null)
            {
               m_isValidConnection = false;
               return;
            }
            dlg.addTab(pluginTab);
            // keep showing the configuration dialog until the configuration
            // is correct or the dialog is cancelled (return value CANCEL)
            while (!m_vcsModule.isConfigurationCorrect() && dlg.getReturnValue() != WAStandardDialog.CANCEL)
            {
               if (dlg.getReturnValue() != WAStandardDialog.CANCEL)
                  dlg.show();
            }
            // Cancel wins even if the configuration became correct; otherwise the module is
            // checked one final time to set the result.
            if (dlg.getReturnValue() == WAStandardDialog.CANCEL)
            {
               m_isValidConnection = false;
            }
            else
            //let's make sure it's valid.
            if (m_vcsModule.isConfigurationCorrect())
            {
               m_isValidConnection = true;
            }
            else
            {
               m_isValidConnection = false;
            }
         }
      }
   }
}
