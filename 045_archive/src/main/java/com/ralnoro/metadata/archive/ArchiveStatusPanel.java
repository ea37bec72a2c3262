/*
 * Shows two labels for a finished archive run: a success or failure message chosen by the
 * constructor flag, followed in both cases by the same details message.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAdminResource;

import javax.swing.JLabel;

/**
 * This panel shows the status of an archive.
 *
 */
public class ArchiveStatusPanel extends WAPanel
{
   /**
    * Message keys are looked up in the bundle resolved against ArchiveDialogPanel.
    */
   private static WAdminResource bundle = new WAdminResource(ArchiveDialogPanel.class);

   /**
    * ctor.
    *
    */
   public ArchiveStatusPanel(boolean bsuccessful)
   {
      if (bsuccessful)
      {
         add(new JLabel(bundle.getString("ArchiveStatusPanel.ExportSucceeded.txt")));
         add(new JLabel(bundle.getString("ArchiveStatusPanel.ExportDetails.txt")));
      }
      else
      {
         add(new JLabel(bundle.getString("ArchiveStatusPanel.ExportFailed.txt")));
         add(new JLabel(bundle.getString("ArchiveStatusPanel.ExportDetails.txt")));
      }
   }
}
