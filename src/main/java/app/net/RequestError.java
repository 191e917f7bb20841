/*
 * Describes why a request failed as one of five type codes, with an optional numeric code and
 * payload. Instances are built only through the static factories, since the constructor is
 * private.
 */
package app.net;

public class RequestError {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_INPUT = 1;
    public static final int TYPE_NETWORK = 2;
    public static final int TYPE_DATA_FORMAT = 3;
    public static final int TYPE_CUSTOM = 100;
    
    /**
     * The initial 3 never survives construction, since the only constructor always overwrites it.
     */
    public int errorType = 3;
    /**
     * -1 for every factory except ofCustom, which takes the caller's code.
     */
    public int code;
    public Object data;
    public Request<?> request;

    private RequestError(Request<?> request, int errorType, int code, Object data){
        this.request = request;
        this.errorType = errorType;
        this.code = code;
        this.data = data;
    }

    public static RequestError ofUnknown(Request<?> request){
        return new RequestError(request, TYPE_UNKNOWN, -1, null);
    }

    public static RequestError ofInput(Request<?> request){
        return new RequestError(request, TYPE_INPUT, -1, null);
    }

    public static RequestError ofNetwork(Request<?> request){
        return new RequestError(request, TYPE_NETWORK, -1, null);
    }

    public static RequestError ofDataFormat(Request<?> request, String data){
        return new RequestError(request, TYPE_DATA_FORMAT, -1, data);
    }

    public static RequestError ofCustom(Request<?> request, int code, Object data){
        return new RequestError(request, TYPE_CUSTOM, code, data);
    }

    public int getErrorType(){
        return errorType;
    }

    public int getCode(){
        return code;
    }

    public Request<?> getRequest(){
        return request;
    }

    public <T> T getDataAs(Class<T> cls){
        // Returns data cast to cls, or null when data is null or of another type. For example,
        // with ofDataFormat(r, "bad"), getDataAs(String.class) gives "bad" and
        // getDataAs(Integer.class) gives null.
        if (data != null && cls.isInstance(data)){
            return cls.cast(data);
        }

        return null;
    }

    public Object getData(){
        return data;
    }

}
