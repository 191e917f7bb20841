/*
 * Operations a manager supplies: decorate params, handle errors and responses, and run a request
 * now or queue it for later.
 */
package app.net;

public interface RequestManager {
    public void attachParams(RequestContext context);
    public void handleError(RequestContext context, RequestError error);
    public JsonNode handleResponse(RequestContext context, JsonNode node);
    public <T> T execute(Request<T> request);
    public <T> void enqueue(Request<T> request);
}
