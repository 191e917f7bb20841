/*
 * Parses a report response with ApiHelper.parseResponse and shows a short toast on code 0. The
 * message is named with the request URL but is not posted on the EventBus, and failures do
 * nothing.
 */
package api;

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
        // Runs on the main thread, where the toast can be shown.
        if (msg.code == 0) {
            // Only code 0 shows the toast; any other code passes silently.
            Toast.makeText(AppContext.getInstance().getContext(), "举报成功", Toast.LENGTH_SHORT).show();
        }
    }

    public ServerHandlerMessage parseReport(JsonNode data) {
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
