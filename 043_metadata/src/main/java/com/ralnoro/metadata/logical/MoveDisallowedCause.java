package com.ralnoro.metadata.logical;

/**
 * Simple 'enum' type for why a move is disallowed. The general structure of
 * this object is like the type-safe enum pattern.
 */
public class MoveDisallowedCause {

	/** Not to be moved under itself. */
	public static final MoveDisallowedCause UNDER_SELF = new MoveDisallowedCause(
			RB.getStringResource("MDC.UnderSelf.txt"));

	/**
	 * Cannot move directly across top level folders.
	 */
	public static final MoveDisallowedCause CROSS_TOPLEVEL = new MoveDisallowedCause(
			RB.getStringResource("MDC.CrosTopLvl.txt"));

	/**
	 * Cannot move directly across top level folders when content mapping is
	 * involved.
	 */
	public static final MoveDisallowedCause CROSS_TOPLEVEL_CM = new MoveDisallowedCause(
			RB.getStringResource("MDC.CrosTopLvlCM.txt"));

	/**
	 * Top level cannot be moved.
	 */
	public static final MoveDisallowedCause IS_TOPLEVEL = new MoveDisallowedCause(
			RB.getStringResource("MDC.NotTopLvl.txt"));

	/**
	 * Top level has content mapping.
	 */
	public static final MoveDisallowedCause TOPLEVEL_HAS_CM = new MoveDisallowedCause(
			RB.getStringResource("MDC.TopLvlHasCM.txt"));

	/**
	 * Folder is under a top level with content mapping.
	 */
	public static final MoveDisallowedCause UNDER_TOPLEVEL_WITH_CM = new MoveDisallowedCause(
			RB.getStringResource("MDC.FldUndTopLvlCM.txt"));

	/**
	 * Target is the repository root.
	 */
	public static final MoveDisallowedCause TARGET_IS_ROOT = new MoveDisallowedCause(
			RB.getStringResource("MDC.TrgIsRt.txt"));

	/**
	 * The objects are not compatible.
	 */
	public static final MoveDisallowedCause OBJECT_NOT_COMPATIBLE = new MoveDisallowedCause(
			RB.getStringResource("MDC.NotCompat.txt"));

	/**
	 * No check in permission on the parent.
	 */
	public static final MoveDisallowedCause NO_PARENT_CHECKIN_PERMISSION = new MoveDisallowedCause(
			RB.getStringResource("MDC.NoPrntCheckInPerm.txt"));

	/**
	 * No write permission on the parent folder of the source object being
	 * moved.
	 */
	public static final MoveDisallowedCause NO_PARENT_WRITE_PERMISSION = new MoveDisallowedCause(
			RB.getStringResource("MDC.NoPrntPerm.txt"));

	/**
	 * The object type does not support the move.
	 */
	public static final MoveDisallowedCause NO_SUPPORT_FROM_TYPE = new MoveDisallowedCause(
			RB.getStringResource("MDC.TypeUnsupp.txt"));

	/**
	 * No write permission on the target.
	 */
	public static final MoveDisallowedCause NO_TARGET_WRITE_PERMISSION = new MoveDisallowedCause(
			RB.getStringResource("MDC.NoTargWrtPerm.txt"));

	/**
	 * No write permission on this same object.
	 */
	public static final MoveDisallowedCause NO_OBJECT_WRITE_PERMISSION = new MoveDisallowedCause(
			RB.getStringResource("MDC.NoWrtPerm.txt"));

	/**
	 * A new object is not to be placed in a project repository folder.
	 */
	public static final MoveDisallowedCause NEW_OBJECT_NOT_TO_PROJECT_REPOSITORY_FOLDER = new MoveDisallowedCause(
			RB.getStringResource("MDC.NotToPrjReposFldr.txt"));

	/**
	 * Target name already exists.
	 */
	public static final MoveDisallowedCause NAME_EXISTS = new MoveDisallowedCause(
			RB.getStringResource("MDC.NamExsts.txt"));

	/**
	 * Moving across repositories is not supported.
	 */
	public static final MoveDisallowedCause CROSS_REPOSITORY = new MoveDisallowedCause(
			RB.getStringResource("MDC.CrosRepos.txt"));

	/**
	 * The object is locked and not in a project.
	 */
	public static final MoveDisallowedCause LOCKED_NOT_IN_PROJECT = new MoveDisallowedCause(
			RB.getStringResource("MDC.LockedNotInPrj.txt"));

	/**
	 * Resource text looked up once, when the class loads; toString returns it unchanged.
	 */
	private String _message;

	/**
	 * Protected so that only this class and subclasses add causes. Each constant is a distinct
	 * instance, and callers compare against the constants.
	 */
	protected MoveDisallowedCause(String message) {
		_message = message;
	}

	/**
	 * Final version.
	 * 
	 * @param that
	 *            equality is to be compared to
	 * @return equality test
	 */
	@Override
	public final boolean equals(Object that) {
		// Identity equality from Object: two causes with the same message are still unequal. Final
		// so subclasses cannot change it.
		return super.equals(that);
	}

	/**
	 * Final version.
	 * 
	 * @return hash code for this object.
	 */
	@Override
	public final int hashCode() {
		// Identity hash, matching equals; final for the same reason.
		return super.hashCode();
	}

	/**
	 * Final version.
	 * 
	 * @return the 'value' of the object (not just its type) - the message
	 *         describing exactly why the object cannot be moved.
	 */
	@Override
	public final String toString() {
		// The localized reason text, suitable for showing to the user.
		return _message;
	}
}
