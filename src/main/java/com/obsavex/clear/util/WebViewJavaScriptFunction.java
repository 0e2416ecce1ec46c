package com.obsavex.clear.util;

/*
* WebViewJavaScriptFunction   H5 和 APP 交互的接口类 JS在这调用APP
* */
public interface WebViewJavaScriptFunction {
    /**
     * The tag is the only data passed; each implementer decides what a tag does.
     */
    void onJsFunctionCalled(String tag);
}
