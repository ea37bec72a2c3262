/*
 * Lists the same reflective operations as IDynamicInvocation, method for method, but without
 * extending org.omg.CORBA.Object, so an implementing class need not be an object reference itself.
 * Parameter names are shorter here, and the field key of the other interface is named fieldID.
 * Every operation passes classes, objects, members and arrays as int IDs and may throw
 * GenericError.
 */
package com.ralnoro.iom.SASDIJ;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;

public interface IDynamicInvocationOperations
{

	/**
	 * Resolves a class name to the clsID used throughout, raising ClassNotFound when the lookup
	 * fails.
	 */
	public int FindClass(String className) throws ClassNotFound, GenericError;

	public int GetSuperclass(int classID) throws GenericError;

	public String GetClassName(int clsID) throws GenericError;

	/**
	 * sub is the candidate subclass ID and sup the superclass ID; both come from FindClass or
	 * GetSuperclass.
	 */
	public boolean IsAssignableFrom(int sub, int sup) throws GenericError;

	public void DropClass(int clsID) throws GenericError;

	/**
	 * Creation with no arguments: failure comes back as NoSuchMethod, not through an IntHolder as
	 * in NewObject.
	 */
	public int NewInstance(int clsID) throws NoSuchMethod, GenericError;

	public int GetConstructorID(int clsID, String sig) throws NoSuchMethod, GenericError;

	public void DropConstructor(int constructorID) throws GenericError;

	/**
	 * exceptionOccurred is filled in by the implementation, so a caller reads its value after the
	 * call returns.
	 */
	public int NewObject(int constructorID, Any[] args, IntHolder exceptionOccurred) throws GenericError;

	public int GetObjectClass(int objID) throws GenericError;

	public boolean IsInstanceOf(int objID, int clsID) throws GenericError;

	/**
	 * Any objID returned by the creation, field, array or invoke operations is of the kind this
	 * operation takes.
	 */
	public void DropObject(int objID) throws GenericError;

	public int NewString(String str) throws GenericError;

	public String GetString(int stringID) throws GenericError;

	/**
	 * Both return IDs, not text, for the exception object named by objID.
	 */
	public int GetExceptionMessageID(int objID) throws GenericError;

	public int GetExceptionCause(int objID) throws GenericError;

	/**
	 * The Default form needs only a size and element class, while NewObjectArray copies the given
	 * element IDs.
	 */
	public int NewObjectArrayDefault(int size, int clsID) throws GenericError;

	public int NewObjectArray(int clsID, int objects[]) throws GenericError;

	public int[] GetObjectArray(int arrayID) throws GenericError;

	/**
	 * idx picks one element, and the Region forms copy from start, taking len elements on reads or
	 * the length of vals on writes.
	 */
	public void SetObjectArrayElement(int arrayID, int idx, int val) throws GenericError;

	public int GetObjectArrayElement(int arrayID, int idx) throws GenericError;

	public void SetObjectArrayRegion(int arrayID, int start, int[] vals) throws GenericError;

	public int[] GetObjectArrayRegion(int arrayID, int start, int len) throws GenericError;

	/**
	 * The boolean, byte, short, int, long, float and double groups below share this
	 * seven-operation shape, differing only in element type.
	 */
	public int NewBooleanArrayDefault(int size) throws GenericError;

	public int NewBooleanArray(boolean vals[]) throws GenericError;

	public boolean[] GetBooleanArray(int arrayID) throws GenericError;

	public void SetBooleanArrayElement(int arrayID, int idx, boolean val) throws GenericError;

	public boolean GetBooleanArrayElement(int arrayID, int idx) throws GenericError;

	public void SetBooleanArrayRegion(int arrayID, int start, boolean[] vals) throws GenericError;

	public boolean[] GetBooleanArrayRegion(int arrayID, int start, int len) throws GenericError;

	public int NewByteArrayDefault(int size) throws GenericError;

	public int NewByteArray(byte[] vals) throws GenericError;

	public byte[] GetByteArray(int arrayID) throws GenericError;

	public void SetByteArrayElement(int arrayID, int idx, byte val) throws GenericError;

	public byte GetByteArrayElement(int arrayID, int idx) throws GenericError;

	public void SetByteArrayRegion(int arrayID, int start, byte[] vals) throws GenericError;

	public byte[] GetByteArrayRegion(int arrayID, int start, int len) throws GenericError;

	/**
	 * Chars are carried as String, and this group offers only region access, with no
	 * single-element setter or getter.
	 */
	public int NewCharArrayDefault(int size) throws GenericError;

	public int NewCharArray(String vals) throws GenericError;

	public String GetCharArray(int arrayID) throws GenericError;

	public void SetCharArrayRegion(int arrayID, int start, String vals) throws GenericError;

	public String GetCharArrayRegion(int arrayID, int start, int len) throws GenericError;

	public int NewShortArrayDefault(int size) throws GenericError;

	public int NewShortArray(short[] vals) throws GenericError;

	public short[] GetShortArray(int arrayID) throws GenericError;

	public void SetShortArrayElement(int arrayID, int idx, short val) throws GenericError;

	public short GetShortArrayElement(int arrayID, int idx) throws GenericError;

	public void SetShortArrayRegion(int arrayID, int start, short[] vals) throws GenericError;

	public short[] GetShortArrayRegion(int arrayID, int start, int len) throws GenericError;

	public int NewIntArrayDefault(int size) throws GenericError;

	public int NewIntArray(int[] vals) throws GenericError;

	public int[] GetIntArray(int arrayID) throws GenericError;

	public void SetIntArrayElement(int arrayID, int idx, int val) throws GenericError;

	public int GetIntArrayElement(int arrayID, int idx) throws GenericError;

	public void SetIntArrayRegion(int arrayID, int start, int[] vals) throws GenericError;

	public int[] GetIntArrayRegion(int arrayID, int start, int len) throws GenericError;

	public int NewLongArrayDefault(int size) throws GenericError;

	public int NewLongArray(long[] vals) throws GenericError;

	public long[] GetLongArray(int arrayID) throws GenericError;

	public void SetLongArrayElement(int arrayID, int idx, long val) throws GenericError;

	public long GetLongArrayElement(int arrayID, int idx) throws GenericError;

	public void SetLongArrayRegion(int arrayID, int start, long[] vals) throws GenericError;

	public long[] GetLongArrayRegion(int arrayID, int start, int len) throws GenericError;

	public int NewFloatArrayDefault(int size) throws GenericError;

	public int NewFloatArray(float[] vals) throws GenericError;

	public float[] GetFloatArray(int arrayID) throws GenericError;

	public void SetFloatArrayElement(int arrayID, int idx, float val) throws GenericError;

	public float GetFloatArrayElement(int arrayID, int idx) throws GenericError;

	public void SetFloatArrayRegion(int arrayID, int start, float[] vals) throws GenericError;

	public float[] GetFloatArrayRegion(int arrayID, int start, int len) throws GenericError;

	public int NewDoubleArrayDefault(int size) throws GenericError;

	public int NewDoubleArray(double[] vals) throws GenericError;

	public double[] GetDoubleArray(int arrayID) throws GenericError;

	public void SetDoubleArrayElement(int arrayID, int idx, double val) throws GenericError;

	public double GetDoubleArrayElement(int arrayID, int idx) throws GenericError;

	public void SetDoubleArrayRegion(int arrayID, int start, double[] vals) throws GenericError;

	public double[] GetDoubleArrayRegion(int arrayID, int start, int len) throws GenericError;

	/**
	 * One length operation covers all array kinds, taking only the array ID.
	 */
	public int GetArrayLength(int arrayID) throws GenericError;

	/**
	 * name is looked up on clsID, and the returned fieldID is what the Set and Get field
	 * operations and DropField take.
	 */
	public int GetFieldID(int clsID, String name) throws NoSuchField, GenericError;

	public void DropField(int fieldID) throws GenericError;

	/**
	 * val for an object field is an int ID, and char fields take and return String.
	 */
	public void SetObjectField(int objID, int fieldID, int val) throws GenericError;

	public void SetBooleanField(int objID, int fieldID, boolean val) throws GenericError;

	public void SetByteField(int objID, int fieldID, byte val) throws GenericError;

	public void SetCharField(int objID, int fieldID, String val) throws GenericError;

	public void SetShortField(int objID, int fieldID, short val) throws GenericError;

	public void SetIntField(int objID, int fieldID, int val) throws GenericError;

	public void SetLongField(int objID, int fieldID, long val) throws GenericError;

	public void SetFloatField(int objID, int fieldID, float val) throws GenericError;

	public void SetDoubleField(int objID, int fieldID, double val) throws GenericError;

	public int GetObjectField(int objID, int fieldID) throws GenericError;

	public boolean GetBooleanField(int objID, int fieldID) throws GenericError;

	public byte GetByteField(int objID, int fieldID) throws GenericError;

	public String GetCharField(int objID, int fieldID) throws GenericError;

	public short GetShortField(int objID, int fieldID) throws GenericError;

	public int GetIntField(int objID, int fieldID) throws GenericError;

	public long GetLongField(int objID, int fieldID) throws GenericError;

	public float GetFloatField(int objID, int fieldID) throws GenericError;

	public double GetDoubleField(int objID, int fieldID) throws GenericError;

	/**
	 * Validates sig alone, raising InvalidSignature, so it can be checked before GetConstructorID
	 * or GetMethodID.
	 */
	public void ValidateSignature(String sig) throws InvalidSignature, GenericError;

	/**
	 * Both name and sig select the method, and the returned methodID is taken by the Invoke
	 * operations and DropMethod.
	 */
	public int GetMethodID(int clsID, String name, String sig) throws NoSuchMethod, GenericError;

	public void DropMethod(int methodID) throws GenericError;

	/**
	 * Choose the Invoke variant by the method's result type; object results arrive as IDs and char
	 * results as String.
	 */
	public int InvokeObjectMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	public boolean InvokeBooleanMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	public byte InvokeByteMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	public String InvokeCharMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	public short InvokeShortMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	public int InvokeIntMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	public long InvokeLongMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	public float InvokeFloatMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	public double InvokeDoubleMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;

	/**
	 * Returns nothing, so exceptionOccurred is the caller's only report from the call.
	 */
	public void InvokeVoidMethod(int objID, int methodID, Any[] args, IntHolder exceptionOccurred)
			throws GenericError;
}
