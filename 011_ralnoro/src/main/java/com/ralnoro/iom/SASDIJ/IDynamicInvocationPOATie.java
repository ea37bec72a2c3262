/*
 * Serves the dynamic-invocation interface as a CORBA servant by tying the generated skeleton base
 * to a separate object that implements the operations. Each business method passes its arguments
 * unchanged to the delegate and returns the delegate's result. It adds no checks, conversions or
 * exception handling, so declared exceptions such as GenericError, ClassNotFound, NoSuchMethod,
 * NoSuchField and InvalidSignature reach the skeleton as thrown. Classes, objects, strings,
 * arrays, constructors, methods and fields cross the interface as int handles, which the tie never
 * interprets. The only state is the delegate and an optional POA.
 */
package com.ralnoro.iom.SASDIJ;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class IDynamicInvocationPOATie extends IDynamicInvocationPOA {
	// Constructors

	public IDynamicInvocationPOATie(IDynamicInvocationOperations delegate) {
		// Leaves the POA null, so _default_POA falls back to the inherited default. A null
		// delegate is accepted here, but any forwarded call would then throw NullPointerException.
		this._delegate = delegate;
	}

	/**
	 * Fixes the POA this servant reports as its default; passing null behaves like the
	 * one-argument constructor.
	 */
	public IDynamicInvocationPOATie(IDynamicInvocationOperations delegate, POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}

	/**
	 * Returns whatever delegate is currently stored, which may be null if none was given.
	 */
	public IDynamicInvocationOperations _delegate() {
		return this._delegate;
	}

	/**
	 * Replaces the object that receives every later forwarded call; the value is neither reset nor
	 * checked, and null is stored as given.
	 */
	public void _delegate(IDynamicInvocationOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * A POA supplied at construction takes precedence; otherwise the skeleton's inherited default
	 * is used.
	 */
	public POA _default_POA() {
		if (this._poa != null)
			return this._poa;
		return super._default_POA();
	}

	/**
	 * Resolves a class name to a class handle; the string is passed as given, so its expected
	 * format is up to the delegate. The returned handle is what GetSuperclass, NewInstance,
	 * GetConstructorID, GetFieldID, GetMethodID and the object-array creators take as clazz.
	 */
	public int FindClass(String jname) throws ClassNotFound, GenericError {
		return this._delegate.FindClass(jname);
	}

	public int GetSuperclass(int clazz) throws GenericError {
		return this._delegate.GetSuperclass(clazz);
	}

	public String GetClassName(int clazz) throws GenericError {
		return this._delegate.GetClassName(clazz);
	}

	public boolean IsAssignableFrom(int subclass, int superclass)
			throws GenericError {
		return this._delegate.IsAssignableFrom(subclass, superclass);
	}

	/**
	 * The Drop operations hand a handle back to the delegate and return nothing; the tie keeps no
	 * record of handles, so dropping twice or reusing a dropped handle is left entirely to the
	 * delegate.
	 */
	public void DropClass(int clazz) throws GenericError {
		this._delegate.DropClass(clazz);
	}

	public int NewInstance(int clazz) throws NoSuchMethod, GenericError {
		return this._delegate.NewInstance(clazz);
	}

	/**
	 * The constructor handle returned here is the methodID that NewObject takes, and
	 * DropConstructor accepts it back.
	 */
	public int GetConstructorID(int clazz, String signature)
			throws NoSuchMethod, GenericError {
		return this._delegate.GetConstructorID(clazz, signature);
	}

	public void DropConstructor(int methodID) throws GenericError {
		this._delegate.DropConstructor(methodID);
	}

	/**
	 * Arguments arrive as CORBA Any values, and the same IntHolder object is passed through, so
	 * whatever the delegate stores in thrown reaches the caller along with the returned object
	 * handle.
	 */
	public int NewObject(int methodID, Any[] args, IntHolder thrown)
			throws GenericError {
		return this._delegate.NewObject(methodID, args, thrown);
	}

	public int GetObjectClass(int obj) throws GenericError {
		return this._delegate.GetObjectClass(obj);
	}

	public boolean IsInstanceOf(int obj, int clazz) throws GenericError {
		return this._delegate.IsInstanceOf(obj, clazz);
	}

	public void DropObject(int obj) throws GenericError {
		this._delegate.DropObject(obj);
	}

	/**
	 * Strings also travel as handles: NewString turns Java text into a handle and GetString reads
	 * the text back from one.
	 */
	public int NewString(String str) throws GenericError {
		return this._delegate.NewString(str);
	}

	public String GetString(int str) throws GenericError {
		return this._delegate.GetString(str);
	}

	/**
	 * Both exception accessors return handles rather than text; a message handle can be read with
	 * GetString.
	 */
	public int GetExceptionMessageID(int obj) throws GenericError {
		return this._delegate.GetExceptionMessageID(obj);
	}

	public int GetExceptionCause(int obj) throws GenericError {
		return this._delegate.GetExceptionCause(obj);
	}

	/**
	 * Each element type has the same family of calls: ...Default creates an array of the given
	 * length, New...Array builds one from supplied values, Get...Array reads every element,
	 * Set/Get...Element touch one slot, and Set/Get...Region work on a run starting at index.
	 * Indexes and lengths are not checked here and reach the delegate unchanged.
	 */
	public int NewObjectArrayDefault(int clazz, int length)
			throws GenericError {
		return this._delegate.NewObjectArrayDefault(clazz, length);
	}

	/**
	 * Object-array elements are object handles, so elements is an int[] of handles and
	 * GetObjectArray returns handles, not values.
	 */
	public int NewObjectArray(int clazz, int[] elements) throws GenericError {
		return this._delegate.NewObjectArray(clazz, elements);
	}

	public int[] GetObjectArray(int array) throws GenericError {
		return this._delegate.GetObjectArray(array);
	}

	public void SetObjectArrayElement(int array, int index, int elem)
			throws GenericError {
		this._delegate.SetObjectArrayElement(array, index, elem);
	}

	public int GetObjectArrayElement(int array, int index) throws GenericError {
		return this._delegate.GetObjectArrayElement(array, index);
	}

	public void SetObjectArrayRegion(int array, int index, int[] elem)
			throws GenericError {
		this._delegate.SetObjectArrayRegion(array, index, elem);
	}

	public int[] GetObjectArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetObjectArrayRegion(array, index, length);
	}

	public int NewBooleanArrayDefault(int length) throws GenericError {
		return this._delegate.NewBooleanArrayDefault(length);
	}

	public int NewBooleanArray(boolean[] elements) throws GenericError {
		return this._delegate.NewBooleanArray(elements);
	}

	public boolean[] GetBooleanArray(int array) throws GenericError {
		return this._delegate.GetBooleanArray(array);
	}

	public void SetBooleanArrayElement(int array, int index, boolean elem)
			throws GenericError {
		this._delegate.SetBooleanArrayElement(array, index, elem);
	}

	public boolean GetBooleanArrayElement(int array, int index)
			throws GenericError {
		return this._delegate.GetBooleanArrayElement(array, index);
	}

	public void SetBooleanArrayRegion(int array, int index, boolean[] elem)
			throws GenericError {
		this._delegate.SetBooleanArrayRegion(array, index, elem);
	}

	public boolean[] GetBooleanArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetBooleanArrayRegion(array, index, length);
	}

	public int NewByteArrayDefault(int length) throws GenericError {
		return this._delegate.NewByteArrayDefault(length);
	}

	public int NewByteArray(byte[] elements) throws GenericError {
		return this._delegate.NewByteArray(elements);
	}

	public byte[] GetByteArray(int array) throws GenericError {
		return this._delegate.GetByteArray(array);
	}

	public void SetByteArrayElement(int array, int index, byte elem)
			throws GenericError {
		this._delegate.SetByteArrayElement(array, index, elem);
	}

	public byte GetByteArrayElement(int array, int index) throws GenericError {
		return this._delegate.GetByteArrayElement(array, index);
	}

	public void SetByteArrayRegion(int array, int index, byte[] elem)
			throws GenericError {
		this._delegate.SetByteArrayRegion(array, index, elem);
	}

	public byte[] GetByteArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetByteArrayRegion(array, index, length);
	}

	/**
	 * Char data travels as a String instead of a char[], and this family has no per-element setter
	 * or getter, so single characters go through the Region methods with a length of one.
	 */
	public int NewCharArrayDefault(int length) throws GenericError {
		return this._delegate.NewCharArrayDefault(length);
	}

	public int NewCharArray(String elements) throws GenericError {
		return this._delegate.NewCharArray(elements);
	}

	public String GetCharArray(int array) throws GenericError {
		return this._delegate.GetCharArray(array);
	}

	public void SetCharArrayRegion(int array, int index, String elem)
			throws GenericError {
		this._delegate.SetCharArrayRegion(array, index, elem);
	}

	public String GetCharArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetCharArrayRegion(array, index, length);
	}

	public int NewShortArrayDefault(int length) throws GenericError {
		return this._delegate.NewShortArrayDefault(length);
	}

	public int NewShortArray(short[] elements) throws GenericError {
		return this._delegate.NewShortArray(elements);
	}

	public short[] GetShortArray(int array) throws GenericError {
		return this._delegate.GetShortArray(array);
	}

	public void SetShortArrayElement(int array, int index, short elem)
			throws GenericError {
		this._delegate.SetShortArrayElement(array, index, elem);
	}

	public short GetShortArrayElement(int array, int index)
			throws GenericError {
		return this._delegate.GetShortArrayElement(array, index);
	}

	public void SetShortArrayRegion(int array, int index, short[] elem)
			throws GenericError {
		this._delegate.SetShortArrayRegion(array, index, elem);
	}

	public short[] GetShortArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetShortArrayRegion(array, index, length);
	}

	public int NewIntArrayDefault(int length) throws GenericError {
		return this._delegate.NewIntArrayDefault(length);
	}

	public int NewIntArray(int[] elements) throws GenericError {
		return this._delegate.NewIntArray(elements);
	}

	public int[] GetIntArray(int array) throws GenericError {
		return this._delegate.GetIntArray(array);
	}

	public void SetIntArrayElement(int array, int index, int elem)
			throws GenericError {
		this._delegate.SetIntArrayElement(array, index, elem);
	}

	public int GetIntArrayElement(int array, int index) throws GenericError {
		return this._delegate.GetIntArrayElement(array, index);
	}

	public void SetIntArrayRegion(int array, int index, int[] elem)
			throws GenericError {
		this._delegate.SetIntArrayRegion(array, index, elem);
	}

	public int[] GetIntArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetIntArrayRegion(array, index, length);
	}

	public int NewLongArrayDefault(int length) throws GenericError {
		return this._delegate.NewLongArrayDefault(length);
	}

	public int NewLongArray(long[] elements) throws GenericError {
		return this._delegate.NewLongArray(elements);
	}

	public long[] GetLongArray(int array) throws GenericError {
		return this._delegate.GetLongArray(array);
	}

	public void SetLongArrayElement(int array, int index, long elem)
			throws GenericError {
		this._delegate.SetLongArrayElement(array, index, elem);
	}

	public long GetLongArrayElement(int array, int index) throws GenericError {
		return this._delegate.GetLongArrayElement(array, index);
	}

	public void SetLongArrayRegion(int array, int index, long[] elem)
			throws GenericError {
		this._delegate.SetLongArrayRegion(array, index, elem);
	}

	public long[] GetLongArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetLongArrayRegion(array, index, length);
	}

	public int NewFloatArrayDefault(int length) throws GenericError {
		return this._delegate.NewFloatArrayDefault(length);
	}

	public int NewFloatArray(float[] elements) throws GenericError {
		return this._delegate.NewFloatArray(elements);
	}

	public float[] GetFloatArray(int array) throws GenericError {
		return this._delegate.GetFloatArray(array);
	}

	public void SetFloatArrayElement(int array, int index, float elem)
			throws GenericError {
		this._delegate.SetFloatArrayElement(array, index, elem);
	}

	public float GetFloatArrayElement(int array, int index)
			throws GenericError {
		return this._delegate.GetFloatArrayElement(array, index);
	}

	public void SetFloatArrayRegion(int array, int index, float[] elem)
			throws GenericError {
		this._delegate.SetFloatArrayRegion(array, index, elem);
	}

	public float[] GetFloatArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetFloatArrayRegion(array, index, length);
	}

	public int NewDoubleArrayDefault(int length) throws GenericError {
		return this._delegate.NewDoubleArrayDefault(length);
	}

	public int NewDoubleArray(double[] elements) throws GenericError {
		return this._delegate.NewDoubleArray(elements);
	}

	public double[] GetDoubleArray(int array) throws GenericError {
		return this._delegate.GetDoubleArray(array);
	}

	public void SetDoubleArrayElement(int array, int index, double elem)
			throws GenericError {
		this._delegate.SetDoubleArrayElement(array, index, elem);
	}

	public double GetDoubleArrayElement(int array, int index)
			throws GenericError {
		return this._delegate.GetDoubleArrayElement(array, index);
	}

	public void SetDoubleArrayRegion(int array, int index, double[] elem)
			throws GenericError {
		this._delegate.SetDoubleArrayRegion(array, index, elem);
	}

	public double[] GetDoubleArrayRegion(int array, int index, int length)
			throws GenericError {
		return this._delegate.GetDoubleArrayRegion(array, index, length);
	}

	public int GetArrayLength(int array) throws GenericError {
		return this._delegate.GetArrayLength(array);
	}

	/**
	 * Field lookup takes only a class handle and a name, with no signature, unlike GetMethodID;
	 * the returned fieldID feeds the typed Set/Get...Field methods and DropField.
	 */
	public int GetFieldID(int clazz, String name) throws NoSuchField,
			GenericError {
		return this._delegate.GetFieldID(clazz, name);
	}

	public void DropField(int fieldID) throws GenericError {
		this._delegate.DropField(fieldID);
	}

	/**
	 * The caller picks the setter that matches the field's type; object fields take an object
	 * handle as the value and char fields take a String.
	 */
	public void SetObjectField(int obj, int fieldID, int value)
			throws GenericError {
		this._delegate.SetObjectField(obj, fieldID, value);
	}

	public void SetBooleanField(int obj, int fieldID, boolean value)
			throws GenericError {
		this._delegate.SetBooleanField(obj, fieldID, value);
	}

	public void SetByteField(int obj, int fieldID, byte value)
			throws GenericError {
		this._delegate.SetByteField(obj, fieldID, value);
	}

	public void SetCharField(int obj, int fieldID, String value)
			throws GenericError {
		this._delegate.SetCharField(obj, fieldID, value);
	}

	public void SetShortField(int obj, int fieldID, short value)
			throws GenericError {
		this._delegate.SetShortField(obj, fieldID, value);
	}

	public void SetIntField(int obj, int fieldID, int value)
			throws GenericError {
		this._delegate.SetIntField(obj, fieldID, value);
	}

	public void SetLongField(int obj, int fieldID, long value)
			throws GenericError {
		this._delegate.SetLongField(obj, fieldID, value);
	}

	public void SetFloatField(int obj, int fieldID, float value)
			throws GenericError {
		this._delegate.SetFloatField(obj, fieldID, value);
	}

	public void SetDoubleField(int obj, int fieldID, double value)
			throws GenericError {
		this._delegate.SetDoubleField(obj, fieldID, value);
	}

	/**
	 * The getters mirror the setters: GetObjectField returns an object handle and GetCharField
	 * returns a String.
	 */
	public int GetObjectField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetObjectField(obj, fieldID);
	}

	public boolean GetBooleanField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetBooleanField(obj, fieldID);
	}

	public byte GetByteField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetByteField(obj, fieldID);
	}

	public String GetCharField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetCharField(obj, fieldID);
	}

	public short GetShortField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetShortField(obj, fieldID);
	}

	public int GetIntField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetIntField(obj, fieldID);
	}

	public long GetLongField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetLongField(obj, fieldID);
	}

	public float GetFloatField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetFloatField(obj, fieldID);
	}

	public double GetDoubleField(int obj, int fieldID) throws GenericError {
		return this._delegate.GetDoubleField(obj, fieldID);
	}

	/**
	 * Returns normally when the delegate accepts the signature and throws InvalidSignature
	 * otherwise, so a signature can be checked before it is used in GetMethodID or
	 * GetConstructorID.
	 */
	public void ValidateSignature(String signature) throws InvalidSignature,
			GenericError {
		this._delegate.ValidateSignature(signature);
	}

	/**
	 * Unlike GetFieldID, this lookup takes a name together with a signature; the resulting
	 * methodID is used by the Invoke family and by DropMethod.
	 */
	public int GetMethodID(int clazz, String name, String signature)
			throws NoSuchMethod, GenericError {
		return this._delegate.GetMethodID(clazz, name, signature);
	}

	public void DropMethod(int methodID) throws GenericError {
		this._delegate.DropMethod(methodID);
	}

	/**
	 * The suffix of each Invoke method fixes how the result comes back: object results as a
	 * handle, char as a String, void as nothing. Each passes obj, methodID, args and the thrown
	 * holder through unchanged, as NewObject does.
	 */
	public int InvokeObjectMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeObjectMethod(obj, methodID, args, thrown);
	}

	public boolean InvokeBooleanMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeBooleanMethod(obj, methodID, args, thrown);
	}

	public byte InvokeByteMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeByteMethod(obj, methodID, args, thrown);
	}

	public String InvokeCharMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeCharMethod(obj, methodID, args, thrown);
	}

	public short InvokeShortMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeShortMethod(obj, methodID, args, thrown);
	}

	public int InvokeIntMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeIntMethod(obj, methodID, args, thrown);
	}

	public long InvokeLongMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeLongMethod(obj, methodID, args, thrown);
	}

	public float InvokeFloatMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeFloatMethod(obj, methodID, args, thrown);
	}

	public double InvokeDoubleMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		return this._delegate.InvokeDoubleMethod(obj, methodID, args, thrown);
	}

	public void InvokeVoidMethod(int obj, int methodID, Any[] args,
			IntHolder thrown) throws GenericError {
		this._delegate.InvokeVoidMethod(obj, methodID, args, thrown);
	}

	// Data Members

	// Object implementing the IDL interface
	private IDynamicInvocationOperations _delegate = null;
	/**
	 * Optional POA from the two-argument constructor; null means _default_POA uses the inherited
	 * default.
	 */
	private POA _poa = null;
}
