/*
 * A Swing password field for the workspace, made with the default column count or a given one.
 */
package com.ralnoro.workspace;

import javax.swing.JPasswordField;

/**
 * The workspace's password field.
 */
public class WAPasswordField extends JPasswordField
{
    private static final long serialVersionUID = 1L;

    public WAPasswordField()
    {
        super();
    }

    public WAPasswordField(int columns)
    {
        super(columns);
    }
}
