package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for the Luban library's OnCompressListener: hears how one compression went.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
