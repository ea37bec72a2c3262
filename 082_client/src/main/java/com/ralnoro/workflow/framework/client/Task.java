/*
 * Describes a workflow task as seen by a client: on top of the TaskInfo fields it exposes named
 * transitions, labelled data objects and subtasks as maps with single-key lookups. It also exposes
 * the owner, the lock flag, and transfer and delegation state with the user on each side, plus a
 * participant set that callers can replace, add to, remove from or filter.
 */
package com.ralnoro.workflow.framework.client;

import java.util.Map;
import java.util.Set;

public interface Task extends TaskInfo
{
  public enum TransferStatus
  {
    TRANSFER_NONE, TRANSFER_REQUESTED, TRANSFER_DECLINED
  }

  public enum DelegationStatus
  {
    DELEGATION_NONE,
    DELEGATION_REQUESTED,
    DELEGATION_ACCEPTED,
    DELEGATION_DECLINED,
    DELEGATION_REVIEW,
    DELEGATION_REVIEW_REJECTED
  }

  Map<String, Transition> getTransitions();
  Transition getTransition(String name);

  boolean isLocked();

  TransferStatus getTransferStatus();
  DelegationStatus getDelegationStatus();


  String getOwner();

  Map<String, DataObject> getDataObjects();

  DataObject getDataObject(final String label);

  Set<Participant> getParticipants();

  void setParticipants(Set<Participant> participants);

  void addParticipant(Participant participant);

  void removeParticipant(Participant participant);

  Set<Participant> getParticipants(ParticipantFilterInterface filter);

  Map<String, TaskInfo> getSubtasks();
  TaskInfo getSubtask(String name);

  String getDelegatee();

  String getDelegator();

  String getTransferor();

  String getTransferee();
}
