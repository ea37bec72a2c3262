/*
 * Modal dialog that sets how much time the Gantt chart's date axis shows: the axis default (a null
 * length), one unit chosen by radio button, or a custom magnitude typed into a digits-only field
 * paired with a unit picked from a combo box. Radio clicks, Enter in the number field and combo
 * selections each write the resulting length straight to the axis through
 * setPreferredVisibleTimeLength, so the chart follows the dialog live. Each time the dialog is
 * shown, initControls selects the control matching the axis and saveChart snapshots the length and
 * zoom factor; Cancel restores that snapshot and OK just closes. The updateChart flag gates all
 * listeners so selections made by code do not feed back into the axis.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.TimeLength;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class ZoomDialog 
    extends JDialog
{ 
  /**
   * Passed as the first argument, next to a ".txt" key name, to every RB.getStringResource lookup
   * in this dialog.
   */
  public static final String RB_KEY = "ZoomDialog.";

  JButton cancelBtn;
  JButton okBtn;
  JButton applyBtn;

  /**
   * Checked first by every listener; false during construction and while initControls or
   * getCustomTime change controls, so those changes never reach the axis. createDialog turns it on
   * once the controls are built.
   */
  boolean updateChart = false;

  JRadioButton dayCbx;
  JRadioButton weekCbx;
  JRadioButton monthCbx;
  JRadioButton projectWidthCbx;
  JRadioButton customCbx;
  JRadioButton defaultCbx;

  JTextField customTxt;
  JComboBox customCombo;

  CompoundTimeAxisModel timeAxis;
  /**
   * Snapshot taken by saveChart and written back by restoreChart on Cancel; savedTime is null when
   * the axis had no preferred length.
   */
  TimeLength savedTime;
  double savedSpacing;
  GanttChartModel ganttModel;

  /**Builds the UI for the Zoom Dialog.
  *
  *@param parent is the owner of the dialog.
  *@param model is a reference to the Gantt chart model whose date axis is zoomed.
  */
  public ZoomDialog( Frame parent, GanttChartModel model )
  {
    super( parent );
    // Both fields must be set before createDialog, because initControls reads timeAxis and its
    // saveChart call reads ganttModel.
    timeAxis = model.getDateAxisModel( );
    ganttModel = model;
    createDialog( timeAxis );
  }

  public ZoomDialog( Dialog parent, GanttChartModel model )
  {
    super( parent );
    timeAxis = model.getDateAxisModel( );
    ganttModel = model;
    createDialog( timeAxis );
  }

  private void createDialog( CompoundTimeAxisModel newModel )
  {
    //Make dialog non-resizable.
    setResizable( false );
    // Modal, so a caller's setVisible(true) blocks until OK or Cancel hides the dialog.
    setModal( true );
    timeAxis = newModel;

    setTitle( RB.getStringResource( RB_KEY, "Zoom.txt" ) );
    getContentPane( ).setLayout( new BorderLayout( 10, 10 ) );
    initZoomPanel( );
    JPanel buttonPanel = getButtonPanel( );
    getContentPane( ).add( buttonPanel, BorderLayout.SOUTH );
    // Controls are synced while updateChart is still false; it is switched on only afterwards so
    // the initial selection does not push a length onto the axis.
    initControls( );
    updateChart = true;
    pack( );
  }

  /**
   * Selects the control matching the axis's preferred length, then snapshots the chart. Null
   * selects Default; magnitude 1 with the day, week, month or project-width code selects that
   * button; anything else selects Custom and searches the combo for the same unit code, e.g.
   * TimeLength(3, 10860) gives text "3" and the Weeks item. If no item matches, text and combo
   * keep their previous values. updateChart is suspended and then restored to its prior value, so
   * a later call from setVisible leaves it on.
   */
  protected void initControls( )
  {
    boolean tempUpdate = updateChart;
    updateChart = false;
    int unit;
    int magnitude;
    TimeLength time = timeAxis.getPreferredVisibleTimeLength( );
    if( time == null )
    {
      defaultCbx.setSelected( true );
    }
    else
    {
      unit = time.getUnit( );
      magnitude = time.getMagnitude( );
      // Unit codes: 10855 day, 10860 week, 10875 month, 10820 project width
      if( unit == 10855 && magnitude == 1 )
        dayCbx.setSelected( true );
      else if( unit == 10875 && magnitude == 1 )
        monthCbx.setSelected( true );
      else if( unit == 10820 && magnitude == 1 )
        projectWidthCbx.setSelected( true );
      else if( unit == 10860 && magnitude == 1 )
        weekCbx.setSelected( true );
      else
      {
        customCbx.setSelected( true );
        for( int i = 0; i < customCombo.getItemCount( ); i++ )
        {
          TimeUnitPair item = ( TimeUnitPair )customCombo.getItemAt( i );
          if( unit == item.getTimeUnit( ) )
          {
            customTxt.setText( "" + magnitude );
            customCombo.setSelectedIndex( i );
            break;
          }
        }
      }
    }
    saveChart( );
    updateChart = tempUpdate;
  }

  /**
   * Resyncs the controls and retakes the snapshot on every show, so Cancel undoes only changes
   * made since this opening rather than since construction.
   */
  public void setVisible( boolean visible )
  {
    if( visible )
      initControls( );
    super.setVisible( visible );
  }

  protected void initZoomPanel( )
  {
    JPanel panel = new JPanel( );
    // One column with as many rows as there are radio buttons plus the custom row.
    panel.setLayout( new GridLayout( 0, 1, 5, 5 ) );
    //Set Etched Border with title.
    panel.setBorder( new CompoundBorder( new EmptyBorder( 10, 10, 0, 10 ),
      new CompoundBorder( new TitledBorder( new EtchedBorder( EtchedBorder.LOWERED ),
        RB.getStringResource( RB_KEY, "ZoomToView.txt" ) ), new EmptyBorder( 5, 5, 5, 5 ) ) ) );

    //Create default radio button and add to panel.
    ButtonGroup buttonGroup = new ButtonGroup( );
    defaultCbx = new JRadioButton( RB.getStringResource( RB_KEY, "Default.txt" ) );
    panel.add( defaultCbx );
    buttonGroup.add( defaultCbx );
    defaultCbx.addActionListener( new ZoomDialogRadioButtonListener( ) );
      
    //Create days radio button and add to panel.
    dayCbx = new JRadioButton( RB.getStringResource( RB_KEY, "Day.txt" ) );
    panel.add( dayCbx );
    buttonGroup.add( dayCbx );
    dayCbx.addActionListener( new ZoomDialogRadioButtonListener( ) );

    //Create weeks radio button and add to panel.
    weekCbx = new JRadioButton( RB.getStringResource( RB_KEY, "Week.txt" ) );
    panel.add( weekCbx );
    buttonGroup.add( weekCbx );
    weekCbx.addActionListener( new ZoomDialogRadioButtonListener( ) );

    //Create months radio button and add to panel.
    monthCbx = new JRadioButton( RB.getStringResource( RB_KEY, "Month.txt" ) );
    panel.add( monthCbx );
    buttonGroup.add( monthCbx );
    monthCbx.addActionListener( new ZoomDialogRadioButtonListener( ) );

    //Create project width radio button and add to panel.
    projectWidthCbx = new JRadioButton( RB.getStringResource( RB_KEY, "ProjectWidth.txt" ) );
    panel.add( projectWidthCbx );
    buttonGroup.add( projectWidthCbx );
    projectWidthCbx.addActionListener(new ZoomDialogRadioButtonListener( ) );

    JPanel customPanel = new JPanel( new BorderLayout( 5, 5 ) );
    //Create custom radio button and add relevant controls.
    customCbx = new JRadioButton( RB.getStringResource( RB_KEY, "Custom.txt" ) );
    customPanel.add( customCbx, BorderLayout.WEST );
    buttonGroup.add( customCbx );
    customCbx.addActionListener( new ZoomDialogRadioButtonListener( ) );

    customTxt = new JTextField( "1" );

    //Set input filter
    customPanel.add( customTxt );
    customTxt.setDocument( new IntegerDocument( this ) );
    customTxt.addActionListener( new ZoomDialogTextListener( ) );
    // Focusing the field or the combo selects the Custom button; see ZoomDialogFocusListener.
    customTxt.addFocusListener( new ZoomDialogFocusListener( this ) );
    // Needed because setDocument swapped in an empty IntegerDocument, dropping the "1" given to
    // the constructor; this text passes the digit check.
    customTxt.setText( "1" );

    customCombo = new JComboBox( );
    // Each item pairs a label with a unit code; initControls matches the axis's unit against these
    // codes and getCustomTime reads the selected one.
    customCombo.addItem( new TimeUnitPair( RB.getStringResource( RB_KEY, "Days.txt" ), 
      10855 ) );
    customCombo.addItem( new TimeUnitPair( RB.getStringResource( RB_KEY, "Weeks.txt" ), 
      10860 ) );
    customCombo.addItem( new TimeUnitPair( RB.getStringResource( RB_KEY, "Months.txt" ), 
      10875 ) );
    customCombo.addItem( new TimeUnitPair( RB.getStringResource( RB_KEY, "Quarters.txt" ), 
      10880 ) );
    customCombo.addItem( new TimeUnitPair( RB.getStringResource( RB_KEY, "Years.txt" ), 
      10890 ) );

    customPanel.add( customCombo, BorderLayout.EAST );

    // Add customPanel to panel
    panel.add( customPanel );

    customCombo.addActionListener( new ZoomDialogComboListener( ) );
    customCombo.addFocusListener( new ZoomDialogFocusListener( this ) );

    getContentPane( ).add( panel );
  }

  private JPanel getButtonPanel( )
  {
    JPanel buttonPanel = new JPanel( );
    GridLayout gridLayout = new GridLayout( 1, 3, 5, 5 );
    buttonPanel.setLayout( gridLayout );
    buttonPanel.setBorder( new EmptyBorder( 0, 10, 10, 10 ) );

    JLabel filler = new JLabel( );
    cancelBtn = new JButton(RB.getStringResource( RB_KEY, "Cancel.txt" ) );
    okBtn = new JButton(RB.getStringResource( RB_KEY, "OK.txt" ) );

    // The empty label takes the first of three equal cells, pushing OK and Cancel to the right.
    buttonPanel.add( filler );
    buttonPanel.add( okBtn );
    buttonPanel.add( cancelBtn );
    ZoomDialogButtonListener listener = new ZoomDialogButtonListener( );
    okBtn.addActionListener( listener );
    cancelBtn.addActionListener( listener );

    return buttonPanel;
  }

  protected void restoreChart( )
  {

    // A null savedTime is passed through as is, the same value the Default button sets.
    timeAxis.setPreferredVisibleTimeLength( savedTime );
    ganttModel.getDateAxisModel( ).setZoomFactor( savedSpacing );
  }

  protected void saveChart( )
  {
    // Builds a new TimeLength from the current magnitude and unit, so the snapshot is a separate
    // object from the one the axis returned.
    TimeLength time = timeAxis.getPreferredVisibleTimeLength( );
    if( time != null )
      savedTime = new TimeLength( time.getMagnitude( ), time.getUnit( ) );
    else
      savedTime = null;
    savedSpacing = ganttModel.getDateAxisModel( ).getZoomFactor( );
  }

  /**
   * Maps the clicked radio button to a length and writes it to the axis: one day, week, month or
   * project width, null for Default, or the parsed custom value.
   */
  class ZoomDialogRadioButtonListener implements ActionListener
  {
    public void actionPerformed( ActionEvent evt )
    {
      if( !updateChart )
        return;
      Object source = evt.getSource( );
      TimeLength time = timeAxis.getPreferredVisibleTimeLength( );
      if( source == dayCbx )
        time = new TimeLength( 1, 10855 );
      else if( source == weekCbx )
        time = new TimeLength( 1, 10860 );
      else if( source == monthCbx )
        time = new TimeLength( 1, 10875 );
      else if( source == defaultCbx )
        time = null;
      else if( source == projectWidthCbx )
        time = new TimeLength( 1, 10820 );
      else if( source == customCbx )
      {
        time = getCustomTime( );
      }
      timeAxis.setPreferredVisibleTimeLength( time );
    }
  }

  class ZoomDialogTextListener implements ActionListener
  {
    /**
     * Enter in the number field applies the typed magnitude with the combo's current unit.
     */
    public void actionPerformed( ActionEvent evt )
    {
      if( !updateChart )
        return;
      Object source = evt.getSource( );
      if( source == customTxt )
      {
        TimeLength time = getCustomTime( );
        timeAxis.setPreferredVisibleTimeLength( time );
      }

    }
  }

  /**
   * Any combo selection change reapplies the custom length using the current text.
   */
  class ZoomDialogComboListener implements ActionListener
  {
    public void actionPerformed( ActionEvent evt )
    {
      if( !updateChart )
        return;

      Object source = evt.getSource( );
      TimeLength time;
      if( source == customCombo )
      {
        time = getCustomTime( );
        timeAxis.setPreferredVisibleTimeLength( time );
      }
    }

  }

  /**
   * Selecting Custom by code fires no ActionEvent in Swing, so gaining focus alone does not change
   * the axis; the length is applied on the next Enter, combo change or Custom click.
   */
  static class ZoomDialogFocusListener extends FocusAdapter
  {
    private final ZoomDialog zoomDialog;

    ZoomDialogFocusListener(ZoomDialog zoomDialog)
    {
      this.zoomDialog = zoomDialog;
    }

    public void focusGained( FocusEvent evt )
    {
      if( !zoomDialog.updateChart )
        return;

      Object source = evt.getSource( );
      if( source == zoomDialog.customTxt || source == zoomDialog.customCombo )
      {
        zoomDialog.customCbx.setSelected( true );
      }
    }
  }

  /** Gets the current custom time length object.  
  * 
  * @return current custom time length object
  */      
  public TimeLength getCustomTime( )
  {
    // updateChart is switched off while the field may be rewritten and restored to its prior value
    // before returning.
    boolean tempUpdate = updateChart;
    updateChart = false;
    TimeLength time = null;
    // The magnitude stays 1 when the text is empty or does not parse, and a typed 0 is also
    // replaced by 1; in both cases the field is rewritten to "1". Example: text "0" with Weeks
    // selected yields TimeLength(1, 10860).
    Integer num = new Integer( 1 );
    try
    {
      num = new Integer( customTxt.getText( ) );
      if( num.intValue( ) == 0 )
      {
        num = new Integer( 1 );
        customTxt.setText( "1" );
      }
    }
    catch( Exception e )
    {
      customTxt.setText( "1" );
    }
    // The unit comes from the combo's selected TimeUnitPair, independent of the text.
    int timeUnit = ( ( TimeUnitPair )customCombo.getSelectedItem( ) ).getTimeUnit( );
    time = new TimeLength( num, timeUnit );
    updateChart = tempUpdate;
    return( time );
  }
    
  class ZoomDialogButtonListener implements ActionListener
  {
    public void actionPerformed( ActionEvent evt )
    {
      if( !updateChart )
        return;

      JButton source = ( JButton )evt.getSource( );    
      // Cancel rolls the axis back to the snapshot taken when the dialog was shown; both buttons
      // then hide the dialog, which ends the modal wait.
      if( source == cancelBtn )
      {
        restoreChart( );
      }
      if( source == okBtn )
      {
      }
      ZoomDialog.this.setVisible( false );
    }
  }

  /**
   * Accepts an insertion only when the whole inserted string parses as an int; otherwise it beeps
   * and drops it. Typing "7" or pasting "42" goes in, while "a" or a lone "-" is refused. The
   * check applies to each inserted piece, not to the resulting text.
   */
  static class IntegerDocument extends PlainDocument
  {
    private final ZoomDialog zoomDialog;

    IntegerDocument(ZoomDialog zoomDialog)
    {
      this.zoomDialog = zoomDialog;
    }

    public void insertString( int offset, String s, AttributeSet attributeSet )
      throws BadLocationException
    {
      try
      {
        Integer.parseInt( s );
      }
      catch( Exception ex )
      {  
        Toolkit toolkit = Toolkit.getDefaultToolkit( );
        toolkit.beep( );
      return;
      }
    super.insertString( offset, s, attributeSet );
    }
  }

  /**
   * Combo item pairing a displayed label with a unit code; toString returns the label so the combo
   * shows it.
   */
  class TimeUnitPair
  {
    int timeUnit;
    String timeString;

    public TimeUnitPair( String string, int unit )
    {
      timeUnit = unit;
      timeString = string;
    }
        
    public int getTimeUnit( )
    {
      return timeUnit;
    }
        
    public String getTimeString( )
    {
      return timeString;
    }
        
    public String toString( )
    {
      return timeString;
    }
  }
}
