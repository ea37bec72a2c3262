package com.ralnoro.web.services.common;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMNode;
import org.apache.axiom.om.OMText;
import org.apache.axis2.AxisFault;

/**
 * What the web service dialogs share: the error message with its details in a scrolling text,
 * and the text of a SOAP fault's detail.
 */
public class WebServiceUtilities
{
    /**
     * Shows an error: the short message over the long one, which scrolls.
     */
    public static void ShowScrollableError(String title, String shortMessage, String longMessage)
    {
        JPanel panel = new JPanel(new BorderLayout(0, 6));
        panel.add(new JLabel(shortMessage), BorderLayout.NORTH);
        if (longMessage != null && longMessage.trim().length() > 0)
        {
            JTextArea text = new JTextArea(longMessage);
            text.setEditable(false);
            text.setLineWrap(true);
            text.setWrapStyleWord(true);
            JScrollPane scroll = new JScrollPane(text);
            scroll.setPreferredSize(new Dimension(420, 160));
            panel.add(scroll, BorderLayout.CENTER);
        }
        JOptionPane.showMessageDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), panel, title,
            JOptionPane.ERROR_MESSAGE);
    }

    /**
     * The text that the fault's detail element holds, each element's own text on a line of its
     * own; the fault's message when it has no detail.
     */
    public static String GetErrorDetailFromAxisFault(AxisFault axisFault)
    {
        OMElement detail = axisFault.getDetail();
        if (detail == null)
            return axisFault.getLocalizedMessage();
        StringBuilder text = new StringBuilder();
        appendText(detail, text);
        return text.toString().trim();
    }

    private static void appendText(OMElement element, StringBuilder text)
    {
        for (Iterator it = element.getChildren(); it.hasNext();)
        {
            OMNode node = (OMNode) it.next();
            if (node instanceof OMText)
            {
                String s = ((OMText) node).getText().trim();
                if (s.length() > 0)
                    text.append(s).append('\n');
            }
            else if (node instanceof OMElement)
                appendText((OMElement) node, text);
        }
    }
}
