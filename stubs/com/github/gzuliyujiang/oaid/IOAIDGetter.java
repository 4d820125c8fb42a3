// A plain stand-in for Android_CN_OAID's IOAIDGetter, which no registry serves; only the members
// the app calls.
package com.github.gzuliyujiang.oaid;

public interface IOAIDGetter {

    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
