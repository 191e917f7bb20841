/*
 * Listener whose parse returns the JSON node unchanged unless a subclass overrides transform.
 */
package app.net;

public abstract  class IdentityResponseHandler extends ResultListenerAdapter {

	@Override
	public Object parse(JsonNode jsonNode) {
		return transform(jsonNode);
	}
	
	public JsonNode transform(JsonNode node){
		return node;
	}
}
