/*
 * Integer spin box: a text field with up and down arrow buttons that step the value by a fixed
 * delta within a minimum and maximum. Button presses parse the current text, step and clamp it,
 * and write it back through setValue. Losing focus or calling getValue re-parses the text and
 * clamps it, replacing unparsable text with the initial value. The text field holds the real
 * value; m_nCurrVal only reflects the last value written.
 */
package com.ralnoro.workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class WASpinBox
   extends JPanel
   implements ActionListener, FocusListener
   {

/* spinning box components */
   private static final long serialVersionUID = 1L;
   protected WAIntTextField   m_data;
   protected CArrowRepeatButton m_inc;
   protected CArrowRepeatButton m_dec;

   protected int m_nMin;
   protected int m_nMax;
   protected int m_nInitial;
   protected int m_nDelta;
   protected int m_nPeriod;
   protected int m_nCurrVal;

   /**
    * nPeriod is handed to both arrow buttons; the bounds are not applied to nInitial here.
    */
   public WASpinBox(int nMin, int nMax, int nInitial, int nDelta, int nPeriod)
      {
      m_inc = new CArrowRepeatButton(SwingConstants.NORTH,nPeriod);
      m_dec = new CArrowRepeatButton(SwingConstants.SOUTH,nPeriod);
      m_data  = new WAIntTextField();
      m_data.setValue(nInitial);
      m_data.addFocusListener(this);
      m_dec.addActionListener(this);
      m_inc.addActionListener(this);

      m_nMin = nMin;
      m_nMax = nMax;
      m_nDelta = nDelta;
      m_nInitial = nInitial;
      m_nCurrVal = nInitial;
      m_nPeriod = nPeriod;

      this.setLayout(new GridBagLayout());
      // The text field spans both grid rows and takes all extra width; the two buttons share the
      // right column at half height each, widened by 10 pixels of internal padding.
      this.add(m_data, new GridBagConstraints(0,0,1,2, 1.0,1.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0,0,0,0),0,0));
      this.add(m_inc, new GridBagConstraints(1,0,1,1, 0.0,0.5,
                        GridBagConstraints.EAST, GridBagConstraints.BOTH,
                        new Insets(0,0,0,0),10,0));
      this.add(m_dec, new GridBagConstraints(1,1,1,1, 0.0,0.5,
                        GridBagConstraints.EAST, GridBagConstraints.BOTH,
                        new Insets(0,0,0,0),10,0));
      }

     /*
      *  setValue shows the given value; getValue first clamps the text to the bounds
      */
      public synchronized void setValue(int nValue)
         {
         m_nCurrVal = nValue;
         m_data.setText("" + m_nCurrVal);
         }

      public synchronized int getValue()
         {
         this.checkBounds();
         return m_nCurrVal;
         }


   /*
    * actionPerformed method is implemented for the ActionListener (only applied to the up/down buttons)
    * calculates and validates the new value, then invokes setValue if it changed
    */
   public synchronized void actionPerformed(ActionEvent evt)
      {
      int  nTempNewVal;
      int  nOrigVal;
      boolean incrSource;

      incrSource = (evt.getSource() == m_inc);

      try {   nTempNewVal = Integer.parseInt(m_data.getText());  }
      catch (NumberFormatException e)
         {
         // Unparsable text is only logged; the field keeps what was typed until focus loss
         // replaces it.
         Workspace.getLogger("com.ralnoro.workspace.components").error("Not a number!");
         return;
         }

      nOrigVal = nTempNewVal; // hang on to it for comparison at the end

      // A step that would leave the range is skipped rather than shortened: with range 0 to 10,
      // delta 3 and value 9, Up leaves 9. Text already outside the range is pulled back by the
      // clamp below, so 15 with Up becomes 10.
      if ((incrSource) && (nTempNewVal + m_nDelta <= m_nMax))
         nTempNewVal += m_nDelta;
      else if ((!incrSource) && (nTempNewVal - m_nDelta >= m_nMin))
         nTempNewVal -= m_nDelta;

      // put it back in bounds to be extra sure
      nTempNewVal = Math.max(Math.min(m_nMax,nTempNewVal), m_nMin);

      // if value has changed since the textbox was last set, then set it
      if (nOrigVal != nTempNewVal)
         this.setValue(nTempNewVal);
      }

   public WATextField getTextField()
      {
      return m_data;
      }

   /**
    * Enables or disables the three child components; isEnabled reports only the text field's
    * state.
    */
   public void setEnabled(boolean bEnable)
      {
      m_data.setEnabled(bEnable);
      m_inc.setEnabled(bEnable);
      m_dec.setEnabled(bEnable);
      }

   public boolean isEnabled()
      {
      return m_data.isEnabled();
      }


   public void focusGained(FocusEvent fe) {/*do nothing*/}
   public void focusLost(FocusEvent fe)
      {
         checkBounds();
      }

   /**
    * Always rewrites the text, even when it is already valid: "abc" becomes the initial value, and
    * -3 with minimum 0 becomes 0.
    */
   protected void checkBounds()
      {
      int nTemp;
      try
         {
         nTemp =  Integer.parseInt(m_data.getText());
         }
      catch (NumberFormatException e)
         {nTemp = m_nInitial;}
      this.setValue(Math.min(m_nMax,Math.max(m_nMin,nTemp)));
      }

   /**
    * sets the tooltip text on WASpinBox controls
    */
   public void setToolTipText(String p_text)
   {
      // Sets the tooltip on the panel and on each child so it shows wherever the pointer rests.
      super.setToolTipText(p_text);

      m_data.setToolTipText(p_text);
      m_inc.setToolTipText(p_text);
      m_dec.setToolTipText(p_text);
   }

   public void requestFocus()
   {
      // Focus goes to the text field rather than the panel.
      m_data.requestFocus();
   }
   }
