/*
 * Prints the bean metadata of each class named on the command line, using either the
 * com.ralnoro.beans Introspector or java.beans.Introspector. main makes one Introspect per class
 * name, and introspect gets a BeanInfo and hands it to the print overloads, which walk the bean
 * descriptor, properties and event sets. Every print writes through the shared indent prefix, so
 * the indent and dedent calls around nested output must stay paired.
 */
package com.ralnoro.tools;

import com.ralnoro.beans.Introspector;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

/**
 * The Introspect class uses introspection to dump information about a Java Bean.
 * You can use it with -sas or -beans option to compare the output to see the difference 
 * between SAS or java bean introspection.
 *
 */

public class Introspect {
	// CHECKSTYLE IGNORE MagicNumber FOR NEXT 50 LINES
	boolean useSASIntrospector = true;
	/**
	 * Stays null if Class.forName fails in the constructor; the error is printed and construction
	 * still completes.
	 */
	Class theClass = null;
	String indent = ""; //$NON-NLS-1$

	void indent() {
		indent += "  "; //$NON-NLS-1$
	}

	void dedent() {
		// Drops the two spaces added by indent, so it must only follow a matching indent; on an
		// empty prefix substring(2) throws.
		indent = indent.substring(2);
	}

	public static void main(String[] args) {
		// Starts false, so with no flag java.beans is used; each flag applies to the class names
		// after it, e.g. "-sas A -beans B" runs A with the SAS introspector and B with java.beans.
		boolean useSASIntrospector = false;
		for (int i = 0; i < args.length; i++) {
			if ("-sas".equals(args[i])) //$NON-NLS-1$
				useSASIntrospector = true;
			else if ("-beans".equals(args[i])) //$NON-NLS-1$
				useSASIntrospector = false;
			else {
				System.out.println("Introspecting : " + args[i]); //$NON-NLS-1$
				(new Introspect(args[i], useSASIntrospector)).introspect();
			}
		}
	}

	public Introspect(String className, boolean useSASIntrospector) {
		try {
			// The argument replaces the field's default of true before Class.forName runs, so the
			// mode is set even when loading fails.
			this.useSASIntrospector = useSASIntrospector;
			theClass = Class.forName(className);
		} catch (Exception e) {
			System.out.println("Introspect(String, boolean) exception:" + e.getMessage()); //$NON-NLS-1$
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	void introspect() {
		try {
			BeanInfo beanInfo;
			if (useSASIntrospector) {
				System.out.println(
					"use com.ralnoro.beans.Introspector"); //$NON-NLS-1$
					beanInfo = Introspector.getBeanInfo(theClass);
			} else {
				System.out.println(
					"use java.beans.Introspector"); //$NON-NLS-1$
					beanInfo = java.beans.Introspector.getBeanInfo(theClass);
			}
			print(beanInfo);
		} catch (Exception e) {
			System.out.println("introspect() exception:" + e.getMessage()); //$NON-NLS-1$
			e.printStackTrace();
		}

	}

	void print(BeanInfo beanInfo) {
		try {
			print(beanInfo.getBeanDescriptor());
			// Properties and events print one level deeper than the bean line; the finally block's
			// dedent undoes this even when a getter throws partway.
			indent();

			PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
			for (int i = 0; i < properties.length; i++) {
				print(properties[i]);
			}

			EventSetDescriptor[] events = beanInfo.getEventSetDescriptors();
			for (int i = 0; i < events.length; i++) {
				print(events[i]);
			}

		} catch (Exception e) {
			System.out.println("print(BeanInfo) exception:" + e.getMessage()); //$NON-NLS-1$
			System.err.println(e);
		} finally {
			dedent();
		}

	}

	void print(BeanDescriptor beanDescriptor) {
		print("bean: ", beanDescriptor.getBeanClass()); //$NON-NLS-1$
		print("customizer: ", beanDescriptor.getCustomizerClass()); //$NON-NLS-1$
	}

	void print(EventSetDescriptor event) {
		print("listener type: ", event.getListenerType()); //$NON-NLS-1$
		// The add, listener, remove and flag lines nest under the listener type; the arrays passed
		// to the array overloads add one more level each.
		indent();
		print(event.getAddListenerMethod());
		print(event.getListenerMethodDescriptors());
		print(event.getListenerMethods());
		print(event.getRemoveListenerMethod());
		System
			.out
			.println(
				indent
					+ "is in default event set: " //$NON-NLS-1$
					+ event.isInDefaultEventSet());
		System
			.out
			.println(indent + "is Unicast: " + event.isUnicast()); //$NON-NLS-1$
		dedent();
	}

	void print(java.lang.reflect.Method[] methods) {
		indent();
		for (int i = 0; i < methods.length; i++) {
			print(methods[i]);
		}
		dedent();
	}

	void print(MethodDescriptor[] methods) {
		indent();
		for (int i = 0; i < methods.length; i++) {
			print(methods[i]);
		}
		dedent();
	}

	void print(java.lang.reflect.Method method) {
		System.out.println(indent + "method " + method); //$NON-NLS-1$
	}

	void print(MethodDescriptor method) {
		print(method.getMethod());
	}

	void print(String prefix, Class c) {
		System.out.println(indent + prefix + c);
	}

	void print(PropertyDescriptor p) {
		String name = p.getName();
			Class type = p.getPropertyType();
			// CHECKSTYLE IGNORE DistinctVariable FOR NEXT 2 LINES
			java.lang.reflect.Method read = p.getReadMethod();
			java.lang.reflect.Method write = p.getWriteMethod();
			// getPropertyType can be null, for example for an indexed property with no non-indexed
			// accessor, so the editor lookup is skipped and "none" is printed.
			PropertyEditor p_Editor = (type == null) ? null : PropertyEditorManager.findEditor(type);
			Class pe_class = (p_Editor == null) ? null : p_Editor.getClass();
			String bound = p.isBound() ? "bound " : "unbound ";
			String constrained = p.isConstrained() ? "constrained " : "unconstrained ";
			System.out.println(indent + "Property  : " + bound + constrained + type + " " + name);
			System.out.println(indent + "   Read   : " + read);
			System.out.println(indent + "   Write  : " + write);
			System.out.println(indent + "   Editor : " + (pe_class == null ? "none" : pe_class.getName()));
			System.out.println(indent + "   Hidden : " + p.isHidden());
			System.out.println(indent + "   Expert : " + p.isExpert());
	}
}
