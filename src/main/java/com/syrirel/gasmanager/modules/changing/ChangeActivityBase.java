/*
 * Adds signature capture on top of the reading screens: requestSignature stores a callback under a
 * request code and opens SignatureActivity with cropping on, and onActivityResult hands the
 * returned signature path to that callback.
 */
package com.syrirel.gasmanager.modules.changing;

import android.content.Intent;
import android.util.SparseArray;

import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.reading.ReadActivityBase;

public class ChangeActivityBase extends ReadActivityBase {
    public interface SignatureCallback {
        public void callback(int requestCode, String signaturePath);
    }

    /**
     * Created on the first request and keyed by request code, so a second request with the same
     * code replaces the earlier callback.
     */
    private SparseArray<SignatureCallback> signatureCallbacks;

    protected void requestSignature(int requestCode, SignatureCallback callback) {
        if (signatureCallbacks == null) {
            signatureCallbacks = new SparseArray<>(1);
        }
        signatureCallbacks.put(requestCode, callback);
        Intent signatureIntent = new Intent(this, SignatureActivity.class);
        signatureIntent.putExtra("isCrop", true);
        startActivityForResult(signatureIntent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (signatureCallbacks != null) {
            // Only RESULT_OK delivers a result, and a cancelled result leaves the callback stored.
            // The callback is removed before it is called, so each result reaches it once.
            if (resultCode == RESULT_OK) {
                SignatureCallback callback = signatureCallbacks.get(requestCode);
                if (callback != null) {
                    signatureCallbacks.remove(requestCode);
                    callback.callback(requestCode, data.getStringExtra(SignatureActivity.SIGNATURE_PATH));
                }
            }
        }
    }
}
