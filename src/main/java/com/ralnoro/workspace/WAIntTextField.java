package com.ralnoro.workspace;

import java.text.MessageFormat;

/**
 * A text field for a whole number, negative ones only if allowed.
 */
public class WAIntTextField extends WATextField
{
    private static final long serialVersionUID = 1L;

    private static WAdminResource bundle = WAdminResource.getBundle(WAIntTextField.class);

    private final boolean m_bAllowNegative;

    public WAIntTextField()
    {
        this(false);
    }

    public WAIntTextField(boolean bAllowNegative)
    {
        super();
        m_bAllowNegative = bAllowNegative;
        setHorizontalAlignment(RIGHT);
    }

    public void setValue(int iValue)
    {
        setText(Integer.toString(iValue));
    }

    /**
     * @return the number in the field
     * @throws IllegalIntegerException if the field does not hold an allowed whole number
     */
    public int getValue2() throws IllegalIntegerException
    {
        String sText = getText().trim();
        try
        {
            int iValue = Integer.parseInt(sText);
            if (iValue < 0 && !m_bAllowNegative)
                throw new IllegalIntegerException(sText);
            return iValue;
        }
        catch (NumberFormatException e)
        {
            throw new IllegalIntegerException(sText);
        }
    }

    /** The text of a field that does not hold an allowed whole number. */
    public static class IllegalIntegerException extends Exception
    {
        private static final long serialVersionUID = 1L;

        public IllegalIntegerException(String sText)
        {
            super(MessageFormat.format(bundle.getString("WAIntTextField.IllegalInteger.fmt.txt"), new Object[] {sText}));
        }
    }
}
