package com.ralnoro.services.connection;

public abstract class ConnectionFactoryConfiguration implements Cloneable
{
	/**
	@return true if the argument has the same class name as this object; otherwise, return false
	*/
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		// Equality is by class name alone, so any two configurations of the same class are equal.
		// The manager's kernel map then holds one kernel per configuration class unless a subclass
		// overrides equals and hashCode.
		if (obj == null || !this.getClass().getName().equals(obj.getClass().getName()))
			return false;

		return true;
	}

	/**
	 * Returns the hashcode for the class name of this object.
	 *
	 * @return hashcode for this
	 */
	public int hashCode()
	{
		// Matches equals: objects whose class names are equal get equal hash codes.
		return this.getClass().getName().hashCode();
	}

	// Asks configuration c for a kernel on behalf of the original
	// configuration oc.
	static protected ConnectionFactoryKernel getKernelFromDelegate(
		ConnectionFactoryManager fm,
		ConnectionFactoryConfiguration oc,
		java.util.logging.Logger l,
		ConnectionFactoryConfiguration c
	) throws ConnectionFactoryException
	{
		return 
			c.getKernel(
				ConnectionFactoryRequest.wrapWithLogger(fm, oc, l)
			);
	}

	protected ConnectionFactoryKernel getKernel(
		ConnectionFactoryManager fm,
		java.util.logging.Logger lg
	) throws ConnectionFactoryException
	{
		// This configuration is both the original and the one asked for the kernel.
		return ConnectionFactoryConfiguration.getKernelFromDelegate(fm,this,lg,this);
	}

	final protected ConnectionFactoryKernel getKernel(final ConnectionFactoryRequest r) throws ConnectionFactoryException
	{
		// CORBA system exceptions are unchecked, so they are wrapped here and callers only ever
		// see ConnectionFactoryException.
		try { return doGetKernel(r); }
		catch (org.omg.CORBA.SystemException ex) { throw new ConnectionFactoryException(ex); }
	}

	protected ConnectionFactoryKernel doGetKernel(final ConnectionFactoryRequest r) throws ConnectionFactoryException
	{
		ConnectionFactoryManager fm = r.getManager();
		ConnectionFactoryConfiguration oc = r.getOriginalConfiguration();
		if (oc == null)
			oc = this;

		return getKernel(fm, oc, r.getLogger());
	}

	protected ConnectionFactoryKernel getKernel(ConnectionFactoryManager fm, ConnectionFactoryConfiguration oc, java.util.logging.Logger l)
		throws ConnectionFactoryException
	{
		// Default for configurations that cannot build a kernel. Subclasses that can build one
		// override this method.
		ConnectionFactoryException cxfex = new ConnectionFactoryException(new org.omg.CORBA.NO_IMPLEMENT());
		throw cxfex;
	}

	static protected void setMonitor(ConnectionFactoryKernel k, java.util.logging.Logger m)
	{
		k.setMonitor(m);
	}

	protected void kernelDestroyed(ConnectionFactoryKernel k)
	{
		return;
	}
}
