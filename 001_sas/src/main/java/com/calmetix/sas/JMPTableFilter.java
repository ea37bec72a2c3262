package com.calmetix.sas;

/**
 * JMPTableFilter is used as a filename filter that accepts files
 * ending with a JMP file extension.
 */
public class JMPTableFilter extends FilenameExtensionFilter
{
	private String _name;
	
	
	
	/**
	 * Accepts any file with the JMP extension.
	 */
	public JMPTableFilter()
	{
		super("JMP");
	}
	
	
	/**
	 * Ctor with table name file to filter on
	 * @param name
	 */
	public JMPTableFilter(String name)
	{
		super("JMP");
		if(name != null)
		{
			// Upper-cased, with the extension appended unless already present. For example,
			// "class" becomes "CLASS.JMP" when the extension is JMP.
			this._name = name.toUpperCase();
			String ext =
				getExtension();
			if(!this._name.endsWith(ext))
			{
				this._name += "." + ext;
			}
		}
	}
	
	
	public boolean accept(String parent, String child)
	{
		if(super.accept(parent, child))
		{
			// With no name, every file the extension filter accepts passes; otherwise the child
			// must match the name ignoring case.
			if(this._name == null ||
			   this._name.equals(child.toUpperCase()))
			{
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * If the given path ends with .JMP then returns the table name without 
	 * the JMP extension. Throws IllegalArgumentException if the given path 
	 * does not end with a .JMP extension.
	 *
	 * @param absolutePath the absolute path of the table
	 * @return the tableName without the JMP extension
	 * @exception IllegalArgumentException when the path does not end with .JMP
	 */
	public static String getJMPTableName(String absolutePath)
		throws IllegalArgumentException
	{
		if(absolutePath == null)
		{
			throw new IllegalArgumentException();
		}
		// Upper-cased and trimmed first, so a lower-case ".jmp" suffix also passes the check.
		absolutePath =
			absolutePath
				.toUpperCase()
				.trim();
		String ext = ".JMP";
		if(absolutePath.endsWith(ext))
		{
			return getName(absolutePath);
		}
		throw new IllegalArgumentException();
	}
}
