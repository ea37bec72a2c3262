package com.ralnoro.workspace;

/**
 * A piece of an expression that ExpressionParser works on: text that names may be substituted in,
 * or text left as it is (a quoted string). Once a substitution is made the token is done.
 */
public class Token
{
    private boolean m_bCanSubstitute;
    private String m_sText;

    public Token(boolean bCanSubstitute, String sText)
    {
        m_bCanSubstitute = bCanSubstitute;
        m_sText = sText;
    }

    public boolean canSubstitute()
    {
        return m_bCanSubstitute;
    }

    public String getText()
    {
        return m_sText;
    }

    /** Appends the text of a neighbouring token. */
    public void addString(String sText)
    {
        m_sText += sText;
    }

    /** Replaces the text by its substitution; the token takes no further ones. */
    public void foundMatch(String sText)
    {
        m_sText = sText;
        m_bCanSubstitute = false;
    }
}
