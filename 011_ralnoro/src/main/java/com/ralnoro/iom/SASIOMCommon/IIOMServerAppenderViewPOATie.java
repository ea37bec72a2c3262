/*
 * Turns any IIOMServerAppenderViewOperations implementation into a servant. The inherited invoke
 * decodes each request and calls the method here, which hands it to the delegate with the same
 * arguments, holders and exceptions. A POA can be fixed at construction to override the default.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.IntHolder;

// Tie servant that forwards each IIOMServerAppenderView operation to a delegate implementation.
public class IIOMServerAppenderViewPOATie
	extends IIOMServerAppenderViewPOA
{

	// Constructors
	public IIOMServerAppenderViewPOATie( IIOMServerAppenderViewOperations delegate )
	{
	_delegate = delegate;
	}

	public IIOMServerAppenderViewPOATie( IIOMServerAppenderViewOperations delegate, org.omg.PortableServer.POA poa )
	{
	_delegate = delegate;
	_poa = poa;
	}

	// Methods
	public IIOMServerAppenderViewOperations _delegate()
	{
	return _delegate;
	}
  
	public void _delegate( IIOMServerAppenderViewOperations deleg )
	{
	_delegate = deleg;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
	// A null _poa, as left by the one-argument constructor, falls back to the base class's choice.
	if( _poa != null ) return _poa;
	else return super._default_POA();
	}
    
	public String Filter()
	{
	return _delegate.Filter();
	} 

	public void Filter( String filter )
	{
	_delegate.Filter(filter);
	} 

	public void Close()
		throws GenericError
	{
	_delegate.Close();
	} 

	public void ReadEntries( int numToRead, AnySeqHolder entries, IntHolder numRead )
		throws MapEOF, GenericError
	{
	// The delegate fills the entries and numRead holders, and the base class's invoke then copies
	// them into the reply.
	_delegate.ReadEntries(numToRead, entries, numRead);
	} 


		// Internal attributes
	private IIOMServerAppenderViewOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
