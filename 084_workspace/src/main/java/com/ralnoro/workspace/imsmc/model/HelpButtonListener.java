/*
 * Opens the context help topic named by the stored help id, within the help object's own doc
 * product, each time the button action fires.
 */
package com.ralnoro.workspace.imsmc.model;

import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpButtonListener implements ActionListener
{
    private SASJavaHelp m_javahelp;
    private String m_helpid;

    public HelpButtonListener(String helpid, SASJavaHelp javahelp)
    {
        m_javahelp = javahelp;
        m_helpid = helpid;
    }

    public void actionPerformed(ActionEvent ae)
    {
        m_javahelp.showContext(m_javahelp.getDocProduct(), m_helpid);
    }
};
