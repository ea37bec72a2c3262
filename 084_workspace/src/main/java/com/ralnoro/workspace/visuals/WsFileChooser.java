package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * WsFileChooser extends JFileChooser to add 
 * additional checks.
 */
public class WsFileChooser extends JFileChooser {

   private static final long serialVersionUID = 1L;
   private static WAdminResource bundle =
               WAdminResource.getBundle(WsFileChooser.class);
   public WsFileChooser (String s) {
      super(s);
   }
   
   /**
    * Handle the approve selection event.
    * if the file already exists, warn the user
    */
   public void approveSelection() {
      File f = getSelectedFile();
      // If the chosen file exists, ask before overwriting; any answer other than YES_OPTION keeps
      // the chooser open without approving.
      if (f.exists()) {
         int result = MessageUtil.displayMessage(
                                 bundle.formatString("WsFileChooser.DuplicateFileWarning.fmt.txt",
                                                              f.getAbsolutePath()),
                                 bundle.getString("WsFileChooser.DuplicateFileWarning.Title.txt"),
                                 MessageUtil.WARNING_MESSAGE, MessageUtil.YES_NO_OPTION);
         if (result != MessageUtil.YES_OPTION)
            return;
      }
      super.approveSelection();
   }
   
}
