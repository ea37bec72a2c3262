/*
 * Lets an existing IFilteredListOperations object serve IFilteredList requests without extending
 * the POA base class. The inherited invoke unmarshals each request and calls the matching method
 * here, which passes it unchanged to the delegate. An optional POA given at construction replaces
 * the default one.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;

// Tie servant that forwards each IFilteredList operation to a delegate implementation.
public class IFilteredListPOATie
	extends IFilteredListPOA
{

	// Constructors
	public IFilteredListPOATie( IFilteredListOperations delegate )
	{
	_delegate = delegate;
	}

	public IFilteredListPOATie( IFilteredListOperations delegate, org.omg.PortableServer.POA poa )
	{
	_delegate = delegate;
	_poa = poa;
	}

	// Methods
	public IFilteredListOperations _delegate()
	{
	return _delegate;
	}
  
	/**
	 * Replacing the delegate sends every later call to the new object. Each forwarding method
	 * dereferences _delegate, so it must be set before requests arrive.
	 */
	public void _delegate( IFilteredListOperations deleg )
	{
	_delegate = deleg;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
	// With the one-argument constructor _poa stays null, and the base class's default POA is used
	// instead.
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

	public void GetAttribute( String name, String columns, AnySeqHolder attr )
		throws GenericError
	{
	// The holder passes straight through, so the delegate must fill attr.value itself for the
	// reply to carry it.
	_delegate.GetAttribute(name, columns, attr);
	} 

	public void GetAttributes( String columns, AnySeqHolder attrs )
		throws GenericError
	{
	_delegate.GetAttributes(columns, attrs);
	} 

	public void SetValue( String name, org.omg.CORBA.Any newValue )
		throws GenericError
	{
	_delegate.SetValue(name, newValue);
	} 


		// Internal attributes
	private IFilteredListOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
