/*
 * Plain stand-in for the Facebook SDK's CallbackManager, written from the app's calls. The sign-in
 * stand-in opens no activity (LoginButton answers its callback itself), so no activity result is
 * ever waiting here and onActivityResult takes none.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Always false here, while the SDK's manager returns true when a registered
                    // callback handles the result.
                    return false;
                }
            };
        }
    }
}
