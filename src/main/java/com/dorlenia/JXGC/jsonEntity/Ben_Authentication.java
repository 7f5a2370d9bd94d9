/*
 * Holds an action result as four private String fields (state, state name, type and message)
 * behind get/set pairs. Nothing here interprets or checks the values.
 */
package com.dorlenia.JXGC.jsonEntity;

public class Ben_Authentication {

	private String ActionStateName;
	private String ActionType;
	private String ActionMessage;
	private String ActionState;

	public String getActionStateName() {
		return ActionStateName;
	}

	public void setActionStateName(String actionStateName) {
		ActionStateName = actionStateName;
	}

	public String getActionState() {
		return ActionState;
	}

	public void setActionState(String actionState) {
		ActionState = actionState;
	}

	public String getActionType() {
		return ActionType;
	}

	public void setActionType(String actionType) {
		ActionType = actionType;
	}

	public String getActionMessage() {
		return ActionMessage;
	}

	public void setActionMessage(String actionMessage) {
		ActionMessage = actionMessage;
	}

	@Override
	public String toString() {
		// Fields appear in declaration order, not accessor order; a field never set prints as
		// null.
		return "Ben_Authentication [ActionStateName=" + ActionStateName + ", ActionType=" + ActionType + ", ActionMessage="
				+ ActionMessage + ", ActionState=" + ActionState + "]";
	}
}
