// Stand-in for the one-key sign-in SDK's result callback: resultCode, desc and, on success, token.
package com.cmic.sso.sdk;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject result);
}
