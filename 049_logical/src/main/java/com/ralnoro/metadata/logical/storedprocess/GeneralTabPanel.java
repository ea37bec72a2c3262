package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * UI class to create the stored process General tab.  Extends the core general tab to get the
 * standard UI features and add additional support for stored process-specific keywords.  Uses
 * the given manipulator to handle persistence of the stored process XML.
 * 
 */
class GeneralTabPanel extends BIPTreeElementGeneralPropertyTab
{
  // by putting the test for the correct stored process wizard title here, we will ensure that it
  // always gets properly initialized.
  private static Config adjustConfigForWizardTextAndHideFromUser(final Config c)
  {
    // Static because it runs inside the super(...) argument, before the instance exists.
    Config config = c;
    Object str;
    
    // The default wizard description is supplied only for a caller's config that lacks one. A null
    // config is replaced by a new Config without a description.
    if (config != null)
    {
      str = config.getInitValue(ConfigGeneralPanel.WIZARD_DESCRIPTION, null);
      if (str == null)
      {
        config.setInitValue(ConfigGeneralPanel.WIZARD_DESCRIPTION,
          RB.getStringResource("GTP.Wiz.txt"));
      }
    }

    if (config == null)
    {
      config = new Config();
    }

    // HIDEFROMUSER is made visible unless setVisibileInvoked reports that its visibility was
    // already set, so an explicit caller choice is kept.
    if(!config.setVisibileInvoked(ConfigGeneralPanel.HIDEFROMUSER))
    {
      config.setVisible(ConfigGeneralPanel.HIDEFROMUSER, true);
    }

    return config;
  }
  
  private MetadataManipulator _metadataManipulator;

  /**
   * Constructor that will create the tab.
   * 
   * @param classifierMap the classifier map
   * @param tree the tree
   * @param type the type of tab panel (new, edit, or view)
   * @param typeInterface the type interface to use to query for information
   * @param config the configuration (legal values are dependent on the type of tab wizard in
   * question-- see ConfigGeneralPanel for the full list).
   * @param metadataManipulator the manipulator to use to read or write information from the
   * classifier map
   * @throws RemoteException if one occurs
   */
  GeneralTabPanel(
    final ClassifierMap classifierMap,
    final Tree tree,
    final int type,
    final TypeInterface typeInterface,
    final Config config,
    final MetadataManipulator metadataManipulator)
    throws RemoteException
  {
    super(
      classifierMap,
      tree,
      type,
      typeInterface,
      adjustConfigForWizardTextAndHideFromUser(config));
    _metadataManipulator = metadataManipulator;
  }

  /**
   * Constructor that will create the tab.
   * 
   * @param classifierMap the classifier map
   * @param tree the tree
   * @param type the type of tab panel (new, edit, or view)
   * @param logicalObjectInterface the logical object interface to use to query for information
   * @param config the configuration (legal values are dependent on the type of tab wizard in
   * question-- see ConfigGeneralPanel for the full list).
   * @param metadataManipulator the manipulator to use to read or write information from the
   * classifier map
   * @param isNineTwo whether the display type should be shown in its 9.2 form
   * @throws RemoteException if one occurs
   */
  GeneralTabPanel(
    final ClassifierMap classifierMap,
    final Tree tree,
    final int type,
    final LogicalObjectInterface logicalObjectInterface,
    final Config config,
    final MetadataManipulator metadataManipulator,
    final boolean isNineTwo)
    throws RemoteException
  {
    super(
      classifierMap,
      tree,
      type,
      logicalObjectInterface,
      adjustConfigForWizardTextAndHideFromUser(config));
    _metadataManipulator = metadataManipulator;

    // Only in the 9.2 form is the display type wrapped by the GTP.92Type.txt format.
    if(isNineTwo)
    {
      setMetadataObjectDisplayType(
        Message.format(
          RB.getStringResource("GTP.92Type.txt"),
          logicalObjectInterface.getTypeInterface().getDisplayType()));
    }  
  }

  /**
   * Returns the text for the message displayed in the dialog when the user clicks on the 'Delete'
   * button for a keyword.  This implementation will display a custom message iff the keyword name
   * is "XMLA Web Service".
   */
  protected String getMessageForDeleteKeywordDialog(final Keyword keyword)
    throws RemoteException
  {
    String keywordName = keyword.getName();
    // The name comparison ignores case.
    if(keywordName.equalsIgnoreCase("XMLA Web Service"))
    {
      return RB.getStringResource("GTP.XMLAKeywdRemovWarn.msg.txt");
    }
    else
    {
      return super.getMessageForDeleteKeywordDialog(keyword);
    }
  }

  /**
   * Command to smartly populate the store.
   */
  protected void smartPopulateStore()
    throws MdException, RemoteException
  {
    super.smartPopulateStore();

    // Only type 1 loads the stored process XML, after the superclass has populated. A pre-9.2
    // manipulator is converted instead of read.
    if(getType() == 1)
    {
      if(_metadataManipulator._pre_92_version)
      {
        _metadataManipulator.convertTo92();
      }
      else
      {
        _metadataManipulator.readXML();
      }
    }
  }

  public void onParentOK()
  {
    // first write the stored process XML
    try
    {
      // The stored process XML is written before the superclass finishes OK. A RemoteException is
      // shown to the user and does not stop super.onParentOK.
      _metadataManipulator.writeXML();
    }
    catch(RemoteException e)
    {
      UtilGui.displayRemoteException(e);
    }
    
    super.onParentOK();
  }
}
