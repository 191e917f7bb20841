/*
 * Contract a request fulfills for managers: expose params, parse raw text or JSON, record and
 * deliver errors, and deliver results.
 */
package app.net;

public interface Request<T> {
    public void onStart();
    public void onFinish();
    public  T loadFromCache();
    public  RequestParams getParams();
    public T parseResponse(JsonNode node);
    public T parseString(String str);
    public void deliverResult(T result);
    public RequestContext handleError(RequestError error);
    public void deliverError(RequestError error);
    public RequestError getError();
}
