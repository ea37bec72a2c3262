package com.ralnoro.workspace;

/**
 * A workspace text component (WATextField, WATextArea, WATextPane).
 */
public interface WATextComponent
{
    /** The prefix of the UI defaults of the component's look. */
    String getPropertyPrefix();

    void setFocusable(boolean bFocusable);
}
