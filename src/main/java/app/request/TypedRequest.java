package app.request;

/**
 * A request whose result has the type T.
 */
public interface TypedRequest<T> {
}
