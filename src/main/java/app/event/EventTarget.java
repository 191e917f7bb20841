/*
 * Points an event at either a JSON node or a name. Each setter flips useTargetObject but leaves
 * the other field as it was, so readers must check the flag first.
 */
package app.event;

import app.net.JsonNode;

/**
 * 事件目标对象：要么是目标节点，要么是目标名称，useTargetObject 表示使用哪一个
 */
public class EventTarget{
	public JsonNode target;
	public boolean useTargetObject;
	public String targetName;
	public EventTarget setTarget(JsonNode target) {
		this.useTargetObject=true;
		this.target = target;
		return this;
	}
	public EventTarget setTargetName(String best_actionname) {
		this.useTargetObject=false;
		this.targetName = best_actionname;
		return this;
	}
}
