/*
 * Builds a property tab with an auto-sized description above a read-only code area inside a scroll
 * pane, with the code shown in a monospaced font.
 */
package com.ralnoro.workspace;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;

public class WsCodeFragmentPane 
    extends WAPropertyTab {

    private static final long serialVersionUID = 1L;

    private WATextArea m_txtDescription;
    private WATextArea m_txtCode;
    private JScrollPane m_scrCode;

    /**
     * Visible row count of the code area when the one-argument constructor is used.
     */
    private static final int DEFAULT_ROWS = 10;
    
    public WsCodeFragmentPane(String sDescription) {
        this(sDescription,DEFAULT_ROWS);
    }
    
    public WsCodeFragmentPane(String sDescription, int iRows) {

       initialize(sDescription, iRows);
    }
    
    protected void initialize(String sDescription, int iRows){
         
         m_txtDescription = new WATextArea();
         m_txtDescription.setColumns(60);
         m_txtDescription.setBehavior(1);
         m_txtDescription.setText(sDescription);
         m_txtDescription.setAutosize(true); 

         m_txtCode = new WATextArea();
         m_txtCode.setEditable(false);
         m_txtCode.setBehavior(2);
         m_txtCode.setCaretPosition(0);
         m_txtCode.setAutoSelect(false);
         m_txtCode.setColumns(60);
         m_txtCode.setRows(iRows);
         Font font = m_txtCode.getFont();
         // Only the family and style change; the size is kept from the text area's current font.
         font = new Font("Monospaced",Font.PLAIN,font.getSize()); 
         m_txtCode.setFont(font);
         
         m_scrCode = new JScrollPane(m_txtCode);
         WsUIUtilities.adjustScrollPanePreferredSize(m_scrCode);
         
         setLayout(new GridBagLayout());
         // Vertical weight 0 keeps the description at its preferred height, so all extra vertical
         // space goes to the code pane, placed 10 pixels below.
         add(m_txtDescription, new GridBagConstraints(0,0,1,1,1.,0.,GridBagConstraints.WEST,                        
                GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
         add(m_scrCode, new GridBagConstraints(0,1,1,1,1.,1.,GridBagConstraints.WEST,                        
                 GridBagConstraints.BOTH,new Insets(10,0,0,0),0,0));

         
         
    } 
    
    public String getDescription(){
        return m_txtDescription.getText();
    }
    
    public void setDescription(String sDescription){
        m_txtDescription.setText(sDescription);
    }
    
    public String getText(){
        return m_txtCode.getText();
    }
    
    public void setText(String sCode){
        m_txtCode.setText(sCode);
        // Resets the caret to the start after replacing the text, so the scroll pane shows the
        // beginning of the new code.
        m_txtCode.setCaretPosition(0);
    }
    
}
