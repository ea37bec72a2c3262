/*
 * Maps a fixed set of int constants to three kinds of text: a name, a JSP attribute string and a
 * localized name read from RB. Lookups in either direction scan the element array in order, so
 * when constants or names repeat the first match wins, and an unmatched value throws
 * IllegalArgumentException. The bulk getters return arrays in element order, or null when the
 * collection was built with a null array.
 */
package com.ralnoro.graphics.components;

import java.util.MissingResourceException;

public class ConstantCollection {
    /**
     * Optional prefix for localized lookups; when it is null, resource names are looked up without
     * a prefix.
     */
    private final String    RBKey;
    /**
     * Stored as passed in, not copied; its order sets the order of every array the getters return.
     */
    private final Element[] elements;

    public static class Element {
        private final int constant;
        private final String name;
		private final String JSPAttribute;

		public Element(int constant, String name, String JSPAttribute) {
            this.constant = constant;
            this.name = name;
            this.JSPAttribute = JSPAttribute;
		}

        /**
         * The resource name is the element name plus ".txt", so a name of solid gives solid.txt,
         * and a null name gives null.txt through String.valueOf. The result is trimmed, and a
         * missing resource yields null rather than an exception.
         */
        private String getLocalizedString(String RBKey) {
        	try{
        		return (RBKey!=null) ? RB.getStringResource(RBKey, new StringBuffer(String.valueOf(name)).append(".txt").toString()).trim() : RB.getStringResource(new StringBuffer(String.valueOf(name)).append(".txt").toString()).trim();
        	}
        	catch (MissingResourceException e) {
        		return null;
        	}
        }
    }

    public ConstantCollection(String RBKey, Element[] elements){
    	this.RBKey   = RBKey;
        this.elements = elements;
    }

    /**
     * Linear scan by constant. A null element array or no match throws, and the other methods rely
     * on that exception as the not-found signal.
     */
    private int _getIndex(int styleNum) throws IllegalArgumentException {
        if (elements != null)
            for (int ii = 0; ii < elements.length; ii++)
                if (styleNum == elements[ii].constant)
                    return ii;
        throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
    }

    public void validate(int styleNum) throws IllegalArgumentException {
        _getIndex(styleNum);
    }

    /**
     * Turns the exception from _getIndex into false.
     */
    public boolean isValid(int styleNum) {
        try {
            _getIndex(styleNum);
            return true;
        }
        catch (IllegalArgumentException e) {
            return false;
        }
    }

    public int[] getConstants() {
        if (elements != null) {
            int[] constants = new int[elements.length];
            for (int ii = 0; ii < elements.length; ii++)
                constants[ii] = elements[ii].constant;
            return constants;
        }
        return null;
    }

    public String[] getNames() {
        if (elements != null) {
            String[] strings = new String[elements.length];
            for (int ii = 0; ii < elements.length; ii++)
                strings[ii] = elements[ii].name;
            return strings;
        }
        return null;
    }

	public String[] getJSPAttributes() {
		if (elements != null) {
			String[] strings = new String[elements.length];
			for (int ii = 0; ii < elements.length; ii++)
				strings[ii] = elements[ii].JSPAttribute;
			return strings;
		}
		return null;
	}

	
	/**
	 * A slot whose resource is missing holds null, because getLocalizedString already returns null
	 * in that case.
	 */
	public String[] getLocalizedNames() {
        if (elements != null) {
            String[] localizedStrings = new String[elements.length];
            for (int ii = 0; ii < elements.length; ii++)
            	try {
            		localizedStrings[ii] = elements[ii].getLocalizedString(RBKey);
	            } catch (MissingResourceException e) {
	            	//intentionally ignore
	            }
            return localizedStrings;
         }
         return null;
	}

    public String toName(int styleNum) throws IllegalArgumentException {
        int ii = _getIndex(styleNum);
        return elements[ii].name;
    }

	public String toJSPAttribute(int styleNum) throws IllegalArgumentException {
		int ii = _getIndex(styleNum);
		return elements[ii].JSPAttribute;
	}

	public String toLocalizedName(int styleNum) throws IllegalArgumentException {
        int ii = _getIndex(styleNum);
        return elements[ii].getLocalizedString(RBKey);
	}

    /**
     * The input is trimmed and compared without regard to case, so " Solid " matches an element
     * named solid; null input throws.
     */
    public int valueOfName(String name) throws IllegalArgumentException {
        if ((name != null) && (elements != null)) {
        	name = name.trim();
            for (int ii = 0; ii < elements.length; ii++)
                if (name.equalsIgnoreCase(elements[ii].name))
                    return elements[ii].constant;
        }
        throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
    }

	/**
	 * Matches JSP attributes the same way valueOfName matches names.
	 */
	public int valueOfJSPAttribute(String name) throws IllegalArgumentException {
		if ((name != null) && (elements != null)) {
			name = name.trim();
			for (int ii = 0; ii < elements.length; ii++)
				if (name.equalsIgnoreCase(elements[ii].JSPAttribute))
					return elements[ii].constant;
		}
		throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
	}
    
	/**
	 * Elements without a localized string never match, because equalsIgnoreCase returns false for
	 * a null argument.
	 */
	public int valueOfLocalizedName(String name) throws IllegalArgumentException {
        if ((name != null) && (elements != null)) {
        	name=name.trim();
	        for (int ii = 0; ii < elements.length; ii++)
	        	try{
	                if (name.equalsIgnoreCase(elements[ii].getLocalizedString(RBKey)))
	                    return elements[ii].constant;
	        	} catch (MissingResourceException e) {
	        		//intentionally ignore
	        	}                    
        }
        throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
	}
}
