/*
 * Builds a tile chart applet from its page parameters: init picks a data source, fills a data
 * model, styles the chart and adds it with a menu bar. Data takes one of two paths. A table model
 * comes from an XML report (file or URL), a delimited file or a JDBC query on HOSTNAME. Otherwise
 * an OLAP data set is used. createJDBCAdapter builds the JDBC query, and GenTableModel copies its
 * result into memory before closing the connection. colorFromHexString turns the RRGGBB color
 * parameters into colors for the palette, label and missing-value settings.
 */
package com.ralnoro.graphics.applets.tilechart;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.BrushModel;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.report.components.ReportView;
import com.ralnoro.storage.jdbc.JDBCConnection;
import com.ralnoro.storage.jdbc.JDBCToTableModelAdapter;
import com.ralnoro.storage.olap.sasmdx.OLAPDataSet;
import com.ralnoro.util.transforms.CSVStreamToTableModelTransform;
import com.ralnoro.util.transforms.TransformException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.xml.sax.SAXException;

/**
 * Holds the chart component and its two models; all three fields are assigned in init, and the
 * graph model is taken from the chart rather than built separately.
 */
public class TileChart 
   extends  JApplet 
{
   /**
    * Ends up as either a TileChartTableDataModel or a TileChartOLAPDataModel; on the OLAP path it
    * stays null when the data set cannot be opened, and it is still handed to the chart.
    */
   private TileChartDataModel        dataModel;
   /**
    * Obtained from the chart in init so that every setting below lands on the chart's own model;
    * it is passed back with setGraphModel once styling is done.
    */
   private TileChartModel            graphModel;
   private com.ralnoro.graphics.components.tilechart.TileChart tileChart; 
   
   private static final boolean DR_G_DEMO = false; 
   
   /**
    * The look and feel is set before any Swing component exists; if that fails, the trace is
    * printed and the default look stays. The applet is registered with GlobalInfoTable before init
    * runs.
    */
   public TileChart() {
      try {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
      catch (Exception e) {
        e.printStackTrace();
      }
      GlobalInfoTable.setApplet(this);
   }

   // Some PARAM-specified options are not used in this method to create a non-OLAP data model:
   //    BRUSH_COLOR, BRUSH_MODE, SHOW_SELECTION, SIMPLE_LABEL, SIMPLE_LABEL_COLOR, SIMPLE_LABEL_TYPE
   //    SUPPRESS_TILE_LABELS_BELOW_HEIGHT, SUPPRESS_TILE_LABELS_BELOW_WIDTH, THEME_TYPE
   @Override
   public void init()
   {
      
      // Created first because graphModel is read from it and both are configured throughout the
      // rest of init.
      tileChart = new com.ralnoro.graphics.components.tilechart.TileChart();  
      graphModel = tileChart.getGraphModel();
      boolean useOLAP = false;

      String xmlFile = getParameter( "XML_FILE" );
      String delimitedFile = getParameter( "DELIMITED_FILE" );
      String delimiterStr = getParameter( "DELIMITER" );
      // Only the first character of DELIMITER is taken, so "; " gives ';'; when the parameter is
      // absent a comma is used.
      char delimiter = ( delimiterStr == null ) ? ',' : delimiterStr.charAt( 0 ); 
      String hostName = getParameter( "HOSTNAME" );
      // Returning here leaves the content pane empty, since nothing has been added yet.
      if (xmlFile == null && hostName == null && delimitedFile == null)  {
        System.out.println("Valid XML_FILE, DELIMITED_FILE or " + 
                          "HOSTNAME required.");
        return;
      }
      String username = getParameter( "USERNAME");
      String password = getParameter( "PASSWORD");
      // Missing credentials become empty strings; they are passed only to OLAPDataSet below.
      if (username == null) {
         username = "";
      }
      if (password == null) {
         password = "";
      }
         
      String librefs = getParameter( "LIBREFS" );
      String whereClause = getParameter( "WHERECLAUSE" );
      String olapPortString = getParameter("OLAP_PORT");
      
      int olapPort = 0;
      if (olapPortString != null) {
         // A non-numeric OLAP_PORT makes parseInt throw out of init; when absent the port stays 0.
         olapPort = Integer.parseInt(olapPortString);
      }
      String olapQuery = getParameter("OLAP_QUERY");
      
      String datasetName = getParameter( "DATASET" );
      // The OLAP branch is chosen when any of three things holds: no source parameter at all,
      // neither COLOR_RESPONSE nor SIZE_RESPONSE, or no ID_LIST.
      if (xmlFile == null && hostName == null && datasetName == null && delimitedFile == null) {
         useOLAP = true;
      }
      
      String colorResponse = getParameter( "COLOR_RESPONSE" );
      String sizeResponse = getParameter( "SIZE_RESPONSE" );

      // Each response falls back to the other one, so giving only SIZE_RESPONSE=Sales sets both
      // color and size to "Sales".
      if (colorResponse == null) {
         if (sizeResponse == null) {
            useOLAP = true;
         }
         else {
            colorResponse = sizeResponse;
         }
      }

      if (sizeResponse == null) {
         sizeResponse = colorResponse;
      }

      String idCSV = getParameter("ID_LIST");
      if (idCSV == null) {
        useOLAP = true;
      }
      String fileName = xmlFile;
      String[] ids;
      if (!useOLAP) {
        // IDs are trimmed, and variableNames gets two spare slots for the color and size columns
        // of the JDBC query; "Region, State" gives ids [Region, State] and a four-slot name array.
        ids = idCSV.split(",");        
        String[] variableNames = new String[ids.length + 2];
        
        for (int ii = 0; ii < ids.length; ii++) {
          ids[ii] = ids[ii].trim();
          variableNames[ii] = ids[ii];
        }
        // split drops trailing empty strings, so a list made only of commas, such as ",,", yields
        // zero ids and stops here.
        if (ids.length <= 0) {
          System.out.println("Invalid state:  At least one ID " +
                             "required in ID_LIST.");
          return;
        }

        TileChartTableDataModel tableDataModel = 
                                    new TileChartTableDataModel();
        // Tile data:
        List tableModels = new Vector();
        // Set when XML_FILE cannot be opened as a local path, so it is retried as a URL.
        boolean tryURL = false;

        ReportView rc = null;
        if (xmlFile != null) {
          FileInputStream xfis = null;
          try {
            xfis = new FileInputStream(fileName);
          }
          catch (FileNotFoundException e) {
            tryURL = true;
          }
          // A local file is parsed straight into a ReportView; otherwise the text must form a URL,
          // and a "file" URL is reopened through its path while other protocols are streamed.
          if (xfis != null && !tryURL) {
            try {
              rc = new ReportView(xfis);
            } 
            catch (SAXException e) {
              System.out.println("SAX Exception");
              e.printStackTrace();
            }
          } 
          else {
            URL url = null;
            try {
              url = new URL(xmlFile);
            } 
            catch (MalformedURLException e2) {
              System.out.println("No such XML_FILE: " + xmlFile);
              System.out.println("Bad URL: " + xmlFile);
              e2.printStackTrace();
              return;
            }
            try {
              if (url.getProtocol().equals("file")) {
                fileName = url.getFile();
                xfis = new FileInputStream(fileName);
                rc = new ReportView(xfis);
              } 
              else {
                InputStream is = url.openStream();
                rc = new ReportView(is);
              }
            }
            catch (IOException e1) {
              System.out.println("No such XML_FILE: " + xmlFile);
              System.out.println("URL I/O exception");
              e1.printStackTrace();
            }
            catch (SAXException e2) {
              System.out.println("No such XML_FILE: " + xmlFile);
              System.out.println("SAX exception");
              e2.printStackTrace();
            }
          }
          // rc stays null when parsing failed, so tableModels remains the empty Vector and the
          // size check below ends init.
          if (rc != null) {
              tableModels = rc.getModels();
          }
          if (tableModels.size() <= 0) {
              System.out.println("No data objects in XML_FILE: " +
                                  xmlFile);
              return;
          }
          // Only the first table model in the report is used; the color, size and ID names below
          // refer to its columns.
          TableModel tableModel = (TableModel) tableModels.get(0);
          tableDataModel.setModel(tableModel);
          AnalysisVariable colorVar = 
                            new AnalysisVariable(colorResponse);
          tableDataModel.setColorVariable(colorVar);
          AnalysisVariable sizeVar = 
                            new AnalysisVariable(sizeResponse);
          tableDataModel.setSizeVariable(sizeVar);
          tableDataModel.setIdVariable(new ClassificationVariableList(ids));
        }
        // Read independently of XML_FILE; if both are given, this model replaces the XML one
        // because setModel is called later.
        if (delimitedFile != null) {  // Delimited file
           FileInputStream fis;
           try {
              fis = new FileInputStream(delimitedFile);
           } catch (FileNotFoundException e) {
              System.out.println("No such DELIMITED_FILE: " + delimitedFile);
              return;
           }
           
           // The parsed stream must yield a TableModel; a TransformException is printed and leaves
           // model null, which the next check reports.
           CSVStreamToTableModelTransform transform = new CSVStreamToTableModelTransform();
           TableModel model = null;
           try {
              model = (TableModel) transform.transform(fis);
           } catch (TransformException e1) {
              e1.printStackTrace();
           }
           if (model == null) {
              System.out.println("No data objects in DELIMITED_FILE: " +
                                 delimitedFile);
              return;
           }
           
           tableDataModel.setModel(model);
        }
        
        // Covers delimited files as well: the JDBC query is built only when neither file is given,
        // but the color, size and ID variables are attached in both cases.
        if (xmlFile == null) {
          if (delimitedFile == null) {
          // The spare slots complete the column list, so ids [Region] with color Sales and size
          // Units produce "select Region,Sales,Units from" the data set.
          variableNames[ids.length] = colorResponse;
          variableNames[ids.length + 1] = sizeResponse;
          
          JDBCToTableModelAdapter dataset = createJDBCAdapter(datasetName,
                                                          variableNames,
                                                          hostName,
                                                          librefs,
                                                          whereClause);
          if (dataset == null) {
            System.out.println("Bad SAS server connection or " + 
                               "invalid DATASET: " + datasetName);
            return;
          }
          dataset.setFormattedDataUsed(false);
          // GenTableModel copies every row and closes the connection, so the adapter reference can
          // be dropped right after.
          DefaultTableModel tm = new GenTableModel(dataset);

          dataset = null;
          if (tm == null) {
            System.out.println("Bad SAS data");
            return;
          }
          tableDataModel.setModel(tm);
          }
          AnalysisVariable colorVar = 
                            new AnalysisVariable(colorResponse);
          tableDataModel.setColorVariable(colorVar);
          AnalysisVariable sizeVar = 
                            new AnalysisVariable(sizeResponse);
          tableDataModel.setSizeVariable(sizeVar);
          tableDataModel.setIdVariable(new ClassificationVariableList(ids));
        }
        
        dataModel = tableDataModel;
        
      }
      else {  // OLAP
        // If OLAPDataSet throws, a message label is added instead and dataModel is left null,
        // while the rest of init still runs.
        TileChartOLAPDataModel olapDataModel = null;

        try {
          olapDataModel 
                   = new TileChartOLAPDataModel( new OLAPDataSet(
                                                      hostName,
                                                      olapPort,
                                                      username, password,
                                                      olapQuery ) );
        } catch (Exception e) {
          e.printStackTrace();
          getContentPane().setLayout(new BorderLayout());
          getContentPane().add(new Label("Could not get OLAPDataSet!"));
        }
        dataModel = olapDataModel;
      }
     
      tileChart.setDataModel( dataModel );
      String title1Str = getParameter( "TITLE1" );
      if (title1Str != null) {
         tileChart.getTitle1().setText( title1Str );
      }
      String title2Str = getParameter( "TITLE2" );
      if (title2Str != null) {
         tileChart.getTitle2().setText( title2Str );
      }
      String title3Str = getParameter( "TITLE3" );
      if (title3Str != null) {
         tileChart.getTitle3().setText( title3Str );
      }
      String title4Str = getParameter( "TITLE4" );
      if (title4Str != null) {
         tileChart.getTitle4().setText( title4Str );
      }
      String foot1Str = getParameter( "FOOTNOTE1" );
      if (foot1Str != null) {
         tileChart.getFootnote1().setText( foot1Str );
      }
      String foot2Str = getParameter( "FOOTNOTE2" );
      if (foot2Str != null) {
         tileChart.getFootnote2().setText( foot2Str );
      }
      String gs = getParameter( "GRAPH_STYLE" );
      // This code is kept when GRAPH_STYLE is absent or matches none of the names below; names
      // compare case-insensitively.
      int gStyle = 100004;
      if (gs != null) {
         if (gs.equalsIgnoreCase( "ANALYSIS" )) {
            gStyle = 100000;
         }
         else if (gs.equalsIgnoreCase( "ASTRONOMY" )) {
            gStyle = 100001;
         }
         else if (gs.equalsIgnoreCase( "BANKER" )) {
            gStyle = 100002;
         }
         else if (gs.equalsIgnoreCase( "BLOCKPRINT" )) {
            gStyle = 100003;
         }
         else if (gs.equalsIgnoreCase( "CURVE" )) {
            gStyle = 100005;
         }
         else if (gs.equalsIgnoreCase( "EDUCATION" )) {
            gStyle = 100006;
         }
         else if (gs.equalsIgnoreCase( "ELECTRONICS" )) {
            gStyle = 100007;
         }
         else if (gs.equalsIgnoreCase( "GEARS" )) {
            gStyle = 100008;
         }
         else if (gs.equalsIgnoreCase( "MAGNIFY" )) {
            gStyle = 100009;
         }
         else if (gs.equalsIgnoreCase( "MONEY" )) {
            gStyle = 100010;
         }
         else if (gs.equalsIgnoreCase( "MONOCHROME" )) {
            gStyle = 100011;
         }
         else if (gs.equalsIgnoreCase( "RSVP" )) {
            gStyle = 100012;
         }
         else if (gs.equalsIgnoreCase( "SCIENCE" )) {
            gStyle = 100013;
         }
         else if (gs.equalsIgnoreCase( "SKETCH" )) {
            gStyle = 100014;
         }
         else if (gs.equalsIgnoreCase( "STATISTICAL" )) {
            gStyle = 100015;
         }
         else if (gs.equalsIgnoreCase( "TORN" )) {
            gStyle = 100016;
         }
         else if (gs.equalsIgnoreCase( "WATERCOLOR" )) {
            gStyle = 100017;
         }
      }
      // Applied before the palette, legend and label settings that follow, which are set on the
      // graph model afterwards.
      tileChart.applyGraphStyle( new GraphStyle( gStyle ) );
      
      boolean badColors = false;
      String colorValueCSV = getParameter("COLOR_VALUE_LIST");
      String[] cvStr = null;
      if(colorValueCSV != null) {
         // COLOR_VALUE_LIST gives each color an explicit position and is matched to COLOR_LIST by
         // index.
         cvStr = colorValueCSV.split(",");
      }
      String colorCSV = getParameter("COLOR_LIST");
      if (colorCSV != null) {
         String[] cStr = colorCSV.split(",");
         for (int ii = 0; ii < cStr.length; ii++) {
            cStr[ii] = cStr[ii].trim();
         }
         Color[] colors = new Color[cStr.length];
         ColorPosition[] cp = new ColorPosition[cStr.length];
         // Without COLOR_VALUE_LIST, positions spread evenly as ii/(n-1): three colors get 0.0,
         // 0.5 and 1.0.
         double cv = 0;
         for (int ii = 0; ii < cStr.length; ii++) {
            try {
                colors[ii] = colorFromHexString(cStr[ii]);
                if (colors[ii] == null) {
                   // An unparseable color is turned into a NumberFormatException so that bad
                   // colors and bad numbers share one handler; any single failure discards the
                   // whole list.
                   throw new NumberFormatException(cStr[ii]);
                }
                if(cvStr != null){
                   cv = Double.parseDouble(cvStr[ii]);
                }else{
                   cv = ((double)ii) / (colors.length - 1);
                }
                                
            } catch (NumberFormatException e) {
               System.out.println("Bad color " + cStr[ii] +
                                   " in COLOR_LIST.  Using default colors.");
               badColors = true;
            }
            cp[ii] = new ColorPosition(colors[ii], cv);
         }
         if (!badColors) {
            // The palette changes only when every entry parsed and at least one color exists; a
            // list of only commas yields zero colors and is ignored.
            if ( colors.length > 0 ) {
               // first set the palette mode
               graphModel.setColorPaletteType(11806);
               // then set the color position
               graphModel.getDataElementStyles().setContinuousColorSpectrum( cp );
            }
         }
      }
      String symLeg = getParameter( "SYMMETRIC_LEGEND" );
      String baseValue = getParameter( "BASELINE_VALUE" );
      if (symLeg != null) {
         // Any value other than TRUE, in any case, turns symmetry off.
         graphModel.getLegendModel().setSymmetricEnabled( symLeg.toUpperCase().equalsIgnoreCase( "TRUE" ) );
      }
      if (baseValue != null) {
         // Non-numeric text throws out of init; the literal "NaN" parses but is then ignored.
         double baseValueDoub = Double.parseDouble(baseValue);
         if (!Double.isNaN(baseValueDoub)) {
             graphModel.getLegendModel().setBaseline(baseValueDoub);
         }
      }
      String defLabelColorStr = getParameter("LABEL_COLOR");
      if (defLabelColorStr != null) {
         Color labelColor = colorFromHexString(defLabelColorStr);
         if (labelColor != null) {
             // The label color parameters change only the tile label style at index 1.
             graphModel.getTileLabelStyle(1).setColor(labelColor);
         }
      }
      String defLabelShadowColorStr = getParameter("LABEL_SHADOW_COLOR");
      if (defLabelShadowColorStr != null) {
         Color labelShadowColor = colorFromHexString(defLabelShadowColorStr);
         if (labelShadowColor != null) {
             // The shadow is made visible only when a parseable shadow color is supplied.
             graphModel.getTileLabelStyle(1).getShadowStyle().setColor(labelShadowColor);
             graphModel.getTileLabelStyle(1).getShadowStyle().setVisible(true);
         }
      }
      String missingColorStr = getParameter("MISSING_COLOR");
      if (missingColorStr != null) {
         Color missingColor = 
             colorFromHexString(missingColorStr);
         if (missingColor != null) {
             graphModel.setMissingColor(missingColor);
         }
      }
      String detailStr = getParameter("DETAIL_LEVEL");
      if (detailStr != null) {
         // Only positive levels are applied; zero or negative values are ignored, and non-numeric
         // text throws.
         int detailInt = Integer.parseInt(detailStr);
         if (detailInt > 0) {
            graphModel.setDetailLevel(detailInt);
         }
      }
      String dataTipDetail = getParameter("DATA_TIP_DETAIL");
      if (dataTipDetail != null) {
         // Unrecognized DATA_TIP_DETAIL values leave the highlight style unchanged.
         if (dataTipDetail.equalsIgnoreCase("HIGH")) {
             graphModel.getDataTipHighlightModel().setStyle(TileChartHighlightModel.STYLE_HIGH_DETAIL_BOX);
         }
         else if (dataTipDetail.equalsIgnoreCase("MEDIUM")) {
             graphModel.getDataTipHighlightModel().setStyle(TileChartHighlightModel.STYLE_MEDIUM_DETAIL_BOX);
         } 
         else if (dataTipDetail.equalsIgnoreCase("LOW")) {
             graphModel.getDataTipHighlightModel().setStyle(TileChartHighlightModel.STYLE_LOW_DETAIL_BOX);
         }
         else if (dataTipDetail.equalsIgnoreCase("NONE")) {
             graphModel.getDataTipHighlightModel().setStyle(TileChartHighlightModel.STYLE_NONE);             
         }
      }
      // Pushes the fully configured graph model back to the chart.
      tileChart.setGraphModel( graphModel );
      
      String auxCSV = getParameter("AUX_LIST");
      // AUX_LIST and WEBLINK_LIST are applied only to table models and are split and trimmed like
      // ID_LIST; ids is reused because the ID variable was already built from it.
      if (auxCSV != null && tileChart.getDataModel() instanceof TileChartTableDataModel) {
        ids = auxCSV.split(",");
        for (int ii = 0; ii < ids.length; ii++) {
          ids[ii] = ids[ii].trim();
        }
        ( (TileChartTableDataModel) tileChart.getDataModel()).setAuxVariable(new ClassificationVariableList(ids));    
      }
      
      String weblinkCSV = getParameter("WEBLINK_LIST");
      if (weblinkCSV != null && tileChart.getDataModel() instanceof TileChartTableDataModel) {
        ids = weblinkCSV.split(",");
        for (int ii = 0; ii < ids.length; ii++) {
          ids[ii] = ids[ii].trim();
        }
        ( (TileChartTableDataModel) tileChart.getDataModel()).setWebLinkVariable(new ClassificationVariableList(ids));            
      }
      ArrayList labelList = new ArrayList();
      ArrayList valueList = new ArrayList();
      String parameter;
      int menuCount = 1;
      // Menu entries are read as MENU1LABEL/MENU1VALUE, MENU2LABEL/MENU2VALUE and so on, stopping
      // at the first missing label; a label without a value adds a null link, keeping both lists
      // the same length.
      while (( parameter = getParameter( "MENU" + menuCount + "LABEL" )) != null) {
         labelList.add( parameter );
         valueList.add( getParameter( "MENU" + menuCount + "VALUE" ) );
         menuCount++;
      }
      String[] labelArray = (String[]) labelList.toArray( new String[ labelList.size() ]);
      String[] valueArray = (String[]) valueList.toArray( new String[ valueList.size() ]);
      // Labels and links are parallel arrays, so label i pairs with link i.
      graphModel.setWebLabels(labelArray);
      graphModel.setWebLinks(valueArray);
      
      // Selection brushing is turned off for the chart.
      BrushModel brush = new BrushModel(); 
      brush.setSelectionAllowed(false); 
      tileChart.getGraphModel().setBrushModel(brush); 

      getContentPane().add( tileChart );
      
      // The menu is built after the chart is configured and works on that chart instance.
      TileChartMenu menu = new TileChartMenu(tileChart);
      setJMenuBar(menu);
    
   }

   /**
    * The first two hex digits give red, the next two green and the rest blue, so "ff8000" gives
    * (255, 128, 0). Text shorter than four characters, a leading '#', or a component above 255
    * (such as "ff80100", blue 0x100) throws and yields null.
    */
   private Color colorFromHexString (String str) {

     try {
       int r = Integer.parseInt(str.substring(0,2),16);
       int g = Integer.parseInt(str.substring(2,4),16);
       int b = Integer.parseInt(str.substring(4),16);
       Color col = new Color(r,g,b);

       return col;
     } catch (RuntimeException e) {
       return null;
     }
   }
   /**
    * Returns null when datasetName is null or when any step throws, including the column-count
    * call at the end. The port is fixed at 5310, LIBREFS is appended after '?' with a trailing
    * space, and the query selects the non-null names in variableNames, or "*" when the array is
    * null.
    */
   public JDBCToTableModelAdapter createJDBCAdapter(String datasetName,
                                    String[] variableNames,
                                    String hostName,
                                    String librefs,
                                    String where)
  {
    JDBCToTableModelAdapter tableModelAdapter = null;
    if (datasetName == null) {
      return tableModelAdapter;
    }
    tableModelAdapter = new JDBCToTableModelAdapter();
    try {
      JDBCConnection connection = new JDBCConnection();
      String url = "jdbc:sasiom://" + hostName + ":" + 5310;
      if (librefs != null) {
        url = url + "?" + librefs + " ";
      }
      connection.setDatabaseURL(url);
      connection.setDriverName("com.ralnoro.rio.MVADriver");
      connection.setUsername("");
      connection.setPassword("");
      connection.setReadOnly(true);
      tableModelAdapter.setModel(connection);
      tableModelAdapter.setTrueRowCountCalculated(true);
      tableModelAdapter.setColumnInfoUsed("Name");
      String variables = "*";
      if (variableNames != null) {
        variables = null;
        // Null slots are skipped, so [Region, null, Sales] becomes "Region,Sales".
        for (int i = 0; i < variableNames.length; i++) {
          if (variableNames[i] != null) {
             if (variables == null) {
              variables = variableNames[i];
            }
            else {
              variables += ("," + variableNames[i]);
            }
          }
        }
      }
      // WHERECLAUSE text is appended verbatim after the where keyword.
      if (where == null) {
        tableModelAdapter.setQueryStatement("select " + variables +
                                            " from " + datasetName);
      }
      else {
        tableModelAdapter.setQueryStatement("select " + variables +
                                            " from " + datasetName +
                                            " where " +
                                            where);
      }
      // Touch the adapter so that connection or query failures surface here
      tableModelAdapter.getColumnCount();
    }
    catch (Exception e) {
      // Discarding the adapter makes createJDBCAdapter's caller print its connection message and
      // stop init.
      tableModelAdapter = null;
    }
    return tableModelAdapter;
  }
    
  /**
   * Lists XML_FILE as the applet's described parameter, with its type and purpose.
   */
  public String[][] getParameterInfo() {
    String[][] info =
    {
        {"XML_FILE", "URL or filename", "the data file"},
    };
    return info;
  }
  
  /**
   * An in-memory copy of a JDBC result that keeps the source's column classes, which a plain
   * DefaultTableModel would otherwise report as Object.
   */
  public class GenTableModel extends DefaultTableModel {
    private Class[] columnClass;
    public GenTableModel(JDBCToTableModelAdapter tileData) {
      int rowCount = tileData.getRowCount();
      int columnCount = tileData.getColumnCount();
      // Set before any cell is read, so every copied value uses this setting.
      tileData.setTrimUsed(true);
      Object[][] data = new Object[rowCount][columnCount];
      for (int row = 0; row < rowCount; row++) {
        for (int column = 0; column < columnCount; column++) {
          data[row][column] = tileData.getValueAt(row, column);
        }
      }
      Object[] columnLabelArray = new Object[columnCount];
      columnClass = new Class[columnCount];
      for (int column = 0; column < columnCount; column++) {
        columnLabelArray [column] = tileData.getColumnName(column);
        columnClass[column] = tileData.getColumnClass(column);
      }
      // The copied rows and column names become this model's data; after this the source adapter
      // is no longer needed.
      setDataVector(data,columnLabelArray );
      try {
        // The connection is closed once the copy is complete; a failure here is only printed, and
        // the adapter is closed regardless.
        tileData.getConnection().close();
      } 
      catch (Exception e) {
        e.printStackTrace();
      }
      tileData.close();
    }
    /**
     * Answers from the classes captured in the constructor; an index outside the column range
     * throws.
     */
    public Class getColumnClass(int column) {return columnClass[column];}
  }

}
