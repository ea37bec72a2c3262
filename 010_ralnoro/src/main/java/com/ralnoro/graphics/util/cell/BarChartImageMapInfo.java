/*
 * Builds a stacked bar chart from an in-memory table and adds a "Get Zones" button that shows the
 * chart's image-map zones. It runs as an applet, or through main inside its own frame. Pressing
 * the button takes the chart's ChartImageMapInfo and walks its category, data-element and subgroup
 * zones in that order. For each zone it outlines the shape in blue on the applet's graphics and
 * prints to standard output the variable names, labels, and raw and formatted values tied to it.
 * init must run first, since it creates the chart and stores it in the graph field that the
 * listener reads.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

public class BarChartImageMapInfo extends JApplet 
{
    /**
     * Outside a browser nothing calls init, so it is called by hand before the applet is added;
     * pack then sizes the frame from the applet's preferred size.
     */
    public static void main(String[] args) {
  
       JFrame f = new JFrame();
       f.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
       JApplet j = new BarChartImageMapInfo();
       j.init();
       f.getContentPane().add( j);
       f.pack();
       f.setVisible(true);
    }

   /**
    * Set by init and read by the button listener; it stays null until init runs.
    */
   Graph graph = null;

   public void init() 
   {
       TestData tableData = new TestData();
       BarLineChartTableDataModel tdm = new BarLineChartTableDataModel( tableData);
       
       // Column 4 is C2, which holds item names such as Pen and Wrench (seven distinct names), and
       // column 3 is C1, which holds the groups A, B and C.
       tdm.setCategoryVariable( new ClassificationVariable( 4));  // table column index            
       tdm.setSubgroupVariable( new ClassificationVariable( 3));  // table column index            
       
       // Both variables name the S2 column, the first by index and the second by name, but only
       // viz_av1 is handed to the model as the bar response.
       AnalysisVariable viz_av1 = new AnalysisVariable( 1, "dollar", null, "Actual Sales", 10400); // table column index
       AnalysisVariable viz_av2 = new AnalysisVariable( "S2", "dollar", null, "Predicted Sales", 10400); // table column name
       new AnalysisVariableList( new AnalysisVariable[] { viz_av1, viz_av2});

       tdm.setBarResponseVariable( viz_av1);

       BarLineChart bc = new BarLineChart( tdm, new GraphStyle( GraphStyle.STYLE_GEARS));

       getContentPane().add( bc, BorderLayout.CENTER);
       graph = bc;

       // Turns on stacking for the subgroup bars within each category.
       bc.getGraphModel().setStackBarPolicy( GraphConstants.ON);

       JPanel control_panel = new JPanel();
       control_panel.setLayout( new BorderLayout());

       JButton zones = new JButton( "Get Zones");
       zones.addActionListener( new MyZoneActionListener());

       control_panel.add( zones, BorderLayout.EAST);

       getContentPane().add( control_panel, BorderLayout.SOUTH);
   }

   /**
    * One outline color shared by every zone and label the listener draws.
    */
   static final Color shapeColor = Color.blue;

  /**
   * Outlines the zones of the chart's image map and prints their values.
   */
  class MyZoneActionListener implements ActionListener
  {
      
       /**
        * The single-object overloads run in the order category axis, data elements, subgroups, so
        * the console output follows that section order; any other Graph type, or a null graph,
        * does nothing.
        */
       public void actionPerformed( ActionEvent e) 
       {
           ChartImageMapInfo cimi = null;


           if( graph instanceof BarLineChart) 
           {
                cimi = ((BarLineChart)graph).getImageMapInfo();
               // cimi is declared as one ChartImageMapInfo, so this resolves to the single-object
               // overload below, not the array version.
               annotateCategoryAxis( cimi);
               annotateDataElements( cimi);
               annotateSubgroupElements( cimi);

           }
       }

       /**
        * Applies the single-object version to each element; a null array is skipped, and null
        * elements are caught by that version's own null check.
        */
       public void annotateCategoryAxis( ChartImageMapInfo cimi[])
       {
          if( cimi != null)
          {
              for( int i = 0; i < cimi.length; i++)
              {
                 annotateCategoryAxis( cimi[i]);
              }
          }
       }

           
       /**
        * Draws and prints subgroup zones only: label shapes first, then each value zone with just
        * its subgroup values.
        */
       public void annotateSubgroupElements( ChartImageMapInfo cimi)
       {
           // getGraphics is called on the enclosing applet; it returns null while the component is
           // not displayable, and outlines drawn through it are not kept, so the next repaint
           // erases them.
           Graphics2D obj = (Graphics2D)getGraphics();

           if( cimi == null || obj == null)
           {
              return;
           }

           System.out.println( "");

           annotateLabelShapes( obj, cimi.getSubgroupLabelZoneList(), "subgroup");

           ChartValueZone cvz[] = cimi.getSubgroupValueZones();

           if( cvz != null)
           { 
              System.out.println( "\n\n<=========================================>\n\nSubgroup Value information");

              for( int i = 0; i <cvz.length; i++)
              {
                 Shape zone = cvz[i].getShape();

                 // A zone without a shape still has its values printed, so the "No shape found
                 // for:" line is followed by that zone's details.
                 if( zone != null)
                 {
                    obj.setColor( shapeColor);
                    obj.draw( zone);
                 } else {
                    System.out.println( "No shape found for:");
                 }

                 dumpValues( cimi.getSubgroupVariableList(), cvz[i].getSubgroupValue(), "subgroup");

                 System.out.println( "+------------------------------------------------------------+");
              }
           }
       }

       /**
        * Prints the widest breakdown: each data-element zone is matched against six variable
        * lists, namely column, row, category, subgroup, response and response2.
        */
       public void annotateDataElements( ChartImageMapInfo cimi) 
       {
           Graphics2D obj = (Graphics2D)getGraphics();

           if( cimi == null || obj == null)
           {
              return;
           }

           System.out.println( "");

           ChartValueZone cvz[] = cimi.getDataElementValueZones();

           if( cvz != null) 
           {
              System.out.println( "\n\n<=========================================>\n\nDataElement Value information");

              for( int i = 0; i <cvz.length; i++) 
              {
                 Shape zone = cvz[i].getShape();

                 if( zone != null) 
                 {
                    obj.setColor( shapeColor);
                    obj.draw( zone);
                 } else {
                    System.out.println( "No shape found for:");
                 }

                 // Each call pairs the model's variable list with the zone's value list of the
                 // same kind; if the list on either side is absent, nothing is printed for that
                 // kind.
                 dumpValues( cimi.getColumnVariableList(), cvz[i].getColumnValue(), "column");
                 dumpValues( cimi.getRowVariableList(), cvz[i].getRowValue(), "row");
                 dumpValues( cimi.getCategoryVariableList(), cvz[i].getCategoryValue(), "category");
                 dumpValues( cimi.getSubgroupVariableList(), cvz[i].getSubgroupValue(), "subgroup");
                 dumpValues( cimi.getResponseVariableList(), cvz[i].getResponseValue(), "response");
                 dumpValues( cimi.getResponse2VariableList(), cvz[i].getResponse2Value(), "response2");

                 System.out.println( "+------------------------------------------------------------+");
              }
           }
       }
           

       /**
        * Follows the same pattern as the subgroup method, but for category label zones and
        * category value zones, and prints four kinds of values with no response values.
        */
       public void annotateCategoryAxis( ChartImageMapInfo cimi)
       { 
           Graphics2D obj = (Graphics2D)getGraphics();

           if( cimi == null || obj == null)
           {
              return;
           }

           System.out.println( "");

           // Labels are outlined and printed before the value zones, so axis labels appear at the
           // top of the category section.
           annotateLabelShapes( obj, cimi.getCategoryLabelZoneList(), "category");

           ChartValueZone cvz[] = cimi.getCategoryValueZones();

           if( cvz != null)
           { 
              System.out.println( "\n\n<=========================================>\n\nCategory Value information");

              for( int i = 0; i <cvz.length; i++)
              {
                 Shape zone = cvz[i].getShape();

                 if( zone != null)
                 {
                    obj.setColor( shapeColor);
                    obj.draw( zone);
                 } else { 
                    System.out.println( "No shape found for:");
                 }

                 dumpValues( cimi.getColumnVariableList(), cvz[i].getColumnValue(), "column");
                 dumpValues( cimi.getRowVariableList(), cvz[i].getRowValue(), "row");
                 dumpValues( cimi.getCategoryVariableList(), cvz[i].getCategoryValue(), "category");
                 dumpValues( cimi.getSubgroupVariableList(), cvz[i].getSubgroupValue(), "subgroup");

                 System.out.println( "+------------------------------------------------------------+");
              }
           }
       }

       /**
        * Walks the LabelZoneList chain through getNext, outlining each label's shape and printing
        * its label, its name and the shape's toString as bounds; the header prints only when the
        * chain is non-empty.
        */
       public void annotateLabelShapes( Graphics2D obj, LabelZoneList zones, String type)
       {
          if( zones != null)
          {
             System.out.println( new StringBuffer( "\n").append( type).append( " Labels:").toString());
          }
 
          for( ;zones!=null; zones = zones.getNext())
          {
               Shape s = zones.getShape();
               obj.setColor( shapeColor);
               obj.draw(s);
                System.out.println( new StringBuffer( String.valueOf( type)).append( " label  = ").append( zones.getLabel()).toString());
                System.out.println( new StringBuffer( String.valueOf( type)).append( " name   = ").append( zones.getName()) .toString());
                System.out.println( new StringBuffer( String.valueOf( type)).append( " bounds = ").append( s).toString());
          }
       }

       /**
        * Walks the name and value chains in lockstep and stops when either runs out; for example,
        * three names against two values prints two entries and drops the third name. The header
        * appears only when both heads are non-null.
        */
       public void dumpValues( VariableList names, ValueList values, String type)
       {
          if( values != null && names != null)
          {
             System.out.println( new StringBuffer( "\n").append( type).append( " Values:").toString());
          }

          for( ;(values!=null) && (names!=null); values=values.getNext(), names=names.getNext())
          {
              System.out.println( new StringBuffer( String.valueOf( type)).append( " Name  = ").append( names.getColumnName()).toString());
              System.out.println( new StringBuffer( String.valueOf( type)).append( " Label = ").append( names.getLabel()) .toString());
              System.out.println( new StringBuffer( String.valueOf( type)).append( " Value = ").append( values.getUnformattedValue()).toString());
              System.out.println( new StringBuffer( String.valueOf( type)).append( " FValue= ").append( values.getFormattedValue()).toString());
          }
       }
   }


   /**
    * Fixed table of 21 rows: three Double measure columns S1, S2 and S3, and two String columns,
    * C1 with group A, B or C and C2 with an item name.
    */
   private static class TestData extends DefaultTableModel 
   {
        public TestData() 
    { 
       Object[][] som_data = new Object[][] 
           {
                {new Double( 20), new Double( 25), new Double( 25), "A", "Pen"},
                {new Double( 10), new Double( 10), new Double( 10), "A", "Hammer"},
                {new Double( 15), new Double( 15), new Double( 15), "A", "Desk"},
                {new Double( 20), new Double( 20), new Double( 20), "A", "Tack"},
                {new Double( 10), new Double( 25), new Double( 25), "A", "Stick"},
                {new Double( 28), new Double( 15), new Double( 42), "A", "Brush"},
                {new Double( 35), new Double( 35), new Double( 35), "A", "Wrench"},
                {new Double( 15), new Double( 45), new Double( 55), "A", "Pen"},
                {new Double( 15), new Double( 25), new Double( 10), "B", "Hammer"},
                {new Double( 13), new Double( 15), new Double( 15), "B", "Desk"},
                {new Double( 41), new Double( 25), new Double( 20), "B", "Tack"},
                {new Double( 10), new Double( 45), new Double( 25), "B", "Stick"},
                {new Double( 32), new Double( 25), new Double( 30), "B", "Brush"},
                {new Double( 11), new Double( 11), new Double( 35), "B", "Wrench"},
                {new Double( 10), new Double( 52), new Double( 25), "C", "Pen"},
                {new Double( 10), new Double( 10), new Double( 10), "C", "Hammer"},
                {new Double( 15), new Double( 25), new Double( 15), "C", "Desk"},
                {new Double( 10), new Double( 20), new Double( 20), "C", "Tack"},
                {new Double( 10), new Double( 45), new Double( 25), "C", "Stick"},
                {new Double( 10), new Double( 30), new Double( 30), "C", "Brush"},
                {new Double( 45), new Double( 65), new Double( 35), "C", "Wrench"}
           };

        // columnNames and columnClass are static, so they are initialized when the class loads and
        // are ready here even though they are declared below.
        setDataVector( som_data, columnNames);
    }

    /**
     * Reports Double for columns 0 to 2 and String for 3 and 4, matching the data; an index
     * outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public Class getColumnClass( int column) 
    {
       return columnClass[column];
    }
        
    private static String[] columnNames = { "S1", "S2", "S3", "C1", "C2"};

    private static Class []columnClass = new Class[] {
        Double.class, Double.class, Double.class, String.class, String.class };
   }
}
