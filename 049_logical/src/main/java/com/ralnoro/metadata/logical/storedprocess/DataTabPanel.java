package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * UI class to create the stored process Data tab.
 */
class DataTabPanel extends SmartWsDescriptionWizardTab implements LayoutConstants
{
  /**
   * 0 is the new case, which is filled from the config; 1 selects the general tab help; any other
   * value reads from the stored process XML.
   */
  private int _type;

  private Config _config;

  private DataSourcesAndTargetsPanel _dataSourcesPanel;

  private DataSourcesAndTargetsPanel _dataTargetsPanel;

  private MetadataManipulator _metadataManipulator;

  /**
   * Set only when existing XML is read. It lets writeToXML rewrite the Data tag after the user
   * removes every item, so that a stale Data tag is cleared.
   */
  private boolean _hadItemsPreviously;

  // indicates which usage version this tab is being used to manipulate
  private double _usageVersion;

  /**
   * Constructor that will create the tab.
   *
   * @param classifierMap the classifier map
   * @param type the type of tab wizard (new, view, or edit)
   * @param config the configuration (legal values are dependent on the type of tab wizard in
   * question-- see ConfigDataPanel for the full list).
   * @param metadataManipulator the manipulator to use to read or write this information from the
   * classifier map
   * @throws RemoteException if one occurs
   */
  public DataTabPanel(
    final ClassifierMap classifierMap,
    final int type,
    final Config config,
    final MetadataManipulator metadataManipulator)
    throws RemoteException
  {
    super();

    _config = config;
    _type = type;
    _metadataManipulator = metadataManipulator;

    // Kept so dataValidate can apply the 9.2 stream rule to this classifier map.
    _usageVersion = classifierMap.getUsageVersion();

    // initialize
    String description = (String)config.getInitValue(ConfigDataPanel.WIZARD_DESCRIPTION,
      RB.getStringResource("DTP.Wiz.txt"));
    setDescription(description);

    setName(RB.getStringResource("DTP.Tab.txt"));

    // Type 1 uses the general tab help topic; every other type uses the wizard help.
    if(type == 1)
    {
      // general tab help
      setHelpProduct("storedprocess");
      setHelpTopic("stp_datatab");
    }
    else
    {
      // wizard help
      setHelpProduct("newstp");
      setHelpTopic("datawin");
    }

    // Four rows in one column: sources label, sources panel, targets label, targets panel.
    int numColumns = 1;
    int numRows = 4;
    int horizontalSpace = 5;
    int verticalSpace = 5;
    boolean useLeadingFiller = true;
    boolean useTakingFiller = true;
    boolean useTrailingFiller = true;
    AutoSizingGridLayout layout =
      new AutoSizingGridLayout(numRows, numColumns, horizontalSpace, verticalSpace,
        useLeadingFiller, useTakingFiller, useTrailingFiller);

    // The weights and minimumSizes arrays are filled in row order and must have exactly numRows
    // entries. Adding a row means growing both arrays and numRows together.
    int size = 0;
    double[] weights = new double[4];

    int minimumSize = 0;
    int[] minimumSizes = new int[4];

    setLayout(layout);

    // Source region
    add(new JLabel(RB.getStringResource("DTP.Lbl.Srcs.txt")));
    // size and minimumSize always advance together, so they index the same row.
    weights[size] = -2.0;
    minimumSizes[minimumSize] = 0;
    ++size;
    ++minimumSize;
     _dataSourcesPanel = new DataSourcesAndTargetsPanel(metadataManipulator, true, _usageVersion);
    add(_dataSourcesPanel);
    // Both panels get equal weights and a minimum of 200, so neither can squeeze the other below
    // that.
    weights[size] = 0.5;
    minimumSizes[minimumSize] = 200;
    ++size;
    ++minimumSize;

    // Targets region
    add(new JLabel(RB.getStringResource("DTP.Lbl.Trgts.txt")));
    weights[size] = -2.0;
    minimumSizes[minimumSize] = 0;
    ++size;
    ++minimumSize;
    _dataTargetsPanel = new DataSourcesAndTargetsPanel(metadataManipulator, false, _usageVersion);
    add(_dataTargetsPanel);
    weights[size] = 0.5;
    minimumSizes[minimumSize] = 200;
    ++size;
    ++minimumSize;

    // force the two panels to be the same height when the internal height constraints dominate
    // (the panels will grow as necessary when the constraint gets too big).
    ((AutoSizingGridLayout)_dataTargetsPanel.getLayout()).setInterlockedColumnContainer(_dataSourcesPanel);

    // Each panel is handed the other's model, so this can run only after both panels exist.
    _dataSourcesPanel.setOtherModel(_dataTargetsPanel.getModel());
    _dataTargetsPanel.setOtherModel(_dataSourcesPanel.getModel());

    // create a proportional space partitioner
    ProportionalSpacePartitioner psp =
      new ProportionalSpacePartitioner(weights, minimumSizes, null);
    // Built only after all four rows are recorded, because the partitioner takes the arrays as
    // they are now.
    layout.setRowSpacePartitioner(psp);
  }

  /**
   * Command to smartly populate the store.
   */
  protected void smartPopulateStore() throws MdException
  {
    // For a new stored process, items come from the config SOURCES and TARGETS values, never from
    // XML, and _hadItemsPreviously stays false.
    if(_type == 0)
    {
      // new case
      Collection sources = (Collection)_config.getInitValue(ConfigDataPanel.SOURCES, null);
      Collection targets = (Collection)_config.getInitValue(ConfigDataPanel.TARGETS, null);

      if(sources != null)
      {
        setStreamsFromConfigIntoModel(sources, _dataSourcesPanel.getModel());
      }
      if(targets != null)
      {
        setStreamsFromConfigIntoModel(targets, _dataTargetsPanel.getModel());
      }
    }
    else
    {
      // other cases...read them from the XML
      readFromXML();
      // Recorded after reading, so writeToXML knows whether an existing Data tag may need clearing
      // even when both lists end up empty.
      _hadItemsPreviously = (_dataSourcesPanel.getModel().getRowCount() +
        _dataTargetsPanel.getModel().getRowCount()) > 0;
    }
  }

  /**
   * Returns the validity of the data on the tab.
   *
   * @return true iff the data on the tab is valid
   */
  protected boolean dataValidate()
  {
    boolean hasStreams = (_dataSourcesPanel.getModel().getRowCount() +
      _dataTargetsPanel.getModel().getRowCount()) > 0;
    // At the 9.2 usage version, streams are allowed only when a stored process server is selected;
    // otherwise the tab fails validation. _hasStreams is updated only when validation passes.
    if((_usageVersion == ObjectFactory.NINETWO_VERSION.encode()) &&
      hasStreams && !_metadataManipulator._storedProcessServerSelected)
    {
      MessageUtil.displayMessage(RB.getStringResource("DTP.StrmsInvld.msg.txt"),
                                 RB.getStringResource("COM.ErrDlgTitle.txt"),
                                 MessageUtil.ERROR_MESSAGE);
      return false;
    }
    _metadataManipulator._hasStreams = hasStreams;
    return true;
  }

  /**
   * SmartPanel method.
   */
  public void moveDataToView() throws MdException
  {
    _dataSourcesPanel.setEnabledStateOfButtons();
    _dataTargetsPanel.setEnabledStateOfButtons();
  }

  /**
   * SmartPanel method.
   */
  public void moveDataToStore() throws MdException, RemoteException
  {
    try
    {
      writeToXML();
    }
    catch(ParserConfigurationException e)
    {
      // Wrapped because this SmartPanel method declares only MdException and RemoteException.
      throw new MdException(e);
    }
  }

  // read in the XML that describes the data streams and tables at run time.
  private void readFromXML() throws MdException
  {
    DataSourcesAndTargetsPanel.DataTableModel sourcesModel = _dataSourcesPanel.getModel();
    DataSourcesAndTargetsPanel.DataTableModel targetsModel = _dataTargetsPanel.getModel();

    // Reading never creates the stored process element. If there is no element or no Data tag, the
    // models are left unchanged.
    Element spE = _metadataManipulator.getStoredProcessXMLElementIfExists();
    if(spE == null)
    {
      return;
    }

    // getElementsByTagName matches descendants at any depth, not only direct children, and so does
    // every lookup below.
    NodeList list = spE.getElementsByTagName("Data");
    if(list.getLength() == 0)
    {
      return;
    }

    // At most one Data tag is accepted; more than one is an error rather than a merge.
    if(list.getLength() > 1)
    {
      throw new MdException(RB.getStringResource("DTP.MultplDataTag.txt"));
    }
    Element dataE = (Element)list.item(0);

    list = dataE.getElementsByTagName("Source");
    readDataItemsFromXML(list, sourcesModel);
    sourcesModel.fireTableDataChanged();

    list = dataE.getElementsByTagName("Target");
    readDataItemsFromXML(list, targetsModel);
    targetsModel.fireTableDataChanged();
  }

  // write out the XML that describes the data streams and tables at run time.
  private void writeToXML()
    throws ParserConfigurationException, MdException, RemoteException
  {
    // A tab that started empty and is still empty leaves the XML untouched and does not create the
    // stored process element.
    if(!_hadItemsPreviously &&
       ((_dataSourcesPanel.getModel().getRowCount() +
         _dataTargetsPanel.getModel().getRowCount()) == 0))
    {
      // nothing to do...
      return;
    }

    Element spE = _metadataManipulator.getStoredProcessXMLElementCreatingItIfItDoesNotExist();

    // Remove any 'Data' tags that might exist at this point in the tree.
    NodeList list = spE.getElementsByTagName("Data");
    // The NodeList is live, so removing nodes while indexing it would skip entries. The nodes are
    // copied first and removed afterwards.
    ArrayList<Node> tempList = new ArrayList<Node>();
    for(int i = 0; i < list.getLength(); ++i)
    {
      tempList.add(list.item(i));
    }
    Iterator<Node> it = tempList.iterator();
    while(it.hasNext())
    {
      spE.removeChild(it.next());
    }

    // Sources go first. The first call creates the Data element and the second call finds it, so
    // both lists share one Data tag.
    writeDataItemsToXML(
      spE, true, _dataSourcesPanel.getModel().getList());
    writeDataItemsToXML(
      spE, false, _dataTargetsPanel.getModel().getList());
  }

  // read from the Config into the defined data model
  private void setStreamsFromConfigIntoModel(
    final Collection collection,
    final DataSourcesAndTargetsPanel.DataTableModel model)
  {
    Iterator it = collection.iterator();
    while(it.hasNext())
    {
      Object o = it.next();

      // check for generic stream
      DataItemPanel.DataItem di = new DataItemPanel.DataItem();
      // XMLStream is tested inside the GenericStream branch, so an XML stream gets the common
      // stream fields plus the schema fields.
      if(o instanceof ConfigDataPanel.GenericStream)
      {
        ConfigDataPanel.GenericStream gs = (ConfigDataPanel.GenericStream)o;
        di._label = gs._label;
        di._fileref = gs._fileref;
        di._description = gs._description;
        di._supportsMultiPass = gs._allowRewind;
        di._contentType = gs._contentType;

        if(gs instanceof ConfigDataPanel.XMLStream)
        {
          di._type = "XMLStream";

          ConfigDataPanel.XMLStream xs = (ConfigDataPanel.XMLStream)gs;
          // Schema fields are copied only when the stream has a schema; otherwise the DataItem
          // keeps its defaults.
          if(xs._hasSchema)
          {
            di._hasSchema = true;
            di._schemaURI = xs._schemaURI;
            di._schemaToplevelNS = xs._schemaToplevelNS;
            di._schemaToplevelName = xs._schemaToplevelName;
            di._isSchemaReferenceTypeAType = xs._isSchemaReferenceTypeAType;
            di._isWSDLEmbedded = xs._isWSDLEmbedded;
          }
        }
        else
        {
          di._type = "GenericStream";
        }
      }
      else if(o instanceof ConfigDataPanel.DataTable)
      {
        ConfigDataPanel.DataTable dt = (ConfigDataPanel.DataTable)o;

        di._type = "DataTable";
        di._label = dt._label;
        di._description = dt._description;
        di._tableParmName = dt._parameterName;
        di._templateTableAbsolutePath = dt._absolutePathOfTemplateTable;
      }

      model.addTableEntry(di, -1);
    }

    // Fired once after all entries are added, not per entry.
    model.fireTableDataChanged();
  }

  // read from the XML into the defined data model
  private void readDataItemsFromXML(
    final NodeList list,
    final DataSourcesAndTargetsPanel.DataTableModel model)
    throws MdException
  {
    for(int i = 0; i < list.getLength(); ++i)
    {
      // type
      Element dataItemE = (Element)list.item(i);
      DataItemPanel.DataItem di = new DataItemPanel.DataItem();
      boolean dataTable = false;
      String type = dataItemE.getAttribute("Type");
      // A missing Type attribute reads as an empty string and is rejected. Known types match
      // case-insensitively and are stored in their canonical spelling.
      if(type.length() == 0)
      {
        throw new MdException(RB.getStringResource("DTP.MissnType.txt"));
      }
      if(type.equalsIgnoreCase("GenericStream"))
      {
        di._type = "GenericStream";
      }
      else if(type.equalsIgnoreCase("XMLStream"))
      {
        di._type = "XMLStream";
      }
      else if(type.equalsIgnoreCase("DataTable"))
      {
        di._type = "DataTable";
        dataTable = true;
      }
      else
      {
        String msg = Message.format(RB.getResources(), "DTP.UnsuppType.fmt.txt", type);
        throw new MdException(msg);
      }

      // datatable-  name, template
      if(dataTable)
      {
        // DataTable attributes are not checked; a missing one becomes an empty string.
        di._tableParmName = dataItemE.getAttribute("Name");
        di._templateTableAbsolutePath = dataItemE.getAttribute("TemplateTableLocation");
      }
      else
      {
        // fileref, multipass, content type
        di._fileref = dataItemE.getAttribute("Fileref");
        // Every stream needs a Fileref.
        if(di._fileref.length() == 0)
        {
          throw new MdException(RB.getStringResource("DTP.MissnFileref.txt"));
        }

        String multiPass = dataItemE.getAttribute("Multipass");
        // Only "true" in any case enables multipass; a missing attribute gives false, which is
        // also what targets get, because targets never write Multipass.
        di._supportsMultiPass = multiPass.equalsIgnoreCase("true");
        di._contentType = dataItemE.getAttribute("ContentType");
      }

      // look for the single culture tag with no xml:lang attribute and use it to set the label
      // or description.
      di._description = "";
      di._label = "";
      NodeList cultureElements = dataItemE.getElementsByTagName("Culture");
      boolean seenValidCulture = false;
      for(int j = 0; j < cultureElements.getLength(); ++j)
      {
        // check for valid xml:lang
        Element cultureE = (Element)cultureElements.item(j);
        String xmlLangValue = cultureE.getAttribute("xml:lang");
        // Only a Culture with no xml:lang is used, and a second one is an error. Cultures that
        // carry a language are ignored.
        if(xmlLangValue.length() == 0)
        {
          if(seenValidCulture)
          {
            throw new MdException(RB.getStringResource("DTP.MultplVldCultr.txt"));
          }
          seenValidCulture = true;

          NodeList cultureChildren = cultureE.getChildNodes();
          for(int k = 0; k < cultureChildren.getLength(); ++k)
          {
            Node childNode = cultureChildren.item(k);
            if(childNode.getNodeType() == Node.ELEMENT_NODE)
            {
              // check for description or label
              Element labelOrDesc = (Element)childNode;
              if(labelOrDesc.getTagName().equals("Label") ||
                 labelOrDesc.getTagName().equals("Description"))
              {
                NodeList labelChildren = labelOrDesc.getChildNodes();
                for(int l = 0; l < labelChildren.getLength(); ++l)
                {
                  // check for text
                  Node textNode = labelChildren.item(l);
                  if(textNode.getNodeType() == Node.TEXT_NODE)
                  {
                    Text text = (Text)textNode;
                    if(labelOrDesc.getTagName().equals("Label"))
                    {
                      // When several text nodes are present, the last one wins.
                      di._label = text.getNodeValue();
                    }
                    else
                    {
                      di._description = text.getNodeValue();
                    }
                  }
                }
              }
            }
          }
        }
      }

      // schema
      if(!dataTable)
      {
        if(!di._type.equals("XMLStream"))
        {
          // not an XML stream
        }
        else
        {
          // XML stream
          // schema
          NodeList schemaElements = dataItemE.getElementsByTagName("Schema");
          // Zero Schema tags means no schema; more than one is an error.
          if(schemaElements.getLength() > 1)
          {
            throw new MdException(RB.getStringResource("DTP.MultplSchemaTag.txt"));
          }

          if(schemaElements.getLength() == 1)
          {
            Element schemaE = (Element)schemaElements.item(0);

            di._hasSchema = true;
            di._schemaURI = schemaE.getAttribute("URI");
            di._schemaToplevelNS = schemaE.getAttribute("Namespace");
            di._schemaToplevelName = schemaE.getAttribute("Name");

            // WSDL
            NodeList wsdlElements = dataItemE.getElementsByTagName("WSDL");
            if(wsdlElements.getLength() > 1)
            {
              throw new MdException(RB.getStringResource("DTP.MultplWSDLTag.txt"));
            }
            else if(wsdlElements.getLength() == 0)
            {
              throw new MdException(RB.getStringResource("DTP.MissnWSDLTag.txt"));
            }

            Element wsdlE = (Element)wsdlElements.item(0);
            di._isWSDLEmbedded = wsdlE.getAttribute("Embed").equalsIgnoreCase("true");
            String refType = wsdlE.getAttribute("ReferenceType");
            // ReferenceType must be Element or Type in any case; any other value, including a
            // missing one, is rejected.
            if(refType.equalsIgnoreCase("Element"))
            {
              di._isSchemaReferenceTypeAType = false;
            }
            else if(refType.equalsIgnoreCase("Type"))
            {
              di._isSchemaReferenceTypeAType = true;
            }
            else
            {
              String msg = Message.format(RB.getResources(), "DTP.UnsuppRefType.fmt.txt", refType);
              throw new MdException(msg);
            }
          }
        }
      }

      model.addTableEntry(di, -1);
    }
  }

  /**
   * Interface to write out the stream information.
   *
   * @param spE  element holding the stored process
   * @param sources true for the sources, false for the targets
   * @param dataItems  array of data items
   */
  static void writeDataItemsToXML(
    final Element spE,
    final boolean sources,
    final ArrayList<DataItemPanel.DataItem> dataItems)
    throws MdException
  {
    Element dataE = getOrCreateDataElement(spE);
    Document document = spE.getOwnerDocument();
    Iterator<DataItemPanel.DataItem> it = dataItems.iterator();
    while(it.hasNext())
    {
      // type
      DataItemPanel.DataItem di = it.next();

      Element diE = document.createElement(sources ? "Source" : "Target");
      diE.setAttribute("Type", di._type);

      // fileref, multipass, content type OR template table, table name
      boolean dataTable = di._type.equalsIgnoreCase("DataTable");
      if(dataTable)
      {
        diE.setAttribute("Name", di._tableParmName);
        // An empty template path is omitted; reading it back yields an empty string, so the round
        // trip is preserved.
        if(di._templateTableAbsolutePath.length() > 0)
        {
          diE.setAttribute("TemplateTableLocation", di._templateTableAbsolutePath);
        }
      }
      else
      {
        diE.setAttribute("Fileref", di._fileref);
        // Multipass is written only for sources.
        if(sources)
        {
          diE.setAttribute("Multipass", (di._supportsMultiPass ? "true" : "false"));
        }
        diE.setAttribute("ContentType", di._contentType);
      }

      // description and label
      boolean hasDesc = (di._description != null) && (di._description.length() > 0);
      boolean hasLabel = (di._label != null) && (di._label.length() > 0);
      // The Culture is written without xml:lang because that is the only kind readDataItemsFromXML
      // accepts. It is omitted when both the label and the description are empty.
      if(hasDesc || hasLabel)
      {
        Element cultureE = document.createElement("Culture");

        if(hasLabel)
        {
          Element labelE = document.createElement("Label");
          labelE.appendChild(document.createTextNode(di._label));
          cultureE.appendChild(labelE);
        }

        if(hasDesc)
        {
          Element descriptionE = document.createElement("Description");
          descriptionE.appendChild(document.createTextNode(di._description));
          cultureE.appendChild(descriptionE);
        }

        diE.appendChild(cultureE);
      }

      // schema
      if(dataTable)
      {
        // DataTable- nothing additional to do
      }
      else if(!di._type.equals("XMLStream"))
      {
        // GenericStream- nothing additional to do
      }
      else if(di._hasSchema)
      {
        // XML Stream
        // Schema
        Element schemaE = document.createElement("Schema");
        schemaE.setAttribute("URI", di._schemaURI);
        schemaE.setAttribute("Namespace", di._schemaToplevelNS);
        schemaE.setAttribute("Name", di._schemaToplevelName);
        diE.appendChild(schemaE);

        // WSDL
        Element wsdlE = document.createElement("WSDL");
        wsdlE.setAttribute("Embed", di._isWSDLEmbedded ? "true" : "false");
        wsdlE.setAttribute("ReferenceType", di._isSchemaReferenceTypeAType ? "Type" : "Element");
        // WSDL is nested under Schema; the reader finds it there because its search covers all
        // descendants.
        schemaE.appendChild(wsdlE);
      }

      dataE.appendChild(diE);
    }
  }

  /**
   * Sets whether the data on the tab should be displayed in an editable or non-editable
   * fashion.
   *
   * @param editable indicates whether the tab should be editable
   */
    public void setEditable(boolean editable)
  {
    // do general work
    super.setEditable(editable);

    // process any non-component aspects
    _dataSourcesPanel.setEditable(isEditable());
    // Passes isEditable() rather than the argument, so the panels follow whatever state the
    // superclass settled on.
    _dataTargetsPanel.setEditable(isEditable());
  }

  /**
   * This returns the element (creating it if necessary) for holding data information.
   *
   * @param spE   stored process element
   * @return      found/created element
   */
  static Element getOrCreateDataElement(Element spE)
    throws MdException
  {
    NodeList list = spE.getElementsByTagName("Data");
    // At most one Data tag is allowed under the stored process element; when none exists, one is
    // appended.
    if(list.getLength() > 1)
    {
      throw new MdException(RB.getStringResource("DTP.MultplDataTag.txt"));
    }
    Document document = spE.getOwnerDocument();
    Element dataE;
    if(list.getLength() == 0)
    {
      dataE = document.createElement("Data");
      spE.appendChild(dataE);
    }
    else
    {
      dataE = (Element)list.item(0);
    }
    return dataE;
  }
}
