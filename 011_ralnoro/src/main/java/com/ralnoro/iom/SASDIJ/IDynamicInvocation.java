/*
 * Declares a CORBA object interface for reflective work in which classes, constructors, fields,
 * methods, objects, strings and arrays are all referred to by int IDs. One call returns an ID and
 * later calls take it back. A typical path is FindClass, then GetConstructorID or GetMethodID,
 * then NewObject or an Invoke call, and each Drop method takes one ID of its kind. Every method
 * may throw GenericError. The lookups add ClassNotFound, NoSuchMethod, NoSuchField or
 * InvalidSignature.
 */
package com.ralnoro.iom.SASDIJ;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;

public interface IDynamicInvocation extends org.omg.CORBA.Object
{

	/**
	 * The int returned here is the classID that the class, constructor, field, method and
	 * object-array creation calls below take.
	 */
	public int FindClass(String className) throws ClassNotFound, GenericError;

	public int GetSuperclass(int classID) throws GenericError;

	public String GetClassName(int classID) throws GenericError;

	public boolean IsAssignableFrom(int subClassID, int superClassID) throws GenericError;

	public void DropClass(int classID) throws GenericError;

	/**
	 * Takes no constructor ID or arguments, and its failure path is the NoSuchMethod exception,
	 * whereas NewObject reports through its exceptionOccurred holder.
	 */
	public int NewInstance(int classID) throws NoSuchMethod, GenericError;

	/**
	 * The returned constructor ID is what NewObject and DropConstructor take.
	 */
	public int GetConstructorID(int classID, String sig) throws NoSuchMethod, GenericError;

	public void DropConstructor(int constructorID) throws GenericError;

	/**
	 * args are CORBA Anys, and exceptionOccurred is an IntHolder, the CORBA out or inout form of
	 * an int, so the callee can hand back a second int beside the returned object ID.
	 */
	public int NewObject(int constructorID, Any[] args, IntHolder exceptionOccurred) throws GenericError;

	public int GetObjectClass(int objID) throws GenericError;

	public boolean IsInstanceOf(int objID, int classID) throws GenericError;

	public void DropObject(int objID) throws GenericError;

	/**
	 * NewString and GetString convert between text and a string ID, so text can sit wherever the
	 * API expects an int ID.
	 */
	public int NewString(String str) throws GenericError;

	public String GetString(int stringID) throws GenericError;

	/**
	 * Both take an exception object's ID and return int IDs rather than text, so the message or
	 * cause needs a further call to be read.
	 */
	public int GetExceptionMessageID(int exceptionID) throws GenericError;

	public int GetExceptionCause(int exceptionID) throws GenericError;

	/**
	 * Object arrays hold IDs: the Default form takes a length and element class, while
	 * NewObjectArray takes the element IDs directly.
	 */
	public int NewObjectArrayDefault(int size, int classID) throws GenericError;

	public int NewObjectArray(int classID, int args_array[]) throws GenericError;

	public int[] GetObjectArray(int arrayID) throws GenericError;

	/**
	 * Element calls address one index, and Region calls take a start index plus either a length on
	 * reads or a source array on writes.
	 */
	public void SetObjectArrayElement(int arrayID, int index, int obj) throws GenericError;

	public int GetObjectArrayElement(int arrayID, int index) throws GenericError;

	public void SetObjectArrayRegion(int arrayID, int index, int[] args_array) throws GenericError;

	public int[] GetObjectArrayRegion(int arrayID, int index, int length) throws GenericError;

	/**
	 * Each primitive type repeats the object-array pattern: a Default form from a size, creation
	 * from a Java array, a whole-array read, and per-element and region access.
	 */
	public int NewBooleanArrayDefault(int size) throws GenericError;

	public int NewBooleanArray(boolean args_array[]) throws GenericError;

	public boolean[] GetBooleanArray(int arrayID) throws GenericError;

	public void SetBooleanArrayElement(int arrayID, int index, boolean obj) throws GenericError;

	public boolean GetBooleanArrayElement(int arrayID, int index) throws GenericError;

	public void SetBooleanArrayRegion(int arrayID, int index, boolean[] args_array) throws GenericError;

	public boolean[] GetBooleanArrayRegion(int arrayID, int index, int length) throws GenericError;

	public int NewByteArrayDefault(int size) throws GenericError;

	public int NewByteArray(byte[] args_array) throws GenericError;

	public byte[] GetByteArray(int arrayID) throws GenericError;

	public void SetByteArrayElement(int arrayID, int index, byte obj) throws GenericError;

	public byte GetByteArrayElement(int arrayID, int index) throws GenericError;

	public void SetByteArrayRegion(int arrayID, int index, byte[] args_array) throws GenericError;

	public byte[] GetByteArrayRegion(int arrayID, int index, int length) throws GenericError;

	/**
	 * Char arrays travel as String, and this group has no per-element setter or getter, so a
	 * single char can only be reached through the Region calls.
	 */
	public int NewCharArrayDefault(int size) throws GenericError;

	public int NewCharArray(String args_array) throws GenericError;

	public String GetCharArray(int arrayID) throws GenericError;

	public void SetCharArrayRegion(int arrayID, int index, String args_array) throws GenericError;

	public String GetCharArrayRegion(int arrayID, int index, int length) throws GenericError;

	public int NewShortArrayDefault(int size) throws GenericError;

	public int NewShortArray(short[] args_array) throws GenericError;

	public short[] GetShortArray(int arrayID) throws GenericError;

	public void SetShortArrayElement(int arrayID, int index, short obj) throws GenericError;

	public short GetShortArrayElement(int arrayID, int index) throws GenericError;

	public void SetShortArrayRegion(int arrayID, int index, short[] args_array) throws GenericError;

	public short[] GetShortArrayRegion(int arrayID, int index, int length) throws GenericError;

	public int NewIntArrayDefault(int size) throws GenericError;

	public int NewIntArray(int[] args_array) throws GenericError;

	public int[] GetIntArray(int arrayID) throws GenericError;

	public void SetIntArrayElement(int arrayID, int index, int obj) throws GenericError;

	public int GetIntArrayElement(int arrayID, int index) throws GenericError;

	public void SetIntArrayRegion(int arrayID, int index, int[] args_array) throws GenericError;

	public int[] GetIntArrayRegion(int arrayID, int index, int length) throws GenericError;

	public int NewLongArrayDefault(int size) throws GenericError;

	public int NewLongArray(long[] args_array) throws GenericError;

	public long[] GetLongArray(int arrayID) throws GenericError;

	public void SetLongArrayElement(int arrayID, int index, long obj) throws GenericError;

	public long GetLongArrayElement(int arrayID, int index) throws GenericError;

	public void SetLongArrayRegion(int arrayID, int index, long[] args_array) throws GenericError;

	public long[] GetLongArrayRegion(int arrayID, int index, int length) throws GenericError;

	public int NewFloatArrayDefault(int size) throws GenericError;

	public int NewFloatArray(float[] args_array) throws GenericError;

	public float[] GetFloatArray(int arrayID) throws GenericError;

	public void SetFloatArrayElement(int arrayID, int index, float obj) throws GenericError;

	public float GetFloatArrayElement(int arrayID, int index) throws GenericError;

	public void SetFloatArrayRegion(int arrayID, int index, float[] args_array) throws GenericError;

	public float[] GetFloatArrayRegion(int arrayID, int index, int length) throws GenericError;

	public int NewDoubleArrayDefault(int size) throws GenericError;

	public int NewDoubleArray(double[] args_array) throws GenericError;

	public double[] GetDoubleArray(int arrayID) throws GenericError;

	public void SetDoubleArrayElement(int arrayID, int index, double obj) throws GenericError;

	public double GetDoubleArrayElement(int arrayID, int index) throws GenericError;

	public void SetDoubleArrayRegion(int arrayID, int index, double[] args_array) throws GenericError;

	public double[] GetDoubleArrayRegion(int arrayID, int index, int length) throws GenericError;

	/**
	 * Takes only the array ID, so one call serves every array kind declared above.
	 */
	public int GetArrayLength(int arrayID) throws GenericError;

	/**
	 * The field ID returned here is the key parameter of the Set and Get field calls below.
	 */
	public int GetFieldID(int classID, String fieldName) throws NoSuchField, GenericError;

	public void DropField(int fieldID) throws GenericError;

	/**
	 * Object field values are passed as int IDs, and char fields use String, as the char arrays
	 * do.
	 */
	public void SetObjectField(int objectID, int key, int value) throws GenericError;

	public void SetBooleanField(int objectID, int key, boolean value) throws GenericError;

	public void SetByteField(int objectID, int key, byte value) throws GenericError;

	public void SetCharField(int objectID, int key, String value) throws GenericError;

	public void SetShortField(int objectID, int key, short value) throws GenericError;

	public void SetIntField(int objectID, int key, int value) throws GenericError;

	public void SetLongField(int objectID, int key, long value) throws GenericError;

	public void SetFloatField(int objectID, int key, float value) throws GenericError;

	public void SetDoubleField(int objectID, int key, double value) throws GenericError;

	public int GetObjectField(int objectID, int key) throws GenericError;

	public boolean GetBooleanField(int objectID, int key) throws GenericError;

	public byte GetByteField(int objectID, int key) throws GenericError;

	public String GetCharField(int objectID, int key) throws GenericError;

	public short GetShortField(int objectID, int key) throws GenericError;

	public int GetIntField(int objectID, int key) throws GenericError;

	public long GetLongField(int objectID, int key) throws GenericError;

	public float GetFloatField(int objectID, int key) throws GenericError;

	public double GetDoubleField(int objectID, int key) throws GenericError;

	/**
	 * Checks a signature string without any class or member, raising InvalidSignature, so a sig
	 * can be tested before GetConstructorID or GetMethodID uses one.
	 */
	public void ValidateSignature(String sig) throws InvalidSignature, GenericError;

	/**
	 * The method ID returned here feeds the Invoke calls and DropMethod.
	 */
	public int GetMethodID(int classID, String methodName, String sig) throws NoSuchMethod, GenericError;

	public void DropMethod(int methodID) throws GenericError;

	/**
	 * Invoke variants differ only in return type. Object results come back as IDs and char results
	 * as String, and exceptionOccurred is an int out parameter, as in NewObject.
	 */
	public int InvokeObjectMethod(int objectID, int methodID, Any[] methodArgs, IntHolder exceptionOccurred)
			throws GenericError;

	public boolean InvokeBooleanMethod(int objectID, int methodID, Any[] methodArgs,
			IntHolder exceptionOccurred) throws GenericError;

	public byte InvokeByteMethod(int objectID, int methodID, Any[] methodArgs, IntHolder exceptionOccurred)
			throws GenericError;

	public String InvokeCharMethod(int objectID, int methodID, Any[] methodArgs, IntHolder exceptionOccurred)
			throws GenericError;

	public short InvokeShortMethod(int objectID, int methodID, Any[] methodArgs, IntHolder exceptionOccurred)
			throws GenericError;

	public int InvokeIntMethod(int objectID, int methodID, Any[] methodArgs, IntHolder exceptionOccurred)
			throws GenericError;

	public long InvokeLongMethod(int objectID, int methodID, Any[] methodArgs, IntHolder exceptionOccurred)
			throws GenericError;

	public float InvokeFloatMethod(int objectID, int methodID, Any[] methodArgs,
			IntHolder exceptionOccurred) throws GenericError;

	public double InvokeDoubleMethod(int objectID, int methodID, Any[] methodArgs,
			IntHolder exceptionOccurred) throws GenericError;

	/**
	 * With no return value, exceptionOccurred is the only result this call hands back.
	 */
	public void InvokeVoidMethod(int objectID, int methodID, Any[] methodArgs, IntHolder exceptionOccurred)
			throws GenericError;
}
