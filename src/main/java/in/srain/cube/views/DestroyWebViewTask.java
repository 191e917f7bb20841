/*
 * Runnable that destroys one web view when run, swallowing any exception or error the call throws.
 */
package in.srain.cube.views;

class DestroyWebViewTask implements Runnable {
    final ValmeTroWebView webView;

    DestroyWebViewTask(ValmeTroWebView parnet) {
        this.webView = parnet;
    }

    @Override
    public void run() {
        try {
            webView.destroy();
        } catch (Exception e) {
        } catch (Throwable e) {
        }
    }
}
