/*
 * A wizard tab that lets the user pick one stored process as the single source of a transformation
 * and edit that stored process's prompt values. smartPopulateStore opens a detached transaction
 * and, for type 1, loads the existing source and merges the XML saved in the "PromptValues"
 * property into the stored process's current prompts. moveDataToView and doSelectStoredProcess
 * show the chosen stored process's path and prompts, dataValidate checks them, and moveDataToStore
 * writes the source and serialized prompt values back. The detached transaction must be open
 * before a selection is made, because both the smart-object lookup and the selector filter read
 * it; saveSettingsAndCleanUp rolls it back.
 */
package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.publicobjects.storedprocessreport.MetadataConstants;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectImpl;
import com.ralnoro.workspace.visuals.objectselector.ObjectSelectorPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

class StoredProcessTabPanel
  extends SmartWsDescriptionWizardTab
{
  /**
   * Passed to the selector as both the visible and the inventory types, so the dialog offers
   * stored processes and nothing else.
   */
  static String[] _publicTypes = {"StoredProcess"};

  private WATextField _txtStoredProcess;
  private JButton _btnSelectStoredProcess;
  private PromptPropertiesPanel _promptPanel;
  /**
   * Only the value 1 picks the "stptab" help topic and makes smartPopulateStore load the existing
   * source and saved prompt values; any other value skips both.
   */
  private int _type;

  private Transformation _transformation;
  /**
   * Holds the saved prompt values as XML in its default value; stays null until it is found in
   * smartPopulateStore or created in moveDataToStore.
   */
  private Property _promptValuesProperty;
  /**
   * Null means nothing is selected: dataValidate rejects that state and the text box shows an
   * empty string.
   */
  private ClassifierMap _storedProcessCM;
  private StoredProcessInterface _storedProcessSmartObject;
  /**
   * Edited in place by the prompt panel and serialized by moveDataToStore; reset whenever a
   * different stored process is loaded.
   */
  private PromptValuesInterface _promptValues;

  /**
   * Used to fetch smart objects for the current stored process and for each candidate in the
   * selector; it is only rolled back, never committed, here.
   */
  private UtilPlatformServices.DetachedTransaction _detachedTransaction;

  /**
   * Created on the first selection and reused by later dialogs.
   */
  private SimpleObjectsFilter _simpeObjectsFilter;

  public StoredProcessTabPanel(Transformation transformation, int type, Config config)
  {
    this._transformation = transformation;

    this._type = type;

    setName(RB.getStringResource("SPTP.Tab.txt"));
    setDescription(RB.getStringResource("SPTP.Wiz.txt"));
    if (type == 1) {
      setHelpProduct("storedprocessreport");
      setHelpTopic("stptab");
    } else {
      setHelpProduct("newstprpt");
      setHelpTopic("stpwin");
    }

    setLayout(new GridBagLayout());

    int row = 0;

    this._txtStoredProcess = new WATextField();
    this._txtStoredProcess.setEditable(false);
    this._txtStoredProcess.setToolTipText(RB.getStringResource("SPTP.Tooltip.SP.txt"));
    JLabel lblStoredProcess = UtilGui.createLabelForComponent(this._txtStoredProcess, RB.getStringResource("SPTP.Lbl.SP.txt"));

    this._btnSelectStoredProcess = UtilGui.createButton(RB.getStringResource("SPTP.Btn.Select.txt"));

    // Row 0 holds the label; row 1 holds the read-only text field, which takes all extra width
    // (weightx 1.0, fill HORIZONTAL), with the select button beside it in column 1.
    add(lblStoredProcess, new GridBagConstraints(0, row, 1, 1, 0.0D, 0.0D, 18, 0, FIRST_INSETS_IN_ROW, 0, 0));

    row++;

    add(this._txtStoredProcess, new GridBagConstraints(0, row, 1, 1, 1.0D, 0.0D, 18, 2, NEXT_INSETS_IN_ROW, 0, 0));

    add(this._btnSelectStoredProcess, new GridBagConstraints(1, row, 1, 1, 0.0D, 0.0D, 18, 0, NEXT_INSETS_IN_ROW, 0, 0));

    this._btnSelectStoredProcess.addActionListener(new ActionListener()
    {
      // Failures are sorted into metadata, remote and other errors and shown to the user, so none
      // escapes to the event thread.
      public void actionPerformed(ActionEvent event) {
        try {
          StoredProcessTabPanel.this.doSelectStoredProcess();
        }
        catch (MdException e) {
          UtilGui.displayMdException(e);
        }
        catch (RemoteException e) {
          UtilGui.displayRemoteException(e);
        }
        catch (Exception e) {
          UtilGui.displayExceptionError(e);
        }
      }
    });
    row++;
    JLabel promptLabel = new JLabel(RB.getStringResource("SPTP.Lbl.PV.txt"));
    add(promptLabel, new GridBagConstraints(0, row, 3, 1, 0.0D, 0.0D, 18, 0, FIRST_INSETS_IN_ROW, 0, 0));

    row++;

    // The panel starts with no prompt values; they arrive in moveDataToView or after a selection.
    // It spans three columns and takes all remaining space (weights 1.0, fill BOTH).
    this._promptPanel = new PromptPropertiesPanel(null, new DataProvider(UtilPlatformServices.getUserContext()), Locale.getDefault());

    add(this._promptPanel, new GridBagConstraints(0, row, 3, 1, 1.0D, 1.0D, 10, 1, FIRST_INSETS_IN_ROW, 0, 0));

    // Hidden prompts are shown as well, so every stored prompt value can be seen and edited.
    this._promptPanel.setShowHiddenPrompts(true);

    setPreferredSize(new Dimension(500, 500));
  }

  protected void smartPopulateStore()
    throws MdException, RemoteException
  {
    try
    {
      // Opened before anything else because setSmartObjectAndPromptValues and the selector filter
      // both need it.
      this._detachedTransaction = UtilPlatformServices.getDetachedTransaction();
    } catch (LogicalTypeException e) {
      throw new MdException(e);
    }

    if (this._type == 1) {
      this._promptValuesProperty = UtilMetadata.getProperty(this._transformation, "PromptValues", null);
      AssociationList sources = this._transformation.getTransformationSources();
      // The tab edits exactly one stored process, so two or more sources are an error; zero
      // sources leaves nothing selected.
      if (sources.size() > 1) {
        throw new MdException(RB.getStringResource("SPTP.MulSP.txt"));
      }
      if (sources.size() == 1) {
        this._storedProcessCM = ((ClassifierMap)sources.get(0));
        try {
          setSmartObjectAndPromptValues();
        }
        catch (ServiceException e) {
          throw new MdException(e);
        } catch (LogicalTypeException e) {
          throw new MdException(e);
        }
        // A missing or empty property skips the XML step, and the prompts keep the values the
        // stored process currently defines.
        if ((this._promptValuesProperty != null) && (this._promptValuesProperty.getDefaultValue().length() > 0))
        {
          String promptValuesXML = this._promptValuesProperty.getDefaultValue();
          StringReader reader = new StringReader(promptValuesXML);
          PromptsReadingContext readingContext = null;
          try
          {
            readingContext = PersistenceFactoryWithServices.newReadingContext(UtilPlatformServices.getUserContext());

            LoggerFactoryInterface loggerFactory = PersistenceFactoryWithServices.newLoggerFactory(UtilPlatformServices.getSessionContext());

            PromptValuesInterface promptValuesFromXML = (PromptValuesInterface)PromptUtil.newObjectFromXML(reader, loggerFactory, readingContext);

            // Merge the saved values into the stored process's current prompts and report the ones that no longer fit
            if ((this._promptValues != null) && (promptValuesFromXML != null))
            {
              // The merge matches prompts by definition ID and fills these two lists with the
              // definitions it could not apply. Both lists are shown by prompt name in one
              // warning; for example, one ignored and two failing prompts give a list of three
              // names.
              ArrayList<PromptDefinitionInterface> ignoredDefinitions = new ArrayList<PromptDefinitionInterface>();
              ArrayList<PromptDefinitionInterface> errorDefinitions = new ArrayList<PromptDefinitionInterface>();
              PromptUtil.mergePromptValuesByPromptDefinitionID(promptValuesFromXML, this._promptValues, ignoredDefinitions, errorDefinitions);

              if ((errorDefinitions.size() > 0) || (ignoredDefinitions.size() > 0))
              {
                ArrayList<String> promptNames = new ArrayList<String>();

                for (PromptDefinitionInterface definition : ignoredDefinitions) {
                  promptNames.add(definition.getPromptName());
                }

                for (PromptDefinitionInterface definition : errorDefinitions) {
                  promptNames.add(definition.getPromptName());
                }

                MessageUtil.displayListMessage(RB.getStringResource("SPTP.PromptMismatch.txt"), promptNames, RB.getStringResource("SPTP.Prompt.Title.txt"), MessageUtil.WARNING_MESSAGE, MessageUtil.DEFAULT_OPTION);
              }

            }

          }
          catch (SAXException e)
          {
            // Parse and configuration failures are rethrown as MdException so the caller deals
            // with a single exception type.
            throw new MdException(e);
          } catch (IOException e) {
            throw new MdException(e);
          } catch (ParserConfigurationException e) {
            throw new MdException(e);
          } finally {
            // Runs on success and on failure; the reading context is null only if creating it
            // threw.
            reader.close();
            if (readingContext != null) {
              readingContext.destroy();
            }
          }
        }
      }
    }
  }

  private void setSmartObjectAndPromptValues()
    throws RemoteException, ServiceException, MdException, LogicalTypeException
  {
    // Clearing first means that if either lookup throws, the prompt values are null rather than
    // those of the previously chosen stored process.
    this._promptValues = null;
    this._storedProcessSmartObject = ((StoredProcessInterface)this._detachedTransaction.getSmartObject(this._storedProcessCM));

    this._promptValues = this._storedProcessSmartObject.getPromptValues();
  }

  /**
   * Rolls back the detached transaction and reports errors instead of throwing them; does nothing
   * if smartPopulateStore never opened one.
   */
  public void saveSettingsAndCleanUp()
  {
    if (this._detachedTransaction != null) {
      try {
        this._detachedTransaction.rollback();
      }
      catch (RemoteException e) {
        UtilGui.displayRemoteException(e);
      }
      catch (LogicalTypeException e) {
        UtilGui.displayExceptionError(e);
      }
    }
  }

  /**
   * The checks run in order and stop at the first failure, after showing its message: a stored
   * process must be selected, then MetadataConstants must return no message for it and its prompt
   * values, then every required prompt must have a value. A ServiceException is shown and also
   * yields false.
   */
  protected boolean dataValidate()
    throws RemoteException
  {
    if (this._storedProcessCM == null) {
      UtilGui.displayError(RB.getStringResource("SPTP.noSP.txt"));
      this._btnSelectStoredProcess.requestFocus();
      return false;
    }
    try
    {
      String msg = MetadataConstants.validateStoredProcess(this._storedProcessSmartObject, this._promptValues);

      if (msg != null) {
        UtilGui.displayError(msg);
        return false;
      }
      List<?> valueless = PromptUtil.getRequiredPromptsWithoutValues(this._promptValues);
      if (valueless.size() > 0) {
        UtilGui.displayError(RB.getStringResource("SPTP.missingVals.txt"));
        return false;
      }

      return true;
    }
    catch (ServiceException e)
    {
      UtilGui.displayExceptionError(e);
    }return false;
  }

  public void moveDataToView()
    throws MdException, RemoteException
  {
    // A failure to resolve the path is shown, but the prompt panel is still filled below.
    try
    {
      setStoredProcessPathInTextBox();
    } catch (ServiceException e) {
      UtilGui.displayExceptionError(e);
    }
    this._btnSelectStoredProcess.requestFocus();

    this._promptPanel.setPromptValues(this._promptValues);
    this._promptPanel.revalidate();
    this._promptPanel.repaint();
  }

  private void setStoredProcessPathInTextBox()
    throws ServiceException, RemoteException
  {
    // Empty when nothing is selected; the classifier map name when there is no smart object or no
    // path URL; otherwise the display path.
    String textToSet;
    if (this._storedProcessCM == null) {
      textToSet = "";
    } else if (this._storedProcessSmartObject == null) {
      textToSet = this._storedProcessCM.getName();
    } else {
      PathUrl pathURL = this._storedProcessSmartObject.getPathUrl();

      if (pathURL == null) {
        textToSet = this._storedProcessCM.getName();
      } else {
        textToSet = pathURL.getDisplayPath();
      }
    }

    this._txtStoredProcess.setText(textToSet);
  }

  public void moveDataToStore()
    throws MdException, RemoteException
  {
    // Clearing before adding leaves the selected classifier map as the transformation's only
    // source.
    AssociationList sources = this._transformation.getTransformationSources();
    sources.clear();
    sources.add(this._storedProcessCM);

    // With no prompt values the property is left as it is; otherwise the values are serialized to
    // XML, and the property is created on the first save.
    if (this._promptValues != null) {
      String promptValuesXML;
      try
      {
        promptValuesXML = XmlUtil.promptModelToPrettyString((PersistenceInterface)this._promptValues);
      } catch (ParserConfigurationException e) {
        throw new MdException(e);
      } catch (BackingStoreException e) {
        throw new MdException(e);
      }

      if (this._promptValuesProperty == null) {
        this._promptValuesProperty = UtilMetadata.addPropertyToObject(this._transformation, "PromptValues", null, null);
      }

      this._promptValuesProperty.setDefaultValue(promptValuesXML);
    }
  }

  /**
   * Lets the selector accept only stored processes that pass the same MetadataConstants check used
   * in dataValidate. Each candidate is loaded through the panel's detached transaction; a lookup
   * error is shown and the candidate is treated as not selectable.
   */
  class SimpleObjectsFilter
    implements ISimpleObjectFilter
  {
    SimpleObjectsFilter()
    {
    }

    public boolean accept(SimpleObject simpleObject)
    {
      if (!simpleObject.getPublicType().equals("StoredProcess"))
        return false;
      try
      {
        StoredProcessInterface storedProcess = (StoredProcessInterface)StoredProcessTabPanel.this._detachedTransaction.getSmartObject(simpleObject.getID(), simpleObject.getMetadataType());

        return MetadataConstants.validateStoredProcess(storedProcess, storedProcess.getPromptValues()) == null;
      }
      catch (Exception e) {
        UtilGui.displayExceptionError(e);
      }
      return false;
    }
  }

  private void doSelectStoredProcess()
    throws RemoteException, MdException, ServiceException, LogicalTypeException
  {
    UserContextInterface user = UtilPlatformServices.getUserContext();

    ObjectSelectorPanel selectorPanel = new ObjectSelectorPanel(user, -1, null, true);

    // Closing with OK requires a selection.
    selectorPanel.setSelectionOptional(false);
    selectorPanel.setVisibleTypes(_publicTypes);
    selectorPanel.setInventoryTypes(_publicTypes);

    selectorPanel.setAdditionalHierarchyModel(null);
    selectorPanel.setInvalidObjectSelectedErrorMessage(RB.getStringResource("SPTP.selTRP.txt"));

    if (this._simpeObjectsFilter == null) {
      this._simpeObjectsFilter = new SimpleObjectsFilter();
    }

    selectorPanel.setSelectableObjectsFilter(this._simpeObjectsFilter);

    // Preselects the current stored process, identified by its classifier map name and FQID.
    if (this._storedProcessCM != null) {
      SimpleObjectImpl selected = new SimpleObjectImpl(this._storedProcessCM.getName(), this._storedProcessCM.getFQID(), "ClassifierMap", "StoredProcess");

      selectorPanel.setSelectedObject(selected);
    }

    String dialogTitle = RB.getStringResource("SPTP.SPDlg.Title.txt");
    // The dialog is modal, so show() blocks until it closes and the return value can then be read.
    WAStandardDialog selectorDialog = new WAStandardDialog(Factory.getInstance().getFrame(), dialogTitle, true, selectorPanel);

    selectorDialog.setResizable(true);
    selectorDialog.setHelpProduct("storedprocessreport");
    selectorDialog.setHelpTopic("choosestp");
    selectorDialog.show();

    // Only a return value of OK applies the selection. Any other value leaves the current choice
    // unchanged.
    if (selectorDialog.getReturnValue() == WAStandardDialog.OK) {
      Object selectedObject = selectorPanel.getSelectedObject();
      if ((selectedObject != null) && ((selectedObject instanceof SimpleObject))) {
        SimpleObject simpleObject = (SimpleObject)selectedObject;
        if (simpleObject.getPublicType().equals("StoredProcess")) {
          // The chosen ID is resolved to an existing classifier map in the transformation's object
          // store, and then the smart object, prompts, text box and prompt panel are refreshed as
          // in moveDataToView.
          this._storedProcessCM = ((ClassifierMap)UtilMetadata.locateExistingObject((MdObjectStore)this._transformation.getObjectStore(), "ClassifierMap", simpleObject.getID()));

          setSmartObjectAndPromptValues();
          setStoredProcessPathInTextBox();

          this._promptPanel.setPromptValues(this._promptValues);
          this._promptPanel.revalidate();
          this._promptPanel.repaint();
        }
      }
    }
  }
}
