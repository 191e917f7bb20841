package api;

import android.os.Looper;
import android.widget.Toast;

import app.core.AppContext;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;

class ReportHandler implements ResponseCallback {
    private final String url;

    ReportHandler(String url) {
        this.url = url;
    }

    public void dispatch(ServerHandlerMessage msg) {
        msg.setName(url);
    }

    public ServerHandlerMessage parseReport(JsonNode data) {
        ServerHandlerMessage msg = ApiHelper.parseResponse(data);
        if (msg.code == 0) {
            Looper.prepare();
            Toast.makeText(AppContext.getInstance().getContext(), "举报成功", Toast.LENGTH_SHORT).show();
            Looper.loop();
        }
        return ApiHelper.parseResponse(data);
    }

    @Override
    public void onSuccess(Object o) {
        dispatch((ServerHandlerMessage) o);
    }

    @Override
    public void onRequestFail(RequestError error) {

    }

    @Override
    public Object parse(JsonNode data) {
        return parseReport(data);
    }
}
