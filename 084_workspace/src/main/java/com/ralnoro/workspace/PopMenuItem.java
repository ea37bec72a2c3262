/*
 * Swing menu item that, when chosen, calls a named method on a target object through reflection.
 * Every constructor chains to the three-argument one, which registers the listener, sets the
 * label, method and target, and clears the arguments. Overloads taking arguments then replace
 * m_oaParms. The listener finds the method from the runtime classes of the stored arguments and
 * invokes it. Failures are written to the workspace messages tab and stderr instead of being
 * rethrown.
 */
package com.ralnoro.workspace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JMenuItem;

/**
 * <p>
 * A specialized JMenuItem which calls a given method on a given object when it
 * the menu item is activated.
 * </p>
 * 
 * <p>
 * In order for this menu item to work, two items must be passed to its
 * constructor: the name of the invoked method and the object which will invoke
 * the method. The method in question is invoked via the java.lang.Reflection
 * interface, via the <tt>java.lang.reflect.Method#invoke()</tt> method.
 * </p>
 */
public class PopMenuItem extends JMenuItem
{
	protected Object m_oNotify;

	protected String m_sMethod;

	/**
	 * Null means the callback takes no arguments.
	 */
	protected Object[] m_oaParms;

	private static final long serialVersionUID = 1L;

	public PopMenuItem(String label, String method, Object notify)
	{
		super(label);
		this.addActionListener(new cPopMenuItemActionListener());
		m_sMethod = method;
		m_oNotify = notify;
		m_oaParms = null;
	}

	public PopMenuItem(String label, String method, Object notify, Object parm1)
	{
		this(label, method, notify);
		m_oaParms = new Object[1];
		m_oaParms[0] = parm1;
	}

	public PopMenuItem(String label, String method, Object notify, Object parm1, Object parm2)
	{
		this(label, method, notify);
		m_oaParms = new Object[2];
		m_oaParms[0] = parm1;
		m_oaParms[1] = parm2;
	}

	public PopMenuItem(String label, String method, Object notify, Object parm1, Object parm2,
			Object parm3)
	{
		this(label, method, notify);
		m_oaParms = new Object[3];
		m_oaParms[0] = parm1;
		m_oaParms[1] = parm2;
		m_oaParms[2] = parm3;
	}

	public PopMenuItem(String label, String method, Object notify, Object[] parms)
	{
		this(label, method, notify);
		m_oaParms = parms;
	}

	/**
	 * The label comes from bundleKey + ".txt" and the mnemonic from the first character of
	 * bundleKey + ".mnem". For example, "Menu.Open" reads "Menu.Open.txt" and "Menu.Open.mnem". An
	 * empty mnemonic string makes charAt(0) throw.
	 */
	public PopMenuItem(WAdminResource resBundle, String bundleKey, String method, Object notify)
	{
		this(resBundle.getString(bundleKey + ".txt"), method, notify);
		this.setMnemonic(resBundle.getString(bundleKey + ".mnem").charAt(0));
	}

	public PopMenuItem(WAdminResource resBundle, String bundleKey, String method, Object notify,
			Object parm1)
	{
		this(resBundle, bundleKey, method, notify);
		m_oaParms = new Object[1];
		m_oaParms[0] = parm1;
	}

	public PopMenuItem(WAdminResource resBundle, String bundleKey, String method, Object notify,
			Object parm1, Object parm2)
	{
		this(resBundle, bundleKey, method, notify);
		m_oaParms = new Object[2];
		m_oaParms[0] = parm1;
		m_oaParms[1] = parm2;
	}

	public PopMenuItem(WAdminResource resBundle, String bundleKey, String method, Object notify,
			Object parm1, Object parm2, Object parm3)
	{
		this(resBundle, bundleKey, method, notify);
		m_oaParms = new Object[3];
		m_oaParms[0] = parm1;
		m_oaParms[1] = parm2;
		m_oaParms[2] = parm3;
	}

	public PopMenuItem(WAdminResource resBundle, String bundleKey, String method, Object notify,
			Object[] parms)
	{
		this(resBundle, bundleKey, method, notify);
		m_oaParms = parms;
	}

	protected class cPopMenuItemActionListener implements ActionListener
	{
		/**
		 * The parameter types are the runtime classes of the arguments, so every argument must be
		 * non-null. A method declared with a supertype or primitive parameter is found only if
		 * findValidMethods accepts these classes.
		 */
		public void actionPerformed(ActionEvent e)
		{
			Class[] parmTypes;
			if (m_oaParms == null)
				parmTypes = new Class[0];
			else
			{
				parmTypes = new Class[m_oaParms.length];
				for (int i = 0; i < m_oaParms.length; i++)
					parmTypes[i] = m_oaParms[i].getClass();
			}
			try
			{
				java.lang.reflect.Method m = Workspace.getMdFactory().getUtil().findValidMethods(
						m_oNotify.getClass(), m_sMethod, parmTypes);
				// With m_oaParms null, Method.invoke treats the call as having no arguments.
				m.invoke(m_oNotify, m_oaParms);
			}
			catch (java.lang.NoSuchMethodException nsm)
			{
				String message = "PopMenuItem: Unable to find callback method \"" + m_sMethod
						+ "\" on " + m_oNotify.getClass();
				WsMessagesPropertyTab.getInstance().addMessage(message, WsMessagesPropertyTab.ERROR_MESSAGE);
				System.err.println(message);
				nsm.printStackTrace();
			}
			catch (java.lang.reflect.InvocationTargetException ite)
			{
				String message = "PopMenuItem: Exception in callback method \"" + m_sMethod
						+ "\" on object " + m_oNotify;
				WsMessagesPropertyTab.getInstance().addMessage(message, WsMessagesPropertyTab.ERROR_MESSAGE);
				System.err.println(message);
				ite.printStackTrace();
			}
			catch (java.lang.IllegalAccessException iae)
			{
				String message = "PopMenuItem: Illegal access trying to access callback method \""
						+ m_sMethod + "\" on " + m_oNotify.getClass();
				WsMessagesPropertyTab.getInstance().addMessage(message, WsMessagesPropertyTab.ERROR_MESSAGE);
				System.err.println(message);
				iae.printStackTrace();
			}
			catch (RemoteException re)
			{
				Workspace.handleRemoteException(re);
			}
		}
	}
}
