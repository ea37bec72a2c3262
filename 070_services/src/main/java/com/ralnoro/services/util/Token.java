package com.ralnoro.services.util;

/**
 * Represents a token used to carry out filter expressions.
 */
public class Token
{
	private int _type;
	private String _token;

	/** Unknown token. */
	public static final int UNKNOWN = 0;
	/** Closing parenthesis. */
	public static final int CLOSE_PAREN = 1;
	/** Comma character. */
	public static final int COMMA = 2;
	/** Comparison operator. */
	public static final int COMPARE_OPER = 3;
	/** Logical operator. */
	public static final int LOGICAL_OPER = 4;
	/** Opening parenthesis. */
	public static final int OPEN_PAREN = 5;
	/** String token. */
	public static final int TOKEN = 6;
	
	public Token(String token, int type) throws IllegalArgumentException
	{
		// UNKNOWN and any value outside 1 to 6 are rejected, so every Token has a defined type.
		// The token text itself is not checked and may be null.
		if (type != CLOSE_PAREN && type != COMMA &&
			type != COMPARE_OPER && type != LOGICAL_OPER &&
			type != OPEN_PAREN && type != TOKEN)
		{
			throw new IllegalArgumentException(RB.getStringResource("Token.invalidType.ex.txt"));
		}

		_type = type;
		_token = token;
	}	

	/**
	 * Returns the type of the token.
	 * @return Returns the type of the token.
	 */
	public int getType()
	{
		return _type;
	}

	/**
	 * Returns the token.
	 * @return Returns the token.
	 */
	public String getToken() 
	{
		return _token;
	}
}
