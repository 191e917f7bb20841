/*
 * Plain holder for a named event with a map of values and an optional Android Bundle of extras.
 * Any field can be set through a constructor or a setter, and any field may stay null.
 */
package app.event;

import android.os.Bundle;

import java.util.Map;

public class EventPayload {
	private String name;
	private Map<String,Object> data;
	private Bundle extras;
	
	public EventPayload(String name,Map<String,Object> data){
		// Delegates to the full constructor with no extras.
		this(name,data,null);
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setData(Map<String,Object> data) {
		this.data = data;
	}
	public void setExtras(Bundle extras) {
		this.extras=extras;
	}

	public EventPayload() {
		
	}
	
	public EventPayload(String name) {
		this.name=name;
	}
	
	public EventPayload(String name,Map<String,Object> data,Bundle extras) {
		this.name = name;
		this.data = data;
		this.extras = extras;
	}

	public String getName() {
		return name;
	}

	public Map<String,Object> getData() {
		return data;
	}

	public Bundle getExtras() {
		return extras;
	}
	
	
}
