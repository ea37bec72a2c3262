package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.visuals.AbstractConfigPanel;
import com.ralnoro.metadata.logical.visuals.Config;

/**
 * SecuredLibrary configuration panel. All Config property names are simple
 * string fragments with NO PERIODS.
 */
public class ConfigSecuredLibraryPanel extends AbstractConfigPanel
{

   /**
    * Must be declared before the elements, because static initializers run in textual order and
    * each element receives _self.
    */
   private static final ConfigSecuredLibraryPanel _self = new ConfigSecuredLibraryPanel();

   public static final Config.Element NAME = new Config.Element(_self, "NAME",
         8);

   public static final Config.Element FOLDERLOCATION = new Config.Element(_self,"FOLDERLOCATION",
         8);  
  
}
