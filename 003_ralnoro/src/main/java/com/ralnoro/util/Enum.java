/*
 * Base for enumerations whose constants form a singly linked chain, each carrying a name and an
 * int value, with subclasses supplying the next constant through getNextEnum. Static helpers take
 * the chain's head and walk it to find a constant by name, value or position, or to gather all
 * constants into an array. The nested Editor is a property editor that lists the constants as
 * tags, optionally with descriptions from a resource bundle, and parses text back into a constant.
 */
package com.ralnoro.util;

import com.ralnoro.beans.PropertyEditor;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public abstract class Enum {

	public final String toString() {
		return toString(false);
	}

	public final String toString(boolean withClass) {
		if (withClass)
			return getClass().getName()+"."+_name;
		else
			return _name;
	}

	public abstract Enum getNextEnum();

	/**
	 * Compares by identity, counting steps from the head; returns -1 when the item is not in the
	 * chain.
	 */
	protected final int getIndex(Enum item, Enum list) {
		int index = 0;
		Enum ptr = list;
		while(ptr != null) {
			if (ptr == item)
				return index;
			else {
				ptr = ptr.getNextEnum();
				index++;
			}
		}
		return -1;
	}

	public abstract int getIndex();

	protected final static Enum getEnum(int value, Enum list) {
		Enum ptr = list;
		while(ptr != null) {
			if (ptr._value == value)
				return ptr;
			else
				ptr = ptr.getNextEnum();
		}
		return null;
	}

	public final static Enum get(String name, Enum list) {
		Enum ptr = list;
		while(ptr != null) {
			if (ptr._name.equals(name))
				return ptr;
			else
				ptr = ptr.getNextEnum();
		}
		return null;
	}

	/**
	 * Walks index steps from the head: on A, B, C, index 2 gives C, index 0 or below gives the
	 * head, and index 5 gives null.
	 */
	public final static Enum get(int index, Enum list) {
		Enum ptr = list;
		while (index > 0 && ptr != null) {
			ptr = ptr.getNextEnum();
			index--;
		}
		return ptr;
	}

	public final static Enum getAt(String name, Enum list) {
		Enum ptr = list;
		while(ptr != null) {
			if (ptr._name.equals(name))
				return ptr;
			else
				ptr = ptr.getNextEnum();
		}
		return null;
	}
	
   	public final static Enum getAt(int index, Enum list){
		Enum ptr = list;
		while (index > 0 && ptr != null) {
			ptr = ptr.getNextEnum();
			index--;
		}
		return ptr;
   	}

   	public int getValue() {
   		return _value;
   	}

	protected Enum(String name, int value) {
		_name = name;
		_value = value;
	}

	private int _value;
	private String _name;

	protected Enum next;

	public static abstract class Editor extends PropertyEditor {
		
		/**
		 * Takes the options stored by setNextEnumEditorDisplayOptions, then resets them to the
		 * defaults, so those options reach only the next editor built.
		 */
		public Editor() {
			setDisplayOptions(nextDisplayTags, nextDisplayDescriptions, nextListNull);

			// Reset attributes for next instance.
			setNextEnumEditorDisplayOptions(true, false, true);
		}
		
		protected abstract ResourceBundle resources();
		protected abstract String classKey();
		protected abstract Enum first();
		protected boolean displayTags;
		protected boolean displayDescriptions;
		protected boolean listNull;
		
		public void setDisplayOptions(boolean displayTags, boolean displayDescriptions, boolean listNull) {
			this.displayTags = displayTags;
			this.displayDescriptions = displayDescriptions;
			if (!(displayTags | displayDescriptions))
				displayTags = true;
			this.listNull = listNull;
		}
		
		protected static boolean nextDisplayTags = true;
		protected static boolean nextDisplayDescriptions = false;
		protected static boolean nextListNull = true;
		
		/**
		 * If both flags are false, tags are turned on: (false, false, true) stores true, false,
		 * true.
		 */
		public static void setNextEnumEditorDisplayOptions(boolean displayTags, boolean displayDescriptions, boolean listNull) {
			nextDisplayTags=displayTags;
			nextDisplayDescriptions=displayDescriptions;
			if(!(displayTags || displayDescriptions))
				nextDisplayTags = true;
			nextListNull = listNull;
		}
		
		/**
		 * Sets whether descriptions are displayed; turning them off forces tags on.
		 */
		void displayDescriptions(boolean value) {
			displayDescriptions = value;
			if (value == false)
				displayTags = true;
		}
				
		public void setAsText(String text) throws IllegalArgumentException{
			// Blank text or the word null clears the value, firing a change only if a value was
			// set.
			if (text == null || (text = text.trim()).length() == 0 || text.equals("null")) {
				if (getValue() != null) {
					setValue(null);
					firePropertyChange();
				}
				return;
			}
			
			// search by description						
			String description = "";
			ResourceBundle rb = resources();
			String classKey = classKey();
			
			// Matches, ignoring case, against a constant's description or its current display tag;
			// constants without a description are skipped here.
			for (Enum e = first(); e != null; e = e.getNextEnum()) {
				description = getDescription(e, classKey, rb);
				if ((null != description) && ((text.equalsIgnoreCase(description)) || (text.equalsIgnoreCase(getTag(e, classKey, rb, displayTags, displayDescriptions))))) {
					if ( getValue() != e ) {
						setValue(e);
						firePropertyChange();
					}
					return;
				}
			}

			// search by name
			StringTokenizer st = new StringTokenizer(text);
			// Only the first word is compared with the name, so text such as RED : Bright red
			// still selects RED. Text that matches nothing throws IllegalArgumentException.
			String tmpText = st.nextToken();
			for (Enum e = first(); e != null; e = e.getNextEnum()) {
				if (tmpText.equalsIgnoreCase(e.toString())) {
					if (getValue() != e) {
						setValue(e);
						firePropertyChange();
					}
					return;
				}
			}

			throw new IllegalArgumentException();
		}

		/**
		 * Counts the chain first to size the array; with listNull the entry null comes first, then
		 * one tag per constant in chain order.
		 */
		public String[] getTags() {
			int count = 0;
			Enum e;
			for (e = first(); e != null; e = e.getNextEnum())
				count++;
			if (listNull)
				count++;
			String[] tags = new String[count];
			int index=0;
			if (listNull)
				tags[index++]="null";
			String classKey = classKey();
			ResourceBundle rb = resources();
			for (e = first(); e != null; e = e.getNextEnum())
				tags[index++] = getTag(e, classKey, rb, displayTags, displayDescriptions);
			return tags;
		}

		/**
		 * With the name RED and the description Bright red, both flags give RED : Bright red, and
		 * descriptions alone give Bright red; an empty result falls back to the name.
		 */
		public static String getTag(Enum v, String classKey, ResourceBundle rb, boolean displayTags, boolean displayDescriptions) {
			String tag = "";
			if (displayTags)
				tag = v.toString();
			if (displayDescriptions) {
				String description = getDescription(v, classKey, rb);
				if (description != null)
					tag = tag + (displayTags?" : ":"") + description;
			}	
			if ("".equals(tag))
				return v.toString();
			else
				return tag;
		}
		
		/**
		 * The key is classKey, then the name, then .txt, so Align. and LEFT give Align.LEFT.txt;
		 * returns null when there is no bundle or no such key.
		 */
		static String getDescription(Enum v, String classKey, ResourceBundle rb) {
			if (rb != null)
				try { 
					return rb.getString(classKey+v.toString()+".txt");
				}
				catch(MissingResourceException mrex) {}
			return null;
		}
		
		public String getAsText() {
			Enum value = (Enum)(this.value);
			if (value == null)
				return null;
			else
				return getTag(value, classKey(), resources(), displayTags, displayDescriptions);
		}

		/**
		 * Joins the runtime class name and the constant's name with a dot; with no value it
		 * returns the literal null.
		 */
		public String getJavaInitializationString() {
			Enum sv=(Enum)value;
			if (sv == null)
				return "null";
			else
				return sv.toString(true);
		}
	}

	/**
	 * Two passes, one to count and one to fill, keep the array in chain order; a null head gives
	 * an empty array.
	 */
	public static Enum[] getEnums(Enum list) {
		Enum ptr = list;
		int count = 0;
		while (ptr != null) {
			count++;
			ptr = ptr.getNextEnum();
		}
		Enum[] enums = new Enum[count];
		int index=0;
		ptr = list;
		while (ptr != null) {
			enums[index++]=ptr;
			ptr = ptr.getNextEnum();
		}
		return enums;
	}
}
