/*
 * Builds a compound input: a text field with a Browse button on its right, inside a panel that
 * takes over the field's original border so the two look like one field. Pressing the button runs
 * the subclass's showDialog through an inner action; what the dialog does with the text is left to
 * that method. An arbitrary data object travels with the field through getData and setData.
 * Enabled and editable states are kept in step, so the button works only when the field is both
 * enabled and editable.
 */
package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicBorders;

public abstract class WsAbstractBrowsableTextField extends JPanel {
  /**
   * Resource bundle for the button label, loaded once for the class.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(WsAbstractBrowsableTextField.class);

  protected WATextField          m_txt;
  protected JButton              m_btn;
  /**
   * Opaque value carried with the field; this class only stores and returns it.
   */
  protected Object               m_data;
  
  public WsAbstractBrowsableTextField() {
    this(null);
  }
  
  public WsAbstractBrowsableTextField(String strText) {
    this(strText, null);
  }

  public WsAbstractBrowsableTextField(String strText, Object objData) {
    // Defaults: no data and 30 columns.
    this(strText, objData, 30);
  }
  
  public WsAbstractBrowsableTextField(String strText, Object objData, int cols) {
    // initialize is protected and runs from this constructor, so an override runs before the
    // subclass's own field initializers.
    initialize(cols);
    m_data = objData;
    
    // Set the text
    m_txt.setText(strText);
  }

  protected void initialize(int cols) {
    // Create text field
    m_txt = new WATextField(cols);
    // Keeps the field's own border before replacing it, because the panel reuses it below.
    Border b = m_txt.getBorder();
    m_txt.setBorder(createTextFieldBorder());
    
    // Create browse button - uses cShowDialogAction
    m_btn = new JButton(new cShowDialogAction());

    // Add border and margins to browse button
    m_btn.setBorder(createBrowseButtonBorder());
    // With MarginBorder inside the compound border, these insets supply the button's padding.
    m_btn.setMargin(new Insets(2, 2, 8, 2));
    Dimension  dim = m_btn.getPreferredSize();
    // Forces the button to the text field's preferred height so the two line up in the
    // BorderLayout row, while the width keeps the button's own preference.
    dim.height=  m_txt.getPreferredSize().height;
    m_btn.setPreferredSize(dim);

    // Use the text field's original border for the panel
    this.setBorder(b);
    
    //Add the component
    this.setLayout(new BorderLayout());
    this.add(m_txt, BorderLayout.CENTER);
    this.add(m_btn, BorderLayout.EAST); 
  }  

  protected Border createBrowseButtonBorder() {
    // Create border but no margins
    BasicBorders.ButtonBorder   buttonborder = new BasicBorders.ButtonBorder(
                                UIManager.getColor("ComboBox.buttonShadow"),
                                UIManager.getColor("ComboBox.buttonDarkShadow"),
                                UIManager.getColor("ComboBox.buttonHighlight"),
                                UIManager.getColor("ComboBox.buttonBackground"));
    BasicBorders.MarginBorder   marginborder = new BasicBorders.MarginBorder();
    return new CompoundBorder(buttonborder, marginborder);
  }
  
  protected Border createTextFieldBorder() {
	  // The field itself has no border, since the panel carries the original one.
	  return new EmptyBorder(0,0,0,0);
  }
  
  public void setEnabled(boolean isEnabled) {
    m_txt.setEnabled(isEnabled);
    // The button is enabled only when the field is both enabled and editable. For example, enabled
    // true with editable false leaves the button disabled.
    m_btn.setEnabled(isEnabled && this.isEditable()); // Browse button is only enabled when the field is editable
  }
  
  public boolean isEnabled() {
    return m_txt.isEnabled();
  }
  
  public void setEditable(boolean isEditable) {
	  m_txt.setEditable(isEditable);
	  // The same rule from the other side: editable true while the field is disabled still leaves
	  // the button disabled.
	  m_btn.setEnabled(isEditable && this.isEnabled());
  }
  
  public boolean isEditable() {
	  return m_txt.isEditable();
  }
  
  public String getText() {
    return m_txt.getText();
  }
  
  public void setText(String strText) {
    m_txt.setText(strText);
  }

  public Object getData() {
    return m_data;
  }
  
  public void setData(Object objData) {
    m_data = objData;
  }
  
  public WATextField getTextField() {
    return m_txt;
  }
  
  public JButton getBrowseButton() {
    return m_btn;
  }
  
  public int getBrowseButtonOffset() {
    // Width at the right edge taken up by the button plus the panel's right border inset, e.g. a
    // 22-pixel button and a 1-pixel inset give 23. It relies on the panel having the border that
    // initialize copied from the text field.
    return m_btn.getPreferredSize().width + this.getBorder().getBorderInsets(this).right;
  }
  
  public void requestFocus() {
    // Focus goes to the text field rather than the panel.
    m_txt.requestFocus();
  }

  protected abstract void showDialog();

  /**
   * An inner, non-static class so actionPerformed can call the enclosing instance's showDialog.
   */
  protected class cShowDialogAction extends WsAbstractAction {
    private static final long serialVersionUID = 1L;
    public cShowDialogAction() {
      super();
      // The button label is read from the class bundle by key.
      this.putValue(NAME, bundle.getString("WsAbstractBrowsableTextField.Browse.txt"));
    }

    public void actionPerformed(ActionEvent evt) {
      showDialog();
    }
  }
}
