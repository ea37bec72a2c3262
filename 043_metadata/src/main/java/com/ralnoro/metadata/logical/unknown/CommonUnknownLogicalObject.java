package com.ralnoro.metadata.logical.unknown;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * Base for objects whose type is not otherwise known. It refuses every move, delete, check-out,
 * export and rename request.
 */
abstract class CommonUnknownLogicalObject extends LogicalObject implements MemberInterface {

	public CommonUnknownLogicalObject(Root root, TypeInterface ti, Factory factory) throws RemoteException {
		super(root, ti, factory);
	}


	public boolean isMoveAllowed() throws LogicalTypeException, RemoteException {
		return false;
	}


	public boolean isMoveAllowed(FolderInterface targetFolder) throws LogicalTypeException, RemoteException {
		return false;
	}


	public boolean isParentMoveAllowed() throws LogicalTypeException, RemoteException {
		return false;
		
	}
	
	public boolean isDeleteAllowed() {
		return false;
	}

	public boolean ischeckOutAllowed() {
		return false;
	}

	public boolean isExportAllowed() {
		return false;
	}
	
	public boolean isRenameAllowed() throws LogicalTypeException {
		return false;
	}
	
	/**
	 * Always throws, with a localized message. Callers should check isDeleteAllowed, which is
	 * always false here.
	 */
	public boolean delete(OperationUserInteractionInterface deleteInterface) throws LogicalTypeException, RemoteException {
		throw new UnsupportedOperationException(RB.getStringResource("ULO.CantDel.txt"));
	}
	
}
